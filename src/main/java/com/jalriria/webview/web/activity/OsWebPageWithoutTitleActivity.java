/*
 * Shows a full-screen web view made by WebViewManager and loads the intent's data URI into it.
 * Lifecycle events and back presses are forwarded to the WebInterface. The activity registers
 * itself as the page's WebAppCallback: it gives itself as the current activity, its simple class
 * name as the page source, and finishes when the page asks to leave. webInterface exists only from
 * onCreate until onDestroy, which is why every other method checks it for null first.
 */
package com.jalriria.webview.web.activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.WebAppCallback;
import unnamed.WebInterface;
import unnamed.WebViewManager;

/**
 * The web-view module's H5 page without a title bar: the whole screen is the page's web view, loading the address
 * the intent's data carries. The app answers the page's JavaScript through {@link #jsCallback}.
 */
public class OsWebPageWithoutTitleActivity extends AppCompatActivity implements WebAppCallback {

    private WebInterface webInterface;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webInterface = WebViewManager.getInstance().createWebInterface(this);
        // The callback is set before the URL is loaded, so calls the page makes while loading
        // already reach this activity.
        webInterface.setWebAppCallback(this);
        setContentView(webInterface.getWebView());
        // With no intent or no data URI, nothing is loaded and the screen stays an empty web view.
        Uri data = getIntent() == null ? null : getIntent().getData();
        if (data != null) {
            webInterface.loadUrl(data.toString());
        }
    }

    /** Calls the page's JavaScript function {@code name} with {@code params}. */
    public void jsCallback(String name, String params) {
        if (webInterface != null) {
            webInterface.jsCallback(name, params);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page's own history. The activity closes only when there is no web
        // view, or when goBack returns false.
        if (webInterface == null || !webInterface.goBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webInterface != null) {
            webInterface.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webInterface != null) {
            webInterface.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebInterface is destroyed and dropped before super.onDestroy. Any later jsCallback
        // then does nothing.
        if (webInterface != null) {
            webInterface.onDestroy();
            webInterface = null;
        }
        super.onDestroy();
    }

    @Override
    public ComponentActivity getCurActivity() {
        return this;
    }

    @Override
    public String getPageSource() {
        return getClass().getSimpleName();
    }

    @Override
    public void onActivityBack(int indexType) {
        // Every indexType closes the page; the value is not read.
        finish();
    }

    @Override
    public void onWebviewBack() {
    }
}
