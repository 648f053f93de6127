/*
 * Shows a coupon payment page and runs its purchase flow. initView reads the source extra,
 * registers on EventBus and builds the title and the list, then requestData fetches the commodity.
 * onOptionCommodity picks a price tier and rebuilds mList for the adapter. The WeChat and Alipay
 * buttons check the network, set mPayType and require login before optionPay places the order.
 * mOrderCallback shows the matching payment prompt. A QjPayEvent with request code 4 then leads to
 * paySuccess and, in the nineteen style, a v3 report. Subclasses supply the commodity type, the
 * style flag and the success handling.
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
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.pay.adapter.QjNineteenAdapterOld;
import com.module.core.pay.bean.QjCouponNoadBean;
import com.module.core.pay.bean.QjCouponRightsBean;
import com.module.core.pay.bean.QjCouponTopBean;
import com.module.core.user.databinding.QjActivityPayNineteenLayoutOldBinding;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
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
import unnamed.CommodityCallback;
import unnamed.PageNavigator;
import unnamed.PayLauncher;
import unnamed.PayOrderCallback;
import unnamed.ServiceLocator;
import unnamed.StatusBarHelper;
import unnamed.StringDecoder;
import unnamed.LoginState;
import unnamed.PayApiFacade;
import unnamed.StatusBarUtils6;
import unnamed.ToastHelper2;
import unnamed.ToastUtil;
import unnamed.AppConfig3;

/**
 * 卡卷支付流程 旧样式：Nineteen
 */
public abstract class QjBaseCouponActivityOld extends BaseBusinessActivity<QjActivityPayNineteenLayoutOldBinding> implements View.OnClickListener, CouponTopCallback {
    /**
     * Key that initView uses to read the source from the launch intent's extras.
     */
    public static final String SOURCE_FROM = StringDecoder.decode(new byte[]{}, new byte[]{});
    public ComponentActivity mActivity;
    public String mSourceFrom = "";//来源
    /**
     * Set by onOptionCommodity and read by optionPay and onOsPayEvent. It stays null until a
     * commodity with at least one price tier has loaded.
     */
    public QjPriceBean mPriceBean = null;//当前选择支付档位item
    public QjCommodityBean mCommodityBean = null;//商品
    public List<CommItemBean> mList = null;
    public QjNineteenAdapterOld mAdapter = null;
    /**
     * Overwritten by onClickWechat or onClickAlipay before any order, so a payment resumed after
     * login still uses the type the user tapped.
     */
    private String mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Scroll distance in pixels over which the title background fades in. Half of it (150) is
     * where the title and status bar colours switch.
     */
    private int height = 300;
    /**
     * Running total of the vertical dy values passed to setTitleLayoutAlpha.
     */
    private int overallXScroll = 0;

    /**
     * 样式id
     */
    @Override
    public String getCouponYywId() {
        // Returning null means this base page supplies no style id. Subclasses may override it.
        return null;
    }

    /**
     * 是否是19卡卷样式
     */
    public abstract boolean isNineteenCoupon();

    public abstract String getCommodityType();

    @Override
    public int getCouponYywBackground() {
        return 0;
    }

    public int getNowPayTipsId() {
        return 0;
    }

    @Override
    public void onClickStatistic(String tag) {
    }

    @Override
    public void onClickRegulation(Context context) {
    }

    @Override
    public void onClickFeedback(Context context) {
        // Feedback from the list items opens the complaint page.
        PageNavigator.openComplaintPage(context);
    }

    /**
     * requestData runs last because its callback calls mAdapter.replace, so the adapter must
     * already be built by initRecyclerView.
     */
    private void initData() {
        initTitle();
        initRecyclerView();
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

                // Each scroll event passes only its own dy. setTitleLayoutAlpha adds it to the
                // total.
                setTitleLayoutAlpha(dy);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.payNineteenRecyclerview.setLayoutManager(layoutManager);
        mAdapter = new QjNineteenAdapterOld(getLifecycle(), this);
        // The activity is the item callback, so taps inside list items reach the CouponTopCallback
        // methods here, such as onClickWechat and onClickAlipay.
        mAdapter.setItemCallback(this);
        binding.payNineteenRecyclerview.setAdapter(mAdapter);
    }

    private void initTitle() {
        binding.payNineteenCommontitle.setTitleColor(R.color.white).setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.payNineteenCommontitle.getBackImageView().setImageResource(R.mipmap.common_icon_back_white);
        binding.payNineteenCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        // The back arrow goes through toFinish, so the exit statistic is recorded just as it is
        // for the hardware back key.
        binding.payNineteenCommontitle.setSpecialLeftFinish(() -> toFinish());
        // The right title text only reaches onClick, which records the click and does nothing
        // else.
        binding.payNineteenCommontitle.getRightTv().setOnClickListener(this);
    }

