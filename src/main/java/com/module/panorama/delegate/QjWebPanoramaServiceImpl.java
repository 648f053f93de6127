/*
 * Web panorama service registered with ARouter under its route path; it gates ad display and the
 * pay view on whether a scene or type string matches either of two decoded constants. For scenes
 * that don't match, showPanoramaAd does nothing and requestPanoramaAd reports success at once.
 * init does no setup, so the other methods need no earlier call.
 */
package com.module.panorama.delegate;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.webviewservice.OsWebPanoramaService;
import com.module.panorama.widget.QjWebPanoramaPayLayout;

import unnamed.AdCallback;
import unnamed.AdDialogController2;
import unnamed.PanoramaCallback;
import unnamed.StringDecoder;

@Route(path = "/webPage111/WebPanoramaService")
public class QjWebPanoramaServiceImpl implements OsWebPanoramaService {
    @Override
    public void init(Context context) {

    }

    /**
     * TextUtils.equals compares null-safely, so a null type gives a boolean result instead of
     * throwing.
     */
    public final boolean isPanoramaType(String type) {
        return TextUtils.equals(type, StringDecoder.decode(new byte[] {}, new byte[] {}))
                || TextUtils.equals(type, StringDecoder.decode(
                new byte[] {}, new byte[] {}));
    }


    @Override
    public void showPanoramaAd(ComponentActivity activity, String scene) {
        if (isPanoramaType(scene)) {
            AdDialogController2.getInstance().showAdIfEnabled(activity);
        }
    }

    @Override
    public void requestPanoramaAd(ComponentActivity activity, String scene, PanoramaCallback panoramaCallback) {
        if (isPanoramaType(scene)) {
            // The anonymous callback forwards the ad result, checking panoramaCallback for null
            // each time because the caller may pass none.
            AdDialogController2.getInstance().showAdWithCallback(activity, new AdCallback() {
                @Override
                public void onSuccess() {
                    if (panoramaCallback != null) {
                        panoramaCallback.onSuccess();
                    }
                }

                @Override
                public void onFailure() {
                    if (panoramaCallback != null) {
                        panoramaCallback.onFailure();
                    }
                }
            });
        } else {
            // Scenes that are not panorama scenes need no ad, so they count as an immediate
            // success.
            if (panoramaCallback != null) {
                panoramaCallback.onSuccess();
            }
        }
    }

    @NonNull
    @Override
    public View createPayView(@NonNull ComponentActivity activity, String url, String type) {
        // A null url is replaced with a decoded default before it reaches the layout, and the type
        // check decides the boolean flag passed along with it.
        return new QjWebPanoramaPayLayout(activity, url == null
                ? StringDecoder.decode(new byte[] {}, new byte[] {}) : url,
                isPanoramaType(type));
    }
}
