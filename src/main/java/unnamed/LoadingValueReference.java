/*
 * Stands in for a cache value while it loads. It wraps the previous reference and passes get,
 * weight and isActive through to it, and it exposes a settable future that receives the new value.
 * loadFuture starts the stopwatch, then calls the loader's load when there is no previous value or
 * reload with the previous one. Any thrown error becomes a failed future. waitForValue blocks
 * uninterruptibly on that future.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ExecutionException;

public final class LoadingValueReference implements CacheValueReference {
    public final SettableResultFuture futureValue;
    public final ElapsedTimer stopwatch;
    public volatile CacheValueReference oldValue;

    public LoadingValueReference() {
        this(com.google.common.cache.f.x);
    }

    @Override // unnamed.CacheValueReference
    public final CacheValueReference copyFor(ReferenceQueue queue, Object value, CacheEntry entry) {
        // Returns itself, so copying an entry while it loads keeps sharing the same pending
        // future.
        return this;
    }

    @Override // unnamed.CacheValueReference
    public final CacheEntry getEntry() {
        return null;
    }

    @Override // unnamed.CacheValueReference
    public final boolean isLoading() {
        return true;
    }

    @Override // unnamed.CacheValueReference
    public final void setValue(Object value) {
        if (value != null) {
            this.futureValue.trySetValue(value);
        } else {
            // A null value leaves the future unset and replaces the previous reference with the
            // one the no-argument constructor starts from.
            this.oldValue = com.google.common.cache.f.x;
        }
    }

    @Override // unnamed.CacheValueReference
    public final int weight() {
        return this.oldValue.weight();
    }

    @Override // unnamed.CacheValueReference
    public final Object waitForValue() throws ExecutionException {
        return CoroutineUtils.getUninterruptibly(this.futureValue);
    }

    public LoadingValueReference(CacheValueReference oldValue) {
        this.futureValue = new SettableResultFuture();
        this.stopwatch = new ElapsedTimer();
        this.oldValue = oldValue;
    }

    // Loads a new value, or reloads when an old value exists; failures end in a failed future
    public final ResultFuture loadFuture(Object key, com.google.common.cache.CacheLoader loader) {
        ResultFuture result;
        try {
            ElapsedTimer stopwatch = this.stopwatch;
            boolean running = stopwatch.running;
            // The stopwatch can start only once per instance; an error from this check is caught
            // below and returned as a failed future.
            HiltEntryPoints.checkState(!running, "This stopwatch is already running.");
            stopwatch.running = true;
            TickSource ticker = TickerHolder.ticker;
            stopwatch.startNanos = System.nanoTime();
            Object previous = this.oldValue.get();
            if (previous == null) {
                Object loaded = loader.load(key);
                // trySetValue fails when the future was already completed, for example through
                // setValue. The loaded value is then returned in its own completed future, with
                // null mapped to NULL_RESULT.
                if (this.futureValue.trySetValue(loaded)) {
                    result = this.futureValue;
                } else {
                    result = loaded == null ? CompletedFuture.NULL_RESULT : new CompletedFuture(loaded);
                }
            } else {
                ResultFuture reloaded = loader.reload(key, previous);
                if (reloaded == null) {
                    result = CompletedFuture.NULL_RESULT;
                } else {
                    // The reloaded future is passed through a TransformFunction bound to this
                    // reference.
                    TransformFunction transform = new TransformFunction(this, 11);
                    result = com.google.common.util.concurrent.d.b(reloaded, transform, com.google.common.util.concurrent.d.a());
                }
            }
            return result;
        } catch (Throwable t) {
            // A failure goes into futureValue while it is still open, so waiters in waitForValue
            // see it; otherwise a separate failed future carries it.
            if (this.futureValue.setException(t)) {
                result = this.futureValue;
            } else {
                FailedFuture failed = new FailedFuture();
                failed.setException(t);
                result = failed;
            }
            // Sets the interrupt flag again so callers still see the thread as interrupted.
            if (t instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    @Override // unnamed.CacheValueReference
    public final Object get() {
        return this.oldValue.get();
    }

    @Override // unnamed.CacheValueReference
    public final boolean isActive() {
        return this.oldValue.isActive();
    }
}
