/*
 * Holds one device record as five strings: device id, rebuild count, launch count, channel and max
 * version. It offers plain getters and setters, and any field stays null until it is set. Counts
 * stay as text, so callers parse them themselves; DeviceIdStore uses Integer.valueOf with a
 * fallback of 0.
 */
package velviTra.queueQualifiedCo.deviceinfo;

import app.codec.StringDecryptor;

public class DeviceInfo {
    private String deviceId;
    private String rebuildCount;
    private String launchCount;
    private String channel;
    private String maxVersion;

    public String getDeviceId() {
        return deviceId;
    }

    public String getLaunchCount() {
        return launchCount;
    }

    public void setRebuildCount(String rebuildCount) {
        this.rebuildCount = rebuildCount;
    }

    public void setLaunchCount(String launchCount) {
        this.launchCount = launchCount;
    }

    public void setMaxVersion(String maxVersion) {
        this.maxVersion = maxVersion;
    }

    public String getChannel() {
        return channel;
    }

    public String getRebuildCount() {
        return rebuildCount;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public String toString() {
        // Joins decoded labels with the device id, rebuild count, launch count and channel,
        // putting a quote character after each value and a closing brace at the end. maxVersion is
        // not included in the output.
        return StringDecryptor.decodeValueWithSeed(
                new byte[]{}, (byte) 70,
                new byte[]{}) + deviceId + '\'' +
                StringDecryptor.decodeSeedFirst((byte) 70,
                        new byte[]{},
                        new byte[]{}) + rebuildCount + '\'' +
                StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 70, new byte[]{}) + launchCount + '\'' +
                StringDecryptor.decodeSeedFirst((byte) 70,
                        new byte[]{},
                        new byte[]{}) + channel + '\'' +
                '}';
    }

    public String getMaxVersion() {
        return maxVersion;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
