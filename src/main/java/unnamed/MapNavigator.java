/*
 * Finds which of a set of map apps are installed and launches navigation to a latitude, longitude
 * and place name. filterInstalledMaps keeps each given string that AppUtils reports installed and
 * maps it to getMapPackage's result. openMap picks one of three launchers by comparing the map
 * string with three StringDecoder constants; each launcher builds a URI by concatenating
 * StringDecoder fragments with the coordinates and name, and swallows any exception from parsing
 * or startActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * 地图导航工具类
 * 职责：判断是否本地包地图是否存在,根据本地包地图加载对应地图
 *
 */
public class MapNavigator {

    /**
     * 获取本地已安装的地图
     * @return Map<StringPackge,StringPackageVersion>
     */
    public static Map<String,String> filterInstalledMaps(Context context,String ...uri){
        // A HashMap, so iteration order is not the order of the arguments and a repeated string
        // yields a single entry.
        Map<String,String> installedMaps=new HashMap<>();
        for (String s : uri) {
            boolean isInstalled= AppUtils.isAppInstalled(context,s);
            if(isInstalled){
                installedMaps.put(s,getMapPackage(s));
            }
        }
        return installedMaps;
    }

    /**
     * Tests the three constants in order and the first match wins; an unmatched string returns the
     * empty initial value, and a null uri throws at uri.equals.
     */
    public static String getMapPackage(String uri){
        String packageUri="";
        if (uri.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
            packageUri=StringDecoder.a(new byte[]{}, new byte[]{});
        } else if (uri.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
            packageUri=StringDecoder.a(new byte[]{}, new byte[]{});
        } else if (uri.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
            packageUri=StringDecoder.a(new byte[]{}, new byte[]{});
        }
        return packageUri;
    }

    /**
     * 尝试地图导航
     */
    public static void openMapUri(Context context, Double lat, Double lng, String name) {
        try {
            // lat and lng are Double and go through string concatenation, so a null coordinate
            // becomes the text "null" in the URI.
            Uri mUri = Uri.parse(StringDecoder.a(new byte[]{}, new byte[]{}) + lat + StringDecoder.a(new byte[]{}, new byte[]{}) + lng + StringDecoder.a(new byte[]{}, new byte[]{}) + name + StringDecoder.a(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(StringDecoder.a(new byte[]{}, new byte[]{}), mUri);
            intent.addCategory(StringDecoder.a(new byte[]{}, new byte[]{}));
            // If no activity can handle the intent, the exception is caught and the call silently
            // does nothing.
            context.startActivity(intent);
        } catch (Exception ignored) { }
    }

    /**
     * 通过指定包名打开地图
     */
    public static void openMapByPackage(Context context,  Double lat, Double lng, String name) {
        try {
            Uri mUri = Uri.parse(StringDecoder.a(new byte[]{}, new byte[]{}) + lat + StringDecoder.a(new byte[]{}, new byte[]{}) + lng + StringDecoder.a(new byte[]{}, new byte[]{}) + name + StringDecoder.a(new byte[]{}, new byte[]{}) + context.getPackageName());
            Intent intent = new Intent();
            // setPackage limits resolution to that one app, so when it is absent startActivity
            // throws and the catch ends the call without effect.
            intent.setPackage(StringDecoder.a(new byte[]{}, new byte[]{}));
            intent.setData(mUri);
            context.startActivity(intent);
        } catch (Exception ignored) { }
    }

    /**
     * 通过 Uri 打开地图
     */
    public static void openMapWithName(Context context, Double lat, Double lng, String name, String packageName) {
        try {
            Uri mUri = Uri.parse(StringDecoder.a(new byte[]{}, new byte[]{}) + name + StringDecoder.a(new byte[]{}, new byte[]{}) + lat + StringDecoder.a(new byte[]{}, new byte[]{}) + lng
                    + StringDecoder.a(new byte[]{}, new byte[]{}) + AppUtils.getAppName(context));
            Intent intent = new Intent();
            intent.setData(mUri);
            context.startActivity(intent);
        } catch (Exception ignored) { }
    }

    public static void openMap(Context context, Double lat, Double lng, String name, String map) {

        // map must be non-null; when it matches none of the three constants, no launcher runs. The
        // third branch passes map itself as packageName.
        if (map.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
            openMapUri(context, lat, lng, name);
        } else if (map.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
            openMapByPackage(context, lat, lng, name);
        } else if (map.equals(StringDecoder.a(new byte[]{}, new byte[]{}))) {
            openMapWithName(context, lat, lng, name, map);
        }
    }
}
