/*
 * Finds three views by id under the source view and stores them in the target button's fields, and
 * clears those fields again on unbind.
 */
package de.torvatec.connected.lib.common.widgets.button;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class AnimatableLoadingButton_ViewBinding<T extends AnimatableLoadingButton> implements Unbinder {
    protected T target;

    @UiThread
    public AnimatableLoadingButton_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails, naming the field, if the id is missing or the view has another type,
        // so a layout without these ids fails here.
        target.layout = Utils.findRequiredViewAsType(source, R.id.animated_loading_button_layout, "field 'layout'", RelativeLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.rotatingImage, "field 'imageView'", ImageView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.buttonText, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Because target is set to null below, a second unbind call returns here without touching
        // the fields.
        if (target == null) {
            return;
        }
        target.layout = null;
        target.imageView = null;
        target.textView = null;
        this.target = null;
    }
}
