/*
 * Shows the user's coupons in a vertical list. initView reads an optional title from the launching
 * intent, styles the status bar, gets the QjUserViewModel, builds the adapter, asks the view model
 * for coupons and then observes the coupon LiveData. Each emitted list either switches to the
 * empty layout or, after one coupon type is filtered out, replaces the adapter's data. Every
 * onResume also requests config and initialises the ad SDK.
 */
package com.module.core.pay.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.changan.sky.R;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.module.core.pay.adapter.QjCouponAdapter;
import com.module.core.user.databinding.QjActivityCouponBinding;
import com.module.core.vm.QjUserViewModel;
import com.service.user.bean.QjCouponBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdInitCallback;
import unnamed.AdManager;
import unnamed.CallbackHelper;
import unnamed.ConfigCallback;
import unnamed.ConfigManager2;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;

@Route(path = "/coupon/user")
public class QjCouponActivity extends BaseBusinessActivity<QjActivityCouponBinding> {
    /**
     * Assigned in initView and null until then; initView assigns it before anything reads it.
     */
    public QjUserViewModel mViewModel = null;
    private QjCouponAdapter adapter;

    private void initObserver() {
        // The request is made before this observer is attached, which still works because LiveData
        // hands its latest value to a new observer once the activity is started.
        mViewModel.getCouponData().observe(this, list -> {
            // Null and empty are treated alike. The adapter is not cleared here, so it keeps
            // whatever rows it last received behind the hidden list.
            if (list == null || list.size() == 0) {
                binding.recyclerview.setVisibility(View.GONE);
                binding.noDataLayout.setVisibility(View.VISIBLE);
            } else {
                binding.recyclerview.setVisibility(View.VISIBLE);
                binding.noDataLayout.setVisibility(View.GONE);
                // A new list is built for each emission, so the adapter's data is replaced, not
                // appended. The empty check above runs on the unfiltered list, so if every coupon
                // has the excluded type the list stays visible but shows no rows.
                List<QjCouponBean> couponlist = new ArrayList<>();
                for (QjCouponBean itemQjCouponBean : list) {
                    // skip coupons of the excluded type
                    if (!TextUtils.equals(itemQjCouponBean.getCouponType(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        couponlist.add(itemQjCouponBean);
                    }
                }
                adapter.setNewData(couponlist);
            }
        });
    }

    /**
     * The adapter must exist before the observer fires, because the observer calls setNewData on
     * it. initView calls this first.
     */
    private void initRecyclerView() {
        adapter = new QjCouponAdapter(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String extraTitle = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StatusBarHelper.setStatusBarColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarUtils6.applyStatusBarDarkMode(this, true, true);
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
        // A missing or empty title extra falls back to a decoded default title.
        binding.commonTitleLayout.setTitle(
                TextUtils.isEmpty(extraTitle) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : extraTitle
        ).setBgColor(R.color.transparent);
        initRecyclerView();
        mViewModel.getCouponList();
        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both config callbacks are empty, so the result of this request is not acted on here.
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
                // Inside the anonymous callback, this refers to the AdInitCallback, not the
                // activity.
                CallbackHelper.notifyFailed(this, code, message);
            }
        });
    }
}
