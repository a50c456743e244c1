package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.lanlator.banana.coroutine.dispatcher.AppDispatchers
import com.lanlator.banana.page.main.MainActivity

abstract class FragmentBaseLike<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    open fun isTransparentStatusBar(): Boolean = false

    /** The page's binding, from whichever of the binding hooks the page overrides. */
    open fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = inflateBinding(inflater, container) ?: createViewBinding(inflater, container)
        ?: inflate(inflater, container) ?: error("${javaClass.simpleName} makes no binding")

    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null
    open fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null
    open fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

    open fun onBeforeViewInit() {

    }

    open fun onFirstViewCreated() {

    }

    open fun onPreViewCreated() {

    }

    /** Back pressed on this page; true when the page handled it through any of its back hooks. */
    open fun handleBackPressed(): Boolean = handleBack() || onBackPressed() || isBackHandled

    open fun handleBack(): Boolean = false
    open fun onBackPressed(): Boolean = false
    open val isBackHandled: Boolean = false

    // What pages say of themselves; the bar itself follows the destination (NavigationBarListener).
    open fun hasBottomNav(): Boolean = false
    open fun isBottomBarVisible(): Boolean = false
    open fun isOptionEnabled(): Boolean = false
    open fun shouldLazyLoad(): Boolean = false
    open fun isLazyLoadEnabled(): Boolean = false

    // The pages' own steps, run by onViewCreated: the view steps on every view creation, then,
    // on the first one only, the observers and the first requests.
    open fun loadArguments() {}
    open fun initData() {}
    open fun initView() {}
    open fun setupView() {}
    open fun onViewReady() {}
    open fun observeData() {}
    open fun fetchData() {}
    open fun requestData() {}
    open fun requestHomeData() {}
    open fun loadData() {}

    fun logFragmentTag(tag: String) {
        // Throws unless the fragment is attached to a MainActivity.
        requireActivity() as MainActivity
        val task = MessageRunnable(tag, 0)
        val handler = AppDispatchers.singleBgHandler
        // Runs inline when already on the handler's looper, and posts otherwise.
        if (Looper.myLooper() == (handler.value as Handler).looper) {
            task.run()
        } else {
            (handler.value as Handler).postDelayed(task, 0L)
        }
    }

    var viewInitialized = false

    /** The page's fields are injected from the activity's component, as Hilt's fragment base does. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((requireActivity() as MainActivity).generatedComponent() as ActivityComponentImpl).injectFragment(this)
    }

    /** View models come from the activity's injecting factory. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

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
        @Suppress("UNCHECKED_CAST")
        binding = createBinding(inflater, container) as VB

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
        loadArguments()
        initData()
        initView()
        setupView()
        onViewReady()
        // The flag lives on the instance and is not saved, so a recreated fragment runs
        // onFirstViewCreated again.
        if (!viewInitialized) {
            onFirstViewCreated()
            observeData()
            fetchData()
            requestData()
            requestHomeData()
            loadData()
            viewInitialized = true
        }
    }
}