    //滑动title渐变
    private void setTitleLayoutAlpha(int yRadio) {
        overallXScroll = overallXScroll + yRadio;

        // A negative total skips all updates, leaving the title as it last was.
        if (overallXScroll < 0) {
            return;
        }

        //当前y轴，滚动距离的回调
        if (overallXScroll < height / 2) {
            binding.payNineteenCommontitle.setLeftIconColor(R.color.white).setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{})).setTitleColor(R.color.white);
            StatusBarUtils6.applyStatusBarDarkMode(this, false, true);
        } else {
            binding.payNineteenCommontitle.setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{})).setLeftIconColor(R.color.app_theme_text_first_level).setTitleColor(R.color.app_theme_text_first_level);
            StatusBarUtils6.applyStatusBarDarkMode(this, true, true);
        }

        // Example: a total of 75 gives (75 / 300) * 255 = 63.75, truncated to 63. A total of 150
        // gives 127.
        int alphaIndex = (int) ((overallXScroll / (height * 1.00f)) * 255);

        //背景渐变层
        if (overallXScroll < height) {
            // mutate() gives this view its own drawable state, so the alpha change does not reach
            // other views that share the same background.
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(alphaIndex);
        } else {
            binding.payNineteenCommontitle.getRootView().getBackground().mutate().setAlpha(255);
        }
    }

    @Override
    public void initView() {
        // A transparent status bar lets the list header draw behind it, matching the white title
        // the page starts with.
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarUtils6.applyStatusBarDarkMode(QjBaseCouponActivityOld.this, false, true);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Bundle.getString returns null when the key is absent, so mSourceFrom can change
                // from "" to null.
                mSourceFrom = bundle.getString(SOURCE_FROM);
            }
        }

        // Registering here lets onLoginEvent and onOsPayEvent receive events. onDestroy
        // unregisters.
        EventBus.getDefault().register(this);

        // The pay handlers and the order callback use mActivity as their Context.
        mActivity = this;
        initData();
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
    }

    /**
     * 微信支付
     */
    @Override
    public void onClickWechat() {
        // The network check comes first, so an offline tap opens neither the login page nor an
        // order request.
        if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
            ToastUtil.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        // The type is stored before the login check so that onLoginEvent can call optionPay later
        // with it.
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!QjUserCenter.getInstance().isLogin()) {
            // The login page gets a source tag. onLoginEvent resumes payment only when the event
            // carries the string it compares against.
            PageNavigator.openLoginPage(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            optionPay();
        }
    }

    /**
     * 支付宝支付
     */
    @Override
    public void onClickAlipay() {
        if (!TsNetworkUtils.isNetworkAvailable(mActivity)) {
            ToastUtil.showCentered(mActivity.getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        mPayType = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (!QjUserCenter.getInstance().isLogin()) {
            PageNavigator.openLoginPage(mActivity, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            optionPay();
        }
    }

    @Override
    public void onClickCustomer(Context context) {
        if (!TsNetworkUtils.isNetworkAvailable(this)) {
            ToastUtil.showCentered(getResources().getString(R.string.toast_no_net_tips));
            return;
        }
        // Same offline guard as the pay buttons, applied before opening WeChat customer service.
        WeChatFactory.openCustomerService(this, this);
    }

    public void toFinish() {
        // The statistic is recorded before finish().
        onClickStatistic(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            try {
                if (!this.isFinishing()) {
                    toFinish();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent loginEvent) {
        // Any login event clears the pending flag, whether the login succeeded or not.
        LoginState.loginPending = false;
        // Only a successful login from the matching source continues to payment, using the
        // mPayType chosen before the redirect.
        if (loginEvent.flag && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loginEvent.fromSource)) {
            optionPay();
        }
    }

    /**
     * 获取商品之后回调，取默认选择档位
     */
    public void onOptionCommodity(QjCommodityBean commodityBean) {
        // On a null commodity, mCommodityBean, mPriceBean and mList keep their previous values.
        if (commodityBean == null) {
            ToastUtil.showCentered(getResources().getString(R.string.toast_no_goods));
            return;
        }
        mCommodityBean = commodityBean;

        //选择的档位
        boolean choose = false;
        List<QjPriceBean> priceList = commodityBean.commodityPriceList;
        if (priceList != null) {
            for (QjPriceBean priceBean : priceList) {
                // A default tier is marked selected in place. The first tier that is default or
                // already selected wins, and later tiers are not examined. Example: with [A not
                // selected, B default, C selected], B is chosen and C keeps its flag.
                if (priceBean.isDefault == 1) {
                    priceBean.selected = true;
                }
                if (priceBean.selected) {//选择的档位
                    choose = true;
                    mPriceBean = priceBean;
                    break;
                }
            }

            // Falls back to the first tier. A null or empty list leaves mPriceBean unchanged.
            if (!choose && priceList.size() > 0) {//默认选中第一个
                mPriceBean = priceList.get(0);
                mPriceBean.selected = true;
            }
        }

        // The list is rebuilt on every load in this order: header, optional no-ad item, rights
        // item.
        mList = new ArrayList<>();

        //一级 头部
        QjCouponTopBean qjCouponTopBean = new QjCouponTopBean();
        qjCouponTopBean.priceList = this.mCommodityBean.commodityPriceList;
        // The header's countdown comes from the app configuration.
        qjCouponTopBean.countTime = AppConfig3.getAcdtMillis();
        // The header tip follows the chosen tier and is null when no tier was chosen.
        qjCouponTopBean.tips = mPriceBean == null ? null : mPriceBean.saveMoneyTips;
        mList.add(qjCouponTopBean);


        //是否是19卡卷样式
        if (isNineteenCoupon()) {
            QjCouponNoadBean couponNoadBean = new QjCouponNoadBean();
            mList.add(couponNoadBean);
        }

        QjCouponRightsBean qjCouponRightsBean = new QjCouponRightsBean();
        qjCouponRightsBean.commodityDetail = mCommodityBean.commodityDetail;
        mList.add(qjCouponRightsBean);

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent payEvent) {
        // Only request code 4 is handled, the same code that mOrderCallback passes to both payment
        // prompts.
        if (payEvent.payRequestCode == 4) {
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);

            if (payEvent.flag) {
                // paySuccess runs after 1000 ms. It reads mPriceBean when it runs, not when the
                // event arrived.
                new Handler().postDelayed(() -> {
                    //支付成功，处理相关业务逻辑
                    paySuccess(mPriceBean);
                }, 1000);
            } else {
                ToastUtil.showCentered(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            // V3支付上报
            if (isNineteenCoupon() && userService != null) {
                QjPayExtraBean qjPayExtraBean = new QjPayExtraBean();
                qjPayExtraBean.setCouponNo(mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo());
                userService.v3(this, payEvent, mPriceBean, qjPayExtraBean);
            }
        }
    }

    /**
     * 支付相关操作
     */
    public void optionPay() {
        // Nothing is ordered until a commodity with a tier has loaded.
        if (mPriceBean != null) {
            //支付
            PayApiFacade.payWithPhone(mPayType, mPriceBean.id, mPriceBean.commodityInfoId, "", 1, mOrderCallback, mPriceBean.coupon == null ? null : mPriceBean.coupon.getCouponNo(), "");
        }
    }

    /**
     * 支付成功
     *
     * @param priceBean 当前选择支付档位item
     */
    public abstract void paySuccess(QjPriceBean priceBean);

    public void requestData() {
        PayApiFacade.fetchCommodity(getCommodityType(), new CommodityCallback() {
            @Override
            public void onCommodity(QjCommodityBean commodityBean) {
                // onOptionCommodity rebuilds mList first, and then the adapter receives it.
                onOptionCommodity(commodityBean);
                mAdapter.replace(mList);
            }
        });
    }

    /**
     * Created with the activity, so optionPay can pass it on every call.
     */
    private PayOrderCallback mOrderCallback = new PayOrderCallback() {

        @Override
        public void onPayResult(QjPayResultBean payResultBean) {
            if (payResultBean == null) {
                return;
            }

            // An invalid coupon shows a toast and refetches the commodity to rebuild the tiers and
            // list. No payment prompt is shown.
            if (payResultBean.isCouponInvalid()) {//刷新卡券
                ToastHelper2.showToast(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                requestData();
                return;
            }

            // The prompt shows the server message for the matching channel. The empty trade-number
            // callbacks leave the result to the QjPayEvent handled in onOsPayEvent.
            if (payResultBean.isAlipay()) { //支付宝支付提示弹框
                PayLauncher.showAlipayPrompt(mActivity, payResultBean.msg, new PayLauncher.PayStringCallback() {
                    @Override
                    public void onResult(String tradeNo) {
                    }
                }, 4);
            } else { //微信支付提示弹框
                PayLauncher.showWechatPrompt(mActivity, payResultBean.msg, new PayLauncher.PayStringCallback() {
                    @Override
                    public void onResult(String tradeNo) {
                    }
                }, 4);
            }
        }
    };
}
