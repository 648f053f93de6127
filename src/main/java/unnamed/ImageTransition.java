package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/** Glide transition options for drawables (what Glide's DrawableTransitionOptions does): crossFade() fades the image in. */
public final class ImageTransition extends TransitionOptions<ImageTransition, Drawable> {

    @NonNull
    public ImageTransition crossFade() {
        return transition(new DrawableCrossFadeFactory.Builder().build());
    }

    @NonNull
    public ImageTransition crossFade(int duration) {
        return transition(new DrawableCrossFadeFactory.Builder(duration).build());
    }
}
