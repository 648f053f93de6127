/*
 * Shows an ad inside one row of the video news list. setData reuses an ad view already cached on
 * the QjInfoStreamAd item, or requests one from OsAdManager with a position chosen by list index.
 * It caches the returned view back on the item, so a later bind of that item skips the request.
 * The base class's row switching calls onResumeAuto and onPauseAuto here. When the ad is current
 * its cover fades out; when there is no ad to show, the automatic selection moves on to the next
 * row. Closing the ad clears the cached view and rewrites the item id.
 */
package com.module.weathernews.holders.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.changan.sky.R;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.module.weathernews.adapter.QjVideoNewsAdapter;
import com.module.weathernews.bean.QjInfoStreamAd;

import unnamed.AdListener2;
import unnamed.ButterKnifeHelper;
import unnamed.DensityUtil;
import unnamed.OsAdManager;
import unnamed.StringDecoder;

public class QjNewsInfoVideoAdHolder extends QjBaseNewsInfoVideoHolder {

    @BindView(R.id.frame_container)
    public FrameLayout frameContainer;// 广告容器
    @BindView(R.id.line)
    public View dividerLine;
    @BindView(R.id.view_cover)
    public View view_cover;

    private final Activity mActivity;
    /**
     * Item from the last setData that got past the early return; the auto hooks and onAdClose read
     * it, so they need such a bind first.
     */
    private QjInfoStreamAd mXtInfoStreamAd;

    public QjVideoNewsAdapter mAdapter;

    public QjNewsInfoVideoAdHolder(Activity activity, @NonNull View itemView, QjVideoNewsAdapter adapter) {
        // The cover is found by id before ButterKnife binding, because the base constructor needs
        // it as mCoverView.
        super(itemView, activity, itemView.findViewById(R.id.view_cover));
        this.mActivity = activity;
        ButterKnifeHelper.bind(this, itemView);
        this.mAdapter = adapter;
    }

    /**
     * Explicit resume and pause do nothing for ad rows; only the automatic hooks react.
     */
    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Only zeroes the vertical margins; visibility is unchanged, and the view must have
     * FrameLayout params.
     */
    private void setViewGone(View view) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
        layoutParams.topMargin = 0;
        layoutParams.bottomMargin = 0;
        view.setLayoutParams(layoutParams);
    }

    /**
     * One id value from StringDecoder gets 15dp top and 6dp bottom margins; every other id gets
     * 12dp top and 0 bottom.
     */
    private void setWeatherHotTopMargin(QjInfoStreamAd adItemBean) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameContainer.getLayoutParams();
        if (layoutParams != null) {
            if (TextUtils.equals(StringDecoder.decrypt(new byte[]{}, new byte[]{}), adItemBean.getId())) {
                layoutParams.topMargin = DensityUtil.dpToPx(mActivity, 15);
                layoutParams.bottomMargin = DensityUtil.dpToPx(mActivity, 6);
            } else {
                layoutParams.topMargin = DensityUtil.dpToPx(mActivity, 12);
                layoutParams.bottomMargin = DensityUtil.dpToPx(mActivity, 0);
            }
            frameContainer.setLayoutParams(layoutParams);
        }

    }

    @Override
    public void onPauseAuto() {
        // The cover fades back in only when an ad view exists to be covered.
        if (view_cover != null && mXtInfoStreamAd.getAdView() != null) {
            startCoverAnim(true);
        }
    }

    @Override
    public void onResumeAuto() {
        if (view_cover != null) {
            // With no ad view, or an id equal to a value from StringDecoder, this row hands
            // automatic selection to the row after it. Otherwise the cover fades out to reveal the
            // ad.
            if (mXtInfoStreamAd.getAdView() == null || StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(mXtInfoStreamAd.getId())) {
                autoPlayTargetPosition(mPosition, mPosition + 1);
            } else {
                startCoverAnim(false);
            }
        }
    }

    @Override
    public void onDestroyed() {
        // Destruction is passed on to the adapter's onDestroy.
        if (mAdapter != null) {
            mAdapter.onDestroy();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back presses are never consumed by an ad row.
        return false;
    }

    public void setData(QjInfoStreamAd adItemBean, int pos) {
        // A null item, an unbound container or an id equal to a value from StringDecoder returns
        // early, leaving mPosition and the bound item as they were.
        if (adItemBean == null || frameContainer == null || StringDecoder.decrypt(new byte[]{}, new byte[]{}).equals(adItemBean.getId())) {
            return;
        }
        setWeatherHotTopMargin(adItemBean);
        // A fade left running from an earlier bind is stopped, and the cover is shown again.
        cancelAlphaAnim();
        mPosition = pos;
        this.mXtInfoStreamAd = adItemBean;
        if (adItemBean.getAdView() != null) {
            frameContainer.removeAllViews();
            // A View can have only one parent, so a cached ad view still attached to an earlier
            // row is detached before it is added here.
            if (adItemBean.getAdView().getParent() != null){
                ((ViewGroup)adItemBean.getAdView().getParent()).removeView(adItemBean.getAdView());
            }
            frameContainer.addView(adItemBean.getAdView());
            dividerLine.setVisibility(View.GONE);

            return;
        }

        String adPosition = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        // Rows after index 4 request with a second ad position; indexes 0 to 4 use the first.
        if (pos > 4){
            adPosition = StringDecoder.decrypt(new byte[]{}, new byte[]{});
        }

        frameContainer.removeAllViews();

        OsAdRequestParams mAdRequestParams = new OsAdRequestParams()
                .setActivity(mWeakReference.get())
                .setAdPosition(adPosition);

        OsAdManager.getInstance().requestAd(mAdRequestParams, new AdListener2() {
            @Override
            public void onAdSuccess(OsAdCommModel ad) {
                if (ad == null || ad.getAdView() == null) {
                    return;
                }

                View adView = ad.getAdView();
                // The view is cached on the requested item even if this row was rebound meanwhile.
                // The identity check then keeps a late response from replacing the content of a
                // row now showing another item.
                adItemBean.setAdView(adView); // 存一份广告view
                if (mXtInfoStreamAd != adItemBean) return;

                if (frameContainer != null){
                    frameContainer.removeAllViews();
                    frameContainer.addView(adView);
                    dividerLine.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdError(OsAdCommModel ad, int errorCode, String message) {
                // On error the container is emptied and its vertical margins zeroed, so the row
                // takes no height for the ad.
                if (frameContainer != null){
                    frameContainer.removeAllViews();
                    setViewGone(frameContainer);
                }
            }

            @Override
            public void onAdClose(OsAdCommModel ad) {
                if (frameContainer != null){
                    frameContainer.removeAllViews();
                    setViewGone(frameContainer);
                }
                dividerLine.setVisibility(View.GONE);
                // The cache and id are changed on the item currently bound to this holder.
                mXtInfoStreamAd.setAdView(null);
                mXtInfoStreamAd.setId(StringDecoder.decrypt(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onAdClicked(OsAdCommModel ad) {
                // An ad click goes through the same doItemClick path as a row click.
                doItemClick();
            }

            @Override
            public void onAdExposed(OsAdCommModel ad) {
            }
        });

    }
}
