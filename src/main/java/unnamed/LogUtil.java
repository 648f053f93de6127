/*
 * Static front for LogSink.write with no fixed tag, so a first String argument followed by more
 * arguments is taken as the tag; the method name only chooses the priority (debug, info, warn,
 * error, or assert for f). The five public fields all point at one tagless LogSink, so
 * instance-style calls give the same output as the static ones.
 */
package unnamed;

import android.util.Log;

/** The app's log helper (LogUtil.d/e/log..., LogUtil.logger.*). Writes through LogSink (android.util.Log); the static fields give the same sink to the instance-style callers. */
public final class LogUtil {
    public static final LogSink logger = new LogSink();
    public static final LogSink instance = logger;
    public static final LogSink Logger = logger;
    public static final LogSink Companion = logger;
    public static final LogSink companion = logger;

    private LogUtil() {
    }

    /**
     * Both switches flip LogSink's single static flag, which Logger and Logger2 share too.
     */
    public static void setEnabled(boolean on) { LogSink.setEnabled(on); }
    public static void setDebug(boolean on) { LogSink.setEnabled(on); }
    /**
     * Returns a new sink; with a non-null tag, a leading String argument stays in the message
     * instead of becoming the tag.
     */
    public static LogSink withTag(Object tag) { return logger.withTag(tag); }

    public static void log(Object... args) { LogSink.write(Log.DEBUG, null, args); }
    public static void d(Object... args) { LogSink.write(Log.DEBUG, null, args); }
    public static void debug(Object... args) { LogSink.write(Log.DEBUG, null, args); }
    public static void print(Object... args) { LogSink.write(Log.DEBUG, null, args); }
    public static void logWithTag(Object... args) { LogSink.write(Log.DEBUG, null, args); }
    public static void i(Object... args) { LogSink.write(Log.INFO, null, args); }
    public static void info(Object... args) { LogSink.write(Log.INFO, null, args); }
    public static void logInfo(Object... args) { LogSink.write(Log.INFO, null, args); }
    public static void logMessage(Object... args) { LogSink.write(Log.INFO, null, args); }
    public static void logEvent(Object... args) { LogSink.write(Log.INFO, null, args); }
    public static void w(Object... args) { LogSink.write(Log.WARN, null, args); }
    public static void warn(Object... args) { LogSink.write(Log.WARN, null, args); }
    public static void e(Object... args) { LogSink.write(Log.ERROR, null, args); }
    public static void error(Object... args) { LogSink.write(Log.ERROR, null, args); }
    public static void logError(Object... args) { LogSink.write(Log.ERROR, null, args); }
    /**
     * f writes at ASSERT, the highest Android log priority.
     */
    public static void f(Object... args) { LogSink.write(Log.ASSERT, null, args); }
}
