/*
 * Observer that reports each job exception through IntrinsicsUtil with the context field and then
 * returns true.
 */
package unnamed;

public class LoggingObserver extends ObserverBase {
    @Override
    public final boolean handleJobException(Throwable th) {
        IntrinsicsUtil.reportException(context, th);
        return true;
    }

    public LoggingObserver(TaskErrorHandler taskErrorHandler, boolean z) {
        super(taskErrorHandler, z);
    }
}
