/*
 * Binds a coupon-purchase card in a list: a three-column grid of price entries, a countdown to an
 * offer deadline, two selectable payment rows, links that hand off to a callback, and a banner
 * filled by an ad request. bindData takes the price list, derives the deadline startTime from the
 * last coupon's end time or from the bean's countTime, builds the grid and wires the click
 * handlers. A CountDownTimer2 repaints the minute, second and millisecond fields on each tick. It
 * runs while the holder is attached and the observed Lifecycle is resumed, and is stopped on
 * detach, pause and destroy. Clicks are reported through the CouponTopCallback, which also carries
 * out the pay action for whichever payment row is selected.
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.EndTimeBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.QjGridSpaceItemDecoration;
import com.module.core.pay.adapter.QjConponPriceItemAdapter;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutOldBinding;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AdListener2;
import unnamed.AdListenerDefaults;
import unnamed.AdQueryHelper;
import unnamed.ClickGuard;
import unnamed.CountDownTimer2;
import unnamed.CountdownFormatter;
import unnamed.CommodityItemCallbacks;
import unnamed.CouponTopCallback;
import unnamed.DialogAnimationHelper;
import unnamed.DimenUtils;
import unnamed.PayChannelConfig;
import unnamed.PriceSelectListener;
import unnamed.StringDecoder;

/**
 * Registered as a LifecycleObserver in the constructor, so the owner's Lifecycle invokes the
 * ON_RESUME, ON_PAUSE and ON_DESTROY methods below in addition to the holder's own attach and
 * detach hooks.
 */
public class QjCouponTopItemHolderOld extends CommItemHolder<QjCouponTopBean> implements View.OnClickListener, LifecycleObserver {
    private QjItemPayCouponTopLayoutOldBinding mBinding;
    private QjConponPriceItemAdapter mPriceAdapter;
    private CountDownTimer2 mTimerHelper;
    private Lifecycle mLifecycle;
    private CouponTopCallback mCallback;
    /**
     * Starts empty and is replaced by the bound bean's priceList in bindData; getCoupon and the
     * grid adapter both read it, so it must be set before either of them runs.
     */
    private List<QjPriceBean> mList = new ArrayList<>();
    /**
     * Absolute deadline in epoch milliseconds, not a start moment; countDown subtracts the current
     * time from it on every tick.
     */
    public long startTime = 0;
    private Activity mActivity;

    public QjCouponTopItemHolderOld(QjItemPayCouponTopLayoutOldBinding binding, CouponTopCallback callback, Lifecycle lifecycle, Activity activity) {
        super(binding.getRoot());
        mBinding = binding;
        mCallback = callback;
        mLifecycle = lifecycle;
        mActivity = activity;
        // Registering here ties the timer to the screen's resume and pause state from construction
        // on; onDestroy undoes this registration.
        mLifecycle.addObserver(this);
        mTimerHelper = new CountDownTimer2("");
    }

