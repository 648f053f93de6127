/*
 * Base activity that gives screens a shared set of slide transitions, status-bar styling and
 * lifecycle hooks. onCreate injects dependencies and sets the enter animation. setContentView
 * applies a white status bar with dark icons. Pause and resume toggle ShareBridge, and destroy
 * cancels any pending toast.
 */
package com.comm.common_sdk.base.activity;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.changan.sky.R;

import unnamed.DeviceUtils;
import unnamed.ServiceLocator;
import unnamed.ShareBridge;
import unnamed.StatusBarHelper;
import unnamed.StatusBarUtils6;
import unnamed.ToastUtil;

public abstract class BaseBusinessActivity extends AppCompatActivity {

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The orientation is unlocked only on API 26, and only for translucent activities, before
        // super.onCreate applies the activity's settings.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && DeviceUtils.isTranslucent(this)) {
            DeviceUtils.unlockOrientation(this);
        }
        // Injection happens before super.onCreate, so it completes before the framework's creation
        // steps.
        ServiceLocator.getInstance().inject(this);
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
        ShareBridge.startShare(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ShareBridge.stopShare(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        try {
            super.setContentView(layoutResID);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This still runs when inflation threw, because the exception is only printed and not
        // rethrown.
        setStatusBar();
    }

    public void setStatusBar() {
        StatusBarHelper.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarUtils6.applyStatusBarDarkMode(this, true, isUseFullScreenMode());
    }

    /**
     * Subclasses override this to pass full-screen mode into the dark status-bar call; the default
     * is false.
     */
    public boolean isUseFullScreenMode() {
        return false;
    }

}
