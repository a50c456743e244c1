/*
 * Defers one of two static calls on the dispatcher until run() is invoked, each call receiving the
 * dispatcher and the stored counters object: action 0 calls c, and any other value calls j.
 */
package unnamed;

public final class PairRunnable implements Runnable {
    // Selects which static call on the dispatcher run() performs.
    public final int action;
    public final com.applovin.exoplayer2.m.n.a dispatcher;
    public final com.applovin.exoplayer2.c.e counters;

    public PairRunnable(com.applovin.exoplayer2.m.n.a dispatcher, com.applovin.exoplayer2.c.e counters, int action) {
        this.action = action;
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.exoplayer2.m.n.a.c(this.dispatcher, this.counters);
                return;
            default:
                com.applovin.exoplayer2.m.n.a.j(this.dispatcher, this.counters);
                return;
        }
    }
}
