package unnamed;

/** Pending work that its holder runs when due (ActionDisposable's view actions); none by default. */
public interface Cancellable {
    default void runActions() {
    }
}
