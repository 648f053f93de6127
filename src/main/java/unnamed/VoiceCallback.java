package unnamed;

/** The voice tab's speech data once loaded: today/tomorrow and the 15-day look-back (null when none could be had). */
public interface VoiceCallback {
    void onResult(SpeechDayItem dayItem, SpeechMonthState monthState);
}
