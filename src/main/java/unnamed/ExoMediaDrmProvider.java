/*
 * Supplies a DRM media instance for a scheme UUID by delegating to a static factory.
 */
package unnamed;

import java.util.UUID;

public final class ExoMediaDrmProvider implements com.applovin.exoplayer2.d.m.c {
   @Override
   public final com.applovin.exoplayer2.d.m acquireExoMediaDrm(UUID uuid) {
      return com.applovin.exoplayer2.d.o.a(uuid);
   }
}
