/*
 * Text watcher for one end of a date range entry. It writes each parsed date, or null for cleared
 * input, into the selector's start or end proposal, then has the selector re-check the two stored
 * fields.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class RangeDateTextWatcher extends com.google.android.material.datepicker.g {
    public final RangeDateSelector selector;
    public final TextInputLayout startLayout;
    public final TextInputLayout endLayout;
    public final SelectionListener validator;
    /**
     * 0 targets proposedTextStart; any other value targets proposedTextEnd.
     */
    public final int boundIndex;

    public RangeDateTextWatcher(RangeDateSelector selector, String text, SimpleDateFormat format, TextInputLayout startLayout, CalendarConstraints constraints, TextInputLayout endLayout, TextInputLayout anotherLayout, SelectionListener validator1, int boundIndex) {
        // The layout given to the superclass is the fourth argument, while the fields keep the
        // sixth and seventh layouts, and only these reach updateIfValidTextProposal.
        super(text, format, startLayout, constraints);
        this.boundIndex = boundIndex;
        this.selector = selector;
        this.startLayout = endLayout;
        this.endLayout = anotherLayout;
        this.validator = validator1;
    }

    /**
     * Clears this watcher's proposal to null before re-checking, so the selector validates with
     * the cleared value.
     */
    @Override
    public final void a() {
        switch (this.boundIndex) {
            case 0: {
                this.selector.proposedTextStart = null;
                RangeDateSelector selector = this.selector;
                TextInputLayout textInputLayout = this.startLayout;
                TextInputLayout textInputLayout2 = this.endLayout;
                SelectionListener selectionListener = this.validator;
                selector.updateIfValidTextProposal(textInputLayout, textInputLayout2, selectionListener);
                return;
            }
        }
        this.selector.proposedTextEnd = null;
        RangeDateSelector selector = this.selector;
        TextInputLayout textInputLayout = this.startLayout;
        TextInputLayout textInputLayout2 = this.endLayout;
        SelectionListener selectionListener = this.validator;
        selector.updateIfValidTextProposal(textInputLayout, textInputLayout2, selectionListener);
    }

    /**
     * Stores the parsed date before re-checking so the selector validates against it; for example,
     * boundIndex 1 puts the date in proposedTextEnd and leaves proposedTextStart as it is.
     */
    @Override
    public final void b(Long date) {
        switch (this.boundIndex) {
            case 0: {
                this.selector.proposedTextStart = date;
                RangeDateSelector selector = this.selector;
                TextInputLayout textInputLayout = this.startLayout;
                TextInputLayout textInputLayout2 = this.endLayout;
                SelectionListener selectionListener = this.validator;
                selector.updateIfValidTextProposal(textInputLayout, textInputLayout2, selectionListener);
                return;
            }
        }
        this.selector.proposedTextEnd = date;
        RangeDateSelector selector = this.selector;
        TextInputLayout textInputLayout = this.startLayout;
        TextInputLayout textInputLayout2 = this.endLayout;
        SelectionListener selectionListener = this.validator;
        selector.updateIfValidTextProposal(textInputLayout, textInputLayout2, selectionListener);
    }
}
