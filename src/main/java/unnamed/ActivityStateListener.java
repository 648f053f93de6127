/*
 * Lets a listener implement only the four short-named callbacks it needs. The platform's lifecycle
 * methods by default forward created, resumed, paused and save-state to them, and ignore started,
 * stopped and destroyed.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 页面生命周期监听（Application.ActivityLifecycleCallbacks 的简写名字：onCreated/onPaused/onSaveState/onResumed），
 * 由 {@link LifecycleCallbackRegistry} 登记。
 */
public interface ActivityStateListener extends Application.ActivityLifecycleCallbacks {

    default void onCreated(Activity activity) {
    }

    default void onPaused(Activity activity) {
    }

    default void onSaveState(Activity activity) {
    }

    default void onResumed(Activity activity) {
    }

    /**
     * The saved Bundle is dropped here, so onCreated cannot tell a fresh start from a restore.
     * Override onActivityCreated itself when that matters.
     */
    @Override
    default void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        onCreated(activity);
    }

    @Override
    default void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    default void onActivityResumed(@NonNull Activity activity) {
        onResumed(activity);
    }

    @Override
    default void onActivityPaused(@NonNull Activity activity) {
        onPaused(activity);
    }

    @Override
    default void onActivityStopped(@NonNull Activity activity) {
    }

    /**
     * outState is not passed on, so onSaveState cannot write to it.
     */
    @Override
    default void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        onSaveState(activity);
    }

    @Override
    default void onActivityDestroyed(@NonNull Activity activity) {
    }
}
