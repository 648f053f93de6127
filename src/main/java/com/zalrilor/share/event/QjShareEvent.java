package com.zalrilor.share.event;

/**
 * Posted when sharing ended: flag tells success.
 */
public class QjShareEvent {
    public final boolean flag;

    public QjShareEvent(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag() {
        return flag;
    }
}
