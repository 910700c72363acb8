package velviTra.geBa.queueQualifiedCo.assText;

import app.ui.sdk.identity.DeviceIdUtils;

public class UserIdProvider {

    /** The id that names this user to the attribution SDK: the device id. */
    public static String getCustomerUserId() {
        return DeviceIdUtils.getDeviceId();
    }
}
