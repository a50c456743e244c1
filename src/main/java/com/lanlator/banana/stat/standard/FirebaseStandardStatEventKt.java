/*
 * Holds a single FirebaseAnalytics instance that FirebaseAnalyticsProvider builds on first access
 * and that is reused afterwards.
 */
package com.lanlator.banana.stat.standard;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class FirebaseStandardStatEventKt {
    public static final Lazy<FirebaseAnalytics> firebaseAnalytics = LazyKt.lazy(FirebaseAnalyticsProvider.INSTANCE);
}
