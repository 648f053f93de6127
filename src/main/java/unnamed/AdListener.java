package unnamed;

/**
 * The ad library's listener as some callers name it: the same events as {@link AdListener2}, so a listener of
 * either name can be handed to any ad request.
 */
public interface AdListener extends AdListener2 {
}
