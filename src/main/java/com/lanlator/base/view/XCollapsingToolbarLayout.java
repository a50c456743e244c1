/*
 * Collapsing toolbar layout that remembers whether its scrims are shown and, on each change,
 * recolors the title of the app-detail toolbar held by the listener's fragment: the text color
 * when scrims appear and transparent when they hide. The listener must be a FragmentScrimsListener
 * whose fragment binding is a non-null AppDetailBinding, or the cast or the null check throws.
 */
package com.lanlator.base.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanlator.banana.R;

import unnamed.AppDetailBinding;
import unnamed.FragmentBaseLike;
import unnamed.FragmentScrimsListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ScrimsListener;

public final class XCollapsingToolbarLayout extends CollapsingToolbarLayout {
    /**
     * Last scrim state seen; it starts false, so a first call with shown=false recolors nothing.
     */
    public boolean currentScrimsShown;
    public ScrimsListener mListener;

    public final ScrimsListener getMListener() {
        return this.mListener;
    }

    /**
     * Setting this directly changes what the next setScrimsShown treats as a transition.
     */
    public final void setCurrentScrimsShown(boolean currentScrimsShown) {
        this.currentScrimsShown = currentScrimsShown;
    }

    public final void setMListener(ScrimsListener scrimsListener) {
        this.mListener = scrimsListener;
    }

    @Override // com.google.android.material.appbar.CollapsingToolbarLayout
    public void setScrimsShown(boolean shown, boolean animate) {
        // The superclass runs first, so the scrim itself updates even when no listener is set or
        // the state is unchanged.
        super.setScrimsShown(shown, animate);
        // Only transitions recolor; a repeat of the same value does nothing after the super call.
        if (this.currentScrimsShown != shown) {
            this.currentScrimsShown = shown;
            ScrimsListener scrimsListener = this.mListener;
            // With no listener, the new state is still recorded, so a listener set later reacts
            // only to the next change.
            if (scrimsListener != null) {
                FragmentBaseLike fragmentBaseLike = ((FragmentScrimsListener) scrimsListener).fragment;
                if (shown) {
                    ViewBinding binding = fragmentBaseLike.binding;
                    Intrinsics.checkNotNull(binding);
                    ((AppDetailBinding) binding).topToolbar.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.text_color));
                } else {
                    ViewBinding binding = fragmentBaseLike.binding;
                    Intrinsics.checkNotNull(binding);
                    ((AppDetailBinding) binding).topToolbar.setTitleTextColor(ContextCompat.getColor(getContext(), R.color.transparent));
                }
            }
        }
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public XCollapsingToolbarLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
