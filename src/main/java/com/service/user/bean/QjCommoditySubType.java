/*
 * Groups commodity sub-type codes into nested interfaces, each holding its own commodityType value
 * beside its sub-type codes. Every value is decoded at runtime by StringDecoder rather than
 * written as a literal.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjCommoditySubType {

    /**
     * Members of a nested interface are implicitly public and static, so callers reach them as
     * PrepaidCoupon.HF_1 and the like.
     */
    interface PrepaidCoupon {
        String commodityType = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HF_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HF_3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HF_5 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HF_9D9 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HF_EXCHANGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    //    购物类商品
    interface ShoppingCoupon {
        String commodityType = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MALL_FREE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MALL_GOF = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

}
