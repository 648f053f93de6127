/*
 * Declares five right-type string codes, decoded at runtime by StringDecoder when the interface is
 * first used.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjRightType {
    String MAPS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String NO_ADS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VIP_GOLD = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VIP_WHITE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String VIP_DIAMOND = StringDecoder.decode(new byte[]{}, new byte[]{});
}
