/*
 * Looks up the toolbar, title and list views in the given source view, stores them in the
 * fragment's fields, and clears them again on unbind. The constructor requires every one of the
 * three views to be present. unbind may be called only once per binding.
 */
package de.torvatec.connected.lib.settings.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {

    protected T target;

    @UiThread
    public SettingsFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is absent or the view has a different type, and
        // its message names the field quoted here.
        target.toolbar = Utils.findRequiredViewAsType(source,
                R.id.settings_toolbar, "field 'toolbar'",
                Toolbar.class);
        target.toolbarTitleTextView =
                Utils.findRequiredViewAsType(source, R.id.toolbar_title,
                        "field 'toolbarTitleTextView'",
                        TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.settings_recycler_view, "field 'recyclerView'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.toolbar = null;
        target.toolbarTitleTextView = null;
        target.recyclerView = null;
        this.target = null;
    }
}
