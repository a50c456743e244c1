/*
 * Implements several unrelated single-method interfaces in one class, with kind choosing the
 * behaviour where a method serves more than one kind. apply() wraps collections and maps
 * unmodifiably or tests a constructor for a String parameter, and queryFrom() converts or queries
 * threeten temporal values. The hardware-bitmap methods gate by size and by a cached file count
 * under a shared lock. The rest return fixed answers: always online, a sharing command that starts
 * at once, a scale of 1, and a new singleton component from get().
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.SystemClock;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.flow.SharingCommand;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.Month;
import org.threeten.bp.MonthDay;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.OffsetTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoField;

public class MultiTypeAdapter implements kotlinx.coroutines.flow.SharingStarted, com.google.common.base.Function, org.threeten.bp.temporal.TemporalQuery, coil.network.NetworkObserver, coil.util.HardwareBitmapService, dagger.hilt.android.internal.managers.ComponentSupplier {
    /**
     * Read by apply(), queryFrom() and toString(); the other methods behave the same for every
     * kind.
     */
    public final int kind;

    public MultiTypeAdapter(int kind) {
        this.kind = kind;
    }

    // Kind 2 (Hilt_App) supplies the application's singleton component.
    @Override
    public Object get() {
        // Each call builds a fresh component, so callers must keep the first one to share a single
        // instance.
        return new SingletonComponentImpl();
    }

    @Override
    public kotlinx.coroutines.flow.Flow command(kotlinx.coroutines.flow.StateFlow subscriptionCount) {
        // Emits START once and completes, whatever the subscription count, so sharing begins at
        // once and this command never stops it.
        return kotlinx.coroutines.flow.FlowKt.flowOf(SharingCommand.START);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                // Kind 1: true when any parameter type is exactly String, e.g. (int, String) gives
                // true and (int, long) gives false.
                return Boolean.valueOf(Arrays.asList(((Constructor) obj).getParameterTypes()).contains(String.class));
            case 10:
                // Kind 10 wraps a collection unmodifiably, keeping it a sorted set, set or list.
                Collection values = (Collection) obj;
                // SortedSet is tested before Set because every SortedSet is also a Set and would
                // otherwise lose its sorted view.
                return values instanceof java.util.SortedSet ? Collections.unmodifiableSortedSet((java.util.SortedSet) values)
                        : values instanceof java.util.Set ? Collections.unmodifiableSet((java.util.Set) values)
                        : values instanceof java.util.List ? Collections.unmodifiableList((java.util.List) values)
                        : Collections.unmodifiableCollection(values);
            default:
                // Every kind other than 1 and 10 treats the input as a Map.
                return Collections.unmodifiableMap((Map) obj);
        }
    }

    @Override
    public Object queryFrom(org.threeten.bp.temporal.TemporalAccessor temporalAccessor) {
        switch (this.kind) {
            case 3:
                // Kinds 3 to 13 convert with each type's from(), which throws DateTimeException
                // when the accessor lacks the fields it needs.
                return Instant.from(temporalAccessor);
            case 5:
                return LocalDate.from(temporalAccessor);
            case 6:
                return LocalDateTime.from(temporalAccessor);
            case 7:
                return LocalTime.from(temporalAccessor);
            case 8:
                return Month.from(temporalAccessor);
            case 9:
                return MonthDay.from(temporalAccessor);
            case 12:
                return OffsetDateTime.from(temporalAccessor);
            case 13:
                return OffsetTime.from(temporalAccessor);
            case 23:
                // Kinds 23 to 25 hand this query back to the accessor, so the accessor supplies
                // the answer for this kind.
                return (ZoneId) temporalAccessor.query(this);
            case 24:
                return (org.threeten.bp.chrono.Chronology) temporalAccessor.query(this);
            case 25:
                return (org.threeten.bp.temporal.TemporalUnit) temporalAccessor.query(this);
            case 26:
                // Kind 26 prefers the zone and falls back to the offset, itself a ZoneId; the
                // result is null when neither is present.
                ZoneId zoneId = (ZoneId) temporalAccessor.query(org.threeten.bp.temporal.TemporalQueries.zoneId());
                return zoneId == null ? (ZoneId) temporalAccessor.query(org.threeten.bp.temporal.TemporalQueries.offset()) : zoneId;
            case 27:
                ChronoField offsetField = ChronoField.OFFSET_SECONDS;
                // An unsupported field gives null instead of throwing, e.g. a LocalDate has no
                // offset.
                if (temporalAccessor.isSupported(offsetField)) {
                    return ZoneOffset.ofTotalSeconds(temporalAccessor.get(offsetField));
                }
                return null;
            case 28:
                ChronoField epochDayField = ChronoField.EPOCH_DAY;
                if (temporalAccessor.isSupported(epochDayField)) {
                    // Same pattern for the date: null unless the accessor supports EPOCH_DAY.
                    return LocalDate.ofEpochDay(temporalAccessor.getLong(epochDayField));
                }
                return null;
            default:
                // The default kind rebuilds a time of day from nanoseconds since midnight,
                // returning null when that field is unsupported.
                ChronoField nanoOfDayField = ChronoField.NANO_OF_DAY;
                if (temporalAccessor.isSupported(nanoOfDayField)) {
                    return LocalTime.ofNanoOfDay(temporalAccessor.getLong(nanoOfDayField));
                }
                return null;
        }
    }

    @Override
    public boolean isOnline() {
        // Constant true: the network always counts as available, and no changes are tracked.
        return true;
    }

    @Override
    public boolean allowHardwareMainThread(coil.size.Size size) {
        coil.size.Dimension width = size.getWidth();
        // A side that is not a Dimension.Pixels counts as unbounded, so it passes the check above 100.
        int i = width instanceof coil.size.Dimension.Pixels ? ((coil.size.Dimension.Pixels) width).px : Integer.MAX_VALUE;
        // Both sides must exceed 100 pixels: 200x50 returns false, 200x200 returns true.
        if (i > 100) {
            coil.size.Dimension height = size.getHeight();
            if ((height instanceof coil.size.Dimension.Pixels ? ((coil.size.Dimension.Pixels) height).px : Integer.MAX_VALUE) > 100) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing to release, because no listeners are registered.
     */
    @Override
    public void shutdown() {
    }

    // re-lists the directory only every 30 calls or after 30 seconds
    @Override
    public boolean allowHardwareWorkerThread() {
        boolean hasFewFiles;
        // The lock keeps the counter, timestamp and cached result consistent across threads
        // calling at once.
        synchronized (FileCountCache.LOCK) {
            int count = FileCountCache.CHECK_COUNT;
            FileCountCache.CHECK_COUNT = count + 1;
            // With the post-increment, the recheck runs on the call that sees count 30, the 31st
            // since the last reset, or once more than 30000 ms have passed.
            if (count >= 30 || SystemClock.uptimeMillis() > FileCountCache.LAST_CHECK_TIME + 30000) {
                FileCountCache.CHECK_COUNT = 0;
                FileCountCache.LAST_CHECK_TIME = SystemClock.uptimeMillis();
                File file = FileCountCache.DIRECTORY;
                String[] list = file.list();
                // list() gives null for a missing or unreadable directory; treating that as empty
                // yields true.
                if (list == null) {
                    list = new String[0];
                }
                // Fewer than 800 entries gives true; 800 or more gives false until the next
                // recheck.
                FileCountCache.HAS_FEW_FILES = list.length < 800;
            }
            hasFewFiles = FileCountCache.HAS_FEW_FILES;
        }
        return hasFewFiles;
    }

    public float unitScale(float f, float f2) {
        // Returns 1 whatever the inputs.
        return 1.0f;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 20:
                // Kind 20 names itself as the eager sharing strategy, matching command() starting
                // at once.
                return "SharingStarted.Eagerly";
            default:
                return super.toString();
        }
    }

    public MultiTypeAdapter(int[] values, ValueAnimator animator) {
        // Kind 21 reaches each switch's default branch.
        this.kind = 21;
    }

    public MultiTypeAdapter(kotlinx.coroutines.JobSupport job, kotlin.jvm.functions.Function3 function) {
        this.kind = 19;
    }
}
