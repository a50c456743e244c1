package com.lanlator.banana.push.manager;

import unnamed.Lazy;

/**
 * Holds the lazily created push service instance.
 */
public abstract class PushServiceKt {
    /**
     * Creation is deferred until first access.
     */
    public static final Lazy pushService = kotlin.a.a(PushServiceKt$pushService$2.INSTANCE);
}
