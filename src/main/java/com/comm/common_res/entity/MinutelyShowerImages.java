/*
 * Holds a weather map animation's description and its frames, and carries them between Android
 * components either by Java serialization or as a Parcel. The Parcel constructor reads fields in
 * the exact order writeToParcel writes them, and each frame goes through ImagesBean's own CREATOR,
 * so a field added on one side must be added on the other at the same place.
 */
package com.comm.common_res.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A weather map animation (rain in the next minutes, temperature, wind, humidity): its frames, each an
 * image over a latitude/longitude box at a time.
 */
public class MinutelyShowerImages implements Serializable, Parcelable {
    public String description;
    public List<ImagesBean> images;

    public MinutelyShowerImages() {
    }

    protected MinutelyShowerImages(Parcel in) {
        description = in.readString();
        // createTypedArrayList rebuilds each frame with ImagesBean.CREATOR and pairs with
        // writeTypedList below; a null list written there comes back as null here.
        images = in.createTypedArrayList(ImagesBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeTypedList(images);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this static field up by name to rebuild a MinutelyShowerImages, or an array of
     * them, from a Parcel.
     */
    public static final Creator<MinutelyShowerImages> CREATOR = new Creator<MinutelyShowerImages>() {
        @Override
        public MinutelyShowerImages createFromParcel(Parcel in) {
            return new MinutelyShowerImages(in);
        }

        @Override
        public MinutelyShowerImages[] newArray(int size) {
            return new MinutelyShowerImages[size];
        }
    };

    /** one frame of the animation */
    public static class ImagesBean implements Serializable, Parcelable {
        /**
         * The box of the frame's image is given by two latitudes and two longitudes, in the order
         * the data sends them.
         */
        public double lat1;
        public double lat2;
        public double lng1;
        public double lng2;
        public String url;
        public Date date;

        public ImagesBean() {
        }

        protected ImagesBean(Parcel in) {
            lat1 = in.readDouble();
            lat2 = in.readDouble();
            lng1 = in.readDouble();
            lng2 = in.readDouble();
            url = in.readString();
            long time = in.readLong();
            // writeToParcel writes Long.MIN_VALUE for a null date, so that value reads back as
            // null; any other value becomes a Date of those milliseconds.
            date = time == Long.MIN_VALUE ? null : new Date(time);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(lat1);
            dest.writeDouble(lat2);
            dest.writeDouble(lng1);
            dest.writeDouble(lng2);
            dest.writeString(url);
            dest.writeLong(date == null ? Long.MIN_VALUE : date.getTime());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used both by Android and by the outer class's createTypedArrayList to rebuild each
         * frame.
         */
        public static final Creator<ImagesBean> CREATOR = new Creator<ImagesBean>() {
            @Override
            public ImagesBean createFromParcel(Parcel in) {
                return new ImagesBean(in);
            }

            @Override
            public ImagesBean[] newArray(int size) {
                return new ImagesBean[size];
            }
        };
    }
}
