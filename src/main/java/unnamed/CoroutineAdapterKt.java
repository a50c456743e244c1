/*
 * Connects a Deferred to a CallbackToFutureAdapter completer through a completion handler on the
 * deferred.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;

/**
 * The resolver step of ads-adservices-java's CoroutineAdapterKt.asListenableFuture (private there):
 * completes the future's completer when the deferred completes.
 */
public final class CoroutineAdapterKt {
    private CoroutineAdapterKt() {
    }

    public static Object attachCompleter(final Deferred deferred, final Object tag, final CallbackToFutureAdapter.Completer completer) {
        deferred.invokeOnCompletion(cause -> {
            // Cancellation becomes setCancelled, any other failure becomes setException, and
            // normal completion sets the deferred's value. getCompleted is valid here because the
            // handler runs only after completion.
            if (cause instanceof CancellationException) {
                completer.setCancelled();
            } else if (cause != null) {
                completer.setException((Throwable) cause);
            } else {
                completer.set(deferred.getCompleted());
            }
            return Unit.INSTANCE;
        });
        // The resolver's return value labels the future in its toString.
        return tag;
    }
}
