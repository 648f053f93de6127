package com.module.core.pay.bean;

/**
 * A complaint as the complaint page sends it (QjComplainModel): the text and the phone it came from.
 */
public class QjComplainBean {
    public String content;
    public String machineVersion;
    public String machineType;
    public String resolvingPower;
    public String manufacture;
    public String positionInfo;
    public String networkType;
}
