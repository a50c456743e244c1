package com.lanlator.banana.page.appdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask
import com.google.gson.Gson
import com.lanlator.banana.R
import com.lanlator.banana.page.appdetail.data.AppDetailsBean
import com.lanlator.banana.page.appdetail.data.FaqItem
import com.lanlator.banana.page.download.adapter.installDownloadedApk
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import unnamed.AdManager
import unnamed.ApiResult
import unnamed.AppDetailBinding
import unnamed.DialogBuilder
import unnamed.FileUtils
import unnamed.FragmentBaseLike
import unnamed.FragmentScrimsListener
import unnamed.PrefKeys
import unnamed.ToastExt
import unnamed.nullIfBlank
import unnamed.openWebPage
import unnamed.setVisible
import com.lanlator.base.R as BaseR

/**
 * The page of one app (arguments "id" and "name"): header, screenshots, features, description,
 * editorial review, FAQ, the Discord and Telegram cards, and the download button, which follows
 * the app's Aria task through `AppDetailFragment$$DownloadListenerProxy`.
 */
class AppDetailFragment : FragmentBaseLike<AppDetailBinding>() {

    @Inject
    lateinit var adManager: AdManager

    private val viewModel by viewModels<AppDetailViewModel>()

    var appId = 0L
    var appName = ""

