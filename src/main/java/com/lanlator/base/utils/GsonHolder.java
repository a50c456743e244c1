/*
 * Holds one process-wide Gson, built by GsonProvider on first access through kotlin Lazy.
 */
package com.lanlator.base.utils;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class GsonHolder {
    public static final Lazy<Gson> gson = LazyKt.lazy(GsonProvider.INSTANCE);
}
