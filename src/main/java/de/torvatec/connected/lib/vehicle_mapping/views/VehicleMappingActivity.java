/*
 * Runs the vehicle mapping flow as one activity that swaps fragments in a single container.
 * onCreate injects dependencies from a vehicle-mapping component, sets the layout and shows the
 * enter-VIN screen; fragments then ask for the next screen through onNextVehicleMapping. showRoute
 * maps each AppScreen to a new fragment, replaces the current one, and for three screens sends an
 * analytics event. Key-up events are republished through a PublishSubject that fragments reach
 * through keyUpEvents. Both Back and the toolbar home button open a non-cancelable exit dialog,
 * and the component is released in onDestroy.
 */
package de.torvatec.connected.lib.vehicle_mapping.views;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MenuItem;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.routes.AppScreen;

public class VehicleMappingActivity extends LoggedInActivity implements VehicleMappingFragment.OnKeyUpEventsProvider, VehicleMappingFragment.OnNextVehicleMappingFragmentListener {
    private static transient boolean[] $jacocoData;
    /**
     * Filled by inject() in onCreate and null before that, so showRoute must not run before
     * injection. It is package-private because Dagger field injection cannot write private fields.
     */
    EventSender tracker;
    /**
     * Relays each key-up to subscribed fragments; a PublishSubject delivers only events emitted
     * after a subscriber joins, so a fragment sees no keys from before it subscribed.
     */
    private rx.subjects.PublishSubject<KeyEvent> keyEventSubject;

