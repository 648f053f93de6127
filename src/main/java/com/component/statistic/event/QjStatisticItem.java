/*
 * Lists the four typhoon click events. Each carries three strings fixed when the enum is loaded:
 * the event code, the element position and the element content.
 */
package com.component.statistic.event;

import unnamed.StringDecoder;

/** Click events reported through QjStatisticHelper.clickEvent(item): event code, element position and content. */
public enum QjStatisticItem {
    TYPHOON_REFRESH(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})),
    TYPHOON_PLUS(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})),
    TYPHOON_MINUS(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})),
    TYPHOON_LOCATION(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

    public final String eventCode;
    public final String elementPosition;
    public final String elementContent;

    /**
     * The arguments bind by position, so each constant's strings must be given in the order code,
     * position, content.
     */
    QjStatisticItem(String eventCode, String elementPosition, String elementContent) {
        this.eventCode = eventCode;
        this.elementPosition = elementPosition;
        this.elementContent = elementContent;
    }
}
