/*
 * Refreshes the cached Wi-Fi flag, then posts itself again, repeating every checkInterval
 * milliseconds.
 */
package velviTra.geBa.queueQualifiedCo.explicitConnectionEfficiency;

class PeriodicNetworkCheck implements Runnable {
    @Override
    public void run() {
        overloadedReprMacro.updateWifiState();
        // Schedule the next run
        overloadedReprMacro.handler.postDelayed(this, overloadedReprMacro.checkInterval);
    }
}
