/*
 * Contract for delayed work: runnables that return a disposable handle, or resumed tasks.
 */
package unnamed;

public interface DelayedTaskScheduler {
    DisposableHandle schedule(long delay, Runnable runnable, TaskErrorHandler taskErrorHandler);

    void scheduleResume(long delay, ResumableTask task);
}
