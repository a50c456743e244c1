/*
 * Base activity that sets up dependency injection through Hilt. Its constructor registers a
 * listener to run once a context is available, a component manager is created lazily on first
 * request and then reused, and the default ViewModel factory is wrapped together with Hilt's
 * ViewModel key set and component builder. Subclasses inherit this setup, so injection and
 * ViewModel creation go through these hooks without further wiring.
 */
package com.lanlator.banana.page.main;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.GeneratedComponentManager;

import unnamed.ContextAvailableInjector;
import unnamed.HiltActivityComponentManager;
import unnamed.InjectingViewModelFactory;
import unnamed.ViewModelFactoryEntryPoint;
import unnamed.ViewModelFactoryParams;

public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked lazy init in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile HiltActivityComponentManager componentManager;

    public final Object componentManagerLock;

    public boolean injected;

    public Hilt_MainActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        // Registered in the constructor so it is in place before the activity's context becomes
        // available.
        ContextAvailableInjector listener = new ContextAvailableInjector(this);
        addOnContextAvailableListener(listener);
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new HiltActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        // Reads Hilt's ViewModel key set and component builder from this activity's entry point.
        ViewModelFactoryParams hiltViewModelFactory = EntryPoints.get(this, ViewModelFactoryEntryPoint.class).getFactoryParams();
        // Calling getClass acts as a null check: a null default factory throws here.
        factory.getClass();
        ImmutableSet hiltKeys = hiltViewModelFactory.keySet;
        ViewModelComponentBuilder components = hiltViewModelFactory.componentBuilder;
        return new InjectingViewModelFactory(hiltKeys, factory, components);
    }
}
