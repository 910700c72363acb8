/*
 * Keeps named, process-wide caches of objects that expire after a chosen number of seconds, each
 * backed by an Android LruCache. Callers obtain a manager through getInstance, which creates one
 * per key string on first use and returns that same manager afterwards. Values are wrapped with an
 * absolute expiry time on put. On get, an expired entry is removed only when it is read.
 */
package velviTra.geBa.queueQualifiedCo.cache;

import app.codec.StringDecryptor;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 缓存管理，支持String key ,Object value
 * 
 */
public final class CacheManager implements TimeConstants {

	/**
	 * LruCache counts one unit per entry unless sizeOf is overridden, so this caps a default cache
	 * at this many entries.
	 */
	private static final int DEFAULT_CACHE_SIZE  = 1024 * 1024;

	// 缓存
	private final LruCache<String, CacheEntry> cache; 
	
	private final String key;
	
	/**
	 * Concurrent map so lookups can run without the lock; only creation is synchronized.
	 */
	private static final Map<String, CacheManager> INSTANCES = new ConcurrentHashMap<String, CacheManager>();

	private CacheManager(String key, LruCache<String, CacheEntry> cache) {
		this.key = key;
		this.cache = cache;
	}

	public static CacheManager getInstance() {
		return getInstance(DEFAULT_CACHE_SIZE);
	}

	public int size() {
		return cache.size();
	}

	/**
	 * The size doubles as the registry key, so every call with the same size shares one manager.
	 */
	public static CacheManager getInstance(int cacheSize) {
		return getInstance(String.valueOf(cacheSize), cacheSize);
	}

	/**
	 * Double-checked creation: the second lookup under the lock stops two threads from both
	 * creating a manager for one key. If the key already exists, cacheSize is ignored.
	 */
	public static CacheManager getInstance(String key, int cacheSize) {
		CacheManager manager = INSTANCES.get(key);
		if (manager == null) {
			synchronized (CacheManager.class) {
				manager = INSTANCES.get(key);
				if (manager == null) {
					manager = new CacheManager(key, new LruCache<String, CacheEntry>(cacheSize));
					INSTANCES.put(key, manager);
				}
			}
		}
		return manager;
	}

	public void put(@NonNull String key, Object value) {
		put(key, value, -1);
	}

	/**
	 * expiresTime is in seconds, and any negative value means never expire. For example, 60 gives
	 * now plus 60000 ms. A value of zero expires at once, except for a read within the same
	 * millisecond. Null values are dropped silently, so a later get returns the default.
	 */
	public void put(@NonNull String key, Object value, int expiresTime) {
		if (value == null) {
			return;
		}
		long expiresAt = expiresTime < 0 ? -1: System.currentTimeMillis() + expiresTime * 1000L;
		cache.put(key, new CacheEntry(expiresAt, value));
	}


	/**
	 * The cast is unchecked, so a wrong T only fails where the caller uses the result.
	 */
	public <T> T get(@NonNull String key) {
		return get(key, null);
	}

	public <T> T get(@NonNull String key, T defaultValue) {
		CacheEntry entry = cache.get(key);
		if (entry == null) { // 找不到key对应的缓存对象
			return defaultValue;
		}
		long expiresAt = entry.expireTime;  // 缓存的有效期
		// -1 marks a never-expiring entry, and an entry is still valid at exactly its expiry
		// millisecond.
		if (expiresAt == -1 || expiresAt >= System.currentTimeMillis()) { // 如果缓存对象未超过缓存有效期
			return (T) entry.value;
		}
		// Expired entries are evicted only when they are read, so size() can count stale ones.
		cache.remove(key);
		return defaultValue;
	}

	public Object remove(@NonNull String key) {
		CacheEntry entry = cache.remove(key);
		if (entry == null) {
			return null;
		}
		return entry.value;
	}

	public void clear() {
		cache.evictAll();
	}

	@Override
	public String toString() {
		// The key, a decoded constant, then the identity hash in hex.
		return key + StringDecryptor.decodeValueWithSeed(new byte[]{(byte)0x43, (byte)0x94, (byte)0x3e, (byte)0x2b, (byte)0xdf, (byte)0x37, (byte)0xf3, (byte)0xf7, (byte)0xd3, (byte)0xd2, (byte)0x9b}, (byte) -14, new byte[]{(byte)0x23, (byte)0xf8, (byte)0x5c, (byte)0x69, (byte)0xb2, (byte)0x5b, (byte)0x99, (byte)0x90, (byte)0xb6, (byte)0xb5, (byte)0xed}) + Integer.toHexString(hashCode());
	}
}
