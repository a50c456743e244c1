/*
 * Runnable that calls static method i of com.applovin.impl.sdk.j on the stored instance when the
 * mode is 0, and static method g for any other mode.
 */
package unnamed;

public final class SdkDispatchRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.j sdkDispatch;

    public SdkDispatchRunnable(com.applovin.impl.sdk.j dispatch, int mode) {
        this.mode = mode;
        this.sdkDispatch = dispatch;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                com.applovin.impl.sdk.j.i(sdkDispatch);
                return;
            default:
                com.applovin.impl.sdk.j.g(sdkDispatch);
        }
    }

}
