package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the names of the screens the user brought to the front, newest last (at most {@link #MAX} of them), with
 * an optional note each; AppInitializer records every activity that comes to the front.
 */
public final class ActivityRecorder {

    public static final int MAX = 20;
    private static final List<String> RECORDS = new ArrayList<>();

    private ActivityRecorder() {
    }

    public static synchronized void recordActivity(Activity activity, String note) {
        if (activity == null) {
            return;
        }
        String name = activity.getClass().getSimpleName();
        RECORDS.add(note == null || note.isEmpty() ? name : name + " " + note);
        while (RECORDS.size() > MAX) {
            RECORDS.remove(0);
        }
    }

    /** The recorded screens, oldest first. */
    public static synchronized List<String> getRecords() {
        return Collections.unmodifiableList(new ArrayList<>(RECORDS));
    }

    /** The screen recorded last, or "" when none. */
    public static synchronized String getLastActivity() {
        return RECORDS.isEmpty() ? "" : RECORDS.get(RECORDS.size() - 1);
    }
}
