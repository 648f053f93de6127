/*
 * Wraps android.os.Trace sections: each begin needs a matching end on the same thread.
 */
package unnamed;

import android.os.Trace;

/** Marks sections for the system tracer (systrace). */
public final class TraceLogger {
    private TraceLogger() {
    }

    public static void begin(String section) {
        // A null or empty name is replaced by "section".
        Trace.beginSection(section == null || section.isEmpty() ? "section" : section);
    }

    public static void end(String section) {
        // The argument is ignored, and the innermost open section ends.
        Trace.endSection();
    }
}
