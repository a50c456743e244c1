package unnamed

import android.view.View
import com.lanlator.banana.page.appdetail.data.AppDetailsBean

/**
 * Row tap of SearchAdapter: hands the position and app bound at bind time to the adapter's
 * onItemClick. Kind 0 is the only kind the adapter creates.
 */
class AppItemClickListener(
    private val adapter: SearchAdapter,
    private val position: Int,
    private val bean: AppDetailsBean,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Does nothing while onItemClick is unset. The position passed is the one captured at bind
        // time.
        adapter.onItemClick?.invoke(position, bean)
    }
}
