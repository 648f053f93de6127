package unnamed;

/** Something that can be let go (ActionDisposable, SoftRefDisposable): disposed once its owner is gone. */
public interface ActionDisposable2 {
    boolean isDisposed();

    /** Lets it go; nothing to release by default (the kinds that hold something override it). */
    default void dispose() {
    }
}
