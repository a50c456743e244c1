/*
 * Static helper that returns whatever the given factory's no-argument method produces.
 */
package unnamed;

public abstract class ExoLoaderHelper {
    public static com.applovin.exoplayer2.k.i getPlaybackSource(com.applovin.exoplayer2.k.t.b factory) {
        return factory.ox();
    }
}
