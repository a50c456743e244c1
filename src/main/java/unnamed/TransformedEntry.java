/*
 * Map entry view whose mode is set by the constructor used. Kind 0 wraps an entry of a
 * ValueTransformingMap and applies the map's function to the value on each read. Kind 1 treats the
 * wrapped entry's value as an inner Map and reads or writes it at a key held by the owner.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class TransformedEntry
extends BaseMapEntry {
    public final int kind;
    public final Object owner;
    public final Map.Entry delegate;

    public TransformedEntry(Map.Entry delegate, ValueTransformingMap owner) {
        this.kind = 0;
        this.delegate = delegate;
        this.owner = owner;
    }

    public TransformedEntry(com.google.common.collect.a1 owner, Map.Entry delegate) {
        this.kind = 1;
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final Object getKey() {
        switch (this.kind) {
            case 0: {
                return this.delegate.getKey();
            }
            default: {
                return this.delegate.getKey();
            }
        }
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 0: {
                Map.Entry restore = this.delegate;
                Object obj = restore.getKey();
                Object oldValue = restore.getValue();
                // The value is recomputed on every getValue and never cached. The key read above
                // is discarded.
                return ((ValueFunction)((ValueTransformingMap)this.owner).function).apply(oldValue);
            }
            default: {
                return ((Map)this.delegate.getValue()).get(((com.google.common.collect.h2)((com.google.common.collect.a1)this.owner).e).d);
            }
        }
    }

    @Override
    public Object setValue(Object value) {
        switch (this.kind) {
            case 1: {
                // Kind 1 writes through to the inner map, rejects a null value with
                // NullPointerException and returns the previous mapping. Kind 0 uses the base
                // setValue.
                return ((Map)this.delegate.getValue()).put(((com.google.common.collect.h2)((com.google.common.collect.a1)this.owner).e).d, Objects.requireNonNull(value));
            }
        }
        return super.setValue(value);
    }
}
