/*
 * Manages the caption row under a TextInputLayout. On first use it adds a horizontal LinearLayout
 * to the layout, and inside it a FrameLayout where the error view and the helper view sit on top
 * of each other; any other caption view goes beside the frame. Caption states are ints.
 * updateCaptionState picks pendingState after the error is cleared, and transitionCaptionState
 * moves from currentState to it, either at once or through an AnimatorSet built by
 * addCaptionAnimators. Durations, interpolators and the slide distance are read from the theme
 * once, in the constructor, and every state change ends by calling the layout's r, u and x
 * methods.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public final class CaptionController {

    /**
     * Fade-out length of the caption that is leaving. It is also the start delay of the caption
     * that enters, so the new caption only appears once the old one has faded.
     */
    public final int hideDuration;

    public final int showDuration;

    /**
     * Distance in pixels the entering caption slides: it starts at minus this value and ends at 0.
     */
    public final float captionTranslationY;

    public final TimeInterpolator hideInterpolator;

    public final TimeInterpolator showInterpolator;

    public final TimeInterpolator translationInterpolator;

    public final Context context;

    public final TextInputLayout textInputLayout;

    public Typeface typeface;

    public CharSequence errorText;

    public ColorStateList errorTextColor;

    /**
     * The most recent animated transition, kept so cancelCaptionAnimation can stop it; it stays
     * null until the first animated transition.
     */
    public AnimatorSet captionAnimator;

    /**
     * Number of caption views added and not yet removed; when it drops back to 0, the container is
     * hidden.
     */
    public int captionCount;

    public CharSequence helperText;

    public ColorStateList helperTextColor;

    // caption states: 0 none, 1 error, 2 helper text
    public int currentState;

    /**
     * Target state of the next transition; shouldAnimateCaption treats any difference from
     * currentState as a change worth animating.
     */
    public int pendingState;

    /**
     * Holds the captions added at indexes 0 and 1, which overlap in one slot.
     */
    public FrameLayout captionFrame;

    public LinearLayout captionContainer;

    public AppCompatTextView helperTextView;

    public AppCompatTextView errorView;

    public int errorTextAppearance;

    public int helperTextAppearance;

    public CharSequence hintText;

    /**
     * When false, addCaptionAnimators adds no animator for the error view.
     */
    public boolean errorEnabled;

    /**
     * When false, addCaptionAnimators skips the helper view, and updateCaptionState never picks
     * the helper state.
     */
    public boolean helperTextEnabled;

    public int helperTextAppearanceId;

    /**
     * Each resolve call takes a fallback as its third argument, used when the theme lacks the
     * attribute. Reading everything here means later theme changes are not picked up.
     */
    public CaptionController(final TextInputLayout textInputLayout) {
        context = textInputLayout.getContext();
        this.textInputLayout = textInputLayout;
        captionTranslationY = ((float) context.getResources()
                .getDimensionPixelSize(R.dimen.design_textinput_caption_translate_y));

        // translateDuration is declared at the end of the class, but as a final field it must be
        // assigned here like the others. It reads the same attribute as hideDuration and differs
        // only in its fallback, 217 against 167.
        translateDuration = ViewUtils.resolveThemeDuration(context, R.attr.motionDurationShort4, 217);
        showDuration = ViewUtils.resolveThemeDuration(context, R.attr.motionDurationMedium4, 167);
        hideDuration = ViewUtils.resolveThemeDuration(context, R.attr.motionDurationShort4, 167);

        // Uses the same theme attribute as showInterpolator below; the two differ only in their
        // fallback, decelerate here and linear there.
        translationInterpolator = ViewUtils.resolveThemeInterpolator(
                context,
                R.attr.motionEasingEmphasizedDecelerateInterpolator,
                Interpolators.DECELERATE_INTERPOLATOR
        );

        showInterpolator = ViewUtils.resolveThemeInterpolator(
                context,
                R.attr.motionEasingEmphasizedDecelerateInterpolator,
                Interpolators.LINEAR_INTERPOLATOR
        );

        hideInterpolator = ViewUtils.resolveThemeInterpolator(
                context,
                R.attr.motionEasingLinearInterpolator,
                Interpolators.LINEAR_INTERPOLATOR
        );
    }

    /**
     * The container and frame are built on the first call only. The frame gets width 0 and weight
     * 1, so it takes whatever width the other captions leave. Padding is copied only when an
     * EditText already exists, because updateCaptionPadding reads from it.
     */
    public final void addCaptionView(AppCompatTextView captionView, int index) {
        if (captionContainer == null && captionFrame == null) {
            captionContainer = new LinearLayout(context);
            captionContainer.setOrientation(LinearLayout.HORIZONTAL);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
            textInputLayout.addView(
                    captionContainer,
                    -1,
                    -2
            );

            captionFrame = new FrameLayout(context);
            LinearLayout.LayoutParams frameLayoutParam = new LinearLayout.LayoutParams(
                    0,
                    -2,
                    1.0f
            );
            captionContainer.addView(captionFrame, frameLayoutParam);
            if (textInputLayout.getEditText() != null) {
                updateCaptionPadding();
            }
        }

        // indexes 0 and 1 share the frame, any other caption goes straight into the container
        if (index == 0 ||
                index == 1) {
            captionFrame.setVisibility(View.VISIBLE);
            captionFrame.addView(captionView);
        } else {
            LinearLayout.LayoutParams captionLayoutParam = new LinearLayout.LayoutParams(
                    -2,
                    -2
            );
            captionContainer.addView(captionView, captionLayoutParam);
        }

        // Shown again on every add, because removeCaptionView sets it to GONE when the count
        // reaches 0.
        captionContainer.setVisibility(View.VISIBLE);
        captionCount++;
    }

    /**
     * Lines the captions up with the EditText. Start and end padding copy the EditText's padding,
     * and top padding comes from a default dimen. At a font scale of 1.3 or more, all three take
     * dedicated dimens instead. Bottom padding is always 0. The method does nothing before the
     * container exists or while there is no EditText.
     */
    public final void updateCaptionPadding() {
        if (captionContainer != null && textInputLayout.getEditText() != null) {
            EditText editText = textInputLayout.getEditText();
            Context metricsContext = context;
            boolean isFontScaleAtLeast1_3 = RtlUtils.isFontScaleAtLeast1_3(context);
            LinearLayout captionContainerLocal = captionContainer;
            int resizedPaddingStartId = R.dimen.material_helper_text_font_1_3_padding_horizontal;
            int originalPaddingStart = ViewCompat.getPaddingStart(editText);
            int paddingStart = isFontScaleAtLeast1_3
                    ? metricsContext.getResources().getDimensionPixelSize(resizedPaddingStartId)
                    : originalPaddingStart;
            int resizedPaddingTopId = R.dimen.material_helper_text_font_1_3_padding_top;
            int originalPaddingTop =
                    metricsContext
                            .getResources()
                            .getDimensionPixelSize(R.dimen.material_helper_text_default_padding_top);
            int paddingTop =
                    isFontScaleAtLeast1_3
                            ? metricsContext.getResources().getDimensionPixelSize(resizedPaddingTopId)
                            : originalPaddingTop;
            int resizedPaddingEndId = R.dimen.material_helper_text_font_1_3_padding_horizontal;
            int originalPaddingEnd = ViewCompat.getPaddingEnd(editText);
            int paddingEnd =
                    isFontScaleAtLeast1_3
                            ? metricsContext.getResources().getDimensionPixelSize(resizedPaddingEndId)
                            : originalPaddingEnd;
            ViewCompat.setPaddingRelative(
                    captionContainerLocal, paddingStart, paddingTop, paddingEnd, /* bottom= */ 0);
        }
    }

    public final void cancelCaptionAnimation() {
        if (captionAnimator != null) {
            captionAnimator.cancel();
        }
    }

    /**
     * Adds animators for one caption view, but only when it is enabled, not null, and is either
     * the view leaving (previousState) or the view entering (state). Example 1→2: the error view
     * (type 1) fades to 0 at once over hideDuration, while the helper view (type 2) fades to 1 and
     * slides into place, both delayed by hideDuration. Example 0→2: the helper fades in with no
     * delay and no slide.
     */
    public final void addCaptionAnimators(
            ArrayList<Animator> animators,
            boolean captionEnabled,
            AppCompatTextView captionTV,
            int captionViewType,
            int previousState,
            int state) {
        if (captionTV == null || !captionEnabled) {
            return;
        }
        if (captionViewType == state || captionViewType == previousState) {
            boolean captionVisible = state == captionViewType;
            float startingAlpha = 0f;
            // With a single end value, the fade starts from the view's current alpha.
            ObjectAnimator captionAlphaAnimator =
                    ObjectAnimator.ofFloat(captionTV, View.ALPHA, captionVisible ? 1f : startingAlpha);
            captionAlphaAnimator.setDuration(captionVisible ? showDuration : hideDuration);
            captionAlphaAnimator.setInterpolator(captionVisible ? showInterpolator : hideInterpolator);

            if (captionViewType == state && previousState != 0) {
                captionAlphaAnimator.setStartDelay(hideDuration);
            }
            animators.add(captionAlphaAnimator);

            if (state == captionViewType && previousState != 0) {
                ObjectAnimator captionYTranslationAnimator =
                        ObjectAnimator.ofFloat(captionTV, View.TRANSLATION_Y, -captionTranslationY, 0f);
                captionYTranslationAnimator.setDuration(translateDuration);
                captionYTranslationAnimator.setInterpolator(translationInterpolator);
                captionYTranslationAnimator.setStartDelay(hideDuration);
                animators.add(captionYTranslationAnimator);
            }
        }
    }

    /**
     * Maps a state to its view; 0 and any unknown value give null, so callers must check.
     */
    public final TextView getCaptionView(int captionType) {
        switch (captionType) {
            case 1:
                return errorView;
            case 2:
                return helperTextView;
            default:
                return null;
        }
    }

    /**
     * Drops the error text and stops any running transition. If the error is showing, the helper
     * becomes the target when it is enabled and its text is non-empty; otherwise the target is
     * none. In other states pendingState is left unchanged. The decision to animate compares the
     * error view's text with an empty string.
     */
    public final void updateCaptionState() {
        errorText = null;
        cancelCaptionAnimation();
        if (currentState == 1) {
            if (helperTextEnabled && !TextUtils.isEmpty(helperText)) {
                pendingState = 2;
            } else {
                pendingState = 0;
            }
        }

        transitionCaptionState(
                currentState, pendingState, shouldAnimateCaption(errorView, "" /* nextErrorMessage= */));
    }

    /**
     * Mirrors addCaptionView, removing indexes 0 and 1 from the frame. When the container was
     * never built, nothing happens and the count is left alone.
     */
    public final void removeCaptionView(AppCompatTextView captionView, int index) {
        if (captionContainer == null) {
            return;
        }

        if ((index == 0 ||
                index == 1) &&
                captionFrame != null) {
            captionFrame.removeView(captionView);
        } else {
            captionContainer.removeView(captionView);
        }

        captionCount--;
        if (captionCount == 0) {
            captionContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Animates only when the layout has been laid out and is enabled, and something visible
     * changes: the states differ, the view is missing, or its text differs from the new text.
     * TextUtils.equals treats two nulls as equal.
     */
    public final boolean shouldAnimateCaption(AppCompatTextView captionView, CharSequence newCaptionText) {
        return ViewCompat.isLaidOut(textInputLayout)
                && textInputLayout.isEnabled()
                && (pendingState != currentState
                || captionView == null
                || !TextUtils.equals(captionView.getText(), newCaptionText));
    }

    /**
     * Does nothing when both states are the same. The animated branch does not assign currentState
     * itself; the listener is handed the target state and both views. The instant branch shows the
     * target view at full alpha, hides the previous one, and sets currentState directly.
     */
    public final void transitionCaptionState(int previousState, int state, boolean animate) {
        if (previousState != state) {
            if (animate) {
                AnimatorSet set = new AnimatorSet();
                // Stored before start so that a later cancelCaptionAnimation can reach this set.
                captionAnimator = set;
                ArrayList<Animator> animators = new ArrayList<>();
                addCaptionAnimators(
                        animators,
                        helperTextEnabled,
                        helperTextView,
                        2,
                        previousState,
                        state);
                addCaptionAnimators(
                        animators,
                        errorEnabled,
                        errorView,
                        1,
                        previousState,
                        state);
                TransitionUtils.playTogether(set, animators);
                final TextView captionViewToHide = getCaptionView(previousState);
                final TextView captionViewToShow = getCaptionView(state);
                set.addListener(new CaptionAnimatorListener(
                        this, state, captionViewToHide, previousState, captionViewToShow));
                set.start();
            } else {
                if (state != 0) {
                    View captionViewToShow = getCaptionView(state);
                    if (captionViewToShow != null) {
                        captionViewToShow.setVisibility(View.VISIBLE);
                        captionViewToShow.setAlpha(1.0f);
                    }
                }

                if (previousState != 0) {
                    View captionViewToHide = getCaptionView(previousState);
                    if (captionViewToHide != null) {
                        // INVISIBLE keeps the view's space in the frame, unlike GONE; leaving the
                        // error state also clears its text.
                        captionViewToHide.setVisibility(View.INVISIBLE);
                        if (previousState == 1) {
                            ((TextView) captionViewToHide).setText(null);
                        }
                    }
                }

                currentState = state;
            }
            // Runs after both branches, with animate passed on to u.
            textInputLayout.r();
            textInputLayout.u(animate, false);
            textInputLayout.x();
        }
    }

    /**
     * Length of the entering caption's slide; it is assigned in the constructor.
     */
    public final int translateDuration;
}
