/*
 * Declares four sale-status string codes, each decoded by StringDecoder at interface
 * initialization rather than written as a literal.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

//上下架状态
public interface QjSaleStatus {
    String SALE_STATUS_IN = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SALE_STATUS_OUT = StringDecoder.decode(new byte[]{}, new byte[]{});

    String SALE_STATUS_NONE = StringDecoder.decode(new byte[]{}, new byte[]{});
    String SALE_STATUS_COMING = StringDecoder.decode(new byte[]{}
            , new byte[]{});
}
