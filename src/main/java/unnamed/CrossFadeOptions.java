package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Builds the cross-fade transition the news holders give Glide's RequestBuilder.transition. */
public class CrossFadeOptions {
    public DrawableTransitionOptions build() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
