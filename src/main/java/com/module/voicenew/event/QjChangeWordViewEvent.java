package com.module.voicenew.event;

/** Posted on the event bus by the voice tab (QjVoiceFragment) to switch the word page's view to the given state. */
public class QjChangeWordViewEvent {
    public int currentId;

    public QjChangeWordViewEvent(int currentId) {
        this.currentId = currentId;
    }
}
