/*
 * Argument and null checks, coroutine helpers, bitmap helpers and Material elevation helpers. Most
 * checks throw an exception and then pass it to trimStackTraceToCaller with INTRINSICS_CLASS_NAME,
 * so the reported trace begins at the code that called the check. buildNullParameterMessage reads
 * the live thread stack in the same way to name that calling method. The elevation helpers act
 * only on views whose background is a MaterialShapeDrawable.
 */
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

/**
 * Each Symbol instance is a distinct object, so these markers can be told apart from any ordinary
 * value by identity.
 */
val resumeToken: Any = Symbol("RESUME_TOKEN")
val conditionFalse: Any = Symbol("CONDITION_FALSE")

// JVM name of the class generated for this file; used to trim stack traces.
private const val INTRINSICS_CLASS_NAME = "unnamed.IntrinsicsKt"

/**
 * Other background types are left untouched. Material backgrounds get the summed elevation of all
 * ancestor views.
 */
fun syncBackgroundElevation(group: ViewGroup) {
    val background = group.getBackground()
    if (background is MaterialShapeDrawable) {
        updateElevationFromParents(/* view = */ group, /* vb = */ background)
    }
}

/**
 * The value is appended after the prefix, and null becomes the text "null". For example,
 * concatObject(null, "x=") gives "x=null".
 */
public fun concatObject(o: Any?, waiting: String): String {
    return waiting + o
}

fun reifiedStub(): Nothing {
    throw UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.")
}

/**
 * The thrown exception's trace starts at the frame that read the lateinit property, not at this
 * helper.
 */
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

/**
 * The file name and line number come from frame 0 of the exception, so an exception with an empty
 * stack trace throws an index error here. For example, the name "io" gives the frame
 * _COROUTINE.io._.
 */
fun createCoroutineStackTrace(coroutineName: String, exception: Exception): StackTraceElement {
    val lastElement = exception.stackTrace.get(0);
    val className = "_COROUTINE." + coroutineName
    return StackTraceElement(className, "_", lastElement.fileName, lastElement.lineNumber);
}

/**
 * Kotlin == treats two nulls as equal, and one null as unequal. Otherwise it uses
 * first.equals(second).
 */
fun equalsNullable(first: Any?, second: Any?): Boolean =
    first == second

/**
 * An undefined value yields the other value, and two defined but different values yield NaN. For
 * example, (undefined, 2) gives 2, (1, 2) gives NaN, and (1, undefined) gives 1.
 */
fun coalesceDouble(a: Double, b: Double): Double {
    if (DoubleChecks.isUndefined(a)) return b
    return if (!DoubleChecks.isUndefined(b) && a != b) Double.NaN else a
}

/**
 * The key is checked first, so when both are null the key message is reported.
 */
fun checkEntryNotNull(key: Any?, value: Any?) {
    if (key == null) throw NullPointerException("null key in entry: null=${value}")
    if (value == null) throw NullPointerException("null value in entry: ${key}=null")
}


/**
 * This throws IllegalStateException rather than NullPointerException, trimmed to the caller.
 */
fun requireNotNullNamed(value: Any?, paramName: String) {
    if (value == null) {
        val e = IllegalStateException("$paramName must not be null")
        trimStackTraceToCaller(e, INTRINSICS_CLASS_NAME)
        throw e
    }
}

/**
 * Zero passes. require throws IllegalArgumentException with the lazily built message.
 */
fun requireNonNegative(value: Int, paramName: String) {
    require(value >= 0) { "$paramName cannot be negative but was: $value" }
}

fun requireNonNegativeDistance(value: Long) {
    require(value >= 0) { "distance cannot be negative but was: $value" }
}

/**
 * This and the next two checks differ only in the message put on the NullPointerException.
 */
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

/**
 * The message is built from the stack before the trace is trimmed, so it names the method that
 * received the null.
 */
fun requireNotNullParameter(value: Any?, parameterName: String) {
    if (value == null) {
        val exception = NullPointerException(buildNullParameterMessage(parameterName))
        trimStackTraceToCaller(exception, INTRINSICS_CLASS_NAME)
        throw exception
    }
}

/**
 * Unlike requireNonNegative, zero is rejected here.
 */
fun requirePositive(value: Int, valueName: String): Unit {
    require(value > 0) { "$valueName must be positive but was: $value" }
}

/**
 * Preconditions.checkState throws IllegalStateException when the flag is false.
 */
public fun checkRemoveCalled(calledRemove: Boolean): Unit {
    Preconditions.checkState(calledRemove, "no calls to next() since the last call to remove()")
}

