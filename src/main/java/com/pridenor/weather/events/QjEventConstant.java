/*
 * Declares two event-name constants, each decoded once when the interface is initialized.
 */
package com.pridenor.weather.events;

import unnamed.StringDecoder;

public interface QjEventConstant {

    String HOME_PLAY_VOICE_EVENT = StringDecoder.decode(new byte[]{}, new byte[]{});
    String AIR_QUALITY_POSITION_PACKUP = StringDecoder.decode(new byte[]{}, new byte[]{});

}
