/*
 * Draws each ChoiceModel row in a MultiType list. The title is shown in titleColor, and a check
 * icon tinted choiceColor appears only when the item is checked. Otherwise the icon is INVISIBLE,
 * not GONE, so it keeps its space and titles stay lined up. onItemSelected is public and mutable,
 * so a caller can replace the callback after construction.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;
import com.lanlator.base.R;
import com.lanlator.base.view.choicelist.ChoiceModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The choice list's row (item_choice): the choice's title, and a check mark while it is checked.
 * A tap hands the choice's id to onItemSelected (ClickHandler kind 1). The colours are colour
 * resource ids.
 */
public final class ChoiceItemBinder extends ItemViewBinder<ChoiceModel, ChoiceItemBinder.ViewHolder> {
    /**
     * Both colours go through ContextCompat.getColor on every bind, so they must be colour
     * resource ids, not ARGB values.
     */
    public final int titleColor;
    public final int choiceColor;
    public Function1<Integer, Unit> onItemSelected;

    public ChoiceItemBinder(int titleColor, int choiceColor, Function1<Integer, Unit> onItemSelected) {
        this.titleColor = titleColor;
        this.choiceColor = choiceColor;
        this.onItemSelected = onItemSelected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_choice, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, ChoiceModel item) {
        holder.tvChoice.setText(item.getTitle());
        holder.tvChoice.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), titleColor));
        holder.ivChoice.setImageTintList(ColorStateList.valueOf(
                ContextCompat.getColor(holder.itemView.getContext(), choiceColor)));
        holder.ivChoice.setVisibility(item.isCheck() ? View.VISIBLE : View.INVISIBLE);
        // A new ClickHandler of kind 1 replaces the old listener on each bind. A recycled row
        // therefore always reports the item it shows now, not the one it showed before.
        holder.itemView.setOnClickListener(new ClickHandler(1, this, item));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvChoice;
        public final ImageView ivChoice;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The two views are looked up once per holder rather than once per bind.
            tvChoice = itemView.findViewById(R.id.tv_choice);
            ivChoice = itemView.findViewById(R.id.iv_choice);
        }
    }
}
