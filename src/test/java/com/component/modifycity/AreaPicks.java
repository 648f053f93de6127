package com.component.modifycity;

import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/** The city tests' areas as the area lists hold them, and the switches to a followed area that the pages post. */
public final class AreaPicks {

    public static QjAreaInfoResponseEntity area(String code, String name, int type) {
        QjAreaInfoResponseEntity e = new QjAreaInfoResponseEntity();
        e.setAreaCode(code);
        e.setAreaName(name);
        e.setCityType(type);
        return e;
    }

    /** Keeps each switch to a followed area posted while it is registered on the event bus. */
    public static final class Switches {
        public final List<QjSwichAttentionDistrictEvent> events = new ArrayList<>();

        @Subscriber
        public void onSwitch(QjSwichAttentionDistrictEvent event) {
            events.add(event);
        }
    }
}
