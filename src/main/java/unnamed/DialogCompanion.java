package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.encoders.config.Configurator;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.gson.internal.LinkedTreeMap;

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

/**
 * One class serving many roles. kind selects the behaviour in create, configure, toString and
 * queryFrom. The other methods ignore kind.
 */
public class DialogCompanion implements Configurator, ValueSupplier, Function2, ConfigurableItem, TemporalQueryable, CollectionSupplier {
    public static coil.b imageLoader;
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
    public static long serverTimeOffset;
    public static SettingsStore settingsHolder;

    public DialogCompanion(int i) {
        this.kind = i;
    }

    /**
     * Built once and shared. The second check inside the lock keeps two threads from both creating
     * a loader.
     */
    public static final coil.b getImageLoader(Context context) {
        coil.b bVar = imageLoader;
        if (bVar == null) {
            synchronized (FACTORY_3) {
                bVar = imageLoader;
                if (bVar == null) {
                    context.getApplicationContext();
                    bVar = coil.a.a(context);
                    imageLoader = bVar;
                }
            }
        }
        return bVar;
    }

    public boolean isSubtype() {
        return this instanceof DialogCompanionSubtype;
    }

    @Override
    public Object create() {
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

    /**
     * Only f is used. The second value is always 0 and f2 and f3 are ignored.
     */
    public void applyFloatAttrs(float f, float f2, float f3, FloatAttrsTarget floatAttrsTarget) {
        floatAttrsTarget.set(f, 0.0f);
    }

    @Override
    public Object apply(Object obj) {
        // obj must be an AtomicLong. The result is a snapshot of its value at the time of the
        // call.
        return Long.valueOf(((AtomicLong) obj).get());
    }

    @Override
    public void configure(EncoderConfig encoderConfig) {
        switch (this.kind) {
            case 1:
                encoderConfig.registerEncoder(BatchedLogRequest.class, BatchedLogRequestEncoder.INSTANCE);
                encoderConfig.registerEncoder(BatchedLogRequestImpl.class, BatchedLogRequestEncoder.INSTANCE);
                encoderConfig.registerEncoder(LogRequest.class, LogRequestEncoder.INSTANCE);
                encoderConfig.registerEncoder(LogRequestImpl.class, LogRequestEncoder.INSTANCE);
                encoderConfig.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
                encoderConfig.registerEncoder(ClientInfoImpl.class, ClientInfoEncoder.INSTANCE);
                encoderConfig.registerEncoder(AndroidClientInfo.class, AndroidClientInfoEncoder.INSTANCE);
                encoderConfig.registerEncoder(AndroidClientInfoImpl.class, AndroidClientInfoEncoder.INSTANCE);
                encoderConfig.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
                encoderConfig.registerEncoder(LogEventImpl.class, LogEventEncoder.INSTANCE);
                encoderConfig.registerEncoder(ComplianceData.class, ComplianceDataEncoder.INSTANCE);
                encoderConfig.registerEncoder(ComplianceDataImpl.class, ComplianceDataEncoder.INSTANCE);
                encoderConfig.registerEncoder(ExternalPrivacyContext.class, ExternalPrivacyContextEncoder.INSTANCE);
                encoderConfig.registerEncoder(ExternalPrivacyContextImpl.class, ExternalPrivacyContextEncoder.INSTANCE);
                encoderConfig.registerEncoder(ExternalPRequestContext.class, ExternalPRequestContextEncoder.INSTANCE);
                encoderConfig.registerEncoder(ExternalPRequestContextImpl.class, ExternalPRequestContextEncoder.INSTANCE);
                encoderConfig.registerEncoder(NetworkConnectionInfo.class, NetworkConnectionInfoEncoder.INSTANCE);
                encoderConfig.registerEncoder(NetworkConnectionInfoImpl.class, NetworkConnectionInfoEncoder.INSTANCE);
                encoderConfig.registerEncoder(ExperimentIds.class, ExperimentIdsEncoder.INSTANCE);
                encoderConfig.registerEncoder(ExperimentIdsImpl.class, ExperimentIdsEncoder.INSTANCE);
                return;
            default:
                encoderConfig.registerEncoder(ProtobufConfig.class, ProtobufConfigEncoder.INSTANCE);
                encoderConfig.registerEncoder(ClientMetrics.class, ClientMetricsEncoder.INSTANCE);
                encoderConfig.registerEncoder(TimeWindow.class, TimeWindowEncoder.INSTANCE);
                encoderConfig.registerEncoder(LogSourceMetrics.class, LogSourceMetricsEncoder.INSTANCE);
                encoderConfig.registerEncoder(LogEventDropped.class, LogEventDroppedEncoder.INSTANCE);
                encoderConfig.registerEncoder(GlobalMetrics.class, GlobalMetricsEncoder.INSTANCE);
                encoderConfig.registerEncoder(StorageMetrics.class, StorageMetricsEncoder.INSTANCE);
                return;
        }
    }

    /**
     * Stores server time minus local time in milliseconds. A server 1500 ms ahead gives 1500, and
     * adding this to the local clock approximates server time.
     */
    public synchronized void setServerTime(Date date) {
        serverTimeOffset = date.getTime() - System.currentTimeMillis();
    }

    @Override // java.lang.Object
    public String toString() {
        // Only kind 8 has a fixed name. The rest use the default Object form.
        switch (this.kind) {
            case 8:
                return "coil.request.NullRequestData";
            default:
                return super.toString();
        }
    }

    @Override
    public Object queryFrom(TemporalAccessor temporalAccessor) {
        switch (this.kind) {
            case 14:
                return org.threeten.bp.chrono.b.from(temporalAccessor);
            case 27:
                // region ids only, plain offsets are not reported
                ZoneId zoneId = (ZoneId) temporalAccessor.query(TemporalQueries.ZONE_ID);
                if (zoneId == null || (zoneId instanceof ZoneOffset)) {
                    return null;
                }
                return zoneId;
            default:
                return DayOfWeek.from(temporalAccessor);
        }
    }

    @Override
    public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, InsetsHolder insetsHolder) {
        insetsHolder.bottom = windowInsetsCompat.getSystemWindowInsetBottom() + insetsHolder.bottom;
        int layoutDirection = ViewCompat.getLayoutDirection(view);
        boolean z = layoutDirection == 1;
        int systemWindowInsetLeft = windowInsetsCompat.getSystemWindowInsetLeft();
        int systemWindowInsetRight = windowInsetsCompat.getSystemWindowInsetRight();
        int i = insetsHolder.start + (z ? systemWindowInsetRight : systemWindowInsetLeft);
        insetsHolder.start = i;
        int i2 = insetsHolder.end + (z ? systemWindowInsetLeft : systemWindowInsetRight);
        insetsHolder.end = i2;
        ViewCompat.setPaddingRelative(view, i, insetsHolder.top, i2, insetsHolder.bottom);
        return windowInsetsCompat;
    }
}
