/*
 * Crops like Glide's CenterCrop, but every instance, subclasses included, is equal, hashes alike
 * and writes one disk cache key, so Glide's caches can reuse a result made by any of them.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** Glide's center-crop transformation under the name the app's image code uses (with RoundedCornersTransform). */
public class CenterCropTransform extends CenterCrop {
    @Override
    public boolean equals(Object o) {
        // instanceof also matches subclasses such as this package's CenterCrop, so both names hit
        // the same cache entries.
        return o instanceof CenterCropTransform;
    }

    @Override
    public int hashCode() {
        return CenterCropTransform.class.getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull java.security.MessageDigest messageDigest) {
        messageDigest.update(CenterCropTransform.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
