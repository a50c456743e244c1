/*
 * Encodes a storage-metrics object for the Firebase encoders as two fields: the current and the
 * maximum cache size in bytes, each descriptor built with the number 1 or 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class CacheSizeEncoder implements ObjectEncoder {
    /**
     * The encoder holds no state, so one shared instance serves every encode call.
     */
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();
    public static final FieldDescriptor CURRENT_CACHE_SIZE_FIELD = SharedHelpers.withTag(1, FieldDescriptor.builder("currentCacheSizeBytes"));
    public static final FieldDescriptor MAX_CACHE_SIZE_FIELD = SharedHelpers.withTag(2, FieldDescriptor.builder("maxCacheSizeBytes"));

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The casts require a StorageMetrics value and an ObjectEncoderContext; any other type
        // throws ClassCastException.
        StorageMetrics storageMetrics = (StorageMetrics) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        objectEncoderContext.add(CURRENT_CACHE_SIZE_FIELD, storageMetrics.currentCacheSizeBytes);
        objectEncoderContext.add(MAX_CACHE_SIZE_FIELD, storageMetrics.maxCacheSizeBytes);
    }
}
