@file:JvmName("VoicePlayDayKeys")

package com.pridenor.weather.business.voice.delegate

import unnamed.StringDecoder

// The day voice service's keys: the area code's suffix in its caches, its log tag and the preference key of
// its cached audio entities (hidden strings: they come out as the data stands).

fun getKeySuffix(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

fun getLogTag(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

fun getVoiceCacheKey(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
