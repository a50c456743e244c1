/*
 * Application base that requests its dependency component from a component manager on the first
 * onCreate, before the platform's own onCreate runs, and hands out that component afterwards.
 */
package com.lanlator.banana;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.MultiTypeAdapter;

public abstract class Hilt_App extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new MultiTypeAdapter(2));

    /**
     * 初始化依赖注入
     * */
    @Override
    public void onCreate() {
        // The flag ensures the component is requested only once, even if onCreate runs again.
        if (!injected) {
            injected = true;
            GeneratedComponent component = (GeneratedComponent) componentManager.generatedComponent();
            component.getClass();
        }
        super.onCreate();
    }
    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }
}
