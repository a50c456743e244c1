/*
 * Runnable that stores a handler and a target and, when run, passes both to one of four static
 * methods on g.a, chosen by kind.
 */
package unnamed;

public final class AdLoaderTask implements Runnable {
    public final int kind;
    public final com.applovin.exoplayer2.d.g.a handler;
    public final com.applovin.exoplayer2.d.g target;

    public AdLoaderTask(com.applovin.exoplayer2.d.g.a handler, com.applovin.exoplayer2.d.g target, int i) {
        this.kind = i;
        this.handler = handler;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0, 1 and 2 map to d, a and f in that order. Any other value, such as 3 or -1,
        // reaches b.
        switch (this.kind) {
            case 0: {
                com.applovin.exoplayer2.d.g.a.d(this.handler, this.target);
                return;
            }
            case 1: {
                com.applovin.exoplayer2.d.g.a.a(this.handler, this.target);
                return;
            }
            case 2: {
                com.applovin.exoplayer2.d.g.a.f(this.handler, this.target);
                return;
            }
            default: {
                com.applovin.exoplayer2.d.g.a.b(this.handler, this.target);
            }
        }
    }
}
