package com.lanlator.banana.page.download.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.arialyy.aria.core.download.DownloadEntity
import com.google.gson.Gson
import com.lanlator.banana.page.appdetail.data.AppDetailsBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import unnamed.AppActionRunnable
import unnamed.DownloadDiffCallback
import unnamed.DownloadViewHolder
import unnamed.ItemDownloadBinding
import unnamed.setVisible

/**
 * The downloads list (also called DownListAdapter and DownloadAdapter): one row per Aria task, whose
 * extend field (DownloadEntity.str) holds the app as AppDetailsBean JSON.
 */
class DownloadListAdapter : RecyclerView.Adapter<DownloadViewHolder>() {

    companion object {
        private val gson = Gson()

        /** The app a task downloads, from its extend field; an empty bean when that is unreadable. */
        @JvmStatic
        fun appOf(entity: DownloadEntity): AppDetailsBean =
            runCatching { gson.fromJson(entity.str, AppDetailsBean::class.java) }.getOrNull() ?: AppDetailsBean()
    }

    @JvmField
    val differ = AsyncListDiffer(this, DownloadDiffCallback())

    /** Where the row buttons' installs run. */
    @JvmField
    var scope: CoroutineScope = MainScope()

    var onDeleteClick: ((Int, DownloadEntity) -> Unit)? = null

    /** Pause or resume the task. */
    var onActionClick: ((Int, DownloadEntity) -> Unit)? = null

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadViewHolder =
        DownloadViewHolder(ItemDownloadBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: DownloadViewHolder, position: Int) {
        val entity = differ.currentList[position]
        val app = appOf(entity)
        val binding = holder.binding
        val context = binding.root.context
        binding.ivIcon.load(app.iconUrl)
        binding.tvName.text = app.name
        // The progress views follow the listener proxy's rules: a fileSize of 0 means the total is
        // not known yet; the speed shows only while bytes arrive.
        val running = entity.state == DownloadEntity.STATE_RUNNING
        binding.progressBar.progress = entity.percent
        // Hidden on failure, and while the total size is still 0 (unknown), since a percent means
        // nothing then.
        binding.progressBar.setVisible(entity.state != DownloadEntity.STATE_FAIL && entity.fileSize != 0L)
        binding.tvSpeed.text = if (entity.convertSpeed.isNullOrBlank()) "0B/s" else entity.convertSpeed
        binding.tvSpeed.setVisible(running && entity.fileSize != 0L)
        // The position is read at click time, since diffs can move the row. It is NO_POSITION (-1)
        // once the row is removed.
        binding.ivDelete.setOnClickListener { onDeleteClick?.invoke(holder.bindingAdapterPosition, entity) }
        // The button: Install, percent, Open or Updates.
        AppActionRunnable(context, app, holder, entity, this, position).run()
    }
}
