/*
 * Shows app search results in a RecyclerView, using an AsyncListDiffer as the single source of
 * rows, so both the count and the binding read its current list. Each row is inflated from
 * item_app and checked for its required children, and then the checked views are wrapped in an
 * ItemAppBinding. Binding loads the icon with Coil, fills in name, version and features, and sets
 * a row click listener built from this adapter, the position and the bean.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.lanlator.banana.R
import com.lanlator.banana.page.appdetail.data.AppDetailsBean

class SearchAdapter : RecyclerView.Adapter<AppDetailViewHolder>() {
    companion object {
        @JvmField
        val DIFF_CALLBACK = BeanDiffCallback()
    }

    /** Row tap: position and app, set by the page. */
    @JvmField
    var onItemClick: ((Int, AppDetailsBean) -> Unit)? = null

    @JvmField
    val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: AppDetailViewHolder, position: Int) {
        val bean = differ.currentList[position]
        val binding = holder.binding
        val icon = binding.ivIcon
        val iconUrl = bean.iconUrl
        val imageLoader = Coil.imageLoader(icon.context)
        val request = ImageRequest.Builder(icon.context)
        request.data(iconUrl)
        request.target(icon)
        // The icon is clipped to 16-pixel rounded corners and shows the navigation colour until it
        // loads.
        request.transformations(listOf(RoundedCornersTransformation(16.0f, 16.0f, 16.0f, 16.0f)))
        request.placeholder(R.color.navigation_color)
        imageLoader.enqueue(request.build())
        val featureView = binding.tvFeature
        val features = bean.features
        // A null or empty feature list hides the view and sets empty text; otherwise features join
        // as, for example, "A, B".
        featureView.setVisible(!(features == null || features.isEmpty()))
        binding.tvName.text = bean.name
        binding.tvVersion.text = bean.versionName
        val featureList = bean.features
        featureView.text = if (featureList != null) featureList.joinToString(", ") else ""
        // The position captured here is the one at bind time.
        binding.root.setOnClickListener(AppItemClickListener(this, position, bean, 0))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppDetailViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_app, parent, false)
        // id always holds the last view checked, so the exception below names the first required
        // child that is missing. cl_detail, iv_chevron and tv_short_desc are checked but not kept
        // in the binding.
        var id = R.id.cl_detail
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
            id = R.id.iv_chevron
            if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                id = R.id.iv_icon
                val ivIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (ivIcon != null) {
                    id = R.id.tv_feature
                    val tvFeature = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (tvFeature != null) {
                        id = R.id.tv_name
                        val tvName = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (tvName != null) {
                            id = R.id.tv_short_desc
                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                id = R.id.tv_version
                                val tvVersion = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                if (tvVersion != null) {
                                    // The inflated root itself must be a ConstraintLayout, or this
                                    // cast throws.
                                    val binding = ItemAppBinding(
                                        view as ConstraintLayout, ivIcon, tvFeature, tvName, tvVersion
                                    )
                                    return AppDetailViewHolder(binding)
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
