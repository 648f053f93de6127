package com.pridenor.main.modules.desktoptools.voice.bean;

/** The voice widget's name of the weather voice entity (the same data: area code, merged url, pieces). */
public class QjSpeechAudioEntity extends com.pridenor.weather.main.bean.QjSpeechAudioEntity {
}
