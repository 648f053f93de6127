/*
 * Finds an IP address by trying a list of HTTP endpoints in array order and parsing each JSON
 * reply according to its position in the list. Once the list is used up, it falls back to the
 * address of the current Wi-Fi connection. Whichever value is returned is also stored in lastIp.
 * The class is used as a lazily created singleton. With ipServiceUrls declared empty, index 0
 * already takes the Wi-Fi branch.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;

/**
 * 公网IP地址获取工具类以及通过WIFI获取IP地址
 * 逻辑：获取公网IP地址，依次尝试各IP接口直到获取成功，如果均尝试失败则返回WIFI的IP地址
 */
public class IpAddressFetcher {
    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed object.
     */
    public static volatile IpAddressFetcher instance;
    public final static String serviceNameTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String[] ipServiceUrls = {};
    public String lastIp = "";

    public static IpAddressFetcher getInstance() {
        // The first check avoids locking once the instance exists. The second check, made inside
        // the lock, ensures that two threads that both saw null create only one instance.
        if (instance == null) {
            synchronized (IpAddressFetcher.class) {
                if (instance == null) {
                    instance = new IpAddressFetcher();
                }
            }
        }
        return instance;
    }
    
    public String getWifiIp(Context context) {
        // Switches Wi-Fi on if it is off, then formats the integer address from the current
        // connection. When there is no connection the address is 0, so all four octets print as 0.
        WifiManager wifiManager = (WifiManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 使能 WIFI
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }

        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();

        String ip = formatIp(ipAddress);
        return ip;
    }
    
    /**
     * Tries the endpoint at index. A non-200 reply, any exception, or an index with no parsing
     * rule moves on to index + 1. Recursion depth is bounded by the array length plus the final
     * Wi-Fi step.
     */
    public String fetchIpFromService(final Context context, int index) {
        if (index < ipServiceUrls.length) {
            try {
                URL url = new URL(ipServiceUrls[index]);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Both timeouts are 5000 ms, so a stalled endpoint can cost up to about 10 s
                // before the next one is tried.
                conn.setReadTimeout(5000);
                conn.setConnectTimeout(5000);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                int responseCode = conn.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream inputStream = conn.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line);
                    }
                    br.close();
                    conn.disconnect();
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), sb.toString());

                    // For the first two endpoints the JSON is embedded in other text. It is cut
                    // from the first occurrence of one marker to the first occurrence of another,
                    // and the + 1 keeps the closing character. If a marker is absent, indexOf
                    // gives -1, substring throws, and the catch moves on to the next endpoint.
                    if (index == 0 || index == 1) {
                        String result = sb.substring(sb.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})), sb.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{})) + 1);

                        JSONObject jsonObject = new JSONObject(result);
                        String ip = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        lastIp = ip;
                        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + ip);
                        return ip;
                    } else if (index == 2) {
                        // The third endpoint's whole body is parsed as JSON. Any later index
                        // returns nothing here and falls through to the next attempt.
                        JSONObject jsonObject = new JSONObject(sb.toString());
                        lastIp = jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return jsonObject.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return fetchIpFromService(context, index + 1);
        } else {
            // Reached only after every endpoint has failed. The Wi-Fi address is read once for
            // lastIp and again for the return value.
            lastIp = getWifiIp(context);
            return getWifiIp(context);
        }
    }
    
    /**
     * Wi-Fi reports the first octet in the lowest byte, so the bytes are emitted low to high and
     * joined by the decoded separator. For example, 0x0101A8C0 gives 192, 168, 1, 1 in that order.
     */
    public final String formatIp(int ipAddress) {
        return (ipAddress & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                ((ipAddress >> 8) & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                ((ipAddress >> 16) & 0xFF) + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                ((ipAddress >> 24) & 0xFF);
    }
    
    public void onIpFetched(final Context context, List<String> ips) {
    }
}
