/*
 * Turns the parameters of a URL into an ordered map of names to values. The query string is used
 * when present; otherwise the fragment after '#' is parsed the same way. Null comes back when the
 * URL is null or has neither part. Pairs are split on '&' and then on '=', and values are returned
 * as they appear, with no percent-decoding.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import java.net.URL;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import org.jacoco.agent.rt.internal.Offline;

public final class UrlExtensionsKt {
    private static transient boolean[] $jacocoData;

    public static final Map<String, String> parseParams(URL $receiver) {
        boolean[] $jacocoInit = UrlExtensionsKt.$jacocoInit();
        Map<String, String> params = null;
        $jacocoInit[0] = true;
        String query;
        // A null receiver leaves query null, so the flow falls through to the fragment branch and
        // then returns null.
        if ($receiver != null) {
            query = $receiver.getQuery();
            $jacocoInit[1] = true;
        } else {
            $jacocoInit[2] = true;
            query = null;
        }
        // The query takes precedence: when it is present, the fragment is ignored even if it holds
        // pairs.
        if (query != null) {
            $jacocoInit[3] = true;
            String queryValue = $receiver.getQuery();
            Intrinsics.checkExpressionValueIsNotNull(queryValue, "query");
            List<String> pairs = StringsKt.split(queryValue, new String[]{"&"}, false, 0);
            $jacocoInit[4] = true;
            // Sizes the map from the pair count with Kotlin's mapCapacity, but never below 16. For
            // 3 pairs, 3 + 3/3 = 4 is raised to 16; for 30 pairs, 30 + 10 = 40.
            int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pairs, 10)), 16);
            $jacocoInit[5] = true;
            params = new LinkedHashMap<>(capacity);
            $jacocoInit[6] = true;
            Iterator<String> iterator = pairs.iterator();
            $jacocoInit[7] = true;
            while (iterator.hasNext()) {
                String param = iterator.next();
                $jacocoInit[8] = true;
                // Element 0 always exists because split returns at least one piece, even for an
                // empty string.
                String key = StringsKt.split(param, new String[]{"="}, false, 0).get(0);
                $jacocoInit[9] = true;
                List<String> parts = StringsKt.split(param, new String[]{"="}, false, 0);
                // The pair is split a second time to read the value; a piece with no '=' has size
                // 1 and gets "".
                params.put(key, parts.size() > 1 ? parts.get(1) : "");
                $jacocoInit[10] = true;
            }
            $jacocoInit[11] = true;
        } else {
            // Reached when there is no query; this repeats the same parsing on the fragment.
            String ref;
            if ($receiver != null) {
                ref = $receiver.getRef();
                $jacocoInit[12] = true;
            } else {
                $jacocoInit[13] = true;
                ref = null;
            }
            // No fragment either: params stays null and is returned as such.
            if (ref == null) {
                $jacocoInit[14] = true;
            } else {
                $jacocoInit[15] = true;
                String refValue = $receiver.getRef();
                Intrinsics.checkExpressionValueIsNotNull(refValue, "ref");
                List<String> pairs = StringsKt.split(refValue, new String[]{"&"}, false, 0);
                $jacocoInit[16] = true;
                int capacity2 = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(pairs, 10)), 16);
                $jacocoInit[17] = true;
                params = new LinkedHashMap<>(capacity2);
                $jacocoInit[18] = true;
                Iterator<String> iterator = pairs.iterator();
                $jacocoInit[19] = true;
                while (iterator.hasNext()) {
                    String param = iterator.next();
                    $jacocoInit[20] = true;
                    String key = StringsKt.split(param, new String[]{"="}, false, 0).get(0);
                    $jacocoInit[21] = true;
                    List<String> parts2 = StringsKt.split(param, new String[]{"="}, false, 0);
                    params.put(key, parts2.size() > 1 ? parts2.get(1) : "");
                    $jacocoInit[22] = true;
                }
                $jacocoInit[23] = true;
            }
        }
        $jacocoInit[24] = true;
        // Null, or a map that keeps the order in which the pairs appeared.
        return params;
    }

    /**
     * Lazily loads and caches this class's JaCoCo probe array on first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4741708372848878678L, "de/torvatec/connected/lib/common/kotlin_extensions/URLExtensionsKt", 25);
            $jacocoData = probes;
        }
        return probes;
    }
}
