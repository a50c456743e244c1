/*
 * Abstract singleton-scoped component type that combines App's generated injector with Hilt's
 * component and entry-point marker interfaces.
 */
package com.lanlator.banana;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import unnamed.ComponentEntryPoint;
import unnamed.ComponentMarker;

public abstract class AppComponent
        implements App.GeneratedInjector, GeneratedComponent, ComponentEntryPoint, SingletonComponent, ComponentMarker {}
