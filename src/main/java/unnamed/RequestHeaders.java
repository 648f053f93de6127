/*
 * Assembles the header set sent with each request. Static getters fill their cached device and app
 * values on first use. buildHeaderMap gathers those values, the clock time, a signature from
 * createSign, service-provided ids and cached preferences into an ArrayMap. buildHeaders then
 * copies that map into an OkHttp Headers object. The statistics and weather services are looked up
 * through ServiceLocator on demand and kept in instance fields, and most failures while gathering
 * values are swallowed so a partial map still comes back.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.zalrilor.libary.utils.TsNetworkUtils;
import com.service.getui.GetuiSeverDelegate;
import com.service.statistic.QjStatisticService;
import com.service.weather.service.QjWeatherServerDelegate;

import okhttp3.Headers;

public class RequestHeaders {
    /**
     * These static caches start as "" and are filled by their getters. TextUtils.isEmpty treats ""
     * and null alike, so a source that returns empty is asked again on every later call.
     */
    public static String appId = "";
    public static String deviceToken = "";
    public static String appKey = "";
    public static String channelCode = "";

    /**
     * Starts as null, which getSerialNumber treats the same as "".
     */
    public static String serialNumber;
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    public static RequestHeaders instance;
    public QjStatisticService statisticService;
    public QjWeatherServerDelegate weatherDelegate;

    public static RequestHeaders getInstance() {
        if (instance == null) {
            instance = new RequestHeaders();
        }
        return instance;
    }

    public static String getAppKey() {
        if (TextUtils.isEmpty(appKey)) {
            appKey = DeviceUtils.getLanguage2();
        }
        return appKey;
    }

    public static String getDeviceToken() {
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = AppInfo.getDeviceToken();
        }
        return deviceToken;
    }

    public static String getChannelCode() {
        if (TextUtils.isEmpty(channelCode)) {
            channelCode = DeviceUtils.getModel();
        }
        return channelCode;
    }

    /**
     * If DeviceIdProvider3 throws, the exception is dropped and appId stays empty, so the lookup
     * is retried on the next call.
     */
    public static String getDeviceId() {
        if (TextUtils.isEmpty(appId)) {
            try {
                appId = DeviceIdProvider3.getDeviceId();
            } catch (Exception ignored) {
            }
        }
        return appId;
    }

    public static String getSerialNumber() {
        if (TextUtils.isEmpty(serialNumber)) {
            serialNumber = AppInfo.getSerialNumber();
        }
        return serialNumber;
    }

    /**
     * timeMillis is read once, so the sign header, the MD5 signature and the timestamp header all
     * carry the same instant. locationId is added only when non-empty, and extra only decides
     * whether the MD5 signature is added. ArrayMap.put replaces any earlier value under the same
     * key.
     */
    public ArrayMap<String, String> buildHeaderMap(String locationId, String extra) {
        ArrayMap<String, String> headerMap = new ArrayMap<>();
        // An exception anywhere in this outer try leaves the map holding only what was put before
        // it. The caller then gets a shorter map instead of an error.
        try {
            long timeMillis = System.currentTimeMillis();
            if (!TextUtils.isEmpty(locationId)) {
                headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), locationId);
            }
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), createSign(timeMillis));
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId());
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigProvider.getValue());
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getSdkVersion() + "");
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getChannelCode());
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND.toLowerCase());
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), TsNetworkUtils.getInstance().getNetworkType());
            // The flag defaults to true when nothing is cached and is sent as "1" or "0".
            boolean getuiToken = CacheStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            Logger2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + getuiToken);
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getuiToken ? "1" : "0");
            GetuiSeverDelegate getuiServer = ServiceLocator.getInstance().getService(GetuiSeverDelegate.class);
            // The cid header is added only when the locator supplies a GetuiSeverDelegate.
            if (getuiServer != null) {
                headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getuiServer.getCid());
            }
            // A failure in the city, signature, channel or version steps skips the rest of this
            // block. The headers from the serial number onward are still added afterwards.
            try {
                // With no weather delegate, cityId starts as "" and is replaced by fixed text
                // below. A null current city throws and is caught by the inner try.
                String cityId = getWeatherDelegate() == null ? "" : getWeatherDelegate().getCurrentCity().getCityId();
                if (TextUtils.isEmpty(cityId)) {
                    cityId = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cityId);
                headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SettingsStore.getSharedInstance().getPrimaryKey());
                String s = AppSigner.getInstance().getAppKey(AppContext.getContext());
                // The signed string joins fixed separators, the city id, the timestamp, the
                // AppSigner key and extra in that order. Changing the order or any piece changes
                // the MD5 digest.
                if (!TextUtils.isEmpty(extra)) {
                    String signaturForInto = StringDecoder.decode(new byte[]{}, new byte[]{}) + cityId + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra;
                    String md5Sign = Md5Utils.md5(signaturForInto);
                    headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), md5Sign);
                }
                String rawChannel = ChannelReader.getChannel();
                headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), rawChannel);
                headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ChannelReader.readChannel(AppContext.getContext()));
                // If the raw channel equals a fixed value, a fixed replacement is sent. Otherwise
                // replaceAll removes every match of a regular-expression pattern from it.
                String channel = rawChannel.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : rawChannel.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), channel);
                String version = Build.VERSION.RELEASE;
                headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), version + "");
                // With no match (index -1), the whole release string is kept. Otherwise only the
                // prefix before the first match is kept, so a match at index 2 keeps the first two
                // characters.
                int index = version.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String sdkVersion = index == -1 ? version : version.substring(0, index);
                headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkVersion + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (Exception ignored) {
            }
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSerialNumber());
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfo.getVersionCode() + "");
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeMillis + "");
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DateUtils2.getTimestamp() + "");
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceToken());
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAppSecret());
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), CacheStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), CacheStore.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
            // These three headers are always sent with empty values.
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAppKey());
            // getStatisticService caches the service after the first successful lookup. The same
            // getBddid value goes under two keys, and the activation type and start times are
            // added only when non-empty.
            if (getStatisticService() != null) {
                headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStatisticService().getBddid());
                headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getStatisticService().getBddid());
                String ctype = getStatisticService().getActivationType();
                if (!TextUtils.isEmpty(ctype)) {
                    headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ctype);
                }
                String daysWhereDayIndex = getStatisticService().getStartTimes();
                if (!TextUtils.isEmpty(daysWhereDayIndex)) {
                    headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), daysWhereDayIndex);
                }
            }
            if (!TextUtils.isEmpty(AppConfig.value)) {
                headerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppConfig.value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return headerMap;
    }

    /**
     * Each key and value pair is copied into a Headers.Builder. OkHttp's add throws on a null
     * value, for example a null cid or channel, and because this loop has no try, that exception
     * reaches the caller.
     */
    public Headers buildHeaders(String locationId, String extra) {
        Headers.Builder headerBuilder = new Headers.Builder();
        ArrayMap<String, String> headerMap = buildHeaderMap(locationId, extra);
        for (String key : headerMap.keySet()) {
            headerBuilder.add(key, headerMap.get(key));
        }
        return headerBuilder.build();
    }

    /**
     * Returns the same fixed text on every call. It is sent as a header value and also opens both
     * strings passed to SignUtil2.sign in createSign.
     */
    public String getAppSecret() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    // Signs the request timestamp together with the app secret.
    public final String createSign(long timeMillis) {
        // The first argument is the secret followed by two fixed pieces, and the second is the
        // secret, three fixed pieces and then timeMillis. buildHeaderMap sends that same
        // timeMillis as a header.
        return SignUtil2.sign(getAppSecret() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}), getAppSecret() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeMillis);
    }

    /**
     * If the locator returns null, the field stays null and the lookup is repeated on the next
     * call. This is why buildHeaderMap checks for null before use.
     */
    public QjStatisticService getStatisticService() {
        if (statisticService == null) {
            statisticService = ServiceLocator.getInstance().getService(QjStatisticService.class);
        }
        return statisticService;
    }

    /**
     * Follows the same lazy pattern. A null result makes buildHeaderMap fall back to the fixed
     * city text.
     */
    public QjWeatherServerDelegate getWeatherDelegate() {
        if (weatherDelegate == null) {
            weatherDelegate = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
        }
        return weatherDelegate;
    }
}
