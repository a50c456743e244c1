package com.lanlator.banana;

import unnamed.ComponentEntryPoint;
import unnamed.ComponentInterface;
import unnamed.ComponentMarker;
import unnamed.GeneratedComponent;

/**
 * Abstract root type that combines App.GeneratedInjector with the component marker interfaces.
 */
public abstract class AppComponent
        implements App.GeneratedInjector, GeneratedComponent, ComponentEntryPoint, ComponentInterface, ComponentMarker {}
