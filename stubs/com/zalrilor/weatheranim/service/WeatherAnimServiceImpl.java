/* Stand-in for the weather animation module's service: the animated skies (the module's own scenes and art) cannot
   be had here, so the view is a plain, still FrameLayout. It keeps what the pages set (sky, night, enabled, paused)
   and, as the module does, tells the page's callback each new sky so that the title bar follows it. */
package com.zalrilor.weatheranim.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalrilor.weatheranim.bean.AnimCallback;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;

@Route(path = "/weatherAnim/weatherAnimService")
public class WeatherAnimServiceImpl implements WeatherAnimService {
    private AnimCallback callback;
    private FrameLayout view;
    private UpdateBgEntity current;
    private boolean enabled = true;
    private boolean paused;
    private boolean gyroscope;

    @Override
    public void init(Context context) {
    }

    @Override
    public View createView(Activity activity) {
        if (activity == null) {
            return null;
        }
        view = new FrameLayout(activity);
        return view;
    }

    @Override
    public void updateBackground(UpdateBgEntity entity) {
        if (entity == null) {
            return;
        }
        current = entity;
        if (callback != null) {
            callback.updateTitleBarColor(entity.skycon, entity.isNight);
        }
    }

    @Override
    public void setAnimCallback(AnimCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setGyroscopeEnabled(boolean enabled) {
        gyroscope = enabled;
    }

    @Override
    public void onPause() {
        paused = true;
    }

    @Override
    public void onResume() {
        paused = false;
    }

    @Override
    public void stop() {
        paused = true;
    }

    @Override
    public void reset() {
        current = null;
        paused = false;
    }

    @Override
    public void onDestroy() {
        callback = null;
        view = null;
        current = null;
    }
}
