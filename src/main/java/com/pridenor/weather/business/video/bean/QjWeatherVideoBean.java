/*
 * A serializable data holder for one weather video. It carries the video's address, cover, length,
 * subtitle and source name, its view, like and share counts, and its publish date and time, which
 * default to empty strings. It also carries a flag marked as the newest data, which starts true.
 */
package com.pridenor.weather.business.video.bean;

import java.io.Serializable;

import unnamed.StringDecoder;

public class QjWeatherVideoBean implements Serializable {
    private static final long serialVersionUID = -2998963376961155828L;
    public String videoId;
    public String videoUrl;
    public String videoCover;
    //视频时长
    public int duration;
    public String subTitle;
    public String mediaName;
    //观看数
    public int pageView;
    //点赞数
    public int likeNum;
    //分享数
    public int shareNum;

    public String publishDate = "";

    public String publishTime = "";


    /**
     * 是否是最新数据
     */
    public boolean isNewData = true;

    /**
     * Builds a debug string by joining each field's value after a label returned by
     * StringDecoder.decode. String fields are followed by a quote character, and the result ends
     * with a closing brace.
     */
    @Override
    public String toString() {
        return "" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + videoId + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + videoCover + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + duration +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + subTitle + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + videoUrl + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + mediaName + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + publishDate + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + publishTime + '\'' +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + likeNum +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + pageView +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + shareNum +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isNewData +
                '}';
    }
}
