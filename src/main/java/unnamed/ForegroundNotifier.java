package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells whoever listens whether the app is in the front: AppInitializer sets it when the first screen comes to the
 * front and when the last one goes to the back.
 */
public final class ForegroundNotifier {

    public static final ForegroundNotifier instance = new ForegroundNotifier();

    private final Notifier notifier = new Notifier();

    private ForegroundNotifier() {
    }

    public Notifier getNotifier() {
        return notifier;
    }

    /** A listener of the app's coming to the front (true) or going to the back (false). */
    public interface Listener {
        void onForegroundChanged(boolean foreground);
    }

    public static final class Notifier {
        private final List<Listener> listeners = new CopyOnWriteArrayList<>();
        private volatile boolean foreground;

        public void setForeground(boolean foreground) {
            boolean changed = this.foreground != foreground;
            this.foreground = foreground;
            if (changed) {
                for (Listener listener : listeners) {
                    listener.onForegroundChanged(foreground);
                }
            }
        }

        public boolean isForeground() {
            return foreground;
        }

        public void addListener(Listener listener) {
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener);
            }
        }

        public void removeListener(Listener listener) {
            listeners.remove(listener);
        }
    }
}
