/*
 * Static hooks for a metadata entry: apply does nothing, and getPayload and getMetadata return
 * null for every entry.
 */
package unnamed;

public abstract class MediaHelper {
    public static void apply(com.applovin.exoplayer2.g.a.a entry, com.applovin.exoplayer2.ac.a builder) {
    }

    public static byte[] getPayload(com.applovin.exoplayer2.g.a.a entry) {
        return null;
    }

    public static com.applovin.exoplayer2.v getMetadata(com.applovin.exoplayer2.g.a.a entry) {
        return null;
    }
}
