/*
 * Base fragment that hosts a web page: in initData it asks WebViewManager for a WebInterface tied
 * to the host activity, registers itself as that interface's WebAppCallback, and loads the URL
 * returned by the subclass's getUrl. Subclasses call addWebView to place the interface's view into
 * their own container once it exists, and the fragment forwards pause, resume and destroy to the
 * interface. The URL read at init is kept so reload can load it again.
 */
package com.pridenor.weather.webview.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

import unnamed.AppComponent;
import unnamed.BasePresenter2;
import unnamed.StringDecoder;
import unnamed.WebAppCallback;
import unnamed.WebInterface;
import unnamed.WebViewManager;

/**
 * 功能描述：Webview  Fragment基类
 */
public abstract class QjBaseWebViewFragment<P extends BasePresenter2> extends AppBaseFragment<P> implements WebAppCallback {

    @Override
    public abstract void setupFragmentComponent(AppComponent appComponent);

    @Override
    public abstract void setData(Object data);

    /**
     * Null until initWebView creates it; addWebView, reload and the lifecycle overrides check for
     * null, so calls made before initData or after a failed creation do nothing.
     */
    private WebInterface mWebInterface = null;

    /**
     * Read from getUrl once in initWebView and reused by reload, so a later change in what getUrl
     * returns is not picked up.
     */
    private String mURL;

    public abstract String getUrl();

    /**
     * Needs initData to have run first, otherwise there is no web view yet and nothing is added;
     * the view fills the container in both directions.
     */
    public void addWebView(ViewGroup mLLWebview) {
        if (mLLWebview == null || mWebInterface == null) {
            return;
        }
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        mLLWebview.addView(mWebInterface.getWebView(), lp);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWebView();
    }

    public void initWebView() {
        // Any exception from creating the interface or loading is printed and swallowed; if
        // creation throws, mWebInterface stays null and later calls are ignored.
        try {
            mWebInterface = WebViewManager.getInstance().createWebInterface(requireActivity());
            mWebInterface.setWebAppCallback(this);
            mURL=getUrl();
            if(TextUtils.isEmpty(mURL)){
                new Throwable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            mWebInterface.loadUrl(mURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The type argument is ignored and the whole host activity is closed.
     */
    @Override
    public void onActivityBack(int type) {
        requireActivity().finish();
    }

    @Override
    public void onWebviewBack() {

    }

    @Override
    public abstract ComponentActivity getCurActivity();

    @Override
    public void onDestroy() {
        super.onDestroy();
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

    /**
     * 功能描述：重新请求
     */
    public void reload() {
        if (mWebInterface == null) {
            return;
        }
        // Does nothing while the cached URL is null or empty.
        if(TextUtils.isEmpty(mURL)){
            return;
        }
        mWebInterface.loadUrl(mURL);
    }

    @Override
    public abstract String getPageSource();
}
