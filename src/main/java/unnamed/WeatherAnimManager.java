/*
 * Process-wide facade over a WeatherAnimService found through ServiceLocator. The single instance
 * forwards view creation, lifecycle, callback, enable and gyroscope calls to the service. Each
 * forward does nothing while the service is null, and createView then returns null. init retries
 * the lookup, and several methods are aliases that call another one. Background updates are posted
 * to the main thread with a 200 ms delay instead of running at once.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.zalrilor.weatheranim.bean.AnimCallback;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;
import com.zalrilor.weatheranim.service.WeatherAnimService;
import com.pridenor.weather.app.QjMainApp;

public class WeatherAnimManager {

    /**
     * Looked up once when the instance is built; it may be null, which every forwarding method
     * checks.
     */
    public WeatherAnimService service = ServiceLocator.getInstance().getService(WeatherAnimService.class);

    public static WeatherAnimManager getInstance(){
        return InstanceHolder.instance;
    }

    /**
     * The holder class is initialised on the first getInstance call, so the single instance is
     * built then, once, under the JVM's class-initialisation guarantee.
     */
    public static class InstanceHolder {

        public static WeatherAnimManager instance = new WeatherAnimManager();
    }

    /**
     * 创建并获取特效view
     */
    public View createView( Activity activity) {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + service);
        return service != null ? service.createView(activity) : null;
    }

    public void stop() {
        if (service != null) {
            service.stop();
        }
    }

    public void destroy() {
        if (service != null) {
            service.onDestroy();
        }
    }

    public void pause() {
        if (service != null) {
            service.onPause();
        }
    }

    public void resume() {
        if (service != null) {
            service.onResume();
        }
    }

    public void setCallback(AnimCallback callback) {
        if (service != null) {
            service.setAnimCallback(callback);
        }
    }

    public void setEnabled(boolean enabled) {
        if (service != null) {
            service.setEnabled(enabled);
        }
    }
    
    public void reset() {
        if (service != null) {
            service.reset();
        }

    }

    /** Looks the animation service up again should it not have been there yet. */
    public void init() {
        // Only fills a null service; an existing one is never replaced.
        if (service == null) {
            service = ServiceLocator.getInstance().getService(WeatherAnimService.class);
        }
    }

    public void release() {
        // Only destroys the service; the field keeps its reference.
        destroy();
    }

    /** The sky view behind the voice page. */
    public View getBgView(Activity activity) {
        return createView(activity);
    }

    public void setAnimEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setAnimationEnabled(boolean enabled) {
        setEnabled(enabled);
    }

    public void setGyroscope(boolean isGyroscope) {
        if (service != null) {
            service.setGyroscopeEnabled(isGyroscope);
        }
    }

    public void onPause() {
        pause();
    }

    public void onResume() {
        resume();
    }

    /** After the pages stop scrolling: the sky moves again if it is enabled. */
    public void checkAnim() {
        // Unlike resume, this checks isEnabled first, so a disabled animation stays paused.
        if (service != null && service.isEnabled()) {
            service.onResume();
        }
    }

    public void updateBg(UpdateBgEntity entity) {
        updateBackground(entity);
    }

    /**
     * 天气动画的统一更新入口
     */
    public void updateBackground(final UpdateBgEntity entity) {
        // The service field is read when the task runs, not when it is posted, so an init that
        // completes within the 200 ms can still receive the update.
        QjMainApp.runOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                if (service != null) {
                    service.updateBackground(entity);
                }

            }
        }, 200L);
    }
}
