/*
 * Drives the header block of the coupon payment page. A bind applies a banner background and an ad
 * position from CouponTopCallback, requests that ad and puts its view in the banner, wires the
 * regulation, customer and feedback views, and starts a scale animation on the pay button. Clicks
 * are debounced, close the keyboard of the phone field, report a statistic label and then call the
 * matching callback method. The holder adds itself as a lifecycle observer when built and removes
 * itself on ON_DESTROY, so the lifecycle passed in must be non-null and outlive the holder's use.
 */
package com.module.core.pay.holder;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.adapter.QjConponPriceItemAdapter;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutBinding;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.AdQueryHelper;
import unnamed.ClickGuard;
import unnamed.CouponTopCallback;
import unnamed.DialogAnimationHelper;
import unnamed.StringDecoder;

public class QjCouponTopItemHolder extends CommItemHolder<QjCouponTopBean> implements View.OnClickListener, LifecycleObserver {

    private QjItemPayCouponTopLayoutBinding mBinding;
    private QjConponPriceItemAdapter mPriceAdapter;
    private List<QjPriceBean> mList = new ArrayList<>();
    /**
     * Source of the banner background, the ad position, click statistics and the three click
     * actions; each use checks it for null first.
     */
    private CouponTopCallback mCallback;
    private Lifecycle mLifecycle;
    private Activity mActivity;

    public QjCouponTopItemHolder(QjItemPayCouponTopLayoutBinding binding, CouponTopCallback callback, Lifecycle lifecycle, Activity activity) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mCallback = callback;
        this.mLifecycle = lifecycle;
        this.mActivity = activity;
        // Registration happens here, and onDestroy undoes it, which keeps the lifecycle from
        // holding this holder after destruction.
        mLifecycle.addObserver(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Failures while unregistering are only printed, so a destroy event never throws out of
        // the observer.
        try {
            if (mLifecycle != null) {
                mLifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachFromWindow() {
        super.onDetachFromWindow();
    }


    @Override
    public void bindData(QjCouponTopBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null) {
            return;
        }
        if( mCallback != null ) {
            int bg = mCallback.getCouponYywBackground();
            // A resource id of 0 means no background, so the layout's own banner background stays.
            if( bg != 0 ) {
                mBinding.paycouponTopBanner.setBackgroundResource(bg);
            }
        }
        // Each bind sends a new ad request; a later success replaces what an earlier one showed.
        loadYyw();
        mBinding.paycouponRegulation.setOnClickListener(this);
        mBinding.paycouponCustomer.setOnClickListener(this);
        mBinding.paycouponFeedback.setOnClickListener(this);

        // The pay button animation is started again on every bind.
        DialogAnimationHelper.COMPANION.playButtonScaleAnimation(mBinding.paycouponNowPay, mContext);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // A rapid repeat click stops here, before the keyboard is hidden or anything is reported.
        if ( ClickGuard.isDoubleClick() ) {
            return;
        }
        int id = v.getId();
        // The keyboard is hidden for every click that passes the guard, even when no id below
        // matches.
        hideKeyboard(mContext, mBinding.paycouponPhoneEt);
        if (id == mBinding.paycouponRegulation.getId()) {
            // Each branch reports its own decoded label before calling the callback; with a null
            // callback neither happens.
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null) {
                mCallback.onClickRegulation(mContext);
            }
        } else if (id == mBinding.paycouponCustomer.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null) {
                mCallback.onClickCustomer(mContext);
            }
        } else if (id == mBinding.paycouponFeedback.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null) {
                mCallback.onClickFeedback(mContext);
            }
        }
    }

    /**
     * Does nothing when there is no callback, so reporting never needs its own check at the call
     * sites.
     */
    private void clickStatistic(String elementContent) {
        if (mCallback != null) {
            mCallback.onClickStatistic(elementContent);
        }
    }

    private void hideKeyboard(Context context, EditText editText) {
        // The service is cast to InputMethodManager and flag 0 sets no extra hide conditions.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Requests the ad for the callback's position and shows it in the top banner.
     */
    private void loadYyw() {
        // Without a callback there is no ad position, so no request is made and the banner keeps
        // its current children.
        if ( mCallback == null ) {
            return;
        }
        String adPosition = mCallback.getCouponYywId();

        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        // The activity from the constructor is passed with the request along with the position
        // from the callback.
        adRequestParams.setActivity(mActivity)
                .setAdPosition(adPosition);

        AdQueryHelper.getInstance().requestAd(adRequestParams, new AdListener2() {

            @Override
            public void onAdAnimShowNext(OsAdCommModel bean) {
                // Events with shared default handling are handed to AdListenerDefaults together
                // with this listener.
                AdListenerDefaults.animShowNext(this, bean);
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> bean) {
            }

            @Override
            public void onAdClose(OsAdCommModel<?> bean) {
            }

            @Override
            public void onAdError(OsAdCommModel<?> bean, int errCode, String errMsg) {

            }

            @Override
            public void onAdExposed(OsAdCommModel<?> bean) {

            }

            @Override
            public void onAdNext(OsAdCommModel bean) {
                AdListenerDefaults.next(this, bean);
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> bean) {
                // A result without a view leaves the banner untouched.
                if (bean == null || bean.getAdView() == null) {
                    return;
                }
                // Old children are removed first so the banner holds only the newest ad view.
                mBinding.paycouponTopBanner.removeAllViews();
                mBinding.paycouponTopBanner.addView(bean.getAdView());
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel bean) {
                AdListenerDefaults.videoComplete(this, bean);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel bean) {
                AdListenerDefaults.imageLoadEnd(this, bean);
            }

            @Override
            public void onStartActivity(OsAdCommModel bean, String oapName, String oapConfig, String curPage) {
                AdListenerDefaults.startActivity(this, bean, oapName, oapConfig, curPage);
            }
        });
    }
}
