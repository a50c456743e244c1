package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.lanlator.banana.coroutine.dispatcher.AppDispatchers
import com.lanlator.banana.page.main.MainActivity

abstract class FragmentBaseLike<VB : ViewBinding> : Fragment() {

    lateinit var binding: ViewBinding

    abstract fun isTransparentStatusBar(): Boolean

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding

    open fun onBeforeViewInit() {

    }

    open fun onFirstViewCreated() {

    }

    open fun onPreViewCreated() {

    }

    /** Back pressed on this page; true when the page handled it. */
    open fun handleBackPressed(): Boolean = false

    fun runOnMainLooper(fTag: String) {
        // Throws unless the fragment is attached to a MainActivity.
        requireActivity() as MainActivity
        val task = MessageRunnable(fTag, 0)
        val handler = AppDispatchers.singleBgHandler
        // Runs inline when already on the handler's looper, and posts otherwise.
        if (Looper.myLooper() == (handler.value as Handler).looper) {
            task.run()
        } else {
            (handler.value as Handler).postDelayed(task, 0L)
        }
    }

    var viewInitialized = false

    /**
     * Each call adds the offset again, so call it once per view. The view needs layout params with
     * a fixed pixel height.
     */
    fun applyStatusBarPadding(view: View) {
        val window = requireActivity().window
        val context = requireContext()
        val statusBarHeight = HiltEntryPoints.getStatusBarHeight(window, context)
        view.setPadding(
            view.paddingStart,
            view.paddingTop + statusBarHeight,
            view.paddingEnd,
            view.paddingBottom
        )

        view.layoutParams.height += statusBarHeight
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (requireActivity() as MainActivity).currentFragment = this
        binding = createBinding(inflater, container)

        return binding.root
    }

    /**
     * Final, so subclasses use the hooks. onPreViewCreated and onBeforeViewInit run on every view
     * creation.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPreViewCreated()
        onBeforeViewInit()
        // The flag lives on the instance and is not saved, so a recreated fragment runs
        // onFirstViewCreated again.
        if (!viewInitialized) {
            onFirstViewCreated()
            viewInitialized = true
        }
    }
}
