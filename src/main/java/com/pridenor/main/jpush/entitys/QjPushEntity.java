/*
 * Holds one push message's fields (style, title, description, icon, open and download addresses, a
 * download flag and a picture address) and lets the message travel between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because Parcel reads are positional and carry no field names.
 */
package com.pridenor.main.jpush.entitys;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.StringDecoder;

public class QjPushEntity implements Parcelable {

    /**
     * 推送消息的类型
     */
    public static final String STYLE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STYLE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String STYLE_3 = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Android finds this static field by name when unparcelling and rebuilds each instance through
     * the Parcel constructor below.
     */
    public static final Creator<QjPushEntity> CREATOR = new Creator<QjPushEntity>() {
        @Override
        public QjPushEntity createFromParcel(Parcel in) {
            return new QjPushEntity(in);
        }

        @Override
        public QjPushEntity[] newArray(int size) {
            return new QjPushEntity[size];
        }
    };
    /**
     * Empty-string defaults hold only for the no-arg constructor; the Parcel constructor
     * overwrites every field with what was read, which is null wherever null was written.
     */
    public String style = "";
    //标题
    public String title = "";
    //描述
    public String desc = "";
    //ICON
    public String icon_url = "";
    //需要打开的URL地址
    public String open_url = "";
    //需要下载的URL地址
    public String download_url = "";
    //是否需要下载,为true的时候，代表有下载命令
    public boolean is_download = false;
    //图片地址
    public String pic_url = "";

    public QjPushEntity() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: title, desc, icon_url, open_url,
     * download_url, the download byte, style, pic_url; a new field must go at the same position in
     * both methods.
     */
    public QjPushEntity(Parcel in) {
        title = in.readString();
        desc = in.readString();
        icon_url = in.readString();
        open_url = in.readString();
        download_url = in.readString();
        // The boolean travels as one byte, so any nonzero byte reads back as true.
        is_download = in.readByte() != 0;
        style = in.readString();
        pic_url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(desc);
        dest.writeString(icon_url);
        dest.writeString(open_url);
        dest.writeString(download_url);
        dest.writeByte((byte) (is_download ? 1 : 0));
        dest.writeString(style);
        dest.writeString(pic_url);
    }


}
