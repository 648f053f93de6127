package unnamed;

/** The H5 bridge's name for the device id: the same id as {@link DeviceIdProvider3} gives. */
public final class DeviceIdProvider2 {
    private DeviceIdProvider2() {
    }

    public static String getDeviceId() {
        return DeviceIdProvider3.getDeviceId();
    }
}
