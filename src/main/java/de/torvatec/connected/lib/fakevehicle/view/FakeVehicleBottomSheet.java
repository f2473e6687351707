/*
 * Shows a bottom sheet with a VIN text field and start and stop buttons, and keeps the buttons in
 * step with the fake vehicle state that the view model publishes. onCreateView has the app
 * component inject the view model and a CompositeDisposable. onCreateDialog inflates the layout,
 * keeps the two buttons and the text field, and wires their clicks to the view model. onStart
 * subscribes to the view model's state stream to toggle which button is visible, and onStop clears
 * that subscription. The anonymous listeners reach the private fields through the static access
 * methods.
 */
package de.torvatec.connected.lib.fakevehicle.view;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.kotlin_extensions.AndroidViewExtensionsKt;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.fakevehicle.viewmodel.FakeVehicleState;
import de.torvatec.connected.lib.fakevehicle.viewmodel.FakeVehicleViewModelContract;

import io.reactivex.Observable;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bottom sheet dialog to start and stop the fake vehicle stream.
 *
 */
public final class FakeVehicleBottomSheet extends BottomSheetDialogFragment {
    /**
     * Cleared when the view is destroyed; clearViewCache tolerates it being null.
     */
    private HashMap _$_findViewCache;
    /**
     * Logger named "app"; it warns about state values the listener cannot handle.
     */
    private final Logger logger;
    /**
     * Set by the members injector. It holds the state subscription made in onStart and is cleared
     * rather than disposed in onStop, so it can take a new subscription on the next start.
     */
    public CompositeDisposable disposables;
    /**
     * Both buttons are assigned in onCreateDialog and read by the state listener, so they must be
     * set before onStart subscribes.
     */
    private Button startButton;
    private Button stopButton;
    /**
     * Source of the VIN that is handed to the view model when start is clicked.
     */
    private EditText vinEditText;
    /**
     * Public so the injector can assign it; it stays null until injection runs.
     */
    public FakeVehicleViewModelContract viewModel;
    private static transient boolean[] $jacocoData;

    /**
     * Only the logger is set here; viewModel and disposables stay null until onCreateView triggers
     * injection.
     */
    public FakeVehicleBottomSheet() {
        super();
        boolean[] probes = $jacocoInit();
        probes[36] = true;
        probes[37] = true;
        this.logger = LoggerFactory.getLogger( "app" );
        probes[38] = true;
    }

    /**
     * Static accessor through which the anonymous listeners read the private field. The null test
     * only records a probe, so a null button is returned as it is.
     */
    public static final Button access$getStartButton$p(FakeVehicleBottomSheet $this) {
        boolean[] $jacocoInit = $jacocoInit();
        Button startButton2 = $this.startButton;
        if (startButton2 != null) {
            $jacocoInit[39] = true;
        } else {
            $jacocoInit[40] = true;
        }
        $jacocoInit[41] = true;
        return startButton2;
    }

    /**
     * Same pattern as the start-button accessor: the field is returned whether or not it is null.
     */
    public static final Button access$getStopButton$p(FakeVehicleBottomSheet $this) {
        boolean[] $jacocoInit = $jacocoInit();
        Button stopButton2 = $this.stopButton;
        if (stopButton2 != null) {
            $jacocoInit[43] = true;
        } else {
            $jacocoInit[44] = true;
        }
        $jacocoInit[45] = true;
        return stopButton2;
    }

    /**
     * The logger is final and set in the constructor, so this accessor needs no null branch.
     */
    public static final Logger access$getLogger$p(FakeVehicleBottomSheet $this) {
        boolean[] $jacocoInit = $jacocoInit();
        Logger logger2 = $this.logger;
        $jacocoInit[47] = true;
        return logger2;
    }

    /**
     * Read at click time by the start listener; a null field is returned unchanged.
     */
    public static final EditText access$getVinEditText$p(FakeVehicleBottomSheet $this) {
        boolean[] $jacocoInit = $jacocoInit();
        EditText editText = $this.vinEditText;
        if (editText != null) {
            $jacocoInit[48] = true;
        } else {
            $jacocoInit[49] = true;
        }
        $jacocoInit[50] = true;
        return editText;
    }

