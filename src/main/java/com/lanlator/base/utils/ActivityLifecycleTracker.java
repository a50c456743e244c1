/*
 * Records each created activity in a shared list and keeps a weak reference to the latest one,
 * tracks started activities by their description to derive a background flag, and turns lifecycle
 * callbacks into actions run through the shared observer runner. Created and destroyed events
 * maintain the activity list, while started and stopped events maintain activityIds. Because of
 * this, the started action fires only when the flag leaves background, and the background action
 * fires only when the last started activity stops.
 */
package com.lanlator.base.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import unnamed.AppGlobals;


/**
 * Keeps process-wide activity bookkeeping in AppGlobals and forwards each lifecycle event to
 * AppGlobals.activityObservers as a runnable action.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The weak reference keeps the most recently created activity reachable without keeping it
        // from being collected.
        AppGlobals.activityRef = new WeakReference(activity);
        // In this class the list is changed only while holding its own monitor.
        synchronized (AppGlobals.activities) {
            AppGlobals.activities.add(activity);
        }
        AppGlobals.activityObservers.run(new ActivityCreatedAction(activity, savedInstanceState));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        synchronized (AppGlobals.activities) {
            AppGlobals.activities.remove(activity);
        }
        // Observers see the destroy before the reference is cleared, and the reference is cleared
        // only when no tracked activity remains; with one activity still tracked, activityRef
        // keeps its last value.
        AppGlobals.activityObservers.run(new ActivityDestroyedAction(activity));
        if (AppGlobals.activities.isEmpty()) {
            AppGlobals.activityRef = null;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        AppGlobals.activityObservers.run(new ActivityPausedAction(activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        AppGlobals.activityObservers.run(new ActivityResumedAction(activity));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        AppGlobals.activityObservers.run(new ActivitySaveStateAction(activity, outState));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        // The description is the key, so an activity must describe itself the same way at stop for
        // its key to be removed.
        AppGlobals.activityIds.add(AppGlobals.describeActivity(activity));
        // Only the start that ends a background period notifies observers; later starts just add
        // their key.
        if (AppGlobals.inBackground) {
            AppGlobals.inBackground = false;
            AppGlobals.activityObservers.run(ActivityStartedAction.INSTANCE);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        // Observers see the stop before its key is removed; when the collection becomes empty, for
        // example after the second of two started activities stops, the background flag is set and
        // a second action runs.
        AppGlobals.activityObservers.run(new ActivityStoppedAction(activity));
        AppGlobals.activityIds.remove(AppGlobals.describeActivity(activity));
        if (AppGlobals.activityIds.size() == 0) {
            AppGlobals.inBackground = true;
            AppGlobals.activityObservers.run(ActivityStoppedResetAction.INSTANCE);
        }
    }
}
