/*
 * Turns a LearnedDestination into display-ready text. The name and address are copied as they are.
 * Each day's arrival times are formatted and joined into one string, which is paired with a
 * localized day name. All the work happens once in the constructor: it walks the destination's
 * ArrivalTimes, formats each Date through the injected IDateFormatter, and looks up the day label
 * in Resources. The getters return the stored values, so later changes to resources or the
 * formatter do not alter an existing instance.
 */
package de.torvatec.connected.lib.legal.viewmodel.learneddestinations;

import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.timeformat.IDateFormatter;
import de.torvatec.connected.lib.legal.models.LearnedDestination;
import de.torvatec.connected.lib.legal.models.TypicalArrivalTimeToDisplay;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jacoco.agent.rt.internal.Offline;

public final class TypicalArrivalTimesViewModel implements LearnedDestinationItem {
    /**
     * Holds one entry per ArrivalTimes element of the destination, in the same order; filled in
     * the constructor and not reassigned afterwards.
     */
    private final List<TypicalArrivalTimeToDisplay> arrivalTimes;
    private final String name;
    private final String address;
    private static transient boolean[] $jacocoData;

    public TypicalArrivalTimesViewModel(LearnedDestination learnedDestination, IDateFormatter dateFormatter, Resources resources) {
        String string;
        // Declared outside the loop; the switch assigns it on every pass that does not throw,
        // before it is used.
        boolean[] probes = $jacocoData();
        Intrinsics.checkParameterIsNotNull(learnedDestination, "learnedDestination");
        Intrinsics.checkParameterIsNotNull(dateFormatter, "dateFormatter");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        probes[3] = true;
        probes[4] = true;
        // Name and address are copied without formatting or null checks.
        this.name = learnedDestination.getName();
        probes[5] = true;
        this.address = learnedDestination.getAddress();
        probes[6] = true;
        Iterable<LearnedDestination.ArrivalTimes> arrivalTimes = learnedDestination.getArrivalTimes();
        probes[7] = true;
        // Presized to the number of day entries, or to 10 when the source is not a Collection.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrivalTimes, 10));
        probes[8] = true;
        Iterator it = arrivalTimes.iterator();
        probes[9] = true;
        // Each pass handles one day entry and adds exactly one display item for it.
        while (it.hasNext()) {
            LearnedDestination.ArrivalTimes dayArrivalTimes = (LearnedDestination.ArrivalTimes) it.next();
            probes[10] = true;
            Iterable times = dayArrivalTimes.getTimes();
            probes[11] = true;
            // Collects one formatted string per Date for the current day.
            Collection collection = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(times, 10));
            probes[12] = true;
            Iterator timesIterator = times.iterator();
            probes[13] = true;
            while (timesIterator.hasNext()) {
                Object next = timesIterator.next();
                probes[14] = true;
                // Each element is cast to Date, so an element of any other type throws
                // ClassCastException and stops construction.
                collection.add(dateFormatter.formatTime((Date) next));
                probes[15] = true;
            }
            Iterable formattedTimes = (List) collection;
            probes[16] = true;
            // Joins with a comma and no space, prefix or suffix. A limit of -1 means no
            // truncation, so the ellipsis never appears. For example, times formatted as 07:30 and
            // 08:15 give 07:30,08:15, and a day with no times gives an empty string.
            String joinedTimes = CollectionsKt.joinToString(formattedTimes, ",", "", "", -1, "...", null);
            probes[17] = true;
            // Maps the day to its localized label. A null day throws NullPointerException at this
            // switch, and any value outside the seven listed cases reaches the default, which
            // throws and aborts construction.
            switch (dayArrivalTimes.getDay()) {
                case MONDAY:
                    string = resources.getString(R.string.monday);
                    Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.monday)");
                    probes[18] = true;
                    break;
                case TUESDAY:
                    string = resources.getString(R.string.tuesday);
                    Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.tuesday)");
                    probes[19] = true;
                    break;
                case WEDNESDAY:
                    string = resources.getString(R.string.wednesday);
                    Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.wednesday)");
                    probes[20] = true;
                    break;
                case THURSDAY:
                    string = resources.getString(R.string.thursday);
                    Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.thursday)");
                    probes[21] = true;
                    break;
                case FRIDAY:
                    string = resources.getString(R.string.friday);
                    Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.friday)");
                    probes[22] = true;
                    break;
                case SATURDAY:
                    string = resources.getString(R.string.saturday);
                    Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.saturday)");
                    probes[23] = true;
                    break;
                case SUNDAY:
                    string = resources.getString(R.string.sunday);
                    Intrinsics.checkExpressionValueIsNotNull(string, "resources.getString(R.string.sunday)");
                    probes[24] = true;
                    break;
                default:
                    NoWhenBranchMatchedException noWhenBranch = new NoWhenBranchMatchedException();
                    probes[25] = true;
                    throw noWhenBranch;
            }
            probes[26] = true;
            // Pairs the day label with the joined times; a day with no times still produces an
            // entry.
            arrayList.add(new TypicalArrivalTimeToDisplay(string, joinedTimes));
            probes[27] = true;
        }
        // Assigned only after every day has been processed, so a failure above produces no
        // instance at all.
        this.arrivalTimes = (List) arrayList;
        probes[28] = true;
    }

    // Returns this class's coverage probes, loading them on first use.
    private static boolean[] $jacocoData() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-866255373721718850L,
                    "de/torvatec/connected/lib/legal/view_models/learned_destinations/TypicalArrivalTimesViewModel", 29);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public String getName() {
        boolean[] probes = $jacocoData();
        String str = this.name;
        probes[0] = true;
        return str;
    }

    @Override
    public String getAddress() {
        boolean[] probes = $jacocoData();
        String str = this.address;
        probes[1] = true;
        return str;
    }

    @Override
    public List<TypicalArrivalTimeToDisplay> getArrivalTimes() {
        boolean[] probes = $jacocoData();
        List list = this.arrivalTimes;
        probes[2] = true;
        return list;
    }
}
