/*
 * Gathers standalone helpers: screen and status-bar measurements with process-wide caches, theme
 * lookups that turn motion-easing attributes into interpolators, bounded system-property reads,
 * unsigned 64-bit arithmetic and radix formatting, precondition checks that throw with formatted
 * messages, and factories for coroutine channels, deferreds, state flows and fused flows. The
 * object keeps mutable caches in its fields (the status bar height and the real screen sizes), and
 * these are shared by every caller in the process. The unsigned helpers build on each other:
 * divideUnsigned, remainderUnsigned and toStringWithRadix all rely on compareUnsigned. The
 * file-level suppression is what lets it reach internal kotlinx.coroutines types such as
 * BufferedChannel, ConflatedBufferedChannel and Symbol.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.animation.TimeInterpolator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Point
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator

import androidx.core.content.FileProvider
import androidx.core.graphics.PathParser
import androidx.core.view.animation.PathInterpolatorCompat

import com.google.android.material.resources.MaterialAttributes
import com.google.common.base.Strings
import com.google.common.collect.Iterators

import dagger.hilt.EntryPoints

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBufferedChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.internal.Symbol

object HiltEntryPoints {

    /**
     * A value of -1 means the height has not been read yet. It stays -1 when the platform has no
     * status_bar_height dimension, and in that case every call repeats the lookup.
     */
    @JvmField
    var statusBarHeight = -1

    @JvmField
    var uuid: String? = null

    /**
     * Slot 0 caches the portrait size and slot 1 caches every other orientation. A slot is null
     * until getRealScreenSize first fills it.
     */
    @JvmField
    val realSizeCache = arrayOfNulls<Point>(2)

    @JvmField
    val NONE: Any = Symbol("NONE")

    @JvmField
    val PENDING: Any = Symbol("PENDING")

    /**
     * Both 0 and 1 are accepted as values. A value that does not parse makes toFloat throw before
     * the range check is reached.
     */
    fun parseControlPoint(values: Array<String>, index: Int): Float {
        val point: Float = values[index].toFloat()
        if (point < 0.0f || point > 1.0f) {
            throw IllegalArgumentException("Motion easing control point value must be between 0 and 1; instead got: $point")
        }
        return point
    }

    fun getRealScreenSize(activity: Activity): Point {
        val configuration: Configuration = activity.resources.configuration
        // Each slot is filled once and never refreshed, and callers get
        // the cached Point itself, so changing it changes later results.
        val point = realSizeCache[if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 0 else 1]
        // The new Point is stored in the cache before getRealSize fills it. This works because the
        // cache holds that same object, so the filled values end up in the cached entry.
        if (point == null) {
            val point2 = Point()
            realSizeCache[if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 0 else 1] = point2
            (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealSize(point2)
            return point2
        }
        return point
    }

    /**
     * This reads the current display metrics on each call, so it follows orientation changes and
     * keeps no cache.
     */
    inline fun getScreenWidth(context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.widthPixels
    }

    fun getStatusBarHeight(window: Window, context: Context): Int {

        // The window and context arguments are not read here, and the height comes from the
        // application context's resources.
        if (statusBarHeight == -1) {
            val resources = AppGlobals.getAppContext().resources
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            // getIdentifier returns 0 when the name is not found, so a result of 0 leaves the
            // cached value at -1.
            if (resourceId > 0) {
                val resources = AppGlobals.getAppContext().resources
                statusBarHeight = resources.getDimensionPixelSize(resourceId)
            }
        }
        return statusBarHeight
    }

    /**
     * For example, "cubic-bezier(0.2,0,0,1)" matches "cubic-bezier", but "cubic-bezier" without
     * parentheses does not match.
     */
    fun isCallOf(value: String, functionName: String): Boolean {
        return value.startsWith(functionName + "(") && value.endsWith(")")
    }

    fun newArrayList(iterable: Iterable<*>): ArrayList<Any?> {
        // A Collection is copied in a single step through the ArrayList constructor. Any other
        // Iterable is drained through its iterator.
        return if (iterable is Collection<*>) ArrayList<Any?>(iterable) else newArrayList(iterable.iterator())
    }

    fun newArrayList(iterator: Iterator<*>): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        Iterators.addAll(list, iterator)
        return list
    }

    // Remainder of the two values read as unsigned 64-bit numbers.
    fun remainderUnsigned(dividend: Long, divisor: Long): Long {
        // A negative divisor stands for an unsigned value of at least 2^63, so the unsigned
        // quotient can only be 0 or 1. The remainder is therefore either the dividend itself or
        // the dividend minus the divisor.
        if (divisor < 0L) {
            if (compareUnsigned(dividend, divisor) < 0) {
                return dividend
            }
            return dividend - divisor
        }
        if (dividend >= 0L) {
            return dividend % divisor
        }
        // This halves the dividend with ushr so that signed division becomes valid, then doubles
        // the quotient and corrects it at most once. For example, dividend -1 (2^64-1) and divisor
        // 10 give a doubled quotient of 1844674407370955160 and rem 15. Since 15 is not below 10,
        // the result is 5.
        val rem = dividend - ((dividend ushr 1) / divisor shl 1) * divisor
        return rem - if (compareUnsigned(rem, divisor) < 0) 0L else divisor
    }

    inline fun getIntegerFromTheme(
        context: Context, attribute: Int, defaultValue: Int
    ): Int {
        val resolved = MaterialAttributes.resolve(context, attribute)
        val result = when (resolved){
            null -> defaultValue
            else -> when (resolved.type == TypedValue.TYPE_INT_DEC) {
                true -> resolved.data
                false -> defaultValue
            }
        }
        return result
    }

    inline fun getMotionInterpolator(
        context: Context, attribute: Int, defaultInterpolator: Interpolator?
    ): TimeInterpolator? {
        val typedValue = TypedValue()
        val resolved = context.theme.resolveAttribute(attribute, typedValue, true)
        // The default is used only when the attribute is missing from the theme.
        if (!resolved) {
            return defaultInterpolator
        }
        if (typedValue.type != TypedValue.TYPE_STRING) {
            throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator resource for ?attr/motionEasing*Interpolator attributes or a string for ?attr/motionEasing* attributes.")
        }
        val text: CharSequence? = typedValue.string
        val value = text.toString()
        // A string that is neither a cubic-bezier(...) nor a path(...) call is treated as an
        // interpolator resource and loaded by its resource id.
        if (!isCallOf(value, "cubic-bezier") && !isCallOf(value, "path")) {
            return AnimationUtils.loadInterpolator(
                context,
                typedValue.resourceId
            )
        }
        val motionInterpolator: TimeInterpolator =
            if (isCallOf(value, "cubic-bezier")) {
                // Skipping 13 characters drops "cubic-bezier(" and the length-1 end drops ")". For
                // example, "cubic-bezier(0.2,0,0,1)" yields the four pieces "0.2","0","0","1".
                val controlPoints = value.substring(13, value.length - 1).split(",")
                    .toTypedArray()
                if (controlPoints.size != 4) {
                    throw IllegalArgumentException("Motion easing theme attribute must have 4 control points if using bezier curve format; instead got: " + controlPoints.size)
                }
                PathInterpolatorCompat.create(
                    parseControlPoint(controlPoints, 0),
                    parseControlPoint(controlPoints, 1),
                    parseControlPoint(controlPoints, 2),
                    parseControlPoint(controlPoints, 3)
                )
            } else if (isCallOf(value, "path")) {
                // Skipping 5 characters drops "path(". The remaining text is path data parsed by
                // PathParser.
                val path = value.substring(5, value.length - 1)
                PathInterpolatorCompat.create(PathParser.createPathFromPathData(path))
            } else {
                throw IllegalArgumentException("Invalid motion easing type: $value")
            }
        return motionInterpolator
    }

    fun getLongSystemProperty(
        defaultValue: Long,
        minValue: Long,
        maxValue: Long,
        propertyName: String,
    ): Long {

        var value: String? = null

        try {
            // If the property is absent or access to it is denied, value stays null and the
            // default is returned without a range check.
            value = System.getProperty(propertyName)
        } catch (e: SecurityException) {
            null
        }

        var result = defaultValue

        value?.apply{

            // A value that is present but not a Long, such as "abc", throws here instead of
            // falling back to the default.
            result = toLongOrNull() ?:
            throw IllegalStateException("System property '${propertyName}' has unrecognized value '${this}'")

            // The range is inclusive at both ends. A value outside it throws IllegalStateException
            // through check.
            check(minValue <= result && result <= maxValue) {
                "System property '${propertyName}' should be in range $minValue..$maxValue, but is '$result'"
            }
        }

        return result
    }

    fun getIntSystemProperty(
        propertyName: String,
        defaultValue: Int,
        minValue: Int = 1,
        maxValue: Int = Int.MAX_VALUE,
    ): Int {
        // The bounds are Int values, so any result that passes the range check fits in an Int and
        // toInt keeps it exact. The lower bound defaults to 1.
        return getLongSystemProperty(
            defaultValue.toLong(),
            minValue.toLong(),
            maxValue.toLong(),
            propertyName
        ).toInt()
    }

    fun toStringWithRadix(radix: Int, number: Long): String {
        // Radixes outside 2..36 are rejected, and %s in the message is replaced by the radix.
        checkArgument(
            radix >= 2 && radix <= 36,
            "radix (%s) must be between Character.MIN_RADIX and Character.MAX_RADIX",
            radix
        )
        var value: Long = number
        if (value == 0L) {
            return "0"
        } else if (value > 0) {
            return java.lang.Long.toString(value, radix)
        } else {
            // Sixty-four characters are enough for the longest result, which is 64 binary digits.
            // Digits are filled from the right end.
            val chars = CharArray(64)
            var pos = chars.size
            val mask = radix - 1
            // Radix and mask equal zero only for powers of two. For example, radix 16 gives mask
            // 15 and shift 4, so -1 becomes sixteen 'f' digits.
            if (radix and mask == 0) {
                // Power-of-two radix: emit digits by shifting.
                val shift = Integer.numberOfTrailingZeros(radix)
                do {
                    --pos
                    chars[pos] = Character.forDigit((value.toInt() and mask), radix)
                    value = value ushr shift
                } while (value != 0L)
            } else {
                var quotient: Long
                // The first step divides as unsigned, since value is negative. For an even radix,
                // halving both operands keeps the quotient exact. An odd radix goes through
                // divideUnsigned.
                if ((radix and 1) == 0) {
                    quotient = (value ushr 1) / (radix ushr 1).toLong()
                } else {
                    quotient = divideUnsigned(value, radix.toLong())
                }
                val radixLong: Long = radix.toLong()
                // For -1 in radix 10, the quotient is 1844674407370955161 and rem is 5. The last
                // digit '5' is written, and the positive quotient is then converted by plain
                // signed division, giving 18446744073709551615.
                val rem = value - quotient * radixLong
                val digit = Character.forDigit(rem.toInt(), radix)
                pos = 63
                chars[pos] = digit
                value = quotient
                while (value > 0L) {
                    val part = value % radixLong
                    --pos
                    chars[pos] = Character.forDigit(part.toInt(), radix)
                    value /= radixLong
                }
            }
            return String(chars, pos, chars.size - pos)
        }
    }

    fun <E> createChannel(capacity: Int, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): Channel<E> {
        // For each capacity, SUSPEND gets the plain channel. Any other overflow policy gets a
        // ConflatedBufferedChannel, with buffer 1 for buffered and rendezvous.
        return when (capacity) {
            // buffered
            -2 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                // Here buffered means the channel's default capacity.
                BufferedChannel<E>(Channel.CHANNEL_DEFAULT_CAPACITY, null)
            } else {
                ConflatedBufferedChannel<E>(1, onBufferOverflow, null)
            }
            // conflated
            -1 -> {
                // A conflated channel always keeps only the newest element, so it accepts no other
                // overflow policy.
                if (onBufferOverflow != BufferOverflow.SUSPEND) {
                    throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
                }
                ConflatedBufferedChannel<E>(1, BufferOverflow.DROP_OLDEST, null)
            }
            // rendezvous
            0 -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                BufferedChannel<E>(0, null)
            } else {
                ConflatedBufferedChannel<E>(1, onBufferOverflow, null)
            }
            // unlimited
            Int.MAX_VALUE -> BufferedChannel<E>(Int.MAX_VALUE, null)
            else -> if (onBufferOverflow == BufferOverflow.SUSPEND) {
                BufferedChannel<E>(capacity, null)
            } else {
                ConflatedBufferedChannel<E>(capacity, onBufferOverflow, null)
            }
        }
    }

    fun createCompletableDeferred(): CompletableDeferred<Unit> {
        // With a null parent, the deferred belongs to no job and completes or is cancelled only
        // through its own calls.
        return CompletableDeferred<Unit>(null)
    }

    fun <T> createStateFlow(value: T): MutableStateFlow<T> {
        return MutableStateFlow(value)
    }

    fun badPositionIndex(index: Int, size: Int, desc: String): String {
        // A negative index is reported before the size is checked, so even a negative size
        // produces this message.
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, index)
        }
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
    }

    /**
     * The overloads below build their messages with Guava's lenientFormat. It replaces each %s in
     * order and appends any leftover arguments in square brackets.
     */
    fun checkArgument(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    fun checkArgument(expression: Boolean, errorMessage: String) {
        if (!expression) {
            throw IllegalArgumentException(errorMessage)
        }
    }

    fun checkArgument(expression: Boolean, template: String, arg: Int) {
        if (!expression) {
            val message = Strings.lenientFormat(template, arg)
            throw IllegalArgumentException(message)
        }
    }

    fun checkArgument(expression: Boolean, template: String, arg1: Int, arg2: Int) {
        if (!expression) {
            val message = Strings.lenientFormat(template, arg1, arg2)
            throw IllegalArgumentException(message)
        }
    }

    fun checkArgument(expression: Boolean, template: String, arg: Long) {
        if (!expression) {
            val message = Strings.lenientFormat(template, arg)
            throw IllegalArgumentException(message)
        }
    }

    fun checkArgument(expression: Boolean, template: String, arg: Long, unit: TimeUnit) {
        if (!expression) {
            val message = Strings.lenientFormat(template, arg, unit)
            throw IllegalArgumentException(message)
        }
    }

    fun checkArgument(expression: Boolean, template: String, arg: Any?) {
        if (!expression) {
            throw IllegalArgumentException(Strings.lenientFormat(template, arg))
        }
    }

    fun checkArgument(expression: Boolean, template: String, arg1: Any?, arg2: Any?) {
        if (!expression) {
            throw IllegalArgumentException(Strings.lenientFormat(template, arg1, arg2))
        }
    }

    fun checkElementIndex(index: Int, size: Int) {
        // Valid indexes run from 0 up to size minus 1. For example, index 5 with size 5 throws
        // "index (5) must be less than size (5)".
        if (index >= 0 && index < size) {
            return
        }
        val message: String
        if (index >= 0) {
            // For a non-negative index, a negative size is reported as IllegalArgumentException
            // rather than IndexOutOfBoundsException.
            if (size < 0) {
                val sizeMessage = "negative size: $size"
                throw IllegalArgumentException(sizeMessage)
            }
            message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
        } else {
            message = Strings.lenientFormat("%s (%s) must not be negative", "index", index)
        }
        throw IndexOutOfBoundsException(message)
    }

    fun checkNotNull(reference: Any?, errorMessage: String) {
        if (reference == null) {
            throw NullPointerException(errorMessage)
        }
    }

    fun checkPositionIndex(index: Int, size: Int) {
        // Unlike element indexes, a position may equal size, so index 5 passes when size is 5.
        if (index < 0 || index > size) {
            throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
        }
    }

    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        if (start < 0 || end < start || end > size) {
            // Problems are reported in this order: a bad start first, then an end outside 0..size,
            // and finally an end below the start. For example, start 3, end 2 and size 5 give "end
            // index (2) must not be less than start index (3)".
            val message = if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            }
            throw IndexOutOfBoundsException(message)
        }
    }

    fun checkState(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }

    fun checkState(expression: Boolean, errorMessage: String) {
        if (!expression) {
            throw IllegalStateException(errorMessage)
        }
    }

    fun checkState(expression: Boolean, template: String, arg: Int) {
        if (!expression) {
            val message = Strings.lenientFormat(template, arg)
            throw IllegalStateException(message)
        }
    }

    fun checkState(expression: Boolean, template: String, arg: Long) {
        if (!expression) {
            val message = Strings.lenientFormat(template, arg)
            throw IllegalStateException(message)
        }
    }

    fun checkState(expression: Boolean, template: String, arg: Any?) {
        if (!expression) {
            throw IllegalStateException(Strings.lenientFormat(template, arg))
        }
    }

    // Compares the two values as unsigned 64-bit numbers.
    fun compareUnsigned(first: Long, second: Long): Int {
        // Flipping the sign bit maps unsigned order onto signed order. For -1 against 1, the
        // flipped values are Long.MAX_VALUE and Long.MIN_VALUE + 1, so the result is 1, because -1
        // is the unsigned maximum.
        val flippedFirst = first xor Long.MIN_VALUE
        val flippedSecond = second xor Long.MIN_VALUE
        return if (flippedFirst < flippedSecond) -1 else if (flippedFirst > flippedSecond) 1 else 0
    }

    inline fun getInstallIntent(context: ContextWrapper, authorities: String, apk: File): Intent {
        val intent: Intent = Intent()
        val uri: Uri
        intent.setAction(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(
                context, authorities,
                apk
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(apk)
        }
        intent.setDataAndType(
            uri,
            "application/vnd.android.package-archive"
        )
        return intent
    }

    // Quotient of the two values read as unsigned 64-bit numbers.
    fun divideUnsigned(dividend: Long, divisor: Long): Long {
        // A divisor of at least 2^63, shown by the sign bit, fits into any unsigned dividend at
        // most once.
        if (divisor < 0L) {
            if (compareUnsigned(dividend, divisor) < 0) {
                return 0L
            }
            return 1L
        }
        if (dividend >= 0L) {
            return dividend / divisor
        }
        // With dividend -1 (2^64-1) and divisor 10, the halved division gives 1844674407370955160.
        // The leftover of 15 is at least 10, so one is added, giving 1844674407370955161.
        val quotient = (dividend ushr 1) / divisor shl 1
        return quotient + if (compareUnsigned(dividend - quotient * divisor, divisor) < 0) 0 else 1
    }

    inline fun getApplicationComponent(
        context: Context, entryPointClass: Class<*>
    ): Any? {
        val applicationContext = context.applicationContext
        val application: Application
        if (applicationContext is Application) {
            application = applicationContext
        } else {
            // The loop follows baseContext links until it reaches the Application. It throws as
            // soon as a context on the chain is not a wrapper.
            var current: Context? = applicationContext
            do {
                if (current !is ContextWrapper) {
                    throw IllegalStateException(
                        "Could not find an Application in the given context: $applicationContext"
                    )
                }
                current = current.baseContext
            } while (current !is Application)
            application = current as Application
        }
        // Hilt's EntryPoints returns the application component cast to the requested entry point
        // interface.
        return EntryPoints.get(application, entryPointClass)
    }

    @OptIn(InternalCoroutinesApi::class)
    inline fun buffer(
        flow: FusibleFlow<Any?>,
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Flow<Any?> {
        // The flow's fuse merges this context, capacity and overflow policy with its own settings
        // and returns the resulting flow. With the defaults, it adds no buffering choice of its
        // own.
        return flow.fuse(context, capacity, onBufferOverflow)
    }
}
