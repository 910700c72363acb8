/*
 * Plain holder pairing a cached value with its expiry timestamp in milliseconds.
 */
package velviTra.geBa.queueQualifiedCo.cache;

/**
 * 缓存对象：包含过期时间和缓存的值
 */
final class CacheEntry {

    long expireTime;
    Object value;

    CacheEntry(long expireTime, Object value) {
        this.expireTime = expireTime;
        this.value = value;
    }
}
