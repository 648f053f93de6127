/*
 * When created on API 23 and above, it starts an activity for a result using an intent built from
 * decoded strings plus this app's package name. When that activity returns, it checks whether
 * drawing overlays is allowed and reports success or failure through the static callback, then
 * closes. The outcome is read from OverlayPermissionUtils.canDrawOverlays, not from the result
 * code.
 */
package com.pridenor.weather.widget.floatwindow;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.RequiresApi;

import com.bytedance.applog.tracker.Tracker;

import unnamed.OverlayPermissionUtils;
import unnamed.PermissionCallback;
import unnamed.StringDecoder;

public class QjFloatActivity extends Activity {

    /**
     * Static, so one callback is shared by every instance and must be set before the activity
     * starts.
     */
    public static PermissionCallback callback;

    @RequiresApi(api = Build.VERSION_CODES.M)
    public final void requestOverlayPermission() {
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setData(Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + getPackageName()));
        startActivityForResult(intent, 756232212);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 756232212 && callback != null) {
            if (!OverlayPermissionUtils.canDrawOverlays(this)) {
                callback.onFail();
            } else {
                callback.onSuccess();
            }
        }
        // finish runs on any result, including other request codes or when no callback is set.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 23) {
            requestOverlayPermission();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch event goes to the applog Tracker first and is then dispatched normally.
        Tracker.dispatchTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
