/*
 * Turns gyroscope readings into tilt angles for registered QjGyroscopeLottieView instances. The
 * single instance comes from InstanceHolder. It keeps a map from each view to an active flag,
 * which is set at registration by whether the view's Activity is in activities. For each gyroscope
 * event, the angular speed times the time since the previous event gives an angle step. That step
 * is added to every active view's angles, clamped to ±π/2, and handed to the view as a ratio in
 * [-1, 1].
 */
package unnamed;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.view.View;

import com.pridenor.weather.main.view.gyroscope.QjGyroscopeLottieView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GyroscopeSensorListener implements SensorEventListener {
    public static final String TAG = GyroscopeSensorListener.class.getSimpleName();

    /**
     * Zero means no event has been seen yet, so the first reading only records its timestamp.
     */
    public long lastTimestamp; // 上一次的时间戳

    public final double maxAngle = Math.PI / 2; // 最大旋转角度

    public volatile boolean running = false;

    /**
     * Keyed by view, so registering the same view again only overwrites its active flag.
     */
    public final Map<QjGyroscopeLottieView, Boolean> viewStates = new HashMap<>(9);
    /**
     * registerView only reads this list. An Activity must be added to it from outside before views
     * registered from it become active.
     */
    public final List<Activity> activities = new ArrayList<>();

    public static class InstanceHolder {
        public static final GyroscopeSensorListener instance = new GyroscopeSensorListener();

        public static GyroscopeSensorListener getInstance() {
            return InstanceHolder.instance;
        }
    }

    public static GyroscopeSensorListener getInstance() {
        return InstanceHolder.getInstance();
    }

    public void registerView(QjGyroscopeLottieView view) {
        // A view whose Activity is not listed is still stored, but as inactive, and
        // onSensorChanged skips it.
        if (activities.contains(getActivity(view))) {
            viewStates.put(view, true);
            Log.e(StringDecoder.decode(new byte[]{}
                    , new byte[]{}), StringDecoder.decode(new byte[]{}
                    , new byte[]{}) + viewStates.size() + "");
        } else {
            viewStates.put(view, false);
        }
    }

    public final Activity getActivity(View view) {
        return (Activity) view.getContext();
    }

    public void unregisterView(QjGyroscopeLottieView view) {
        viewStates.remove(view);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // With no earlier timestamp there is no interval to multiply by, so the first event
            // only sets lastTimestamp.
            if (lastTimestamp != 0) {
                // 计算旋转角度
                double rotationX = 1.0f * event.values[0] * (event.timestamp - lastTimestamp) * 1e-9f;
                // Timestamps are in nanoseconds and gyroscope values in rad/s, so the product
                // times 1e-9 gives radians. For example, 0.5 rad/s over 20,000,000 ns is 0.01 rad.
                double rotationY = 1.0f * event.values[1] * (event.timestamp - lastTimestamp) * 1e-9f;

                // 更新各个自定义View的角度
                for (Map.Entry<QjGyroscopeLottieView, Boolean> entry : viewStates.entrySet()) {
                    // Inactive views keep their angles as they are; active ones add up the steps,
                    // so the tilt carries over between events.
                    if (entry.getValue()) {
                        entry.getKey().mAngleX += rotationX;
                        entry.getKey().mAngleY += rotationY;

                        // 对角度进行限制，不允许旋转过大
                        if (entry.getKey().mAngleX > maxAngle) {
                            // Clamping keeps each angle within ±π/2, so both ratios passed to
                            // update stay in [-1, 1]. An X angle of 2.0 becomes about 1.5708 and
                            // is reported as 1.0. update takes the Y ratio first and the X ratio
                            // second.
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

                        // 通知各个自定义View更新UI
                        entry.getKey().update(entry.getKey().mAngleY / maxAngle, entry.getKey().mAngleX / maxAngle);
                    }
                }
            }
            // 设置上一次的时间戳
            lastTimestamp = event.timestamp;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 不需要实现该方法
    }
}
