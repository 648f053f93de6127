/*
 * Drives a pay panel. It fills a horizontal price list from a commodity fetched by payType and
 * lets the user pick a price. A click on the Wxpay or Alipay row sets payChannel and then either
 * opens login or submits a one-time order. The order result starts the matching pay launcher,
 * whose callback stores tradeNo. A later QjPayEvent on the main thread reports success to the
 * PayListener after one second, or shows a toast on failure. Statistic calls go with the popup
 * display, each click and each price choice.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.utils.EventBusExtKt;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.zalrilor.libary.utils.TsNetworkUtils;
import com.module.core.pay.QjSpaceItemDecoration;
import com.module.core.pay.adapter.QjPriceItemAdapter;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjActivityPayLayoutBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayResultBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjPayEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class PayDialogPresenter implements PayView, View.OnClickListener{

    public ComponentActivity activity = null;
    /**
     * Set by the constructor: true for the one taking a binding, false for the one that inflates
     * its own layout.
     */
    public boolean vipMode;

    public QjActivityPayLayoutBinding binding;
    public QjPriceItemAdapter priceAdapter = null;
    public String statisticPage = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String entrySource;
    /**
     * Order number from the pay launcher callback, passed on to PayListener.onPay; null until that
     * callback runs.
     */
    public String tradeNo;

    public List<QjPriceBean> priceList = new ArrayList<>();
    /**
     * The price that submitOrder sends; while it is null, submitOrder does nothing.
     */
    public QjPriceBean selectedPrice = null;
    /**
     * Position of the selected price in priceList, used to scroll the list. It keeps its last
     * value if selectPrice finds no matching id.
     */
    public int selectedIndex = 0;
    /**
     * Overwritten by each pay-row click just before login or submit, and read by submitOrder.
     */
    public String payChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String payType = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Taken from the loaded commodity's id and attached to each statistic call; 0 until a
     * commodity arrives.
     */
    public int commodityId = 0;
    public PayListener listener;

    // Uses an already inflated layout; the title follows the pay type instead of the commodity
    public PayDialogPresenter(ComponentActivity activity, QjActivityPayLayoutBinding binding, String entrySource, PayListener listener ,String payType) {

        this.activity = activity;
        this.entrySource = entrySource;
        this.vipMode = true;
        this.listener = listener;
        this.payType = payType;
        this.statisticPage = StringDecoder.decode(new byte[]{}, new byte[]{});
        this.binding = binding;
        if (!PayChannelConfig.getInstance().isWxPayEnabled()){
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }
        if (!PayChannelConfig.getInstance().isAlipayEnabled()){
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }
        // initPriceList has to create priceAdapter before loadCommodity, because showCommodity
        // refreshes the list only when the adapter exists. Event registration comes last.
        initPriceList();
        initListeners();
        loadCommodity();
        EventBusExtKt.registerEventBus(activity, this);
    }
    public PayDialogPresenter(ComponentActivity activity, String entrySource, PayListener listener) {

        this.activity = activity;
        this.entrySource = entrySource;
        this.vipMode = false;
        this.listener = listener;
        statisticPage = StringDecoder.decode(new byte[]{}, new byte[]{});
        // This constructor inflates its own layout, so the caller gets it from getView.
        binding = QjActivityPayLayoutBinding.inflate(LayoutInflater.from(activity));
        if (!PayChannelConfig.getInstance().isWxPayEnabled()){
            binding.payWxpayRlyt.setVisibility(View.GONE);
        }
        if (!PayChannelConfig.getInstance().isAlipayEnabled()){
            binding.payAlipayRlyt.setVisibility(View.GONE);
        }
        initPriceList();
        initListeners();
        loadCommodity();
        EventBusExtKt.registerEventBus(activity, this);
    }
    @Override
    public View getView() {
        // Each call resets the root's layout params so it fills its parent in both directions.
        View rootView = binding.getRoot();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(layoutParams);
        return rootView;
    }

    public void loadCommodity() {
        // showCommodity gets whatever the callback delivers, including null, which it turns into a
        // toast.
        PayApiFacade.fetchCommodity(payType, new CommodityCallback() {
            @Override
            public void onCommodityLoaded(QjCommodityBean commodity) {
                showCommodity(commodity);
            }
        });
    }

    private void notifyPayResult() {
        // The first argument is the literal 1. tradeNo may still be null if no launcher callback
        // has run.
        if (listener != null) listener.onPay(1, tradeNo);
    }
    public PayOrderCallback payResultCallback = new PayOrderCallback() {
        @Override
        public void onPayResult(QjPayResultBean result) {
            // A null result ends the flow silently. Otherwise result.msg goes to the Alipay
            // launcher when isAlipay is true, and to the Wxpay launcher in every other case.
            if (result == null) return;
            if (result.isAlipay()){
                PayLauncher.launchAlipay(activity, result.msg, new PayLauncher.PayStringCallback() {
                    @Override
                    public void onResult(String orderNo) {
                        // Stores the order number for notifyPayResult and records the submitted
                        // order with the current commodityId.
                        tradeNo = orderNo;
                        QjStatisticHelper.goodsOrderSubmit(statisticPage, entrySource, orderNo,commodityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }else {
                PayLauncher.launchWxPay(activity, result.msg, new PayLauncher.PayStringCallback() {
                    @Override
                    public void onResult(String orderNo) {
                        tradeNo = orderNo;
                        QjStatisticHelper.goodsOrderSubmit(statisticPage, entrySource, orderNo, commodityId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }

        }
    };
    @Override
    public void submitOrder() {
        QjPriceBean priceBean = selectedPrice;
        // Sends the channel set by the last pay-row click, together with the selected price's id
        // and its commodityInfoId.
        if (priceBean != null) {
            PayApiFacade.payOnce(payChannel, priceBean.id, priceBean.commodityInfoId, payResultCallback);
        }
    }

    public final void initPriceList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.payCommodityRecyclerview.setLayoutManager(linearLayoutManager);
        // Puts a 6dp gap between price items, converted to pixels.
        int spacing = DimenUtils.dpToPx(activity, 6);
        binding.payCommodityRecyclerview.addItemDecoration(new QjSpaceItemDecoration(spacing));
        // The adapter starts on the empty priceList; showCommodity later hands it the fetched list
        // through replace.
        priceAdapter = new QjPriceItemAdapter(priceList);
        priceAdapter.setItemCallback(new PriceSelectListener() {
            @Override
            public void onPriceSelected(QjPriceBean priceBean) {
                selectPrice(priceBean);
            }

            @Override
            public void onCommoditySelected(QjCommodityBean commodity) {
                // Commodity selection falls through to the interface's default method.
                PriceSelectListener.super.onCommoditySelected(commodity);
            }
        });
        binding.payCommodityRecyclerview.setAdapter(priceAdapter);
    }

    public final void initListeners() {
        binding.payClose.setOnClickListener(this);
        binding.payWxpayRlyt.setOnClickListener(this);
        binding.payAlipayRlyt.setOnClickListener(this);
        // Only the protocol link acts; a click on the policy link does nothing.
        ProtocolTextHelper.highlightLink(binding.payProtocalDesc, StringDecoder.decode(new byte[]{}, new byte[]{}), new ProtocolClickListener() {
            @Override
            public void onUserProtocolClick() {
                PayChannelConfig.getInstance().openPayProtocol();
            }

            @Override
            public void onUserPolicyClick() {
            }
        });

    }

    public final void showCommodity(QjCommodityBean commodityBean) {
        // A null commodity stops before any change. A null price list stops after the title is
        // set, with no selection, list refresh or statistic.
        if (commodityBean == null) {
            ToastUtil.showCentered(activity.getResources().getString(R.string.toast_no_goods));

            return;
        }
        if (vipMode && activity != null){
            // payType is compared with two decoded constants. If it matches neither, the title
            // keeps its current text.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payType)) {
                if (QjUserCenter.getInstance().isVips) {
                    binding.payTitle.setText(activity.getResources().getString(R.string.os_vip_renew_title));
                } else {
                    binding.payTitle.setText(activity.getResources().getString(R.string.os_vip_title));
                }
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(payType)) {
                if (QjUserCenter.getInstance().isAdVips) {
                    binding.payTitle.setText(activity.getResources().getString(R.string.os_ad_vip_renew_title));
                } else {
                    binding.payTitle.setText(activity.getResources().getString(R.string.os_ad_vip_title));
                }
            }
        }else {
            binding.payTitle.setText(commodityBean.commodityTitle);
        }
        // The field now points to the commodity's own list, so the selection flags below are
        // written into those beans.
        priceList = commodityBean.commodityPriceList;
        if (priceList == null){
            ToastUtil.showCentered(activity.getResources().getString(R.string.toast_no_goods));

            return;
        }

        // The first default or already selected price wins; otherwise the first price is selected
        boolean hasSelected = false;
        for (QjPriceBean priceBean : priceList) {
            // Example: with isDefault values 0, 1, 1 and no beans selected beforehand, the loop
            // stops at the second price, and the third keeps its old selected flag.
            if (priceBean.isDefault == 1) {
                priceBean.selected = true;
            }
            if (priceBean.selected) {
                hasSelected = true;
                selectedPrice = priceBean;
                break;
            }
        }
        if (!hasSelected) {
            // An empty list leaves selectedPrice at its previous value.
            if (priceList.size() > 0) {
                selectedPrice = priceList.get(0);
                selectedPrice.selected = true;
            }
        }
        if (priceAdapter != null) {
            priceAdapter.replace(priceList);
        }
        commodityId = commodityBean.id;
        // The statistic reads the title text that was just set.
        QjStatisticHelper.paidPopupShow(statisticPage, binding.payTitle.getText().toString(), entrySource,commodityId);

    }
    public void openLogin(Context context ,String from) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        // from is stored in the bundle under a decoded key for the login screen.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
        intent.putExtras(bundle);
        context.startActivity(intent);
        QjPageId qjPageId = QjPageId.getInstance();
        QjStatisticHelper.signInPageShow(qjPageId.getPageId());
    }
    public final void trackPayClick(String element) {
        QjStatisticHelper.paidPopupClick(statisticPage, element, binding.payTitle.getText().toString(), entrySource, commodityId);
    }
    public final void selectPrice(QjPriceBean priceBean) {
        // Beans are matched by id, not by reference. With duplicate ids, every match is marked
        // selected and the last match sets selectedIndex.
        for (QjPriceBean priceBean1 : priceList) {
            if (priceBean1.id == priceBean.id) {
                selectedIndex = priceList.indexOf(priceBean1);
                priceBean1.selected = true;
            } else {
                priceBean1.selected = false;
            }
        }
        // selectedPrice takes the passed bean even if only an equal id, not this object, is in
        // priceList.
        selectedPrice = priceBean;
        binding.payCommodityRecyclerview.smoothScrollToPosition(selectedIndex);
        // Redraws every row so the old selection is cleared on screen.
        priceAdapter.notifyDataSetChanged();
        QjStatisticHelper.paidPopupClick(statisticPage, StringDecoder.decode(new byte[]{}, new byte[]{}) + priceBean.price, binding.payTitle.getText().toString(),entrySource,commodityId);
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Clicks that ClickThrottle judges too fast are dropped, after Tracker has already
        // recorded them.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == binding.payClose.getId()) {
            trackPayClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (listener != null) listener.onClose();
        } else if (id == binding.payWxpayRlyt.getId()) {
            trackPayClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Without a network, a toast shows and payChannel stays unchanged.
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                ToastUtil.showCentered(activity.getResources().getString(R.string.toast_no_net_tips));

                return;
            }

            payChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
            // If the user is not logged in, the login screen opens and no order is sent on this
            // click.
            if (!QjUserCenter.getInstance().isLogin()) {
                openLogin(activity,StringDecoder.decode(new byte[]{}, new byte[]{}));

            }else {
                submitOrder();
            }
        } else if (id == binding.payAlipayRlyt.getId()) {
            trackPayClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(activity)) {
                ToastUtil.showCentered(activity.getResources().getString(R.string.toast_no_net_tips));

                return;
            }
            payChannel = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!QjUserCenter.getInstance().isLogin()) {
                openLogin(activity,StringDecoder.decode(new byte[]{}, new byte[]{}));


            }else {
                submitOrder();
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsPayEvent(QjPayEvent event) {
        // On success, notifyPayResult runs after 1000 ms through a Handler on the current thread's
        // looper, which is the main thread given the subscriber mode. The user service, if found,
        // is told about the success right away.
        if (event.flag) {
            new Handler().postDelayed(() -> notifyPayResult(), 1000);
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
            if (userService != null) {
                userService.onPaySuccess(activity);
            }
        } else {
            // On failure only a toast shows, and the listener is not called.
            ToastUtil.showCentered(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
