package com.pridenor.weather.main.adapter;

/**
 * The home weather list's adapter. For now it holds the partial-update payloads that its holders read
 * (notifyItemChanged(position, payload)); the holders it creates wait for their missing classes.
 */
public class QjMultiTypeAdapter {

    /** what part of the list changed */
    public enum UpdateType {
        REAL_TIME, MINUTELY_RAIN, NEWS, NEWS_COLLAPSED, NEWS_EXPANDED, AD, VIDEO, VIDEO_REFRESH, SURROUNDING
    }

    /** what a card should redo */
    public enum PayloadType {
        LOCATION, ATTACH, REFRESH_ICON
    }

    /** the part of the 24-hour / 3-day / air cards to redo */
    public enum ItemType {
        WARN_ICON
    }

    /** the news block's state */
    public enum Payload {
        PAYLOAD_G, PAYLOAD_H
    }

    /** what the real-time card should redo */
    public enum ItemPayload {
        INIT_DATA, REQUEST_AD, UPDATE_SATELLITE
    }
}