    /** The app as last received from v2/app/detail; null until it arrives. */
    var app: AppDetailsBean? = null

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): AppDetailBinding {
        return AppDetailBinding.inflate(inflater, container, false)
    }

    override fun loadArguments() {
        // getLong gives 0 when the key is absent, so missing arguments and a missing "id" both
        // request app 0.
        appId = arguments?.getLong("id") ?: 0L
        appName = arguments?.getString("name").orEmpty()
    }

    override fun initView() {
        // The toolbar title shows only while the header is collapsed (XCollapsingToolbarLayout).
        binding.topToolbar.title = appName
        binding.topToolbar.setTitleTextColor(ContextCompat.getColor(requireContext(), R.color.transparent))
        binding.topToolbar.setNavigationOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        binding.ctl.mListener = FragmentScrimsListener(this)

        binding.hrvScreenshot.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvFeatures.layoutManager = LinearLayoutManager(requireContext())
        binding.rvFaq.layoutManager = LinearLayoutManager(requireContext())

        // The editorial review opens to its full length on a tap and closes on the next.
        binding.tvEditorialReview.setOnClickListener {
            val text = binding.tvEditorialReview
            // When the layout's starting maxLines differs from EDITORIAL_LINES, the first tap
            // collapses to it instead of expanding.
            text.maxLines = if (text.maxLines == EDITORIAL_LINES) Int.MAX_VALUE else EDITORIAL_LINES
        }

        val prefs = PrefKeys()
        // A blank URL hides its card and sets no listener. The contact title hides only when both
        // URLs are missing.
        val discordUrl = prefs.discordUrl.nullIfBlank()
        val telegramUrl = prefs.telegramUrl.nullIfBlank()
        binding.clDiscordMsg.setVisible(discordUrl != null)
        binding.clTelegramMsg.setVisible(telegramUrl != null)
        binding.tvContactUs.setVisible(discordUrl != null || telegramUrl != null)
        discordUrl?.let { url -> binding.clDiscordMsg.setOnClickListener { requireContext().openWebPage(url) } }
        telegramUrl?.let { url -> binding.clTelegramMsg.setOnClickListener { requireContext().openWebPage(url) } }

        // The download button goes through the storage permission first (StoragePermissionClickListener).
        binding.clDownload.setOnClickListener(StoragePermissionClickListener(this))
        // Stays hidden until showApp, through updateDownloadButton, decides from the install
        // state.
        binding.clDownload.setVisible(false)
        binding.butOpen.setOnClickListener {
            // Null when the package is not installed or has no launcher activity; the tap then
            // does nothing.
            val launch = app?.let { requireContext().packageManager.getLaunchIntentForPackage(it.packageName) }
            if (launch != null) startActivity(launch)
        }

        // Task callbacks reach this page through its listener proxy (the class name + "$$DownloadListenerProxy").
        Aria.download(this).register()

        // Only a Success with data changes the page. Loading and errors leave whatever is shown.
        viewModel.liveData.observe(viewLifecycleOwner) { result ->
            if (result is ApiResult.Success) {
                result.data?.let { showApp(it) }
            }
        }
    }

    override fun loadData() {
        viewModel.getAppDetail(appId)
    }

    override fun onResume() {
        super.onResume()
        // An install or uninstall done meanwhile changes the button.
        if (app != null) updateDownloadButton()
    }

    override fun onDestroy() {
        // Pairs with the register in initView, so the proxy stops calling back into this fragment.
        Aria.download(this).unRegister()
        super.onDestroy()
    }

    fun showApp(app: AppDetailsBean) {
        this.app = app
        binding.ivIcon.load(app.iconUrl) {
            placeholder(R.color.navigation_color)
            transformations(RoundedCornersTransformation(16f))
        }
        binding.topToolbar.title = app.name
        binding.tvName.text = app.name
        binding.tvDeveloperName.text = app.developerName
        // The rating comes in tenths: 47 is 4.7.
        binding.tvRating.text = String.format(Locale.US, "★ %.1f (%d)", app.rating / 10f, app.ratingCount)
        binding.tvDownloads.text = getString(BaseR.string.common_downloads, app.downloadCount)
        binding.tvDownloads.setVisible(app.downloadCount.isNotBlank())
        binding.tvLatestVersion.text = getString(BaseR.string.common_version, app.versionName)
        binding.tvLatestVersion.setVisible(app.versionName.isNotBlank())
        // The server's times are in seconds.
        binding.tvUpdateTime.text = getString(
            BaseR.string.common_update_time,
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(app.updateTime * 1000L))
        )
        // An updateTime of 0 hides the line instead of showing the 1970 epoch.
        binding.tvUpdateTime.setVisible(app.updateTime > 0L)

        binding.hrvScreenshot.adapter = ScreenshotAdapter(app.screenshot)
        binding.tvScreenshotsTitle.setVisible(app.screenshot.isNotEmpty())
        binding.hrvScreenshot.setVisible(app.screenshot.isNotEmpty())

        val features = app.features.orEmpty()
        binding.rvFeatures.adapter = FeatureAdapter(features)
        binding.tvFeaturesTitle.setVisible(features.isNotEmpty())
        binding.rvFeatures.setVisible(features.isNotEmpty())

        binding.tvDescription.text = app.description.orEmpty()

        binding.tvEditorialReview.text = app.editorialReview.orEmpty()
        binding.clEditorial.setVisible(!app.editorialReview.isNullOrBlank())

        val faq = app.faq.orEmpty()
        binding.rvFaq.adapter = FaqAdapter(faq)
        binding.tvFaqTitle.setVisible(faq.isNotEmpty())
        binding.rvFaq.setVisible(faq.isNotEmpty())

        updateDownloadButton()
    }

    /** This app's Aria task, found by its link; null when none was created. */
    fun findTask(): DownloadEntity? {
        val link = app?.linkUrl ?: return null
        val receiver = Aria.download(this)
        // Incomplete tasks come first, so when both lists hold the link, the unfinished task wins.
        return (receiver.allNotCompleteTask + receiver.allCompleteTask).firstOrNull { it.key == link }
    }

    /** The installed version code of the app, or null when it is not installed. */
    fun installedVersion(app: AppDetailsBean): Long? {
        if (app.packageName.isEmpty()) return null
        return try {
            // getPackageInfo throws when the package is not installed; every failure reads as "not
            // installed".
            PackageInfoCompat.getLongVersionCode(requireContext().packageManager.getPackageInfo(app.packageName, 0))
        } catch (e: Exception) {
            null
        }
    }

    /** The downloaded file of the task, when it is finished and still on disk. */
    fun downloadedFile(task: DownloadEntity?): File? {
        if (task == null || task.state != DownloadEntity.STATE_COMPLETE) return null
        val file = File(task.filePath ?: return null)
        return if (file.exists()) file else null
    }

    /**
     * Sets the button from the install state and the task: Open alone when the installed version is
     * current; otherwise Install (file downloaded), the progress (running), Resume or Retry
     * (stopped, failed), Update (older version installed) or Download with the size.
     */
    fun updateDownloadButton() {
        val app = app ?: return
        // Listener callbacks and onResume can arrive while the fragment is detached, when
        // getString and requireContext would throw.
        if (!isAdded) return
        val installed = installedVersion(app)
        val task = findTask()
        // The progress and icon are reset on every call, so nothing from an earlier state lingers.
        binding.butOpen.setVisible(installed != null)
        binding.progress.setVisible(false)
        binding.ivDownload.setVisible(false)
        // An equal or newer installed version leaves only Open. With 120 installed and 118 on the
        // server, there is no download button.
        if (installed != null && installed >= app.versionCode) {
            binding.clDownload.setVisible(false)
            return
        }
        binding.clDownload.setVisible(true)
        val state = task?.state
        binding.tvDownload.text = when {
            // The downloaded file is checked first, so Install shows even when an older version is
            // installed. Updates shows only when no task applies.
            downloadedFile(task) != null -> getString(BaseR.string.common_install)
            task != null && (state == DownloadEntity.STATE_RUNNING || state == DownloadEntity.STATE_PRE
                    || state == DownloadEntity.STATE_WAIT) -> {
                binding.progress.progress = task.percent
                binding.progress.setVisible(true)
                // A size of 0 means the total is not known yet.
                if (task.fileSize == 0L) getString(BaseR.string.common_downloading, "...") else "${task.percent}%"
            }
            task != null && state == DownloadEntity.STATE_STOP -> {
                binding.progress.progress = task.percent
                binding.progress.setVisible(true)
                getString(BaseR.string.common_resume)
            }
            task != null && state == DownloadEntity.STATE_FAIL -> getString(BaseR.string.common_retry)
            installed != null -> getString(BaseR.string.common_updates)
            else -> {
                binding.ivDownload.setVisible(true)
                getString(BaseR.string.common_download_by_size, app.size)
            }
        }
    }

    /**
     * The download button after the storage permission path: installs a downloaded file, pauses a
     * running task, resumes a stopped or failed one, or creates the task. Installing and creating
     * pass the rewarded ad first when one is ready.
     */
    fun onDownloadClick() {
        val app = app ?: return
        val task = findTask()
        val file = downloadedFile(task)
        when {
            file != null -> withRewardedAd(BaseR.string.ads_reward_install_content, BaseR.string.ads_reward_install_btn) {
                viewLifecycleOwner.lifecycleScope.launch {
                    requireContext().installDownloadedApk(file.absolutePath, app)
                }
            }
            // A running task stops. Any other unfinished task resumes. A finished task whose file
            // is gone falls to the last branch, which creates a task again for the same link.
            task != null && Aria.download(this).load(task.id).isRunning ->
                Aria.download(this).load(task.id).ignoreCheckPermissions().stop()
            task != null && task.state != DownloadEntity.STATE_COMPLETE ->
                Aria.download(this).load(task.id).ignoreCheckPermissions().resume()
            else -> withRewardedAd(BaseR.string.ads_reward_download_content, BaseR.string.ads_reward_download_btn) {
                startDownload(app)
            }
        }
        // Refreshes at once instead of waiting for a listener callback. While the ad dialog is
        // open, nothing has changed yet.
        updateDownloadButton()
    }

    /**
     * Creates the app's Aria task (its extend field is the app as JSON, which the Downloads tab reads)
     * and reports the download to the server.
     */
    fun startDownload(app: AppDetailsBean) {
        val path = FileUtils.resolvePath(app.linkUrl)
        // A path that cannot be resolved gets the same toast as a blank link, and no task is
        // created.
        if (app.linkUrl.isBlank() || path == null) {
            ToastExt.middle(getString(BaseR.string.common_download_url_error))
            return
        }
        // The extend field is what DownloadListAdapter.appOf parses for each row.
        Aria.download(this).load(app.linkUrl).setFilePath(path).setExtendField(Gson().toJson(app)).create()
        // The download is reported only after the task is created.
        viewModel.downloadCount(app.id)
        updateDownloadButton()
    }

    /**
     * Runs action at once when no rewarded ad is ready; otherwise offers the ad and runs action when
     * the ad grants its reward (AdManager.onReward calls the callback).
     */
    fun withRewardedAd(contentRes: Int, buttonRes: Int, action: () -> Unit) {
        // Without a ready ad the action runs directly, so a missing ad never blocks installing or
        // downloading.
        if (!adManager.isRewardedReady()) {
            action()
            return
        }
        DialogBuilder().apply {
            message = getString(contentRes)
            positiveText = getString(buttonRes)
            // The callback is set just before the ad shows, so its reward runs this action.
            // Dismissing the dialog runs nothing.
            onConfirm = {
                adManager.callback = RewardAction(adManager, action)
                adManager.rewardedAd?.showAd()
            }
        }.build().show(childFragmentManager, "reward")
    }

    companion object {
        const val EDITORIAL_LINES = 3
    }
}

