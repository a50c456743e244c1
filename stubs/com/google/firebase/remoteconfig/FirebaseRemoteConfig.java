// Stand-in for Firebase Remote Config (firebase-config is not served here), written from the
// app's calls. There is no server: the values are the in-app defaults read from an XML resource
// (R.xml.remote_config_defaults), and a fetch never brings new values.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    // Set by the first call that can supply a Context; no app call passes one today, so it is
    // otherwise taken from FirebaseApp when that is initialized.
    static Context appContext;

    // Values brought by an activated fetch. Without a server this stays empty.
    private final Map<String, String> activated = new HashMap<>();
    // Values from setDefaultsAsync (the resource's, then any given in code).
    private final Map<String, String> defaults = new HashMap<>();
    // A defaults resource waiting for a Context (0 when none is waiting).
    private int pendingDefaultsResId;
    private FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * The settings are only stored; in Firebase they set the fetch timeout and interval, but
     * nothing here reads them.
     */
    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    // Reads <defaultsMap><entry><key>..</key><value>..</value></entry>...</defaultsMap>. When no
    // Context can be had yet, the resource is read on the first value lookup that finds one.
    public synchronized Task<Void> setDefaultsAsync(int resourceId) {
        pendingDefaultsResId = resourceId;
        loadPendingDefaults();
        return Tasks.forResult(null);
    }

    // Defaults given in code; they add to (and override) those read so far.
    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
        loadPendingDefaults();
        // Firebase replaces all defaults with the given map; here the entries are merged into the
        // defaults already held.
        for (Map.Entry<String, Object> e : values.entrySet()) {
            defaults.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    // No server: nothing new is activated, so the completed task carries false.
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    public boolean getBoolean(String key) {
        String value = lookup(key);
        if (value == null) {
            return false;
        }
        String v = value.trim().toLowerCase(java.util.Locale.ROOT);
        // Firebase also takes "t" as true; this stub gives false for it.
        return v.equals("true") || v.equals("1") || v.equals("yes") || v.equals("y") || v.equals("on");
    }

    public long getLong(String key) {
        String value = lookup(key);
        if (value == null) {
            return 0L;
        }
        try {
            // A decimal such as "1.5" gives 1 here through the double parse; Firebase gives 0 for
            // a value that is not a whole long.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            try {
                return (long) Double.parseDouble(value.trim());
            } catch (NumberFormatException e2) {
                return 0L;
            }
        }
    }

    public double getDouble(String key) {
        String value = lookup(key);
        if (value == null) {
            return 0.0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public String getString(String key) {
        String value = lookup(key);
        return value == null ? "" : value;
    }

    // Continuation steps named by the app's callback dispatcher (RefreshCreatorFactory): with no
    // server they only pass what they are given on, as a completed task.
    public static Task<ConfigContainer> c(ConfigContainer container) {
        return Tasks.forResult(container);
    }

    public static Task<ConfigFetchHandler.FetchResponse> e(ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(response);
    }

    public static Task<ConfigFetchHandler.FetchResponse> f(ConfigFetchHandler.FetchResponse response) {
        return Tasks.forResult(response);
    }

    // The activated value, else the default, else null.
    private synchronized String lookup(String key) {
        if (key == null) {
            return null;
        }
        String value = activated.get(key);
        if (value != null) {
            return value;
        }
        loadPendingDefaults();
        return defaults.get(key);
    }

    private void loadPendingDefaults() {
        if (pendingDefaultsResId == 0) {
            return;
        }
        Context context = context();
        if (context == null) {
            return;
        }
        int resId = pendingDefaultsResId;
        pendingDefaultsResId = 0;
        Map<String, String> read = readDefaults(context, resId);
        defaults.clear();
        defaults.putAll(read);
    }

    private static Context context() {
        if (appContext == null) {
            try {
                Context c = FirebaseApp.getInstance().getApplicationContext();
                if (c != null) {
                    appContext = c.getApplicationContext() != null ? c.getApplicationContext() : c;
                }
            } catch (IllegalStateException notInitialized) {
                // FirebaseApp not initialized yet: try again on a later call.
            }
        }
        return appContext;
    }

    private static Map<String, String> readDefaults(Context context, int resId) {
        XmlResourceParser parser = context.getResources().getXml(resId);
        try {
            return readEntries(parser);
        } catch (Exception e) {
            android.util.Log.w("FirebaseRemoteConfig", "Could not read defaults resource " + resId, e);
            return new HashMap<>();
        } finally {
            parser.close();
        }
    }

    // Collects each <entry>'s <key> and <value> texts.
    private static Map<String, String> readEntries(XmlPullParser parser) throws Exception {
        Map<String, String> out = new HashMap<>();
        String key = null;
        String value = null;
        String tag = null;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
                if ("entry".equals(tag)) {
                    key = null;
                    value = null;
                }
            } else if (event == XmlPullParser.TEXT) {
                if ("key".equals(tag)) {
                    key = parser.getText();
                } else if ("value".equals(tag)) {
                    value = parser.getText();
                }
            } else if (event == XmlPullParser.END_TAG) {
                if ("entry".equals(parser.getName()) && key != null) {
                    out.put(key.trim(), value == null ? "" : value);
                }
                tag = null;
            }
            event = parser.next();
        }
        return out;
    }
}
