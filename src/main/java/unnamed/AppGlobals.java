/*
 * Holds process-wide static state: the application and context references, activity tracking
 * collections, the main activity, a background flag and an observer runner. The getters throw
 * Kotlin's UninitializedPropertyAccessException while their field is still null, so application
 * and appContext must be assigned before any lookup. The static initializer creates the empty
 * collections and sets inBackground to true.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.lanlator.banana.App;
import com.lanlator.banana.page.main.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class AppGlobals {

    public static final ActionRunner<ObserverEntry> activityObservers;

    public static WeakReference activityRef;
    public static final ArrayList activities;
    public static final HashSet activityIds;

    public static App application;

    public static App appContext;

    public static MainActivity mainActivity;
    /**
     * Starts as true in the static block, before any activity has been seen.
     */
    public static boolean inBackground;

    /**
     * Returns the stored context if set; otherwise the Intrinsics call throws, so the following
     * throw null is never reached.
     */
    public static Context getAppContext() {
        App app = appContext;
        if (app != null) {
            return app;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appContext");
        throw null;
    }

    public static Application getApplication() {
        App app = application;
        if (app != null) {
            return app;
        }
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    /**
     * Fails like getAppContext when appContext is unset, and the null check throws if getString
     * returns null.
     */
    public static String getStringById(int resId) {
        String string = getAppContext().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static Object getSystemServiceByName(String id) {
        return getAppContext().getSystemService(id);
    }

    /**
     * Builds class name, "@", and hash code in hex, e.g. "com.x.MainActivity@1a2b3c"; a null
     * activity gives "".
     */
    public static final String describeActivity(Activity activity) {
        if (activity == null) {
            return "";
        }
        Class<?> cls = activity.getClass();
        return cls.getName() + "@" + Integer.toHexString(activity.hashCode());
    }

    static {
        activities = new ArrayList<>();
        activityIds = new HashSet<>();
        inBackground = true;
        activityObservers = new ActionRunner<>();
    }
}
