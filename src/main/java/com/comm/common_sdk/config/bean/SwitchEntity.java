package com.comm.common_sdk.config.bean;

/**
 * The app config's on/off switches (the "switches" part of the server's config; 1 = on), read by
 * unnamed.AppConfig3. Field names are the config's JSON keys; a missing key reads 0 (off).
 */
public class SwitchEntity {
    public int ao3da;
    public int ao3dm;
    public int aoat;
    public int aob;
    public int aoct;
    public int aodk;
    public int aodv;
    public int aoe;
    public int aof;
    public int aogcd;
    public int aogpa;
    public int aogt;
    public int aoh;
    public int aohb;
    public int aohbr;
    public int aohc;
    public int aohhe;
    public int aohs;
    public int aohy;
    public int aoldd;
    public int aolf;
    public int aolp;
    public int aolt;
    public int aomcp;
    public int aomop;
    public int aopdc;
    /** home list: news marquee at the end (1) or an empty item */
    public int aomerge;
    public int aopdr;
    public int aopsm;
    public int aos29p;
    public int aosa;
    public int aosap;
    public int aoscc;
    public int aosdc;
    public int aosdh;
    public int aoshh;
    public int aosjp1;
    public int aosjp29;
    public int aosjp3;
    public int aosjp5;
    public int aosld;
    public int aosm;
    public int aospd;
    public int aossd;
    public int aosw;
    public int aosyj;
    public int aot;
    public int aotd;
    public int aotdd;
    public int aotn;
    public int aov;
    public int aovb;
    public int aovi;
    public int aovm;
    public int aovt;

    public int getAo3da() {
        return ao3da;
    }

    public int getAo3dm() {
        return ao3dm;
    }

    public int getAoat() {
        return aoat;
    }

    public int getAob() {
        return aob;
    }

    public int getAoct() {
        return aoct;
    }

    public int getAodk() {
        return aodk;
    }

    public int getAodv() {
        return aodv;
    }

    public int getAoe() {
        return aoe;
    }

    public int getAof() {
        return aof;
    }

    public int getAogcd() {
        return aogcd;
    }

    public int getAogpa() {
        return aogpa;
    }

    public int getAogt() {
        return aogt;
    }

    public int getAoh() {
        return aoh;
    }

    public int getAohb() {
        return aohb;
    }

    public int getAohbr() {
        return aohbr;
    }

    public int getAohc() {
        return aohc;
    }

    public int getAohhe() {
        return aohhe;
    }

    public int getAohs() {
        return aohs;
    }

    public int getAohy() {
        return aohy;
    }

    public int getAoldd() {
        return aoldd;
    }

    public int getAolf() {
        return aolf;
    }

    public int getAolt() {
        return aolt;
    }

    public int getAomcp() {
        return aomcp;
    }

    public int getAomop() {
        return aomop;
    }

    public int getAopsm() {
        return aopsm;
    }

    public int getAos29p() {
        return aos29p;
    }

    public int getAosa() {
        return aosa;
    }

    public int getAosjp1() {
        return aosjp1;
    }

    public int getAosjp29() {
        return aosjp29;
    }

    public int getAosjp3() {
        return aosjp3;
    }

    public int getAosjp5() {
        return aosjp5;
    }

    public int getAosld() {
        return aosld;
    }

    public int getAosm() {
        return aosm;
    }

    public int getAospd() {
        return aospd;
    }

    public int getAossd() {
        return aossd;
    }

    public int getAosw() {
        return aosw;
    }

    public int getAosyj() {
        return aosyj;
    }

    public int getAot() {
        return aot;
    }

    public int getAotd() {
        return aotd;
    }

    public int getAotdd() {
        return aotdd;
    }

    public int getAotn() {
        return aotn;
    }

    public int getAov() {
        return aov;
    }

    public int getAovb() {
        return aovb;
    }

    public int getAovi() {
        return aovi;
    }

    public int getAovm() {
        return aovm;
    }

    public int getAovt() {
        return aovt;
    }
}
