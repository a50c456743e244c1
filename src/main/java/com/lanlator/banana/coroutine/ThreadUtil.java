package com.lanlator.banana.coroutine;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.BlockAction;
import unnamed.CoroutineContextProvider;
import unnamed.CoroutineDispatcher;
import unnamed.CoroutineScopeHolder;
import unnamed.Dispatchers;
import unnamed.Intrinsics;
import unnamed.MainDispatcher;

/**
 * Helpers for running work on the Android main thread, caching one shared scope for off-main
 * callers.
 */
public abstract class ThreadUtil {

    public static final AtomicReference cachedDispatcher = new AtomicReference();

    /**
     * Runs the block inline when already on the main looper; otherwise launches it on the main
     * dispatcher through the cached scope, so it runs later, not before return.
     */
    public static final void runOnMainThread(BlockAction blockAction) {

        CoroutineContextProvider coroutineScopeHolderInternal;
        if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            // Creates the shared main-thread scope once; a scope published by another thread wins
            publish:
            while (true) {
                AtomicReference atomicReference = cachedDispatcher;
                coroutineScopeHolderInternal = (CoroutineContextProvider) atomicReference.get();
                if (coroutineScopeHolderInternal != null) {
                    break;
                }
                CoroutineDispatcher coroutineDispatcher = Dispatchers.DEFAULT;
                kotlinx.coroutines.android.a mainContext = ((kotlinx.coroutines.android.a) MainDispatcher.dispatcher).d;
                coroutineScopeHolderInternal = new CoroutineScopeHolder(mainContext);
                do {
                    // Only one holder is ever published; a thread that loses the race drops its
                    // own and loops back to read the winner's.
                    if (atomicReference.compareAndSet(null, coroutineScopeHolderInternal)) {
                        break publish;
                    }
                } while (atomicReference.get() == null);
            }
            ThreadUtil$runOnMainThread$1 mainBlock = new ThreadUtil$runOnMainThread$1(blockAction, null);
            byte defaultMask = 2;
            CoroutineDispatcher coroutineDispatcher2 = Dispatchers.DEFAULT;
            // The mask 2 leaves the start argument at its default while passing an explicit
            // context.
            kotlinx.coroutines.a.i(coroutineScopeHolderInternal, MainDispatcher.dispatcher, null, mainBlock, defaultMask);
        } else {
            blockAction.invoke();
        }
    }
}
