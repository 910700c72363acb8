package velviTra.destroyCreate.paSoftwareDereference;

/**
 * Mode of the module registry. In ALL every module counts as ready; the two list modes walk the placement
 * list instead of the module map. The files name each mode differently: the other names stand for the same constants.
 */
public enum AdNetworkType {
    ALL, ORDERED_LIST, PRIORITY_LIST;

    public static final AdNetworkType ACTIVE = ALL, DEFAULT = ALL, PENDING = ALL;
    public static final AdNetworkType SEQUENTIAL = ORDERED_LIST, UNKNOWN = ORDERED_LIST, DISABLED = ORDERED_LIST;
    public static final AdNetworkType WATERFALL = PRIORITY_LIST, NONE = PRIORITY_LIST, PAUSED = PRIORITY_LIST;
}
