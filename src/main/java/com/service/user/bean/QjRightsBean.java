package com.service.user.bean;

import java.io.Serializable;

/**
 * The user's rights as the backend sends them: one entry per right (maps VIP, no ads, gold, white and diamond VIP).
 */
public class QjRightsBean implements Serializable {
    public RightDTO maps;
    public RightDTO nonAd;
    public RightDTO vipGold;
    public RightDTO vipWhite;
    public RightDTO vipDiamond;

    /** One right: status tells whether the user holds it (paid and not expired), expireDate when it ends (ms). */
    public static class RightDTO implements Serializable {
        public String rightType;
        public boolean status;
        public long expireDate;

        public RightDTO() {
        }
    }
}
