package unnamed;

/**
 * The voice settings page's click events (VoiceSettingViewModel: QjStatisticHelper.voiceSetPageClick(pageId, eventId)).
 * Their names are hidden strings in the code, so they come out "".
 */
public enum StatisticPage {
    EVERY_DAY,
    EVERY_TIME,
    NOT_USE,
    PLAY_TIME_ON,
    PLAY_TIME_OFF;

    private final String pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final String eventId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public String getPageId() {
        return pageId;
    }

    public String getEventId() {
        return eventId;
    }
}