    public final FakeVehicleViewModelContract getViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        FakeVehicleViewModelContract fakeVehicleViewModelContract = this.viewModel;
        // This branch records a probe only; the field is returned unchecked, so injection must
        // have run before any caller uses the result.
        if (fakeVehicleViewModelContract != null) {
            $jacocoInit[0] = true;
        } else {
            $jacocoInit[1] = true;
        }
        $jacocoInit[2] = true;
        return fakeVehicleViewModelContract;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[8] = true;
        // Injection runs before super.onCreateView, so viewModel and disposables are in place by
        // the time onStart reads them.
        AppInjector.get().getAppComponent().inject( this );
        $jacocoInit[9] = true;
        View onCreateView = super.onCreateView( inflater, container, savedInstanceState );
        $jacocoInit[10] = true;
        return onCreateView;
    }

    @Override
    public void onStart() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onStart();
        $jacocoInit[11] = true;
        CompositeDisposable compositeDisposable = this.disposables;
        // Both null checks below only mark probes. The fields must already hold injected values,
        // because getState and add are called on them directly.
        if (compositeDisposable != null) {
            $jacocoInit[12] = true;
        } else {
            $jacocoInit[13] = true;
        }
        FakeVehicleViewModelContract fakeVehicleViewModelContract = this.viewModel;
        if (fakeVehicleViewModelContract != null) {
            $jacocoInit[14] = true;
        } else {
            $jacocoInit[15] = true;
        }
        // Values reach onStateChanged on whatever thread the stream emits on, since no scheduler
        // is applied here. Because the handler changes views, the stream must emit on Android's
        // main thread.
        Observable<FakeVehicleState> stateStream = fakeVehicleViewModelContract.getState();
        $jacocoInit[16] = true;
        // Only an onNext consumer is passed, so an error signalled by the stream goes to RxJava's
        // global error handler, not to this listener. Failures shown to the user arrive as ERROR
        // values.
        Disposable subscribe = stateStream.subscribe( new Consumer<FakeVehicleState>() {
            private transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[12] = true;
            }

            @Override
            public void accept( FakeVehicleState state ) {
                boolean[] probes = $jacocoInit();
                onStateChanged( state );
                probes[0] = true;
            }

            // Shows the button matching the stream state
            public final void onStateChanged( FakeVehicleState state ) {
                boolean[] probes = $jacocoInit();
                // A null state falls through to the warning below and is logged as "Could not
                // handle null received".
                if (state == null) {
                    probes[1] = true;
                } else {
                    switch (state) {
                        // With the stream running, only the stop button is offered.
                        case STARTED:
                            FakeVehicleBottomSheet.access$getStartButton$p( FakeVehicleBottomSheet.this ).setVisibility( View.GONE );
                            probes[3] = true;
                            FakeVehicleBottomSheet.access$getStopButton$p( FakeVehicleBottomSheet.this ).setVisibility( View.VISIBLE );
                            probes[4] = true;
                            probes[11] = true;
                            return;
                        // Once stopped, only the start button is offered.
                        case STOPPED:
                            FakeVehicleBottomSheet.access$getStartButton$p( FakeVehicleBottomSheet.this ).setVisibility( View.VISIBLE );
                            probes[5] = true;
                            FakeVehicleBottomSheet.access$getStopButton$p( FakeVehicleBottomSheet.this ).setVisibility( View.GONE );
                            probes[6] = true;
                            probes[11] = true;
                            return;
                        // The buttons reset as for STOPPED so the user can try again, and a short
                        // toast reports the failure.
                        case ERROR:
                            FakeVehicleBottomSheet.access$getStartButton$p( FakeVehicleBottomSheet.this ).setVisibility( View.VISIBLE );
                            probes[7] = true;
                            FakeVehicleBottomSheet.access$getStopButton$p( FakeVehicleBottomSheet.this ).setVisibility( View.GONE );
                            probes[8] = true;
                            Toast.makeText( FakeVehicleBottomSheet.this.getContext(), "Stream Failure", Toast.LENGTH_SHORT ).show();
                            probes[9] = true;
                            probes[11] = true;
                            return;
                        // Any constant not listed above also ends in the warning.
                        default:
                            probes[2] = true;
                            break;
                    }
                }
                FakeVehicleBottomSheet.access$getLogger$p( FakeVehicleBottomSheet.this ).warn( "Could not handle " + state + " received" );
                probes[10] = true;
                probes[11] = true;
            }

            // Lazily fetches the coverage probe array of this listener
            private boolean[] $jacocoInit() {
                boolean[] jacocoData = this.$jacocoData;
                if (jacocoData == null) {
                    jacocoData = Offline.getProbes( -6842632700291689925L, "de/torvatec/connected/lib/a4a_fake_vehicle/view/FakeVehicleBottomSheet$onStart$1", 13 );
                    this.$jacocoData = jacocoData;
                }
                return jacocoData;
            }
        } );
        $jacocoInit[17] = true;
        // Adding the subscription to the composite ties its lifetime to the start and stop cycle
        // of this fragment.
        compositeDisposable.add(subscribe);
        $jacocoInit[18] = true;
    }

    @Override
    public void onStop() {
        boolean[] $jacocoInit = $jacocoInit();
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            $jacocoInit[19] = true;
        } else {
            $jacocoInit[20] = true;
        }
        // clear disposes the state subscription but keeps the composite open, so the next onStart
        // can add a new one. Calling dispose instead would make every later addition be disposed
        // at once.
        compositeDisposable.clear();
        $jacocoInit[21] = true;
        super.onStop();
        $jacocoInit[22] = true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        Dialog onCreateDialog = super.onCreateDialog( savedInstanceState );
        $jacocoInit[23] = true;
        // Inflated with no parent because setContentView below makes it the dialog's content.
        View contentView = View.inflate( getContext(), R.layout.fragment_a4a_test_vehicle_bottom_sheet, null );
        $jacocoInit[24] = true;
        // The casts assume the layout has these ids on a Button, a Button and an EditText. A
        // missing id yields null, and the null checks below only record a probe before
        // setOnClickListener is called.
        View findViewById = contentView.findViewById( R.id.start_stream_button );
        this.startButton = (Button) findViewById;
        $jacocoInit[25] = true;
        View findViewById2 = contentView.findViewById( R.id.stop_stream_button );
        this.stopButton = (Button) findViewById2;
        $jacocoInit[26] = true;
        View findViewById3 = contentView.findViewById( R.id.cds_vin_edittext );
        this.vinEditText = (EditText) findViewById3;
        $jacocoInit[27] = true;
        Button button = this.startButton;
        if (button != null) {
            $jacocoInit[28] = true;
        } else {
            $jacocoInit[29] = true;
        }
        button.setOnClickListener( new View.OnClickListener() {
            private transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[1] = true;
            }

            @Override
            public final void onClick( View view ) {
                boolean[] probes = $jacocoInit();
                // Start only passes the field's text, read through getTextOrEmpty, to setVin. The
                // view model and the field are looked up at click time, so both only need to be
                // set before the first click.
                FakeVehicleBottomSheet.this.getViewModel().setVin( AndroidViewExtensionsKt.getTextOrEmpty( FakeVehicleBottomSheet.access$getVinEditText$p( FakeVehicleBottomSheet.this ) ) );
                probes[0] = true;
            }

            // Lazily fetches the coverage probe array of this listener
            private boolean[] $jacocoInit() {
                boolean[] jacocoData = this.$jacocoData;
                if (jacocoData == null) {
                    jacocoData = Offline.getProbes( -3464133626255246617L, "de/torvatec/connected/lib/a4a_fake_vehicle/view/FakeVehicleBottomSheet$onCreateDialog$1", 2 );
                    this.$jacocoData = jacocoData;
                }
                return jacocoData;
            }
        } );
        $jacocoInit[30] = true;
        Button button2 = this.stopButton;
        if (button2 != null) {
            $jacocoInit[31] = true;
        } else {
            $jacocoInit[32] = true;
        }
        button2.setOnClickListener( new View.OnClickListener() {
            private transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[1] = true;
            }

            @Override
            public final void onClick( View view ) {
                boolean[] probes = $jacocoInit();
                // Visibility is not changed here; it follows the next state the stream emits.
                FakeVehicleBottomSheet.this.getViewModel().stop();
                probes[0] = true;
            }

            // Lazily fetches the coverage probe array of this listener
            private boolean[] $jacocoInit() {
                boolean[] jacocoData = this.$jacocoData;
                if (jacocoData == null) {
                    jacocoData = Offline.getProbes( -1208371464368223272L, "de/torvatec/connected/lib/a4a_fake_vehicle/view/FakeVehicleBottomSheet$onCreateDialog$2", 2 );
                    this.$jacocoData = jacocoData;
                }
                return jacocoData;
            }
        } );
        $jacocoInit[33] = true;
        // The inflated layout, with its listeners already attached, becomes the dialog body before
        // the dialog is returned.
        onCreateDialog.setContentView( contentView );
        $jacocoInit[34] = true;
        $jacocoInit[35] = true;
        return onCreateDialog;
    }

    // Lazily fetches the coverage probe array of this class
    private static boolean[] $jacocoInit() {
        boolean[] jacocoData = FakeVehicleBottomSheet.$jacocoData;
        if (jacocoData == null) {
            jacocoData = Offline.getProbes( 2530923336235631395L, "de/torvatec/connected/lib/a4a_fake_vehicle/view/FakeVehicleBottomSheet", 62 );
            FakeVehicleBottomSheet.$jacocoData = jacocoData;
        }
        return jacocoData;
    }

    public void clearViewCache() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this._$_findViewCache == null) {
            $jacocoInit[58] = true;
        } else {
            // Emptied rather than set to null, so the same map can be reused.
            this._$_findViewCache.clear();
            $jacocoInit[59] = true;
        }
        $jacocoInit[60] = true;
    }

    @Override
    public void onDestroyView() {
        boolean[] $jacocoInit = $jacocoInit();
        // The superclass tears down the view first; the cached view lookups are dropped after
        // that.
        super.onDestroyView();
        clearViewCache();
        $jacocoInit[61] = true;
    }
}
