/*
 * Holds one process-wide Handler, created by UiThreadHandlerProvider on first access through
 * kotlin Lazy.
 */
package com.lanlator.base.utils;

import android.os.Handler;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class UiThreadHolder {
    public static final Lazy<Handler> uiThreadHandler = LazyKt.lazy(UiThreadHandlerProvider.INSTANCE);
}
