/*
 * Builds the same transition, toast, share and status-bar behaviour as the plain base activity on
 * the MVP BaseActivity, with the presenter type bound to BasePresenter2. Subclasses supply
 * initView, initData and setupActivityComponent, and the root view comes from ViewBinder. Unlike
 * the plain base, onCreate does no injection. Here setContentView lets inflation exceptions
 * propagate, so the status bar is styled only after a successful inflation.
 */
package com.comm.common_sdk.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.changan.sky.R;
import com.jess.arms.base.BaseActivity;

import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.ShareBridge;
import unnamed.ToastUtil;
import unnamed.ViewBinder;

/**
 * 重新拓展一个父类的mvp 相关基础设置
 */
public abstract class BaseBusinessPresenterActivity<BasePresenter extends BasePresenter2> extends BaseActivity<BasePresenter> {
    @Override
    public abstract int initView(Bundle savedInstanceState);

    @Override
    public abstract void initData(Bundle savedInstanceState);

    @Override
    public void finish() {
        super.finish();
        // finish plays the reverse slide so the closing screen leaves to the right, mirroring the
        // transition set in onCreate.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.common_activity_slide_in_right, R.anim.common_activity_slide_out_left);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ToastUtil.cancel();
    }

    @Override
    public void onPause() {
        super.onPause();
        // ShareBridge is started when the activity leaves the foreground and stopped when it
        // returns, so the two calls pair up across pause and resume.
        ShareBridge.startShare(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ShareBridge.stopShare(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setStatusBar();
    }

    public void setStatusBar() {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtils6.applyStatusBarDarkMode(this, true, isUseFullScreenMode());
    }

    public boolean isUseFullScreenMode() {
        return false;
    }

    /**
     * The root view is delegated to ViewBinder with the saved state, and its result is returned to
     * BaseActivity as is.
     */
    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return ViewBinder.bind(this, savedInstanceState);
    }

    @Override
    public abstract void setupActivityComponent(AppComponent appComponent);
}
