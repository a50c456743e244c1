/*
 * Lists Aria download tasks in a RecyclerView where each row can be deleted or paused and resumed,
 * and shows a banner ad above the list. initView registers the fragment with Aria, builds the
 * adapter and wires the two row callbacks. loadData runs on every resume and after each delete; it
 * rebuilds `list` and submits it to the adapter's differ. The download listener proxy reads `list`
 * to map task keys to row positions. onDestroy frees the banner and unregisters from Aria.
 */
package com.lanlator.banana.page.download

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.applovin.mediation.ads.MaxAdView
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.AriaManager
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.download.DownloadReceiver
import com.lanlator.banana.page.download.adapter.DownloadListAdapter
import com.lanlator.banana.page.main.MainActivity
import javax.inject.Inject
import unnamed.AdManager
import unnamed.BottomTabContainer
import unnamed.logScreenView
import unnamed.FragmentBaseLike
import unnamed.FragmentDownloadBinding
import unnamed.setVisible

class DownloadFragment : FragmentBaseLike<FragmentDownloadBinding>(), BottomTabContainer {

    lateinit var downListAdapter: DownloadListAdapter
    var adView: MaxAdView? = null
    @Inject
    lateinit var adManager: AdManager
    /**
     * Row i of the RecyclerView corresponds to entry i here. It must be assigned by loadData
     * before any listener callback reads it, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var list: List<DownloadEntity>
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentDownloadBinding {
        return FragmentDownloadBinding.inflate(inflater, container, false)
    }

    override fun onViewReady() {

    }

    override fun initView() {
        logScreenView("DownloadFragment")
        applyStatusBarPadding(binding.topBar)
        binding.topBar.setTitle(com.lanlator.base.R.string.tab_manage)
        binding.topBar.setBackDisable()
        // This registration is what lets Aria deliver task callbacks for this fragment. It is
        // paired with unRegister in onDestroy.
        Aria.download(this).register()
        downListAdapter = DownloadListAdapter()
        binding.dfRv.apply {
            adapter = downListAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        // Removes the task record, then reloads so that both the rows and the empty-state tip
        // reflect the removal.
        downListAdapter.onDeleteClick = { _, data ->
            AriaManager.getInstance().delRecord(data.taskType, data.filePath, true)
            loadData()
        }

        // A running task is stopped and any other task is resumed. The row text is then updated
        // through the listener's stop and running callbacks, not here.
        downListAdapter.onActionClick = { _, data ->
            if (Aria.download(this).load(data.id).isRunning) {
                Aria.download(this).load(data.id).ignoreCheckPermissions().stop()
            } else {
                Aria.download(this).load(data.id).ignoreCheckPermissions().resume()
            }
        }


        adView = adManager.showBanner(requireContext(),binding.bannerAd)

    }

    override fun loadData() {
        val receiver = DownloadReceiver(this)
        // Unfinished tasks come first, then finished ones. For example, 2 unfinished and 3
        // finished entities give 5 rows before entities with a null or empty str are dropped.
        list  = (receiver.allNotCompleteTask ?: emptyList()).let {
            it.plus(receiver.allCompleteTask?: emptyList())
        }.filter {
            !it.str.isNullOrEmpty()
        }
        // The tip is shown only when the filtered list is empty.
        binding.tvTips.setVisible(list.isEmpty())
        downListAdapter.differ.submitList(list)
    }

    override fun onBackPressed(): Boolean {
        (requireActivity() as MainActivity).selectHomeDestination()
        return true
    }

    override fun onDestroy() {
        adManager.destroyBanner(adView)
        Aria.download(this).unRegister()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, so tasks changed while the fragment was hidden show up.
        loadData()
    }
}
