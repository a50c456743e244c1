package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanlator.banana.page.rank.RankListFragment
import com.lanlator.banana.page.rank.RankType

/**
 * The Rank tab's pages, in the order of RankFragment's tab labels "Top", "New", "Hot"; each page is
 * a RankListFragment whose "type" argument is the RankType code sent as the request's rank_tab.
 */
class RankPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Order must match RankFragment's tab labels: position 0 is Top, 1 New, 2 Hot.
     */
    private val types = listOf(RankType.POPULAR, RankType.LATEST, RankType.HOT)

    override fun getItemCount(): Int = types.size

    override fun createFragment(position: Int): Fragment = RankListFragment().apply {
        // A new fragment per position; FragmentStateAdapter keeps its arguments when it is
        // recreated.
        arguments = bundleOf("type" to types[position].type)
    }
}
