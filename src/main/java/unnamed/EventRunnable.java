/*
 * Defers a call that passes windowIndex and positionUs to one of two static methods on target,
 * chosen by or.
 */
package unnamed;

public final class EventRunnable implements Runnable {

    public final int or;

    public final long positionUs;
    public final com.applovin.exoplayer2.m.n.a target;
    public final int windowIndex;

    /**
     * The order of the parameters alone decides which branch runs: (int, long) sets or to 1, so
     * new EventRunnable(t, 2, 500L) takes the default branch.
     */
    public EventRunnable(com.applovin.exoplayer2.m.n.a target, int windowIndex, long positionUs) {
        this.or = 1;
        this.target = target;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }

    /**
     * (long, int) sets or to 0, so new EventRunnable(t, 500L, 2) takes case 0. Both branches
     * receive the same two values.
     */
    public EventRunnable(com.applovin.exoplayer2.m.n.a target, long positionUs, int windowIndex) {
        this.or = 0;
        this.target = target;
        this.positionUs = positionUs;
        this.windowIndex = windowIndex;
    }

    @Override
    public void run() {
        switch(this.or) {
            case 0:
                com.applovin.exoplayer2.m.n.a.g(this.target, this.windowIndex, this.positionUs);
                break;
            default:
                com.applovin.exoplayer2.m.n.a.e(this.target, this.windowIndex, this.positionUs);
                break;
        }
    }
}
