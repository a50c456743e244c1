package com.lanlator.base.utils;

import unnamed.LazyValue;

public abstract class GsonHolder {
    /**
     * Created on first access and shared afterwards.
     */
    public static final LazyValue gson = kotlin.LazyKt.lazy(GsonExtKt$gson$2.INSTANCE);
}
