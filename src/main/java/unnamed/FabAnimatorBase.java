/*
 * Animation and background layout engine for a FloatingActionButton, with abstract hooks for
 * elevation, background, shadow and drawable state. The constructor registers press, hover, focus
 * and enabled state animators. createVisibilityAnimator and createTransformAnimator build show or
 * hide animations that move alpha, scale and the icon matrix together. computeShadowPadding feeds
 * updateContentBackground, which installs the background on the host button and sets its padding.
 * The two BottomAppBar methods copy the button's translation, scale and visibility into each
 * registered bar's drawable.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Property;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.util.Preconditions;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.google.android.material.R;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public abstract class FabAnimatorBase {
    public Animator currentAnimator;
    public int animationState;
    public final FloatingActionButton fab;
    /**
     * Scratch objects reused by updateIconMatrix and updateContentBackground; each call overwrites
     * them, so their contents are valid only right after the call that filled them.
     */
    public final Rect tmpRect;
    public final RectF tmpSrcRect;
    public final RectF tmpDestRect;
    public final Matrix iconMatrix;
    public MotionConfig showMotionSpec;
    public MotionConfig hideMotionSpec;
    /**
     * Current icon scale, starting at 1; createTransformAnimator reads it as the icon's start
     * scale.
     */
    public float scale;
    public float initialRotation;
    public ArrayList showListeners;
    public ArrayList hideListeners;
    /**
     * When set, computeShadowPadding pads by at least half the gap between size and the button's
     * size dimension.
     */
    public boolean paddingEnabled;
    public float baseElevation;
    public float hoverElevation;
    /**
     * Added to getElevation() to form the shadow extent in computeShadowPadding, but only while
     * shadowEnabled is true.
     */
    public float shadowPadding;
    public ElevationDrawable shapeDrawable;
    public Drawable rippleDrawable;
    public OutlineDrawable borderDrawable;
    /**
     * Edge of the square the icon is fitted into; zero leaves the icon matrix as identity.
     */
    public int imageSize;
    /**
     * Must be assigned before updateContentBackground, which otherwise fails with a
     * NullPointerException.
     */
    public LayerDrawable contentBackground;
    public RotationWatcher shadowHelper;
    public boolean shadowEnabled;
    public ShapeModel shapeAppearance;
    /**
     * May stay null; both BottomAppBar sync methods then return at once.
     */
    public ArrayList<TransformEntry> transformListeners;
    public final FabHost host;
    public static final FastOutLinearInInterpolator DEFAULT_INTERPOLATOR = Interpolators.FAST_OUT_LINEAR_IN;
    public int size;
    /**
     * Theme attribute ids of the kind createTransformAnimator resolves for its duration and
     * interpolator.
     */
    public static final int MOTION_DURATION_LONG_ATTR = R.attr.motionDurationLong2;
    public static final int MOTION_EASING_EMPHASIZED_ATTR = R.attr.motionEasingEmphasizedInterpolator;
    public static final int MOTION_DURATION_MEDIUM_ATTR = R.attr.motionDurationMedium1;
    public static final int MOTION_EASING_EMPHASIZED_ACCEL_ATTR = R.attr.motionEasingEmphasizedAccelerateInterpolator;
    /**
     * Drawable state sets that the constructor maps to state animators, registered from most to
     * least specific: pressed first, then the hover and focus sets, then enabled, then the empty
     * set.
     */
    public static final int[] PRESSED_ENABLED_STATE = new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE = new int[]{android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE = new int[]{android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE = new int[]{android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE = new int[]{android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE = new int[0];

    public FabAnimatorBase(FloatingActionButton fab, FabHost host) {
        this.shadowEnabled = true;
        this.scale = 1.0f;
        this.animationState = 0;
        this.tmpRect = new Rect();
        this.tmpSrcRect = new RectF();
        this.tmpDestRect = new RectF();
        this.iconMatrix = new Matrix();
        this.fab = fab;
        this.host = host;
        StateAnimatorList stateListAnimator = new StateAnimatorList();
        // This cast means every concrete instance must be a FabAnimatorImpl; any other subclass
        // fails here with ClassCastException. The same instance is handed to each state listener.
        FabAnimatorImpl impl = (FabAnimatorImpl) this;
        // The LinearOffset integer selects its variant: 1 for pressed, 0 for the hover and focus
        // sets, 2 for plain enabled; the empty set gets an EmptyStateListener instead.
        stateListAnimator.addState(PRESSED_ENABLED_STATE, FabAnimatorBase.createAnimator(new LinearOffset(impl, 1)));
        stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE, FabAnimatorBase.createAnimator(new LinearOffset(impl, 0)));
        stateListAnimator.addState(FOCUSED_ENABLED_STATE, FabAnimatorBase.createAnimator(new LinearOffset(impl, 0)));
        stateListAnimator.addState(HOVERED_ENABLED_STATE, FabAnimatorBase.createAnimator(new LinearOffset(impl, 0)));
        stateListAnimator.addState(ENABLED_STATE, FabAnimatorBase.createAnimator(new LinearOffset(impl, 2)));
        stateListAnimator.addState(EMPTY_STATE, FabAnimatorBase.createAnimator(new EmptyStateListener(impl)));
        // Captures the rotation the button had when this animator object was created.
        this.initialRotation = fab.getRotation();
    }

    public abstract void onAnimationCleanup();

    public abstract void setElevations(float elevation, float hoveredElevation, float pressedElevation);

    public abstract void setBackground(ColorStateList tint, PorterDuff.Mode tintMode, ColorStateList rippleColor, int strokeWidth);

    public abstract void onShadowChanged();

    public abstract void resetShadow();

    public abstract void onStateChanged(int[] state);

    public abstract boolean shouldInsetBackground();

    public abstract float getElevation();

    public final void updateIconMatrix(float f, Matrix matrix) {
        // Reset first so that the early returns below leave an identity matrix.
        matrix.reset();
        Drawable drawable = this.fab.getDrawable();
        if (drawable == null) return;
        if (this.imageSize == 0) return;
        RectF rectF = this.tmpSrcRect;
        RectF rectF2 = this.tmpDestRect;
        rectF.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        rectF2.set(0.0f, 0.0f, this.imageSize, this.imageSize);
        // Fits the icon's intrinsic bounds into the imageSize square, keeping aspect and centring
        // it, then scales by f about the square's center. Example: a 48x24 icon in a 24 square is
        // scaled by 0.5 to 24x12 and moved down 6; with f 0.5 it then shrinks by half around (12,
        // 12).
        matrix.setRectToRect(rectF, rectF2, Matrix.ScaleToFit.CENTER);
        float f2 = (float)this.imageSize / 2.0f;
        matrix.postScale(f, f, f2, f2);
    }

    /**
     * Builds a 100 ms animator from 0 to 1 with the fast-out-linear-in interpolator. The updater
     * is registered both as lifecycle listener and as update listener, so it must implement both
     * interfaces.
     */
    public static ValueAnimator createAnimator(AnimationUpdater animationUpdater) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setInterpolator(DEFAULT_INTERPOLATOR);
        valueAnimator.setDuration(100L);
        valueAnimator.addListener(animationUpdater);
        valueAnimator.addUpdateListener(animationUpdater);
        valueAnimator.setFloatValues(0.0f, 1.0f);
        return valueAnimator;
    }

    public final AnimatorSet createVisibilityAnimator(MotionConfig motionSpec, float targetAlpha, float targetScale, float targetIconScale) {
        // Each ObjectAnimator gets only a target value, so it starts from the property's current
        // value when the set begins. The MotionConfig supplies timing per channel under the names
        // opacity, scale and iconScale.
        ArrayList<Animator> arrayList = new ArrayList<>();
        Property property = View.ALPHA;
        float[] alphaValues = new float[]{targetAlpha};
        ObjectAnimator opacityAnimator = ObjectAnimator.ofFloat(this.fab, property, alphaValues);
        motionSpec.timingFor("opacity").apply(opacityAnimator);
        arrayList.add(opacityAnimator);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.fab, View.SCALE_X, new float[]{targetScale});
        motionSpec.timingFor("scale").apply(scaleXAnimator);
        // On API level 26 exactly, each scale animator uses an Api26Evaluator holding a plain
        // FloatEvaluator.
        if (Build.VERSION.SDK_INT == 26) {
            Api26Evaluator api26Evaluator = new Api26Evaluator();
            api26Evaluator.floatEvaluator = new FloatEvaluator();
            scaleXAnimator.setEvaluator(api26Evaluator);
        }
        arrayList.add(scaleXAnimator);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.fab, View.SCALE_Y, new float[]{targetScale});
        motionSpec.timingFor("scale").apply(scaleYAnimator);
        if (Build.VERSION.SDK_INT == 26) {
            Api26Evaluator api26Evaluator = new Api26Evaluator();
            api26Evaluator.floatEvaluator = new FloatEvaluator();
            scaleYAnimator.setEvaluator(api26Evaluator);
        }
        arrayList.add(scaleYAnimator);
        Matrix matrix = this.iconMatrix;
        // The target icon matrix is computed into the shared iconMatrix and then copied, so later
        // writes to iconMatrix do not change this animator's end value.
        this.updateIconMatrix(targetIconScale, matrix);
        ObjectAnimator iconAnimator = ObjectAnimator.ofObject(this.fab, new IconMatrixProperty(), new IconMatrixEvaluator(this), new Matrix[]{new Matrix(matrix)});
        motionSpec.timingFor("iconScale").apply(iconAnimator);
        arrayList.add(iconAnimator);
        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorSetHelper.playTogether(animatorSet, arrayList);
        return animatorSet;
    }

    public final AnimatorSet createTransformAnimator(int durationAttr, float targetAlpha, float targetScale, int interpolatorAttr, float targetIconScale) {
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> arrayList = new ArrayList<>();
        // A single 0-to-1 animator drives every channel through TransformUpdateListener, which
        // receives the start values captured here together with the targets.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        View view = this.fab;
        // Start values are read when the animator is built, not when it starts. targetScale serves
        // both axes, while the start X and Y scales are captured separately.
        float startAlpha = view.getAlpha();
        float startScaleX = view.getScaleX();
        float startScaleY = view.getScaleY();
        float startImageScale = this.scale;
        Matrix matrix = new Matrix(this.iconMatrix);
        valueAnimator.addUpdateListener(new TransformUpdateListener(this, startAlpha, targetAlpha, startScaleX, targetScale, startScaleY, startImageScale, targetIconScale, matrix));
        arrayList.add(valueAnimator);
        AnimatorSetHelper.playTogether(animatorSet, arrayList);
        // Duration comes from the theme attribute, falling back to the
        // material_motion_duration_long_1 integer; the interpolator falls back to
        // Interpolators.DEFAULT_MOTION.
        animatorSet.setDuration(ThemeMotion.resolveDuration(view.getContext(), durationAttr, view.getContext().getResources().getInteger(R.integer.material_motion_duration_long_1)));
        animatorSet.setInterpolator(ThemeMotion.resolveInterpolator(view.getContext(), interpolatorAttr, Interpolators.DEFAULT_MOTION));
        return animatorSet;
    }

    public void computeShadowPadding(Rect rect) {
        int inset = 0;
        // Example: size 56, size dimension 40 and padding enabled give inset 8. A button larger
        // than size gets inset 0 from the clamp.
        if (this.paddingEnabled) {
            inset = Math.max((this.size - this.fab.getSizeDimension()) / 2, 0);
        }
        float f = this.shadowEnabled ? this.getElevation() + this.shadowPadding : 0.0f;
        int horizontal = Math.max(inset, (int)Math.ceil(f));
        // The vertical extent uses 1.5 times the shadow. With elevation 6 and shadowPadding 0, f
        // is 6, so horizontal is max(8, 6) = 8 and vertical is max(8, ceil(9)) = 9.
        int vertical = Math.max(inset, (int)Math.ceil(1.5f * f));
        rect.set(horizontal, vertical, horizontal, vertical);
    }

    public final void updateBottomAppBarScale() {
        if (this.transformListeners == null) return;
        // For each registered bar, the drawable fraction follows the button's Y scale only while
        // the button is VISIBLE and the bar's g equals 1; otherwise it is 0.
        for (TransformEntry transformEntry : this.transformListeners) {
            TransformHolder transformHolder = transformEntry.holder;
            BottomAppBar bottomAppBar = transformHolder.bottomAppBar;
            ElevationDrawable elevationDrawable = bottomAppBar.b;
            View view = transformEntry.view;
            elevationDrawable.setFraction(view.getVisibility() == 0 && bottomAppBar.g == 1 ? view.getScaleY() : 0.0f);
        }
    }

    public final void syncBottomAppBarTransform() {
        if (this.transformListeners == null) return;
        for (TransformEntry transformEntry : this.transformListeners) {
            TransformHolder transformHolder = transformEntry.holder;
            BottomAppBar bottomAppBar = transformHolder.bottomAppBar;
            // Bars whose g is not 1 are skipped and keep their current values.
            if (bottomAppBar.g != 1) continue;
            View view = transformEntry.view;
            float f = view.getTranslationX();
            float f2 = BottomAppBar.e(bottomAppBar).u;
            ElevationDrawable elevationDrawable = bottomAppBar.b;
            // Each value is written, and the drawable invalidated, only when it differs from the
            // stored one.
            if (f2 != f) {
                BottomAppBar.e(bottomAppBar).u = f;
                elevationDrawable.invalidateSelf();
            }
            // Upward translation becomes a positive offset and downward translation is clamped to
            // 0: translationY -5 gives 5, and translationY 12 gives 0.
            f = -view.getTranslationY();
            f = Math.max(0.0f, f);
            if (BottomAppBar.e(bottomAppBar).t != f) {
                BottomAppBar.e(bottomAppBar).h(f);
                elevationDrawable.invalidateSelf();
            }
            // The fraction is the Y scale while VISIBLE, else 0, the same rule
            // updateBottomAppBarScale applies to bars whose g is 1.
            f = view.getVisibility() == 0 ? view.getScaleY() : 0.0f;
            elevationDrawable.setFraction(f);
        }
    }

    public void setRippleColor(ColorStateList colorStateList) {
        // Does nothing until a ripple drawable exists; colors pass through
        // TintUtils.sanitizeColors before tinting.
        if (this.rippleDrawable == null) return;
        DrawableCompat.setTintList(this.rippleDrawable, TintUtils.sanitizeColors(colorStateList));
    }

    public final void setShapeAppearance(ShapeModel shapeAppearanceModel) {
        // The model is stored even when no drawable exists yet, and then pushed to each drawable
        // that is present; the ripple gets it only if it implements ShapeAppearanceTarget.
        this.shapeAppearance = shapeAppearanceModel;
        if (this.shapeDrawable != null) {
            this.shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.rippleDrawable instanceof ShapeAppearanceTarget) {
            ((ShapeAppearanceTarget)this.rippleDrawable).setShapeAppearanceModel(shapeAppearanceModel);
        }
        if (this.borderDrawable == null) return;
        OutlineDrawable outlineDrawable = this.borderDrawable;
        // The border drawable takes the model by field assignment, so it needs its own
        // invalidateSelf to redraw.
        outlineDrawable.shapeAppearance = shapeAppearanceModel;
        outlineDrawable.invalidateSelf();
    }

    public final void updateContentBackground() {
        Rect rect = this.tmpRect;
        // Padding is computed into the shared tmpRect, then used both as the background inset and
        // as the view padding.
        this.computeShadowPadding(rect);
        Preconditions.checkNotNull(this.contentBackground, "Didn't initialize content background");
        // When shouldInsetBackground is true, the background is wrapped in an InsetDrawable shrunk
        // by the padding; otherwise the layer drawable is installed as it is.
        if (this.shouldInsetBackground()) {
            InsetDrawable insetDrawable = new InsetDrawable(this.contentBackground, rect.left, rect.top, rect.right, rect.bottom);
            FloatingActionButton.b((FloatingActionButton)this.host.view, insetDrawable);
        } else {
            LayerDrawable layerDrawable = this.contentBackground;
            if (layerDrawable != null) {
                FloatingActionButton.b((FloatingActionButton)this.host.view, layerDrawable);
            }
        }
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        FloatingActionButton hostView = (FloatingActionButton)this.host.view;
        // The padding is recorded in the host button's m rect, and its view padding adds the
        // host's j to every side. Example: rect 8, 9, 8, 9 with j 4 gives padding 12, 13, 12, 13.
        hostView.m.set(left, top, right, bottom);
        int extraPadding = hostView.j;
        hostView.setPadding(left + extraPadding, top + extraPadding, right + extraPadding, bottom + extraPadding);
    }
}
