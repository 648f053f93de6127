package com.bytedance.applog;

/** Stand-in for ByteDance AppLog's ILogger: the SDK's log sink, set through InitConfig.setLogger. */
public interface ILogger {
    void log(String msg, Throwable t);
}
