/*
 * Shows the home page's recommendation sections as rows, each with a title, a "more" label and a
 * two-column grid of at most four apps. The current section list lives in an AsyncListDiffer, so
 * item count and binding both read the differ's latest list, and new data goes in through the
 * differ. Each bind gives the row its own inner grid adapter and wires clicks through the holder's
 * adapter, which onCreateViewHolder sets to this adapter.
 */
package com.lanlator.banana.page.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.lanlator.banana.R;
import com.lanlator.banana.page.appdetail.data.AppDetailsBean;
import com.lanlator.banana.page.home.data.HomeRecommend;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import unnamed.AppListAdapter;
import unnamed.HomeRecommendDiffCallback;
import unnamed.ClickHandler;
import unnamed.ItemHomeSectionGridBinding;
import unnamed.SectionViewHolder;

public final class HomeSectionAdapter extends RecyclerView.Adapter {

    /**
     * Static, so every instance of this adapter shares one diff callback.
     */
    public static final HomeRecommendDiffCallback DIFF_CALLBACK = new HomeRecommendDiffCallback();

    public Function1<HomeRecommend, Unit> itemClickListener;
    public Function1<AppDetailsBean, Unit> headerClickListener;
    /**
     * Diffs are computed off the main thread and change notices are sent to this adapter;
     * getCurrentList is the single source for both size and items.
     */
    public final AsyncListDiffer differ = new AsyncListDiffer<>(this, HomeSectionAdapter.DIFF_CALLBACK);

    @Override
    public final int getItemCount() {
        return differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionViewHolder viewHolder = (SectionViewHolder) holder;
        // Position indexes into the same current list that getItemCount measured.
        HomeRecommend recommend = (HomeRecommend) this.differ.getCurrentList().get(position);

        ItemHomeSectionGridBinding binding = viewHolder.binding;
        binding.tvSectionTitle.setText(recommend.getDesc());

        HomeSectionAdapter adapter = viewHolder.adapter;
        // The "more" label gets a handler holding the adapter and this row's section data.
        binding.tvMore.setOnClickListener(new ClickHandler(2, adapter, recommend));

        // A new grid adapter is made on every bind, so a recycled row does not keep the previous
        // section's apps or listener.
        AppListAdapter gridAdapter = new AppListAdapter();
        RecyclerView rv = binding.rvApps;
        rv.setAdapter(gridAdapter);
        // Two columns, so four apps fill two rows.
        rv.setLayoutManager(new GridLayoutManager(binding.rootView.getContext(), 2));
        // Nested scrolling is off so the inner grid does not scroll on its own inside the outer
        // list.
        rv.setNestedScrollingEnabled(false);
        List<AppDetailsBean> apps = recommend.getApps();
        List list;
        // Shows at most four apps per section
        if (apps == null || (list = CollectionsKt.take(apps, 4)) == null) {
            // A null app list falls back to an empty list and the grid shows nothing; otherwise
            // seven apps, for example, are cut to the first four, and three stay three.
            list = EmptyList.INSTANCE;
        }
        gridAdapter.differ.submitList(list);

        // App taps in the inner grid go to an action wrapping the outer adapter.
        gridAdapter.listener = new SectionAppClickAction(adapter);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_section_grid, parent, false);
        // The id is updated before each lookup, so on failure it names the first child view that
        // was not found.
        int id = R.id.rv_apps;
        RecyclerView rvApps = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (rvApps != null) {
            id = R.id.tv_more;
            TextView tvMore = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvMore != null) {
                id = R.id.tv_section_title;
                TextView tvSectionTitle = (TextView) ViewBindings.findChildViewById(view, id);
                if (tvSectionTitle != null) {
                    // The layout's root must be a LinearLayout or this cast throws.
                    LinearLayout root = (LinearLayout) view;
                    ItemHomeSectionGridBinding binding = new ItemHomeSectionGridBinding(root, rvApps, tvMore, tvSectionTitle);
                    return new SectionViewHolder(this, binding);
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into a readable
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}
