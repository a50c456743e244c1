/*
 * Map entry over a cache map whose setValue updates both the map and its own copy. Equality and
 * hash follow the Map.Entry rules of key XOR value.
 */
package unnamed;

import java.util.Map;

/**
 * A key/value entry whose {@link #setValue} method writes through to the backing cache map.
 */
public final class CacheEntry implements Map.Entry<Object, Object> {
  public final Object key;
  public Object value;
  public final com.google.common.cache.f map;

  public CacheEntry(com.google.common.cache.f map, Object key, Object value) {
    this.map = map;
    this.key = key;
    this.value = value;
  }

  @Override
  public final Object getKey() {
    return key;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
      // Both this key and this value are dereferenced directly, so they must be non-null.
      return this.getKey().equals(that.getKey()) && this.getValue().equals(that.getValue());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return key.hashCode() ^ value.hashCode();
  }

  @Override
  public final Object setValue(Object newValue) {
    // The map is written first, so the returned old value is the map's previous mapping, which may
    // differ from this entry's cached value.
    Object oldValue = map.put(key, newValue);
    value = newValue;
    return oldValue;
  }

  @Override
  public final String toString() {
    return String.valueOf(key) + "=" + String.valueOf(value);
  }
}
