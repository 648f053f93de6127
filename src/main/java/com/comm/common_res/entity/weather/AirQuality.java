/*
 * Holds a city's real-time AQI with its level text and advice, serializable or parcelable for
 * passing between screens. The Parcel constructor and writeToParcel must keep the same field
 * order: aqi, level, proposal.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** The real-time air quality of a city: AQI, its level and the advice that goes with it. */
public class AirQuality implements Serializable, Parcelable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    public double aqi;
    public String level;
    public String proposal;

    public AirQuality() {
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order; a mismatch would shift every
     * later field.
     */
    protected AirQuality(Parcel in) {
        aqi = in.readDouble();
        level = in.readString();
        proposal = in.readString();
    }

    public double getAqi() {
        return aqi;
    }

    public void setAqi(double aqi) {
        this.aqi = aqi;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getProposal() {
        return proposal;
    }

    public void setProposal(String proposal) {
        this.proposal = proposal;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(aqi);
        dest.writeString(level);
        dest.writeString(proposal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name when rebuilding an AirQuality from a Parcel.
     */
    public static final Creator<AirQuality> CREATOR = new Creator<AirQuality>() {
        @Override
        public AirQuality createFromParcel(Parcel in) {
            return new AirQuality(in);
        }

        @Override
        public AirQuality[] newArray(int size) {
            return new AirQuality[size];
        }
    };
}
