package com.module.core.user.event;

/**
 * The end of a WeChat authorisation: flag says it was granted, code is WeChat's answer code.
 */
public class QjAuthEvent {
    public boolean flag;
    public String code;

    public QjAuthEvent(boolean flag) {
        this.flag = flag;
    }

    public QjAuthEvent(boolean flag, String code) {
        this.flag = flag;
        this.code = code;
    }
}
