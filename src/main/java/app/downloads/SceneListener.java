package app.downloads;

/**
 * Network connectivity as seen by the settings: the device's Wi-Fi MAC address, if it can be read.
 */
public interface SceneListener {
    String getMacAddress();
}
