/*
 * Runnable that carries an ad view and a timestamp and, when run, passes both to one of two static
 * calls chosen by the action code.
 */
package unnamed;

public final class AdViewRunnable implements Runnable {
    public final int action;
    public final com.applovin.impl.adview.w adView;
    public final long timestampMillis;

    public AdViewRunnable(com.applovin.impl.adview.w adView, long timestampMillis, int action) {
        this.action = action;
        this.adView = adView;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.adview.activity.a.c.c(this.adView, this.timestampMillis);
                return;
            // Any action other than 0, not only 1, lands here and calls d.
            default:
                com.applovin.impl.adview.activity.a.c.d(this.adView, this.timestampMillis);
                return;
        }
    }
}
