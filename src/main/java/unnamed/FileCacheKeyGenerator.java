/*
 * Builds a cache key from a file's path, optionally suffixed with its modification time so the key
 * changes when the file is rewritten.
 */
package unnamed;

import java.io.File;

public final class FileCacheKeyGenerator implements CacheKeyGenerator {
    public final boolean includeTimestamp;

    public FileCacheKeyGenerator(boolean includeTimestamp) {
        this.includeTimestamp = includeTimestamp;
    }

    @Override
    public final String generate(Object resource, KeyOptions options) {
        File file = (File) resource;
        // Example: "/a/b.png" modified at 12345 gives "/a/b.png:12345"; without the flag the key
        // is just the path.
        if (this.includeTimestamp) {
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
