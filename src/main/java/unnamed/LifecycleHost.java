package unnamed;

/**
 * A screen whose lifecycle a request is bound to (ConfigManager.fetchSplash): it gives out its lifecycle subject,
 * so the request stops when the screen ends. The start pages are such hosts (through {@link LifecycleProvider}).
 */
public interface LifecycleHost<E> extends Lifecycleable<E> {
}
