/*
 * Shared base for the luck-draw web screens. It owns one web interface, loads whatever address a
 * subclass returns from getUrl, and forwards the activity's pause, resume and destroy to it.
 * Subclasses call super.initView first, which creates the interface and starts loading, and then
 * call addWebView to put its view into a container. The activity also serves as the web callback,
 * so back requests from the page close the screen and jsCallback can push named calls into the
 * page.
 */
package com.module.luckdraw.activity;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;

import unnamed.StringDecoder;
import unnamed.WebAppCallback;
import unnamed.WebInterface;
import unnamed.WebManager;

public abstract class QjBaseLuckdrawActivity<T extends ViewDataBinding> extends BaseBusinessActivity<T> implements WebAppCallback {
    /**
     * Stays null until initWebView runs. The lifecycle and callback methods check it, so they do
     * nothing if the activity is paused, resumed or destroyed before initView.
     */
    private WebInterface mWebInterface = null;

    public abstract String getUrl();

    @Override
    public abstract String getPageSource();

    /**
     * 将webview添加到容器中去
     */
    public void addWebView(ViewGroup webviewLlyt) {
        // A null container is silently ignored. Any other container depends on mWebInterface
        // already being created by initView.
        if (webviewLlyt == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webviewLlyt.addView(mWebInterface.getWebView(), layoutParams);
    }

    @Override
    public void initView() {
        initWebView();
    }

    public void initWebView() {
        // Registering this activity as the callback is what routes back requests from the page to
        // onActivityBack and supplies getCurActivity.
        mWebInterface = WebManager.getInstance().createWebInterface(this);
        mWebInterface.setWebAppCallback(this);

        //加载H5
        String url = getUrl();
        if (TextUtils.isEmpty(url)) {
            new Throwable(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        mWebInterface.loadUrl(url);

    }

    /**
     * JS回调
     */
    public void jsCallback(String name, String params) {
        // Does nothing before initWebView, so an early call is simply dropped.
        if (mWebInterface != null) {
            mWebInterface.jsCallback(name, params);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁webview
        if (mWebInterface != null) {
            mWebInterface.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebInterface != null) {
            mWebInterface.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebInterface != null) {
            mWebInterface.onResume();
        }
    }

    @Override
    public void onActivityBack(int indexType) {
        //Activity返回被拦截
        finish();
    }

    @Nullable
    @Override
    public ComponentActivity getCurActivity() {
        return this;
    }

    @Override
    public void onWebviewBack() {
    }
}
