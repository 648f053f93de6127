/*
 * Holds one switch entry from the configuration and answers whether it applies to the current
 * install. containsAreacode compares a cached location code from PreferenceStore2 with the list in
 * bmock_areas. containsChannel and containsChannelExamine look up the app's version code in
 * bmockMap and test whether that list holds the app channel. containsChannel caches the channel in
 * channelName, while the examine variant reads it fresh and logs each step.
 */
package com.comm.common_sdk.config.bean;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import unnamed.AppInfo;
import unnamed.ChannelReader;
import unnamed.Logger2;
import unnamed.PreferenceStore2;
import unnamed.StringDecoder;

public class ConfigEntity {
    public AttributeMapBean attributeMap;
    public Map bmockMap;
    public boolean isOpen;
    public String switcherName;

    /**
     * containsChannel fills this lazily on the first call that reaches the channel check, and
     * later calls reuse it.
     */
    private String channelName;//执行判断后内存保存片段


    public static class AttributeMapBean {
        public String name;
        public String name2;
        public String iconUrl;
        public String url;
        public String render;
        public String ad_is_update;
        public String upTime;
        public String downTime;
        public String ad_list;
        public int isValid;
        public String advertising_type;
        public String advertising_source;
        public String advertising_style;
        public String advertising_reqTime;
        public String operating_type;
        public String operating_style;
        public String new_user_block_days;
        public String day_show_limit;
        public String loopRule;
        public String closeBtn;

        public String bmock_areas;
    }

    private static final String LOCATION_AREACODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public boolean containsAreacode(){
        if (attributeMap==null) return false;
        if (TextUtils.isEmpty(attributeMap.bmock_areas))
            return false;
        // Matching is exact string equality against each element after splitting bmock_areas, and
        // the first hit returns true.
        String cacheCode=PreferenceStore2.getInstance().getString(LOCATION_AREACODE,"");
        String[] codes=attributeMap.bmock_areas.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (codes!=null&&codes.length>0){
            for (int i=0,l=codes.length;i<l;i++){
                if (cacheCode.equals(codes[i])){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是否有配置中渠道
     */
    public boolean containsChannel() {
        if (bmockMap == null) {
            return false;
        }
        // Keys in bmockMap are looked up as strings, so version code 120 reads the key "120". A
        // missing or empty list is logged and yields false.
        String currVC = String.valueOf(AppInfo.getVersionCode());
        List vClist = (List)bmockMap.get(currVC);
        if (vClist == null || vClist.isEmpty()) {
            Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currVC);
            return false;
        }
        // The channel is read once per entity and reused; if the reader yields an empty value, the
        // next call reads again.
        if (TextUtils.isEmpty(channelName)) {
            channelName = ChannelReader.getChannel();
        }
        return vClist.contains(channelName);
    }

    public boolean containsChannelExamine() {
        if (bmockMap == null) {
            return false;
        }
        String currVC = String.valueOf(AppInfo.getVersionCode());
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+this.bmockMap.toString());
        List vClist = (List)bmockMap.get(currVC);
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+currVC +StringDecoder.decode(new byte[]{}, new byte[]{})+vClist);
        if (vClist == null || vClist.isEmpty()) {
            return false;
        }
        Logger2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+vClist.toString());
        // Unlike containsChannel, this reads the channel on every call and does not store it in
        // channelName.
        String channel = ChannelReader.getChannel();
        Logger2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})+channel);
        return vClist.contains(channel);
    }

}
