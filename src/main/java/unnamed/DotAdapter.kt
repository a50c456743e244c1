package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanlator.banana.R

/**
 * The onboarding page indicator: [count] dots, the selected one drawn with dot_active, the others
 * with dot_inactive. No dot layout exists, so each dot is a plain View made here.
 */
class DotAdapter(private val count: Int) : RecyclerView.Adapter<DotAdapter.DotViewHolder>() {

    private var selected = 0

    class DotViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Only the old and new dots are rebound. An equal position returns early, so reselecting the
     * current dot triggers no rebind.
     */
    fun setSelected(position: Int) {
        if (position == selected) return
        val previous = selected
        selected = position
        notifyItemChanged(previous)
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DotViewHolder {
        // Sizes are in dp, converted with screen density. For example, density 2.0 gives a 16px
        // dot with 8px margins on each side.
        val density = parent.resources.displayMetrics.density
        val size = (8 * density).toInt()
        val margin = (4 * density).toInt()
        val dot = View(parent.context)
        dot.layoutParams = RecyclerView.LayoutParams(size, size).apply {
            leftMargin = margin
            rightMargin = margin
        }
        return DotViewHolder(dot)
    }

    override fun onBindViewHolder(holder: DotViewHolder, position: Int) {
        holder.itemView.setBackgroundResource(if (position == selected) R.drawable.dot_active else R.drawable.dot_inactive)
    }

    override fun getItemCount(): Int = count
}
