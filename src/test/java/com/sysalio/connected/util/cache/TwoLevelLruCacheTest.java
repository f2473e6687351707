/*
 * Stores strings in a TwoLevelLruCache with a UTF-8 converter and checks that, once the memory
 * level is cleared, values are read back from disk and that removing a key drops it from both
 * levels.
 */
package com.sysalio.connected.util.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sysalio.connected.util.util.Files;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Values kept in memory and on disk, so that they outlive the memory level. */
@RunWith(RobolectricTestRunner.class)
public class TwoLevelLruCacheTest {

    /**
     * Writes a string as UTF-8 bytes and reads the whole stream back as UTF-8, so values survive
     * the disk round trip unchanged.
     */
    private static final TwoLevelLruCache.Converter<String> TEXT =
            new TwoLevelLruCache.Converter<String>() {
                @Override
                public void toStream(String value, OutputStream stream) throws IOException {
                    stream.write(value.getBytes(StandardCharsets.UTF_8));
                }

                @Override
                public String fromStream(InputStream stream) throws IOException {
                    return Files.inputStreamToString(stream, StandardCharsets.UTF_8);
                }
            };

    @Test
    public void valuesComeBackFromDiskOnceTheMemoryLevelDroppedThem() {
        // With these sizes the memory level holds two entries, as the sizeMem assertion after
        // three keys shows.
        TwoLevelLruCache<String> cache = new TwoLevelLruCache<>(
                RuntimeEnvironment.getApplication(), "poi texts", 1, 2, 1024 * 1024, TEXT);

        cache.put("a", "Alpha");
        // A second put under the same key replaces the value; the disk copy read back later is the
        // newer one.
        cache.put("a", "Alpha 2");
        cache.put("b", "Beta");
        cache.put("c", "Gamma");
        assertEquals(2, cache.sizeMem());

        // With memory cleared, each get must be answered from disk.
        cache.clearMemCache();
        assertEquals("Alpha 2", cache.get("a"));
        assertEquals("Beta", cache.get("b"));

        // remove reports true the first time; after clearing memory again, b is gone from disk as
        // well, and a second remove reports false.
        assertTrue(cache.remove("b"));
        cache.clearMemCache();
        assertNull(cache.get("b"));
        assertFalse(cache.remove("b"));
    }
}
