/*
 * Lists the commodity type codes as string constants, each decoded by StringDecoder during
 * interface initialization, so the first read of any field decodes all of them. Because a method
 * call initializes them, they are not compile-time constants: the compiler does not inline them
 * into callers, and they cannot be switch case labels, so callers must compare them with equals in
 * if chains. Splitting a declaration over two lines changes nothing.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjCommodityType {
    String NO_ADS = StringDecoder.decode(new byte[]{}, new byte[]{});

    String ALL_SKIN_SERVER = StringDecoder.decode(new byte[]{}, new byte[]{});

    String SKIN_COMMODITY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String MAPS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String MOBILE_PREPAID = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PREPAID_COUPON = StringDecoder.decode(new byte[]{}, new byte[]{});
    String PIG = StringDecoder.decode(new byte[]{}, new byte[]{});
    String ROCKET = StringDecoder.decode(new byte[]{}, new byte[]{});
    String JD_CLOUDS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String RELIEVED_CARD = StringDecoder.decode(new byte[]{}
            , new byte[]{});
    String COUNTERSIGN_CARD = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SAFETY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SAFETY_EXTRA = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * A distinct code of its own, separate from the PREPAID_COUPON and NO_ADS constants above.
     */
    String PREPAID_COUPON_AND_NO_ADS = StringDecoder.decode(new byte[]{}, new byte[]{});
    String LUCK_DRAW = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SHOPPING = StringDecoder.decode(new byte[]{}, new byte[]{});
    String MEMBER = StringDecoder.decode(new byte[]{}, new byte[]{});
    String WISH = StringDecoder.decode(new byte[]{}, new byte[]{});
    String RED_PACKET = StringDecoder.decode(new byte[]{}, new byte[]{});
}
