package com.service.user.event;

/**
 * Posted when a sign-in ends: flag tells success; fromSource is the entry that asked for it.
 */
public class QjLoginEvent {
    /** the user's id or token on success */
    public String userId;
    public String msg;
    public String fromSource;
    public boolean flag;
    /** true when the sign-in happened just now (false when an earlier sign-in was reported) */
    public boolean isNewLogin = true;

    public QjLoginEvent(String userId, String msg, String fromSource, boolean flag) {
        this.userId = userId;
        this.msg = msg;
        this.fromSource = fromSource;
        this.flag = flag;
    }

    public QjLoginEvent(String userId, String msg, String fromSource, boolean flag, boolean isNewLogin) {
        this(userId, msg, fromSource, flag);
        this.isNewLogin = isNewLogin;
    }

    public String getUserId() { return userId; }
    public String getMsg() { return msg; }
    public String getFromSource() { return fromSource; }
    public boolean getFlag() { return flag; }
}
