package com.module.voicenew.event;

/** Posted on the event bus by the voice tab (QjVoiceFragment) to switch the month page's view to the given state. */
public class QjChangeMonthViewEvent {
    public int currentId;

    public QjChangeMonthViewEvent(int currentId) {
        this.currentId = currentId;
    }
}
