package unnamed

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Tab labels of a tabbed page. Kind 1: the category tabs, in CategoryDetailPagerAdapter's order
 * (hot, new releases, recent updates).
 */
class TabConfigStrategy(private val fragment: Fragment, private val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val labels = intArrayOf(
            com.lanlator.base.R.string.common_hot,
            com.lanlator.base.R.string.common_new_release,
            com.lanlator.base.R.string.common_recent_updates,
        )
        tab.text = fragment.getString(labels[position])
    }
}
