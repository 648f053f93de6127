package unnamed;

/** A yes/no answer from the user service (rights loaded, log-off done). */
public interface BoolCallback2 {
    void onResult(boolean value);
}
