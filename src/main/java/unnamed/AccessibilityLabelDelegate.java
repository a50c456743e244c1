/*
 * Accessibility delegate that marks the edit text of the controller's text input layout as the
 * label of the host view, so assistive services can name the host after that field.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

public final class AccessibilityLabelDelegate extends View.AccessibilityDelegate {
    public final CaptionController holder;

    public AccessibilityLabelDelegate(CaptionController controller) {
        super();
        this.holder = controller;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The base call fills in the default node info first; the label is set only when the
        // layout has an edit text, and otherwise the node keeps no label.
        super.onInitializeAccessibilityNodeInfo(host, info);
        EditText editText = this.holder.textInputLayout.getEditText();
        if(editText != null) {
            info.setLabeledBy(editText);
        }
    }
}
