/*
 * Holds the values one city's day broadcast is built from. The area code is fixed at construction;
 * every other field is a plain setter and getter pair with no checks and nothing derived.
 * setSkycon and setSkyconTmr write one sky into both the day and night fields of today or
 * tomorrow, so the separate day or night setter must be called after them to set the halves apart.
 * The class is Serializable, so each field's type must stay serializable for the model to pass
 * through Java serialization.
 */
package com.jalriria.ossservice.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the voice broadcast says about one city's today and tomorrow: warnings, air, current weather,
 * temperatures, wind, coming rain.
 */
public class OsSpeechDayModel implements Serializable {
    /**
     * This is the only final field and it has no setter, so a model belongs to one area code for
     * its whole life.
     */
    private final String areaCode;
    private boolean locationCity;
    /** the broadcast's sign-off (the app's name) and the city spoken of */
    private String desc;
    private String name;
    /**
     * Starts as an empty ArrayList, so getAlertList gives an empty list rather than null until
     * setAlertList is called. setAlertList keeps the given list itself, null included, and
     * getAlertList hands that same list out uncopied, so a caller's changes show in the model.
     */
    private List<String> alertList = new ArrayList<>();
    private String aqi;
    private String currentSkycon;
    private int currentTemper;
    private String windDirection;
    private String windLevel;
    /** today's sky (day, and night when set apart) */
    private String daySkycon;
    private String nightSkycon;
    /**
     * The int temperatures read 0 until they are set, which looks the same as a real reading of 0.
     */
    private int maxTemper;
    private int minTemper;
    /**
     * Stored as given: nothing here ties diffTemper to maxTemper and minTemper, so a caller that
     * changes either bound must set this too.
     */
    private int diffTemper;
    /** rain: whether it is raining now (the time tells when it ends) or when it starts */
    private boolean toRainEnd;
    private boolean today;
    private String nextTime;
    private String nextSkycon;
    private String daySkyconTmr;
    private String nightSkyconTmr;
    private int maxTmrTemper;
    private int minTmrTemper;
    /**
     * As with today's difference, the stored value is not computed from maxTmrTemper and
     * minTmrTemper.
     */
    private int diffTmrTemper;

    public OsSpeechDayModel(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() { return areaCode; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public boolean isLocationCity() { return locationCity; }
    public void setLocationCity(boolean locationCity) { this.locationCity = locationCity; }
    public List<String> getAlertList() { return alertList; }
    public void setAlertList(List<String> alertList) { this.alertList = alertList; }
    public String getAqi() { return aqi; }
    public void setAqi(String aqi) { this.aqi = aqi; }
    public String getCurrentSkycon() { return currentSkycon; }
    public void setCurrentSkycon(String currentSkycon) { this.currentSkycon = currentSkycon; }
    public int getCurrentTemper() { return currentTemper; }
    public void setCurrentTemper(int currentTemper) { this.currentTemper = currentTemper; }
    public String getWindDirection() { return windDirection; }
    public void setWindDirection(String windDirection) { this.windDirection = windDirection; }
    public String getWindLevel() { return windLevel; }
    public void setWindLevel(String windLevel) { this.windLevel = windLevel; }

    /** today's sky for both day and night */
    public void setSkycon(String skycon) {
        this.daySkycon = skycon;
        this.nightSkycon = skycon;
    }

    public String getDaySkycon() { return daySkycon; }
    public void setDaySkycon(String daySkycon) { this.daySkycon = daySkycon; }
    public String getNightSkycon() { return nightSkycon; }
    public void setNightSkycon(String nightSkycon) { this.nightSkycon = nightSkycon; }
    public int getMaxTemper() { return maxTemper; }
    public void setMaxTemper(int maxTemper) { this.maxTemper = maxTemper; }
    public int getMinTemper() { return minTemper; }
    public void setMinTemper(int minTemper) { this.minTemper = minTemper; }
    public int getDiffTemper() { return diffTemper; }
    public void setDiffTemper(int diffTemper) { this.diffTemper = diffTemper; }
    public boolean isToRainEnd() { return toRainEnd; }
    public void setToRainEnd(boolean toRainEnd) { this.toRainEnd = toRainEnd; }
    public boolean isToday() { return today; }
    public void setToday(boolean today) { this.today = today; }
    public String getNextTime() { return nextTime; }
    public void setNextTime(String nextTime) { this.nextTime = nextTime; }
    public String getNextSkycon() { return nextSkycon; }
    public void setNextSkycon(String nextSkycon) { this.nextSkycon = nextSkycon; }

    /** tomorrow's sky for both day and night */
    public void setSkyconTmr(String skycon) {
        this.daySkyconTmr = skycon;
        this.nightSkyconTmr = skycon;
    }

    public String getDaySkyconTmr() { return daySkyconTmr; }
    public void setDaySkyconTmr(String daySkyconTmr) { this.daySkyconTmr = daySkyconTmr; }
    public String getNightSkyconTmr() { return nightSkyconTmr; }
    public void setNightSkyconTmr(String nightSkyconTmr) { this.nightSkyconTmr = nightSkyconTmr; }
    public int getMaxTmrTemper() { return maxTmrTemper; }
    public void setMaxTmrTemper(int maxTmrTemper) { this.maxTmrTemper = maxTmrTemper; }
    public int getMinTmrTemper() { return minTmrTemper; }
    public void setMinTmrTemper(int minTmrTemper) { this.minTmrTemper = minTmrTemper; }
    public int getDiffTmrTemper() { return diffTmrTemper; }
    public void setDiffTmrTemper(int diffTmrTemper) { this.diffTmrTemper = diffTmrTemper; }
}
