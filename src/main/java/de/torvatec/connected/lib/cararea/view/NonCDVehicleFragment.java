/*
 * Shows a screen with a button that opens the OBD adapter setup page in WebViewActivity. Instances
 * come from the nested Companion factory held in a static field. A view cache, if one exists, is
 * cleared when the fragment's view is destroyed.
 */
package de.torvatec.connected.lib.cararea.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;

import java.util.HashMap;

public final class NonCDVehicleFragment extends Fragment {
    /**
     * Shared static instance of the factory, so callers write
     * NonCDVehicleFragment.companion.newInstance().
     */
    public static final Companion companion = new Companion();

    @BindView(R.id.add_obd_vehicle_button) public Button addVehicleButton;
    private HashMap viewCache;

    @Override
    public View onCreateView
    (
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        // Inflating without attaching to the container leaves it to the fragment manager to add
        // the view.
        View rootView = inflater.inflate(R.layout.fragment_non_cd_vehicle, container, false);
        ButterKnife.bind(this, rootView);

        // The click handler builds its URL from the gateway base string plus the OBD setup path,
        // with the setup title as the page title.
        addVehicleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                NonCDVehicleFragment.this.startActivity(
                    WebViewActivity.createIntent(
                        getActivity(),
                        getString(R.string.GATEWAY_API_BASE_URL) +
                            getString(R.string.ADD_OBD_CAR_SETUP),
                        getString(R.string.obd_setup_the_adapter)
                    )
                );
            }
        });

        // The super call's returned view is ignored; the fragment always shows rootView.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    /**
     * The static factory.
     */
    public static final class Companion {
        private Companion() {}

        /**
         * @return A new instance.
         */
        public final NonCDVehicleFragment newInstance() {
            return new NonCDVehicleFragment();
        }
    }

    public void clearViewCache() {
        // Returns early when no cache map has been created, so this is safe to call at any point
        // in the lifecycle.
        if (viewCache == null) {
            return;
        }
        viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        // The framework teardown runs first, and the cache is emptied afterward.
        super.onDestroyView();
        clearViewCache();
    }
}
