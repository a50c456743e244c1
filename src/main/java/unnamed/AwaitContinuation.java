/*
 * A continuation that, when asked for its cancellation cause, prefers a failure recorded in its
 * own job's state over the cancellation exception of the job passed in.
 */
package unnamed;

public final class AwaitContinuation extends Continuation2 {
    public final kotlinx.coroutines.h job;

    public AwaitContinuation(kotlinx.coroutines.h job, CoroutineContinuation cont) {
        super(1, cont);
        this.job = job;
    }

    @Override
    public final Throwable getCancellationCause(kotlinx.coroutines.h job) {
        // 优先返回根异常
        Object hpotentialExc = this.job.F();
        if (hpotentialExc instanceof FinishingState) {
            Throwable potentialExc = ((FinishingState) hpotentialExc).getRootCause();
            if (potentialExc != null) {
                return potentialExc;
            }
        }
        if (hpotentialExc instanceof FailureResult) {
            return ((FailureResult) hpotentialExc).cause;
        }
        return job.getCancellationException();
    }

    /**
     * 协程名称
     */
    @Override
    public final String getDebugName() {
        return "AwaitContinuation";
    }
}
