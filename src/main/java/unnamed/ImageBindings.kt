/*
 * Data-binding adapter for the imageUrl attribute that loads the URL with Glide, center-cropped,
 * with corners rounded by 10dp.
 */
package unnamed

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

@BindingAdapter("imageUrl")
fun ImageView.bindImageUrl(url: String?) {
    // A null url does nothing, so the current drawable stays in place.
    if (url != null) {
        val radius = DensityUtils.dp2px(context, 10.0f)
        val corners = CornerRadiusTransformation(radius)
        // The transforms run in order, so the corners are rounded on the already cropped bitmap.
        val options = ImageRequestOptions().transform(CenterCropTransformation(), corners) as ImageRequestOptions
        Glide.with(this).load(url).apply(options).into(this)
    }
}
