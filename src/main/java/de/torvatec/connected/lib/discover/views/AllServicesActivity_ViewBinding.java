/*
 * Binds and releases the three views that AllServicesActivity declares with @BindView. The
 * constructor looks up each id under source and writes the view into the target's field, failing
 * if a view is absent or of another type. unbind clears those fields and the stored target so the
 * activity's views can be collected. A second call to unbind throws.
 */
package de.torvatec.connected.lib.discover.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class AllServicesActivity_ViewBinding<T extends AllServicesActivity> implements Unbinder
{

    protected T target;

    @UiThread
    public AllServicesActivity_ViewBinding(T target, View source)
    {
        this.target = target;
        target.layout = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'layout'", ViewGroup.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.all_services_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.loadingBar = Utils.findRequiredViewAsType(source, R.id.all_services_loading, "field 'loadingBar'", ProgressBar.class);
    }

    @Override
    public void unbind()
    {
        T target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.layout = null;
        target.recyclerView = null;
        target.loadingBar = null;
        this.target = null;
    }
}
