/*
 * Runs a two-step picker: the user chooses a car series and then a model, and the chosen model is
 * returned to the caller. An injected AppointmentListViewModel drives it. Its vehicle stream emits
 * routes, and each route swaps the matching fragment into the container. Its selected-appointment
 * stream emits a CarModelItem, which is set as the OK result under "key_selected_car_model" before
 * the activity finishes. currentRoute remembers which step is on screen, so back and up go from
 * the model step to the series step. onDestroy cancels the subscriptions and releases the
 * component that onCreate injected from.
 */
package de.torvatec.connected.lib.service_appointment.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.apis.gateway.models.response.CarModelItem;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.routes.SelectCarModelRoute;
import de.torvatec.connected.lib.service_appointment.view_models.AppointmentListViewModel;
import org.jacoco.agent.rt.internal.Offline;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class SelectCarModelActivity extends LoggedInActivity implements SelectCarModelFragment.ViewModelProvider, SelectCarSeriesFragment.ViewModelProvider {
    private static transient boolean[] $jacocoData = null;
    /**
     * Collects both stream subscriptions so onDestroy can cancel them with one call. It is not
     * assigned in this class, so the inject call in onCreate must set it before subscribeToEvents
     * runs.
     */
    CompositeSubscription subscriptions;
    /**
     * The view model behind both streams; goToDestinations also hands it out.
     */
    AppointmentListViewModel component;
    /**
     * Starts on the series step, so the first onCreate shows the series fragment.
     */
    private SelectCarModelRoute currentRoute;

    public SelectCarModelActivity() {
        super();
        boolean[] probes = SelectCarModelActivity.$jacocoInit();
        this.currentRoute = SelectCarModelRoute.SELECT_CAR_SERIES_ROUTE;
        probes[0] = true;
    }

    /**
     * Static bridge that lets the anonymous route subscriber call the private showRoute on the
     * given activity.
     */
    static void access$10700(SelectCarModelActivity activity, SelectCarModelRoute route) {
        boolean[] probes = SelectCarModelActivity.$jacocoInit();
        activity.showRoute(route);
        probes[28] = true;
    }

    /**
     * Carries no extras. The chosen model comes back through setResult in the selected-appointment
     * subscriber, not through anything passed in here.
     */
    public static Intent createIntent(Context context) {
        boolean[] probes = SelectCarModelActivity.$jacocoInit();
        Intent intent = new Intent(context, SelectCarModelActivity.class);
        probes[1] = true;
        return intent;
    }

    /**
     * replace keeps one fragment in the select_vehicle_model_container at a time.
     */
    private void showFragment(Fragment fragment) {
        boolean[] probes = SelectCarModelActivity.$jacocoInit();
        probes[8] = true;
        this.getSupportFragmentManager().beginTransaction().replace(R.id.select_vehicle_model_container, fragment).commit();
        probes[9] = true;
    }

    /**
     * Records the route before swapping the fragment, so onBackPressed sees the step now on
     * screen. A route other than the two handled leaves both the state and the screen unchanged.
     */
    private void showRoute(SelectCarModelRoute route) {
        boolean[] probes = SelectCarModelActivity.$jacocoInit();
        switch(route) {
            case SELECT_CAR_SERIES_ROUTE: {
                this.currentRoute = SelectCarModelRoute.SELECT_CAR_SERIES_ROUTE;
                probes[11] = true;
                this.showFragment(SelectCarSeriesFragment.newInstance());
                probes[12] = true;
                break;
            }
            case SELECT_CAR_MODEL_ROUTE: {
                this.currentRoute = SelectCarModelRoute.SELECT_CAR_MODEL_ROUTE;
                probes[13] = true;
                this.showFragment(SelectCarModelFragment.newInstance());
                probes[14] = true;
                break;
            }
            default: {
                probes[10] = true;
                break;
            }
        }

        probes[15] = true;
    }

    /**
     * Needs subscriptions and component to be set, so it runs after injection. It runs before the
     * first showRoute so route events are observed from the start.
     */
    private void subscribeToEvents() {
        boolean[] probes = SelectCarModelActivity.$jacocoInit();
        // Every route the view model emits is forwarded to showRoute through the static bridge.
        this.subscriptions.add(this.component.observeVehicle().subscribe(new Action1() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(5679814592211856322L, "de/torvatec/connected/lib/service_appointment/views/SelectCarModelActivity$1", 3);
                    $jacocoData = probes;
                }
                return probes;
            }

            // The raw Action1 receives Object and casts it to SelectCarModelRoute; a value of any
            // other type throws ClassCastException here.
            @Override
            public void call(Object value) {
                boolean[] probes = $jacocoInit();
                this.call(((SelectCarModelRoute)value));
                probes[2] = true;
            }

            public void call(SelectCarModelRoute route) {
                boolean[] probes = $jacocoInit();
                SelectCarModelActivity.access$10700(SelectCarModelActivity.this, route);
                probes[1] = true;
            }
        }));
        probes[16] = true;
        this.subscriptions.add(this.component.observeSelectedAppointment().subscribe(new Action1() {
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(5495520093952355001L, "de/torvatec/connected/lib/service_appointment/views/SelectCarModelActivity$2", 6);
                    $jacocoData = probes;
                }
                return probes;
            }

            // Same cast pattern as above, this time to CarModelItem.
            @Override
            public void call(Object value) {
                boolean[] probes = $jacocoInit();
                this.call(((CarModelItem)value));
                probes[5] = true;
            }

            // Puts the picked model into a fresh result intent, marks the result as RESULT_OK and
            // closes the picker. The caller reads the model under "key_selected_car_model".
            public void call(CarModelItem carModelItem) {
                boolean[] probes = $jacocoInit();
                Intent intent = new Intent();
                probes[1] = true;
                intent.putExtra("key_selected_car_model", carModelItem);
                probes[2] = true;
                SelectCarModelActivity.this.setResult(Activity.RESULT_OK, intent);
                probes[3] = true;
                SelectCarModelActivity.this.finish();
                probes[4] = true;
            }
        }));
        probes[17] = true;
    }

    /**
     * Shared probe array for this class, with 29 slots for probe indexes 0 to 28. The two
     * anonymous subscribers keep their own arrays.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = SelectCarModelActivity.$jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(3023301941386363173L, "de/torvatec/connected/lib/service_appointment/views/SelectCarModelActivity", 29);
            SelectCarModelActivity.$jacocoData = probes;
        }
        return probes;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        boolean[] probes = SelectCarModelActivity.$jacocoInit();
        super.onCreate(bundle);
        probes[2] = true;
        AppInjector.get().createServiceAppointmentComponent().inject(this);
        probes[3] = true;
        this.setContentView(R.layout.activity_select_vehicle_model);
        probes[4] = true;
        ButterKnife.bind(this);
        probes[5] = true;
        this.subscribeToEvents();
        probes[6] = true;
        this.showRoute(this.currentRoute);
        probes[7] = true;
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops stream callbacks from reaching a destroyed activity. The service
        // appointment component created in onCreate is then released.
        boolean[] probes = SelectCarModelActivity.$jacocoInit();
        super.onDestroy();
        probes[18] = true;
        this.subscriptions.unsubscribe();
        probes[19] = true;
        AppInjector.get().releaseServiceAppointmentComponent();
        probes[20] = true;
    }

    @Override
    public void onBackPressed() {
        boolean[] probes = SelectCarModelActivity.$jacocoInit();
        if(this.currentRoute == SelectCarModelRoute.SELECT_CAR_MODEL_ROUTE) {
            probes[21] = true;
            this.showRoute(SelectCarModelRoute.SELECT_CAR_SERIES_ROUTE);
            probes[22] = true;
        }
        else {
            super.onBackPressed();
            probes[23] = true;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = true;
        boolean[] probes = SelectCarModelActivity.$jacocoInit();
        if(item.getItemId() == android.R.id.home) {
            probes[24] = true;
            this.onBackPressed();
            probes[25] = true;
            return consumed;
        }

        boolean handled = super.onOptionsItemSelected(item);
        probes[26] = true;
        return handled;
    }

    @Override
    public AppointmentListViewModel goToDestinations() {
        boolean[] probes = SelectCarModelActivity.$jacocoInit();
        AppointmentListViewModel appointmentListViewModel = this.component;
        probes[27] = true;
        return appointmentListViewModel;
    }
}
