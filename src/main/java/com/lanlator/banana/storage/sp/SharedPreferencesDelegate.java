/*
 * Backs a property with a SharedPreferences entry named after the property. Reads choose the typed
 * getter by the default value's type, while writes choose the putter by the assigned value's
 * runtime type. The SharedPreferences instance comes lazily from SharedPreferencesProvider on the
 * first read or write.
 */
package com.lanlator.banana.storage.sp;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import unnamed.PrefOwner;

public final class SharedPreferencesDelegate<T> implements ReadWriteProperty<Object, T> {
    public final PrefOwner context;
    public final Object defaultValue;
    public final Object spDelegate;

    public SharedPreferencesDelegate(PrefOwner context, Object defaultValue) {
        this.context = context;
        this.defaultValue = defaultValue;
        // LazyThreadSafetyMode.NONE takes no lock, so the first getSp call is expected to come
        // from one thread at a time.
        this.spDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SharedPreferencesProvider(this));
    }

    public final SharedPreferences getSp() {
        Object value = ((Lazy) this.spDelegate).getValue();
        return (SharedPreferences) value;
    }

    public final T getValue(PrefOwner thisRef, KProperty<?> property) {
        SharedPreferences sp;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        String key = property.getName();
        // The default's type fixes the getter: with a default of 0 and a missing key, getInt
        // returns 0. A null default, or a type such as Double, reaches the exception below.
        if (this.defaultValue instanceof Integer) {
            sp = getSp();
            return (T) Integer.valueOf(sp.getInt(key, ((Number) this.defaultValue).intValue()));
        } else if (this.defaultValue instanceof Long) {
            sp = getSp();
            return (T) Long.valueOf(sp.getLong(key, ((Number) this.defaultValue).longValue()));
        } else if (this.defaultValue instanceof Float) {
            sp = getSp();
            return (T) Float.valueOf(sp.getFloat(key, ((Number) this.defaultValue).floatValue()));
        } else if (this.defaultValue instanceof Boolean) {
            sp = getSp();
            return (T) Boolean.valueOf(sp.getBoolean(key, (Boolean) this.defaultValue));
        } else if (this.defaultValue instanceof String) {
            sp = getSp();
            return (T) sp.getString(key, (String) this.defaultValue);
        } else if (!(this.defaultValue instanceof Set)) {
            throw new IllegalStateException("Unsupported type");
        } else {
            sp = getSp();
            Set set = (Set) this.defaultValue;
            // The instanceof check always holds here, so the default set is the fallback that
            // getStringSet returns when the key is absent.
            return (T) sp.getStringSet(key, set instanceof Set ? set : null);
        }
    }

    /**
     * The stored type follows the assigned value, not the default, so assigning a Long stores it
     * with putLong. A null value falls through to the exception.
     */
    public final void setValue(Object thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        String key = property.getName();
        SharedPreferences.Editor edit = getSp().edit();
        if (value instanceof Integer) {
            edit.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            edit.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Float) {
            edit.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (Boolean) value);
        } else if (value instanceof String) {
            edit.putString(key, (String) value);
        } else {
            if (value instanceof Set) {
                // Each element becomes a string through String.valueOf, so {1, 2} is stored as
                // {"1", "2"}. Elements that map to the same string collapse into one in the
                // HashSet.
                Iterable iterable = (Iterable) value;
                ArrayList<String> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Object element : iterable) {
                    destination.add(String.valueOf(element));
                }
                HashSet<String> set = new HashSet<>(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(destination, 12)));
                CollectionsKt.toCollection(destination, set);
                edit.putStringSet(key, set);
            } else {
                throw new IllegalStateException("Unsupported type");
            }
        }
        // apply changes the in-memory values at once and writes to disk in the background, without
        // reporting whether the write succeeded.
        edit.apply();
    }

    /**
     * This override casts thisRef to PrefOwner, so any other receiver throws ClassCastException,
     * and a null one fails the null check in the typed overload.
     */
    @Override
    public final T getValue(Object thisRef, KProperty<?> property) {
        return getValue((PrefOwner) thisRef, property);
    }
}
