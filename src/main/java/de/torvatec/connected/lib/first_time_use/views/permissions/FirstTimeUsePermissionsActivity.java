/*
 * A first-run screen that asks for runtime permissions and then moves on to the navigation drawer,
 * with the view model deciding when each step happens. onCreate injects dependencies, binds the
 * views, subscribes to three view-model streams and hides the phone-state permission row unless
 * this is the first run. Each stream has a pair of inner consumers: permissions to request go to
 * the system permission prompt, a completion signal opens a non-cancelable info dialog, and a
 * navigation target starts the next activity; errors on any stream are only logged. Clicks on
 * continue, the prompt's result for request code 1001 and the dialog's OK button are passed back
 * to the view model. All subscriptions live in one CompositeDisposable that is disposed in
 * onDestroy.
 */
package de.torvatec.connected.lib.first_time_use.views.permissions;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.first_time_use.view_models.permissions.FirstTimeUsePermissionsViewModelContract;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.routes.NavigationTarget;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FirstTimeUsePermissionsActivity extends LoggedInActivity {
    private static transient boolean[] $jacocoData;
    /**
     * Logger named "app", created in the static block at the end of the class.
     */
    private static final Logger log;
    /**
     * Assigned by the view binding when ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.continue_button)
    Button continueButton;
    /**
     * Holds every subscription made in subscribeStreams; disposed in onDestroy.
     */
    CompositeDisposable disposables;
    /**
     * Source of the three streams and receiver of user actions; it is read from onCreate onward,
     * so it must be set by the injection there.
     */
    FirstTimeUsePermissionsViewModelContract viewModel;
    /**
     * Row for the phone-state permission; hidden in onCreate when the view model reports that this
     * is not the first run.
     */
    @BindView(R.id.smart_access_phone_state_permission)
    FirstTimeUsePermissionItem readPhoneStatePermissionItem;

    /**
     * Receives the permission names emitted by the view model and hands them to
     * requestPermissions. Calls arrive on the thread that emits into the subject, because
     * subscribeStreams applies no observeOn; the same holds for the other consumers below, which
     * touch the UI.
     */
    class PermissionsRequestConsumer implements Consumer<String[]> {
        private static transient boolean[] $jacocoData;

        PermissionsRequestConsumer() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        public void handlePermissionsResult(String[] o) {
            boolean[] $jacocoInit = $jacocoInit();
            FirstTimeUsePermissionsActivity.this.requestPermissions(o);
            $jacocoInit[1] = true;
        }

        @Override
        public void accept(String[] value) throws Exception {
            boolean[] $jacocoInit = $jacocoInit();
            handlePermissionsResult(value);
            $jacocoInit[2] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = PermissionsRequestConsumer.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] $jacocoData2 = Offline.getProbes(3755763907100291262L, "de/torvatec/connected/lib/first_time_use/views/permissions/FirstTimeUsePermissionsActivity$1", 3);
            PermissionsRequestConsumer.$jacocoData = $jacocoData2;
            return $jacocoData2;
        }
    }

    /**
     * Logs a failure of the permissions stream; after onError the subscription is terminated, so
     * no further permission requests reach this activity.
     */
    class PermissionsRequestErrorConsumer implements Consumer<Throwable> {
        private static transient boolean[] $jacocoData;

        PermissionsRequestErrorConsumer() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        public void logRequestError(Throwable o) {
            boolean[] $jacocoInit = $jacocoInit();
            FirstTimeUsePermissionsActivity.log.error("Unable to request permissions", o);
            $jacocoInit[1] = true;
        }

        @Override
        public void accept(Throwable value) throws Exception {
            boolean[] $jacocoInit = $jacocoInit();
            logRequestError(value);
            $jacocoInit[2] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = PermissionsRequestErrorConsumer.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] $jacocoData2 = Offline.getProbes(3607795401186355443L, "de/torvatec/connected/lib/first_time_use/views/permissions/FirstTimeUsePermissionsActivity$2", 3);
            PermissionsRequestErrorConsumer.$jacocoData = $jacocoData2;
            return $jacocoData2;
        }
    }

    /**
     * Reacts to the completed stream; the Unit value carries no data, and each emission opens a
     * new info dialog.
     */
    class InfoDialogConsumer implements Consumer<Unit> {
        private static transient boolean[] $jacocoData;

        InfoDialogConsumer() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        public void showInfoDialog(Unit value) {
            boolean[] $jacocoInit = $jacocoInit();
            FirstTimeUsePermissionsActivity.this.showPermissionsInfoDialog();
            $jacocoInit[1] = true;
        }

        @Override
        public void accept(Unit value) throws Exception {
            boolean[] $jacocoInit = $jacocoInit();
            showInfoDialog(value);
            $jacocoInit[2] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = InfoDialogConsumer.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] $jacocoData2 = Offline.getProbes(2214893946161450045L, "de/torvatec/connected/lib/first_time_use/views/permissions/FirstTimeUsePermissionsActivity$3", 3);
            InfoDialogConsumer.$jacocoData = $jacocoData2;
            return $jacocoData2;
        }
    }

    /**
     * Logs an error from the completed stream; no dialog is shown in that case, and the
     * subscription ends.
     */
    class InfoDialogErrorConsumer implements Consumer<Throwable> {
        private static transient boolean[] $jacocoData;

        InfoDialogErrorConsumer() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        public void logDialogError(Throwable o) {
            boolean[] $jacocoInit = $jacocoInit();
            FirstTimeUsePermissionsActivity.log.error("Unable to display permissions info dialog", o);
            $jacocoInit[1] = true;
        }

        @Override
        public void accept(Throwable value) throws Exception {
            boolean[] $jacocoInit = $jacocoInit();
            logDialogError(value);
            $jacocoInit[2] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = InfoDialogErrorConsumer.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] $jacocoData2 = Offline.getProbes(-3437466100848699749L, "de/torvatec/connected/lib/first_time_use/views/permissions/FirstTimeUsePermissionsActivity$4", 3);
            InfoDialogErrorConsumer.$jacocoData = $jacocoData2;
            return $jacocoData2;
        }
    }

    /**
     * Forwards each navigation target to the activity's handleNextScreen, which decides whether an
     * activity is started.
     */
    class NavigationConsumer implements Consumer<NavigationTarget> {
        private static transient boolean[] $jacocoData;

        NavigationConsumer() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        public void handleNextScreen(NavigationTarget o) {
            boolean[] $jacocoInit = $jacocoInit();
            FirstTimeUsePermissionsActivity.this.handleNextScreen(o);
            $jacocoInit[1] = true;
        }

        @Override
        public void accept(NavigationTarget value) throws Exception {
            boolean[] $jacocoInit = $jacocoInit();
            handleNextScreen(value);
            $jacocoInit[2] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = NavigationConsumer.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] $jacocoData2 = Offline.getProbes(-7698214769924243507L, "de/torvatec/connected/lib/first_time_use/views/permissions/FirstTimeUsePermissionsActivity$5", 3);
            NavigationConsumer.$jacocoData = $jacocoData2;
            return $jacocoData2;
        }
    }

    /**
     * Logs an error from the navigation stream; no screen is started and the subscription ends.
     */
    class NavigationErrorConsumer implements Consumer<Throwable> {
        private static transient boolean[] $jacocoData;

        NavigationErrorConsumer() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        public void logIntentError(Throwable o) {
            boolean[] $jacocoInit = $jacocoInit();
            FirstTimeUsePermissionsActivity.log.error("Unable to handle next intent", o);
            $jacocoInit[1] = true;
        }

        @Override
        public void accept(Throwable value) throws Exception {
            boolean[] $jacocoInit = $jacocoInit();
            logIntentError(value);
            $jacocoInit[2] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = NavigationErrorConsumer.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] $jacocoData2 = Offline.getProbes(7405713653286422163L, "de/torvatec/connected/lib/first_time_use/views/permissions/FirstTimeUsePermissionsActivity$6", 3);
            NavigationErrorConsumer.$jacocoData = $jacocoData2;
            return $jacocoData2;
        }
    }

    /**
     * Closes the info dialog and then asks the view model for the drawer; any target it then emits
     * on its navigation stream is handled by NavigationConsumer.
     */
    class InfoDialogOkListener implements DialogInterface.OnClickListener {
        private static transient boolean[] $jacocoData;

        InfoDialogOkListener() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            boolean[] $jacocoInit = $jacocoInit();
            dialogInterface.dismiss();
            $jacocoInit[1] = true;
            FirstTimeUsePermissionsActivity.this.viewModel.navigateToDrawer();
            $jacocoInit[2] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] $jacocoData = InfoDialogOkListener.$jacocoData;
            if ($jacocoData != null) {
                return $jacocoData;
            }
            boolean[] $jacocoData2 = Offline.getProbes(-5253013753615303386L, "de/torvatec/connected/lib/first_time_use/views/permissions/FirstTimeUsePermissionsActivity$7", 3);
            InfoDialogOkListener.$jacocoData = $jacocoData2;
            return $jacocoData2;
        }
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = FirstTimeUsePermissionsActivity.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // 44 probes, indices 0 to 43; index 43 is used by the static initializer.
        boolean[] $jacocoData2 = Offline.getProbes(7041444586856994730L, "de/torvatec/connected/lib/first_time_use/views/permissions/FirstTimeUsePermissionsActivity", 44);
        FirstTimeUsePermissionsActivity.$jacocoData = $jacocoData2;
        return $jacocoData2;
    }

    public FirstTimeUsePermissionsActivity() {
        $jacocoInit()[0] = true;
    }

    /**
     * NEW_TASK combined with CLEAR_TASK removes every activity already in the target task before
     * this one starts, so pressing back from this screen leaves the task instead of returning to
     * earlier screens.
     */
    public static Intent createIntent(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(context, FirstTimeUsePermissionsActivity.class);
        $jacocoInit[1] = true;
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        $jacocoInit[2] = true;
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[3] = true;
        // Injection comes first because subscribeStreams and updatePhoneStateVisibility read
        // viewModel and disposables.
        AppInjector.get().createFirstTimeUseViewComponent().inject(this);
        $jacocoInit[4] = true;
        setContentView(R.layout.activity_first_time_use_permissions);
        $jacocoInit[5] = true;
        // Binding must follow setContentView so the ids resolve, and must come before
        // updatePhoneStateVisibility, which uses readPhoneStatePermissionItem.
        ButterKnife.bind(this);
        $jacocoInit[6] = true;
        subscribeStreams();
        $jacocoInit[7] = true;
        updatePhoneStateVisibility();
        $jacocoInit[8] = true;
    }

    @Override
    protected void onDestroy() {
        boolean[] $jacocoInit = $jacocoInit();
        // Disposing before the component is released stops the view model's streams from calling
        // into this destroyed activity.
        this.disposables.dispose();
        $jacocoInit[9] = true;
        AppInjector.get().releaseFirstTimeUseComponent();
        $jacocoInit[10] = true;
        super.onDestroy();
        $jacocoInit[11] = true;
    }

    @OnClick(R.id.continue_button)
    public void onContinueButtonClick() {
        boolean[] $jacocoInit = $jacocoInit();
        // Only notifies the view model; any permission prompt that follows comes through the
        // permissionsToRequest stream.
        this.viewModel.onContinueClicked();
        $jacocoInit[16] = true;
    }

    /**
     * Subscribes to the three view-model subjects in turn, each with a value consumer and an error
     * consumer, and adds each Disposable to the shared composite. The local permissionsToRequest
     * is reused for the completed and navigation subjects, which is why it is declared as a raw
     * PublishSubject.
     */
    private void subscribeStreams() {
        boolean[] $jacocoInit = $jacocoInit();
        CompositeDisposable compositeDisposable = this.disposables;
        PublishSubject permissionsToRequest = this.viewModel.getPermissionsToRequest();
        Consumer permissionsConsumer = new PermissionsRequestConsumer();
        PermissionsRequestErrorConsumer permissionsErrorConsumer = new PermissionsRequestErrorConsumer();
        $jacocoInit[17] = true;
        Disposable subscribe = permissionsToRequest.subscribe(permissionsConsumer, permissionsErrorConsumer);
        $jacocoInit[18] = true;
        compositeDisposable.add(subscribe);
        $jacocoInit[19] = true;
        compositeDisposable = this.disposables;
        permissionsToRequest = this.viewModel.getCompleted();
        Consumer infoDialogConsumer = new InfoDialogConsumer();
        InfoDialogErrorConsumer infoDialogErrorConsumer = new InfoDialogErrorConsumer();
        $jacocoInit[20] = true;
        subscribe = permissionsToRequest.subscribe(infoDialogConsumer, infoDialogErrorConsumer);
        $jacocoInit[21] = true;
        compositeDisposable.add(subscribe);
        $jacocoInit[22] = true;
        compositeDisposable = this.disposables;
        permissionsToRequest = this.viewModel.getNavigation();
        Consumer navigationConsumer = new NavigationConsumer();
        NavigationErrorConsumer navigationErrorConsumer = new NavigationErrorConsumer();
        $jacocoInit[23] = true;
        subscribe = permissionsToRequest.subscribe(navigationConsumer, navigationErrorConsumer);
        $jacocoInit[24] = true;
        compositeDisposable.add(subscribe);
        $jacocoInit[25] = true;
    }

    /**
     * Only NAVIGATION_DRAWER_SCREEN starts an activity; every other target is ignored. A null
     * target would throw NullPointerException at the switch.
     */
    private void handleNextScreen(NavigationTarget target) {
        boolean[] $jacocoInit = $jacocoInit();
        switch (target) {
            case NAVIGATION_DRAWER_SCREEN:
                startActivity(NavigationDrawerActivity.createDefaultIntent(this));
                $jacocoInit[27] = true;
                break;
            default:
                $jacocoInit[26] = true;
                break;
        }
        $jacocoInit[28] = true;
    }

    private void updatePhoneStateVisibility() {
        boolean[] $jacocoInit = $jacocoInit();
        // On the first run the phone-state row stays visible; on later runs it is set to GONE, so
        // it takes no space in the layout.
        if (this.viewModel.getFirstRun()) {
            $jacocoInit[29] = true;
        } else {
            $jacocoInit[30] = true;
            this.readPhoneStatePermissionItem.setVisibility(View.GONE);
            $jacocoInit[31] = true;
        }
        $jacocoInit[32] = true;
    }

    /**
     * 1001 is the request code that onRequestPermissionsResult checks; both places must keep the
     * same value.
     */
    private void requestPermissions(String[] permissions) {
        boolean[] $jacocoInit = $jacocoInit();
        ActivityCompat.requestPermissions(this, permissions, 1001);
        $jacocoInit[33] = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean[] $jacocoInit = $jacocoInit();
        switch (requestCode) {
            case 1001:
                $jacocoInit[13] = true;
                this.viewModel.onPermissionsSelected();
                $jacocoInit[14] = true;
                break;
            default:
                $jacocoInit[12] = true;
                break;
        }
        $jacocoInit[15] = true;
    }

    /**
     * The dialog is non-cancelable, so back presses and outside touches cannot close it; the only
     * way out is OK, which goes through InfoDialogOkListener to the view model.
     */
    private void showPermissionsInfoDialog() {
        boolean[] $jacocoInit = $jacocoInit();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        $jacocoInit[34] = true;
        AlertDialog.Builder message = builder.setMessage(R.string.first_time_use_permissions_info_dialog_message);
        int i = R.string.ok;
        DialogInterface.OnClickListener okListener = new InfoDialogOkListener();
        $jacocoInit[35] = true;
        message = message.setPositiveButton(i, okListener);
        $jacocoInit[36] = true;
        AlertDialog.Builder cancelable = message.setCancelable(false);
        $jacocoInit[37] = true;
        cancelable.show();
        $jacocoInit[38] = true;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Runs once when the class loads; the error consumers reach the logger through the outer
        // class.
        log = LoggerFactory.getLogger("app");
        $jacocoInit[43] = true;
    }
}
