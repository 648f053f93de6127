/*
 * Keeps the current user's state as a process-wide singleton. The profile is parsed lazily from
 * KvStore JSON and cached, and the token is read from KvStore on every call. The two expiry times
 * live only in memory as epoch milliseconds.
 */
package com.service.user.bean;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.GsonUtils;
import unnamed.KvStore;
import unnamed.StringDecoder;

/**
 * 用户信息
 */
public class QjUserCenter {
    private long effectiveTime = 0;
    public boolean isVips = false;//是否是vip
    private long adEffectiveTime = 0;
    public boolean isAdVips = false;//是否是免广告vip
    public ArrayList<QjRightsBean.RightDTO> rights = new ArrayList<>();


    public QjUserCenter() {
    }

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class.
     */
    public static class UserHolder {
        public static QjUserCenter INSTANCE = new QjUserCenter();

        private UserHolder() {
        }
    }

    public static QjUserCenter getInstance() {
        return UserHolder.INSTANCE;
    }


    private QjUserBean mUserBean = null;

    //    免广告到期时间
    public String getAdEffectiveTime() {
        // Formats the epoch-millisecond value with a decoded date pattern and appends a decoded
        // suffix; the default 0 formats as the epoch date in the device time zone.
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(adEffectiveTime)) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getAvatar() {
        return getUserBean().avatar;
    }

    //    时长到期时间
    public String getEffectiveTime() {
        return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(new Date(effectiveTime)) + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public String getNickName() {
        return getUserBean().nickName;
    }

    public String getOpenId() {
        return getUserBean().openId;
    }

    public String getPhone() {
        return getUserBean().phone;
    }

    public String getToken() {
        return KvStore.getString(KvStore.KEY_TOKEN);
    }

    /**
     * Parses the stored JSON once and caches it. A parse failure is only printed, and a null
     * result is replaced with an empty QjUserBean, so callers never get null. A later store change
     * stays unseen until setLogout or setUserBean resets the cache.
     */
    public QjUserBean getUserBean() {
        if (mUserBean == null) {
            try {
                mUserBean = GsonUtils.fromJson(KvStore.getString(KvStore.KEY_USER_BEAN), QjUserBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (mUserBean == null) {
            mUserBean = new QjUserBean();
        }
        return mUserBean;
    }

    public String getUserId() {
        return getUserBean().id;
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isVisitor() {
        return getUserBean().isVisitor();
    }

    public void setAdEffectiveTime(long adEffectiveTime) {
        this.adEffectiveTime = adEffectiveTime;
    }

    public void setEffectiveTime(long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    /**
     * Only the cache and the token are cleared; the stored profile JSON stays, so the next
     * getUserBean parses it again.
     */
    public void setLogout() {
        mUserBean = null;
        KvStore.putString(KvStore.KEY_TOKEN, "");
    }

    /**
     * Sets the in-memory copy only, without writing to KvStore.
     */
    public void setUserBean(QjUserBean userBean) {
        mUserBean = userBean;
    }


}
