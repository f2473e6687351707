package de.torvatec.connected.lib.remote_services.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a_status.view.A4AStatusFragment;
import de.torvatec.connected.lib.cararea.contract.CarAreaInfoSource;
import de.torvatec.connected.lib.remote_status.views.RemoteStatusFragment;

import java.util.Locale;

/**
 * The adapter for the view pager of the remote functions.
 *
 */
public class RemoteFunctionsViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Needed at page-title time to look up the string resources.
     */
    private final Context context;
    private final CarAreaInfoSource infoSource;
    private boolean remoteServicesEnabled;

    /**
     * Holds the fragment last returned for each page position. Only clearCachedFragments empties
     * it.
     */
    private SparseArray<Fragment> fragments;

    /**
     * Default public constructor.
     *
     * @param fm                             The FragmentManager needed for the superclass.
     * @param context                        To get hold of the string resources.
     * @param infoSource                     to choose between the A4A status and the remote status fragment.
     * @param remoteServicesGloballyDisabled passed on to the {@link RemoteServicesFragment}
     */
    public RemoteFunctionsViewPagerAdapter(FragmentManager fm,
                                           Context context,
                                           CarAreaInfoSource infoSource,
                                           boolean remoteServicesGloballyDisabled) {
        super(fm);
        this.fragments = new SparseArray<>();

        this.context = context;
        this.infoSource = infoSource;
        // Stored as received and handed unchanged to RemoteServicesFragment.newInstance for page
        // 0.
        remoteServicesEnabled = remoteServicesGloballyDisabled;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 or 1 yields an empty title.
        String title = "";
        switch (position) {
            case 0:
                title = context.getString(R.string.remote_service_remote_title);
                break;

            case 1:
                title = context.getString(R.string.remote_service_info);
                break;

            default:
                break;
        }

        // Upper-cased with the device's default locale, so casing follows the user's language
        // rules.
        return title.toUpperCase(Locale.getDefault());
    }

    @Override
    public int getCount() {
        // Fixed at two pages: position 0 is the remote services page and position 1 is the info
        // page.
        return 2;
    }

    /**
     * Returns the cached fragment for the position, or a new one if none of the right type is cached.
     *
     * @param position position of the page
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);

        switch (position) {
            case 0:

                // A cached fragment is reused only while it is still a RemoteServicesFragment.
                if (fragment == null || !(fragment instanceof RemoteServicesFragment)) {
                    fragment = RemoteServicesFragment.newInstance(remoteServicesEnabled);
                }

                break;

            case 1:
                // The info type is checked again on every call, so a change of type swaps the
                // page-1 fragment.
                fragment = loadInfoFragment(position);
                break;

            default:
                break;
        }

        // For any other position, whatever was already cached is stored back and returned,
        // possibly null.
        fragments.put(position, fragment);
        return fragment;
    }

    private Fragment loadInfoFragment(int position) {
        Fragment fragment = fragments.get(position);

        // A cached fragment of the other status type is replaced by a new one of the current type.
        if (infoSource.getInfoType() == CarAreaInfoSource.InfoType.A4A_INFO) {
            if (fragment == null) {
                fragment = A4AStatusFragment.newInstance(true);
            } else if (!(fragment instanceof A4AStatusFragment)) {
                fragment = A4AStatusFragment.newInstance(true);
            }
        } else {
            if (fragment == null) {
                fragment = RemoteStatusFragment.newInstance();
            } else if (!(fragment instanceof RemoteStatusFragment)) {
                fragment = RemoteStatusFragment.newInstance();
            }
        }

        return fragment;
    }

    /**
     * Reset the cached fragments.
     */
    public void clearCachedFragments() {
        // After this, the next getItem call builds a new fragment for each position.
        fragments.clear();
    }


}
