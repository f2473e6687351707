/*
 * Binds and unbinds the recyclerView field of an A4AReadyAppListSection for ButterKnife, looking
 * the view up by id in the given source view.
 */
package de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class A4AReadyAppListSection_ViewBinding<T extends A4AReadyAppListSection> implements Unbinder {
	protected T target;

	@UiThread
	public A4AReadyAppListSection_ViewBinding(T target, View source) {
		this.target = target;

		// Throws an exception naming the field if source has no view with this id or that view is
		// not a RecyclerView.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.a4a_apps_recycleview, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.recyclerView = null;

		this.target = null;
	}
}
