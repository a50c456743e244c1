/*
 * Contract for a coroutine job that sits in a coroutine context as an element: it can be started,
 * cancelled with a cause, joined by suspending through a continuation, and observed with
 * completion handlers, and it links to a parent job and to attached child jobs.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

// 工作接口类
public interface Job extends CoroutineContext.Element {
    ChildHandle attachChild(ChildJob job);

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    Sequence getChildren();

    Job getParent();

    DisposableHandle invokeOnCompletion(Function1 handler);

    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);

    boolean isActive();

    boolean isCancelled();

    Object join(Continuation continuation);

    boolean start();
}
