package unnamed;

import androidx.annotation.Nullable;

/**
 * Hears the app's named in-process messages (TaskManager): the message's name and its data.
 */
public interface MessageListener {
    void onMessage(@Nullable String eventName, @Nullable Object eventData);
}
