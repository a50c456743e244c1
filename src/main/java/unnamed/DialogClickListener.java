/*
 * Dialog click listener that dispatches on kind. Kind 0 casts the target to the debugger class,
 * kind 1 to a Runnable, and any other kind to a Uri, each passed to a static handler. The dialog
 * and button index are forwarded unchanged, and a target of the wrong type fails the cast.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;

    public final Object target;

    public DialogClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                com.applovin.impl.mediation.debugger.b.e(
                        (com.applovin.impl.mediation.debugger.b) this.target, dialogInterface, which);
                break;
            case 1:
                com.applovin.impl.sdk.b.b.f((Runnable) this.target, dialogInterface, which);
                break;
            default:
                com.applovin.impl.privacy.a.c.d((Uri) this.target, dialogInterface, which);
                break;
        }
    }
}
