/*
 * Receives Aria task callbacks for DownloadFragment and writes progress straight into the matching
 * visible row, without going through the adapter. setListener must run first, because every
 * callback reads `fragment`. The start and running callbacks show either a percent, a speed and a
 * progress bar, or a "downloading..." placeholder when fileSize is 0. The stop callback hides the
 * speed, and the fail callback shows retry text. Completion rebuilds and resubmits the fragment's
 * whole list.
 */
package com.lanlator.banana.page.download

import com.arialyy.aria.core.download.DownloadReceiver
import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.lanlator.base.R
import unnamed.DownloadViewHolder
import unnamed.setVisible

// Aria finds this listener through the fragment's class name.
class `DownloadFragment$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    /**
     * This is assigned by setListener. A callback arriving before that throws, because the
     * property is lateinit.
     */
    private lateinit var fragment: DownloadFragment
    override fun setListener(obj: Any?) {
        // Passing any object other than a DownloadFragment makes this cast throw
        // ClassCastException.
        this.fragment = obj as DownloadFragment
    }

    override fun onPre(task: DownloadTask?) {
        task?.apply {
            // Rows are matched by position. The index of the entity whose key equals the task's
            // key is taken as the adapter position, which holds only while the adapter shows this
            // same list.
            if (fragment.list.isNotEmpty()) {
                fragment.list.forEachIndexed {i,it->
                  if(it.key==key){
                      // This returns null for rows that are not laid out, so only visible rows are
                      // updated here.
                      val holder = fragment.binding.dfRv.findViewHolderForAdapterPosition(i)
                      if(holder is DownloadViewHolder){
                          // With fileSize 0 no percent is shown. A placeholder replaces it, and
                          // the speed and bar are hidden.
                          if(fileSize==0L){
                              holder.binding.tvPercent.text = fragment.getString(R.string.common_downloading,"...")
                              holder.binding.tvSpeed.setVisible(false)
                              holder.binding.progressBar.setVisible(false)
                          }else{
                              holder.binding.tvPercent.text = "$percent%"
                              // A null or blank speed string falls back to "0B/s".
                              holder.binding.tvSpeed.text = if (convertSpeed.isNullOrBlank()) "0B/s" else convertSpeed
                              holder.binding.tvSpeed.setVisible(true)
                              // For example, a percent of 42 shows "42%" and sets the bar to 42.
                              holder.binding.progressBar.progress = percent
                              holder.binding.progressBar.setVisible(true)
                          }
                      }
                  }
                }

            }
        }
    }

    override fun onTaskComplete(task: DownloadTask?) {
        task?.apply {
            val receiver = DownloadReceiver(fragment)
            // This is the same merge as the fragment's loadData: unfinished tasks first, then
            // finished, with entities that have an empty str dropped. The empty-state tip is not
            // updated here.
            fragment.list  = (receiver.allNotCompleteTask ?: emptyList()).let {
                it.plus(receiver.allCompleteTask?: emptyList())
            }.filter {
                !it.str.isNullOrEmpty()
            }
            // The full list is resubmitted, so the completed task moves to the finished part of
            // the order.
            fragment.downListAdapter.differ.submitList(fragment.list)
        }

    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        task?.apply {
            if (fragment.list.isNotEmpty()) {
                fragment.list.forEachIndexed {i,it->
                    if(it.key==key){
                        val holder = fragment.binding.dfRv.findViewHolderForAdapterPosition(i)
                        if(holder is DownloadViewHolder){
                            // A failed row shows retry text, and its speed and bar are hidden.
                            holder.binding.tvPercent.text = fragment.getString(R.string.common_retry)
                            holder.binding.tvSpeed.setVisible(false)
                            holder.binding.progressBar.setVisible(false)
                        }
                    }
                }
            }
        }
    }

    override fun onTaskRunning(task: DownloadTask?) {
        task?.apply {
            if (fragment.list.isNotEmpty()) {
                fragment.list.forEachIndexed {i,it->
                    if(it.key==key){
                        val holder = fragment.binding.dfRv.findViewHolderForAdapterPosition(i)
                        if(holder is DownloadViewHolder){
                            // This follows the same rule as onPre: a placeholder when fileSize is
                            // 0, otherwise percent, speed and progress.
                            if(fileSize==0L){
                                holder.binding.tvPercent.text = fragment.getString(R.string.common_downloading,"...")
                                holder.binding.tvSpeed.setVisible(false)
                                holder.binding.progressBar.setVisible(false)
                            }else{
                                holder.binding.tvPercent.text = "$percent%"
                                holder.binding.tvSpeed.text = if (convertSpeed.isNullOrBlank()) "0B/s" else convertSpeed
                                holder.binding.tvSpeed.setVisible(true)
                                holder.binding.progressBar.progress = percent
                                holder.binding.progressBar.setVisible(true)
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onTaskStop(task: DownloadTask?) {
        task?.apply {
            if (fragment.list.isNotEmpty()) {
                fragment.list.forEachIndexed {i,it->
                    if(it.key==key){
                        val holder = fragment.binding.dfRv.findViewHolderForAdapterPosition(i)
                        if(holder is DownloadViewHolder){
                            // The last percent stays visible while the task is stopped.
                            if(fileSize==0L){
                                holder.binding.tvPercent.text = fragment.getString(R.string.common_downloading,"...")
                            }else{
                                holder.binding.tvPercent.text = "${percent}%"
                            }
                            // The speed is hidden while stopped. The bar stays visible at its last
                            // progress value.
                            holder.binding.tvSpeed.setVisible(false)
                            holder.binding.progressBar.setVisible(true)
                        }
                    }
                }
            }
        }
    }

}
