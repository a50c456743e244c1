/*
 * A single callback class that implements many library interfaces. The mode field chooses the
 * branch inside methods that serve more than one case. Methods without a switch behave the same
 * for every mode. Each method casts its argument to the type its branch expects and throws
 * ClassCastException on a mismatch.
 */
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
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class RefreshCreatorFactory implements com.google.android.datatransport.Transformer, com.google.common.base.Function, ComponentRegistrarProcessor, Continuation, LibraryVersionComponent.VersionExtractor, SuccessContinuation, com.google.android.gms.tasks.OnFailureListener, com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator, com.applovin.exoplayer2.e.l, g_2.a, com.applovin.exoplayer2.l.p.b, com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator, com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator {
    // Selects which of the bundled callbacks this instance performs
    public final int mode;

    public RefreshCreatorFactory(int mode) {
        this.mode = mode;
    }

    // Mode 0 (App.kt): the header every SmartRefreshLayout gets by default.
    @Override
    public com.scwang.smart.refresh.layout.api.RefreshHeader createRefreshHeader(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // Ignores both the mode and the layout and builds a new ClassicsHeader on every call.
        return new com.scwang.smart.refresh.header.ClassicsHeader(context);
    }

    // Mode 1 (App.kt): the footer every SmartRefreshLayout gets by default.
    @Override
    public com.scwang.smart.refresh.layout.api.RefreshFooter createRefreshFooter(Context context, com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        // Ignores both the mode and the layout and builds a new ClassicsFooter on every call.
        return new com.scwang.smart.refresh.footer.ClassicsFooter(context);
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        // Forwards to the interface's default method with the same arguments.
        return com.applovin.exoplayer2.e.l.super.a(uri, map);
    }

    @Override
    public Object apply(Object object) {
        // Mode 20 turns the cursor into a list of transport contexts. Mode 19 reports whether the
        // cursor has rows. Mode 14 and mode 3 produce bytes. Any other mode returns an iterator
        // over the map's keys.
        switch (mode) {
            case 20: {
                Cursor cursor = (Cursor) object;
                ArrayList contexts = new ArrayList();
                // Columns 1, 2 and 3 are read, and column 0 is not. Rows become list entries in
                // cursor order, so two rows yield two contexts. The cursor is left after its last
                // row and is not closed. A null backend name throws and discards the partial list.
                while (cursor.moveToNext()) {
                    com.google.android.datatransport.runtime.TransportContext.Builder builder = com.google.android.datatransport.runtime.TransportContext.builder();
                    String backendName = cursor.getString(1);
                    if (backendName == null) {
                        throw new NullPointerException("Null backendName");
                    }
                    builder.setBackendName(backendName);
                    builder.setPriority(com.google.android.datatransport.runtime.util.PriorityMapping.valueOf(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // Null extras stay null, and malformed text throws IllegalArgumentException.
                    builder.setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT));
                    contexts.add(builder.build());
                }
                return contexts;
            }
            case 19: {
                // An empty cursor gives false. The result is boxed to Boolean.
                return ((Cursor) object).getCount() > 0;
            }
            case 14: {
                return ((MessagingClientEventExtension) object).toByteArray();
            }
            case 3: {
                // The JSON text is encoded as UTF-8.
                return new CrashlyticsReportJsonTransform().reportToJson((CrashlyticsReport) object).getBytes(java.nio.charset.Charset.forName("UTF-8"));
            }
        }
        return ((Map) object).keySet().iterator();
    }

    /**
     * Failures are ignored in every mode.
     */
    @Override
    public void onFailure(Exception e) { }

    @Override
    public h_2[] createExtractors() {
        // Modes 25 and 24 each pick their own extractor source, and every other mode uses the
        // third.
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
        // Modes 8 (target SDK), 7 (platform) and 6 (minimum SDK) select a specific version lookup,
        // and all other modes read the installer. object must be a Context.
        switch (mode) {
            case 8: {
                android.content.pm.ApplicationInfo info = ((Context) object).getApplicationInfo();
                // Gives the target SDK as a decimal string, or empty text when there is no
                // ApplicationInfo.
                version = info != null ? String.valueOf(info.targetSdkVersion) : "";
                return version;
            }
            case 7: {
                android.content.pm.PackageManager pm = ((Context) object).getPackageManager();
                int sdk = android.os.Build.VERSION.SDK_INT;
                // Features are checked in order: tv, watch, auto, embedded. Each check only runs
                // from the API level named beside it, and the first match wins. So a device that
                // reports both television and automotive gives "tv", and a device with none of
                // them gives empty text.
                version = sdk >= android.os.Build.VERSION_CODES.JELLY_BEAN && pm.hasSystemFeature("android.hardware.type.television") ? "tv"
                        : sdk >= android.os.Build.VERSION_CODES.KITKAT_WATCH && pm.hasSystemFeature("android.hardware.type.watch") ? "watch"
                        : sdk >= android.os.Build.VERSION_CODES.M && pm.hasSystemFeature("android.hardware.type.automotive") ? "auto"
                        : sdk >= android.os.Build.VERSION_CODES.O && pm.hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                return version;
            }
            case 6: {
                android.content.pm.ApplicationInfo info = ((Context) object).getApplicationInfo();
                // minSdkVersion is only read from API 24 on; earlier levels give empty text.
                version = info != null && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N ? String.valueOf(info.minSdkVersion) : "";
                return version;
            }
        }
        version = ((Context) object).getPackageManager().getInstallerPackageName(((Context) object).getPackageName());
        // Spaces and slashes become underscores, so "a b/c" turns into "a_b_c". A null installer
        // name gives empty text.
        version = version != null ? version.replace(' ', '_').replace('/', '_') : "";
        return version;
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        // Mode 27 uses one bundle reader and every other mode uses the other.
        return mode != 27 ? a_2.a(bundle) : com.applovin.exoplayer2.h.a.a.a(bundle);
    }

    @Override
    public void invoke(Object listener, com.applovin.exoplayer2.l.m flags) {
        // Ignores the mode and passes the listener, cast to com.applovin.exoplayer2.a.b, along
        // with the flags.
        com.applovin.exoplayer2.a.a.s((com.applovin.exoplayer2.a.b) listener, flags);
    }

    @Override
    public List processRegistrar(ComponentRegistrar reg) {
        // Returns the registrar's components without changing them.
        return reg.getComponents();
    }

    @Override
    public Task then(Object result) {
        // Mode 10 expects a ConfigContainer. Mode 11 and every other mode expect a FetchResponse
        // but call different static methods.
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
    public com.google.android.material.shape.CornerSize apply(com.google.android.material.shape.CornerSize input) {
        com.google.android.material.shape.CornerSize result = input;
        // An absolute size is rewrapped as ClampedCornerSize with the same size. Any other size is
        // returned unchanged.
        if (input instanceof com.google.android.material.shape.AbsoluteCornerSize) {
            // This runs the same way for every mode.
            result = new com.google.android.material.shape.ClampedCornerSize(((com.google.android.material.shape.AbsoluteCornerSize) input).getCornerSize());
        }
        return result;
    }

    @Override
    public Object then(Task task) {
        // This serves Continuation. Only mode 4 answers 403 (FCM's fall back to binding), and every
        // other mode answers -1 (FCM's success).
        switch (mode) {
            case 4: {
                return Integer.valueOf(403);
            }
        }
        return Integer.valueOf(-1);
    }
}
