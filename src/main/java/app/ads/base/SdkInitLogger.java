/*
 * AppLovin SDK initialization listener that, once the SDK reports it is initialized, writes one
 * decoded message under the owning MaxAdManager's logTag.
 */
package app.ads.base;

import app.codec.StringDecryptor;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import velviTra.destroyCreate.device.info.Logger;

class SdkInitLogger implements AppLovinSdk.SdkInitializationListener {
    final MaxAdManager owner;
    SdkInitLogger(MaxAdManager owner) { this.owner = owner; }

    @Override
    public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
        Logger.logWarn(owner.logTag, StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -45));
    }
}
