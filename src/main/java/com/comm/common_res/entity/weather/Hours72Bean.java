/*
 * Holds a list of hourly forecast entries, each of which turns raw server values into display text
 * and flags. HoursEntity keeps its epoch-millisecond date as a String. getCurDate parses that
 * date, and isNight builds on the result together with the sunrise and sunset data. Empty or
 * unparsable inputs fall back to decoded placeholder text, null or false instead of throwing.
 * Entries are Cloneable so a caller can copy one and change its own fields without touching the
 * entry in the list.
 */
package com.comm.common_res.entity.weather;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import unnamed.AirQualityUtils;
import unnamed.DateUtils2;
import unnamed.StringDecoder;

public class Hours72Bean implements Serializable {
    public List<HoursEntity> hours;

    public static class HoursEntity implements Serializable, Cloneable {
        public String date;
        public float temp;
        public String skycon;
        public String time;
        public String windSpeed; //风力
        public String windDirection;//风向
        /**
         * A value of 0 or below marks a missing reading; isAqiValidate and getAqiValue both test
         * this same bound.
         */
        public double aqi = 0D;
        public SunRiseSet mSunRiseSet;

        public Date getCurDate() {
            Date date = null;
            try {
                // A digit string of epoch milliseconds becomes that Date. Null, empty or
                // non-numeric text leaves the result null, because the NumberFormatException is
                // swallowed.
                if (!TextUtils.isEmpty(this.date)) {
                    date = new Date(Long.parseLong(this.date));
                }
            } catch (Exception e) {
            }
            return date;
        }

        public String getTemperDateTime() {
            // Passes the raw String date, not the Date parsed by getCurDate, so how that text is
            // read is up to DateUtils2.
            return DateUtils2.formatDateTime(date);
        }

        public boolean isAqiValidate() {
            if (aqi <= 0D) {
                return false;
            } else {
                return true;
            }
        }

        public String getAqiValue() {
            String aqiResult;
            if (aqi <= 0D) {
                aqiResult = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                // Example: aqi 57.0 gives the text 57.0, since String.valueOf keeps the decimal
                // part of a double.
                aqiResult = String.valueOf(aqi);
            }
            return aqiResult;
        }

        public String getSkyConDesc() {
            String skyConResult;
            if (TextUtils.isEmpty(skycon)) {
                skyConResult = StringDecoder.decode(new byte[]{}, new byte[]{});

            } else {
                skyConResult = AirQualityUtils.getWeatherText(skycon);
            }
            return skyConResult;
        }

        public String getWindSpeed() {
            String windSpeedResult = "";
            // A null or empty speed gets a decoded placeholder; otherwise a decoded suffix is
            // appended to the raw value.
            if (TextUtils.isEmpty(windSpeed)) {
                windSpeedResult = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                windSpeedResult = windSpeed + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return windSpeedResult;
        }

        public String getWindSpeedDirect() {
            String windDirectResult = "";
            if (TextUtils.isEmpty(windDirection)) {
                windDirectResult = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                windDirectResult = windDirection;
            }
            return windDirectResult;
        }

        public boolean isNight() {
            boolean isNight = false;
            try {
                // Without sunrise and sunset data the hour counts as day. Any exception from the
                // helpers, including one caused by a null date from getCurDate, also yields false.
                if (mSunRiseSet != null) {
                    isNight = AirQualityUtils.isSunTimeWithin(mSunRiseSet, DateUtils2.toTimeString(getCurDate()));
                }
            } catch (Exception e) {
            }
            return isNight;
        }

        public int getTemperValue() {
            // Math.round on a float rounds half up: 21.5 gives 22 and -0.5 gives 0.
            return Math.round(temp);
        }

        @Override
        public HoursEntity clone() {
            HoursEntity hourEntity = null;
            try {
                // Shallow copy: the clone shares the same mSunRiseSet object, so changes to its
                // contents show in both entries. Because the class implements Cloneable and
                // extends Object, the catch branch is not reached.
                hourEntity = (HoursEntity) super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
            return hourEntity;
        }
    }

}
