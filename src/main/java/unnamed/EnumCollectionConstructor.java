/*
 * Creates empty enum-keyed collections for Gson: kind 0 builds an EnumSet and any other kind an
 * EnumMap, taking the enum class from the first type argument of the stored type. The type must be
 * parameterized with a concrete class as that argument, so EnumSet<Color> works while a raw
 * EnumSet or a wildcard argument throws JsonIOException.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor implements ObjectConstructor {
    /**
     * 0 selects EnumSet; every other value selects EnumMap.
     */
    public final int kind;
    public final Type type;

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 0:
                Type setType = this.type;
                if (setType instanceof ParameterizedType) {
                    // Only the first type argument is read; for an EnumSet it is the element enum.
                    Type elementType = ((ParameterizedType) setType).getActualTypeArguments()[0];
                    if (elementType instanceof Class) {
                        return EnumSet.noneOf((Class) elementType);
                    }
                    throw new JsonIOException("Invalid EnumSet type: " + setType.toString());
                }
                throw new JsonIOException("Invalid EnumSet type: " + setType.toString());
            default:
                Type mapType = this.type;
                if (mapType instanceof ParameterizedType) {
                    // For an EnumMap the first argument is the key enum; the value type is not
                    // needed to build an empty map.
                    Type keyType = ((ParameterizedType) mapType).getActualTypeArguments()[0];
                    if (keyType instanceof Class) {
                        return new EnumMap((Class) keyType);
                    }
                    throw new JsonIOException("Invalid EnumMap type: " + mapType.toString());
                }
                throw new JsonIOException("Invalid EnumMap type: " + mapType.toString());
        }
    }

    /**
     * The type is not checked here, so an unusable type fails only when construct() runs.
     */
    public EnumCollectionConstructor(int kind, Type type) {
        this.kind = kind;
        this.type = type;
    }
}
