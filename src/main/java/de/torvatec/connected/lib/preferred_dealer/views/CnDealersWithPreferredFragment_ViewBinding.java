/*
 * Butter Knife binding for the dealers fragment. The constructor finds the city_text view in the
 * inflated layout and sends its clicks to the fragment's clickCity. unbind detaches the listener
 * and drops the view and fragment references. It may run only once per binding.
 */
package de.torvatec.connected.lib.preferred_dealer.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import de.torvatec.connected.lib.R;

public final class CnDealersWithPreferredFragment_ViewBinding implements Unbinder {
    private CnDealersWithPreferredFragment target;

    private View viewCityText;

    @UiThread
    public CnDealersWithPreferredFragment_ViewBinding(final CnDealersWithPreferredFragment target, View source) {
        this.target = target;

        View view;
        // Fails when the layout has no city_text view; the text names the bound method for the
        // error message.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.city_text, "method 'clickCity'");
        viewCityText = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so clickCity is
        // not triggered twice by a double tap.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickCity();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is the marker for "still bound": a second unbind throws instead of clearing
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        viewCityText.setOnClickListener(null);
        viewCityText = null;
    }
}
