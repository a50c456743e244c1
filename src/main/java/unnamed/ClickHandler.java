/*
 * One click listener serves several screens, and the kind fixed at construction decides how target
 * and argument are read on a click. Kind 0 replays a banner item click through the banner
 * adapter's listener. Kind 1 reports a choice item's id, and kind 2 passes a home recommendation
 * to the section adapter's listener. Any other kind opens the store page for the installer and
 * then dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlator.banana.page.home.adapter.HomeSectionAdapter;
import com.lanlator.banana.page.home.data.HomeRecommend;
import com.lanlator.base.view.choicelist.ChoiceModel;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import kotlin.jvm.functions.Function1;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 falls to the installer branch.
     */
    public final int kind;

    public final Object target;

    public final Object argument;

    public ClickHandler(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Each kind treats target and argument as different types; the wrong pairing fails with
        // ClassCastException.
        switch(this.kind) {
            case 0: {
                // The banner adapter's own item click: its (private) listener gets the item's data
                // and position, which the adapter stored as tags on the item view.
                try {
                    // The listener field is private in the adapter, so it is read by reflection
                    // after setAccessible lifts the access check; if no field has that name, the
                    // ReflectiveOperationException is rethrown as IllegalStateException.
                    java.lang.reflect.Field field = BannerAdapter.class.getDeclaredField("mOnBannerListener");
                    field.setAccessible(true);
                    OnBannerListener listener = (OnBannerListener) field.get(this.target);
                    View itemView = ((RecyclerView.ViewHolder)this.argument).itemView;
                    if(listener != null) {
                        listener.OnBannerClick(itemView.getTag(com.youth.banner.R.id.banner_data_key), (Integer) itemView.getTag(com.youth.banner.R.id.banner_pos_key));
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
            case 1: {
                // Forwards the item's id to the selection callback.
                ((ChoiceItemBinder)this.target).onItemSelected.invoke(((ChoiceModel)this.argument).getId());
                return;
            }
            case 2: {
                Function1 listener = ((HomeSectionAdapter)this.target).itemClickListener;
                // A null listener means no handler has been set, and the click is ignored.
                if(listener != null) {
                    listener.invoke(((HomeRecommend)this.argument));
                }
                return;
            }
            default: {
                Log.d("XInstallerHelper", "User clicked Download XInstaller");
                XInstallerGuide.openPlayStore(((Context)this.target));
                ((Dialog)this.argument).dismiss();
            }
        }
    }
}
