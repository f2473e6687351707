/*
 * Binds the services ViewPager of AppServiceListSection by resource id in the constructor and
 * releases it in unbind(). Construction fails if the section view lacks that id or the view found
 * is not a ViewPager. unbind() nulls both the stored target and its pager field, so a second call
 * throws.
 */
package de.torvatec.connected.lib.app_hub.sections.app_services;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class AppServiceListSection_ViewBinding<T extends AppServiceListSection> implements Unbinder {
    private static transient boolean[] $jacocoData;

    protected T target;

    @UiThread
    public AppServiceListSection_ViewBinding(T target, View source) {
        this.target = target;
        $jacocoInit()[0] = true;
        // This is the field that the section's setupAdapter later gives the pager adapter to.
        target.appServicesViewPager = Utils.findRequiredViewAsType(source, R.id.app_services_view_pager, "field 'appServicesViewPager'", ViewPager.class);
        $jacocoInit()[1] = true;
    }

    @Override
    public void unbind() {
        $jacocoInit()[2] = true;
        T target = this.target;
        if (target != null) {
            $jacocoInit()[3] = true;
            // Dropping the reference lets the section object be released even while this binding
            // object is still held.
            this.target = null;
            target.appServicesViewPager = null;
        } else {
            $jacocoInit()[4] = true;
            // Thrown only when target is null; otherwise unbind() clears the bindings.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }

    // Coverage probes of this class, fetched once from the instrumentation runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // 5 slots, for the indices 0 to 4 marked above.
        boolean[] newProbes = Offline.getProbes(-2091001616943252225L,
                "de/torvatec/connected/lib/app_hub/sections/app_services/AppServiceListSection_ViewBinding", 5);
        $jacocoData = newProbes;
        return newProbes;
    }
}
