package com.service.user.event;

/**
 * Posted when binding WeChat to the account ends: flag tells success.
 */
public class QjBindWechatEvent {
    public String userId;
    public String msg;
    public String fromSource;
    public boolean flag;

    public QjBindWechatEvent(String userId, String msg, String fromSource, boolean flag) {
        this.userId = userId;
        this.msg = msg;
        this.fromSource = fromSource;
        this.flag = flag;
    }

    public boolean getFlag() { return flag; }
    public String getFromSource() { return fromSource; }
}
