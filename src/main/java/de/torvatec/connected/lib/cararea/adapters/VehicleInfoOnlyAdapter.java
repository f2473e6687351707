/*
 * A one-page pager whose title is the remote service info string. Its fragment depends on
 * vehicleInfo's info type: A4A_INFO gives an A4A status page, and any other type gives a remote
 * status page.
 */
package de.torvatec.connected.lib.cararea.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.a4a_status.view.A4AStatusFragment;
import de.torvatec.connected.lib.cararea.contract.CarAreaInfoSource;
import de.torvatec.connected.lib.remote_status.views.RemoteStatusFragment;

public class VehicleInfoOnlyAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept only so getPageTitle can resolve the string resource.
     */
    private Context context;

    private CarAreaInfoSource vehicleInfo;

    public VehicleInfoOnlyAdapter(FragmentManager fm, Context context, CarAreaInfoSource vehicleInfo) {

        super(fm);
        this.context = context;
        this.vehicleInfo = vehicleInfo;
    }

    /**
     * Returns the same title for any position.
     */
    @Override
    public CharSequence getPageTitle(int position) {

        return context.getString(R.string.remote_service_info);
    }

    @Override
    public int getCount() {
        return 1;
    }

    /**
     * The check runs on each call, so the current info type decides the page. A null type fails
     * the == test and also yields RemoteStatusFragment.
     */
    @Override
    public Fragment getItem(int position) {

        if (vehicleInfo.getInfoType() == CarAreaInfoSource.InfoType.A4A_INFO) {

            return A4AStatusFragment.newInstance(false);
        }

        return RemoteStatusFragment.newInstance();
    }

}
