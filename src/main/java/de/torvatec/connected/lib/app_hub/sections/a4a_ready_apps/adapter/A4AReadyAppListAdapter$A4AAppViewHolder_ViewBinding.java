/*
 * Binds five row views (four text views and an icon) to fields of the app-list row holder, looking
 * each one up by resource id in the row's view. All lookups happen in the constructor, so the row
 * layout must contain every id or construction fails. unbind() throws IllegalStateException when
 * no target is held. A static array of boolean coverage probes, shared by all instances and
 * fetched lazily by $jacocoInit(), is marked as each step runs.
 */
package de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class A4AReadyAppListAdapter$A4AAppViewHolder_ViewBinding<T extends de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.adapter.A4AReadyAppListAdapter.A4AAppViewHolder>
        implements Unbinder {
    private static transient boolean[] $jacocoData;

    /**
     * Holder whose fields the constructor fills. unbind() throws once this reference is null.
     */
    protected T target;

    @UiThread
    public A4AReadyAppListAdapter$A4AAppViewHolder_ViewBinding(T target, View source) {
        this.target = target;
        $jacocoInit()[0] = true;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class. The quoted field name only goes into that error message.
        target.appNameTextView = Utils.findRequiredViewAsType(source, R.id.app_name_text_view, "field 'appNameTextView'", TextView.class);
        $jacocoInit()[1] = true;
        target.appDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.app_description_text_view, "field 'appDescriptionTextView'", TextView.class);
        $jacocoInit()[2] = true;
        target.newAppTextView = Utils.findRequiredViewAsType(source, R.id.app_new_text_view, "field 'newAppTextView'", TextView.class);
        $jacocoInit()[3] = true;
        target.appIconImage = Utils.findRequiredViewAsType(source, R.id.app_icon_image_view, "field 'appIconImage'", ImageView.class);
        $jacocoInit()[4] = true;
        target.appInstalledTextView = Utils.findRequiredViewAsType(source, R.id.app_installed_text_view, "field 'appInstalledTextView'", TextView.class);
        $jacocoInit()[5] = true;
    }

    @Override
    public void unbind() {
        $jacocoInit()[6] = true;
        T target = this.target;
        if (target != null) {
            $jacocoInit()[7] = true;
        } else {
            $jacocoInit()[8] = true;
            throw new IllegalStateException("Bindings already cleared.");
        }
    }

    // Coverage probes of this class, fetched once from the instrumentation runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // The array is created with 9 slots, matching the indices 0 to 8 marked in this class.
        boolean[] newProbes = Offline.getProbes(809345028671868931L,
                "de/torvatec/connected/lib/app_hub/sections/a4a_ready_apps/adapter/A4AReadyAppListAdapter$A4AAppViewHolder_ViewBinding",
                9);
        $jacocoData = newProbes;
        return newProbes;
    }
}
