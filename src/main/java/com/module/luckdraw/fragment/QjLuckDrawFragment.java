/*
 * Luck-draw tab fragment that shows a web page under a transparent status bar. getBindView
 * inflates the data binding; initData runs the base setup, which creates and loads the web view,
 * and then adds that view to the binding's LinearLayout, so getBindView must run first. The URL is
 * the backup API host plus a fixed suffix. The resume, tab-reselect and statistic callbacks record
 * page ids, show events and tab clicks.
 */
package com.module.luckdraw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.changan.sky.R;
import com.component.statistic.QjPageId;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjLuckDrawStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.luckdraw.databinding.QjFragmentLuckdrawBinding;

import unnamed.ApiEndpoints;
import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;

/**
 * 抽奖活动
 */
public class QjLuckDrawFragment extends QjBaseLuckDrawFragment<BasePresenter2> {

    private QjFragmentLuckdrawBinding binding = null;
    private FragmentActivity mActivity;

    @Override
    public View getBindView(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field so initData can reach luckdrawWebviewLlyt later; inflated with no
        // parent.
        binding = QjFragmentLuckdrawBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {}

    @Override
    public void setupView(@Nullable View view) {}

    @Override
    public void setData(@Nullable Object data) {}

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first: it creates the web interface that addWebView below places into
        // luckdrawWebviewLlyt.
        super.initData(savedInstanceState);
        mActivity = getActivity();
        // Uses the activity captured above, which getActivity may return as null if the fragment
        // is detached.
        StatusBarHelper.setStatusBarColor(mActivity, getResources().getColor(R.color.transparent), 0);
        StatusBarUtils6.applyStatusBarDarkMode(mActivity,true,true);

        addWebView(binding.luckdrawWebviewLlyt);
    }

    @Override
    public void lazyFetchData() {}

    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @NonNull
    @Override
    public String getUrl() {
        // Built fresh on each call, so the base onResume loads whatever host getBackupApiHost
        // returns at that moment.
        return ApiEndpoints.getBackupApiHost() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Nullable
    @Override
    public ComponentActivity getCurActivity() {
        return requireActivity();
    }

    @Override
    public void onStatisticResume(String tag, String identify) {
        // The shared LUCK_DRAW_TAB instance is changed in place, so its pageId stays set to tag
        // for any later reader too.
        QjMainTabItem qjMainTabItem = QjMainTabItem.LUCK_DRAW_TAB;
        qjMainTabItem.pageId = tag;
        QjStatisticHelper.tabClick(qjMainTabItem);
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void initCurrentData(int currentIndex) {
        // Selecting this tab again reloads the stored URL through the base reload, which does not
        // call getUrl.
        reload();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The base onResume has already reloaded the page; this sets the current page id and then
        // logs a show event through QjLuckDrawStatisticHelper.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjLuckDrawStatisticHelper.chouJiangJiangChiShow();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
