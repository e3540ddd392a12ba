package com.valratra.worldcup.cache;

/**
 * Keyed object cache: addToCache reports whether the object was stored, and getFromCache returns
 * null on a miss.
 */
public interface CacheProvider <I, T> {
    /**
     * Add a object to the cache.
     * @param iObject object to cache.
     */
    public boolean addToCache(T iObject, I iIndex);

    /**
     * @param iIndex The index used to find the object in the cache.
     * @return The cached object or null if it was not found.
     */
    public T getFromCache (I iIndex);
}
