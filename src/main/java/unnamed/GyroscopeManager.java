/*
 * Turns gyroscope rates into tilt angles for registered QjGyroscopeLottieView instances and pushes
 * normalised values to them. registerView flags a view as active only when its hosting Activity is
 * in activities. onSensorChanged integrates over the time since the previous event for active
 * views only. It clamps each angle to ±π/2 and passes update each angle divided by that limit, so
 * the values range from -1 to 1. One previous-event timestamp is shared by all views.
 */
package unnamed;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.view.View;

import com.pridenor.main.main.view.gyroscope.QjGyroscopeLottieView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 陀螺仪管理
 */
public class GyroscopeManager implements SensorEventListener {

    /**
     * 角度控制
     */
    public final double maxAngle = Math.PI / 2;
    /**
     * Maps each registered view to whether it gets sensor updates; the initial capacity is 9.
     */
    public final Map<QjGyroscopeLottieView, Boolean> viewStates = new HashMap<>(9);
    public final static String TAG = GyroscopeManager.class.getSimpleName();
    /**
     * 上一次传感器事件的时间戳
     */
    public long mTimeStamp;
    /**
     * 是否准备完成
     **/
    public volatile boolean ready = false;

    public final List<Activity> activities = new ArrayList<>();

    public void registerView(QjGyroscopeLottieView imageView) {
        // The view's context must be an Activity, because getActivity casts it directly.
        if (activities.contains(getActivity(imageView))) {
            viewStates.put(imageView, true);

            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}) + viewStates.size());
        } else {
            // An unflagged view stays in the map but onSensorChanged skips it.
            viewStates.put(imageView, false);
        }
    }

    public final Activity getActivity(View view) {
        return (Activity) view.getContext();
    }

    public void unregisterView(QjGyroscopeLottieView imageView) {
        viewStates.remove(imageView);
    }

    /**
     * 单例模式
     */
    public static GyroscopeManager getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // 首个事件只记录时间戳，之后按时间差累计角度
            if (mTimeStamp != 0) {
                for (Map.Entry<QjGyroscopeLottieView, Boolean> entry : viewStates.entrySet()) {
                    if (entry.getValue()) {
                        // The rate in rad/s is multiplied by the elapsed nanoseconds converted to
                        // seconds; for example, 0.5 rad/s over 20,000,000 ns adds 0.5 × 0.02 =
                        // 0.01 rad.
                        entry.getKey().mAngleX += event.values[0] * ((event.timestamp - mTimeStamp) * 1.0f) * (1.0f / 1000000000.0f);
                        entry.getKey().mAngleY += event.values[1] * ((event.timestamp - mTimeStamp) * 1.0f) * (1.0f / 1000000000.0f);
                        if (entry.getKey().mAngleX > maxAngle) {
                            entry.getKey().mAngleX = maxAngle;
                        }
                        if (entry.getKey().mAngleX < -maxAngle) {
                            entry.getKey().mAngleX = -maxAngle;
                        }
                        if (entry.getKey().mAngleY > maxAngle) {
                            entry.getKey().mAngleY = maxAngle;
                        }
                        if (entry.getKey().mAngleY < -maxAngle) {
                            entry.getKey().mAngleY = -maxAngle;
                        }

                        // The Y angle is passed first and the X angle second; an angle clamped at
                        // π/2 gives 1.0.
                        entry.getKey().update(entry.getKey().mAngleY / maxAngle, entry.getKey().mAngleX / maxAngle);
                    }
                }
            }

            // The timestamp is stored on every gyroscope event, even when no view is active, so
            // the next interval is measured from this event.
            mTimeStamp = event.timestamp;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public static class InstanceHolder {
        public final static GyroscopeManager INSTANCE = new GyroscopeManager();

        public static GyroscopeManager getInstance() {
            return INSTANCE;
        }
    }
}
