/*
 * Holds one life index item for a list, extending CommItemBean and reporting view type 5, and
 * moves between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * use the same field order. That order is brief, note, code, livingTypeName, backgroundImg, name,
 * a presence byte with orderNum, details and livingType. getDescContent joins name and brief for
 * display.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.comm.common_res.entity.CommItemBean;

import unnamed.StringDecoder;

public class LivingEntity extends CommItemBean implements Parcelable {
    private static final long serialVersionUID = -7141728990738903820L;

    public String code; //项目编号
    public String name;
    public String brief; // 简短描述
    public String note;
    public String livingTypeName; // 生活指数中文名
    public String backgroundImg; // 生活指数背景图片地址
    public Integer orderNum; // 排序号

    public String livingType; //生活指数类型
    public String details;//详情

    /**
     * Reading must follow the order used in writeToParcel, because a Parcel stores values without
     * names. A mismatch would shift every later field.
     */
    public LivingEntity(Parcel in) {
        brief = in.readString();
        note = in.readString();
        code = in.readString();
        livingTypeName = in.readString();
        backgroundImg = in.readString();
        name = in.readString();
        // A 0 byte means orderNum was null when written and no int follows; otherwise the next int
        // is the value. This keeps null distinct from 0.
        if (in.readByte() == 0) {
            orderNum = null;
        } else {
            orderNum = in.readInt();
        }
        details = in.readString();
        livingType = in.readString();
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brief);
        dest.writeString(note);
        dest.writeString(code);
        dest.writeString(livingTypeName);
        dest.writeString(backgroundImg);
        dest.writeString(name);
        // Writes the same presence byte that the Parcel constructor checks before it reads an int.
        if (orderNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orderNum);
        }
        dest.writeString(details);
        dest.writeString(livingType);
    }

    @Override
    public int getViewType() {
        return 5;
    }

    public static final Creator<LivingEntity> CREATOR = new Creator<LivingEntity>() {
        @Override
        public LivingEntity createFromParcel(Parcel in) {
            return new LivingEntity(in);
        }

        @Override
        public LivingEntity[] newArray(int size) {
            return new LivingEntity[size];
        }
    };

    public String getDescContent() {
        // Example: name "X" with an empty brief returns "X", and both empty returns "". When both
        // are set, the result is name, a decoded separator, then brief.
        if (TextUtils.isEmpty(name) && TextUtils.isEmpty(brief)) {
            return "";
        }
        if (TextUtils.isEmpty(name)) {
            return brief;
        }

        if (TextUtils.isEmpty(brief)) {
            return name;
        }

        return name + StringDecoder.decode(new byte[]{}, new byte[]{}) + brief;
    }

}
