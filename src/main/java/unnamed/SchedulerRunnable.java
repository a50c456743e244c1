/*
 * Runnable whose action depends on kind: kind 0 reads the static field a of
 * AlarmManagerSchedulerBroadcastReceiver and discards it, and any other kind calls u.LG().
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class SchedulerRunnable implements Runnable {
    public final int kind;

    public SchedulerRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                int ignored = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            default: {
                com.applovin.impl.sdk.utils.u.LG();
            }
        }
    }
}
