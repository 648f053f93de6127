@file:JvmName("VoicePlayMonthKeys")

package com.pridenor.weather.business.voice.delegate

import unnamed.StringDecoder

// The month voice service's keys: the area code's suffix in its caches, its log tag and the preference key of
// its cached audio entities (hidden strings: they come out as the data stands).

val areaSuffix: String get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())

val logTag: String get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())

val storageKey: String get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())
