/*
 * Shows AppDetailsBean items in a RecyclerView grid and keeps the current list in an
 * AsyncListDiffer driven by DIFF_CALLBACK. onCreateViewHolder inflates the item layout and builds
 * its binding by hand, failing fast if a required child view is missing. onBindViewHolder fills
 * that binding from the item at the given position: it loads the icon through Coil's ImageLoader
 * and attaches a fresh AppCardClickListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanlator.banana.R;
import com.lanlator.banana.page.appdetail.data.AppDetailsBean;
import com.lanlator.banana.page.home.adapter.AppCardClickListener;

import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.RoundedCornersTransformation;
import coil.transition.CrossfadeTransition;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class AppListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> {

    /**
     * DIFF_CALLBACK is static, so it is initialised before this instance field even though it is
     * declared further down.
     */
    public final AsyncListDiffer differ = new AsyncListDiffer<>(this, DIFF_CALLBACK);

    public Function1<AppDetailsBean, Unit> listener;

    @Override
    public int getItemCount() {
        // The count comes from the differ's current list, so it changes only after the differ
        // applies a submitted list.
        return differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns AppGridViewHolder instances.
        AppGridViewHolder gridHolder = (AppGridViewHolder) holder;
        AppDetailsBean item = (AppDetailsBean) this.differ.getCurrentList().get(position);
        ItemHomeGridAppBinding binding = gridHolder.binding;

        //load icon
        AppCompatImageView imageView = binding.ivIcon;
        String iconUrl = item.getIconUrl();
        ImageLoader imageLoader = DialogCompanion.getImageLoader(imageView.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
        request.data(iconUrl);
        request.target(imageView);
        // The crossfade lasts 100 ms, and every corner of the icon is rounded with a radius of 20.
        request.transitionFactory(new CrossfadeTransition.Factory(100, false));
        request.transformations(
                ArraysKt.toList(
                        new RoundedCornersTransformation[]{new RoundedCornersTransformation(20.0f, 20.0f, 20.0f, 20.0f)}
                )
        );
        // The card background color serves both while loading and on failure, so a failed icon
        // shows as a plain tile.
        request.placeholder(R.color.home_card_bg);
        request.error(R.color.home_card_bg);
        imageLoader.enqueue(request.build());
        //load others ui data
        binding.tvName.setText(item.getName());
        String versionName = item.getVersionName();
        // An empty version name falls back to v1.0, while for example 2.3 becomes v2.3. A null
        // version name throws NullPointerException here.
        String versionText = versionName.length() > 0 ? "v" + item.getVersionName() : "v1.0";
        binding.tvVersion.setText(versionText);
        // The rating is divided by ten and shown with one decimal, e.g. 45 becomes 4.5.
        // String.format uses the default locale, so some locales show a comma instead of a point.
        String format = String.format("%.1f", item.getRating() / 10f);
        String ratingText = "⭐ " + format;
        binding.tvRating.setText(ratingText);
        // A new listener is built on every bind, so a recycled card refers to the item bound to it
        // now.
        AppCardClickListener appCardClickListener = new AppCardClickListener(binding, gridHolder.adapter, item);
        binding.rootView.setOnClickListener(appCardClickListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_grid_app, parent, false);
        // id always holds the last id looked up, so when a lookup returns null the exception below
        // names that missing view.
        int id = R.id.iv_icon;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, id);
        if (imageView != null) {
            // tv_downloads must be present in the layout, although the binding is built without
            // it.
            id = R.id.tv_downloads;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (textView != null) {
                id = R.id.tv_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (textView2 != null) {
                    id = R.id.tv_rating;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (textView3 != null) {
                        id = R.id.tv_version;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, id);
                        if (textView4 != null) {
                            // The layout root must be a MaterialCardView, or this cast throws
                            // ClassCastException.
                            MaterialCardView materialCardView = (MaterialCardView) inflate;
                            ItemHomeGridAppBinding binding = new ItemHomeGridAppBinding(materialCardView, imageView, textView2, textView3, textView4);
                            return new AppGridViewHolder(this, binding);
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static final GridAppDiffCallback DIFF_CALLBACK = new GridAppDiffCallback();
}
