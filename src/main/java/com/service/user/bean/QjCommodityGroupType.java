/*
 * Declares one commodity-group string constant, decoded by StringDecoder on first access.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjCommodityGroupType {
    String LUCK_DRAW = StringDecoder.decode(new byte[]{}, new byte[]{});
}
