/*
 * Holds a single news slot inside an angling-site list. On the first bind it asks
 * RecyclerViewManager to build a news view, places it in flyNews, and registers a request listener
 * whose results go to whatever SingleNewsRequestListener is set when they arrive. setShowNewsTitle
 * separately toggles the title row, swapping the container background and animating the title in
 * or out.
 */
package com.module.fishing.mvp.adpater.holder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.changan.sky.R;

import java.util.List;

import unnamed.LoadDataListener;
import unnamed.SingleNewsRequestListener;
import unnamed.RecyclerViewManager;
import unnamed.StringDecoder;
import unnamed.ViewAnimationHelper;

/**
 * 单条数据holder
 */
public class QjAnglingSiteNewsHolder extends QjAnglingSiteHolder {
    public FrameLayout flyNews;
    /**
     * Container whose background changes with the title state; it is also passed to setViewGone
     * when the news load fails.
     */
    private final View rootLl;
    public TextView tvAnglingNewsTitle;
    /**
     * Guards bindData so the news view is built and the request listener registered only once per
     * holder, however often the holder is rebound.
     */
    private boolean isAdded;
    public FragmentManager fragmentManager;

    public QjAnglingSiteNewsHolder(@NonNull View itemView, FragmentManager fragmentManager) {
        super(itemView);
        this.fragmentManager = fragmentManager;
        flyNews = itemView.findViewById(R.id.flyNews);
        tvAnglingNewsTitle = itemView.findViewById(R.id.tv_angling_news_title);
        rootLl = itemView.findViewById(R.id.layout_container);
    }

    @Override
    public void bindData(Object bean, List list) {
        super.bindData(bean, list);
        if (!isAdded) {
            isAdded = true;
            if (flyNews != null) {
                // Clears any earlier children so that flyNews ends up holding only the view added
                // below.
                flyNews.removeAllViews();

                FrameLayout newsView = RecyclerViewManager.getInstance().createNewsView(mContext, "",
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        , StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})
                        , StringDecoder.decode(new byte[]{}, new byte[]{})
                        , getLifecycle(), new LoadDataListener() {
                            @Override
                            public void onLoadFailed() {
                                // A failed load hides the whole container rather than leaving an
                                // empty slot in the list.
                                setViewGone(rootLl);
                            }
                        });

                flyNews.addView(newsView);

                QjAnglingSiteNewsHolder that = this;
                // The lambda reads requestListener when a result arrives, not when it is
                // registered. A listener set later through setSingleNewsRequestListener still
                // receives results; with none set, the result is dropped.
                RecyclerViewManager.getInstance().registerRequestListener(StringDecoder.decode(new byte[]{}, new byte[]{}), b -> {
                    if (that.requestListener != null) {
                        that.requestListener.onRequestResult(b);
                    }
                });
            }
        }
    }

    public void setShowNewsTitle(boolean isShow) {
        if (tvAnglingNewsTitle != null) {
            if (isShow) {
                // Returning early when the title is already in the target state keeps repeated
                // calls from restarting its animation or resetting the background.
                if (tvAnglingNewsTitle.getVisibility() == View.VISIBLE) {
                    return;
                }
                rootLl.setBackgroundResource(R.drawable.qj_item_anglingsite_background);
                ViewAnimationHelper.showWithLoading(tvAnglingNewsTitle, null);
                tvAnglingNewsTitle.setVisibility(View.VISIBLE);
            } else {
                if (tvAnglingNewsTitle.getVisibility() == View.GONE) {
                    return;
                }
                rootLl.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                // Hiding runs the animator returned by showAnimated and sets GONE only when it
                // ends. If no animator comes back, the title keeps its current visibility.
                ObjectAnimator animator = ViewAnimationHelper.showAnimated(tvAnglingNewsTitle);
                if (animator != null) {
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // Re-checked because this callback runs later, after the animation has
                            // finished.
                            if (tvAnglingNewsTitle == null) {
                                return;
                            }

                            tvAnglingNewsTitle.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }
    }

    /**
     * Receiver for results of the request registered in bindData; it is read each time a callback
     * fires.
     */
    public SingleNewsRequestListener requestListener;

    public void setSingleNewsRequestListener(SingleNewsRequestListener requestListener) {
        this.requestListener = requestListener;
    }
}
