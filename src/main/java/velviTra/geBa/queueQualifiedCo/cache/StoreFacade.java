package velviTra.geBa.queueQualifiedCo.cache;

/**
 * Key/value store of small runtime values, kept in the shared cache.
 */
public class StoreFacade {

    public static void put(String key, String value) {
        CacheManager.getInstance().put(key, value);
    }
}
