/*
 * Paged list of the user's orders with pull-to-refresh and load-more. initView reads orderType,
 * fromSource and a title from the intent, sets up the title and a right-hand action that shows pay
 * channels, builds the adapter with mCallback, requests page 1, wires the listeners and observes
 * the order LiveData. pageNum and list are shared between the request side and the observer.
 * Refresh and reload set pageNum to 1, and load-more increments it. The observer clears list only
 * when pageNum is 1, then appends the new orders wrapped as QjOrderItemBean. A non-empty
 * fromSource turns on the goods show and click statistics.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.changan.sky.R;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.module.core.pay.adapter.QjOrderAdapter;
import com.module.core.pay.bean.QjOrderBean;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.user.databinding.QjActivityOrderBinding;
import com.module.core.vm.QjUserViewModel;
import com.pridenor.fuqi.wxapi.WeChatFactory;
import com.service.panorama.QjPanoramaService;
import com.service.weather.service.QjWeatherServerDelegate;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdInitCallback;
import unnamed.AdManager;
import unnamed.ApiEndpoints;
import unnamed.CallbackHelper;
import unnamed.ClickGuard;
import unnamed.ClickThrottle;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.FeedbackType;
import unnamed.LoadMoreListener;
import unnamed.OrderActionCallback;
import unnamed.PayChannelConfig;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListener;
import unnamed.ServiceLocator;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;

@Route(path = "/orderList/user")
public class QjOrderListActivity extends BaseBusinessActivity<QjActivityOrderBinding> implements LoadMoreListener, RefreshListener {

    public QjUserViewModel mViewModel = null;
    private QjOrderAdapter adapter;
    /**
     * The same activity, kept so that mCallback's WeChat handler has a FragmentActivity.
     */
    private FragmentActivity mContext;
    /**
     * Page numbers start at 1. The observer reads this to choose between replacing and appending,
     * so it must match the page of the request in flight.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Rows gathered across all loaded pages. The same instance is handed to the adapter on every
     * update.
     */
    private List<QjOrderItemBean> list = new ArrayList<QjOrderItemBean>();

    /**
     * Passed with every getOrderList call to choose which orders are fetched.
     */
    public String orderType = null;
    /**
     * Only checked for emptiness, to decide whether goods statistics are sent.
     */
    public String fromSource = null;

    private void initListener() {
        // Throttled the same way as feedback clicks elsewhere. If the panorama service is missing,
        // the tap does nothing.
        binding.feedback.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickThrottle.isFastClick()) {
                return;
            }
            QjPanoramaService panoramaService = ServiceLocator.getInstance().getService(QjPanoramaService.class);
            if (null != panoramaService) {
                panoramaService.showFeedback(QjOrderListActivity.this, FeedbackType.TYPE_DEFAULT, () -> {
                });
            }
        });

        // Blocks interaction with the list while a refresh is running.
        binding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until a non-empty page arrives; the observer turns it on.
        binding.smartRefreshLayout.setEnableLoadMore(false);

    }


    private void initObserver() {
        mViewModel.getOrderData().observe(this, new Observer<List<QjOrderBean>>() {
            @Override
            public void onChanged(List<QjOrderBean> orderList) {
                // finishRefresh runs first on every emission, so the refresh indicator stops even
                // when the result is empty.
                binding.smartRefreshLayout.finishRefresh();
                if (orderList == null || orderList.size() == 0) {
                    // An empty page 1 shows the no-data layout. An empty later page keeps the rows
                    // already shown and marks the end. For example, with pageSize 10, if page 3
                    // comes back empty, list keeps its 20 rows and the footer shows no more data.
                    if (pageNum == 1) {
                        binding.recyclerview.setVisibility(View.GONE);
                        binding.noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    binding.smartRefreshLayout.finishLoadMore();
                    binding.recyclerview.setVisibility(View.VISIBLE);
                    binding.noDataLayout.setVisibility(View.GONE);
                    // A refresh after two pages resets pageNum to 1, so the 20 old rows are
                    // cleared here and the 10 new ones replace them.
                    if (pageNum == 1) {
                        list.clear();
                    }
                    for (QjOrderBean itemQjOrderBean : orderList) {
                        // Each order is wrapped so the adapter works on QjOrderItemBean rows, with
                        // the order held in orderBean.
                        QjOrderItemBean orderItemBean = new QjOrderItemBean();
                        orderItemBean.orderBean = itemQjOrderBean;
                        list.add(orderItemBean);
                    }
                    adapter.setData(list);
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                    binding.smartRefreshLayout.finishRefresh(true);
                }

            }
        });


    }

    private void initRecyclerView() {
        // mCallback is an instance field initialiser, so it is already set when initView runs
        // this.
        adapter = new QjOrderAdapter(this, getLifecycle(), mCallback);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void initView() {
        mContext = QjOrderListActivity.this;
        Intent intent = getIntent();
        // orderType, fromSource and the title come from three extras with decoded keys. Any of
        // them may be null if the caller did not supply it.
        orderType = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fromSource = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String extraTitle = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarUtils6.applyStatusBarDarkMode(this, true, true);
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
        binding.commonTitleLayout.setTitle(
                TextUtils.isEmpty(extraTitle) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : extraTitle
        ).setBgColor(R.color.transparent);
        // The right-hand action uses ClickGuard.isDoubleClick, not ClickThrottle, to drop repeated
        // taps before showing pay channels.
        binding.commonTitleLayout.getRightTv().setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.commonTitleLayout.getRightTv().setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isDoubleClick()) {
                return;
            }
            PayChannelConfig.getInstance().showChannels();
        });
        initRecyclerView();
        // Page 1 is requested before the observer is attached. LiveData still delivers the latest
        // value when observation starts.
        mViewModel.getOrderList(pageNum, pageSize, orderType);
        initListener();
        initObserver();

    }

    /**
     * 事件监听
     */
    private OrderActionCallback mCallback = new OrderActionCallback() {
        @Override
        public void onWeatherShare(String urlId) {
            QjWeatherServerDelegate weatherService = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
            if (null != weatherService) {
                // The URL is the API host override, a decoded prefix, urlId and a decoded suffix
                // joined together. By Java string concatenation, a null urlId would appear as the
                // text null.
                weatherService.openUrl(ApiEndpoints.getApiHostOverride() + StringDecoder.decode(new byte[]{}, new byte[]{}) + urlId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onWechatContact() {
            // mContext is passed both as the context and as the second argument.
            WeChatFactory.openWithTarget(mContext,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    mContext);
        }

        @Override
        public void onGoodsClick() {
            if (!TextUtils.isEmpty(fromSource)) {
                QjUserPayStatisticHelper.myGoodsClick();
            }
        }

        @Override
        public void onReload() {
            // Only the page number is reset here. The old rows are cleared by the observer when
            // the page 1 result arrives.
            pageNum = 1;
            //重新拉去列表
            if (null != mViewModel) {
                mViewModel.getOrderList(pageNum, pageSize, orderType);
            }
        }
    };

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNum is advanced before the request, so when the result arrives the observer sees a
        // page above 1 and appends.
        pageNum++;
        //拉去列表
        mViewModel.getOrderList(pageNum, pageSize, orderType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        //重新拉去列表
        mViewModel.getOrderList(pageNum, pageSize, orderType);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The goods show statistic is sent on each resume, but only when the screen was opened
        // with a fromSource extra.
        if (!TextUtils.isEmpty(fromSource)) {
            QjUserPayStatisticHelper.myGoodsShow();
        }
        ConfigManager2.getInstance().requestConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errorCode) {

            }
        });
        AdManager.getInstance().initSdk(this, "", new AdInitCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String message) {
                // Here this is the anonymous AdInitCallback, not the activity.
                CallbackHelper.notifyFailed(this, code, message);
            }
        });
    }
}
