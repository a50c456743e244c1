/*
 * Callback that stores a target, two settings objects and a flags value. On invoke it casts the
 * received object and passes it, together with the stored fields, to a static handler.
 */
package unnamed;

public final class RenderCallback implements com.applovin.exoplayer2.l.p.a {
    public final com.applovin.exoplayer2.a.b.a callbackTarget;
    public final int flags;
    public final com.applovin.exoplayer2.an.e adSettings;
    public final com.applovin.exoplayer2.an.e adConfig;

    public RenderCallback(com.applovin.exoplayer2.a.b.a callbackTarget, com.applovin.exoplayer2.an.e adSettings,
            com.applovin.exoplayer2.an.e adConfig, int flags) {
        this.callbackTarget = callbackTarget;
        this.flags = flags;
        this.adSettings = adSettings;
        this.adConfig = adConfig;
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.an.e config = this.adConfig;
        // The cast throws ClassCastException if invoke receives any other type.
        com.applovin.exoplayer2.a.b ad = (com.applovin.exoplayer2.a.b) obj;
        com.applovin.exoplayer2.a.a.i(this.callbackTarget, this.flags, this.adSettings, config, ad);
    }
}
