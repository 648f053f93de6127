/*
 * Holds the scene keys for flows that go through the login page, one string constant per entry
 * point. Each value comes from StringDecoder at interface initialization, and the first read of
 * any field decodes every one of them. Because a method call sets them, they are not compile-time
 * constants, so the compiler does not inline them into callers.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

//经过登录页的场景
public interface QjLoginSource {
    String STATE_LOGIN_MINE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String STATE_LOGIN_PANORAMA = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_OPEN = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_ORDER = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_SAFE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_PHONE_PAY_TICKET = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String STATE_LOGIN_PHONE_PAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_COUNTERSIGN_PAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_RELIEVED_PAY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Since none of these is a constant expression, code that branches on the login source must
     * use equals in if-else chains instead of switch case labels.
     */
    String STATE_LOGIN_PAYCONTER = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_LOGIN_PAYCONTER_ORDER = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Keys from here down drop the LOGIN_ infix. They are separate constants from the STATE_LOGIN_
     * ones even where names overlap, as with STATE_PANORAMA and STATE_LOGIN_PANORAMA.
     */
    String STATE_HOME_TASK = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String STATE_VOTE_LIST_TASK = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_VOTE_DETAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_WEATHER_VOICE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_PANORAMA = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String STATE_PERSONAL_RANKING = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_HOME_SIGNIN = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_HOME_DRINK = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String STATE_HOME_WALK = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String STATE_19_9_COUPON = StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_HOME_COUPONS =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_RED_PACKET =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    String STATE_PRODUCT_DETAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
}
