/*
 * Static instances shared program-wide: a BufferCache built with the argument 20 and one
 * kotlinx.coroutines.flow.s.
 */
package unnamed;

public final class SharedStateHolder {
    public static final BufferCache bufferCache = new BufferCache(20);
    public static final kotlinx.coroutines.flow.s sharedFlow = new kotlinx.coroutines.flow.s();
}
