/*
 * Ties a Job to a Lifecycle: start registers this observer, the destroy callback cancels the job
 * with no cause, and complete unregisters the observer. The create, start, resume, pause and stop
 * callbacks only forward to LifecycleDispatch, and dispose does nothing. start must run before any
 * callback can arrive, and calling complete first stops a later destroy from cancelling the job.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleJobObserver
implements ManagedLifecycleObserver {
    public final Job job;
    public final Lifecycle lifecycle;

    public LifecycleJobObserver(Lifecycle lifecycle, Job job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public void complete() {
        this.lifecycle.removeObserver(this);
    }

    @Override
    public void dispose() {
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        LifecycleDispatch.onCreate(this, lifecycleOwner);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // This is the only callback that touches the job. All other events leave it running.
        this.job.cancel(null);
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        LifecycleDispatch.onPause(this, lifecycleOwner);
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        LifecycleDispatch.onResume(this, lifecycleOwner);
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        LifecycleDispatch.onStart(this, lifecycleOwner);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        LifecycleDispatch.onStop(this, lifecycleOwner);
    }

    @Override
    public void start() {
        this.lifecycle.addObserver(this);
    }
}
