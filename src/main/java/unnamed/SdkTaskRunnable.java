/*
 * Runnable that calls static method c of com.applovin.impl.sdk.b.b on the stored instance when the
 * mode is 0, and static method d for any other mode.
 */
package unnamed;

public final class SdkTaskRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.b.b sdkTask;

    public SdkTaskRunnable(com.applovin.impl.sdk.b.b runner, int mode) {
        this.mode = mode;
        this.sdkTask = runner;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.sdk.b.b.c(sdkTask);
                return;
            default:
                com.applovin.impl.sdk.b.b.d(sdkTask);
        }
    }
}
