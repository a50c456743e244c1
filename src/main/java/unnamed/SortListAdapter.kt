/*
 * Displays the categories held by differ. A list submitted there is compared with the old one off
 * the main thread by AsyncListDiffer, which then tells this adapter which rows changed.
 * getItemCount and onBindViewHolder both read differ.currentList.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.lanlator.banana.R
import com.lanlator.banana.page.category.data.CategoryBean

/**
 * Category grid of the Category tab (item_category: icon and name); a tap calls
 * onItemClickListener with the position and the category.
 */
class SortListAdapter : RecyclerView.Adapter<SortListAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivIcon: ImageView = view.findViewById<ImageView>(R.id.iv_icon)!!
        val tvName: TextView = view.findViewById<TextView>(R.id.tv_name)!!
    }

    var onItemClickListener: ((Int, CategoryBean) -> Unit)? = null

    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<CategoryBean>() {
        // Two rows are the same category when their codes match, and equality of the whole bean
        // decides whether a row is redrawn.
        override fun areItemsTheSame(oldItem: CategoryBean, newItem: CategoryBean) = oldItem.code == newItem.code
        override fun areContentsTheSame(oldItem: CategoryBean, newItem: CategoryBean) = oldItem == newItem
    })

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        holder.tvName.text = item.name
        holder.ivIcon.load(item.iconUrl) {
            placeholder(R.color.main_light)
        }
        // The position is read at tap time, so it follows later moves, and it can be
        // RecyclerView.NO_POSITION (-1) if the row was removed in the meantime. The category
        // passed is the one bound here.
        holder.itemView.setOnClickListener { onItemClickListener?.invoke(holder.bindingAdapterPosition, item) }
    }
}
