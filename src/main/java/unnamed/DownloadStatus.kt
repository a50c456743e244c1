package unnamed

import java.io.File

/**
 * Steps of the self-update APK download, as ViewModelCollector kind 3 hands them to the
 * downloader's DownloadService.
 */
sealed class DownloadStatus

object DownloadStart : DownloadStatus()

/**
 * progress is counted toward max. Both values are passed as given, with no range check.
 */
class DownloadProgress(@JvmField val max: Int, @JvmField val progress: Int) : DownloadStatus()

class DownloadDone(@JvmField val file: File) : DownloadStatus()

object DownloadCancel : DownloadStatus()

class DownloadError(@JvmField val error: String) : DownloadStatus()
