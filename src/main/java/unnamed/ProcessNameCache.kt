package unnamed

import java.io.File

/**
 * Caches the current process name, read once from /proc.
 */
object ProcessNameCache {
    @Volatile
    var processName: String? = null

    /** Reads /proc/<pid>/cmdline; null when it cannot be read. */
    fun readProcessName(pid: Int): String? = try {
        // cmdline ends in NUL bytes; trimming leaves the bare name, and an empty file gives null.
        File("/proc/$pid/cmdline").readText().trim('\u0000', ' ', '\n').ifEmpty { null }
    } catch (e: Exception) {
        null
    }
}
