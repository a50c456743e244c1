/*
 * Runnable wrapper that runs a delegate and logs failures instead of letting them propagate; the
 * mode picks how much is caught and where it is logged.
 */
package unnamed;

import android.util.Log;

public final class SafeRunnable
implements Runnable {
    public final int mode;
    public final Runnable runnable;

    public SafeRunnable(Runnable runnable, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                // Only mode 1 rejects a null runnable at construction; in other modes a null
                // runnable throws a NullPointerException inside run, which the catch then logs.
                Checks.checkNotNullParameter(runnable, "mRunnable");
                this.runnable = runnable;
                return;
            default:
                this.runnable = runnable;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // Mode 0 catches only Exception, so Errors still propagate to the caller.
                try {
                    this.runnable.run();
                }
                catch (Exception exception) {
                    LogUtils.error("Executor", "Background execution failure.", exception);
                }
                return;
            default:
                // Every other mode catches any Throwable, Errors included, and logs it under the
                // ToastCompat tag.
                try {
                    this.runnable.run();
                }
                catch (Throwable throwable) {
                    Log.e("ToastCompat", "catch " + throwable);
                    throwable.printStackTrace();
                }
                return;
        }
    }
}
