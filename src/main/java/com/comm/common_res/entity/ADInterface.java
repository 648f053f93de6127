package com.comm.common_res.entity;

/**
 * A list item that carries an ad (BravhCommItemAdHolder.bindData): its ad position, and whether its ad is to be
 * asked for again on the next bind. CommItemBean is one.
 */
public interface ADInterface {
    String getAdPosition();

    boolean getRefresh();

    void setRefresh(boolean refresh);
}
