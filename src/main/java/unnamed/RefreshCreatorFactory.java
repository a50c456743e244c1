package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.i.a_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.common.collect.TreeBasedTable;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A single class serves many callback interfaces. The mode picks the behaviour inside each method,
 * and a method ignores any mode it does not test.
 */
public final class RefreshCreatorFactory implements ObjectFunction, ObjectMapper, ComponentRegistrarProcessor, ObjectTransform, Continuation, LibraryVersionComponent.VersionExtractor, SuccessContinuation, ResultFunction, ConversionFunction, ApplyFunction, FailureCallback, CornerSizeOperator, com.applovin.exoplayer2.e.l, g_2.a, com.applovin.exoplayer2.l.p.b {
    // Selects which of the bundled callbacks this instance performs
    public final int mode;

    public RefreshCreatorFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return ExtractorsFactoryHelper.createExtractors(this, uri, map);
    }

    @Override
    public Object apply(Object object) {
        // Only modes 20, 19, 14 and 3 are special. Every other mode treats object as a Map, so any
        // other type throws ClassCastException.
        switch (mode) {
            case 20: {
                // Reads column 1 as the backend name, 2 as the priority code and 3 as Base64
                // extras. Column 0 is never read.
                Cursor cursor = (Cursor) object;
                ArrayList contexts = new ArrayList();
                // Reading starts at the cursor's current position. A cursor already past its last
                // row yields an empty list.
                while (cursor.moveToNext()) {
                    EventContextBuilder builder = EventContexts.builder();
                    String backendName = cursor.getString(1);
                    // A null backend name aborts the whole read. Contexts already built are
                    // discarded.
                    if (backendName == null) {
                        throw new NullPointerException("Null backendName");
                    }
                    builder.backendName = backendName;
                    builder.priority = PriorityCodes.fromCode(cursor.getInt(2));
                    String extras = cursor.getString(3);
                    // Base64 flag 0 is DEFAULT. Null extras stay null, and malformed text throws
                    // IllegalArgumentException.
                    builder.extras = extras == null ? null : Base64.decode(extras, 0);
                    contexts.add(builder.build());
                }
                return contexts;
            }
            case 19: {
                // True when the cursor holds at least one row, false when it is empty.
                return ((Cursor) object).getCount() > 0;
            }
            case 14: {
                return ((MessagingClientEventExtension) object).toByteArray();
            }
            case 3: {
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) object);
            }
        }
        return TreeBasedTable.a((Map) object);
    }

    /**
     * Failures are dropped. Nothing is logged or rethrown.
     */
    @Override
    public void onFailure(Exception e) { }

    @Override
    public h_2[] createExtractors() {
        // Mode 25 uses the first factory and mode 24 the second. Every other mode uses the j
        // factory.
        switch (mode) {
            case 25: {
                return com.applovin.exoplayer2.e.i.a.a();
            }
            case 24: {
                return com.applovin.exoplayer2.e.a.a.a();
            }
        }
        return com.applovin.exoplayer2.e.j.a.a();
    }

    @Override
    public String extract(Object object) {
        String version = null;
        // Modes 8, 7 and 6 select a specific version lookup, and all other modes use a. object
        // must be a Context.
        switch (mode) {
            case 8: {
                version = FirebaseCommonRegistrar.d((Context) object);
                return version;
            }
            case 7: {
                version = FirebaseCommonRegistrar.b((Context) object);
                return version;
            }
            case 6: {
                version = FirebaseCommonRegistrar.c((Context) object);
                return version;
            }
        }
        version = FirebaseCommonRegistrar.a((Context) object);
        return version;
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        // Only mode 27 uses the h factory. Every other mode uses a_2.
        return mode != 27 ? a_2.a(bundle) : com.applovin.exoplayer2.h.a.a.a(bundle);
    }

    @Override
    public void invoke(Object listener, com.applovin.exoplayer2.l.m flags) {
        // The mode is not consulted. listener must be a com.applovin.exoplayer2.a.b.
        com.applovin.exoplayer2.a.a.s((com.applovin.exoplayer2.a.b) listener, flags);
    }

    @Override
    public List processRegistrar(ComponentRegistrar reg) {
        // The mode is not consulted. The list is returned exactly as the registrar gives it.
        return reg.getComponents();
    }

    @Override
    public Task then(Object result) {
        // This serves SuccessContinuation. Mode 10 expects a ConfigContainer, while mode 11 and
        // the default expect a FetchResponse.
        switch (mode) {
            case 11: {
                return FirebaseRemoteConfig.e((ConfigFetchHandler.FetchResponse) result);
            }
            case 10: {
                return FirebaseRemoteConfig.c((ConfigContainer) result);
            }
        }
        return FirebaseRemoteConfig.f((ConfigFetchHandler.FetchResponse) result);
    }

    @Override
    public CornerSpec transform(CornerSpec input) {
        int ignored = MaskableFrameLayout.f;
        Object result = input;
        // An absolute size is rewrapped as ClampedCornerSpec with the same size. Any other spec is
        // returned unchanged.
        if (input instanceof AbsoluteCornerSpec) {
            result = new ClampedCornerSpec(((AbsoluteCornerSpec) input).size);
        }
        return (CornerSpec) result;
    }

    @Override
    public Object then(Task task) {
        // This serves Continuation. Only mode 4 uses d, and every other mode uses c.
        switch (mode) {
            case 4: {
                return FcmBroadcastProcessor.d(task);
            }
        }
        return FcmBroadcastProcessor.c(task);
    }
}