    /**
     * The subject is created with the activity, so keyUpEvents returns the same instance for
     * its whole lifetime.
     */
    public VehicleMappingActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.keyEventSubject = rx.subjects.PublishSubject.create();
        $jacocoInit[1] = true;
    }

    /**
     * Builds an explicit intent for this activity with no extras; the flow always starts at the
     * enter-VIN screen.
     */
    public static Intent createIntent(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(context, VehicleMappingActivity.class);
        $jacocoInit[2] = true;
        return intent;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(bundle);
        $jacocoInit[3] = true;
        // Injection must come before showRoute, because the ENTER_VIN_FRAGMENT route calls
        // tracker.sendEvent.
        AppInjector.get().createVehicleMappingComponent().inject(this);
        $jacocoInit[4] = true;
        setContentView(R.layout.activity_vehicle_mapping);
        $jacocoInit[5] = true;
        showRoute(AppScreen.ENTER_VIN_FRAGMENT);
        $jacocoInit[6] = true;
    }

    @Override
    protected void onDestroy() {
        boolean[] $jacocoInit = $jacocoInit();
        // The component is released before super.onDestroy; each onCreate asks AppInjector for the
        // component again, so a recreated activity is injected anew.
        AppInjector.get().releaseVehicleMappingComponent();
        $jacocoInit[7] = true;
        super.onDestroy();
        $jacocoInit[8] = true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        boolean[] $jacocoInit = $jacocoInit();
        // Subscribers get the event before the default handling runs. The return value comes only
        // from super, so subscribers cannot mark the event as consumed.
        this.keyEventSubject.onNext(keyEvent);
        $jacocoInit[9] = true;
        boolean onKeyUp = super.onKeyUp(keyCode, keyEvent);
        $jacocoInit[10] = true;
        return onKeyUp;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean[] $jacocoInit = $jacocoInit();
        boolean handled = true;
        switch (menuItem.getItemId()) {
            // The toolbar home (up) button asks for confirmation instead of navigating up; the
            // method returns true for it, while every other item is left to super.
            case android.R.id.home:
                createExitDialog().show();
                $jacocoInit[11] = true;
                break;
            default:
                handled = super.onOptionsItemSelected(menuItem);
                $jacocoInit[12] = true;
                break;
        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        boolean[] $jacocoInit = $jacocoInit();
        // super.onBackPressed() is not called, so Back never closes the activity by itself; only
        // the dialog's OK button finishes it.
        createExitDialog().show();
        $jacocoInit[13] = true;
    }

    @Override
    public rx.subjects.PublishSubject<KeyEvent> keyUpEvents() {
        boolean[] $jacocoInit = $jacocoInit();
        rx.subjects.PublishSubject<KeyEvent> subject = this.keyEventSubject;
        $jacocoInit[14] = true;
        return subject;
    }

    @Override
    public void onNextVehicleMapping(AppScreen appScreen) {
        boolean[] $jacocoInit = $jacocoInit();
        showRoute(appScreen);
        $jacocoInit[15] = true;
    }

    private void showRoute(AppScreen appScreen) {
        boolean[] $jacocoInit = $jacocoInit();
        // Switching on a null appScreen throws NullPointerException. The two MAP_VEHICLE cases
        // differ only in the flag passed to newInstance (false, then true for the loading state)
        // and send no analytics event. ENTER_VIN, CONFIRM_CODE and COMPLETE_PROFILE send their
        // event after the replace is scheduled. Any other AppScreen value throws
        // IllegalArgumentException("invalid route").
        switch (appScreen) {
            case MAP_VEHICLE_FRAGMENT:
                replaceFragment(MapVehicleFragment.newInstance(false));
                $jacocoInit[22] = true;
                break;
            case MAP_VEHICLE_FRAGMENT_LOADING_STATE:
                replaceFragment(MapVehicleFragment.newInstance(true));
                $jacocoInit[23] = true;
                break;
            case ENTER_VIN_FRAGMENT:
                replaceFragment(EnterVinFragment.newInstance());
                $jacocoInit[20] = true;
                this.tracker.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_ENTER_VIN_FRAGMENT_DISPLAYED);
                $jacocoInit[21] = true;
                break;
            case CONFIRM_CODE_FRAGMENT:
                replaceFragment(ConfirmCodeFragment.newInstance());
                $jacocoInit[18] = true;
                this.tracker.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_CONFIRM_CODE_SCREEN_DISPLAYED);
                $jacocoInit[19] = true;
                break;
            case COMPLETE_PROFILE_FRAGMENT:
                replaceFragment(CompleteProfileFragment.newInstance());
                $jacocoInit[16] = true;
                this.tracker.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_COMPLETE_PROFILE_SCREEN_DISPLAYED);
                $jacocoInit[17] = true;
                break;
            default:
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("invalid route");
                $jacocoInit[24] = true;
                throw illegalArgumentException;
        }
        $jacocoInit[25] = true;
    }

    private void replaceFragment(Fragment fragment) {
        boolean[] $jacocoInit = $jacocoInit();
        // The old fragment is replaced without addToBackStack, so no back stack builds up and Back
        // stays with onBackPressed. commit() only schedules the change, and it throws
        // IllegalStateException once the activity state has been saved.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        $jacocoInit[26] = true;
        transaction.replace(R.id.vehicle_mapping_fragment_container, fragment).commit();
        $jacocoInit[27] = true;
    }

    /**
     * A new dialog is built on each Back or home press. OK sends EXIT_VEHICLE_MAPPING, dismisses
     * the dialog and finishes the activity; Cancel only dismisses it.
     */
    private AlertDialog createExitDialog() {
        boolean[] $jacocoInit = $jacocoInit();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        $jacocoInit[28] = true;
        AlertDialog.Builder title = builder.setTitle(R.string.vehicle_mapping_exit_dialog_title);
        $jacocoInit[29] = true;
        title = title.setMessage(R.string.vehicle_mapping_exit_dialog_message);
        // buttonText is reused: first it holds the OK label for the positive button, then the
        // cancel label for the negative one.
        int buttonText = R.string.ok;
        DialogInterface.OnClickListener exitListener = new DialogInterface.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                boolean[] $jacocoInit = $jacocoInit();
                // The exit event is sent before finish(), while the activity and its tracker are
                // still in use.
                VehicleMappingActivity.this.tracker.sendEvent(AnalyticsEvent.EXIT_VEHICLE_MAPPING);
                $jacocoInit[1] = true;
                dialogInterface.dismiss();
                $jacocoInit[2] = true;
                VehicleMappingActivity.this.finish();
                $jacocoInit[3] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-6515621114825303424L, "de/torvatec/connected/lib/vehicle_mapping/views/VehicleMappingActivity$2", 4);
                $jacocoData = probes;
                return probes;
            }
        };
        $jacocoInit[30] = true;
        title = title.setPositiveButton(buttonText, exitListener);
        buttonText = R.string.cancel;
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                boolean[] $jacocoInit = $jacocoInit();
                dialogInterface.dismiss();
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(-1259364221949459336L, "de/torvatec/connected/lib/vehicle_mapping/views/VehicleMappingActivity$1", 2);
                $jacocoData = probes;
                return probes;
            }
        };
        $jacocoInit[31] = true;
        title = title.setNegativeButton(buttonText, cancelListener);
        $jacocoInit[32] = true;
        // A non-cancelable dialog ignores Back and outside taps, so the user has to choose OK or
        // Cancel.
        title = title.setCancelable(false);
        $jacocoInit[33] = true;
        AlertDialog create = title.create();
        $jacocoInit[34] = true;
        return create;
    }

    /**
     * Lazily fetches the activity's JaCoCo probe array and caches it for later calls; the
     * anonymous listeners each keep their own array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = org.jacoco.agent.rt.internal.Offline.getProbes(5305948608190886830L, "de/torvatec/connected/lib/vehicle_mapping/views/VehicleMappingActivity", 35);
        $jacocoData = probes;
        return probes;
    }
}
