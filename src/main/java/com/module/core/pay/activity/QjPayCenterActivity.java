/*
 * Runs a phone top-up payment screen: on creation it builds a price grid, a ticket grid, a
 * phone-number field and two hidden pay overlays, wires observers on QjPayCenterModel, then starts
 * a data refresh. A refresh always begins with the coupon list, and the coupon observer then
 * requests the commodities, whose LiveData results fill the price grid and may append one ticket
 * entry. Typing a number validates it and sets phoneNumberTag, which the pay button requires.
 * Choosing a price redraws the coupon panels and the shown price. Overlays slide in on demand and,
 * on success, hide and trigger another refresh. EventBus registration in initView is paired with
 * unregistration in onDestroy, and back navigation goes through showRetainDialog.
 */
package com.module.core.pay.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_res.event.OsNoAdEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.RecyclerViewUtilKt;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.QjGridSpaceItemDecoration;
import com.module.core.pay.adapter.QjPayCenterAdapter;
import com.module.core.pay.adapter.QjTicketAdapter;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.module.core.pay.widget.QjPhonePayPayView;
import com.module.core.pay.widget.QjPhonePayTicketPayView2;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjActivityPayCenterLayoutBinding;
import com.module.core.vm.QjPayCenterModel;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdConfig2;
import unnamed.AdInitCallback;
import unnamed.AdManager;
import unnamed.AdRequester;
import unnamed.CacheStore;
import unnamed.ClickUtils;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.DimenUtils;
import unnamed.LogUtil;
import unnamed.OrderListNavigator;
import unnamed.PageAdCallback;
import unnamed.PageAdCallbackDefaults;
import unnamed.PayChannelConfig;
import unnamed.PayDialogManager;
import unnamed.PayEntry;
import unnamed.PayViewCallback;
import unnamed.PaySuccessDialogs;
import unnamed.PriceSelectListener;
import unnamed.RetainPopupManager;
import unnamed.ServiceLocator;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;
import unnamed.TicketPayViewCallback;
import unnamed.ToastHelper2;
import unnamed.ToastUtil;

/**
 * 功能：充值中心
 */
@Route(path = "/usercenter/user")
public class QjPayCenterActivity extends BaseBusinessActivity<QjActivityPayCenterLayoutBinding> implements View.OnClickListener {

    /**
     * Created in initData before any observer is attached; its LiveData streams deliver coupons,
     * commodities, ticket commodities, tickets and phone-check results.
     */
    private QjPayCenterModel mPayCenterModel;
    /**
     * Price grid adapter; it also keeps the coupon list and the current selection, so payPhone,
     * showCoupon and refreshPrice all read their inputs from it.
     */
    private QjPayCenterAdapter adapter;
    /**
     * Ticket pay overlay, appended to the root in initPayView and kept INVISIBLE until one of the
     * showPhonePayTicketView methods reveals it.
     */
    private QjPhonePayTicketPayView2 mTicketPayView;
    /**
     * Phone pay overlay, appended to the root in initPayView and shown only through
     * showPhonePayView.
     */
    private QjPhonePayPayView mPhonePayView;

    /**
     * True between onResume and onPause; updateAd checks it so ad update events do not refresh
     * data while the screen is in the background.
     */
    public boolean isResume;
    /**
     * Set true only by updateUI after a number passes validation; reset by partial input or a
     * failed check, and required by the pay button before payPhone runs.
     */
    public boolean phoneNumberTag;

    /**
     * Page selector read from the intent, defaulting to 1; the value 2 makes the arrival of a
     * ticket commodity open the ticket overlay at once.
     */
    private int mPayPage = 1;

    /**
     * Last ticket commodity accepted by the observer whose variant matches AdConfig2.getFqLimit();
     * stays null until then and supplies the ticket title, goods id and commodity type.
     */
    private QjCommodityBean mCommodityBeanTicket;
    public static final String LOGIN_REQUEST = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Backing list handed to mTicketAdapter at construction; when tickets arrive the field is
     * reassigned and the adapter is given the new list through replace.
     */
    private List<QjCommodityBean> mTicketList = new ArrayList<>();
    private QjTicketAdapter mTicketAdapter;
    /**
     * Created in initPayView; shows the pay-success and retain dialogs, and onDestroy dismisses
     * whatever it still has open.
     */
    private PayDialogManager mDialogHelper = null;

