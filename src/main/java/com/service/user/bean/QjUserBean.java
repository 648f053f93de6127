package com.service.user.bean;

import java.io.Serializable;

/**
 * The signed-in user as the backend sends it (login, bind WeChat, personal info): kept by QjUserCenter.
 */
public class QjUserBean implements Serializable {
    public String id;
    public String token;
    public String openId;
    public String nickName;
    public String avatar;
    public String phone;
    public boolean isNewUser;
    /** 1 when the account is a visitor account (not bound to WeChat) */
    public int visitor;

    public boolean isVisitor() {
        return visitor == 1;
    }
}
