package com.module.voicenew.event;

/** Posted on the event bus by the voice tab (QjVoiceFragment) to switch the contrast page's view to the given state. */
public class QjChangeContrastViewEvent {
    public int currentId;

    public QjChangeContrastViewEvent(int currentId) {
        this.currentId = currentId;
    }
}
