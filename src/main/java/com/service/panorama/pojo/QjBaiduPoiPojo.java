package com.service.panorama.pojo;

import android.text.TextUtils;

import com.comm.common_res.entity.ADInterface;

import java.io.Serializable;

/**
 * A scenic spot (POI) of the 3D/panorama pages: its id, name, place (province, city, area), picture, web page and,
 * when it has one, its panorama id and heading. A list of spots may also hold ad slots: an item made with setAd
 * stands for an ad (its ItemType is AD1..AD3 and it carries the ad position), the others are COMMON.
 */
public class QjBaiduPoiPojo implements Serializable, ADInterface {
    private static final long serialVersionUID = 1L;

    /** The list's view types. */
    public enum ItemType {
        COMMON(0), AD1(1), AD2(2), AD3(3);

        private final int value;

        ItemType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** An ad slot to insert into the list: its view type, its ad position and the list index it goes to. */
    public static class AdPojo implements Serializable {
        private static final long serialVersionUID = 1L;
        private final ItemType itemType;
        private final String adPosition;
        private final int index;

        public AdPojo(ItemType itemType, String adPosition, int index) {
            this.itemType = itemType;
            this.adPosition = adPosition;
            this.index = index;
        }

        public ItemType getItemType() {
            return itemType;
        }

        public String getAdPosition() {
            return adPosition;
        }

        public int getIndex() {
            return index;
        }
    }

    private String scenicId;
    private String scenicName;
    private String province;
    private String city;
    private String area;
    private String img;
    private String url;
    private String pid;
    private double heading;
    private boolean albumData;
    private AdPojo ad;
    private boolean refresh = true;

    public String getScenicId() { return scenicId; }
    public void setScenicId(String scenicId) { this.scenicId = scenicId; }
    public String getScenicName() { return scenicName; }
    public void setScenicName(String scenicName) { this.scenicName = scenicName; }
    public String getProvince() { return province; }
    public void setProvince(String province) { this.province = province; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getPid() { return pid; }
    public void setPid(String pid) { this.pid = pid; }
    public double getHeading() { return heading; }
    public void setHeading(double heading) { this.heading = heading; }
    public boolean isAlbumData() { return albumData; }
    public void setAlbumData(boolean albumData) { this.albumData = albumData; }

    /** A spot has a panorama when it carries a panorama id. */
    public boolean hasPano() {
        return !TextUtils.isEmpty(pid);
    }

    public AdPojo getAd() {
        return ad;
    }

    /** Makes this item the given ad slot. */
    public QjBaiduPoiPojo setAd(AdPojo ad) {
        this.ad = ad;
        return this;
    }

    public ItemType getItemType() {
        return ad == null || ad.getItemType() == null ? ItemType.COMMON : ad.getItemType();
    }

    @Override
    public String getAdPosition() {
        return ad == null ? null : ad.getAdPosition();
    }

    @Override
    public boolean getRefresh() {
        return refresh;
    }

    @Override
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
