/*
 * Wraps a city's ultraviolet data so it can travel in a Bundle or Intent, either serialized or
 * parcelled.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** The real-time life indices of a city (the ultraviolet index among them). */
public class Lifeindex implements Serializable, Parcelable {
    private static final long serialVersionUID = 1L;

    public com.comm.common_res.entity.Ultraviolet ultraviolet;

    public Lifeindex() {
    }

    protected Lifeindex(Parcel in) {
        // The ultraviolet object is written with writeSerializable and read back with
        // readSerializable, then cast; a null ultraviolet comes back as null.
        ultraviolet = (com.comm.common_res.entity.Ultraviolet) in.readSerializable();
    }

    public com.comm.common_res.entity.Ultraviolet getUltraviolet() {
        return ultraviolet;
    }

    public void setUltraviolet(com.comm.common_res.entity.Ultraviolet ultraviolet) {
        this.ultraviolet = ultraviolet;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(ultraviolet);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by name to rebuild a Lifeindex from a Parcel.
     */
    public static final Creator<Lifeindex> CREATOR = new Creator<Lifeindex>() {
        @Override
        public Lifeindex createFromParcel(Parcel in) {
            return new Lifeindex(in);
        }

        @Override
        public Lifeindex[] newArray(int size) {
            return new Lifeindex[size];
        }
    };
}
