/*
 * Holds precipitation forecast data as a Serializable bean: four double arrays of precipitation
 * amounts and probabilities, a boxed location array, a server timestamp, status, data source,
 * description, weather type and two display flags. Gson fills the fields from JSON and maps the
 * key homeRain onto isShowHomeRain. The accessors read and write the fields directly. Array
 * getters and setters pass the same array reference through without copying, so edits made through
 * a returned array change this entity.
 */
package com.comm.common_res.entity.weather;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

import unnamed.StringDecoder;

public class WaterEntity  implements Serializable {
    /**
     * A fixed version id keeps previously serialized instances readable after compatible changes,
     * instead of relying on a computed id that shifts with any edit to the class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Public flag with no accessor, written directly by callers; it starts false and is included
     * in toString.
     */
    public boolean isFirst = false;
    private double[] probability_4h;
    private double[] precipitation;
    private double[] precipitation_2h;
    private double[] probability;
    private String datasource;//数据源
    private String description;
    /**
     * Unlike the primitive arrays, the boxed Double elements may hold null entries, and
     * Arrays.toString prints those as null.
     */
    private Double[] location;
    private long serverTime;//服务器时间戳
    private String status;//状态码
    private String weatherType;
    private boolean isShow;
    /**
     * Gson reads and writes this flag under the JSON key homeRain rather than under the field
     * name.
     */
    @SerializedName("homeRain")
    private boolean isShowHomeRain;

    public String getDatasource() {
        return datasource;
    }

    public void setDatasource(String datasource) {
        this.datasource = datasource;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double[] getLocation() {
        return location;
    }

    public void setLocation(Double[] location) {
        this.location = location;
    }

    public double[] getPrecipitation() {
        return precipitation;
    }

    public void setPrecipitation(double[] precipitation) {
        this.precipitation = precipitation;
    }

    public double[] getPrecipitation_2h() {
        return precipitation_2h;
    }

    public void setPrecipitation_2h(double[] precipitation_2h) {
        this.precipitation_2h = precipitation_2h;
    }

    public double[] getProbability() {
        return probability;
    }

    public void setProbability(double[] probability) {
        this.probability = probability;
    }

    public double[] getProbability_4h() {
        return probability_4h;
    }

    public void setProbability_4h(double[] probability_4h) {
        this.probability_4h = probability_4h;
    }

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWeatherType() {
        return weatherType;
    }

    public void setWeatherType(String weatherType) {
        this.weatherType = weatherType;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public boolean isShowHomeRain() {
        return isShowHomeRain;
    }

    public void setShowHomeRain(boolean showHomeRain) {
        isShowHomeRain = showHomeRain;
    }

    @Override
    public String toString() {
        // Builds the debug text by joining labels from StringDecoder.decode with each field.
        // Arrays go through Arrays.toString, which gives null for a missing array, and a closing
        // quote is appended after each string field.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) +
                Arrays.toString(probability_4h) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(precipitation) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(precipitation_2h) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(probability) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + datasource + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + description + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.toString(location) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + serverTime +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + status + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isFirst +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherType + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isShow +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isShowHomeRain +
                "}";
    }
}
