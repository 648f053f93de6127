package unnamed;

import com.pridenor.main.modules.flash.entitys.QjSplashEntity;

/**
 * The answer of the splash picture request (ConfigManager.fetchSplash): the picture's data, or a failure. The
 * manager reports through onSuccess / onFailed, the hot-start splash listens as onSplashSuccess / onSplashFail.
 */
public interface SplashCallback {
    void onSplashSuccess(QjSplashEntity splashEntity);

    void onSplashFail();

    default void onSuccess(QjSplashEntity splashEntity) {
        onSplashSuccess(splashEntity);
    }

    default void onFailed() {
        onSplashFail();
    }
}
