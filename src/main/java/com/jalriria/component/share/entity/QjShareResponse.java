package com.jalriria.component.share.entity;

import java.util.List;

/**
 * The share page's content from the backend (QjShareModel): the card's image addresses and the reminder texts
 * (the first two are shown under the card).
 */
public class QjShareResponse {
    public List<String> imgUrls;
    public List<String> reminders;
}
