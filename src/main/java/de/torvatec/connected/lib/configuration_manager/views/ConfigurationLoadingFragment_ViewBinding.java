/*
 * ButterKnife binding that finds the loading area and progress bar in the inflated view by id and
 * type, and assigns them to the fragment's fields on construction. unbind only drops this object's
 * reference to the fragment.
 */
package de.torvatec.connected.lib.configuration_manager.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

import org.jacoco.agent.rt.internal.Offline;

public class ConfigurationLoadingFragment_ViewBinding<T extends ConfigurationLoadingFragment> implements Unbinder {

    private static transient boolean[] $jacocoData;
    protected T target;

    @UiThread
    public ConfigurationLoadingFragment_ViewBinding(T target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // findRequiredViewAsType throws if the id is absent from the view tree or the view has
        // another type, so the inflated layout must contain both views.
        target.configLoadingArea = Utils.findRequiredViewAsType(source, R.id.configuration_loading_area, "field 'configLoadingArea'", ViewGroup.class);
        $jacocoInit[1] = true;
        target.configLoadingPb = Utils.findRequiredViewAsType(source, R.id.configuration_loading_progress_bar, "field 'configLoadingPb'", ProgressBar.class);
        $jacocoInit[2] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        // The fragment's configLoadingArea and configLoadingPb keep their views after this. A
        // second call simply assigns null again.
        this.target = null;
        $jacocoInit[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-6434352138766019787L, "de/torvatec/connected/lib/configuration_manager/views/ConfigurationLoadingFragment_ViewBinding", 6);
        $jacocoData = probes;
        return probes;
    }
}
