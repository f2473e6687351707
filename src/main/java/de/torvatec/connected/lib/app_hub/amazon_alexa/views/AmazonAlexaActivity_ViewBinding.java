/*
 * Connects AmazonAlexaActivity to its layout. The constructor finds the allow_alexa_switch view,
 * stores it in the activity's allowAlexaSwitch field and installs a checked-change listener that
 * forwards every change to onAlexaSwitchChanged. unbind undoes both steps and clears the target,
 * so a second unbind throws.
 */
package de.torvatec.connected.lib.app_hub.amazon_alexa.views;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.torvatec.connected.lib.R;

public class AmazonAlexaActivity_ViewBinding<T extends AmazonAlexaActivity> implements Unbinder {
    protected T target;
    private View allowAlexaSwitchView;

    @UiThread
    public AmazonAlexaActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks this id, and the description string names
        // the field and method in that message.
        view = Utils.findRequiredView(source, R.id.allow_alexa_switch, "field 'allowAlexaSwitch' and method 'onAlexaSwitchChanged'");
        target.allowAlexaSwitch = Utils.castView(view, R.id.allow_alexa_switch, "field 'allowAlexaSwitch'", SwitchCompat.class);
        // Kept in its own field so unbind can still remove the listener after the activity's field
        // is nulled.
        allowAlexaSwitchView = view;
        ((CompoundButton) allowAlexaSwitchView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onAlexaSwitchChanged(
                        Utils.castParam(buttonView, "onCheckedChanged", 0, "onAlexaSwitchChanged", 0, SwitchCompat.class),
                        isChecked);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.allowAlexaSwitch = null;

        ((CompoundButton) allowAlexaSwitchView).setOnCheckedChangeListener(null);
        allowAlexaSwitchView = null;

        this.target = null;
    }
}