/**
 * Comparisons are used instead of subtraction, so extreme values cannot overflow. For example,
 * (Int.MIN_VALUE, 1) gives -1.
 */
fun compareInts(a: Int, b: Int): Int =
    if (a < b) -1 else if (a == b) 0 else 1

/**
 * Only mode 1 selects the alternate handler, and any other value falls back to the default.
 */
fun createModeHandler(mode: Int): ModeHandler =
    if (mode == 1) AlternateModeHandler() else DefaultModeHandler()

/**
 * The first loop skips frames above this file, such as getStackTrace itself. The second loop skips
 * every consecutive frame of this file. For example, [getStackTrace, buildNullParameterMessage,
 * requireNotNullParameter, Foo.bar] resolves to Foo.bar.
 */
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

/**
 * A BitmapDrawable's own bitmap is returned without any drawing. Any other drawable is rendered
 * into a new ARGB_8888 bitmap. On failure the stack trace is printed and null is returned.
 */
fun drawableToBitmap(drawable: Drawable): Bitmap? {
    if (drawable is BitmapDrawable) {
        return drawable.bitmap
    }

    var width = drawable.intrinsicWidth
    // A drawable with no intrinsic size reports -1. The size is clamped to 1 because createBitmap
    // rejects sizes of zero or less.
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


/**
 * The identity check short-circuits, which covers two nulls. A null o1 with a non-null o2 gives
 * false.
 */
fun equalsOrIdentical(o1: Any?, o2: Any?): Boolean {
    return o1 === o2 || (o1 != null && o1.equals(o2))
}


/**
 * A recycled bitmap is rejected up front. Otherwise allocationByteCount is tried first.
 */
fun getBitmapByteCount(bitmap: Bitmap): Int {
    if (bitmap.isRecycled) {
        throw IllegalStateException(
            ("Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}")
        )
    }
    try {
        return bitmap.allocationByteCount
    } catch (e: Exception) {
        // This fallback estimates bytes per pixel from the config. For example, a 100x50 RGB_565
        // bitmap gives 5000 * 2 = 10000. Unknown configs count as 4 bytes.
        val pixel = (bitmap.width * bitmap.height)
        val config = bitmap.config
        val byteCount: Int = when {
            config == Bitmap.Config.ALPHA_8 -> {
                pixel * 1
            }

            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> {
                pixel * 2
            }

            // RGBA_F16 exists only from API 26, hence the version guard before comparing.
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

/**
 * Only an empty list yields ALLOW. Any element leads to a ClassCastException.
 */
fun validateEmptyList(list: List<*>): FilterResult {
    val iterator = list.iterator()
    if (iterator.hasNext()) {
        // No element can be cast to the expected filter type
        iterator.next()!!.javaClass
        throw ClassCastException()
    }
    return FilterResult.ALLOW
}

/**
 * Bit 1 of defaultsMask forces onCancelling to false, and bit 2 passes invokeImmediately as true.
 * For example, a mask of 3 gives (false, true, handler).
 */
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
    // If no frame matches fqn, the index stays -1 and the whole trace is kept.
    var lastIntrinsic = -1
    // The whole trace is scanned, so the last matching frame wins even if matching frames are not
    // contiguous.
    for (i in 0 until count) {
        if (fqn == elements[i].className) lastIntrinsic = i
    }

    exception.stackTrace = elements.copyOfRange(lastIntrinsic + 1, count)
}

/**
 * Backgrounds that are not Material are silently ignored.
 */
fun setBackgroundElevation(group: ViewGroup, elevation: Float) {
    val background = group.background
    if (background is MaterialShapeDrawable) {
        // Apply elevation to MaterialShapeDrawable
        background.setElevation(elevation)
    }
}

/**
 * This does nothing unless the elevation overlay is enabled.
 */
fun updateElevationFromParents(view: View, vb: MaterialShapeDrawable) {
    if (vb.isElevationOverlayEnabled) {
        var parent = view.parent
        var elevation = 0f
        // Elevation is summed over every View ancestor. The walk stops at the first parent that is
        // not a View, such as the root of the hierarchy.
        while (parent is View) {
            elevation += ViewCompat.getElevation(parent)
            parent = parent.parent
        }
        // The value is assigned only when it changed, which avoids redundant updates of the
        // drawable.
        if (vb.parentAbsoluteElevation != elevation) {
            // The setter also refreshes the drawable's z
            vb.parentAbsoluteElevation = elevation
        }
    }
}
