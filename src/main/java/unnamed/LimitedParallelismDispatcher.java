/*
 * Runs tasks on an underlying coroutine dispatcher and keeps at most parallelism of them in
 * flight. Each dispatch queues the block, and if a worker slot is free it claims the slot and
 * sends the next queued task to the underlying dispatcher inside a WorkerTask. takeNextTask gives
 * a slot back only when it finds the queue empty. Delayed and timeout work goes to the underlying
 * dispatcher when that dispatcher supports it, and otherwise to a shared default.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LimitedParallelismDispatcher extends CoroutineDispatcher implements DelayedTaskScheduler {
    /**
     * Counts the claimed worker slots and changes only through the atomic updater; claiming a slot
     * and releasing it on an empty queue both happen under lock.
     */
    private volatile int runningWorkers;
    public final int parallelism;
    public final TaskQueue queue;
    public final CoroutineDispatcher dispatcher;
    public final DelayedTaskScheduler fallbackDispatcher;
    public final Object lock;
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(LimitedParallelismDispatcher.class, "runningWorkers");

    public LimitedParallelismDispatcher(CoroutineDispatcher dispatcher, int parallelism) {
        super();
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        DelayedTaskScheduler scheduler = dispatcher instanceof DelayedTaskScheduler ? (DelayedTaskScheduler) dispatcher : null;
        // Timed work needs a scheduler, so when the wrapped dispatcher is not one, the shared
        // default is used.
        this.fallbackDispatcher = scheduler == null ? DefaultDispatchers.instance : scheduler;
        this.queue = new TaskQueue();
        this.lock = new Object();
    }

    @Override
    public final TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, TaskErrorHandler context) {
        return this.fallbackDispatcher.invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public final void scheduleResumeAfterDelay(long timeMillis, ResumeContinuation continuation) {
        this.fallbackDispatcher.scheduleResumeAfterDelay(timeMillis, continuation);
    }

    public final Runnable takeNextTask() {
        while(true) {
            Runnable task = (Runnable) this.queue.takeFirst();
            if(task != null) {
                return task;
            }

            synchronized(this.lock) {
                // The slot is released first and the queue is rechecked under the lock, so a task
                // added by a dispatch that saw every slot busy is not left behind. An empty queue
                // keeps the slot released and returns null; otherwise the slot is reclaimed and
                // the loop tries again.
                RUNNING_WORKERS_UPDATER.decrementAndGet(this);
                if(this.queue.size() == 0) {
                    return null;
                }

                RUNNING_WORKERS_UPDATER.incrementAndGet(this);
            }
        }
    }

    @Override
    public final void dispatch(TaskErrorHandler context, Runnable block) {
        this.queue.addTask(block);
        if(RUNNING_WORKERS_UPDATER.get(this) >= this.parallelism) {
            return;
        }

        if(this.tryAcquireWorker()) {
            Runnable task = this.takeNextTask();
            // Null means the queue was already empty, and takeNextTask has then released the slot
            // that was just claimed.
            if(task == null) {
                return;
            }

            WorkerTask worker = new WorkerTask(this, task);
            this.dispatcher.dispatch(this, worker);
        }
    }

    @Override
    public final void dispatchYield(TaskErrorHandler context, Runnable block) {
        this.queue.addTask(block);
        if(RUNNING_WORKERS_UPDATER.get(this) >= this.parallelism) {
            return;
        }

        if(this.tryAcquireWorker()) {
            Runnable task = this.takeNextTask();
            if(task == null) {
                return;
            }

            WorkerTask worker = new WorkerTask(this, task);
            this.dispatcher.dispatchYield(this, worker);
        }
    }

    /**
     * The check and the increment happen together under the lock, so two callers cannot both take
     * the last slot: with parallelism 2 and one slot in use, the first caller gets true and the
     * second gets false.
     */
    public final boolean tryAcquireWorker() {
        synchronized(this.lock) {
            if(RUNNING_WORKERS_UPDATER.get(this) >= this.parallelism) {
                return false;
            }

            RUNNING_WORKERS_UPDATER.incrementAndGet(this);
            return true;
        }
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism) {
        CoroutineUtils.checkParallelism(parallelism);
        // A limit at or above this one cannot narrow anything, so this dispatcher itself is
        // returned.
        if(parallelism >= this.parallelism) {
            return this;
        }

        return super.limitedParallelism(parallelism);
    }
}
