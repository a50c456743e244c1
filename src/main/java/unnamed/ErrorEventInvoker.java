/*
 * Carries an event and an exception to a listener: invoke casts its argument to the listener type
 * and passes event, error and that listener to one of four static handlers chosen by kind.
 */
package unnamed;

public final class ErrorEventInvoker implements com.applovin.exoplayer2.l.p.a {
    public final int kind;
    public final com.applovin.exoplayer2.a.b.a event;
    public final Exception error;

    public ErrorEventInvoker(com.applovin.exoplayer2.a.b.a event, Exception error, int kind) {
        this.kind = kind;
        this.event = event;
        this.error = error;
    }

    @Override // com.applovin.exoplayer2.l.p.a
    public final void invoke(Object obj) {
        // Kinds 0, 1 and 2 each have their own handler, and any other value, negatives included,
        // goes to the default handler.
        switch (kind) {
            case 0:
                com.applovin.exoplayer2.a.a.a0(event, error, (com.applovin.exoplayer2.a.b)obj);
                break;
            case 1:
                com.applovin.exoplayer2.a.a.F(event, error, (com.applovin.exoplayer2.a.b)obj);
                break;
            case 2:
                com.applovin.exoplayer2.a.a.e(event, error, (com.applovin.exoplayer2.a.b)obj);
                break;
            default:
                com.applovin.exoplayer2.a.a.T(event, error, (com.applovin.exoplayer2.a.b)obj);
                break;
        }
    }
}
