/*
 * Runs a screen of five red packets that the user claims one at a time, each claim gated by
 * dialogs and rewarded ads. initView sets up helpers, requests data from the view model and
 * observes it; each non-null RedPacketPojo goes through initData, which redraws the balance, works
 * out the next packet and its money, loads commodity data and, on the first load only, may open
 * dialogs chosen by the from extra. A claim runs receive dialog, then ad, then either a direct
 * model.receive (paid) or a multiplier purchase dialog (unpaid). checkNext makes the next data
 * emission show a follow-up dialog. The flags needToReceive, needToRefresh and payCardSuccess
 * carry work across leaving the page and returning, and hasSkip is also kept in preferences; the
 * event bus login and payment subscribers reload data.
 */
package com.module.redpacket.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.EventBusExtKt;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjRedPacketStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.redpacket.databinding.QjActivityRedpacketBinding;
import com.module.redpacket.entity.QjPacketBean;
import com.module.redpacket.view.QjPacketView;
import com.module.redpacket.vm.QjRedPacketModel;
import com.module.redpacket.widget.QjMyScrollView;
import com.service.redpacket.bean.PacketEntity;
import com.service.redpacket.bean.RedPacketPojo;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPaidCardPaySuccessEvent;
import com.service.user.event.QjPayEvent;
import com.service.user.event.QjShoppingVipPaySuccessEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdInitCallback;
import unnamed.AdManager;
import unnamed.ApiEndpoints;
import unnamed.AppConfig3;
import unnamed.CallbackHelper;
import unnamed.ClickThrottle;
import unnamed.CommodityApi;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DensityUtil;
import unnamed.ExchangeCallback;
import unnamed.LoginState;
import unnamed.PayCallback;
import unnamed.PreferenceStore2;
import unnamed.RedPacketAdManager;
import unnamed.RedPacketDialogHelper;
import unnamed.RedPacketDialogs;
import unnamed.RedPacketExchangeDialogs;
import unnamed.RegulationManager;
import unnamed.ServiceLocator;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;
import unnamed.UserAuthHelper;
import unnamed.CollectionSearchKt;

@Route(path = "/redPacket/RedPacketActivity")
public class QjRedPacketActivity extends BaseBusinessActivity<QjActivityRedpacketBinding> implements QjPacketView.PacketCallback {
    /**
     * Holds this activity itself, set in initView, and is used as the context for dialogs and
     * navigation and to finish the page.
     */
    private FragmentActivity mContext;
    private QjRedPacketModel model;
    /**
     * Latest non-null data; it stays null until the first successful load, which back() and the
     * exchange click check for.
     */
    private RedPacketPojo mRedPacketInfo;
    private List<QjPacketBean> packetBeans;
    /**
     * Position of the next packet to claim, taken as list size minus surplus count. With five
     * entries and a surplus of 2 it is 3; with a surplus of 0 no entry matches and the previous
     * value is kept.
     */
    private int nextIndex;
    /**
     * Money of the next packet, shown by the receive and multiplier dialogs.
     */
    public int nextMoney;
    /**
     * Money of the packet just before the next one, shown by the next-packet dialogs.
     */
    private int currentMoney;
    /**
     * Source extra read in initIntent; initData compares it on the first load to pick which
     * dialogs open by themselves.
     */
    private String from;
    public QjRedPacketTopHelper helper;
    private String money;
    public RedPacketDialogs dialogHelper;

