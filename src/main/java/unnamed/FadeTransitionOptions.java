package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** Glide's drawable fade-in under the name the big-picture news item uses: crossFade() gives the transition options. */
public class FadeTransitionOptions {
    public DrawableTransitionOptions crossFade() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
