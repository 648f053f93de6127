/*
 * Holds the server config's global values as plain public fields: ints for numeric settings and
 * Strings for texts, most with a getter of the same name. Nothing here sets or checks a value.
 * There are no constructor arguments, setters or validation, so whatever fills the object writes
 * the fields directly. Readers get the raw values with no defaults beyond Java's 0 and null.
 */
package com.comm.common_sdk.config.bean;

/**
 * The app config's global settings (the "global" part of the server's config: limits, intervals, counts, texts),
 * read by unnamed.AppConfig3. Field names are the config's JSON keys; a missing key reads 0 / null.
 */
public class GlobalEntity {
    /**
     * A missing int key and a key sent as 0 both leave 0 here, so a reader can't tell the two
     * apart; a reader that needs a default other than 0 must apply it itself.
     */
    public int abso;
    public int acdb;
    public int acdt;
    /**
     * This String, like every other String field here, stays null when the config omits its key,
     * so check for null before using the text.
     */
    public String acp28p;
    public int acran;
    public int afi3dfn;
    public int agpp;
    public int ahfq;
    public int ahm29p;
    /**
     * ahpp is a String while the ahpp2 and ahppp2c fields beside it are ints; the getters return
     * each value in its field's own type.
     */
    public String ahpp;
    public int ahpp2;
    public String ahppp2;
    public int ahppp2c;
    public int ahpt29;
    public int ajut3d;
    /**
     * The class has no getter for aln, nor for apau, apgu and aprft; these four can be read only
     * as public fields.
     */
    public int aln;
    public String apau;
    public int apdid;
    public int apdidc;
    public int apdidr;
    public int apdp;
    public int apgdt;
    public int apgt;
    public String apgu;
    public int apht;
    public int apidl;
    public int apidl29;
    public int apnid;
    public String appEmail;
    public int app_code;
    public String app_source;
    public String app_website;
    public int aprft;
    public int aprt;
    public int apso;
    public int apt3d1;
    public int apt3d2;
    public int apvfdt;
    public int apwrt;
    public int asdid;
    public int assc;
    public int astan;
    public int asten;
    public String asu;
    public int avps;
    public int d45cd;
    public int hcd;
    public int ret;
    public int ridd;
    public int ridh;
    public int rrt;

    public int getAbso() {
        return abso;
    }

    public int getAcdb() {
        return acdb;
    }

    public int getAcdt() {
        return acdt;
    }

    public String getAcp28p() {
        return acp28p;
    }

    public int getAcran() {
        return acran;
    }

    public int getAfi3dfn() {
        return afi3dfn;
    }

    public int getAgpp() {
        return agpp;
    }

    public int getAhfq() {
        return ahfq;
    }

    public int getAhm29p() {
        return ahm29p;
    }

    public String getAhpp() {
        return ahpp;
    }

    public int getAhpp2() {
        return ahpp2;
    }

    public String getAhppp2() {
        return ahppp2;
    }

    public int getAhppp2c() {
        return ahppp2c;
    }

    public int getAhpt29() {
        return ahpt29;
    }

    public int getAjut3d() {
        return ajut3d;
    }

    public int getApdid() {
        return apdid;
    }

    public int getApdidc() {
        return apdidc;
    }

    public int getApdidr() {
        return apdidr;
    }

    public int getApdp() {
        return apdp;
    }

    public int getApgdt() {
        return apgdt;
    }

    public int getApgt() {
        return apgt;
    }

    public int getApht() {
        return apht;
    }

    public int getApidl() {
        return apidl;
    }

    public int getApidl29() {
        return apidl29;
    }

    public int getApnid() {
        return apnid;
    }

    public String getAppEmail() {
        return appEmail;
    }

    /**
     * Getter names copy the field names letter for letter, underscore included, so getApp_code
     * pairs with app_code.
     */
    public int getApp_code() {
        return app_code;
    }

    public String getApp_source() {
        return app_source;
    }

    public String getApp_website() {
        return app_website;
    }

    public int getAprt() {
        return aprt;
    }

    public int getApso() {
        return apso;
    }

    public int getApt3d1() {
        return apt3d1;
    }

    public int getApt3d2() {
        return apt3d2;
    }

    public int getApvfdt() {
        return apvfdt;
    }

    public int getApwrt() {
        return apwrt;
    }

    public int getAsdid() {
        return asdid;
    }

    public int getAssc() {
        return assc;
    }

    public int getAstan() {
        return astan;
    }

    public int getAsten() {
        return asten;
    }

    public String getAsu() {
        return asu;
    }

    public int getAvps() {
        return avps;
    }

    public int getD45cd() {
        return d45cd;
    }

    public int getHcd() {
        return hcd;
    }

    public int getRet() {
        return ret;
    }

    public int getRidd() {
        return ridd;
    }

    public int getRidh() {
        return ridh;
    }

    public int getRrt() {
        return rrt;
    }
}
