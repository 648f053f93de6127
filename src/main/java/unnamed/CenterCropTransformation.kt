package unnamed

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/** Glide's centre crop, under the name the image bindings use (scale to fill, crop the overflow). */
class CenterCropTransformation : CenterCrop()
