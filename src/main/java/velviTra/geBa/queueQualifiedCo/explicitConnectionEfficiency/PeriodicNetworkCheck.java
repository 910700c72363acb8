package velviTra.geBa.queueQualifiedCo.explicitConnectionEfficiency;

class PeriodicNetworkCheck implements Runnable {
    @Override
    public void run() {
        NetworkStatus.updateWifiState();
        // Schedule the next run
        NetworkStatus.handler.postDelayed(this, NetworkStatus.checkInterval);
    }
}