    /**
     * One callback instance shared by all four exchange dialogs opened from the exchange button.
     */
    private ExchangeCallback exchangeDialogCallback = new ExchangeCallback() {

        @Override
        public void onOpenWebPage() {
            // Set before leaving the page so onResume reloads the red packet data on return.
            needToRefresh = true;
            //打开网页
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), ApiEndpoints.getApiHostOverride() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The bundle carries the API host override joined with a path, and the router builds a
            // route and navigates with it.
            ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).with(bundle).navigation();
        }

        @Override
        public void onLogin() {
            UserAuthHelper.getInstance().openVipPage(mContext, true);
        }

        @Override
        public void onExchangePhoneBill() {
            QjRedPacketActivity.this.exchangePhoneBill();
        }

        @Override
        public void onBindPhone(String phone) {
            // The phone number goes to the model first, then a page is opened.
            model.bindPhone(phone);
            UserAuthHelper.getInstance().openPage(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), mContext);
        }

        @Override
        public void cancel() {

        }
    };

    //兑换话费
    private void exchangePhoneBill() {
        //当前能兑换的商品列表返回成功且可以兑换
        if (mCommodityBean != null) {
            // Runs only once mCommodityBean is set, which initData does only when the balance
            // reaches the minimum for the user's paid state. An order result with isExchange shows
            // the confirmation and reloads the data so the new balance appears.
            CommodityApi.placeOrder(mCommodityBean, bean -> {
                // A null result ends the flow with nothing shown.
                if (bean == null) return;
                if (bean.isExchange()) {
                    showExchangeDialog();
                    model.getRedPacketInfo();
                }
            });
        }
    }

    /**
     * 兑换话费的商品
     */
    public QjCommodityBean mCommodityBean;

    /**
     * 返回页面时需要刷新红包数据
     */
    public boolean needToRefresh = false;

    /**
     * Whether the next locked packet has been unlocked through an ad. setHasSkip stores it in
     * preferences and resetHasSkip reads it back.
     */
    public boolean hasSkip = false;
    //领取后需要检查下一个红包
    public boolean checkNext = false;
    /**
     * Limits the automatic dialogs in initData to the first successful load; initData clears it at
     * its end.
     */
    public boolean isFirst = true;
    /**
     * needToReceive and currentHasSkip hold a claim that waits while the pay flow leaves the page;
     * onResume performs it and then clears both.
     */
    public boolean needToReceive = false;
    public boolean currentHasSkip = false;

    /**
     * Set by a successful multiplier payment. The emission that follows a claim then shows the
     * pay-success dialog instead of the plain next dialog, and clears the flag.
     */
    public boolean payCardSuccess = false;

    /**
     * 当前最新可以解锁的支付卡的人气价
     */
    public String price;

    /**
     * 当前最新可以解锁的支付卡商品
     */
    public QjCommodityBean payCardCommodityBean;

    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        mContext = this;
        helper = new QjRedPacketTopHelper(this, binding);
        dialogHelper = new RedPacketDialogs(this);
        StatusBarUtils6.applyStatusBarDarkMode(this, false, true);
        //设置透明沉浸式
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        binding.commonTitleLayout.setBgColor(R.color.app_theme_transparent).setTitleColor(R.color.white).setLeftIconColor(R.color.white);
        // ViewModelProvider scopes the model to this activity, so it outlives configuration
        // changes.
        model = new ViewModelProvider(this).get(QjRedPacketModel.class);
        //控制规则入口隐藏显示
        if (AppConfig3.isOptHbrEnabled()) {
            binding.regulation.setVisibility(View.VISIBLE);
        } else {
            binding.regulation.setVisibility(View.GONE);
        }

        binding.scrollView.setOnScrollChanged(new QjMyScrollView.ScrollChangedListener() {
            @Override
            public void onScroll(int l, int t, int oldl, int oldt) {
                // At the very top the title bar is transparent and has no text; any scroll offset
                // gives it a solid colour and a title.
                if (t == 0) {
                    binding.commonTitleLayout.setBgColor(R.color.app_theme_transparent).setTitleText("");
                } else {
                    binding.commonTitleLayout.setBgColor(R.color.color_f5412f).setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }

            @Override
            public void onTouch(boolean isTouching) {

            }
        });

        // The source extra is read before data is requested because initData compares it on the
        // first emission.
        initIntent();
        model.getRedPacketInfo();
        initObserver();
        initListener();
        checkToken();
        // Binds the event bus to the lifecycle, which is what lets the Subscriber methods below
        // receive events.
        EventBusExtKt.bindEventBusToLifecycle(this);
    }

    private void checkToken() {
        // With no network the login check is skipped, so no login dialog appears offline.
        if(!TsNetworkUtils.isNetworkAvailable(mContext)){
            return;
        }
        UserAuthHelper.getInstance().checkLoginStatus(hasValidToken -> {
            if (!hasValidToken) {
                //弹出登录框
                showLoginDialog();
            }
        });
    }

    /**
     * 显示登录弹窗，触发登录
     */
    private void showLoginDialog() {

        RedPacketDialogHelper.showLoginDialog(mContext, new RedPacketDialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                UserAuthHelper.getInstance().login(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void cancel() {
                // Declining to log in leaves the page.
                QjRedPacketActivity.this.mContext.finish();
            }
        });
    }

    private void initIntent() {
        // Without extras, from stays null, and TextUtils.equals treats null as unequal to any
        // non-null string.
        if (getIntent() != null && getIntent().getExtras() != null) {
            from = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void initObserver() {
        model.getRedPacketData().observe(this, redPacketPojo -> {
            // A null emission switches to the no-data layout only if nothing was loaded before;
            // otherwise the old content stays on screen.
            if (redPacketPojo == null) {
                if (mRedPacketInfo == null) {
                    binding.content.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            binding.content.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            mRedPacketInfo = redPacketPojo;
            initData();
            // checkNext is set by toReceive, so this runs once, on the emission after a claim. It
            // clears the unlock in memory and in preferences, since the claim used it up.
            if (checkNext) {
                setHasSkip(false);
                checkNext = false;
                //支付成功可以立即领取下一个
                if (payCardSuccess) {
                    showPaySuccessNextDialog();
                    payCardSuccess = false;
                } else {
                    if (mRedPacketInfo.hasNextToReceive()) {
                        showNextDialog();
                    }
                }
            }

        });
    }

    /**
     * Redraws every view from mRedPacketInfo and recomputes nextIndex, nextMoney and currentMoney.
     * It runs again on every non-null emission, so any state it sets must tolerate being rebuilt.
     */
    private void initData() {
        helper.handleRedPacket(mRedPacketInfo);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.exchange.getLayoutParams();

        // Paid users get no notice and a 25dp bottom margin on the exchange button; unpaid users
        // see the notice and get 36dp.
        if (mRedPacketInfo.hasPaid()) {
            binding.nonvipNotice.setVisibility(View.GONE);
            params.bottomMargin = DensityUtil.dpToPx(mContext, 25);
        } else {
            binding.nonvipNotice.setVisibility(View.VISIBLE);
            params.bottomMargin = DensityUtil.dpToPx(mContext, 36);
        }
        binding.exchange.setLayoutParams(params);

        // Caches the pay card commodity and its first price for the multiplier dialog and the
        // unpaid exchange dialog. If the result is empty or has no first price, the earlier values
        // are kept.
        CommodityApi.fetchCommodityList(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), commodityBean -> {
            if (commodityBean != null && commodityBean.commodityPriceList != null && commodityBean.commodityPriceList.size() != 0) {
                if (commodityBean.commodityPriceList.get(0) != null) {
                    payCardCommodityBean = commodityBean;
                    price = payCardCommodityBean.commodityPriceList.get(0).price;
                }
            }
        });

        if (!mRedPacketInfo.hasPaid()) {
            binding.minePacketNotice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + mRedPacketInfo.getExchangeMin() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            binding.minePacketNotice.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + mRedPacketInfo.getPaidExchangeMin() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        binding.count.setText(mRedPacketInfo.getCurrentMoney() + "");
        // The exchange commodity is fetched only once the balance reaches the threshold for the
        // paid state. For example, with a paid minimum of 30, a balance of 35 fetches it, while 20
        // leaves mCommodityBean as it was.
        if ((!mRedPacketInfo.hasPaid() && mRedPacketInfo.getCurrentMoney() >= mRedPacketInfo.getExchangeMin()) ||
                (mRedPacketInfo.hasPaid() && mRedPacketInfo.getCurrentMoney() >= mRedPacketInfo.getPaidExchangeMin())) {
            CommodityApi.fetchCommodityList(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), commodityBean -> {
                        if (commodityBean == null) return;
                        mCommodityBean = commodityBean;
                    });
        }
        binding.todayReceive.setText(mRedPacketInfo.getDailyMoney() + "");
        binding.remainCount.setText(mRedPacketInfo.getSurplusCount() + "");

        List<PacketEntity> list = mRedPacketInfo.getReceiveInfo();
        // Any list length other than five stops here, leaving the packet views and nextIndex from
        // the previous load.
        if (list == null || list.size() != 5) return;

        packetBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {

            QjPacketBean bean = new QjPacketBean();

            bean.money = list.get(i).getMoney();
            bean.receive = list.get(i).hasReceived();
            bean.multi = list.get(i).getMulti();

            // The first unclaimed slot is the next one. With surplus 2 the check matches i equal
            // to 3, so the fourth packet is marked next.
            if (i == list.size() - mRedPacketInfo.getSurplusCount()) {
                bean.isNext = true;
                nextIndex = i;
                // Uses the server timestamp from the data; the packet can be claimed only once it
                // reaches the next receive time.
                if (mRedPacketInfo.getTimestamp() >= mRedPacketInfo.getNextReceiveTime()) {
                    bean.canReceive = true;
                }
                nextMoney = list.get(i).getMoney();
            }

            packetBeans.add(bean);
        }
        // When nextIndex is 0 no packet comes before it, so currentMoney keeps its earlier value.
        if (nextIndex - 1 >= 0) {
            currentMoney = list.get(nextIndex - 1).getMoney();
        }

        binding.packetOne.setData(packetBeans.get(0), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), false, mRedPacketInfo.hasPaid());
        binding.packetTwo.setData(packetBeans.get(1), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), false, mRedPacketInfo.hasPaid());
        binding.packetThree.setData(packetBeans.get(2), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), false, mRedPacketInfo.hasPaid());
        // The fifth argument is true only for the fourth and fifth views.
        binding.packetFour.setData(packetBeans.get(3), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), true, mRedPacketInfo.hasPaid());
        binding.packetFive.setData(packetBeans.get(4), mRedPacketInfo.getNextReceiveTime(), this, mRedPacketInfo.getPaidMulti(), true, mRedPacketInfo.hasPaid());
        if (mRedPacketInfo.hasPaid()) {
            binding.mockVip.setVisibility(View.GONE);
        } else {
            binding.mockVip.setVisibility(View.VISIBLE);
        }

        if (isFirst) {
            // On the first load the unlock state comes back from preferences, so the checks below
            // and resetPacketView see an unlock made earlier.
            resetHasSkip();
            // Opens the receive dialog by itself when from matches, a packet remains, and it is
            // either due by server time or already unlocked.
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), from) && (mRedPacketInfo.getTimestamp() >= mRedPacketInfo.getNextReceiveTime() || hasSkip) && mRedPacketInfo.hasNextToReceive()) {
                showReceiveDialog(hasSkip);
            }
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), from) && mRedPacketInfo.hasNextToReceive()) {
                showNextDialog();
            }
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), from)) {
                paidCardPaySuccess();
            }
        }
        isFirst = false;
    }

    private void initListener() {
        ((QjActivityRedpacketBinding) binding).commonTitleLayout.setSpecialLeftFinish(() -> {
            QjRedPacketActivity.this.back(() -> {
                QjRedPacketActivity.super.finish();
            });
        });

        binding.regulation.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Fast repeated taps are dropped here and in the other click handlers.
            if (ClickThrottle.isFastClick()) {
                return;
            }
            QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            RegulationManager.getInstance().openRegulation(mContext);
        });

        binding.kfc.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickThrottle.isFastClick()) {
                return;
            }

            QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
            // If no user service is registered, the tap does nothing.
            if (service != null) {
                service.openKfcPage(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), this);
            }
        });

        binding.exchange.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Taps before the first load are ignored.
            if (mRedPacketInfo == null) return;
            if (ClickThrottle.isFastClick()) {
                return;
            }
            QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Four cases. Unpaid below the minimum shows a dialog with both minimums, the free
            // amount and the cached price; unpaid at or above it shows another. Paid below the
            // paid minimum shows the paid minimum; paid at or above it shows the exchange ratio.
            if (!mRedPacketInfo.hasPaid()) {
                if (mRedPacketInfo.getCurrentMoney() < mRedPacketInfo.getExchangeMin()) {
                    RedPacketExchangeDialogs.showUnpaidOneDialog(mContext, mRedPacketInfo.getPaidExchangeMin(), mRedPacketInfo.getExchangeMin(), mRedPacketInfo.getPaidFree(), price, exchangeDialogCallback);
                } else {
                    RedPacketExchangeDialogs.showUnpaidThreeDialog(mContext, exchangeDialogCallback);
                }
            } else {
                if (mRedPacketInfo.getCurrentMoney() < mRedPacketInfo.getPaidExchangeMin()) {
                    RedPacketExchangeDialogs.showPaidOneDialog(mContext, mRedPacketInfo.getPaidExchangeMin(), exchangeDialogCallback);
                } else {
                    RedPacketExchangeDialogs.showPaidTwoDialog(mContext, mRedPacketInfo.getExchangeRatio(), exchangeDialogCallback);
                }
            }


        });

        binding.noDataRefresh.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickThrottle.isFastClick()) {
                return;
            }
            model.getRedPacketInfo();
            // Retrying also repeats the login check.
            checkToken();
        });

        binding.mockVip.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickThrottle.isFastClick()) {
                return;
            }
            UserAuthHelper.getInstance().openVipPage(mContext, true);
            QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        });
    }

    /**
     * With b true the ad unlocks the packet, then the receive dialog opens in unlock mode. With b
     * false the claim goes straight to the model; unlike toReceive, this leaves checkNext
     * unchanged, so no follow-up dialog comes after it.
     */
    public void loadAdVideoBack(boolean b) {
        RedPacketAdManager.getInstance().requestAdWithFlag(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), b, new RedPacketAdManager.RedPacketCallback() {
            @Override
            public void next() {
                if (b) {
                    setHasSkip(true);
                    showReceiveDialog(true);
                } else {
                    model.receive(false);
                }
            }

            @Override
            public void close() {
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    private void onLoginEvent(QjLoginEvent event) {
        // The pending login flag is cleared in every case. A successful login reloads only when
        // its source matches, and an unsuccessful one closes the page.
        LoginState.loginPending = false;
        if(event.flag) {
            if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), event.fromSource))
                model.getRedPacketInfo();
        } else {
            //退出页面
            this.mContext.finish();
        }
    }

    /**
     * -------------------------------------------弹窗----------------------------------------------
     */

    /**
     * 关闭领取弹窗时显示挽留弹窗
     */
    private void showKeepDialog(boolean hasSkip) {
        // Confirming moves on to the ad with the same unlock mode; cancelling drops the claim.
        RedPacketDialogHelper.showKeepDialog(mContext, new RedPacketDialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                toLoadVideoAd(hasSkip);
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * 只领取，不跳过
     */
    private void showReceiveDialog() {
        showReceiveDialog(false);
    }

    private void showReceiveDialog(boolean hasSkip) {
        // Shows nextMoney. Going on leads to the ad, and closing leads to one retention dialog
        // instead of ending at once.
        RedPacketAdManager.getInstance().showRedPacketDialog(this, StringDecoder.decode(new byte[]{}, new byte[]{}), nextMoney, hasSkip, new RedPacketAdManager.RedPacketCallback() {
            @Override
            public void next() {
                toLoadVideoAd(hasSkip);
            }

            @Override
            public void close() {
                showKeepDialog(hasSkip);
            }
        });
    }

    /**
     * 显示激励广告，看完后领取红包（已付费）或显示翻倍弹窗（未付费）
     *
     * @param hasSkip 解锁or非解锁
     */
    private void toLoadVideoAd(boolean hasSkip) {
        RedPacketAdManager.getInstance().requestAd(this, StringDecoder.decode(new byte[]{}, new byte[]{}), new RedPacketAdManager.RedPacketCallback() {
            @Override
            public void next() {
                // After the ad, paid users claim directly and unpaid users are offered the
                // multiplier purchase first.
                if (mRedPacketInfo.hasPaid()) {
                    toReceive(hasSkip);
                } else {
                    showMultiDialog(hasSkip);
                }
            }

            @Override
            public void close() {

            }
        });
    }

    private void showMultiDialog(boolean hasSkip) {

        RedPacketDialogHelper.showMultiDialog(this, nextMoney, mRedPacketInfo.getPaidMulti(), mRedPacketInfo.getPaidFree(), price, new RedPacketDialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                // Nothing happens until initData has loaded the pay card commodity. The payment
                // uses its first price, which getOrNullAt may give as null.
                if (payCardCommodityBean == null) return;
                QjPriceBean priceBean = CollectionSearchKt.getOrNullAt(payCardCommodityBean.commodityPriceList, 0);
                UserAuthHelper.getInstance().pay(mContext, UserAuthHelper.getInstance().getPayChannel(mContext), priceBean, new QjPayExtraBean(), 7, new PayCallback() {
                    @Override
                    public void onPayResult(QjPayEvent orderInfo) {
                        if (orderInfo.flag) {
                            // A successful payment marks the pay-success path and reloads data;
                            // the follow-up dialog appears only after the pending claim has set
                            // checkNext.
                            payCardSuccess = true;
                            model.getRedPacketInfo();
                        }
                    }
                });
                // The claim is queued, not run now, because payment leaves the page; onResume
                // carries it out on return.
                needToReceive = true;
                currentHasSkip = hasSkip;

            }

            @Override
            public void cancel() {
                // Declining the multiplier claims the normal amount.
                toReceive(hasSkip);
            }
        });

    }

    private void showNextDayDialog() {
    }

    /**
     * 显示下一个红包弹窗
     */
    private void showNextDialog() {
        // currentMoney is passed as text here, but as a number to the pay-success dialog below.
        RedPacketDialogHelper.showNextDialog(mContext, mRedPacketInfo, currentMoney + "", new RedPacketDialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                toLoadVideoAdSkip();
            }

            @Override
            public void cancel() {
            }
        });

    }

    /**
     * 支付成功后显示下一个红包弹窗
     */
    private void showPaySuccessNextDialog() {
        RedPacketDialogHelper.showUnmockRedPacketDialog(mContext, mRedPacketInfo, currentMoney, new RedPacketDialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                toLoadVideoAdSkip();
            }

            @Override
            public void cancel() {
            }
        });

    }

    /**
     * 解锁弹窗
     */
    private void showSkipDialog() {
        // Shown when a locked packet is tapped; confirming plays an ad that unlocks it.
        RedPacketDialogHelper.showSkipDialog(mContext, mRedPacketInfo, new RedPacketDialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                toLoadVideoAdSkip();
            }

            @Override
            public void cancel() {
            }
        });
    }

    /**
     * 跳过，显示激励广告
     */
    private void toLoadVideoAdSkip() {
        RedPacketAdManager.getInstance().requestAdUnmocked(this, StringDecoder.decode(new byte[]{}, new byte[]{}), new RedPacketAdManager.RedPacketCallback() {
            @Override
            public void next() {
                // The unlock is stored and marked on the packet view before the receive dialog
                // opens in unlock mode.
                setHasSkip(true);
                showReceiveDialog(true);
            }

            @Override
            public void close() {

            }
        });
    }

    /**
     * 兑换话费
     */
    private void showExchangeDialog() {
        // Both buttons do nothing; the dialog only informs.
        RedPacketDialogHelper.showExchangeDialog(mContext, new RedPacketDialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void cancel() {
            }
        });
    }

    private void showBackReceiveDialog(boolean hasSkip, BackPressCallback callback) {
        RedPacketDialogHelper.showBackReceiveDialog(mContext, new RedPacketDialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                // Confirming the back retention dialog plays the ad; cancelling lets the exit
                // continue.
                loadAdVideoBack(hasSkip);
            }

            @Override
            public void cancel() {
                if (callback != null) {
                    callback.onContinue();
                }
            }
        });
    }

    private void showBackUnmockDialog(BackPressCallback callback) {
        RedPacketDialogHelper.showUnmockDialog(mContext, mRedPacketInfo, new RedPacketDialogHelper.DialogCallback() {
            @Override
            public void onConfirm() {
                // This dialog always plays the ad in unlock mode.
                loadAdVideoBack(true);
            }

            @Override
            public void cancel() {
                if (callback != null) {
                    callback.onContinue();
                }
            }
        });
    }

    /**
     * 开始领取红包
     */
    private void toReceive(boolean hasSkip) {
        model.receive(hasSkip);
        // Makes the next data emission from the claim show the follow-up dialog.
        checkNext = true;
    }

    /**
     * 点击可领取的红包
     */
    @Override
    public void receive(boolean hasSkip) {
        // Called by a packet view when a claimable packet is tapped.
        showReceiveDialog(hasSkip);
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 未到领取时间
     * 限领弹窗
     */
    @Override
    public void waitToReceive() {
        // Called by a packet view when a packet is tapped before its time.
        showSkipDialog();
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 返回
     *
     * @param callback 继续返回的回调
     */
    private void back(BackPressCallback callback) {
        // With no data the exit goes ahead at once.
        if (mRedPacketInfo == null) {
            //直接回调退出页面
            if (callback != null) {
                callback.onContinue();
            }
            return;
        }
        // With nothing left to claim the exit also goes ahead.
        if (!mRedPacketInfo.hasNextToReceive()) {
            //直接回调退出页面
            if (callback != null) {
                callback.onContinue();
            }
            return;
        }

        // Uses the device clock, while initData uses the server timestamp. A due packet shows the
        // plain retention dialog; a packet that is not due shows the unlock-mode dialog if it is
        // already unlocked, and otherwise the unlock dialog.
        if (System.currentTimeMillis() >= mRedPacketInfo.getNextReceiveTime()) {
            showBackReceiveDialog(false, callback);
        } else {
            if (hasSkip) {
                showBackReceiveDialog(true, callback);
            } else {
                showBackUnmockDialog(callback);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // back() decides whether super.onBackPressed runs.
        back(() -> {
            super.onBackPressed();
        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onPaidCardPaySuccessEvent(QjPaidCardPaySuccessEvent event) {
        model.getRedPacketInfo();
        // Reloads and at once offers the claim or unlock dialog for the current data.
        paidCardPaySuccess();
    }

    @Override
    public void onResume() {
        super.onResume();
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjRedPacketStatisticHelper.redPacketPageShow();
        // Runs a claim queued by the multiplier payment before any refresh, so the claim's own
        // reload follows it.
        if (needToReceive) {
            toReceive(currentHasSkip);
            currentHasSkip = false;
            needToReceive = false;
        }
        // Reloads after returning from the web page opened by the exchange dialog.
        if (needToRefresh) {
            model.getRedPacketInfo();
            needToRefresh = false;
        }

        // The config request and the ad SDK setup run on every resume; both success callbacks are
        // empty.
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int code) {

            }
        });
        AdManager.getInstance().initSdk(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int code, String msg) {
                // Ad SDK setup failures are passed on to CallbackHelper.
                CallbackHelper.dispatchFailed(this, code, msg);
            }
        });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onShoppingVipPaySuccessEvent(QjShoppingVipPaySuccessEvent event) {
        model.getRedPacketInfo();
    }

    /**
     * Lets back() either resume the exit it held back or drop it when a retention dialog leads to
     * an ad instead.
     */
    public interface BackPressCallback {
        /**
         * 继续返回
         */
        void onContinue();
    }

    public void setHasSkip(boolean hasSkip) {
        this.hasSkip = hasSkip;
        // Stored so an unlock survives leaving the page; resetHasSkip reads it back on the first
        // load.
        PreferenceStore2.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), hasSkip);
        resetPacketView();
    }

    public void resetHasSkip() {
        hasSkip = PreferenceStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        resetPacketView();
    }

    /**
     * 设置红包状态
     */
    public void resetPacketView() {
        // Marks only the view at nextIndex from 1 to 4, so the first packet is never marked. When
        // hasSkip is false nothing changes here.
        if (hasSkip) {
            if (nextIndex == 1) {
                binding.packetTwo.setHasSkip(true);
            } else if (nextIndex == 2) {
                binding.packetThree.setHasSkip(true);
            } else if (nextIndex == 3) {
                binding.packetFour.setHasSkip(true);
            } else if (nextIndex == 4) {
                binding.packetFive.setHasSkip(true);
            }
        }
    }

    //支付卡支付成功后显示领取弹窗
    public void paidCardPaySuccess() {
        // Does nothing until the dialog helper and data exist. enableReceive picks a receive
        // dialog, whose ad claims directly, or an unlock dialog, whose ad unlocks; each dismisses
        // its dialog after starting the ad.
        if (dialogHelper == null || mRedPacketInfo == null) return;
        if (mRedPacketInfo.enableReceive()) {
            dialogHelper.showReceiveDialog(new RedPacketDialogs.ConfirmCallback() {
                @Override
                public void onConfirm(@NonNull Dialog dialog) {
                    loadAdVideoBack(false);
                    dialog.dismiss();
                }
            }, mRedPacketInfo);
        } else {
            dialogHelper.showUnmockDialog(new RedPacketDialogs.ConfirmCallback() {
                @Override
                public void onConfirm(@NonNull Dialog dialog) {
                    loadAdVideoBack(true);
                    dialog.dismiss();
                }
            }, mRedPacketInfo);
        }
    }

}
