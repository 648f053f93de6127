/*
 * Base for fragments that show one web page in an embedded web view. initData creates the web
 * interface from the factory, registers this fragment as its callback and loads the URL from
 * getUrl; subclasses then place the view with addWebView. Pause, resume and destroy are forwarded
 * to the web interface, and onResume also reloads the page from getUrl each time. addWebView,
 * reload and these lifecycle methods do nothing with the web view while mWebInterface is null.
 */
package com.module.luckdraw.fragment;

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
import unnamed.WebViewFactory;

/**
 * <pre>
 *     @desc : 公共webview的页面，都可以在这里继承
 *
 * </pre>
 */
public abstract class QjBaseLuckDrawFragment<P extends BasePresenter2> extends AppBaseFragment<P> implements WebAppCallback {

    /**
     * URL last read from getUrl, in initWebView or onResume; reload reuses it.
     */
    private String mURL;
    private WebInterface mWebInterface = null;

    public void addWebView(ViewGroup viewGroup) {
        if (viewGroup == null || mWebInterface == null){
            return;
        }
        // -1 is MATCH_PARENT for width and height, so the web view fills the container.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                -1,
                -1);
        // Must run after initWebView, or mWebInterface is still null and the early return above
        // adds nothing.
        viewGroup.addView(mWebInterface.getWebView(), layoutParams);
    }

    /**
     * 子类实现
     */
    public abstract String getUrl();

    @Override
    public abstract void setupFragmentComponent(AppComponent appComponent);

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWebView();
    }

    /**
     * 初始化webview
     */
    public void initWebView() {
        // Any exception from creating, registering or loading is printed and swallowed; if
        // creation succeeded before the failure, mWebInterface stays set and the lifecycle methods
        // still reach it.
        try {
            mWebInterface = WebViewFactory.getInstance().createWebInterface(requireActivity());
            mWebInterface.setWebAppCallback(this);
            mURL = getUrl();
            if (TextUtils.isEmpty(mURL)){
                Throwable throwable = new Throwable(StringDecoder.decode(new byte[]{}, new byte[]{}));

            }
            mWebInterface.loadUrl(mURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 页面要实现
     */
    @Override
    public abstract ComponentActivity getCurActivity();

    @Override
    public void onActivityBack(int status) {
        // Every back status, whatever its value, finishes the host activity.
        requireActivity().finish();
    }

    @Override
    public void onWebviewBack() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mWebInterface != null){
            mWebInterface.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebInterface != null){
            mWebInterface.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebInterface != null){
            // Reading getUrl again on each resume reloads the page and picks up any change in the
            // URL.
            mURL = getUrl();
            mWebInterface.loadUrl(mURL);
            mWebInterface.onResume();
        }
    }

    @Override
    public abstract String getPageSource();

    @Override
    public abstract void setData(Object data);

    /**
     * 重新加载当前的 h5 页面
     */
    public void reload() {
        if (mWebInterface == null){
            return;
        }
        //地址不为空 就可以刷新
        if (!TextUtils.isEmpty(mURL)){
            // Loads mURL as stored by the latest initWebView or onResume, without calling getUrl
            // again.
            mWebInterface.loadUrl(mURL);
        }
    }
}
