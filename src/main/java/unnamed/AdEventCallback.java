/*
 * Adapts a listener-event callback so that each object given to invoke is forwarded to one of two
 * static handlers, along with the three captured values; the kind chooses the handler.
 */
package unnamed;

public final class AdEventCallback  implements com.applovin.exoplayer2.l.p.a {

    public final int switching_field;
    public final com.applovin.exoplayer2.a.b.a adEvent;
    public final com.applovin.exoplayer2.v player;
    public final com.applovin.exoplayer2.c.h listener;


    public AdEventCallback(com.applovin.exoplayer2.a.b.a adEvent, com.applovin.exoplayer2.v player, com.applovin.exoplayer2.c.h listener, int kind) {
        this.switching_field = kind;
        this.adEvent = adEvent;
        this.player = player;
        this.listener = listener;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 picks the first handler, and every other kind, not only 1, takes the second. The
        // argument must be of the cast type below, or a ClassCastException is thrown.
        switch (this.switching_field) {
            case 0:
                com.applovin.exoplayer2.c.h evaluation = this.listener;
                com.applovin.exoplayer2.a.b callback = (com.applovin.exoplayer2.a.b) obj;
                com.applovin.exoplayer2.a.a.B(this.adEvent, this.player, evaluation, callback);
                return;
            default:
                com.applovin.exoplayer2.c.h evaluation2 = this.listener;
                com.applovin.exoplayer2.a.b callback2 = (com.applovin.exoplayer2.a.b) obj;
                com.applovin.exoplayer2.a.a.v(this.adEvent, this.player, evaluation2, callback2);
                return;
        }
    }
}
