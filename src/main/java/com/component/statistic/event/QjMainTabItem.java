package com.component.statistic.event;

import unnamed.StringDecoder;

/**
 * The main screen's bottom tabs, for the statistics: elementName names the tab (as the server's tab ids do);
 * pageId and elementContent are set by the tab before it reports a click (QjStatisticHelper.tabClick).
 */
public enum QjMainTabItem {
    HOME_TAB(StringDecoder.decode(new byte[]{}, new byte[]{})),
    EVERY_TAB(StringDecoder.decode(new byte[]{}, new byte[]{})),
    VIDEO_TAB(StringDecoder.decode(new byte[]{}, new byte[]{})),
    VOICE_TAB(StringDecoder.decode(new byte[]{}, new byte[]{})),
    LUCK_DRAW_TAB(StringDecoder.decode(new byte[]{}, new byte[]{})),
    SHOPPING_TAB(StringDecoder.decode(new byte[]{}, new byte[]{})),
    SCENIC_VOTE_TAB(StringDecoder.decode(new byte[]{}, new byte[]{})),
    PERSONAL_RANK_TAB(StringDecoder.decode(new byte[]{}, new byte[]{})),
    AQI_TAB(StringDecoder.decode(new byte[]{}, new byte[]{})),
    SET_TAB(StringDecoder.decode(new byte[]{}, new byte[]{})),
    ACTIVITY_TAB(StringDecoder.decode(new byte[]{}, new byte[]{})),
    SEARCH_WEATHER_TAB(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public String elementName;
    public String pageId;
    public String elementContent;

    QjMainTabItem(String elementName) {
        this.elementName = elementName;
    }
}
