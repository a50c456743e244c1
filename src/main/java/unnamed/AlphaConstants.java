/*
 * Exposes the alpha channel of one fixed packed ARGB color as a constant.
 */
package unnamed;

import android.graphics.Color;

public abstract class AlphaConstants {
    public static final int SCRIM_ALPHA = Color.alpha(-1728053248);
}
