package com.comm.common_res.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A weather map animation (rain in the next minutes, temperature, wind, humidity): its frames, each an
 * image over a latitude/longitude box at a time.
 */
public class MinutelyShowerImages implements Serializable {
    public String description;
    public List<ImagesBean> images;

    /** one frame of the animation */
    public static class ImagesBean implements Serializable {
        public double lat1;
        public double lat2;
        public double lng1;
        public double lng2;
        public String url;
        public Date date;
    }
}
