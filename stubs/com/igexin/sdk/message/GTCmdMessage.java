package com.igexin.sdk.message;

/** Stand-in for Getui's GTCmdMessage: the result of a command (set tag, bind alias...). */
public class GTCmdMessage extends GTPushMessage {
    private int action;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }
}
