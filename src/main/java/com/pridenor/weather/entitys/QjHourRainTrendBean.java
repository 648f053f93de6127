/*
 * Holds one hourly rain-trend entry and turns it into display text and a same-day check. getTime
 * and isToday pick the same instant: rainStopTime when isRaining is set and rainStopTime is
 * nonzero, otherwise rainTime when it is nonzero. With neither, getTime returns an empty string
 * and isToday returns false.
 */
package com.pridenor.weather.entitys;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.DateUtils2;
import unnamed.StringDecoder;

//时趋势雨
public class QjHourRainTrendBean {
    /**
     * Epoch milliseconds, read through format.format and new Date; 0 means no value.
     */
    public long rainTime;
    public long rainStopTime;
    public String skycon;
    public boolean isRaining;
    /**
     * Pattern comes from StringDecoder, and each instance builds its own formatter.
     */
    public SimpleDateFormat format=new SimpleDateFormat(StringDecoder.decode(new byte[]{},new byte[]{}));



    /**
     * Any exception while formatting is printed and turned into an empty string.
     */
    public String getTime() {
        String time = "";
        try {
            if (isRaining && rainStopTime!=0){
              
                return format.format(rainStopTime) + StringDecoder.decode(new byte[]{},new byte[]{}) ;
                
            }else if (rainTime!=0){
               
                return format.format(rainTime) + StringDecoder.decode(new byte[]{},new byte[]{}) ;
                
            }
            
            
        }catch (Exception e){
            e.printStackTrace();
            return "";
        }
        return time;
    }

    /**
     * 判断时间是否是今日的时间
     * @return
     */
    public boolean isToday(){

        try {
            if (isRaining && rainStopTime!=0){

                // Compares the chosen instant with DateUtils2.currentDate.
                if (DateUtils2.isSameDay(new Date(rainStopTime),DateUtils2.currentDate())){
                    return true;
                }else {
                    return false;
                }

            }else if (rainTime!=0){

                if (DateUtils2.isSameDay(new Date(rainTime), DateUtils2.currentDate())){
                    return true;
                }else {
                    return false;
                }

            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }

        return false;
    }



}
