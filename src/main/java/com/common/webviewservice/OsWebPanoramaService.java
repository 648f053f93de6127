package com.common.webviewservice;

import com.alibaba.android.arouter.facade.template.IProvider;
import android.view.View;
import androidx.activity.ComponentActivity;

/**
 * x
 */
public interface OsWebPanoramaService extends IProvider {
    void showPanoramaAd(ComponentActivity activity, String scene);

    View createPayView(ComponentActivity activity, String url, String type);
}
