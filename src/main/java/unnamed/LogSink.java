/*
 * Turns a varargs log call into one Android log line: the static write derives the tag, message
 * text and optional stack trace, and each instance method only picks the priority and passes the
 * sink's fixed tag. One static volatile flag switches output for every sink and thread at once.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log sink behind Logger2, LogUtil and Logger: every called form takes its arguments as
 * (message) or (tag, message[, throwable]) and writes them to android.util.Log while logging is on.
 */
public class LogSink {
    static final String DEFAULT_TAG = "sky";
    static volatile boolean enabled = true;

    private final String tag;

    public LogSink() {
        this(null);
    }

    public LogSink(String tag) {
        this.tag = tag;
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    /**
     * A null tag keeps the new sink tagless, so the first argument may again supply the tag; any
     * other object is used in its string form.
     */
    public LogSink withTag(Object tag) {
        return new LogSink(tag == null ? null : String.valueOf(tag));
    }

    static void write(int priority, String fixedTag, Object... args) {
        if (!enabled || args == null) {
            return;
        }
        String tag = fixedTag;
        Throwable error = null;
        StringBuilder message = new StringBuilder();
        int start = 0;
        // A leading String is the tag only when there is no fixed tag and more arguments follow
        // it: ("Net", "code", 404) logs "code 404" under "Net", ("hello") logs under the default
        // tag, and ("failed", ex) logs just the stack trace under "failed".
        if (tag == null && args.length >= 2 && args[0] instanceof String) {
            tag = (String) args[0];
            start = 1;
        }
        for (int i = start; i < args.length; i++) {
            Object a = args[i];
            // Only the first Throwable becomes the stack trace; later ones join the text like any
            // other argument, and null arguments print as "null".
            if (a instanceof Throwable && error == null) {
                error = (Throwable) a;
                continue;
            }
            if (message.length() > 0) {
                message.append(' ');
            }
            message.append(a);
        }
        if (tag == null || tag.isEmpty()) {
            tag = DEFAULT_TAG;
        }
        String text = message.toString();
        if (error != null) {
            text = text + '\n' + Log.getStackTraceString(error);
        }
        Log.println(priority, tag, text);
    }

    public void log(Object... args) { write(Log.DEBUG, tag, args); }
    public void d(Object... args) { write(Log.DEBUG, tag, args); }
    public void debug(Object... args) { write(Log.DEBUG, tag, args); }

    public void verbose(Object... args) { write(Log.VERBOSE, tag, args); }
    public void print(Object... args) { write(Log.DEBUG, tag, args); }
    public void i(Object... args) { write(Log.INFO, tag, args); }
    public void info(Object... args) { write(Log.INFO, tag, args); }
    public void logInfo(Object... args) { write(Log.INFO, tag, args); }
    public void logMessage(Object... args) { write(Log.INFO, tag, args); }
    public void logWithTag(Object... args) { write(Log.DEBUG, tag, args); }
    public void logEvent(Object... args) { write(Log.INFO, tag, args); }
    public void w(Object... args) { write(Log.WARN, tag, args); }
    public void warn(Object... args) { write(Log.WARN, tag, args); }
    public void e(Object... args) { write(Log.ERROR, tag, args); }
    public void error(Object... args) { write(Log.ERROR, tag, args); }
    public void logError(Object... args) { write(Log.ERROR, tag, args); }
    public void f(Object... args) { write(Log.ASSERT, tag, args); }
}
