package com.module.redpacket.entity;

/**
 * One of the five red packets of the red-packet page: its amount, whether it was received, its multiple, whether
 * it is the next one to open and whether it can be opened now.
 */
public class QjPacketBean {
    public int money;
    public boolean receive;
    public int multi;
    public boolean isNext;
    public boolean canReceive;

    public boolean hasReceived() {
        return receive;
    }
}
