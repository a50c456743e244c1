@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.common.base.Preconditions
import com.google.gson.ReflectionAccessFilter.FilterResult
import com.lanlator.banana.install.InstallFileType
import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.Symbol
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.io.File
import java.util.Collections
import java.util.zip.ZipException
import java.util.zip.ZipFile

val resumeToken: Any = Symbol("RESUME_TOKEN")
val conditionFalse: Any = Symbol("CONDITION_FALSE")

// JVM name of the class generated for this file; used to trim stack traces.
private const val INTRINSICS_CLASS_NAME = "unnamed.IntrinsicsKt"

fun syncBackgroundElevation(group: ViewGroup) {
    val background = group.getBackground()
    if (background is MaterialShapeDrawable) {
        updateElevationFromParents(/* view = */ group, /* vb = */ background)
    }
}

public fun concatObject(o: Any?, waiting: String): String {
    return waiting + o
}

fun reifiedStub(): Nothing {
    throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.")
}

fun throwUninitialized(propertyName: String): Nothing {
    val ex = UninitializedPropertyAccessException(
        "lateinit property " + propertyName + " has not been initialized")
    trimStackTraceToCaller(ex, INTRINSICS_CLASS_NAME)
    throw ex
}

/**
 * Starts [block] in a coroutine that is cancelled once [timeMillis] has passed.
 * Returns the block's result, or [COROUTINE_SUSPENDED] if it has not completed yet.
 */
fun withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> Any?, continuation: Continuation<Any?>): Any? =
    suspend { kotlinx.coroutines.withTimeout(timeMillis, block) }.startCoroutineUninterceptedOrReturn(continuation)

fun createCoroutineStackTrace(coroutineName: String, exception: Exception): StackTraceElement {
    val lastElement = exception.stackTrace.get(0);
    val className = "_COROUTINE." + coroutineName
    return StackTraceElement(className, "_", lastElement.fileName, lastElement.lineNumber);
}

fun equalsNullable(first: Any?, second: Any?): Boolean =
    first == second

fun coalesceDouble(a: Double, b: Double): Double {
    if (DoubleChecks.isUndefined(a)) return b
    return if (!DoubleChecks.isUndefined(b) && a != b) Double.NaN else a
}

fun checkEntryNotNull(key: Any?, value: Any?) {
    if (key == null) throw NullPointerException("null key in entry: null=${value}")
    if (value == null) throw NullPointerException("null value in entry: ${key}=null")
}


fun requireNotNullNamed(value: Any?, paramName: String) {
    if (value == null) {
        val e = IllegalStateException("$paramName must not be null")
        trimStackTraceToCaller(e, INTRINSICS_CLASS_NAME)
        throw e
    }
}

fun requireNonNegative(value: Int, paramName: String) {
    require(value >= 0) { "$paramName cannot be negative but was: $value" }
}

fun requireNonNegativeDistance(value: Long) {
    require(value >= 0) { "distance cannot be negative but was: $value" }
}

fun requireNotNull(value: Any?): Unit {
    if (value == null) {
        val e = NullPointerException()
        trimStackTraceToCaller(e, INTRINSICS_CLASS_NAME)
        throw e
    }
}
fun requireNotNullMessage(value: Any?, message: String): Unit {
    if (value == null) {
        val e = NullPointerException(message)
        trimStackTraceToCaller(e, INTRINSICS_CLASS_NAME)
        throw e
    }
}

fun requireNotNullSuffix(value: Any?, message: String): Unit {
    if (value == null) {
        val e = NullPointerException("$message must not be null")
        trimStackTraceToCaller(e, INTRINSICS_CLASS_NAME)
        throw e
    }
}

fun requireNotNullParameter(value: Any?, parameterName: String) {
    if (value == null) {
        val exception = NullPointerException(buildNullParameterMessage(parameterName))
        trimStackTraceToCaller(exception, INTRINSICS_CLASS_NAME)
        throw exception
    }
}

fun requirePositive(value: Int, valueName: String): Unit {
    require(value > 0) { "$valueName must be positive but was: $value" }
}

public fun checkRemoveCalled(calledRemove: Boolean): Unit {
    Preconditions.checkState(calledRemove, "no calls to next() since the last call to remove()")
}

