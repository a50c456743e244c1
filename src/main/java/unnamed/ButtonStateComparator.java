/*
 * Comparator with two modes chosen by kind: kind 0 orders Map entries by key through a wrapped
 * Comparator, and any other kind orders MaterialButtons of a toggle group. The delegate is cast on
 * each compare, so a mismatched kind and delegate fails with ClassCastException.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

public final class ButtonStateComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    public ButtonStateComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.kind) {
            case 0: {
                Map.Entry entry = (Map.Entry)left;
                Map.Entry entry2 = (Map.Entry)right;
                // Null entries throw NullPointerException here rather than inside the wrapped
                // comparator. Values are ignored, so two entries with equal keys compare as 0.
                Objects.requireNonNull(entry);
                Objects.requireNonNull(entry2);
                return ((Comparator)this.delegate).compare(entry.getKey(), entry2.getKey());
            }
            default: {
                // Orders by checked state, then pressed state, then position in the group.
                MaterialButton leftButton = (MaterialButton)left;
                MaterialButton rightButton = (MaterialButton)right;
                int diff = Boolean.valueOf(leftButton.m).compareTo(rightButton.m);
                if (diff == 0) {
                    boolean leftPressed = leftButton.isPressed();
                    boolean rightPressed = rightButton.isPressed();
                    // Boolean ordering puts false before true. If only the left button is pressed,
                    // the result is 1 and the left button sorts after the right.
                    diff = Boolean.valueOf(leftPressed).compareTo(rightPressed);
                    if (diff == 0) {
                        MaterialButtonToggleGroup group = (MaterialButtonToggleGroup)this.delegate;
                        // indexOfChild gives -1 for a button that is not in the group, which sorts
                        // it before every child.
                        int leftIndex = group.indexOfChild(leftButton);
                        int rightIndex = group.indexOfChild(rightButton);
                        diff = Integer.valueOf(leftIndex).compareTo(rightIndex);
                    }
                }
                return diff;
            }
        }
    }
}
