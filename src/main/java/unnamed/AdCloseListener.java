package unnamed;

/** Told when the close button of an in-feed ad item is tapped, with the item's position. */
public interface AdCloseListener {
    void onAdClose(int position);
}
