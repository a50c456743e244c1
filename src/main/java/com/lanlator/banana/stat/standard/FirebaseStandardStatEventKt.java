package com.lanlator.banana.stat.standard;

import unnamed.Lazy;

/**
 * Holds the lazily created analytics instance.
 */
public abstract class FirebaseStandardStatEventKt {
    /**
     * Creation is deferred until first access.
     */
    public static final Lazy firebaseAnalytics = kotlin.a.a(FirebaseStandardStatEventKt$firebaseAnalytics$2.INSTANCE);
}
