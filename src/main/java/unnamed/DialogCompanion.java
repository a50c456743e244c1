/*
 * Gathers several small library callbacks into one class: Gson collection factories, encoder
 * registration, a Guava function that reads an AtomicLong, temporal queries, a shape path step and
 * a window-insets padding listener. Eleven shared instances with kinds 1 to 11 are kept as FACTORY
 * constants. construct and queryFrom branch on other kind numbers, which only instances built with
 * the public constructor can carry. Every instance shares two pieces of static state: a lazily
 * built Coil ImageLoader, and the server clock offset that setServerTime writes and getTimeOffset
 * reads.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder;
import com.google.android.datatransport.runtime.AutoProtoEncoderDoNotUseEncoder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.ShapePath;
import com.google.common.base.Function;
import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicLong;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.chrono.Chronology;
import org.threeten.bp.temporal.TemporalAccessor;
import org.threeten.bp.temporal.TemporalQueries;
import org.threeten.bp.temporal.TemporalQuery;

import coil.ImageLoader;

/**
 * One class serving many roles. kind selects the behaviour in construct, configure, toString and
 * queryFrom. The other methods ignore kind.
 */
public class DialogCompanion implements Configurator, ValueSupplier, Function, ViewUtils.OnApplyWindowInsetsListener, TemporalQuery, ObjectConstructor {
    /**
     * Process-wide loader shared by every caller of getImageLoader; it stays null until the first
     * call builds it.
     */
    public static ImageLoader imageLoader;
    /**
     * Fixed per instance; it picks the branch taken in the methods that switch on it.
     */
    public final int kind;
    public static final DialogCompanion FACTORY_1 = new DialogCompanion(1);
    public static final DialogCompanion FACTORY_2 = new DialogCompanion(2);
    public static final DialogCompanion FACTORY_3 = new DialogCompanion(3);
    public static final DialogCompanion FACTORY_4 = new DialogCompanion(4);
    public static final DialogCompanion FACTORY_5 = new DialogCompanion(5);
    public static final DialogCompanion FACTORY_6 = new DialogCompanion(6);
    public static final DialogCompanion FACTORY_7 = new DialogCompanion(7);
    public static final DialogCompanion FACTORY_8 = new DialogCompanion(8);
    public static final DialogCompanion FACTORY_9 = new DialogCompanion(9);
    public static final DialogCompanion FACTORY_10 = new DialogCompanion(10);
    public static final DialogCompanion FACTORY_11 = new DialogCompanion(11);
    /**
     * Milliseconds to add to the local clock to get the last reported server time; positive when
     * the server is ahead, and 0 until setServerTime runs.
     */
    public static long serverTimeOffset;
    public static SettingsStore settingsHolder;

    public DialogCompanion(int kind) {
        this.kind = kind;
    }

    /**
     * Builds the loader lazily with double-checked locking. The unlocked read skips the lock once
     * the loader exists. The second read under the FACTORY_3 monitor stops two racing threads from
     * each building a loader. Later calls ignore their context and return the first loader.
     */
    public static final ImageLoader getImageLoader(Context context) {
        ImageLoader loader = imageLoader;
        if (loader == null) {
            synchronized (FACTORY_3) {
                loader = imageLoader;
                if (loader == null) {
                    context.getApplicationContext();
                    loader = new ImageLoader.Builder(context).build();
                    imageLoader = loader;
                }
            }
        }
        return loader;
    }

    /**
     * True only for instances of DialogCompanionSubtype, whatever kind holds.
     */
    public boolean isSubtype() {
        return this instanceof DialogCompanionSubtype;
    }

    @Override
    public Object construct() {
        // Kinds 16 to 23 give the matching JDK set, deque, list or map. Every other kind,
        // including all FACTORY constants, gets a Gson LinkedTreeMap.
        switch (this.kind) {
            case 16:
                return new TreeSet();
            case 17:
                return new LinkedHashSet();
            case 18:
                return new ArrayDeque();
            case 19:
                return new ArrayList();
            case 20:
                return new ConcurrentSkipListMap();
            case 21:
                return new ConcurrentHashMap();
            case 22:
                return new TreeMap();
            case 23:
                return new LinkedHashMap();
            default:
                return new LinkedTreeMap();
        }
    }

    public void applyFloatAttrs(float f, float f2, float f3, ShapePath floatAttrsTarget) {
        // Adds a straight segment from the path's current point to (f, 0), whatever f2 and f3
        // hold.
        floatAttrsTarget.lineTo(f, 0.0f);
    }

    @Override
    public Object apply(Object obj) {
        // Unboxes the counter's current value into a Long; an argument that is not an AtomicLong
        // throws ClassCastException.
        return Long.valueOf(((AtomicLong) obj).get());
    }

    @Override
    public void configure(EncoderConfig encoderConfig) {
        switch (this.kind) {
            case 1:
                AutoBatchedLogRequestEncoder.CONFIG.configure(encoderConfig);
                return;
            default:
                AutoProtoEncoderDoNotUseEncoder.CONFIG.configure(encoderConfig);
                return;
        }
    }

    public synchronized void setServerTime(Date date) {
        // Stores server time minus local time: a server stamp of 10,000 ms read when the local
        // clock shows 9,000 ms stores 1,000. The field is static, so the last call from any
        // instance wins.
        serverTimeOffset = date.getTime() - System.currentTimeMillis();
    }

    public static long getTimeOffset() {
        return serverTimeOffset;
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.kind) {
            // Kind 8 reports a fixed class-like name instead of the default identity string.
            case 8:
                return "coil.request.NullRequestData";
            default:
                return super.toString();
        }
    }

    @Override
    public Object queryFrom(TemporalAccessor temporalAccessor) {
        // Kind 14 extracts the chronology and kind 27 the zone region. Every other kind asks for
        // the day of week, which throws a DateTimeException when the accessor cannot supply one.
        switch (this.kind) {
            case 14:
                return Chronology.from(temporalAccessor);
            case 27:
                // region ids only, plain offsets are not reported
                ZoneId zoneId = (ZoneId) temporalAccessor.query(TemporalQueries.zoneId());
                if (zoneId == null || (zoneId instanceof ZoneOffset)) {
                    return null;
                }
                return zoneId;
            default:
                return DayOfWeek.from(temporalAccessor);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding insetsHolder) {
        // Adds the system window insets onto the padding already stored in insetsHolder and writes
        // it back, so each call grows from the holder's current values; top keeps its stored
        // value.
        insetsHolder.bottom = windowInsetsCompat.getSystemWindowInsetBottom() + insetsHolder.bottom;
        int layoutDirection = ViewCompat.getLayoutDirection(view);
        // Right-to-left layouts put start on the right, so the left and right insets swap. With
        // left inset 10, right inset 20 and start padding 4, LTR gives start 14 while RTL gives
        // start 24.
        boolean isRtl = layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL;
        int systemWindowInsetLeft = windowInsetsCompat.getSystemWindowInsetLeft();
        int systemWindowInsetRight = windowInsetsCompat.getSystemWindowInsetRight();
        int start = insetsHolder.start + (isRtl ? systemWindowInsetRight : systemWindowInsetLeft);
        insetsHolder.start = start;
        int end = insetsHolder.end + (isRtl ? systemWindowInsetLeft : systemWindowInsetRight);
        insetsHolder.end = end;
        ViewCompat.setPaddingRelative(view, start, insetsHolder.top, end, insetsHolder.bottom);
        return windowInsetsCompat;
    }
}
