/*
 * Shows the empty car-area screen, with a button that opens a web page in WebViewActivity for
 * adding a vehicle. The button is visible only when the injected flag is true.
 */
package de.torvatec.connected.lib.cararea.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;

public class EmptyCarAreaFragment extends Fragment {

    /**
     * Set by EmptyCarAreaFragment_MembersInjector; it is a boxed Boolean, so it stays null until
     * injection runs.
     */
    Boolean hasVehicle;

    @BindView(R.id.add_vehicle_button)
    Button addVehicleButton;

    public EmptyCarAreaFragment() {
    }

    public static EmptyCarAreaFragment newInstance() {
        return new EmptyCarAreaFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_empty_car_area, container, false);
        // Binding first fills addVehicleButton, which the code below needs.
        ButterKnife.bind(this, view);

        // Injection must come before the visibility check, because it is what sets hasVehicle.
        AppInjector.get().getAppComponent().inject(this);

        // Unboxing here requires hasVehicle to be non-null, so the injector must always supply a
        // value.
        if (hasVehicle) {
            addVehicleButton.setVisibility(View.VISIBLE);
        } else {
            addVehicleButton.setVisibility(View.GONE);
        }
        addVehicleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target URL is the gateway base string followed by the choose-way path, both
                // from string resources; the third argument is the page title.
                startActivity(WebViewActivity.createIntent(
                        getActivity(),
                        getString(R.string.GATEWAY_API_BASE_URL) + getString(R.string.OBD_CHOOSE_WAY_URL),
                        getString(R.string.obd_add_vehicle)));
            }
        });

        return view;
    }
}
