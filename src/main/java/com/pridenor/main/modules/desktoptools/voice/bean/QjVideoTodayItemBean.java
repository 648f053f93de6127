package com.pridenor.main.modules.desktoptools.voice.bean;

/** The voice widget's name of the voice page's "today" item (the same data: city, now, warnings). */
public class QjVideoTodayItemBean extends com.pridenor.weather.main.bean.item.QjVideoTodayItemBean {
}
