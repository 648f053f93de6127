/* Stand-in for the weather animation module's service interface (com.zalrilor.weatheranim): an ARouter provider
   that makes the animated sky view behind the weather pages and drives it (sky, day or night, paused, enabled,
   gyroscope). Called under two sets of names by the two copies of unnamed.WeatherAnimManager; each leads to one.
   The service itself is WeatherAnimServiceImpl. */
package com.zalrilor.weatheranim.service;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrilor.weatheranim.bean.AnimCallback;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;

public interface WeatherAnimService extends IProvider {
    View createView(Activity activity);

    void updateBackground(UpdateBgEntity entity);

    void setAnimCallback(AnimCallback callback);

    /** Whether the sky moves (false: a still picture). */
    void setEnabled(boolean enabled);

    boolean isEnabled();

    void setGyroscopeEnabled(boolean enabled);

    void onPause();

    void onResume();

    void stop();

    void reset();

    void onDestroy();

    default View getAnimView(Activity activity) {
        return createView(activity);
    }

    default void stopAnim() {
        stop();
    }
}
