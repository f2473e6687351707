/*
 * Fragment base for the vehicle-mapping flow. On attach it takes its host activity as both the
 * next-step listener and the source of key-up events, and subclasses reach these through the
 * getters.
 */
package de.torvatec.connected.lib.vehicle_mapping.views;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import de.torvatec.connected.lib.routes.AppScreen;

/**
 * The hosting activity must implement both {@link OnNextVehicleMappingFragmentListener}
 * and {@link OnKeyUpEventsProvider}.
 */
public class VehicleMappingFragment extends Fragment {
  private OnNextVehicleMappingFragmentListener listener;

  private OnKeyUpEventsProvider keyEventsProvider;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      // The second cast goes through the listener, which is the same context object. If only that
      // cast fails, listener stays assigned when the exception leaves.
      this.listener = (OnNextVehicleMappingFragmentListener) context;
      this.keyEventsProvider = (OnKeyUpEventsProvider) this.listener;
    }
    catch (ClassCastException classCastException) {
      ClassCastException classCastException2 = new ClassCastException("Calling activity must implement OnNextVehicleMappingFragmentListener and OnKeyUpEventsProvider");
      throw classCastException2;
    }
  }

  public VehicleMappingFragment() {
  }

  /**
   * Both getters return null until onAttach has run.
   */
  public OnNextVehicleMappingFragmentListener getListener() {
    return this.listener;
  }

  public OnKeyUpEventsProvider getKeyEventsProvider() {
    return this.keyEventsProvider;
  }

  public static interface OnNextVehicleMappingFragmentListener {
    public void onNextVehicleMapping(AppScreen screen);
  }

  public static interface OnKeyUpEventsProvider {
    public rx.subjects.PublishSubject<KeyEvent> keyUpEvents();
  }

}
