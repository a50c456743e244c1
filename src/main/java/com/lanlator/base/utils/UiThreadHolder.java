package com.lanlator.base.utils;

import unnamed.LazyValue;

public abstract class UiThreadHolder {
    /**
     * Created on first access and reused for every later post.
     */
    public static final LazyValue uiThreadHandler = kotlin.LazyKt.lazy(ThreadUtilKt$uiThreadHandler$2.INSTANCE);
}
