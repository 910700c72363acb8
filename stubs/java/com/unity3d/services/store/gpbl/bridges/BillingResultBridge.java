// Stand-in for the Unity Ads SDK store bridge (com.unity3d.ads:unity-ads): the types the app's Unity shell names.
package com.unity3d.services.store.gpbl.bridges;

public class BillingResultBridge {
}
