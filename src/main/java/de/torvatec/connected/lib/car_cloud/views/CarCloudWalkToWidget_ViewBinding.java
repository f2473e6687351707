/*
 * Finds the widget's three required child views by id in source and assigns them to its
 * package-visible fields, then clears them again on unbind. findRequiredViewAsType fails when a
 * view is missing or has the wrong type. The quoted field name is used in that failure message.
 */
package de.torvatec.connected.lib.car_cloud.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class CarCloudWalkToWidget_ViewBinding<T extends CarCloudWalkToWidget> implements Unbinder {
    protected T target;

    @UiThread
    public CarCloudWalkToWidget_ViewBinding(T target, View source) {
        this.target = target;

        target.durationTextView = Utils.findRequiredViewAsType(source, R.id.walk_to_destination_duration, "field 'durationTextView'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.walk_to_destination_layout_backdrop, "field 'relativeLayout'", RelativeLayout.class);
        target.mainTextTextView = Utils.findRequiredViewAsType(source, R.id.walk_to_destination_text, "field 'mainTextTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Nulling target below makes any second unbind call return here without doing anything.
        T target = this.target;
        if (target == null) {
            return;
        }
        target.durationTextView = null;
        target.relativeLayout = null;
        target.mainTextTextView = null;
        this.target = null;
    }
}
