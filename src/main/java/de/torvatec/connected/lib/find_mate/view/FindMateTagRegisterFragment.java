/*
 * Runs the tag registration screen, turning the presenter's stream of route/pin pairs into
 * navigation. onCreate injects the presenter and a disposable container, subscribes to the result
 * stream, and only then calls presenter.init(), so a subscriber is already attached when init
 * runs. Each pair goes through handleResult, which does one of three things: finishes the host
 * activity, hands the pin to a TagRegisterListener host, or shows a retry/cancel error dialog.
 * Lifecycle calls are mirrored onto the presenter: resume, pause, and deinit on destroy, before
 * the injection component is released.
 */
package de.torvatec.connected.lib.find_mate.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.find_mate.view_models.TagRegisterDataSource;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.routes.Route;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FindMateTagRegisterFragment extends Fragment {

    // JaCoCo coverage probes of this class
    private static transient boolean[] $jacocoData = null;

    /**
     * Logger named "app", set in the static initializer; the anonymous error consumer reaches it
     * through logger().
     */
    private static final Logger LOG;

    /**
     * Package-private so FindMateTagRegisterFragment_MembersInjector can assign it; collects the
     * result-stream subscription made in subscribeIntents.
     */
    CompositeDisposable subscriptions;

    /**
     * Null until injection in onCreate; onResume, onPause and onDestroy all dereference it, so
     * they rely on onCreate having run first.
     */
    TagRegisterDataSource presenter;

    /**
     * Public no-argument constructor, as the Android framework requires to re-create fragments
     * after a configuration change or process death.
     */
    public FindMateTagRegisterFragment() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    /**
     * Static bridge that lets the anonymous consumer in subscribeIntents reach the private
     * handleResult.
     */
    static void forwardResult(FindMateTagRegisterFragment fragment, Route route, String pin) {
        boolean[] probes = $jacocoInit();
        fragment.handleResult(route, pin);
        probes[32] = true;
    }

    /**
     * Static accessor for LOG, used by the anonymous error consumer.
     */
    static Logger logger() {
        boolean[] probes = $jacocoInit();
        Logger log = LOG;
        probes[33] = true;
        return log;
    }

    /**
     * Takes no arguments and sets no Bundle, so the fragment carries no arguments that would
     * survive re-creation.
     */
    public static FindMateTagRegisterFragment newInstance() {
        FindMateTagRegisterFragment fragment;
        boolean[] probes = $jacocoInit();
        fragment = new FindMateTagRegisterFragment();
        probes[1] = true;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean[] probes = $jacocoInit();
        super.onCreate(savedInstanceState);
        probes[2] = true;
        // Must precede subscribeIntents and init, because both read presenter and subscriptions;
        // the view component created here is released in onDestroy.
        AppInjector.get().createFindMateViewComponent().inject(this);
        probes[3] = true;
        // Subscribing before init means any result the presenter emits during init already has a
        // consumer.
        subscribeIntents();
        probes[4] = true;
        this.presenter.init();
        probes[5] = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean[] probes = $jacocoInit();
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.layout_find_mate_tag_register, container, false);
        probes[6] = true;
        return view;
    }

    @Override
    public void onResume() {
        boolean[] probes = $jacocoInit();
        super.onResume();
        probes[7] = true;
        this.presenter.onResume();
        probes[8] = true;
    }

    @Override
    public void onPause() {
        boolean[] probes = $jacocoInit();
        // The presenter pauses before super.onPause, the reverse of onResume, where it resumes
        // after super.
        this.presenter.onPause();
        probes[9] = true;
        super.onPause();
        probes[10] = true;
    }

    @Override
    public void onDestroy() {
        boolean[] probes = $jacocoInit();
        // Deinit happens before the component is released, the reverse of the inject-then-init
        // order in onCreate.
        this.presenter.deinit();
        probes[11] = true;
        AppInjector.get().releaseFindMateViewComponent();
        probes[12] = true;
        super.onDestroy();
        probes[13] = true;
    }

    private void subscribeIntents() {
        boolean[] probes = $jacocoInit();
        CompositeDisposable compositeDisposable = this.subscriptions;
        // Splits each Pair into route (left) and pin (right) and passes both to handleResult via
        // forwardResult.
        Consumer<Pair<Route, String>> resultConsumer = new Consumer() {

            {
                boolean[] innerProbes = $jacocoInit();
                innerProbes[0] = true;
            }

            @Override
            public void accept(Object result) throws Exception {
                boolean[] innerProbes = $jacocoInit();
                onResult((Pair) result);
                innerProbes[2] = true;
            }

            public void onResult(Pair<Route, String> routeStringPair) {
                boolean[] innerProbes = $jacocoInit();
                FindMateTagRegisterFragment.forwardResult(FindMateTagRegisterFragment.this, routeStringPair.getLeft(), routeStringPair.getRight());
                innerProbes[1] = true;
            }

            // coverage probes of this anonymous class
            private boolean[] $jacocoInit() {
                return org.jacoco.agent.rt.internal.Offline.getProbes(-8005695282157966199L,
                        "de/torvatec/connected/lib/find_mate/view/FindMateTagRegisterFragment$1", 3);
            }
        };
        // Errors are only logged; once the stream signals an error it terminates, so no later
        // results reach this fragment.
        Consumer<Throwable> consumer = new Consumer() {

            {
                boolean[] innerProbes = $jacocoInit();
                innerProbes[0] = true;
            }

            @Override
            public void accept(Object error) throws Exception {
                boolean[] innerProbes = $jacocoInit();
                onError((Throwable) error);
                innerProbes[2] = true;
            }

            public void onError(Throwable throwable) {
                boolean[] innerProbes = $jacocoInit();
                FindMateTagRegisterFragment.logger().error("Unable to handle next intent", throwable);
                innerProbes[1] = true;
            }

            // coverage probes of this anonymous class
            private boolean[] $jacocoInit() {
                return org.jacoco.agent.rt.internal.Offline.getProbes(8460640293239934023L,
                        "de/torvatec/connected/lib/find_mate/view/FindMateTagRegisterFragment$2", 3);
            }
        };
        // Both consumers are bound to one subscription, and its disposable is stored in
        // subscriptions.
        compositeDisposable.add(this.presenter.getResultStream().subscribe(resultConsumer, consumer));
        probes[14] = true;
    }

    private void handleResult(Route route, String pin) {
        boolean[] probes = $jacocoInit();
        // Switching on an enum throws NullPointerException if route is null.
        switch (route) {
            case FINISH:
                getActivity().finish();
                probes[16] = true;
                break;
            case DISPLAY_TAG_SETTINGS:
                // A settings result without a pin does nothing; for example,
                // (DISPLAY_TAG_SETTINGS, null) leaves the screen unchanged.
                if (pin == null) {
                    probes[17] = true;
                    break;
                } else {
                    probes[18] = true;
                    navigateTo(pin);
                    probes[19] = true;
                    break;
                }
            case DISPLAY_TAG_REGISTRATION_ERROR_DIALOG:
                showRegistrationErrorDialog();
                probes[20] = true;
                break;
            // Any other Route value is ignored.
            default:
                probes[15] = true;
                break;
        }
        probes[21] = true;
    }

    private void navigateTo(String pin) {
        boolean[] probes = $jacocoInit();
        FragmentActivity context = getActivity();
        // When detached (no activity), or when the host does not implement TagRegisterListener,
        // the pin is dropped with no effect.
        if (context == null) {
            probes[22] = true;
        } else if (context instanceof TagRegisterListener) {
            ((TagRegisterListener) context).onProposalConfirmed(pin);
            probes[25] = true;
            return;
        } else {
            probes[23] = true;
        }
        probes[24] = true;
    }

    private void showRegistrationErrorDialog() {
        boolean[] probes = $jacocoInit();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
        probes[26] = true;
        // Not cancelable: back press or an outside tap will not close it, so the user must pick
        // retry or cancel.
        alertDialogBuilder.setCancelable(false);
        probes[27] = true;
        alertDialogBuilder.setMessage(getString(R.string.findmate_error_alert_registration_failed));
        probes[28] = true;
        // Retry dismisses the dialog and asks the presenter to register again, leaving the
        // fragment in place.
        alertDialogBuilder.setPositiveButton(getString(R.string.remote_360_try_again), new DialogInterface.OnClickListener() {

            {
                boolean[] innerProbes = $jacocoInit();
                innerProbes[0] = true;
            }

            @Override
            public void onClick(DialogInterface dialog, int id) {
                boolean[] innerProbes = $jacocoInit();
                dialog.dismiss();
                innerProbes[1] = true;
                FindMateTagRegisterFragment.this.presenter.retryRegistration();
                innerProbes[2] = true;
            }

            // coverage probes of this anonymous class
            private boolean[] $jacocoInit() {
                return org.jacoco.agent.rt.internal.Offline.getProbes(-2221605415834535479L,
                        "de/torvatec/connected/lib/find_mate/view/FindMateTagRegisterFragment$3", 3);
            }
        });
        probes[29] = true;
        // Cancel dismisses the dialog and finishes the host activity, the same end state as the
        // FINISH route.
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

            {
                boolean[] innerProbes = $jacocoInit();
                innerProbes[0] = true;
            }

            @Override
            public void onClick(DialogInterface dialog, int id) {
                boolean[] innerProbes = $jacocoInit();
                dialog.dismiss();
                innerProbes[1] = true;
                FindMateTagRegisterFragment.this.getActivity().finish();
                innerProbes[2] = true;
            }

            // coverage probes of this anonymous class
            private boolean[] $jacocoInit() {
                return org.jacoco.agent.rt.internal.Offline.getProbes(-1522047980353645321L,
                        "de/torvatec/connected/lib/find_mate/view/FindMateTagRegisterFragment$4", 3);
            }
        });
        probes[30] = true;
        alertDialogBuilder.show();
        probes[31] = true;
    }

    /**
     * Fetches the probe array on first use and caches it in $jacocoData; every method starts by
     * calling this.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = org.jacoco.agent.rt.internal.Offline.getProbes(-1877759872747562430L,
                    "de/torvatec/connected/lib/find_mate/view/FindMateTagRegisterFragment", 35);
            $jacocoData = probes;
        }
        return probes;
    }

    static {
        boolean[] probes = $jacocoInit();
        LOG = LoggerFactory.getLogger("app");
        probes[34] = true;
    }

    /**
     * Implemented by the hosting activity to receive the confirmed pin; navigateTo checks for it
     * with instanceof.
     */
    public interface TagRegisterListener {
        void onProposalConfirmed(String pin);
    }
}
