package velviTra.destroyCreate.paSoftwareDereference;

/** The registry modes under the names the AdGate tasks use. */
final class RunState {
    static final AdNetworkType DISABLED = AdNetworkType.DISABLED;
    static final AdNetworkType PAUSED = AdNetworkType.PAUSED;
}
