package com.service.user.bean;

/**
 * The answer to binding WeChat to a visitor account: code 1001 means the WeChat account is already bound to
 * another user; otherwise userBean is the bound user.
 */
public class QjBindWechatBean {
    public static final int CODE_WECHAT_BOUND = 1001;

    public int code;
    public QjUserBean userBean;

    public boolean wechatHasBound() {
        return code == CODE_WECHAT_BOUND;
    }
}
