/* Stand-in for halomobi SSP's image loader (obfuscated into unnamed): loads an ad creative's picture into an
   ImageView with Glide. */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public final class ImageLoader4 {
    private ImageLoader4() {
    }

    public static void load(View view, String url) {
        if (!(view instanceof ImageView) || TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(view).load(url).into((ImageView) view);
    }
}
