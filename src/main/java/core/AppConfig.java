package core;

/**
 * App configuration. A device id of "0" or empty means none is configured.
 */
public final class AppConfig {

    private final String deviceId;

    public AppConfig(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
