/*
 * Reads an Android Address's lines into lists. getAddressLines collects one entry per index from 0
 * through getMaxAddressLineIndex, and getNonBlankAddressLines reuses that list and keeps only the
 * lines StringExtensionsKt.isNotBlank accepts.
 */
package de.torvatec.connected.lib.common.kotlin_extensions;

import android.location.Address;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class AddressExtensionsKt {
    private static transient boolean[] $jacocoData;

    public static final List<String> getAddressLines(Address receiver$0) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
        $jacocoInit[0] = true;
        // IntRange includes both ends, so a maximum index of 2 yields indices 0, 1 and 2 and three
        // lines. When an Address has no lines, Android reports -1, the range is empty and an empty
        // list is returned.
        Iterable<Integer> lineIndices = new IntRange(0, receiver$0.getMaxAddressLineIndex());
        $jacocoInit[1] = true;
        // This is only a starting capacity: an IntRange is not a Collection, so
        // collectionSizeOrDefault yields 10 and the list grows as needed.
        Collection lines = new ArrayList(CollectionsKt.collectionSizeOrDefault(lineIndices, 10));
        $jacocoInit[2] = true;
        Iterator it = lineIndices.iterator();
        $jacocoInit[3] = true;
        while (it.hasNext()) {
            int index = ((IntIterator) it).nextInt();
            $jacocoInit[4] = true;
            // Android returns null for an index with no line present, and such an entry is added
            // as it is.
            lines.add(receiver$0.getAddressLine(index));
            $jacocoInit[5] = true;
        }
        List<String> list = (List) lines;
        $jacocoInit[6] = true;
        return list;
    }

    public static final List<String> getNonBlankAddressLines(Address receiver$0) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(receiver$0, "$receiver");
        $jacocoInit[7] = true;
        Iterable allLines = getAddressLines(receiver$0);
        $jacocoInit[8] = true;
        Collection nonBlankLines = new ArrayList();
        $jacocoInit[9] = true;
        Iterator it = allLines.iterator();
        $jacocoInit[10] = true;
        while (it.hasNext()) {
            Object line = it.next();
            $jacocoInit[11] = true;
            // Lines that isNotBlank rejects are skipped and the rest keep their order, so the
            // result can be shorter than getAddressLines or empty.
            if (!StringExtensionsKt.isNotBlank((String) line)) {
                $jacocoInit[12] = true;
            } else {
                nonBlankLines.add(line);
                $jacocoInit[13] = true;
            }
            $jacocoInit[14] = true;
        }
        List<String> list = (List) nonBlankLines;
        $jacocoInit[15] = true;
        return list;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = AddressExtensionsKt.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(4899282165597999312L, "de/torvatec/connected/lib/common/kotlin_extensions/AddressExtentionsKt", 16);
        AddressExtensionsKt.$jacocoData = probes;
        return probes;
    }
}
