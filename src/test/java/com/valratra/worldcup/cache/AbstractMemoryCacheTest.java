/*
 * Exercises AbstractMemoryCache through a subclass with two hard slots and a 1000 ms purge delay.
 * Its hits are read back from the log under the subclass's tag, and purging is driven by advancing
 * the main looper.
 */
package com.valratra.worldcup.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.Arrays;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AbstractMemoryCacheTest {

    static class Cache extends AbstractMemoryCache<Integer, String> {
        @Override
        public int getHardCacheCapacity() {
            return 2;
        }

        @Override
        public int getMsDelayBeforePurge() {
            return 1000;
        }

        @Override
        public String getLogTag() {
            return "Cache";
        }
    }

    @Test
    public void spillsLeastRecentlyUsedToSoftAndPurgesWhenIdle() {
        Cache cache = new Cache();
        cache.addToCache("one", 1);
        cache.addToCache("two", 2);
        cache.getFromCache(1);
        // Reading 1 made 2 the least recently used entry, so adding 3 pushes 2 down to the soft
        // level while 1 and 3 stay hard.
        cache.addToCache("three", 3);
        // A null value is refused and nothing is stored under 4.
        assertFalse(cache.addToCache(null, 4));
        assertNull(cache.getFromCache(4));
        assertEquals("two", cache.getFromCache(2));
        assertEquals("one", cache.getFromCache(1));
        // Only lines starting with "From" are kept, and the miss on 4 logs none of them.
        assertEquals(Arrays.asList("From HARD cache 1", "From SOFT cache 2", "From HARD cache 1"),
                ShadowLog.getLogsForTag("Cache").stream().map(l -> l.msg)
                        .filter(m -> m.startsWith("From")).collect(Collectors.toList()));

        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idleFor(Duration.ofMillis(600));
        assertEquals("three", cache.getFromCache(3));
        looper.idleFor(Duration.ofMillis(600));
        // 3 is still present 1200 ms after it was added, because each read comes within 1000 ms of
        // the last access and the purge is put back.
        assertEquals("three", cache.getFromCache(3));
        looper.idleFor(Duration.ofMillis(1001));
        // After 1001 ms with no access, both levels are emptied: 3 from hard and 2 from soft.
        assertNull(cache.getFromCache(3));
        assertNull(cache.getFromCache(2));
    }
}