/** The reward callback AdManager keeps: runs the waiting action once, then clears itself. */
class RewardAction(private val adManager: AdManager, private val action: () -> Unit) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(amount: Int) {
        // Cleared before the action, so one callback runs it at most once.
        adManager.callback = null
        action()
    }
}

/** The storage permission's answer for the download button (StoragePermissionClickListener). */
class StoragePermissionCallback(private val fragment: AppDetailFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // Downloads go to the app's own folder (AppUtils.getApkPath), which needs no storage
        // permission, so a refusal does not stop the download.
        fragment.onDownloadClick()
    }
}

// Aria finds this listener through the fragment's class name.
class `AppDetailFragment$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private lateinit var fragment: AppDetailFragment

    override fun setListener(obj: Any?) {
        // The registered object must be an AppDetailFragment, or this cast throws.
        this.fragment = obj as AppDetailFragment
    }

    /** Only this page's app task changes the button. */
    private fun update(task: DownloadTask?) {
        // Before the details arrive, app is null and no task matches.
        if (task != null && task.key == fragment.app?.linkUrl) {
            fragment.updateDownloadButton()
        }
    }

    override fun onPre(task: DownloadTask?) = update(task)
    override fun onTaskRunning(task: DownloadTask?) = update(task)
    override fun onTaskStop(task: DownloadTask?) = update(task)
    override fun onTaskFail(task: DownloadTask?, e: Exception?) = update(task)
    override fun onTaskComplete(task: DownloadTask?) = update(task)
}

/** The screenshots (item_screenshot). */
class ScreenshotAdapter(private val urls: List<String>) : RecyclerView.Adapter<ScreenshotAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = ViewCompat.requireViewById<ImageView>(view, R.id.aswiv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_screenshot, parent, false))

    override fun getItemCount() = urls.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.image.load(urls[position]) {
            transformations(RoundedCornersTransformation(12f))
        }
    }
}

/** The feature lines (item_feature). */
class FeatureAdapter(private val features: List<String>) : RecyclerView.Adapter<FeatureAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = ViewCompat.requireViewById<TextView>(view, R.id.tv_feature_tag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_feature, parent, false))

    override fun getItemCount() = features.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = features[position]
    }
}

/** The questions (item_faq); a tap on one shows or hides its answer. */
class FaqAdapter(private val items: List<FaqItem>) : RecyclerView.Adapter<FaqAdapter.Holder>() {
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val question: TextView = ViewCompat.requireViewById<TextView>(view, R.id.tv_faq_question)
        val answer: TextView = ViewCompat.requireViewById<TextView>(view, R.id.tv_faq_answer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_faq, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.question.text = item.question
        holder.answer.text = item.answer
        // Hidden on every bind, so a recycled row never shows an answer opened for another item.
        // The open state is lost once a row scrolls away.
        holder.answer.setVisible(false)
        holder.question.setOnClickListener {
            holder.answer.setVisible(holder.answer.visibility != View.VISIBLE)
        }
    }
}
