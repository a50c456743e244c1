/*
 * Forwards a view's long click according to kind: kind 0 goes to a DragStartHelper, any other kind
 * to the static d method of com.applovin.impl.adview.d. target must have the matching type, or the
 * cast throws.
 */
package unnamed;

import android.view.View;

import androidx.core.view.DragStartHelper;

public final class LongClickDelegate implements View.OnLongClickListener {
    public final int kind;
    public final Object target;

    public LongClickDelegate(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0:
                return ((DragStartHelper) this.target).onLongClick(view);
            default:
                return com.applovin.impl.adview.d.d((com.applovin.impl.adview.d) this.target, view);
        }
    }
}
