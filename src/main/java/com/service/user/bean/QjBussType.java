/*
 * Declares two business-type string constants, each decoded by StringDecoder when the interface is
 * initialized.
 */
package com.service.user.bean;

import unnamed.StringDecoder;

public interface QjBussType {
    String COMMODITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    String COMMODITY_GROUP = StringDecoder.decode(new byte[]{}, new byte[]{});
}
