/*
 * Feeds a ViewPager with exactly two pages: position 0 shows recent destinations and position 1
 * frequent ones. getItem builds the fragment for a position and getTitle supplies its tab label,
 * so both switches must keep the same position order; any other position throws
 * IllegalArgumentException. The Context is kept only to read the two title strings.
 */
package de.torvatec.connected.lib.destinations.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.destinations.views.list.FrequentDestinationsFragment;
import de.torvatec.connected.lib.destinations.views.list.RecentDestinationsFragment;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;

public final class DestinationsViewPagerAdapter extends FragmentStatePagerAdapter {
    private static transient boolean[] $jacocoData;
    /**
     * Used only to resolve the tab titles from string resources each time one is requested.
     */
    private final Context context;

    public DestinationsViewPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        boolean[] b = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        Intrinsics.checkParameterIsNotNull(context, "context");
        b[11] = true;
        this.context = context;
        b[12] = true;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        boolean[] b = $jacocoInit();
        CharSequence title = getTitle(position);
        b[5] = true;
        return title;
    }

    @Override
    public int getCount() {
        $jacocoInit()[0] = true;
        // Fixed page count; getItem and getTitle accept only positions 0 and 1, so raising this
        // without adding cases makes the pager throw.
        return 2;
    }

    /**
     * Reads the string resource for the position on every call instead of caching it; position 0
     * gives the recent title and 1 the frequent title.
     */
    public String getTitle(int position) {
        boolean[] b = $jacocoInit();
        switch (position) {
            case 0:
                String recentTitle = this.context.getString(R.string.destinations_recent);
                Intrinsics.checkExpressionValueIsNotNull(recentTitle, "context.getString(R.string.destinations_recent)");
                b[1] = true;
                b[4] = true;
                return recentTitle;
            case 1:
                String frequentTitle = this.context.getString(R.string.destinations_frequent);
                Intrinsics.checkExpressionValueIsNotNull(frequentTitle, "context.getString(R.string.destinations_frequent)");
                b[2] = true;
                b[4] = true;
                return frequentTitle;
            default:
                IllegalArgumentException exception = new IllegalArgumentException("This view pager only supports two fragments: RECENT and FREQUENT");
                b[3] = true;
                throw exception;
        }
    }

    @Override
    public Fragment getItem(int position) {
        boolean[] b = $jacocoInit();
        switch (position) {
            case 0:
                Fragment fragment = RecentDestinationsFragment.Companion.create();
                b[6] = true;
                b[9] = true;
                return fragment;
            case 1:
                Fragment fragment2 = FrequentDestinationsFragment.Companion.create();
                b[7] = true;
                b[9] = true;
                return fragment2;
            default:
                IllegalArgumentException exception = new IllegalArgumentException("This view pager only supports two fragments: RECENT and FREQUENT");
                b[8] = true;
                throw exception;
        }
    }

    /**
     * Fetches this class's 13-entry probe array once and caches it in the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-9013246689115911510L, "de/torvatec/connected/lib/destinations/adapters/DestinationsViewPagerAdapter", 13);
        $jacocoData = probes;
        return probes;
    }
}