    @Override
    public void initView() {
        StatusBarHelper.setColor(this,
                getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarUtils6.applyStatusBarDarkMode(this, true, true);
        overridePendingTransition(R.anim.common_activity_no_anim, R.anim.common_activity_no_anim);
        EventBus.getDefault().register(this);
        initData();
    }

    /**
     * Order matters: the view model must exist before observers are attached, adapters and
     * overlays must exist before any observer fires or requestData runs, and the intent ticket is
     * shown last because it needs mTicketPayView.
     */
    private void initData() {
        mPayCenterModel = new ViewModelProvider(this).get(QjPayCenterModel.class);
        Intent intent = getIntent();
        QjCommodityBean ticketBean = null;
        if (null != intent) {
            Bundle extKeys = intent.getExtras();
            if (null != extKeys) {
                // The page index falls back to 1 when the extra is missing.
                mPayPage = extKeys.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                // Optional ticket commodity passed by the caller; when present it is opened
                // directly at the end of setup, without waiting for network data.
                ticketBean = extKeys.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        //toolbar
        initTitle();
        //金额recyclerview
        initRecyclerView();
        //Ticket金额recyclerview
        initTicketRecyclerView();
        //input phonenum
        initEdittext();
        //pay view
        initPayView();
        //view onclick handle
        initListener();
        //数据返回处理
        initObserverListener();
        //请求数据
        requestData();
        //请求banner广告
        RetainPopupManager.getInstance().showPageAd(this, binding.paycenterBanner);
        showPhonePayTicketViewFromIntent(ticketBean);
    }

    /**
     * 初始化 手机号输入框
     */
    private void initEdittext() {
        // Initial tip formatted with an empty placeholder; the same text is restored whenever the
        // field is cleared.
        String tone = String.format(getResources().getString(R.string.paycenter_price_phone_tips), "");
        binding.paycenterPhoneTips.setText(tone);
        // Only onTextChanged does any work; the other two watcher hooks are empty.
        binding.paycenterPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The length counts spaces, so a 13-character entry such as 138 1234 5678 reaches
                // optionEdittext, which strips the spaces to 11 digits before checking.
                int len = s.length();
                if (len >= 13) {
                    optionEdittext(s.toString());
                } else if (len == 0) {
                    String tone = String.format(getResources().getString(R.string.paycenter_price_phone_tips), "");
                    binding.paycenterPhoneTips.setText(tone);
                    binding.paycenterPhoneTips.setSelected(false);
                } else {
                    // Any partial entry of 1 to 12 characters invalidates an earlier validated
                    // number, so the pay button refuses until the number is validated again.
                    phoneNumberTag = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化 点击事件
     */
    private void initListener() {
        // Every view routes to onClick; the vParent1 and vParent2 ids that onClick also handles
        // are not registered here.
        binding.paycenterPhoneEt.setOnClickListener(this);
        binding.paycenterFeedback.setOnClickListener(this);
        binding.paycenterRuleTips.setOnClickListener(this);
        binding.paycenterPhoneClyt.setOnClickListener(this);

        binding.btnCouponReceive.setOnClickListener(this);
        binding.btnEnablePay.setOnClickListener(this);
    }

    /**
     * 获取接口数据后处理
     */
    private void initObserverListener() {
        // The regular commodity fills the price grid and refreshes the coupon panels.
        mPayCenterModel.getCommodityData().observe(this, new Observer<QjCommodityBean>() {
            @Override
            public void onChanged(QjCommodityBean bean) {
                onOptionCommodity(bean);
            }
        });
        // The two ticket sources are mutually exclusive: this one is honored only when
        // getFqLimit() is 1, the next only when it is 2.
        mPayCenterModel.getCommodityTicketData().observe(this, new Observer<QjCommodityBean>() {
            @Override
            public void onChanged(QjCommodityBean bean) {
                if (AdConfig2.getFqLimit() != 1) {
                    return;
                }
                // Stored before onOptionCommodityTicket runs, because that method reads its name
                // and id from this field.
                mCommodityBeanTicket = bean;
                onOptionCommodityTicket(bean);
            }
        });
        mPayCenterModel.getCommodityTicket19Data().observe(this, new Observer<QjCommodityBean>() {
            @Override
            public void onChanged(QjCommodityBean bean) {
                if (AdConfig2.getFqLimit() != 2) {
                    return;
                }
                mCommodityBeanTicket = bean;
                onOptionCommodityTicket(bean);
            }
        });
        // A non-empty value is the accepted number to display; null or empty marks an error.
        // optionEdittext posts null on a regex failure, so local and remote failures both end in
        // this branch.
        mPayCenterModel.getCheckPhoneData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bean) {
                if (!TextUtils.isEmpty(bean)) {
                    updateUI(bean);
                } else {
                    binding.paycenterPhoneTips.setSelected(true);
                    binding.paycenterPhoneTips.setText(R.string.paycenter_price_phone_error);
                    phoneNumberTag = false;

                }
            }
        });
        // Coupons are put into the adapter before payCenter is requested, so the max coupon is
        // known when the price list arrives and showCoupon runs. A null list shows a toast and
        // closes the screen.
        mPayCenterModel.getCouponData().observe(this, couponBeans -> {
            if (couponBeans != null) {
                adapter.phoneCouponBean.clear();
                adapter.phoneCouponBean.addAll(couponBeans);
                mPayCenterModel.payCenter("");
            } else {
                ToastHelper2.show(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                finish();
            }
        });
        // A null ticket list is ignored, so the grid keeps its previous contents.
        mPayCenterModel.getTicketsData().observe(this, bean -> {
            if (bean != null) {
                mTicketList = bean;
                mTicketAdapter.replace(bean);
            }
        });
    }

    /**
     * 初始化支付页面
     */
    private void initPayView() {
        // Must be created here, because both the pay-success callback and showRetainDialog use it
        // without a null check.
        mDialogHelper = new PayDialogManager(this);

        // Phone overlay callbacks: close only hides the overlay, while success refreshes the data
        // and shows a dialog whose callbacks do nothing.
        mPhonePayView = (new QjPhonePayPayView(this, new PayViewCallback() {
            @Override
            public void onClose() {
                mPhonePayView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPaySuccess() {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Returns early if the overlay reference is null.
                if (mPhonePayView == null) {
                    return;
                }
                // 刷新页面
                requestData();
                mPhonePayView.setVisibility(View.INVISIBLE);

                mDialogHelper.showPaySuccess(new PayDialogManager.PayDialogCallback() {
                    @Override
                    public void onDismiss() {
                    }

                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }));
        mPhonePayView.setVisibility(View.INVISIBLE);
        // Ticket overlay callbacks: success refreshes the data, and some commodity types also get
        // a dedicated dialog and a notice to the user service.
        mTicketPayView = (new QjPhonePayTicketPayView2(this, new TicketPayViewCallback() {

            @Override
            public void onClose() {
                mTicketPayView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPaySuccess(QjPriceBean payWay, QjCommodityBean bean) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (mTicketPayView == null) {
                    return;
                }
                // 刷新页面
                requestData();
                mTicketPayView.setVisibility(View.INVISIBLE);
                // Commodity types equal to this decoded constant get a dialog whose close and next
                // actions both refresh the data; the user service is told only if the locator
                // returns one.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.commodityType)) {
                    PaySuccessDialogs.showPaySuccess99Dialog(QjPayCenterActivity.this,
                            new PaySuccessDialogs.Companion.PaySuccessCallback() {
                        @Override
                        public void close() {
                            requestData();
                        }

                        @Override
                        public void next() {
                            requestData();
                        }
                    }, payWay);
                    QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
                    if (service != null) {
                        service.onTicketPaySuccess(QjPayCenterActivity.this);
                    }

                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.commodityType);
                }

            }

            // Pay results read the commodity from the overlay itself, and only results for the
            // matching commodity type are forwarded to the user service.
            @Override
            public void onPayResult(QjPayEvent payEvent, QjPriceBean priceBean, QjPayExtraBean payExtraBean) {
                mTicketPayView.setVisibility(View.INVISIBLE);
                QjCommodityBean bean = mTicketPayView.getCommodityBeanTicket();
                if (bean != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.commodityType)) {
                    QjUserService service = ServiceLocator.getInstance().getService(QjUserService.class);
                    if (service != null) {
                        service.onTicketPayResult(QjPayCenterActivity.this, payEvent, priceBean, payExtraBean);
                    }

                }
            }
        }));
        // Both overlays start hidden and are appended after the root's existing children, so they
        // come later in the drawing order than the page content.
        mTicketPayView.setVisibility(View.INVISIBLE);
        ((ViewGroup) (binding.getRoot())).addView(mPhonePayView);
        ((ViewGroup) (binding.getRoot())).addView(mTicketPayView);
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        // Price grid with three columns, 6dp between items and 7dp at the edges, with overscroll
        // glow turned off.
        int margin = 6;
        int itemMarginSize = DimenUtils.dp2px(this, margin);
        int edgeMarginSize = DimenUtils.dp2px(this, 7);

        RecyclerViewUtilKt.setupGridLayout(binding.paycenterPriceRecyclerview,
                3, 1, false, true, true);
        binding.paycenterPriceRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.paycenterPriceRecyclerview.addItemDecoration(new QjGridSpaceItemDecoration(3, edgeMarginSize, itemMarginSize));

        adapter = new QjPayCenterAdapter(this);
        binding.paycenterPriceRecyclerview.setAdapter(adapter);

    }

    /**
     * Ticket grid with three columns, 2dp between items and no edge margin; its adapter starts on
     * the shared mTicketList.
     */
    private void initTicketRecyclerView() {
        int margin = 2;
        int itemMarginSize = DimenUtils.dp2px(this, margin);
        int edgeMarginSize = 0;
        RecyclerViewUtilKt.setupGridLayout(binding.paycenterTicketRecyclerview,
                3, 1, false, true, true);
        binding.paycenterTicketRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.paycenterTicketRecyclerview.addItemDecoration(new QjGridSpaceItemDecoration(3, edgeMarginSize, itemMarginSize));
        mTicketAdapter = new QjTicketAdapter(mTicketList);
        // A ticket tap maps the subType to a statistic parameter through three decoded constants;
        // an unmatched subType passes null. It then opens the ticket overlay for the tapped
        // commodity.
        mTicketAdapter.setItemCallback(new PriceSelectListener() {
            @Override
            public void onCommoditySelected(QjCommodityBean bean) {
                String eventParams = null;
                if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.subType)) {
                    eventParams = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.subType)) {
                    eventParams = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.subType)) {
                    eventParams = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                QjStatisticHelper.huafeiPageClick(eventParams);
                showPhonePayTicketViewFromIntent(bean);

            }

            @Override
            public void onPriceSelected(QjPriceBean bean) {

            }

        });
        binding.paycenterTicketRecyclerview.setAdapter(mTicketAdapter);

    }

    /**
     * 初始化 title title 文字设置
     */
    private void initTitle() {
        // The right text size is 12. The back arrow goes through showRetainDialog instead of
        // finishing directly, and a tap on the right text is handled in onClick, which opens the
        // order list or starts a login.
        int boardSize = 12;
        binding.paycenterCommontitle
                .setBgColor(R.color.transparent)
                .setTitleColor(R.color.app_theme_text_color)
                .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setRightTextColor(R.color.app_theme_text_color)
                .setRightTextSize(boardSize)
                .getBackImageView().setImageResource(R.mipmap.common_icon_back);

        binding.paycenterCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        binding.paycenterCommontitle.setSpecialLeftFinish(() -> showRetainDialog());

        binding.paycenterCommontitle.getRightTv().setOnClickListener(this);
    }

    /**
     * price数据处理
     *
     * @param bean price数据
     */
    private void onOptionCommodity(QjCommodityBean bean) {
        // A null bean or a null price list shows a toast and leaves the grid as it was.
        if (bean == null) {
            ToastUtil.showCentered(getResources().getString(R.string.toast_no_goods));
            return;
        }
        List<QjPriceBean> list = bean.commodityPriceList;
        if (null == list) {
            ToastUtil.showCentered(getResources().getString(R.string.toast_no_goods));
            return;
        }
        //补充商品id
        for (QjPriceBean entity : list) {
            entity.goodsId = bean.id;
        }
        adapter.setNewData(list);
        // Index 2, the third cell in the first row of the three-column grid, becomes the default
        // choice only when nothing is selected yet, so a refresh keeps the user's choice.
        if (null == adapter.getSelectSingle()) {
            adapter.clickTag(2);
        }
        showCoupon();
    }


    /**
     * Takes the first price whose sellOut matches a decoded constant, stamps it with data from
     * mCommodityBeanTicket, and appends it to the price grid as a ticket entry.
     */
    private void onOptionCommodityTicket(QjCommodityBean bean) {
        if (bean == null) {
            ToastUtil.showCentered(getResources().getString(R.string.toast_no_goods));
            return;
        }
        List<QjPriceBean> list = bean.commodityPriceList;
        if (null == list || list.isEmpty()) {
            ToastUtil.showCentered(getResources().getString(R.string.toast_no_goods));
            return;
        }
        QjPriceBean priceBean = null;
        for (QjPriceBean entity : list) {
            // A null entry ends the method before anything is added.
            if (entity == null) {
                return;
            }
            if (entity.sellOut.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                priceBean = entity;
                break;
            }
        }
        // When no entry matches, nothing is appended and the ticket overlay is not opened.
        if (priceBean == null) {
            return;
        }
        priceBean.ticketTitle = mCommodityBeanTicket.commodityName;
        // sellOut is overwritten with another decoded value after the match, so the appended entry
        // no longer holds the value it was picked by.
        priceBean.sellOut = StringDecoder.decode(new byte[]{}, new byte[]{});
        priceBean.isTicket = true;
        priceBean.goodsId = mCommodityBeanTicket.id;
        adapter.addData(priceBean);


        // Page 2 opens the ticket overlay as soon as the ticket entry exists, because
        // showPhonePayTicketView reads it back from the adapter.
        if (2 == mPayPage) {
            showPhonePayTicketView();
        }
    }


    /**
     * 判断当前是否是有效的手机号
     */
    private void optionEdittext(String entity) {
        // Strips spaces and trims the input; a regex match goes either to the model's remote check
        // or straight to updateUI, depending on AdConfig2.isOptHyEnabled().
        if (entity.isEmpty()) {
            return;
        }
        String ed_text = entity.replace(" ", "");
        ed_text = ed_text.trim();
        if (checkTel(ed_text)) {

            if (AdConfig2.isOptHyEnabled()) {
                mPayCenterModel.checkPhone(ed_text);
            } else {
                updateUI(ed_text);
            }
        } else {
            // Posting null sends the failure through the check observer, which shows the error tip
            // and clears phoneNumberTag.
            mPayCenterModel.getCheckPhoneData().postValue(null);
        }
    }


    /**
     * matches() requires the whole string to fit the decoded pattern, not just a substring; the
     * pattern is compiled on every call.
     */
    private boolean checkTel(String input) {
        String regex = StringDecoder.decode(new byte[]{}, new byte[]{});
        return Pattern.compile(regex).matcher(input).matches();
    }

    /**
     * 更新手机号提示UI
     */
    private void updateUI(String str) {
        // The number is wrapped in two decoded affixes inside the tip format, and the error state
        // is cleared.
        String result = String.format(getResources().getString(R.string.paycenter_price_phone_tips),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + str + StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.paycenterPhoneTips.setText(result);
        binding.paycenterPhoneTips.setSelected(false);
        hideKeyboard();
        phoneNumberTag = true;
    }

    /**
     * 刷新请求接口
     */
    private void requestData() {
        // Only the coupon fetch starts here; the coupon observer then chains to payCenter, so each
        // refresh reloads coupons first and commodities after them.
        mPayCenterModel.getCouponList();
    }


    /*
        隐藏软键盘
     */
    private void hideKeyboard() {
        // The service name is a decoded string, and the result is cast straight to
        // InputMethodManager.
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        inputManager.hideSoftInputFromWindow(binding.paycenterPhoneEt.getWindowToken(), 0);
    }


    @Override
    public void onClick(View v) {
        // The click is reported to the tracker before any id check.
        Tracker.onClick(v);
        int id = v.getId();

        // Price cells are handled before the fast-click check, so quick re-selection is not
        // throttled. Execution then falls through, but no later id matches this one.
        if (id == R.id.vParent1) {
            // The adapter position comes from the view's tag, under the R.id.position key.
            Integer position = (Integer) v.getTag(R.id.position);
            QjPriceBean priceBean = adapter.getItem(position);
            if (priceBean == null) {
                return;
            }
            // Two sellOut states show a short toast and block selection.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(priceBean.sellOut)) {
                ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(priceBean.sellOut)) {
                ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (!TsNetworkUtils.isNetworkAvailable(QjPayCenterActivity.this)) {
                    ToastUtil.showCentered(getResources().getString(R.string.toast_no_net_tips));
                    return;
                }
                // The statistic parameter is the price joined with a decoded suffix.
                QjStatisticHelper.huafeiPageClick("" + priceBean.price + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only an unselected cell changes the selection, which redraws the coupon panels
                // and the price.
                if (!priceBean.selected) {
                    adapter.clickTag(position);
                    showCoupon();
                }
                hideKeyboard();
            }
        }


        // Throttles every remaining button.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (id == binding.paycenterCommontitle.getRightTv().getId()) {
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(QjPayCenterActivity.this)) {
                ToastUtil.showCentered(getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            // A logged-out user is sent to login with a decoded reason, and onLoginEvent opens the
            // order list when that source comes back.
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                OrderListNavigator.getInstance().openOrderList(this, "");
            }
        } else if (id == binding.paycenterPhoneEt.getId()) {
            //输入框点击不做处理
        }else if (id == binding.paycenterFeedback.getId()) {
            if (!TsNetworkUtils.isNetworkAvailable(QjPayCenterActivity.this)) {
                ToastUtil.showCentered(getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            WeChatFactory.openFeedback( QjPayCenterActivity.this,QjPayCenterActivity.this);

        } else if (id == binding.paycenterRuleTips.getId()) {
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            PayChannelConfig.getInstance().showRules(QjPayCenterActivity.this);
        } else if (id == binding.btnCouponReceive.getId()) {
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The coupon button shows a full-screen ad first, then starts PayEntry, which
            // refreshes the data through its callback.
            RetainPopupManager.getInstance().showFullInteractionAd(this, () -> {
                PayEntry.start(this, () -> requestData());
            });

        } else if (id == binding.btnEnablePay.getId()) {

            // Paying requires non-empty text and a validated number, then uses the selected price
            // and the largest held coupon.
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //入参校验
            if (TextUtils.isEmpty(binding.paycenterPhoneEt.getText())) {
                ToastHelper2.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            if (!phoneNumberTag) {
                ToastHelper2.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            payPhone(adapter.getSelectSingle(), adapter.getCurrentHoldMaxCoupon());
        } else if (id == R.id.vParent2) {
            // 选中
            if (adapter.getTicketBean() != null) {
                // A ticket entry in the adapter exists only after onOptionCommodityTicket has run,
                // and that method runs only after mCommodityBeanTicket is assigned, so the field
                // is set here.
                String eventParams = StringDecoder.decode(new byte[]{}, new byte[]{});
                QjStatisticHelper.huafeiPageClick(eventParams.equals(mCommodityBeanTicket.commodityType) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));

                // A commodity-type ad runs first, and the ticket overlay opens from its callback.
                RetainPopupManager.getInstance().showCommodityAd(this, mCommodityBeanTicket.commodityType,
                        () -> {
                    showPhonePayTicketView();
                });
            }
        }

    }
    /**
     * 调起支付页面
     *
     */
    private void payPhone(QjPriceBean bean, QjPhoneCouponBean couponBean) {

        // Shows a short toast and stops when the phone overlay is missing.
        if (mPhonePayView == null) {
            ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // With no selected price the overlay is shown with whatever data it already held.
        if (bean != null) {
            String phone = binding.paycenterPhoneEt.getEditableText().toString().replace(" ", "");
            String phone_tips = binding.paycenterPhoneTips.getText().toString();
            // The error state is found by comparing the tip text with the error string that the
            // check observer writes.
            if (TextUtils.isEmpty(phone) || phone_tips.equals(getResources().getString(R.string.paycenter_price_phone_error))) {
                ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            mPhonePayView.setData(bean, phone, couponBean);
            showPhonePayView();
        } else {
            showPhonePayView();
        }
        return;
    }

    /**
     * 刷新价格
     *
     */
    private void refreshPrice() {
        // The unparsable price case leaves price at 0. With a coupon the shown price is usePrice
        // minus the coupon's price, so 50 and 5 give 45; without one the parsed price is
        // truncated, so 49.9 shows 49.
        QjPhoneCouponBean couponBean = adapter.getCurrentHoldMaxCoupon();
        QjPriceBean priceBean = adapter.getSelectSingle();
        if (priceBean != null) {
            float price = 0.0f;
            try {
                price = Float.parseFloat(priceBean.price);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The original price is shown as a truncated integer after a decoded prefix.
            binding.tvPriceOrigin.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + (int)price);


            if (couponBean != null) {
                binding.tvPrice.setText("" + (int) (couponBean.getUsePrice() - couponBean.getPrice()));
            } else {
                binding.tvPrice.setText("" + (int) (price));
            }
        }
    }

    /**
     * 是否展示优惠卷
     *
     */
    private void showCoupon() {
        // Picks one of three exclusive panels: no coupon, a coupon that can be received
        // (getReceive() is 1), or a held coupon with its amount and count. This uses
        // getCurrentMaxCoupon, while refreshPrice uses getCurrentHoldMaxCoupon.
        QjPhoneCouponBean couponBean = adapter.getCurrentMaxCoupon();
        if (couponBean == null) {

            binding.rlCouponNothing.setVisibility(View.VISIBLE);
            binding.rlCouponExist.setVisibility(View.GONE);
            binding.rlCouponReceive.setVisibility(View.GONE);

        } else if (couponBean.getReceive() == 1) {

            binding.rlCouponNothing.setVisibility(View.GONE);
            binding.rlCouponExist.setVisibility(View.GONE);
            binding.rlCouponReceive.setVisibility(View.VISIBLE);
            binding.tvCouponReceive.setText("" + (int) couponBean.getPrice());


        } else {

            binding.rlCouponNothing.setVisibility(View.GONE);
            binding.rlCouponExist.setVisibility(View.VISIBLE);
            binding.rlCouponReceive.setVisibility(View.GONE);

            binding.tvCouponExist.setText("" + (int) couponBean.getPrice());

            // The coupon count is followed by a decoded suffix.
            binding.tvCouponNum.setText(couponBean.getCouponNum() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The price is recomputed whenever the coupon panels change.
        refreshPrice();

    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and dismisses any open dialogs when the screen is destroyed.
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        if (null != mDialogHelper) {
            mDialogHelper.dismissAll();
        }
    }

    /**
     * 屏蔽菜单键，拦截返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed without any action.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first back event is intercepted; repeats go to the default handling.
            if (event.getRepeatCount() == 0) {
                try {
                    // A screen that is already finishing keeps the default back behavior;
                    // otherwise the retain dialog decides. An exception falls through to super.
                    if (this.isFinishing()) {
                        return super.onKeyDown(keyCode, event);
                    } else {
                        showRetainDialog();
                        return true;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return super.onKeyDown(keyCode, event);
    }


    private void showRetainDialog() {

        // Reads a cached flag and two ad switches, all under decoded keys. When the second switch
        // is off the screen closes at once.
        boolean isUserA = CacheStore.getInstance()
                .getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        boolean isHfAd = AdRequester.getInstance()
                .isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (!AdRequester.getInstance()
                .isEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            finish();
            return;
        }

        // The ad retain flow runs only when its switch is on and the cached flag is false: staying
        // refreshes the data and leaving closes the screen.
        if (isHfAd && !isUserA) {
            RetainPopupManager.getInstance().showHfRetainAd(this, new PageAdCallback() {
                @Override
                public void onStay() {
                    requestData();
                }

                @Override
                public void onLeave() {
                    finish();
                }

                @Override
                public void onMessage(String msg) {
                    PageAdCallbackDefaults.onMessage(this, msg);
                }

            });
        } else {
            // In the fallback dialog only cancel closes the screen; dismiss and confirm do
            // nothing.
            mDialogHelper.showRetain(new PayDialogManager.PayDialogCallback() {
                @Override
                public void onDismiss() {

                }

                @Override
                public void onConfirm() {

                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }
    }

    /**
     * The reason goes under a decoded key, and onLoginEvent later compares the event's fromSource
     * against the known reasons.
     */
    public void startLoginActivity(Context context, String reason) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle extKeys = new Bundle();
        extKeys.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), reason);
        intent.putExtras(extKeys);
        context.startActivity(intent);
    }

    /**
     * Any no-ad event triggers a data refresh.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent event) {
        requestData();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent loginEvent) {
        // Only successful logins are handled; depending on the source, the data is refreshed or
        // the order list is opened.
        if (loginEvent.flag) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loginEvent.fromSource)) {
                LogUtil.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestData();

            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loginEvent.fromSource)) {
                OrderListNavigator.getInstance().openOrderList(this, "");
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(loginEvent.fromSource)) {
                requestData();
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Marks the screen as paused so updateAd stops refreshing.
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Marks the screen as resumed, then reports the page view and sets the page id.
        isResume = true;
        QjStatisticHelper.huafeiPageShow();
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 获取开关配置
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errorCode) {
            }
        });

        // The ad SDK is started on every resume, and both success and failure trigger requestData,
        // so each resume reloads the data once init reports.
        AdManager.getInstance().initSdk(this,
                "", new AdInitCallback() {
                    @Override
                    public void onSuccess() {
                        requestData();
                    }

                    @Override
                    public void onFailed(int code, @Nullable String msg) {
                        requestData();
                    }
                });
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        // Ad updates refresh the data only while the screen is resumed.
        if (!isResume) {
            return;
        }
        requestData();
    }

    /**
     * Acts only when the overlay is hidden: anim_view animates a decoded property from its current
     * height to 0, and a show statistic is recorded.
     */
    private void showPhonePayView() {
        if (mPhonePayView.getVisibility() != View.VISIBLE) {
            mPhonePayView.setVisibility(View.VISIBLE);
            View animView = mPhonePayView.findViewById(R.id.anim_view);
            ObjectAnimator.ofFloat(animView,
                    StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{animView.getHeight(), 0f})
                    .start();
            mPhonePayView.addShowStatistic();
        }
    }

    /**
     * The price comes from the adapter's ticket entry, and the commodity from
     * mCommodityBeanTicket. The data is reset even when the overlay is already visible, but the
     * animation and statistic run only when it was hidden.
     */
    private void showPhonePayTicketView() {
        if (mTicketPayView == null) {
            ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        QjPriceBean priceBean = adapter.getTicketBean();
        if (priceBean != null) {
            mTicketPayView.setData(priceBean, mCommodityBeanTicket);
            if (mTicketPayView.getVisibility() != View.VISIBLE) {
                mTicketPayView.setVisibility(View.VISIBLE);
                View animView = mTicketPayView.findViewById(R.id.anim_view);
                ObjectAnimator.ofFloat(mTicketPayView.findViewById(R.id.anim_view),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{animView.getHeight(), 0f})
                        .start();
                mTicketPayView.addShowStatistic();
            }
        }
    }

    /**
     * Opens the ticket overlay with the given commodity instead of mCommodityBeanTicket, using its
     * first price whose sellOut matches a decoded constant. It does nothing for a null bean, an
     * empty price list or no match.
     */
    private void showPhonePayTicketViewFromIntent(QjCommodityBean bean) {
        if (bean == null) {
            return;
        }
        List<QjPriceBean> priceBeanList = bean.commodityPriceList;
        if (priceBeanList == null || priceBeanList.isEmpty()) {
            return;
        }
        if (mTicketPayView == null) {
            ToastUtil.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        QjPriceBean priceBean = null;
        List<QjPriceBean> list = bean.commodityPriceList;
        for (QjPriceBean entity : list) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(entity.sellOut)) {
                priceBean = entity;
                break;
            }
        }
        if (null != priceBean) {
            mTicketPayView.setData(priceBean, bean);
            if (mTicketPayView.getVisibility() != View.VISIBLE) {
                mTicketPayView.setVisibility(View.VISIBLE);
                View animView = mTicketPayView.findViewById(R.id.anim_view);
                ObjectAnimator.ofFloat(mTicketPayView.findViewById(R.id.anim_view),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{animView.getHeight(), 0f})
                        .start();
                mTicketPayView.addShowStatistic();
            }
        }
    }
}
