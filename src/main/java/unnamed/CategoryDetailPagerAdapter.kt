package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lanlator.banana.page.categorydetail.CategoryDetailListFragment
import com.lanlator.banana.page.categorydetail.CategoryDetailType

/**
 * The three tabs of a category (CategoryDetailType: hot, new releases, recent updates); each page
 * is a CategoryDetailListFragment under the keys it reads: category_code, content_type and type
 * (the tab's type, 1 to 3).
 */
class CategoryDetailPagerAdapter(
    fragment: Fragment,
    private val categoryCode: String,
    private val contentType: String,
) : FragmentStateAdapter(fragment) {

    /**
     * One page per CategoryDetailType value, so adding a value adds a tab.
     */
    override fun getItemCount(): Int = CategoryDetailType.values().size

    override fun createFragment(position: Int): Fragment = CategoryDetailListFragment().apply {
        // The page position indexes the enum's declared order, so reordering the enum reorders the
        // tabs and the type each page gets.
        arguments = bundleOf(
            "category_code" to categoryCode,
            "content_type" to contentType,
            "type" to CategoryDetailType.values()[position].type,
        )
    }
}
