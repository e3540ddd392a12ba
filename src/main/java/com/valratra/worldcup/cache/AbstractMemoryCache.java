package com.valratra.worldcup.cache;

import android.os.Handler;
import android.util.Log;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Two-level cache: a bounded LRU map of strong references whose overflow moves to soft references
 * the GC may reclaim. Everything is dropped once getMsDelayBeforePurge() ms pass with no add or
 * get.
 */
public abstract class AbstractMemoryCache<I, T> implements CacheProvider <I, T> {

    /**
     * Called during construction, before subclass fields are set, so getHardCacheCapacity() must
     * not depend on them. The true flag gives access order; with a capacity of 20, the initial
     * size is 10.
     */
    private final HashMap<I, T> mHardCache = new LinkedHashMap<I, T>(getHardCacheCapacity() / 2, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<I, T> eldest) {
            // Eviction starts only above the limit: with 20, the 21st put moves the least recently
            // used entry to the soft map.
            if (size() > getHardCacheCapacity()) {
                // Entries push-out of hard reference cache are transferred to soft reference cache
                mSoftCache.put(eldest.getKey(), new SoftReference<T>(eldest.getValue()));
                return true;
            } else
                return false;
        }
    };

    /**
     * Concurrent map so soft lookups can run outside the hard-cache lock.
     */
    private final ConcurrentHashMap<I, SoftReference<T>> mSoftCache =
            new ConcurrentHashMap<I, SoftReference<T>>(getHardCacheCapacity() / 2);

    /**
     * Binds to the constructing thread's Looper, so the cache must be created on a thread that has
     * one; the purge also runs there.
     */
    private final Handler purgeHandler = new Handler();

    private final Runnable purger = new Runnable() {
        public void run() {
            clearCache();
        }
    };

    /**
     * Number of "hard" cached objects
     */
    public abstract int getHardCacheCapacity();

    /**
     * Time to keep the objects in cache
     */
    public abstract int getMsDelayBeforePurge();

    /**
     * Log tag
     */
    public abstract String getLogTag();

    /**
     * Add a object to the cache.
     * @param object object to cache.
     */
    @Override
    public boolean addToCache (T object, I index) {
        // Every add restarts the purge countdown, even when the object is null.
        resetPurgeTimer();
        boolean result = false;
        // A null object is not stored and false is returned.
        if (object != null) {
            synchronized (mHardCache) {
                mHardCache.put(index, object);
                result = true;
                Log.i(getLogTag(), "Added to cache");
            }
        }
        return result;
    }

    /**
     * @param index The index used to find the object in the cache.
     * @return The cached object or null if it was not found.
     */
    @Override
    public T getFromCache (I index) {
        // Reset the delay time before purge cache
        resetPurgeTimer();
        // First try the hard reference cache
        synchronized (mHardCache) {
            T cachedObject = mHardCache.get(index);
            if (cachedObject != null) {
                // Object found in hard cache
                // Move element to the most recent position, so that it is removed last
                mHardCache.remove(index);
                mHardCache.put(index, cachedObject);
                Log.i(getLogTag(), "From HARD cache " + index);
                return cachedObject;
            }
        }

        // Then try the soft reference cache
        SoftReference<T> objectReference = mSoftCache.get(index);
        // A soft hit is returned but not moved back to the hard cache.
        if (objectReference != null) {
            T cachedObject = objectReference.get();
            if (cachedObject != null) {
                // Object found in soft cache
                Log.i(getLogTag(), "From SOFT cache " + index);
                return cachedObject;
            } else {
                // Remove the reference, its object has been garbage collected.
                mSoftCache.remove(index);
            }
        }
        Log.i(getLogTag(), "Not found " + index);

        // No luck, there is no object we can use from cache
        return null;
    }

    /**
     * Clears all the objects cached by the MemoryCache
     */
    public void clearCache() {
        synchronized (mHardCache) {
            mHardCache.clear();
        }
        mSoftCache.clear();
    }

    /**
     * Allow a new delay before the automatic purge cache
     * occurs.
     */
    private void resetPurgeTimer() {
        // Removing the pending purge first keeps at most one purge scheduled.
        purgeHandler.removeCallbacks(purger);
        purgeHandler.postDelayed(purger, getMsDelayBeforePurge());
    }
}
