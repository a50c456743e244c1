/*
 * Models how a set of keylines changes near either end of a scroll range, using a default set plus
 * ordered start and end steps. The constructor derives the shift distance at each end and, through
 * stepPoints, the cumulative fraction reached at each step. shiftedState uses these to return the
 * default set for mid-range offsets, or to blend two neighboring steps near an end. moveItem and
 * fillLeftover build new sets by reordering keylines or by absorbing padding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class KeylineState {
    public final KeylineSet defaultState;
    public final List startStateSteps;
    public final List endStateSteps;
    public final float startShiftRange;
    public final float endShiftRange;
    public final float[] startStepPoints;
    public final float[] endStepPoints;

    public KeylineState(KeylineSet defaultState, ArrayList startSteps, ArrayList endSteps) {
        this.defaultState = defaultState;
        // The lists are wrapped, not copied, so later changes to the passed lists show through
        // these views, while the ranges and step points below are computed only once.
        this.startStateSteps = Collections.unmodifiableList(startSteps);
        this.endStateSteps = Collections.unmodifiableList(endSteps);
        this.startShiftRange = ((KeylineSet) ListUtils.getFromEnd(startSteps, 1)).firstNonAnchorKeyline().loc - defaultState.firstNonAnchorKeyline().loc;
        this.endShiftRange = defaultState.lastNonAnchorKeyline().loc - ((KeylineSet) ListUtils.getFromEnd(endSteps, 1)).lastNonAnchorKeyline().loc;
        this.startStepPoints = stepPoints(this.startShiftRange, startSteps, true);
        this.endStepPoints = stepPoints(this.endShiftRange, endSteps, false);
    }

    // Cumulative fraction of the shift range reached at each step; the last step is pinned to 1.
    public static float[] stepPoints(float shiftRange, ArrayList steps, boolean isStart) {
        int size = steps.size();
        float[] points = new float[size];
        for (int i = 1; i < size; i++) {
            int previousIndex = i - 1;
            KeylineSet previous = (KeylineSet) steps.get(previousIndex);
            // Example for start steps with range 30 and first non-anchor locations 0, 6, 15 and
            // 30: distances 6 and 9 give 0.2 and then 0.5 cumulatively, the last point is 1, and
            // points[0] stays 0.
            float distance = isStart ? ((KeylineSet) steps.get(i)).firstNonAnchorKeyline().loc - previous.firstNonAnchorKeyline().loc : previous.lastNonAnchorKeyline().loc - ((KeylineSet) steps.get(i)).lastNonAnchorKeyline().loc;
            float point = distance / shiftRange;
            // Pinning the final point to 1 lets a fraction of 1 reach the last step even when the
            // distances do not add up exactly to the range; a single step yields only the point 0.
            if (i == size - 1) {
                point = 1.0f;
            }
            points[i] = point;
            if (i != size - 1) {
                point += points[previousIndex];
            }
            points[i] = point;
        }
        return points;
    }

    public KeylineSet endState() {
        List list = this.endStateSteps;
        return (KeylineSet) list.get(list.size() - 1);
    }

    public KeylineSet startState() {
        List list = this.startStateSteps;
        return (KeylineSet) list.get(list.size() - 1);
    }

    // Inside the unshifted range the default state is returned; otherwise the two
    // surrounding steps are interpolated.
    public KeylineSet shiftedState(float scrollOffset, float minScrollOffset, float maxScrollOffset) {
        float fraction;
        float[] points;
        List steps;
        int index = 0;
        float startShiftOffset = this.startShiftRange + minScrollOffset;
        float endShiftOffset = maxScrollOffset - this.endShiftRange;
        KeylineSet lastStartState = startState();
        KeylineSet lastEndState = endState();
        // When a range equals the final step's padding shift, that shift is added once more,
        // widening the window in which offsets blend steps.
        if (this.startShiftRange == lastStartState.firstFocalKeyline().leftOrTopPaddingShift) {
            startShiftOffset += lastStartState.firstFocalKeyline().leftOrTopPaddingShift;
        }
        if (this.endShiftRange == lastEndState.lastFocalKeyline().rightOrBottomPaddingShift) {
            endShiftOffset -= lastEndState.lastFocalKeyline().rightOrBottomPaddingShift;
        }
        if (scrollOffset < startShiftOffset) {
            // lerpRange gets outputs 1 and 0 over minScrollOffset to startShiftOffset here, and
            // outputs 0 and 1 over endShiftOffset to maxScrollOffset below, matched against step
            // points that start at 0 for step 0.
            fraction = Interpolation.lerpRange(1.0f, 0.0f, minScrollOffset, startShiftOffset, scrollOffset);
            steps = this.startStateSteps;
            points = this.startStepPoints;
        } else if (!(scrollOffset > endShiftOffset)) {
            return this.defaultState;
        } else {
            fraction = Interpolation.lerpRange(0.0f, 1.0f, endShiftOffset, maxScrollOffset, scrollOffset);
            steps = this.endStateSteps;
            points = this.endStepPoints;
        }
        int size = steps.size();
        float previousPoint = points[0];
        float[] range = new float[3];
        int i = 1;
        // Scans for the first point not below the fraction; that step and the one before it are
        // blended, with range[0] as the position between their points. With points 0, 0.2, 0.5, 1
        // and fraction 0.35, steps 1 and 2 are chosen.
        while (true) {
            if (i >= size) {
                break;
            }
            float point = points[i];
            if (fraction <= point) {
                index = i - 1;
                range = new float[]{Interpolation.lerpRange(0.0f, 1.0f, previousPoint, point, fraction), (float) index, (float) i};
                break;
            }
            i++;
            previousPoint = point;
        }
        // If no point is reached, as with a NaN fraction, index stays 0 and range stays all zeros,
        // so step 0 is blended with itself.
        KeylineSet from = (KeylineSet) steps.get(index);
        KeylineSet to = (KeylineSet) steps.get((int) range[2]);
        float stepFraction = range[0];
        if (from.itemSize == to.itemSize) {
            List fromKeylines = from.keylines;
            int count = fromKeylines.size();
            List toKeylines = to.keylines;
            if (count == toKeylines.size()) {
                ArrayList keylines = new ArrayList();
                for (int k = 0; k < fromKeylines.size(); k++) {
                    Keyline start = (Keyline) fromKeylines.get(k);
                    Keyline end = (Keyline) toKeylines.get(k);
                    // Keylines are blended pairwise by index, and the result always has the anchor
                    // flag false and its last three values 0; a mismatched item size or keyline
                    // count throws IllegalArgumentException instead.
                    keylines.add(new Keyline(Interpolation.lerp(start.loc, end.loc, stepFraction), Interpolation.lerp(start.locOffset, end.locOffset, stepFraction), Interpolation.lerp(start.mask, end.mask, stepFraction), Interpolation.lerp(start.maskedItemSize, end.maskedItemSize, stepFraction), false, 0.0f, 0.0f, 0.0f));
                }
                return new KeylineSet(from.itemSize, keylines, Interpolation.lerpIndex(stepFraction, from.firstFocalIndex, to.firstFocalIndex), Interpolation.lerpIndex(stepFraction, from.lastFocalIndex, to.lastFocalIndex));
            }
            throw new IllegalArgumentException("Keylines being linearly interpolated must have the same number of keylines.");
        }
        throw new IllegalArgumentException("Keylines being linearly interpolated must have the same item size.");
    }

    /**
     * toIndex counts positions after the removal. The keylines are then laid end to end from
     * offset, each centered in its masked size, and only indices firstFocalIndex through
     * lastFocalIndex are focal; offset 10 with sizes 40 and 100 gives centers 30 and 100.
     */
    public static KeylineSet moveItem(KeylineSet state, int fromIndex, int toIndex, float offset, int firstFocalIndex, int lastFocalIndex, float availableSpace) {
        ArrayList keylines = new ArrayList(state.keylines);
        keylines.add(toIndex, (Keyline) keylines.remove(fromIndex));
        KeylineSetBuilder builder = new KeylineSetBuilder(state.itemSize, availableSpace);
        for (int i = 0; i < keylines.size(); i++) {
            Keyline keyline = (Keyline) keylines.get(i);
            float size = keyline.maskedItemSize;
            boolean isFocal = true;
            if (i < firstFocalIndex || i > lastFocalIndex) {
                isFocal = false;
            }
            builder.addKeyline(offset + (size / 2.0f), keyline.mask, size, isFocal, keyline.isAnchor, keyline.cutoff, 0.0f, 0.0f);
            offset += keyline.maskedItemSize;
        }
        return builder.build();
    }

    /**
     * Removes padding from the non-anchor keylines and repacks them from position padding when
     * isStart, or from 0 otherwise; anchors keep their offset and size and take no room. Padding
     * 30 over three non-anchor keylines of size 100 gives size 90 each and, at the start, centers
     * 75, 165 and 255.
     */
    public static KeylineSet fillLeftover(KeylineSet state, float padding, float availableSpace, boolean isStart, float childMargins) {
        List keylines = state.keylines;
        ArrayList copy = new ArrayList(keylines);
        KeylineSetBuilder builder = new KeylineSetBuilder(state.itemSize, availableSpace);
        // If every keyline is an anchor, the share computed below divides by 0 and becomes
        // infinite, but only non-anchor keylines ever read it.
        int anchors = 0;
        for (Keyline keyline : (List<Keyline>) keylines) {
            if (keyline.isAnchor) {
                anchors++;
            }
        }
        // The padding is taken evenly from every non-anchor keyline.
        float shrink = padding / ((float) (keylines.size() - anchors));
        float noShift = 0.0f;
        float position = isStart ? padding : 0.0f;
        for (int i = 0; i < copy.size(); i++) {
            Keyline keyline = (Keyline) copy.get(i);
            if (keyline.isAnchor) {
                builder.addKeyline(keyline.locOffset, keyline.mask, keyline.maskedItemSize, false, true, keyline.cutoff, 0.0f, 0.0f);
            } else {
                boolean isFocal = i >= state.firstFocalIndex && i <= state.lastFocalIndex;
                float stateItemSize = state.itemSize;
                float size = keyline.maskedItemSize - shrink;
                float mask = MaskUtils.childMaskPercentage(size, stateItemSize, childMargins);
                float locOffset = (size / 2.0f) + position;
                // shift is how far the center moved from its old locOffset; it goes in the first
                // trailing argument when isStart and in the second otherwise, with the other one
                // 0.
                float shift = locOffset - keyline.locOffset;
                float startShift = isStart ? shift : noShift;
                if (isStart) {
                    shift = 0.0f;
                }
                builder.addKeyline(locOffset, mask, size, isFocal, false, keyline.cutoff, startShift, shift);
                position += size;
            }
        }
        return builder.build();
    }
}
