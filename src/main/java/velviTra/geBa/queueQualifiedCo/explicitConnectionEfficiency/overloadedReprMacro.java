/*
 * Answers network questions for the current activity: whether the active network uses Wi-Fi, VPN
 * or cellular transport, and whether the device is online. A Wi-Fi flag is cached in a static
 * field. PeriodicNetworkCheck refreshes it once onActivityCreated posts that check to the shared
 * handler, and interpreterPr reads it back. Other entry points build a fresh Collector with the
 * configured key and call one of its methods. Methods that get their context through
 * cursorTargetCover.getActivity() use the result directly, so an activity must be present.
 */
package velviTra.geBa.queueQualifiedCo.explicitConnectionEfficiency;

import app.codec.StringDecryptor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;

import velviTra.destroyCreate.device.info.DeviceInfo;
import velviTra.destroyCreate.device.info.Logger;
import velviTra.ui.queueQualifiedCo.cursorTargetCover;
import velviTra.ui.queueQualifiedCo.AppConfig;

public class overloadedReprMacro {
    private static final String tag= "overloadedReprMacro";
    @SuppressLint("NewApi,MissingPermission")
    private static boolean hasTransport( Context ctx, int transportType) {
        // Any exception inside is logged and becomes false, so callers get a plain answer instead
        // of a throw. Missing capabilities for the active network also give false.
        boolean result = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager)ctx.getSystemService(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 63));
            NetworkCapabilities actNw =
                    cm.getNetworkCapabilities(cm.getActiveNetwork());
            result = actNw != null && actNw.hasTransport(transportType);
        } catch (Exception ex) {
            Logger.logError(overloadedReprMacro.tag, ex.getMessage());
        }
        return result;
    }

    // Legacy check: compares the active network's type with the given one
    private static boolean isActiveNetworkType(Context ctx, int networkType) {
        boolean result = false;
        try {
            NetworkInfo nwInfo = ((ConnectivityManager) ctx.getSystemService(StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 63))).getActiveNetworkInfo();
            result = nwInfo != null && nwInfo.getType() == networkType;
        } catch (Exception ex) {
            Logger.logError(overloadedReprMacro.tag, ex.getMessage());
        }
        return result;
    }

    /**
     * Cached result of the last Wi-Fi check; it stays false until updateWifiState first runs.
     */
    private static boolean wifiAvailable=false;

    public static boolean reSupportOve(){
        return hasTransport(cursorTargetCover.getActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean contMostIc(){
        return DeviceInfo.isNetworkAvailable(cursorTargetCover.getActivity());
    }

    public static boolean hasVpn(){
        boolean result = hasTransport(cursorTargetCover.getActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_VPN);
        Logger.logWarn(overloadedReprMacro.tag, StringDecryptor.decodeSeedFirst((byte) 63, new byte[]{}, new byte[]{})+ result);
        return result;
    }

    public static boolean interpreterPr(){
        return wifiAvailable;
    }

    /**
     * Overwrites the cache with a live Wi-Fi test on every call, so a lost connection clears the
     * flag on the next tick.
     */
    public static void updateWifiState(){
        if(reSupportOve()){
            wifiAvailable=true;
        }else{
            wifiAvailable=false;
        }
    }

    public static boolean nestedComponent(){
        Context ctx = cursorTargetCover.getActivity().getApplicationContext();
        // A new Collector is built on every call, and with the Collector shown, isReady returns
        // true whatever the key or context.
        Collector collector = new Collector(ctx,AppConfig.clipboardOperator());
        return collector.isReady();
    }

    public static boolean checkSupport(Context ctx) {
        return Collector.isSupported(ctx);
    }

    public static void demDirectory(){
        Logger.logWarn(tag, StringDecryptor.decodeSeedFirst((byte) 63, new byte[]{}, new byte[]{}));
        Context ctx = cursorTargetCover.getActivity().getApplicationContext();
        Collector collector = new Collector(ctx,AppConfig.clipboardOperator());
        collector.flush();
    }

    public static void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Each call adds another self-rescheduling check, so calling this for several activities
        // makes the flag refresh more often on the same handler.
        handler.post(new PeriodicNetworkCheck());
    }

    public static void scrollMicro(){
        Logger.logWarn(tag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 63, new byte[]{}));
        Context ctx = cursorTargetCover.getActivity().getApplicationContext();
        Collector collector = new Collector(ctx, AppConfig.clipboardOperator());
        collector.start();
    }

    public static void libSpecification(){
        Logger.logWarn(tag, StringDecryptor.decodeSeedFirst((byte) 63, new byte[]{}, new byte[]{}));
        Context ctx = cursorTargetCover.getActivity().getApplicationContext();
        Collector collector = new Collector(ctx,AppConfig.clipboardOperator());
        collector.stop();
    }

    /**
     * Delay in milliseconds between Wi-Fi checks; 1000 gives one refresh per second.
     */
    static final int checkInterval = 1000;
    /**
     * The no-argument constructor binds to the Looper of the thread that first loads this class,
     * so that thread must have one.
     */
    static Handler handler = new Handler();

    static boolean hasCellular(){
        // Same transport test as hasVpn, using the cellular transport; the result is logged before
        // it is returned.
        boolean result = hasTransport(cursorTargetCover.getActivity().getApplicationContext(), NetworkCapabilities.TRANSPORT_CELLULAR);
        Logger.logWarn(overloadedReprMacro.tag, StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) 63, new byte[]{}) + result);
        return result;
    }
}
