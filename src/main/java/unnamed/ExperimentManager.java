package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * The app's update and experiment SDK, reached as {@code ExperimentManager.Manager.getInstance()}: set up at
 * start (AppInitializer) with the app id, channel and debug switch; the upgrade dialog (UpgradeDialogManager)
 * starts, cancels or releases an upgrade and its download through it. It keeps the state of the running upgrade.
 */
public final class ExperimentManager {

    private ExperimentManager() {
    }

    public enum State { IDLE, DOWNLOADING, UPGRADING, CANCELLED }

    public static final class Manager {
        private static final Manager INSTANCE = new Manager();

        private Application application;
        private String appId = "";
        private String channel = "";
        private boolean debug;
        private State state = State.IDLE;
        private String downloadTag;

        private Manager() {
        }

        public static Manager getInstance() {
            return INSTANCE;
        }

        public synchronized void init(Application application, String appId, String channel, boolean debug) {
            this.application = application;
            this.appId = appId == null ? "" : appId;
            this.channel = channel == null ? "" : channel;
            this.debug = debug;
        }

        public synchronized boolean isInitialized() {
            return application != null;
        }

        /** Whether an upgrade can be shown over the given screen. */
        public synchronized boolean isSupported(Activity activity) {
            return application != null && activity != null && !activity.isFinishing();
        }

        public synchronized void startDownload(String tag) {
            downloadTag = tag;
            state = State.DOWNLOADING;
        }

        public synchronized void startUpgrade() {
            state = State.UPGRADING;
        }

        public synchronized void cancelUpgrade() {
            state = State.CANCELLED;
        }

        public synchronized void release() {
            state = State.IDLE;
            downloadTag = null;
        }

        public synchronized State getState() {
            return state;
        }

        public synchronized String getDownloadTag() {
            return downloadTag;
        }

        public synchronized String getAppId() {
            return appId;
        }

        public synchronized String getChannel() {
            return channel;
        }

        public synchronized boolean isDebug() {
            return debug;
        }
    }
}
