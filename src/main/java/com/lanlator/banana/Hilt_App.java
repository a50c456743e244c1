package com.lanlator.banana;

import android.app.Application;

import unnamed.ComponentOwner;
import unnamed.ComponentSupplier;
import unnamed.GeneratedComponent;
import unnamed.MultiTypeAdapter;

public abstract class Hilt_App extends Application implements ComponentOwner {
    public boolean injected = false;
    public final ComponentSupplier componentManager = new ComponentSupplier(new MultiTypeAdapter(2));

    /**
     * 初始化依赖注入
     * */
    @Override
    public void onCreate() {
        // The injected flag makes the component lookup run once, even if onCreate is called again.
        if (!injected) {
            injected = true;
            GeneratedComponent component = (GeneratedComponent) componentManager.get();
            App app = (App) this;
            component.getClass();
        }
        // The component is fetched before super.onCreate runs.
        super.onCreate();
    }
    @Override
    public final Object generatedComponent() {
        return componentManager.get();
    }
}
