/*
 * Shows a web page inside a fragment: initData creates a WebInterface for the host activity,
 * registers the fragment as its callback and loads the address the subclass returns from getUrl. A
 * subclass places the web view on screen by calling addWebView after that setup, because before it
 * mWebInterface is null and the call adds nothing. The fragment's pause, resume and destroy are
 * passed on to the WebInterface. reload fetches getUrl again and loads it only when it is
 * non-empty.
 */
package com.module.shopping.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;

import com.comm.common_sdk.base.fragment.AppBaseFragment;

import unnamed.StringDecoder;
import unnamed.WebAppCallback;
import unnamed.AppComponent;
import unnamed.WebInterface;
import unnamed.BasePresenter2;
import unnamed.WebManager;

public abstract class QjBaseShoppingFragment<P extends BasePresenter2> extends AppBaseFragment<P> implements WebAppCallback {

    /**
     * Null until initWebView creates it; the lifecycle methods, addWebView and reload all check it
     * first, so they do nothing if creation failed.
     */
    private WebInterface mWebInterface = null;

    private String mURL;

    public abstract String getUrl();

    @Override
    public abstract ComponentActivity getCurActivity();

    @Override
    public abstract String getPageSource();

    public void addWebView(ViewGroup parentView) {
        if (parentView != null && mWebInterface != null) {
            // MATCH_PARENT in both directions makes the web view fill parentView.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            parentView.addView(mWebInterface.getWebView(), params);
        }
    }

    @Override
    public abstract void setupFragmentComponent(AppComponent appComponent);

    @Override
    public abstract void setData(@Nullable Object data);

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWebView();
    }

    public void initWebView() {
        // Any exception during creation or loading is printed and swallowed, so the fragment keeps
        // running with mWebInterface null, or set but with no page loaded.
        try {
            mWebInterface = WebManager.getInstance().createWebInterface(requireActivity());
            mWebInterface.setWebAppCallback(this);
            mURL = getUrl();
            if (TextUtils.isEmpty(mURL)) {
                new Throwable(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            mWebInterface.loadUrl(mURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWebviewBack() {
    }

    @Override
    public void onActivityBack(int from) {
        // Any back request from the web layer finishes the whole host activity, whatever the from
        // value.
        requireActivity().finish();
    }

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
            mURL = getUrl();
            mWebInterface.onResume();
        }
    }

    public void reload() {
        if (mWebInterface == null) {
            return;
        }
        mURL = getUrl();
        // A null or empty address is skipped, so the page already shown stays in place.
        if (TextUtils.isEmpty(mURL)) {
            return;
        }
        mWebInterface.loadUrl(mURL);
    }

}
