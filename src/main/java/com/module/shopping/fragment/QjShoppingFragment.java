/*
 * Shopping tab that shows the web page from ApiEndpoints.getApiHostOverride in the
 * shoppingWebviewLlyt container of its binding. initData reads the binding field that getBindView
 * sets, so getBindView has to run first. initData then lets the base class create and load the web
 * interface, sets the status bar color and dark mode, and attaches the web view. On resume it
 * records a page id and a show statistic. Both initCurrentData and a TsReloadEvent delivered on
 * the main thread reload the page through the base reload.
 */
package com.module.shopping.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.comm.common_res.entity.event.TsReloadEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjShoppingStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.shopping.databinding.QjFragmentShoppingBinding;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.StringDecoder;
import unnamed.ApiEndpoints;
import unnamed.StatusBarHelper;
import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.StatusBarUtils6;

public class QjShoppingFragment extends QjBaseShoppingFragment<BasePresenter2> {
    /**
     * Set by getBindView and read by initData; it stays null until getBindView has run.
     */
    private QjFragmentShoppingBinding binding = null;

    private FragmentActivity mActivity;
    @Override
    public View getBindView(LayoutInflater inflater, ViewGroup container) {
        binding = QjFragmentShoppingBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public String getUrl() {
        return ApiEndpoints.getApiHostOverride();
    }

    @Override
    public @Nullable ComponentActivity getCurActivity() {
        // requireActivity throws IllegalStateException when the fragment is not attached; that
        // case is printed and null is returned in its place.
        try {
            return requireActivity();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public @Nullable String getPageSource() {
        return null;
    }

    @Override
    public void setupView(@Nullable View rootView) {
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base setup runs first, so the WebInterface already exists when addWebView runs
        // below; in the reverse order addWebView would find it null and add nothing.
        super.initData(savedInstanceState);
        mActivity = getActivity();
        StatusBarHelper.setStatusBarColor(mActivity,getResources().getColor(R.color.transparent),0);
        StatusBarUtils6.applyStatusBarDarkMode(mActivity, true, true);
        addWebView(binding.shoppingWebviewLlyt);
    }

    @Override
    public void lazyFetchData() {
    }

    @Override
    public void onStatisticResume(String beforeId, String pageID) {
        // SHOPPING_TAB is a shared static instance and its pageId field is overwritten here, so it
        // keeps the last beforeId for any later reader.
        final QjMainTabItem pageId = QjMainTabItem.SHOPPING_TAB;
        pageId.pageId = beforeId;
        QjStatisticHelper.tabClick(pageId);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // The base onResume runs first, refreshing mURL and resuming the web view, before the page
        // id and show statistic are recorded.
        super.onResume();
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        QjShoppingStatisticHelper.goodsMallChiShow();
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void initCurrentData(int pos) {
        // Every tab position leads to the same reload; pos is not read.
        reload();
    }

    /**
     * MAIN mode delivers the event on the UI thread, where the web view load in reload then runs.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void reloadEvent(TsReloadEvent unused) {
        reload();
    }

}
