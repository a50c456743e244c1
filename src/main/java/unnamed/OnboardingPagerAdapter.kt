/*
 * Shows one onboarding page for each item of the given list. Each holder inflates the page layout
 * once, and onBindViewHolder fills in its picture, title and text from the page at that position.
 * The item count is the list's size, so the list decides how many pages ViewPager2 can swipe
 * through.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanlator.banana.R

/**
 * ViewPager2 adapter of the onboarding pages (item_onboarding_page: picture, title, text).
 */
class OnboardingPagerAdapter(private val pages: List<OnboardingPage>) :
    RecyclerView.Adapter<OnboardingPagerAdapter.PageViewHolder>() {

    class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * requireViewById throws when an id is missing, so a wrong layout fails when the holder is
         * created rather than when it is bound.
         */
        val image: ImageView = ViewCompat.requireViewById(view, R.id.iv_onboarding)
        val title: TextView = ViewCompat.requireViewById(view, R.id.tv_title)
        val subtitle: TextView = ViewCompat.requireViewById(view, R.id.tv_subtitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder =
        PageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_onboarding_page, parent, false))

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val page = pages[position]
        holder.image.setImageResource(page.imageRes)
        holder.title.text = page.title
        holder.subtitle.text = page.text
    }

    override fun getItemCount(): Int = pages.size
}
