/*
 * Holds one past track point of a storm as a serializable bean filled through its setters. Most
 * values are stored as strings and returned unchanged. Only the strength code and the time change
 * on read: the code becomes a label and the time is scaled by 1000.
 */
package com.pridenor.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjHistoryBean implements Serializable {
    private String latitude;
    private String longitude;
    private String moveDirection;
    private String moveSpeed;
    private String power;
    private String pressure;
    /**
     * Each radius array is stored and returned by reference, so a caller that edits an array from
     * a getter also changes this bean.
     */
    private int[] radius10;
    private int[] radius12;
    private int[] radius7;
    private String speed;
    /**
     * Strength code read by getStrong. Codes 1 to 6 have labels; the default 0 and any other value
     * map to an empty string.
     */
    private int strong;
    private long time;


    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMoveDirection() {
        return moveDirection;
    }

    public String getMoveSpeed() {
        return moveSpeed;
    }

    public String getPower() {
        return power;
    }

    public String getPressure() {
        return pressure;
    }

    public int[] getRadius10() {
        return radius10;
    }

    public int[] getRadius12() {
        return radius12;
    }

    public int[] getRadius7() {
        return radius7;
    }

    public String getSpeed() {
        return speed;
    }


    /**
     * Picks one of six fixed decoded labels by testing the code in order. For example, strong 3
     * fails the first two tests and returns the third label, while 0 or 7 falls through to the
     * empty string.
     */
    public String getStrong() {
        if (strong == 1) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (strong == 2) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (strong == 3) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (strong == 4) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (strong == 5) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (strong == 6) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return "";
    }

    public long getTime() {
        // Scales the stored value by 1000 on every read, so setTime(1500) makes this return
        // 1500000. Passing a getTime result back into setTime would scale it a second time.
        return time * 1000;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMoveDirection(String moveDirection) {
        this.moveDirection = moveDirection;
    }

    public void setMoveSpeed(String moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setPressure(String pressure) {
        this.pressure = pressure;
    }

    public void setRadius10(int[] radius10) {
        this.radius10 = radius10;
    }

    public void setRadius12(int[] radius12) {
        this.radius12 = radius12;
    }

    public void setRadius7(int[] radius7) {
        this.radius7 = radius7;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setStrong(int strong) {
        this.strong = strong;
    }

    public void setTime(long time) {
        this.time = time;
    }


}
