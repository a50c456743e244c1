/*
 * Gathers unrelated static helpers in one companion object: a compact chained hash table,
 * coroutine start and scope helpers, view geometry and interpolation, lenient string and US date
 * formatting, and an interrupt-tolerant Future wait. In the hash table, a bucket array of unsigned
 * bytes, unsigned shorts or ints holds 1-based indexes into a parallel entries array, and 0 marks
 * an empty bucket. Each entry keeps its chain link in the bits under the mask and a hash prefix in
 * the bits above it. createTable picks the slot width, tableGet and tableSet hide it, and
 * removeEntry walks a chain and relinks it with maskCombine. The abstract instance members are
 * left to subclasses.
 */
package unnamed

import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

abstract class CoroutineUtils {

    companion object {
        @JvmField
        val REHASH = MarkerSymbol("REHASH", 6)

        @JvmField
        val NULL_VALUE_HOLDER = ValueHolder(null)

        @JvmField
        val TRUE_VALUE_HOLDER = ValueHolder(java.lang.Boolean.TRUE)

        @JvmField
        val NULL = MarkerSymbol("NULL", 6)

        @JvmField
        val UNINITIALIZED = MarkerSymbol("UNINITIALIZED", 6)

        @JvmField
        val DONE = MarkerSymbol("DONE", 6)

        /**
         * Removes the entry matching [key] (and [value], when [values] is given) from a compact hash table.
         * Returns the removed entry's index, or -1 when nothing matched.
         */
        @JvmStatic
        fun removeEntry(
            key: Any?,
            value: Any?,
            mask: Int,
            table: Any,
            entries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            // Example with mask 7 (8 buckets) and hash 0x2D: the bucket is 0x2D and 7 = 5, and the
            // stored prefix to match is 0x2D and ~7 = 0x28.
            val hash = ViewExt.smearedHash(key)
            val tableIndex = hash and mask
            var next = tableGet(tableIndex, table)
            if (next == 0) {
                return -1
            }
            val hashPrefixMask = mask.inv()
            val hashPrefix = hash and hashPrefixMask
            var lastEntryIndex = -1
            while (true) {
                // Links are 1-based so that 0 can mean end of chain or empty bucket; subtracting 1
                // gives the array index.
                val entryIndex = next - 1
                val entry = entries[entryIndex]
                // The cheap prefix compare runs first, so equals is called only on likely matches;
                // when values is null, only the key must match.
                if ((entry and hashPrefixMask) == hashPrefix && key == keys[entryIndex] &&
                    (values == null || value == values[entryIndex])
                ) {
                    val newNext = entry and mask
                    // Unlinking the head means pointing the bucket at the successor, while a later
                    // entry is skipped by rewriting the previous entry's link bits and keeping its
                    // prefix bits.
                    if (lastEntryIndex == -1) {
                        tableSet(tableIndex, newNext, table)
                    } else {
                        entries[lastEntryIndex] = maskCombine(entries[lastEntryIndex], newNext, mask)
                    }
                    return entryIndex
                }
                next = entry and mask
                if (next == 0) {
                    return -1
                }
                lastEntryIndex = entryIndex
            }
        }

        @JvmStatic
        fun startCoroutineCancellable(
            block: suspend Any?.() -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>
        ) {
            // Builds the coroutine with the receiver, wraps it through its interceptor, and starts
            // it by resuming with Unit through resumeCancellableWith.
            try {
                val continuation = interceptContinuation(
                    createUninterceptedCoroutineWithReceiver(block, receiver, completion)
                )
                ContinuationInternals.resumeCancellableWith(null, Result.success(Unit), continuation)
                return
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        /** Reads a table slot stored as unsigned byte, unsigned short or int. */
        @JvmStatic
        fun tableGet(index: Int, table: Any): Int {
            if (table is ByteArray) {
                return table[index].toInt() and 0xff
            }
            if (table is ShortArray) {
                return table[index].toInt() and 0xffff
            }
            return (table as IntArray)[index]
        }

        @JvmStatic
        fun tableSet(index: Int, entry: Int, table: Any) {
            if (table is ByteArray) {
                table[index] = entry.toByte()
            } else if (table is ShortArray) {
                table[index] = entry.toShort()
            } else {
                (table as IntArray)[index] = entry
            }
        }

        @JvmStatic
        fun tableSize(expectedSize: Int): Int {
            // One slot beyond expectedSize is requested, and the result is never below 4.
            return Math.max(4, ViewExt.closedTableSize(expectedSize + 1, 1.0))
        }

        @JvmStatic
        fun createScope(context: CoroutineContext): ScopeContext {
            // When the context holds no element under Providers.JOB_KEY, a fresh JobInstance is
            // added, so every scope made here carries a job that cancelScope can find.
            return ScopeContext(if (context[Providers.JOB_KEY] == null) context + JobInstance(null) else context)
        }

        @JvmStatic
        fun cancelScope(scope: ScopeOwner, cause: CancellationException?) {
            val job = scope.coroutineContext[Providers.JOB_KEY] as JobHandle?
                ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $scope")
            job.cancel(cause)
        }

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            // Zero and negative levels both throw.
            if (parallelism < 1) {
                val message = StringHelpers.appendInt(parallelism, "Expected positive parallelism level, but got ")
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun convertDurationUnit(value: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
            // Goes through TimeUnit.convert, which truncates toward zero and saturates at Long
            // bounds; for example, 1500 milliseconds becomes 1 second.
            return targetUnit.toTimeUnit().convert(value, sourceUnit.toTimeUnit())
        }

        @JvmStatic
        fun coroutineScope(block: suspend Any?.() -> Any?, continuation: Continuation<Any?>): Any? {
            // The scoped coroutine shares the caller's context and resumes the caller's
            // continuation; the return value comes straight from startUndispatchedOrReturn.
            val coroutine = ScopedCoroutine(continuation, continuation.context)
            return CoroutineInternals.startUndispatchedOrReturn(coroutine, coroutine, block)
        }

        @JvmStatic
        fun createUninterceptedCoroutine(
            block: suspend () -> Any?,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            return block.createCoroutineUnintercepted(completion)
        }

        @JvmStatic
        fun createUninterceptedCoroutineWithReceiver(
            block: suspend Any?.() -> Any?,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<Unit> {
            return block.createCoroutineUnintercepted(receiver, completion)
        }

        /** Creates a hash table whose slot type is the smallest one that can hold [buckets] entries. */
        @JvmStatic
        fun createTable(buckets: Int): Any {
            // The power-of-two check works because highestOneBit keeps only the top bit. For
            // example, 6 gives 4, which is not 6, so it throws.
            if (buckets < 2 || buckets > 1073741824 || Integer.highestOneBit(buckets) != buckets) {
                throw IllegalArgumentException(
                    StringHelpers.appendIntWithCapacity(52, buckets, "must be power of 2 between 2^1 and 2^30: ")
                )
            }
            // Because tableGet reads slots unsigned, a byte slot holds links 0..255 and a short
            // slot holds links 0..65535. For example, 512 buckets get a ShortArray.
            if (buckets <= 256) {
                return ByteArray(buckets)
            }
            if (buckets <= 65536) {
                return ShortArray(buckets)
            }
            return IntArray(buckets)
        }

        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
            return Math.hypot((x2 - x1).toDouble(), (y2 - y1).toDouble()).toFloat()
        }

        @JvmStatic
        fun distanceToFurthestCorner(pointX: Float, pointY: Float, width: Float, height: Float): Float {
            // Example: the point (0,0) in a 100x50 area gives corner distances 0, 100, about 111.8
            // and 50, so about 111.8 is returned. On a tie the strict comparisons fall through to
            // a later corner with the same value.
            val topLeft = distance(pointX, pointY, 0.0f, 0.0f)
            val topRight = distance(pointX, pointY, width, 0.0f)
            val bottomRight = distance(pointX, pointY, width, height)
            val bottomLeft = distance(pointX, pointY, 0.0f, height)
            if (topLeft > topRight && topLeft > bottomRight && topLeft > bottomLeft) {
                return topLeft
            }
            if (topRight > bottomRight && topRight > bottomLeft) {
                return topRight
            }
            return if (bottomRight > bottomLeft) bottomRight else bottomLeft
        }

        @JvmStatic
        fun toSegment(value: Any?): SegmentNode? {
            // The CLOSED marker is rejected by identity; any other value, including null, is cast
            // as it is.
            if (value === CoroutineInternals.CLOSED) {
                throw IllegalStateException("Does not contain segment")
            }
            return value as SegmentNode?
        }

        @JvmStatic
        fun usDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val builder = StringBuilder()
            // Styles 0 to 3 run from the longest to the shortest form. For example, dateStyle 2
            // and timeStyle 3 give "MMM d, yyyy h:mm a", and styles 0 and 1 share the time pattern
            // that ends in a zone.
            val datePattern = when (dateStyle) {
                0 -> "EEEE, MMMM d, yyyy"
                1 -> "MMMM d, yyyy"
                2 -> "MMM d, yyyy"
                3 -> "M/d/yy"
                else -> throw IllegalArgumentException(StringHelpers.appendInt(dateStyle, "Unknown DateFormat style: "))
            }
            builder.append(datePattern).append(" ")
            val timePattern = when (timeStyle) {
                0, 1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> throw IllegalArgumentException(StringHelpers.appendInt(timeStyle, "Unknown DateFormat style: "))
            }
            return SimpleDateFormat(builder.append(timePattern).toString(), Locale.US)
        }

        /** Waits for [future] ignoring interrupts, then restores the interrupt flag if one occurred. */
        @JvmStatic
        @Throws(ExecutionException::class)
        fun getUninterruptibly(future: Future<*>): Any? {
            var interrupted = false
            while (true) {
                val result: Any?
                try {
                    result = future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    // The flag is restored before either rethrowing or returning, so callers
                    // higher up still see the interrupt.
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                return result
            }
        }

        @JvmStatic
        fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> {
            return continuation.intercepted()
        }

        @JvmStatic
        fun isClosed(value: Any?): Boolean {
            return value === CoroutineInternals.CLOSED
        }

        /** Replaces each "%s" in [template] by the next argument; leftover arguments are appended in brackets. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun lenientFormat(template: String?, vararg args: Any?): String {
            // A null template becomes the text "null". Each argument in the array is replaced in
            // place by its string form before formatting.
            val templateText = template.toString()
            val values = args as Array<Any?>
            for (argIndex in values.indices) {
                val arg = values[argIndex]
                values[argIndex] = if (arg == null) {
                    "null"
                } else {
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val className = arg.javaClass.name
                        val hash = Integer.toHexString(System.identityHashCode(arg))
                        val capacity = StringHelpers.addLength(className.length + 1, hash)
                        val objectToString = StringBuilder(capacity).append(className).append('@').append(hash)
                            .toString()
                        val logger = Logger.getLogger("com.google.common.base.Strings")
                        logger.log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e)
                        val exceptionName = e.javaClass.name
                        val length = exceptionName.length + StringHelpers.addLength(9, objectToString)
                        StringBuilder(length).append("<").append(objectToString).append(" threw ")
                            .append(exceptionName).append(">").toString()
                    }
                }
            }
            val builder = StringBuilder(values.size * 16 + templateText.length)
            var templateStart = 0
            var i = 0
            while (i < values.size) {
                // Each "%s" takes the next argument until either runs out, and extra placeholders
                // stay as literal "%s". For example, ("%s + %s", 1) gives "1 + %s", and ("a", 1,
                // 2) gives "a [1, 2]".
                val placeholderStart = templateText.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(templateText, templateStart, placeholderStart)
                builder.append(values[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(templateText, templateStart, templateText.length)
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (j in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[j])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        @JvmStatic
        fun lerp(start: Float, end: Float, fraction: Float): Float {
            // Fraction 0 gives start and 1 gives end; for example, fraction 0.25 from 0 to 100
            // gives 25. Values outside 0..1 extrapolate.
            return fraction * end + (1.0f - fraction) * start
        }

        @JvmStatic
        fun maskCombine(prefix: Int, suffix: Int, mask: Int): Int {
            // Keeps the bits of prefix above the mask and the bits of suffix under it. For
            // example, prefix 0b11010, suffix 0b00101 and mask 0b111 give 0b11101.
            return (prefix and mask.inv()) or (suffix and mask)
        }

        @JvmStatic
        fun grownCapacity(size: Int): Int {
            // Small sizes grow fourfold and sizes of 32 and up double; for example, 10 gives 44
            // and 40 gives 82.
            return (size + 1) * (if (size < 32) 4 else 2)
        }
    }

    /**
     * Both open hooks do nothing by default, so subclasses override only what they need.
     */
    open fun onFabShown(button: FloatingActionButton) {}

    open fun reset() {}

    abstract fun swapTasks(task: Task?, next: Task?)

    abstract fun assignWorker(task: Task?, thread: Thread?)

    abstract fun casState(state: State?, expect: Node?, update: Node?): Boolean

    abstract fun casValue(state: State?, expect: Any?, update: Any?): Boolean

    abstract fun casNext(state: State?, expect: Task?, update: Task?): Boolean

    abstract fun getStateNode(state: State?): Node?

    abstract fun getStateTask(state: State?): Task?
}
