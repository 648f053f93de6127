/*
 * Builds a device info string from the app version and one JVM system property.
 */
package unnamed;

/**
 * 封装系统信息调用
 */
public class SystemInfo {


    public static String getSystemProperty() {
        String value = null;
        // Yields null if the property is unset or the lookup throws.
        try {
            value = System.getProperty(m62.a(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // ignore
        }
        return value;
    }

    public static String getDeviceInfo() {
        return m62.a(new byte[]{}, new byte[]{}) + AppInfo.getAppVersion() + m62.a(new byte[]{}, new byte[]{}) + getSystemProperty();
    }
}
