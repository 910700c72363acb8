package velviTra.destroyCreate.paSoftwareDereference;

/**
 * Mode of the module registry. ALL, DEFAULT, ACTIVE and PENDING treat every module as ready;
 * the ordered modes walk the placement list instead of the module map.
 */
public enum AdNetworkType {
    ACTIVE, ALL, DEFAULT, PENDING, SEQUENTIAL, WATERFALL, ORDERED_LIST, PRIORITY_LIST, NONE, UNKNOWN, DISABLED, PAUSED
}
