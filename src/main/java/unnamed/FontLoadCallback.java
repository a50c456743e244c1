/*
 * Font callback that records the outcome of a font load in a shared FontRequestState and then
 * forwards it to a FontLoadListener.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoadCallback
        extends ResourcesCompat.FontCallback {
    public final FontRequestState requestState;
    public final FontLoadListener listener;

    public FontLoadCallback(FontRequestState fontRequestState, FontLoadListener fontLoadListener) {
        this.requestState = fontRequestState;
        this.listener = fontLoadListener;
    }

    @Override
    public final void onFontRetrievalFailed(int n) {
        FontRequestState fontRequestState = this.requestState;
        // fontResolved is set on failure too, so it marks that an answer arrived, not that a font
        // exists.
        fontRequestState.fontResolved = true;
        this.listener.onFailed(n);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        FontRequestState fontRequestState = this.requestState;
        // The retrieved typeface is restyled with the request's textStyle and stored before the
        // listener sees it; this path always passes false to onLoaded.
        fontRequestState.font = Typeface.create(typeface, fontRequestState.textStyle);
        fontRequestState.fontResolved = true;
        Typeface font = fontRequestState.font;
        this.listener.onLoaded(font, false);
    }
}
