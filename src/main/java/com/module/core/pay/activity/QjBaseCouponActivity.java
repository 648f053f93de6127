/*
 * Hosts a coupon purchase screen whose subclasses choose the commodity type and coupon variant.
 * Startup binds views, fetches the commodity, picks a default price and feeds a list of two or
 * three sections to the adapter, while a countdown timer refreshes the deadline display. A pay tap
 * checks the network and login, places an order through the pay API facade and launches the chosen
 * channel with request code 4. Results come back as EventBus events filtered by that code, so
 * registration in initView and unregistration in onDestroy must stay paired.
 */
package com.module.core.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.EndTimeBean;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.pay.adapter.QjNineteenAdapter;
import com.module.core.pay.bean.QjCouponNoadBean;
import com.module.core.pay.bean.QjCouponRightsBean;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutBinding;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjCouponBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.CouponTopCallback;
import unnamed.CountDownTimer2;
import unnamed.CountdownFormatter;
import unnamed.CommodityCallback;
import unnamed.AppConfig3;
import unnamed.DialogAnimationHelper;
import unnamed.LoginState;
import unnamed.PageNavigator;
import unnamed.PayApiFacade;
import unnamed.PayChannelConfig;
import unnamed.PayLauncher;
import unnamed.PayOrderCallback;
import unnamed.ServiceLocator;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;
import unnamed.ToastUtil;
import unnamed.ToastUtils;

public abstract class QjBaseCouponActivity extends BaseBusinessActivity<QjActivityPayNineteenLayoutBinding> implements View.OnClickListener, CouponTopCallback {

    /**
     * Key used to read the caller's source tag from the launching intent's extras.
     */
    public static final String SOURCE_FROM = StringDecoder.decode(new byte[]{}, new byte[]{});


    public String mSourceFrom = "";
    /**
     * Price currently chosen for payment; it is set only in onOptionCommodity and read by
     * optionPay, the payment event and paySuccess.
     */
    public QjPriceBean mPriceBean = null;
    public QjCommodityBean mCommodityBean = null;
    /**
     * Adapter items rebuilt on each successful commodity fetch.
     */
    public List<CommItemBean> mList = null;
    public QjNineteenAdapter mAdapter = null;


    private CountDownTimer2 mTimerHelper;
    /**
     * Channel tag sent with the order; onClickWechat and onClickAlipay overwrite it before
     * optionPay runs.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque.
     */
    private int height = 300;
    /**
     * Running sum of vertical scroll deltas from the list, used as the current scroll offset.
     */
    private int overallXScroll = 0;
    /**
     * Gift name forwarded with the order and the payment extras; the pay button passes an empty
     * string.
     */
    public String mGiftName = null;

    public ComponentActivity mActivity;

    /**
     * Handles the order response: null is ignored, a coupon the server rejected triggers a toast
     * and a fresh commodity fetch, and any other result launches the channel flagged on the bean
     * using its msg payload.
     */
    private PayOrderCallback mOrderCallback = new PayOrderCallback() {
        @Override
        public void onOrderResult(QjPayResultBean bean) {
            if (bean == null) {
                return;
            }
            if (bean.isCouponInvalid()) {
                ToastUtils.showLongToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestData();
            } else {
                if (bean.isAlipay()) {
                    // Request code 4 here must match the filter in onOsPayEvent, or the result
                    // event is dropped.
                    PayLauncher.payWithAlipay(mActivity, bean.msg, new PayLauncher.PayStringCallback() {
                        @Override
                        public void onResult(String weChatPayString) {

                        }
                    }, 4);
                } else {
                    PayLauncher.payWithWechat(mActivity, bean.msg, new PayLauncher.PayStringCallback() {
                        @Override
                        public void onResult(String weChatPayString) {

                        }
                    }, 4);
                }
            }
        }
    };
    public long startTime = 0L;
    /**
     * Each tick recomputes the display from startTime instead of using the seconds passed in, so a
     * deadline change from updateTime shows on the next tick.
     */
    private CountDownTimer2.CountdownListener mCountDownCallback = new CountDownTimer2.CountdownListener() {
        @Override
        public void onTick(long secondsLeft) {
            countDown();
        }

        @Override
        public void onComplete(String time) {

        }
    };

    private void clickStatistic(String pageId) {
        onClickStatistic(pageId);
    }

