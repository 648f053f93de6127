/*
 * Base for rows in a video news list. One row at a time is the current one, held in a static field
 * shared by every instance. A click runs doItemClick, which calls autoPlayTargetPosition: it
 * scrolls the RecyclerView toward the current row's place and then calls changePlayerView on the
 * clicked row. changePlayerView pauses the previous current holder through onPauseAuto and resumes
 * the new one through onResumeAuto. Subclasses implement those hooks and can fade a cover view in
 * or out with startCoverAnim. Each holder stores itself as its item view's tag so the scroll code
 * can get from a child view back to its holder.
 */
package com.module.weathernews.holders.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;

import java.lang.ref.WeakReference;

import unnamed.DensityUtil;
import unnamed.StringDecoder;

public abstract class QjBaseNewsInfoVideoHolder extends RecyclerView.ViewHolder {
    /**
     * 当前正在播放的 holder
     */
    public static QjBaseNewsInfoVideoHolder sCurVideoPlayHolder;//当前播放的视频
    public static boolean sIsDisable = false;//设置禁止播放视频
    public static boolean sIsClicked;

    /**
     * Height of a 16:9 area at full screen width, for example 1080*9/16 = 607;
     * autoPlayTargetPosition uses it as the threshold for the scroll.
     */
    private final int mChangeHeight;
    public View mCoverView;//封面
    /**
     * Held weakly so a holder does not keep the activity from being collected; the referent can be
     * null after that.
     */
    public WeakReference<Activity> mWeakReference;
    /**
     * List position that subclasses set when binding; it is used as the scroll target and the
     * index for child lookups.
     */
    public int mPosition;
    private ObjectAnimator mAlphaAnim;

    public QjBaseNewsInfoVideoHolder(@NonNull View itemView, Activity activity, View coverView) {
        super(itemView);
        mChangeHeight = DensityUtil.getScreenWidth(activity) * 9 / 16;
        mCoverView = coverView;
        mWeakReference = new WeakReference<>(activity);
        // The tag lets autoPlayTargetPosition recover the holder from a RecyclerView child.
        itemView.setTag(this);
    }

    /**
     * Child index is the adapter position minus the first visible position, so both rows must be
     * on screen. If a row is off screen, getChildAt returns null and the catch block ends the call
     * without scrolling or switching.
     */
    public void autoPlayTargetPosition(int targetPosition, int itemPosition) {
        try {
            RecyclerView recyclerView = (RecyclerView) itemView.getParent();
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int position = layoutManager.findFirstVisibleItemPosition();

            int itemTop = recyclerView.getChildAt(itemPosition - position).getTop();
            // This local is the child at itemPosition and hides the itemView field for the rest of
            // the method.
            View itemView = recyclerView.getChildAt(itemPosition - position);
            int itemBottom = itemView.getBottom();

            int targetTop = recyclerView.getChildAt(targetPosition - position).getTop();
            // A target above the top counts as 0. A target whose top is at or below mChangeHeight
            // is ignored: itemTop is used instead, making the scroll distance 0.
            targetTop = targetTop < 0 ? 0 : targetTop;
            targetTop = targetTop < mChangeHeight ? targetTop : itemTop;

            int dis = itemTop - targetTop;
            // If the scroll would lift the row's bottom above mChangeHeight, the scroll is
            // shortened so the bottom ends at mChangeHeight+50. For example, top 400, bottom 700,
            // target 0 and height 607: 300 < 607, so dis becomes 43 and the bottom lands at 657.
            if (itemBottom - dis < mChangeHeight) {
                dis = itemBottom - mChangeHeight - 50;
            }

            recyclerView.smoothScrollBy(0, dis);

            // 标记已去自动滑动，然后播放视频
            sIsClicked = true;
            // The holder switched to is the one tagged on the child at itemPosition. It becomes
            // current only while its cover is enabled, meaning it is not already faded out.
            if (itemView.getTag() instanceof QjBaseNewsInfoVideoHolder) {
                QjBaseNewsInfoVideoHolder holder = (QjBaseNewsInfoVideoHolder) itemView.getTag();
                if (holder.mCoverView != null && holder.mCoverView.isEnabled()) {
                    holder.changePlayerView();
                }
            }
        } catch (Exception e) {
            // Any failure, such as a detached view or a non-linear layout manager, is printed and
            // swallowed.
            e.printStackTrace();
        }
    }

    /**
     * Puts the cover back fully visible and enabled. Listeners are removed before cancel because
     * cancel also fires onAnimationEnd, which would otherwise hide the cover.
     */
    public void cancelAlphaAnim() {
        if (mAlphaAnim != null) {
            mCoverView.setAlpha(1);
            mCoverView.setEnabled(true);
            mAlphaAnim.removeAllListeners();
            mCoverView.setVisibility(View.VISIBLE);
            mAlphaAnim.cancel();
        }
    }

    /**
     * 切换播放视频的 pos
     */
    public void changePlayerView() {
        if (sCurVideoPlayHolder != null) {
            int releasePos = sCurVideoPlayHolder.mPosition;
            // Clicking the current row again skips the pause and only calls onResumeAuto once
            // more.
            if (sCurVideoPlayHolder != this) {
                sCurVideoPlayHolder.onPauseAuto();
            }
        }

        sCurVideoPlayHolder = this;
        onResumeAuto();
    }

    public void doItemClick() {
        // 点击时，判断是否有视频是已播放
        int targetPosition = mPosition;
        // With a current row, the scroll aims at that row's place; with none, the row aims at its
        // own top.
        autoPlayTargetPosition(sCurVideoPlayHolder != null ? sCurVideoPlayHolder.mPosition : targetPosition, targetPosition);
    }

    public void setOnItemClickListener(View v) {
        if (v == null) return;
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                doItemClick();
            }
        });

    }

    /**
     * Any running fade is cancelled first. true enables the cover and fades it 0 to 1. false
     * disables it at once, fades 1 to 0 and sets it GONE when the fade ends, all over 300ms with
     * ease-in-out. The animated property name comes from StringDecoder.
     */
    public void startCoverAnim(final boolean visible) {
        cancelAlphaAnim();
        if (visible) {
            mCoverView.setEnabled(true);
            mAlphaAnim = ObjectAnimator.ofFloat(mCoverView, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 0, 1);
        } else {
            mCoverView.setEnabled(false);
            mAlphaAnim = ObjectAnimator.ofFloat(mCoverView, StringDecoder.decrypt(new byte[]{}, new byte[]{}), 1, 0);
        }
        mAlphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mCoverView != null && !visible) {
                    mCoverView.setVisibility(View.GONE);
                }
            }
        });
        mAlphaAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        mAlphaAnim.setDuration(300);
        mAlphaAnim.start();
    }

    public abstract void onResume();

    public abstract void onResumeAuto();

    public abstract void onPause();

    public abstract void onPauseAuto();

    public abstract void onDestroyed();

    public abstract boolean onBackPressed();
}
