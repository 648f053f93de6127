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

    /** Asks the scene's ad before the panorama opens; the callback hears whether it may open. */
    void requestPanoramaAd(ComponentActivity activity, String scene, unnamed.PanoramaCallback panoramaCallback);
}
