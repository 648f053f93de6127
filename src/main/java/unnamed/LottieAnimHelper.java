/*
 * Wraps one LottieAnimationView that may be null; when it is, every call does nothing and
 * isAnimating is false. The asset name and image folder are only stored by their setters and read
 * when play runs, while setRepeatCount also reaches the view at once. The many play, start and
 * load names all end in the two play methods, and the stop-style names end in cancel, pause or
 * setProgress on the view.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * 播放 LottieAnimationView 的 assets 动画（json 名，图片目录可选）：play/load/start 系列开始播放，
 * stop/reset/pause/release 停止。动画名为空或加载失败时不播放，也不崩溃。
 */
public class LottieAnimHelper {

    private static final String TAG = "LottieAnimHelper";

    private final LottieAnimationView view;
    private String assetName;
    private String imageAssetsFolder;
    /**
     * Null means no count was given; play then falls back to 0 (play once) or to the view's
     * current count.
     */
    private Integer repeatCount;
    private long duration;
    /** Whether the owner stopped this animation on purpose (a tab that lost its selection). */
    public boolean stopped;

    public LottieAnimHelper(LottieAnimationView view) {
        this.view = view;
        if (view != null) {
            // Load failures reported by the view are logged with their cause under TAG.
            view.setFailureListener(result -> Log.w(TAG, "animation failed to load", result));
        }
    }

    /* ---------------- 设置 ---------------- */

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

    public void setImageAssetsFolder(String folder) {
        this.imageAssetsFolder = folder;
    }

    public void setImageAssetFolder(String folder) {
        setImageAssetsFolder(folder);
    }

    public void setRepeatCount(int count) {
        this.repeatCount = count;
        if (view != null) {
            view.setRepeatCount(count);
        }
    }

    /** 记录调用方给出的时长；播放用动画文件自带的时长 */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void addListener(Animator.AnimatorListener listener) {
        if (view != null && listener != null) {
            view.addAnimatorListener(listener);
        }
    }

    /* ---------------- 播放 ---------------- */

    /** 播放 assets 里的动画 path（为空时用 setAssetName 给出的名字），按 loop 循环或只播一次 */
    public void play(Context context, Object listener, String path, boolean loop) {
        if (view == null) {
            return;
        }
        String name = TextUtils.isEmpty(path) ? assetName : path;
        if (TextUtils.isEmpty(name)) {
            return;
        }
        if (listener instanceof Animator.AnimatorListener) {
            view.addAnimatorListener((Animator.AnimatorListener) listener);
        }
        // An empty folder leaves whatever folder the view already has.
        if (!TextUtils.isEmpty(imageAssetsFolder)) {
            view.setImageAssetsFolder(imageAssetsFolder);
        }
        // When loop is false, the count comes from setRepeatCount, falling back to 0 if none was
        // set; for example, a count of 2 plays the animation three times.
        view.setRepeatCount(loop ? LottieDrawable.INFINITE : (repeatCount != null ? repeatCount : 0));
        try {
            view.setAnimation(name);
            view.playAnimation();
        } catch (RuntimeException e) {
            Log.w(TAG, "cannot play " + name, e);
        }
    }

    /** 播放，循环与否沿用视图当前设置（repeatCount） */
    public void play(Context context, Object listener, String path) {
        if (view == null) {
            return;
        }
        // Example: with no count set and the view at 2, loop is false, the four-argument play sets
        // 0, and the line below puts 2 back; an INFINITE count loops and needs no restore.
        int count = repeatCount != null ? repeatCount : view.getRepeatCount();
        play(context, listener, path, count == LottieDrawable.INFINITE);
        if (count != LottieDrawable.INFINITE) {
            view.setRepeatCount(count);
        }
    }

    public void playAsset(Context context, Object listener, String path, boolean loop) {
        play(context, listener, path, loop);
    }

    public void playAnimation(Context context, Object listener, String path) {
        play(context, listener, path);
    }

    public void startAnimation(Context context, Object listener, String path) {
        play(context, listener, path);
    }

    public void start(Context context, Object listener, String path) {
        play(context, listener, path);
    }

    public void load(Context context, Object listener, String path) {
        play(context, listener, path);
    }

    /* ---------------- 状态 / 停止 ---------------- */

    public boolean isAnimating() {
        return view != null && view.isAnimating();
    }

    public boolean isRunning() {
        return isAnimating();
    }

    public void pause() {
        if (view != null) {
            view.pauseAnimation();
        }
    }

    public void stop() {
        if (view != null) {
            view.cancelAnimation();
        }
    }

    public void stopAnimation() {
        stop();
    }

    public void cancelAnimation() {
        stop();
    }

    /** 停止并回到第一帧 */
    public void reset() {
        if (view != null) {
            view.cancelAnimation();
            // Progress 0 after cancelling makes the view show the first frame rather than the
            // frame where it stopped.
            view.setProgress(0f);
        }
    }

    public void release() {
        if (view != null) {
            view.cancelAnimation();
            // Removes every animator listener on the view, including ones added through
            // addListener or play.
            view.removeAllAnimatorListeners();
        }
    }
}