fun compareInts(a: Int, b: Int): Int =
    if (a < b) -1 else if (a == b) 0 else 1

fun createModeHandler(mode: Int): ModeHandler =
    if (mode == 1) AlternateModeHandler() else DefaultModeHandler()

fun buildNullParameterMessage(parameterName: String): String {
    val stackTrace = Thread.currentThread().getStackTrace()
    var i = 0
    while (stackTrace[i].className != INTRINSICS_CLASS_NAME) {
        i++
    }
    while (stackTrace[i].className == INTRINSICS_CLASS_NAME) {
        i++
    }
    val element = stackTrace[i]
    return (
            "Parameter specified as non-null is null: " +
                    "method " + element.className + "." + element.methodName + ", " +
                    "parameter " + parameterName
            )
}

fun drawableToBitmap(drawable: Drawable): Bitmap? {
    if (drawable is BitmapDrawable) {
        return drawable.bitmap
    }

    var width = drawable.intrinsicWidth
    width = if (width > 0) width else 1
    var height = drawable.intrinsicHeight
    height = if (height > 0) height else 1

    return try {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        bitmap
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}


fun equalsOrIdentical(o1: Any?, o2: Any?): Boolean {
    return o1 === o2 || (o1 != null && o1.equals(o2))
}


fun getBitmapByteCount(bitmap: Bitmap): Int {
    if (bitmap.isRecycled) {
        throw IllegalStateException(
            ("Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}")
        )
    }
    try {
        return bitmap.allocationByteCount
    } catch (e: Exception) {
        val pixel = (bitmap.width * bitmap.height)
        val config = bitmap.config
        val byteCount: Int = when {
            config == Bitmap.Config.ALPHA_8 -> {
                pixel * 1
            }

            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> {
                pixel * 2
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.RGBA_F16 -> {
                pixel * 8
            }

            else -> {
                pixel * 4
            }
        }
        return byteCount
    }
}

fun validateEmptyList(list: List<*>): FilterResult {
    val iterator = list.iterator()
    if (iterator.hasNext()) {
        // No element can be cast to the expected filter type
        iterator.next()!!.javaClass
        throw ClassCastException()
    }
    return FilterResult.ALLOW
}

@OptIn(InternalCoroutinesApi::class)
fun invokeOnCompletionDefault(
    job: Job,
    onCancelling: Boolean,
    handler: CompletionHandler,
    defaultsMask: Int
) = job.invokeOnCompletion(if (defaultsMask and 1 != 0) false else onCancelling, defaultsMask and 2 != 0, handler)

/** True if running on API 26+ and the config is [Bitmap.Config.HARDWARE]. */
val Bitmap.Config?.isHardware get() = Build.VERSION.SDK_INT >= 26 && this == Bitmap.Config.HARDWARE

/** Drops all stack frames up to and including the last one from class [fqn]. */
fun trimStackTraceToCaller(exception: RuntimeException, fqn: String) {
    val elements = exception.stackTrace
    val count = elements.size
    var lastIntrinsic = -1
    for (i in 0 until count) {
        if (fqn == elements[i].className) lastIntrinsic = i
    }

    exception.stackTrace = elements.copyOfRange(lastIntrinsic + 1, count)
}

fun setBackgroundElevation(group: ViewGroup, elevation: Float) {
    val background = group.background
    if (background is MaterialShapeDrawable) {
        // Apply elevation to MaterialShapeDrawable
        background.setElevation(elevation)
    }
}

fun updateElevationFromParents(view: View, vb: MaterialShapeDrawable) {
    if (vb.isElevationOverlayEnabled) {
        var parent = view.parent
        var elevation = 0f
        while (parent is View) {
            elevation += ViewCompat.getElevation(parent)
            parent = parent.parent
        }
        if (vb.parentAbsoluteElevation != elevation) {
            // The setter also refreshes the drawable's z
            vb.parentAbsoluteElevation = elevation
        }
    }
}

/**
 * File integrity checker for validating downloaded APK/XAPK files.
 *
 * This checker performs the following validations:
 * - File exists
 * - File is not empty and at least 1024 bytes long
 * - File size matches expected size (if provided)
 * - ZIP structure is valid
 * - APK contains AndroidManifest.xml and can be parsed by the PackageManager
 * - XAPK contains APK entries with a valid size
 *
 */
fun checkFileIntegrity(context: Context, filePath: String, expectedSize: Long?, fileType: InstallFileType): CheckResult {
    val file = File(filePath)


    Log.d("FileIntegrityChecker", "========== File Integrity Check Start ==========")
    Log.d("FileIntegrityChecker", "File path: $filePath")
    Log.d("FileIntegrityChecker", "Expected size: ${expectedSize ?: "unknown"} bytes")
    Log.d("FileIntegrityChecker", "File type: $fileType")

    // Check 1: File exists
    if (!file.exists()) {
        Log.e("FileIntegrityChecker", "File does not exist")
        Log.d("FileIntegrityChecker", "========== File Integrity Check Failed ==========")
        return CheckFailure("File does not exist")
    }

    // Check 2: File is not empty
    val actualSize = file.length()
    Log.d("FileIntegrityChecker", "Actual file size: $actualSize bytes (${actualSize / 1024 / 1024} MB)")

    if (actualSize == 0L) {
        Log.e("FileIntegrityChecker", "File is empty (0 bytes)")
        Log.d("FileIntegrityChecker", "========== File Integrity Check Failed ==========")
        return CheckFailure("File is empty (0 bytes)")
    }

    // Check 3: File size validation
    when (fileType) {
        InstallFileType.APK, InstallFileType.NON_APK -> {
            if (actualSize < 1024) {
                val errorMsg = "File too small: $actualSize bytes (minimum: 1024 bytes)"
                Log.e("FileIntegrityChecker", errorMsg)
                Log.d("FileIntegrityChecker", "========== File Integrity Check Failed ==========")
                return CheckFailure(errorMsg)
            }

            // If expected size is provided, the actual size has to match it exactly
            if (expectedSize != null && expectedSize > 0) {
                if (actualSize != expectedSize) {
                    val errorMsg = "File size mismatch: expected $expectedSize bytes, got $actualSize bytes"
                    Log.e("FileIntegrityChecker", errorMsg)
                    Log.d("FileIntegrityChecker", "========== File Integrity Check Failed ==========")
                    return CheckFailure(errorMsg)
                } else {
                    Log.d("FileIntegrityChecker", "File size matches expected size ✓")
                }
            }
        }
    }

    // Check 4: File type specific validation
    val result = when (fileType) {
        InstallFileType.APK -> checkApk(context, file)
        InstallFileType.NON_APK -> checkXapk(
            file = file,
            typeName = file.extension.uppercase(),
        )
    }

    if (result is CheckFailure) {
        Log.d("FileIntegrityChecker", "========== File Integrity Check Failed ==========")
        return result
    }

    Log.d("FileIntegrityChecker", "File integrity check passed ✓")
    Log.d("FileIntegrityChecker", "========== File Integrity Check Success ==========")
    return CheckSuccess
}

/**
 * Checks if the APK file is valid by validating ZIP format and AndroidManifest.xml existence.
 * After ZIP structure validation, it also performs PackageInfo validation.
 *
 * @param context Android context for PackageManager access
 * @param file APK file to validate
 * @return CheckResult indicating validation result
 */
private fun checkApk(context: Context, file: File): CheckResult {
    Log.d("FileIntegrityChecker", "Checking APK file validity...")
    
    // 1. Check ZIP structure and AndroidManifest.xml existence
    try {
        ZipFile(file).use { zipFile ->
            val entries = Collections.list(zipFile.entries())
            Log.d("FileIntegrityChecker", "APK contains ${entries.size} entries")

            if (entries.isEmpty()) {
                val errorMsg = "APK is empty (no entries in ZIP)"
                Log.e("FileIntegrityChecker", errorMsg)
                return CheckFailure(errorMsg)
            }

            // Check for required APK files
            val hasManifest = entries.any { it.name == "AndroidManifest.xml" }
            val hasClassesDex = entries.any { it.name == "classes.dex" }
            val hasResourcesArsc = entries.any { it.name == "resources.arsc" }

            Log.d("FileIntegrityChecker", "Has AndroidManifest.xml: $hasManifest")
            Log.d("FileIntegrityChecker", "Has classes.dex: $hasClassesDex")
            Log.d("FileIntegrityChecker", "Has resources.arsc: $hasResourcesArsc")

            if (!hasManifest) {
                val errorMsg = "APK corrupted: missing AndroidManifest.xml"
                Log.e("FileIntegrityChecker", errorMsg)
                return CheckFailure(errorMsg)
            }
        }
    } catch (e: ZipException) {
        val errorMsg = "APK corrupted: invalid ZIP format (${e.message})"
        Log.e("FileIntegrityChecker", errorMsg, e)
        return CheckFailure(errorMsg)
    } catch (e: Exception) {
        val errorMsg = "APK validation failed: ${e.message}"
        Log.e("FileIntegrityChecker", errorMsg, e)
        return CheckFailure(errorMsg)
    }
    
    // 2. Check PackageInfo parsing
    try {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageArchiveInfo(
            file.absolutePath,
            PackageManager.GET_ACTIVITIES
        )
        
        if (packageInfo == null) {
            val errorMsg = "APK parsing failed: PackageManager returned null (file may be corrupted)"
            Log.e("FileIntegrityChecker", errorMsg)
            return CheckFailure(errorMsg)
        }
        
        Log.d("FileIntegrityChecker", "APK is valid ✓")
        Log.d("FileIntegrityChecker", "Package name: ${packageInfo.packageName}")
        Log.d("FileIntegrityChecker", "Version name: ${packageInfo.versionName}")
        Log.d("FileIntegrityChecker", "Version code: ${packageInfo.versionCode}")
        return CheckSuccess
    } catch (e: Exception) {
        val errorMsg = "APK parsing failed: ${e.message}"
        Log.e("FileIntegrityChecker", errorMsg, e)
        return CheckFailure(errorMsg)
    }
}

/**
 * Checks if the XAPK file is valid by validating ZIP structure and required files.
 *
 * @param file XAPK file to validate
 * @param typeName Upper-cased file extension, used in log and error messages
 * @return CheckResult indicating validation result
 */
private fun checkXapk(file: File, typeName: String): CheckResult {
    Log.d("FileIntegrityChecker", "Checking $typeName file validity...")

    try {
        ZipFile(file).use { zipFile ->
            val entries = Collections.list(zipFile.entries())
            Log.d("FileIntegrityChecker", "$typeName contains ${entries.size} entries")

            if (entries.isEmpty()) {
                val errorMsg = "$typeName is empty (no entries)"
                Log.e("FileIntegrityChecker", errorMsg)
                return CheckFailure(errorMsg)
            }

            // Check for required APK files inside XAPK
            val apkEntries = entries.filter { it.name.endsWith(".apk", ignoreCase = true) }
            if (apkEntries.isEmpty()) {
                val errorMsg = "$typeName does not contain any APK files"
                Log.e("FileIntegrityChecker", errorMsg)
                return CheckFailure(errorMsg)
            }

            Log.d("FileIntegrityChecker", "$typeName contains ${apkEntries.size} APK file(s)")

            // Validate each APK entry
            for (apkEntry in apkEntries) {
                Log.d("FileIntegrityChecker", "  - ${apkEntry.name} (${apkEntry.size} bytes)")
                if (apkEntry.size <= 0 && apkEntry.compressedSize <= 0) {
                    val errorMsg = "$typeName corrupted: APK entry '${apkEntry.name}' has invalid size"
                    Log.e("FileIntegrityChecker", errorMsg)
                    return CheckFailure(errorMsg)
                }
            }

            // Check for manifest.json (XAPK only)
            if (typeName == "XAPK") {
                val hasManifest = entries.any { it.name.contains("manifest.json") }
                Log.d("FileIntegrityChecker", "Has manifest.json: $hasManifest")
            }

            Log.d("FileIntegrityChecker", "$typeName is valid ✓")
        }
    } catch (e: ZipException) {
        val errorMsg = "$typeName corrupted: invalid ZIP format (${e.message})"
        Log.e("FileIntegrityChecker", errorMsg, e)
        return CheckFailure(errorMsg)
    } catch (e: Exception) {
        val errorMsg = "$typeName validation failed: ${e.message}"
        Log.e("FileIntegrityChecker", errorMsg, e)
        return CheckFailure(errorMsg)
    }

    return CheckSuccess
}