    private boolean checkTel(String str) {
        String regex = StringDecoder.decode(new byte[]{}, new byte[]{});
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * Statistics are dropped silently when no callback was supplied; every click branch in onClick
     * sends one decoded label through here.
     */
    private void clickStatistic(String content) {
        if (mCallback != null) {
            mCallback.onClickStatistic(content);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer is started each time the view enters the window, pairing with the stop in
        // onDetachFromWindow so a detached row gets no tick updates.
        mTimerHelper.start(100000, 10, mCountDownCallback);
    }

    @Override
    public void onDetachFromWindow() {
        super.onDetachFromWindow();
        mTimerHelper.stop();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        if (mTimerHelper != null) {
            // Restarts ticking when the screen returns to the foreground; the display is
            // recomputed from startTime, so any time that passed while paused shows up at once.
            mTimerHelper.start(100000, 10, mCountDownCallback);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (mTimerHelper != null) {
            mTimerHelper.stop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Stops the timer before removing the observer; the removal is wrapped so that an
        // exception there is only printed and does not break the destroy dispatch.
        mTimerHelper.stop();
        try {
            if (mLifecycle != null) {
                mLifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The remaining value passed to each tick is ignored, and each tick redraws from the wall
     * clock instead; completion does nothing.
     */
    private CountDownTimer2.CountdownListener mCountDownCallback = new CountDownTimer2.CountdownListener() {
        @Override
        public void onTick(long remaining) {
            countDown();
        }

        @Override
        public void onComplete(String orderId) {
        }
    };

    private void countDown() {
        // Example: with startTime 90,500 ms ahead, duration is 90500, and 90500 / 1000 = 90 whole
        // seconds goes to formatCountdown; integer division drops the sub-second remainder.
        long duration = startTime - System.currentTimeMillis();
        if (duration > 0) {
            EndTimeBean endTimeBean = CountdownFormatter.formatCountdown(duration / 1000);
            mBinding.paycouponEndtimeMinute.setText(endTimeBean.minutes);
            mBinding.paycouponEndtimeSecond.setText(endTimeBean.second);
            mBinding.paycouponEndtimeMillisecond.setText(endTimeBean.millisecond);
        } else {
            // Once the deadline is reached or passed (duration zero or negative), all three fields
            // get fixed decoded texts instead of a formatted value.
            mBinding.paycouponEndtimeMinute.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponEndtimeSecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponEndtimeMillisecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void initRecyclerView() {
        // Runs on every bind, so the layout manager and adapter are rebuilt each time with the
        // current mList.
        GridLayoutManager gridLayout = new GridLayoutManager(getContext(), 3);
        mBinding.paycouponRecyclerview.setLayoutManager(gridLayout);
        mBinding.paycouponRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);// 滚动到顶部或者底部时，是否显示阴影
        int space = DimenUtils.dp2px(getContext(), 4);
        int spaceV = DimenUtils.dp2px(getContext(), 5);
        // Decorations accumulate on a RecyclerView, so the spacing decoration is added only on the
        // first bind; without this guard each rebind would add another gap.
        if (mBinding.paycouponRecyclerview.getItemDecorationCount() == 0) {
            mBinding.paycouponRecyclerview.addItemDecoration(new QjGridSpaceItemDecoration(3, spaceV, space));
        }

        mPriceAdapter = new QjConponPriceItemAdapter(mList);
        mPriceAdapter.setItemCallback(new PriceSelectListener() {
            @Override
            public void onCommoditySelected(QjCommodityBean bean) {
                // Commodity selection is forwarded to CommodityItemCallbacks along with the
                // listener itself; price selection is ignored here.
                CommodityItemCallbacks.dispatchCommodity(this, bean);
            }

            @Override
            public void onPriceSelected(QjPriceBean bean) {
            }
        });
        mBinding.paycouponRecyclerview.setAdapter(mPriceAdapter);
    }

    @Override
    public void bindData(QjCouponTopBean data, List<Object> payload) {
        super.bindData(data, payload);
        if (data == null) {
            return;
        }
        // 背景图
        if (mCallback != null) {
            // A zero resource id means no background was provided, so the banner keeps its current
            // background.
            int yywBg = mCallback.getCouponYywBackground();
            if (yywBg != 0){
                mBinding.paycouponTopBanner.setBackgroundResource(yywBg);
            }
        }
        // The ad request runs after the background is set, so a successful ad view is added as a
        // child on top of it, while a failed request leaves the background showing.
        loadYyw();

        mList = data.priceList;
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // Example: if no price entry carries a coupon, or the list is empty, getCoupon returns
        // null; with countTime 600000 the deadline then becomes ten minutes after this bind. A
        // coupon end time, when present, takes precedence.
        QjCouponBean couponBean = getCoupon();
        if (couponBean != null && couponBean.getEndTime() != null) {
            startTime = couponBean.getEndTime();
        } else {
            startTime = System.currentTimeMillis() + data.countTime;
        }
        initRecyclerView();
        // The wechat row is preselected when that channel is enabled; otherwise it is hidden and
        // the alipay row is preselected. The alipay check below only hides its row and does not
        // change the selection.
        if (!PayChannelConfig.getInstance().isWxEnabled()) {
            mBinding.paycouponWechatRlyt.setVisibility(View.GONE);
            mBinding.paycouponAlipayRlyt.setSelected(true);
        } else {
            mBinding.paycouponWechatRlyt.setSelected(true);
        }
        if (!PayChannelConfig.getInstance().isAlipayEnabled()) {
            mBinding.paycouponAlipayRlyt.setVisibility(View.GONE);
        }
        mBinding.paycouponWechatRlyt.setOnClickListener(this);
        mBinding.paycouponAlipayRlyt.setOnClickListener(this);
        mBinding.paycouponNowPay.setOnClickListener(this);
        mBinding.paycouponRegulation.setOnClickListener(this);
        mBinding.paycouponCustomer.setOnClickListener(this);
        mBinding.paycouponFeedback.setOnClickListener(this);
        // The scale animation on the pay button is started again on every bind.
        DialogAnimationHelper.COMPANION.playButtonScaleAnimation(mBinding.paycouponNowPay, mContext);
    }

    @Override
    public void onClick(View view) {
        // Reported to Tracker before the double-click guard, so clicks that the guard then drops
        // are still tracked.
        Tracker.onClick(view);
        if (ClickGuard.isDoubleClick()) {
            return;
        }
        int id = view.getId();
        // The keyboard is hidden for every click that passes the guard, whichever view was tapped.
        hideKeyboard(mContext, mBinding.paycouponPhoneEt);
        // The two payment rows act as a radio pair: selecting one clears the other, and the pay
        // branch below reads this selected state.
        if (id == mBinding.paycouponWechatRlyt.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponWechatRlyt.setSelected(true);
            mBinding.paycouponAlipayRlyt.setSelected(false);
        } else if (id == mBinding.paycouponAlipayRlyt.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mBinding.paycouponWechatRlyt.setSelected(false);
            mBinding.paycouponAlipayRlyt.setSelected(true);
        } else if (id == mBinding.paycouponRegulation.getId()) {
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
        } else if (id == mBinding.paycouponNowPay.getId()) {
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mCallback != null) {
                // The wechat row is checked first; if neither row is selected, no pay callback
                // runs, though the statistic has already been sent.
                if (mBinding.paycouponWechatRlyt.isSelected()) {
                    mCallback.onClickWechat();
                } else if (mBinding.paycouponAlipayRlyt.isSelected()) {
                    mCallback.onClickAlipay();
                }
            }
        }
    }

    /**
     * 获取优惠信息，取价格列表中最后一个不为空的优惠
     */
    private QjCouponBean getCoupon() {
        QjCouponBean couponBean = null;
        // The loop keeps overwriting, so a list with coupons at entries 0 and 2 yields entry 2's
        // coupon.
        for (QjPriceBean priceBean : mList) {
            if (priceBean.coupon != null) {
                couponBean = priceBean.coupon;
            }
        }
        return couponBean;
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * 加载运营位
     */
    private void loadYyw() {
        if (mCallback == null) {
            return;
        }
        // The ad position id comes from the callback, and the request is tied to mActivity.
        String id = mCallback.getCouponYywId();
        OsAdRequestParams adRequestParams = new OsAdRequestParams();
        adRequestParams.setActivity(mActivity).setAdPosition(id);
        AdQueryHelper.getInstance().requestAd(adRequestParams, new AdListener2() {
            @Override
            public void onStartActivity(OsAdCommModel osAdCommModel, String s, String s1, String s2) {
                // Methods with shared behaviour delegate to AdListenerDefaults; error, close,
                // click and exposure events are ignored.
                AdListenerDefaults.onStartActivity(this, osAdCommModel, s, s1, s2);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onImageLoadEnd(this, osAdCommModel);
            }

            @Override
            public void onAdError(OsAdCommModel<?> osAdCommModel, int i, String s) {
            }

            @Override
            public void onAdClose(OsAdCommModel<?> osAdCommModel) {
            }

            @Override
            public void onAdClicked(OsAdCommModel<?> osAdCommModel) {
            }

            @Override
            public void onAdExposed(OsAdCommModel<?> osAdCommModel) {

            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdAnimShowNext(this, osAdCommModel);
            }

            @Override
            public void onAdSuccess(OsAdCommModel<?> osAdCommModel) {
                // A missing model or view leaves the banner untouched; otherwise its children are
                // cleared first, so repeated binds show only the latest ad view.
                if (osAdCommModel == null || osAdCommModel.getAdView() == null) {
                    return;
                }
                mBinding.paycouponTopBanner.removeAllViews();
                mBinding.paycouponTopBanner.addView(osAdCommModel.getAdView());
            }

            @Override
            public void onAdNext(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdNext(this, osAdCommModel);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel osAdCommModel) {
                AdListenerDefaults.onAdVideoComplete(this, osAdCommModel);
            }
        });
    }
}
