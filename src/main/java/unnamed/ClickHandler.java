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
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;

    public final Object v;

    public final Object v1;

    public ClickHandler(int kind, Object v, Object v1) {
        this.kind = kind;
        this.v = v;
        this.v1 = v1;
    }

    @Override
    public final void onClick(View view) {
        // Each kind treats v and v1 as different types; the wrong pairing fails with
        // ClassCastException.
        switch(this.kind) {
            case 0: {
                // The banner adapter's own item click: its (private) listener gets the item's data
                // and position, which the adapter stored as tags on the item view.
                try {
                    java.lang.reflect.Field field = BannerAdapter.class.getDeclaredField("mOnBannerListener");
                    field.setAccessible(true);
                    OnBannerListener listener = (OnBannerListener) field.get(this.v);
                    View itemView = ((RecyclerView.ViewHolder)this.v1).itemView;
                    if(listener != null) {
                        listener.OnBannerClick(itemView.getTag(com.youth.banner.R.id.banner_data_key), (Integer) itemView.getTag(com.youth.banner.R.id.banner_pos_key));
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
            case 1: {
                // Null checks on the captured adapter and item before forwarding the item's id to
                // the selection callback.
                Intrinsics.checkNotNullParameter(((ChoiceItemBinder)this.v), "this$0");
                Intrinsics.checkNotNullParameter(((ChoiceModel)this.v1), "$item");
                ((ChoiceItemBinder)this.v).onItemSelected.invoke(((ChoiceModel)this.v1).getId());
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(((HomeSectionAdapter)this.v), "this$0");
                Intrinsics.checkNotNullParameter(((HomeRecommend)this.v1), "$recommend");
                Function1 listener = ((HomeSectionAdapter)this.v).itemClickListener;
                // The home click listener is optional; with none set the click is ignored.
                if(listener != null) {
                    listener.invoke(((HomeRecommend)this.v1));
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(((Context)this.v), "$context");
                // Logs before opening the download page so the click is recorded even if
                // navigation fails.
                Log.d("XInstallerHelper", "User clicked Download XInstaller");
                // The dialog is dismissed only after the page opens; an exception there leaves it
                // showing.
                XInstallerGuide.openPlayStore(((Context)this.v));
                ((Dialog)this.v1).dismiss();
            }
        }
    }
}