    /**
     * Shows the time left until startTime, for example 90500 ms left gives 90 seconds to the
     * formatter; at or past the deadline all three fields get fixed decoded text.
     */
    private void countDown() {
        long cha = startTime - System.currentTimeMillis();

        if (cha > 0) {
            EndTimeBean endTimeBean = CountdownFormatter.formatCountdown(cha / 1000);
            binding.paycouponEndtimeMinute.setText(endTimeBean.minutes);
            binding.paycouponEndtimeSecond.setText(endTimeBean.second);
            binding.paycouponEndtimeMillisecond.setText(endTimeBean.millisecond);
        } else {
            binding.paycouponEndtimeMinute.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeSecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponEndtimeMillisecond.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the coupon of the last price entry that has one, or null; mCommodityBean must
     * already be set, which holds because updateTime calls this only after onOptionCommodity
     * assigns it.
     */
    private QjCouponBean getCoupon() {
        QjCouponBean coupon = null;
        if (mCommodityBean.commodityPriceList == null) {
            return null;
        }
        for (QjPriceBean priceBean : mCommodityBean.commodityPriceList) {
            if (priceBean.coupon != null) {
                coupon = priceBean.coupon;
            }
        }
        return coupon;
    }

    /**
     * Order matters: the adapter and views must exist before requestData, whose callback writes to
     * the adapter.
     */
    private void initData() {
        initTitle();
        initRecyclerView();
        initPay();
        initListener();
        requestData();
    }

    private void initListener() {
        binding.payNineteenRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the vertical delta drives the title fade.
                setTitleLayoutAlpha(dy);
            }
        });
    }

    /**
     * Seeds a fallback deadline so the countdown has a target before commodity data arrives. If
     * WeChat is disabled its row is hidden and Alipay is preselected; if both are disabled both
     * rows are hidden and nothing is selected, so clickPay does nothing.
     */
    private void initPay() {
        mTimerHelper = new CountDownTimer2("");
        startTime = System.currentTimeMillis() + AppConfig3.getAcdtMillis();
        if (!PayChannelConfig.getInstance().isWechatEnabled()) {
            binding.paycouponWechatRlyt.setVisibility(View.GONE);
            binding.paycouponAlipayRlyt.setSelected(true);
        } else {
            binding.paycouponWechatRlyt.setSelected(true);
        }

        if (!PayChannelConfig.getInstance().isAlipayEnabled()) {
            binding.paycouponAlipayRlyt.setVisibility(View.GONE);
        }

        binding.paycouponWechatRlyt.setOnClickListener(this);
        binding.paycouponAlipayRlyt.setOnClickListener(this);
        binding.paycouponNowPay.setOnClickListener(this);

        // Adds a scale animation to the pay button.
        DialogAnimationHelper.COMPANION.playButtonScaleAnimation(binding.paycouponNowPay, this);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.payNineteenRecyclerview.setLayoutManager(manager);
        // The activity is also the item callback, so coupon section actions come back to the
        // onClick... handlers below.
        mAdapter = new QjNineteenAdapter(getLifecycle(), this);
        mAdapter.setItemCallback(this);
        binding.payNineteenRecyclerview.setAdapter(mAdapter);
    }

    private void initTitle() {
        binding.payNineteenCommontitle.setTitleColor(R.color.white)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView().setImageResource(R.mipmap.common_icon_back_white);
        binding.payNineteenCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        // The title's back button goes through toFinish so it reports the same statistic as the
        // hardware back key.
        binding.payNineteenCommontitle.setSpecialLeftFinish(this::toFinish);
        binding.payNineteenCommontitle.getRightTv().setOnClickListener(this);
    }

    /**
     * Ignores negative offsets. Below half the fade distance the title uses white icons and a
     * light status bar, otherwise dark ones; alpha scales linearly, for example an offset of 150
     * gives 150/300*255 = 127 and switches to the dark style, since 150 is not below 150.
     */
    private void setTitleLayoutAlpha(int dy) {
        overallXScroll = overallXScroll + dy;
        if (overallXScroll < 0) {
            return;
        }
        if (overallXScroll < height / 2) {
            binding.payNineteenCommontitle.setBackIconColor(R.color.white).setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{})).setTitleColor(R.color.white);
            StatusBarUtils6.applyStatusBarDarkMode(this, false, true);
        } else {
            binding.payNineteenCommontitle.setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{})).setBackIconColor(R.color.app_theme_text_first_level).setTitleColor(R.color.app_theme_text_first_level);
            StatusBarUtils6.applyStatusBarDarkMode(this, true, true);
        }
        int alpha = (int) (overallXScroll / (height * 1f) * 255);
        if (overallXScroll < height) {
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(alpha);
        } else {
            // Clamps to fully opaque once the offset passes the fade distance, since the computed
            // alpha would exceed 255.
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(255);
        }
    }

    /**
     * Prefers the coupon's own end time as the deadline and falls back to now plus the configured
     * duration when no coupon or end time exists.
     */
    private void updateTime() {
        QjCouponBean coupon = getCoupon();
        if (coupon != null && coupon.getEndTime() != null) {
            startTime = coupon.getEndTime();
        } else {
            startTime = System.currentTimeMillis() + AppConfig3.getAcdtMillis();
        }
    }


    /**
     * Passed to fetchCommodity to select which goods this screen sells.
     */
    public abstract String getCommodityType();

    /**
     * Default coupon-area hooks from CouponTopCallback; subclasses may override them.
     */
    @Override
    public int getCouponYywBackground() {
        return 0;
    }

    @Override
    public String getCouponYywId() {
        return null;
    }

    public int getNowPayTipsId() {
        return 0;
    }

    /**
     * Controls both the extra section added to the list and whether payment events are forwarded
     * to the user service.
     */
    public abstract boolean isNineteenCoupon();

    /**
     * Dispatches by whichever payment row is selected; if neither is selected the call only stores
     * the gift name.
     */
    public void clickPay(String giftName) {
        mGiftName = giftName;
        if (binding.paycouponWechatRlyt.isSelected()) {
            onClickWechat();
        } else if (binding.paycouponAlipayRlyt.isSelected()) {
            onClickAlipay();
        }
    }

    @Override
    public void initView() {
        // Makes the status bar transparent with light icons to match the initial white title
        // style.
        StatusBarHelper.setStatusBarColor(QjBaseCouponActivity.this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarUtils6.applyStatusBarDarkMode(QjBaseCouponActivity.this, false, true);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Stays as the empty default when the intent or its extras are missing.
                mSourceFrom = bundle.getString(SOURCE_FROM);
            }
        }
        // 注册
        EventBus.getDefault().register(this);
        // Set before initData so the order and pay callbacks have a host activity.
        mActivity = this;
        initData();
    }

    @Override
    public void onClick(View v) {
        // Reports the click to the analytics tracker before any branching.
        Tracker.onClick(v);
        int id = v.getId();
        if (id == binding.paycouponWechatRlyt.getId()) {
            //微信支付
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The two payment rows are kept mutually exclusive so clickPay sees exactly one
            // selected.
            binding.paycouponWechatRlyt.setSelected(true);
            binding.paycouponAlipayRlyt.setSelected(false);
        } else if (id == binding.paycouponAlipayRlyt.getId()) {
            //支付宝支付
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            binding.paycouponWechatRlyt.setSelected(false);
            binding.paycouponAlipayRlyt.setSelected(true);

        } else if (id == binding.paycouponNowPay.getId()) {
            //立即支付
            clickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An empty gift name is used when paying from the main button.
            clickPay("");
        }
    }


    @Override
    public void onClickAlipay() {
        // Stops before any state change when offline, so mPayType keeps its previous value.
        if (!TsNetworkUtils.isNetworkConnected(mActivity)) {
            ToastUtil.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});

        if (!QjUserCenter.getInstance().isLogin()) {
            // Payment resumes in onLoginEvent once login succeeds with the matching source tag.
            PageNavigator.openLoginPage(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            optionPay();
        }
    }

    @Override
    public void onClickCustomer(Context context) {
        if (!TsNetworkUtils.isNetworkConnected(this)) {
            ToastUtil.showCentered(getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        // Checks the network first, then opens customer service with this activity as context and
        // callback.
        WeChatFactory.openCustomerService(this, this);
    }

    @Override
    public void onClickFeedback(Context context) {
        PageNavigator.openComplaintPage(context);
    }

    @Override
    public void onClickRegulation(Context context) {

    }

    @Override
    public void onClickStatistic(String pageId) {

    }

    @Override
    public void onClickWechat() {
        if (!TsNetworkUtils.isNetworkConnected(mActivity)) {
            ToastUtil.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        // Same flow as onClickAlipay with the WeChat channel tag.
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!QjUserCenter.getInstance().isLogin()) {
            PageNavigator.openLoginPage(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            optionPay();
        }
    }

    /**
     * Called one second after a successful payment with the price that was paid for.
     */
    public abstract void paySuccess(QjPriceBean priceBean);

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mTimerHelper != null) {
            // Timer and EventBus registration are released here, pairing with onResume and
            // initView.
            mTimerHelper.cancel();
        }
        //解绑
        EventBus.getDefault().unregister(this);

    }

    /**
     * 屏蔽菜单键；返回键时走 toFinish()
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽菜单键
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Consumes the menu key so no menu opens.
            return true;
        }

        // 监听返回按钮事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            // Only the first back press event is handled; if the activity is already finishing the
            // key falls through to the default handling.
            try {
                if (!isFinishing()) {
                    toFinish();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    // 登录成功且来源匹配时继续支付
    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event) {

        // Clears the pending-login flag on every login event, successful or not.
        LoginState.loginPending = false;

        if (event.flag) {
            // Only a login started from this screen's pay flow, matched by the decoded source tag,
            // continues to optionPay.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                optionPay();
            }
        }
    }

    /**
     * On null the screen shows a toast and keeps its previous state.
     */
    public void onOptionCommodity(QjCommodityBean commodityBean) {

        if (commodityBean == null) {
            ToastUtil.showCentered(getResources().getString(R.string.toast_no_goods));
            return;
        }
        //商品数据
        mCommodityBean = commodityBean;
        List<QjPriceBean> commodityPriceList = mCommodityBean.commodityPriceList;
        if (commodityPriceList != null) {
            boolean find = false;
            // The first entry that is default (isDefault 1) or already selected wins and the loop
            // stops, so later entries are not marked; with no match the first entry is selected
            // instead.
            for (QjPriceBean priceBean : commodityPriceList) {
                if (priceBean.isDefault == 1) {
                    priceBean.selected = true;
                }
                if (priceBean.selected) {
                    find = true;
                    mPriceBean = priceBean;
                    break;
                }
            }
            // An empty price list leaves mPriceBean as it was.
            if (!find && commodityPriceList.size() > 0) {
                //选中第一个
                mPriceBean = commodityPriceList.get(0);
                mPriceBean.selected = true;
            }
        }

        // Builds the sections in display order: coupon header, an optional extra section for the
        // nineteen variant, then rights.
        mList = new ArrayList<>();

        //1-优惠券部分
        QjCouponTopBean couponTopBean = new QjCouponTopBean();
        couponTopBean.priceList = commodityBean.commodityPriceList;
        couponTopBean.countTime = AppConfig3.getAcdtMillis();
        couponTopBean.tips = mPriceBean == null ? null : mPriceBean.saveMoneyTips;
        mList.add(couponTopBean);

        if (isNineteenCoupon()) {
            QjCouponNoadBean couponNoadBean = new QjCouponNoadBean();
            mList.add(couponNoadBean);
        }

        //3-权益
        QjCouponRightsBean couponRightsBean = new QjCouponRightsBean();
        couponRightsBean.commodityDetail = commodityBean.commodityDetail;
        mList.add(couponRightsBean);

        // Runs last so the deadline reflects the newly loaded coupon.
        updateTime();
    }

    // 支付结果：成功时延迟1秒回调 paySuccess，失败时提示
    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // Ignores payment results from other flows; 4 is the code passed to PayLauncher in
        // mOrderCallback.
        if (event.payRequestCode != 4) {
            return;
        }
        QjUserService userSvr = ServiceLocator.getInstance().getService(QjUserService.class);
        if (event.flag) {
            Handler handler = new Handler();
            // The Handler is created on the main thread because the subscriber runs in MAIN mode,
            // so paySuccess also runs there.
            handler.postDelayed(() -> paySuccess(mPriceBean), 1000);
        } else {
            ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // For the nineteen variant the user service receives every result, success or failure,
        // with the coupon number and gift name.
        if (isNineteenCoupon()) {
            if (userSvr != null) {
                QjPayExtraBean payExtraBean = new QjPayExtraBean();
                payExtraBean.setCouponNo(mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo());
                payExtraBean.setGiftName(mGiftName);
                userSvr.handlePayEvent(this, event, mPriceBean, payExtraBean);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops ticking while hidden; onResume starts it again.
        if (mTimerHelper != null) {
            mTimerHelper.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTimerHelper != null) {
            // Restarts the timer with the listener whose ticks call countDown.
            mTimerHelper.start(100000, 10, mCountDownCallback);
        }
    }

    /**
     * Does nothing without a selected price; the coupon number is sent only when the selected
     * price carries a coupon, and the response goes to mOrderCallback.
     */
    public void optionPay() {
        if (mPriceBean != null) {
            PayApiFacade.payWithPhone(mPayType, mPriceBean.id, mPriceBean.commodityInfoId,
                    "",
                    1,
                    mOrderCallback, mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo(),
                    mGiftName);
        }
    }


    public void requestData() {
        // The callback rebuilds mList and then hands it to the adapter; after a null result the
        // adapter gets whatever mList already held.
        PayApiFacade.fetchCommodity(getCommodityType(), new CommodityCallback() {
            @Override
            public void onCommodity(QjCommodityBean bean) {
                onOptionCommodity(bean);

                mAdapter.replace(mList);
            }
        });
    }


    /**
     * Reports an exit statistic through the overridable hook, then closes the screen.
     */
    public void toFinish() {
        onClickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));

        finish();
    }

}
