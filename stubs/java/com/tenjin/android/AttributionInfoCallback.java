// Stand-in for the Tenjin attribution SDK's callback that receives the attribution data.
package com.tenjin.android;

import java.util.Map;

public interface AttributionInfoCallback {
    void onSuccess(Map<String, String> attributionData);
}
