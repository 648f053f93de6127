/*
 * Holds a city's real-time AQI and six pollutant readings, serializable or parcelable for passing
 * between screens. Every field is a double, so a field that is never set reads as 0.0. The Parcel
 * order is aqi, pm25, pm10, o3, so2, no2, co on both the write and the read side.
 */
package com.comm.common_res.entity.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/** The real-time air quality readings of a city: AQI and the pollutants (µg/m³, CO in mg/m³). */
public class RealAqiBean implements Serializable, Parcelable {
    /**
     * A fixed serialVersionUID keeps serialized copies readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    public double aqi;
    public double pm25;
    public double pm10;
    public double o3;
    public double so2;
    public double no2;
    public double co;

    public RealAqiBean() {
    }

    /**
     * Reads the seven doubles in the order writeToParcel wrote them; since all share one type,
     * swapping two lines would silently swap two pollutants instead of failing.
     */
    protected RealAqiBean(Parcel in) {
        aqi = in.readDouble();
        pm25 = in.readDouble();
        pm10 = in.readDouble();
        o3 = in.readDouble();
        so2 = in.readDouble();
        no2 = in.readDouble();
        co = in.readDouble();
    }

    public double getAqi() {
        return aqi;
    }

    public void setAqi(double aqi) {
        this.aqi = aqi;
    }

    public double getPm25() {
        return pm25;
    }

    public void setPm25(double pm25) {
        this.pm25 = pm25;
    }

    public double getPm10() {
        return pm10;
    }

    public void setPm10(double pm10) {
        this.pm10 = pm10;
    }

    public double getO3() {
        return o3;
    }

    public void setO3(double o3) {
        this.o3 = o3;
    }

    public double getSo2() {
        return so2;
    }

    public void setSo2(double so2) {
        this.so2 = so2;
    }

    public double getNo2() {
        return no2;
    }

    public void setNo2(double no2) {
        this.no2 = no2;
    }

    public double getCo() {
        return co;
    }

    public void setCo(double co) {
        this.co = co;
    }

    /**
     * The field order here must match the Parcel constructor above.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(aqi);
        dest.writeDouble(pm25);
        dest.writeDouble(pm10);
        dest.writeDouble(o3);
        dest.writeDouble(so2);
        dest.writeDouble(no2);
        dest.writeDouble(co);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this field by name to rebuild RealAqiBean objects and arrays from a Parcel.
     */
    public static final Creator<RealAqiBean> CREATOR = new Creator<RealAqiBean>() {
        @Override
        public RealAqiBean createFromParcel(Parcel in) {
            return new RealAqiBean(in);
        }

        @Override
        public RealAqiBean[] newArray(int size) {
            return new RealAqiBean[size];
        }
    };
}
