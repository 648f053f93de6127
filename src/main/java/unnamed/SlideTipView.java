/*
 * Slides and fades a floating tip held in a FrameLayout in and out. Public calls set the content
 * and the flags shown, userHidden and canShow. An exit plays through hide straight away, while
 * hideView(true) sends a show through an RxJava debounce before show runs on the main thread. The
 * two animations coordinate through pendingShow and pendingHide, so a request that arrives while
 * the opposite animation runs is replayed when that animation ends. mirrored flips the slide
 * direction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class SlideTipView {

    /**
     * Length of the exit animation in ms; the entry animation uses 800 ms instead.
     */
    private final long animDuration = 500;

    private final FrameLayout container;

    private static final String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private AnimatorSet hideSet;
    private AnimatorSet showSet;
    private ObjectAnimator hideAnimator;
    private ObjectAnimator showAnimator;
    private ObjectAnimator hideAlphaAnimator;
    private ObjectAnimator showAlphaAnimator;

    public SlideTipView(FrameLayout container) {
        this.container = container;
        // Must run here so hideObserver gets assigned. Because subscribeOn moves the subscription
        // to an io thread, hideObserver can still be null just after construction, which is why
        // callers check it.
        initDebounce();
    }

    /** The container manager's names: show the view (null clears), show or hide the container, its first state. */
    public void setContentView(View child) {
        showView(child);
    }

    /**
     * Removes the child and hides at once without animation, also clearing shown.
     */
    public void clearContentView() {
        if (container != null) {
            container.removeAllViews();
        }
        dismiss();
    }

    /**
     * Making the tip visible only restores the container if a view is shown. Hiding goes through
     * hideView(false), which animates out and blocks entries until hideView(true) is called.
     */
    public void setVisible(boolean visible) {
        if (container == null) {
            return;
        }
        if (visible) {
            if (shown) {
                container.setVisibility(View.VISIBLE);
            }
        } else {
            hideView(false);
        }
    }

    /**
     * Only hides; true leaves the container as it is.
     */
    public void setInitVisible(boolean visible) {
        if (container != null && !visible) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Goes straight to GONE without animation and clears shown, so later hideView calls return
     * early.
     */
    public void dismiss() {
        if (container == null) {
            return;
        }
        shown = false;
        container.setVisibility(View.GONE);
    }

    /**
     * 设置view
     */
    public void showView(View child) {
        if (container == null) {
            return;
        }
        // show runs while the container may still be GONE, so its entry animation can start.
        // Setting VISIBLE first would make show return at its visibility check.
        shown = true;
        show();
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(child);
    }

    /**
     * @param isShowAnim 是否需要显示动画
     */
    public void hideView(boolean isShowAnim) {
        if (!shown) {
            return;
        }
        if (container == null) {
            return;
        }
        if (disabled) {
            return;
        }
        // true clears userHidden and queues a debounced show. false marks the tip as hidden by the
        // caller and animates it out. Both do nothing unless shown is set and the tip is enabled.
        if (isShowAnim) {
            userHidden = false;
            if (hideObserver != null) {
                hideObserver.onNext(1);
            }
        } else {
            userHidden = true;
            hide();
        }

    }

    public void resetState() {
        if (container == null) {
            return;
        }
        // Allows one more use of markShown and clears shown.
        canShow = true;
        shown = false;
    }

    private boolean canShow = true;

    /**
     * One use only: after the first call this does nothing until resetState sets canShow again.
     */
    public void markShown() {
        if (!canShow) {
            return;
        }
        canShow = false;
        shown = true;
    }

    private Observable<Integer> observeHideEvents() {
        return new Observable<Integer>() {
            @Override
            protected void subscribeActual(Observer<? super Integer> observer) {
                // The Observable only stores its subscriber, so hideObserver.onNext pushes values
                // straight into the debounce chain.
                hideObserver = observer;
            }
        };
    }

    //是否由调用方主动隐藏，是则不再执行显示动画
    private boolean userHidden;

    private Observer<? super Integer> hideObserver;

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    private boolean mirrored = false;

    /**
     * 集中管理悬浮框的飞入与退出动画  退出
     */
    private void hide() {
        // A tip that is not VISIBLE has nothing to animate out.
        if ((container == null) || container.getVisibility() != View.VISIBLE) {
            return;
        }
        pendingHide = false;

        // While the entry runs, the exit waits: pendingShow makes the entry's end listener call
        // hide at once.
        if ((showAnimator != null) && showAnimator.isRunning()) {
            //显示正在执行，等显示结束后再退出
            pendingShow = true;
            return;
        }
        // Only exits go through this throttle, so an exit requested less than 600 ms after the
        // last one is dropped.
        if (isThrottled()) {
            return;
        }

        int translate = DensityUtil.dpToPx(AppContext.getContext(), 20);
        // Built on first use and rebuilt when 20 dp maps to a different pixel count. The slide
        // distance is 20 dp plus 8 dp, for example 28 px at density 1, and is negated when
        // mirrored.
        if ((hideAnimator == null) || (lastTranslateOutPx != translate)) {
            lastTranslateOutPx = translate;
            int translate2 = DensityUtil.dpToPx(AppContext.getContext(), 8);

            if (mirrored) {
                hideAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), 0F, -(translate + translate2));
            } else {
                hideAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), 0F, translate + translate2);
            }
            hideAnimator.setDuration(animDuration);

            hideAlphaAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), 1.0F, 0.0F);
            hideAlphaAnimator.setDuration(animDuration);

            hideSet = new AnimatorSet();
            hideSet.playTogether(hideAnimator, hideAlphaAnimator);
            hideAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (container != null) {
                        container.setVisibility(View.GONE);
                    }
                    // A show that arrived during the exit set pendingHide; it is sent again
                    // through the debounce, so it runs about one second later.
                    if (pendingHide) {
                        pendingHide = false;
                        if (hideObserver != null) {
                            hideObserver.onNext(1);
                        }

                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        playAnimator(hideSet);
    }

    private long lastTriggerTime;

    void initDebounce() {
        // Each emission restarts a 1000 ms timer, and only the last one of a burst reaches show on
        // the main thread: emissions at 0 and 700 ms give one show at about 1700 ms.
        observeHideEvents()
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer value) {
                        show();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A zero or negative gap, or one of at least 600 ms, passes and becomes the new mark. With the
     * last trigger at 1000 ms, a call at 1400 is throttled without moving the mark, and a call at
     * 1700 passes.
     */
    boolean isThrottled() {
        long now = System.currentTimeMillis();
        long dt = (now - lastTriggerTime);
        if ((0 < dt) && (dt < 600)) {  //600毫秒限制，过快的消息抛弃.
            return true;
        }
        lastTriggerTime = now;
        return false;
    }

    private boolean shown;

    public boolean isVisible() {
        // Returns the shown flag, not the container's visibility.
        return shown;
    }

    private final boolean initialized = false;

    /**
     * 集中管理悬浮框的飞入与退出动画
     */
    private void show() {
        if (disabled) {
            return;
        }
        if (container == null) {
            return;
        }
        pendingShow = false;
        // userHidden blocks every entry until hideView(true) clears it.
        if (userHidden) {
            return;
        }
        // If the exit is running, pendingHide makes its end listener send the show again through
        // the debounce.
        if ((hideAnimator != null) && hideAnimator.isRunning()) {
            //退出正在执行，等退出结束后再显示
            pendingHide = true;
            return;
        }
        if ((showAnimator != null) && showAnimator.isRunning()) {
            return;
        }

        if (container.getVisibility() == View.VISIBLE) {
            return;
        }
        int translate = DensityUtil.dpToPx(AppContext.getContext(), 20);
        // The entry slides from 20 dp plus 10 dp (30 px at density 1, negated when mirrored) to 0,
        // while alpha goes from 0 to 1 over 800 ms.
        if ((showAnimator == null) || (lastTranslateInPx != translate)) {
            lastTranslateInPx = translate;
            int translate2 = DensityUtil.dpToPx(AppContext.getContext(), 10);

            showAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), DensityUtil.dpToPx(AppContext.getContext(), 57), 0F);
            if (mirrored) {
                showAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), -(translate2 + translate), 0F);
            } else {
                showAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), translate2 + translate, 0F);
            }
            showAnimator.setDuration(800);

            showAlphaAnimator = ObjectAnimator.ofFloat(container, StringDecoder.decode(new byte[]{}, new byte[]{}), 0F, 1F);
            showAlphaAnimator.setDuration(800);

            showSet = new AnimatorSet();
            showSet.playTogether(showAlphaAnimator, showAnimator);
            showAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    //此处还原Translation的值
                    if (container != null) {
                        container.setTranslationX(0);
                    }
                    // pendingShow here means an exit was requested during the entry.
                    if (pendingShow) {
                        pendingShow = false;
                        hide();//此处无延迟
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
        playAnimator(showSet);
    }

    private int lastTranslateOutPx;

    private int lastTranslateInPx;

    private boolean pendingHide = false;

    private boolean pendingShow = false;

    private void playAnimator(AnimatorSet set) {
        if (set != null && container != null) {
            // VISIBLE is set before the set starts, so the exit animation can be seen; the exit's
            // end listener later sets GONE.
            container.setVisibility(View.VISIBLE);
            set.start();
        }
    }

    private boolean disabled = false;

}
