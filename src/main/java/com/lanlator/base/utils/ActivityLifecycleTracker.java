package com.lanlator.base.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.lanlator.banana.App;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import unnamed.ActionRunner;
import unnamed.AppGlobals;
import unnamed.ObserverEntry;
import kotlin.jvm.internal.Intrinsics;


/**
 * Keeps process-wide activity bookkeeping in AppGlobals and forwards each lifecycle event to
 * AppGlobals.activityObservers as a runnable action.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        App app = AppGlobals.appContext;
        // The newest created activity becomes the current reference; a weak reference lets it be
        // collected after destruction.
        AppGlobals.activityRef = new WeakReference(activity);
        ArrayList arrayList = AppGlobals.activities;
        // The activities list is shared, so every add and remove holds its lock.
        synchronized (arrayList) {
            arrayList.add(activity);
        }
        AppGlobals.activityObservers.run(new ActivityCreatedAction(activity, bundle));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ArrayList arrayList = AppGlobals.activities;
        synchronized (arrayList) {
            arrayList.remove(activity);
        }
        AppGlobals.activityObservers.run(new ActivityDestroyedAction(activity));
        // The current reference is cleared only once no tracked activity remains.
        if (arrayList.isEmpty()) {
            AppGlobals.activityRef = null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppGlobals.activityObservers.run(new ActivityPausedAction(activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AppGlobals.activityObservers.run(new ActivityResumedAction(activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
        AppGlobals.activityObservers.run(new ActivitySaveStateAction(activity, bundle));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // activityIds counts started activities by their description; a set holds one entry per
        // description.
        AppGlobals.activityIds.add(AppGlobals.describeActivity(activity));
        // The flag is true when nothing is started, so the foreground action runs once per
        // transition, not per activity.
        if (AppGlobals.inBackground) {
            AppGlobals.inBackground = false;
            AppGlobals.activityObservers.run(ActivityStartedAction.INSTANCE);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActionRunner<ObserverEntry> actionRunner = AppGlobals.activityObservers;
        actionRunner.run(new ActivityStoppedAction(activity));
        HashSet hashSet = AppGlobals.activityIds;
        hashSet.remove(AppGlobals.describeActivity(activity));
        // The last stopped activity re-arms the flag before the background action is queued.
        if (hashSet.size() == 0) {
            AppGlobals.inBackground = true;
            actionRunner.run(ActivityStoppedResetAction.INSTANCE);
        }
    }
}
