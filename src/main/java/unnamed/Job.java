package unnamed;

import java.util.concurrent.CancellationException;

// 工作接口类
public interface Job extends ContextElement {
    /**
     * Links a child job so it follows this job's cancellation and completion.
     */
    ChildHandle attachChild(ChildJob job);

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    JobSequence getChildren();

    Job getParent();

    DisposableHandle invokeOnCompletion(BindingInflater handler);

    /**
     * onCancelling selects whether the handler fires at cancelling rather than final completion.
     */
    DisposableHandle invokeOnCompletion(boolean onCancelling, boolean invokeImmediately, BindingInflater handler);

    boolean isActive();

    boolean isCancelled();

    Object join(Continuation continuation);

    boolean start();
}
