/*
 * Shows the remote software update screen and drives it from a view model's stream of routes.
 * onCreate injects the CompositeDisposable and view model through AppInjector. onViewCreated
 * subscribes to the stream and wires the transfer button, and each emitted route is dispatched by
 * type to update the title, the progress text, the version texts or the button label. The
 * subscription lives in disposables: it is cleared with the view and disposed in onDestroy, which
 * also releases the injected component. Views are found through a per-view cache that is emptied
 * when the view goes away.
 */
package de.torvatec.connected.lib.remote_software_update.views;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.remote_software_update.models.RsuUpdateInformation;
import de.torvatec.connected.lib.remote_software_update.models.RsuState;
import de.torvatec.connected.lib.remote_software_update.routes.Route2;
import de.torvatec.connected.lib.remote_software_update.routes.RsuStateRoute;
import de.torvatec.connected.lib.remote_software_update.routes.UpdateDownloadProgressRoute;
import de.torvatec.connected.lib.remote_software_update.routes.UpdateInformationRoute;
import de.torvatec.connected.lib.remote_software_update.routes.UpdateScreenTitleRoute;
import de.torvatec.connected.lib.remote_software_update.view_models.RsuViewModelContract;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RsuFragment extends Fragment {
    private static transient boolean[] $jacocoData;
    /**
     * Built once in the static initializer. Its create returns a new fragment with no arguments
     * bundle on each call.
     */
    public static final Companion Companion;
    /**
     * Written by RsuFragment_MembersInjector during onCreate. It holds the route subscription
     * while a view exists.
     */
    public CompositeDisposable disposables;
    /**
     * Uses the logger named "rsu" rather than one named after the class, so its output goes
     * wherever that shared logger name is routed.
     */
    private final Logger logger;
    /**
     * Created on first lookup. It maps a view id to the view found under the current root, and is
     * emptied in onDestroyView.
     */
    private HashMap viewCache;
    /**
     * Written by injection in onCreate. The click listener reads it through getViewModel, which
     * throws if injection never ran.
     */
    public RsuViewModelContract viewModel;

    public static final class Companion {
        private static transient boolean[] $jacocoData;

        private Companion() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[1] = true;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[2] = true;
        }

        public final RsuFragment create() {
            boolean[] $jacocoInit = $jacocoInit();
            RsuFragment fragment = new RsuFragment();
            $jacocoInit[0] = true;
            return fragment;
        }

        private static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            zArr = Offline.getProbes(-6655947706105881751L, "de/torvatec/connected/lib/remote_software_update/views/RsuFragment$Companion", 3);
            $jacocoData = zArr;
            return zArr;
        }
    }

    // Forwards every route emitted by the view model to the fragment
    static final class NextRouteConsumer implements Consumer {
        private static transient boolean[] $jacocoData;
        final RsuFragment fragment;

        NextRouteConsumer(RsuFragment rsuFragment) {
            this.fragment = rsuFragment;
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[2] = true;
        }

        /**
         * A null route fails the check with an exception before reaching handleRoute. Otherwise
         * the route goes through the static forwardRoute.
         */
        public final void consumeRoute(Route2 route) {
            boolean[] $jacocoInit = $jacocoInit();
            RsuFragment rsuFragment = this.fragment;
            Intrinsics.checkExpressionValueIsNotNull(route, "route");
            RsuFragment.forwardRoute(rsuFragment, route);
            $jacocoInit[1] = true;
        }

        /**
         * Rx calls accept for each emission. The cast throws ClassCastException if the stream ever
         * emits something that is not a Route2.
         */
        @Override
        public void accept(Object route) {
            boolean[] $jacocoInit = $jacocoInit();
            consumeRoute((Route2) route);
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            zArr = Offline.getProbes(1770718071361207670L, "de/torvatec/connected/lib/remote_software_update/views/RsuFragment$subscribeToNextRoute$1", 3);
            $jacocoData = zArr;
            return zArr;
        }
    }

    // Logs errors of the route subscription
    static final class NextRouteErrorConsumer implements Consumer {
        private static transient boolean[] $jacocoData;
        final RsuFragment fragment;

        NextRouteErrorConsumer(RsuFragment rsuFragment) {
            this.fragment = rsuFragment;
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[2] = true;
        }

        /**
         * Only logs. After an error the observable has terminated, so no more routes reach this
         * fragment until onViewCreated subscribes again.
         */
        public final void handleError(Throwable error) {
            boolean[] $jacocoInit = $jacocoInit();
            RsuFragment.accessLogger(this.fragment).error("Error in subscription to nextRoute", error);
            $jacocoInit[1] = true;
        }

        @Override
        public void accept(Object error) {
            boolean[] $jacocoInit = $jacocoInit();
            handleError((Throwable) error);
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            zArr = Offline.getProbes(-5485927389679322632L, "de/torvatec/connected/lib/remote_software_update/views/RsuFragment$subscribeToNextRoute$2", 3);
            $jacocoData = zArr;
            return zArr;
        }
    }

    /**
     * Each click calls triggerTransfer on the view model, whichever label the button currently
     * shows.
     */
    static final class TransferClickListener implements View.OnClickListener {
        private static transient boolean[] $jacocoData;
        final RsuFragment fragment;

        TransferClickListener(RsuFragment rsuFragment) {
            this.fragment = rsuFragment;
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[1] = true;
        }

        @Override
        public final void onClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            this.fragment.getViewModel().triggerTransfer();
            $jacocoInit[0] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] zArr = $jacocoData;
            if (zArr != null) {
                return zArr;
            }
            zArr = Offline.getProbes(-5814282733755188384L, "de/torvatec/connected/lib/remote_software_update/views/RsuFragment$bindToUi$1", 2);
            $jacocoData = zArr;
            return zArr;
        }
    }

    /**
     * Returns the injected view model, or throws UninitializedPropertyAccessException when
     * onCreate injection has not filled the field.
     */
    public final RsuViewModelContract getViewModel() {
        boolean[] $jacocoInit = $jacocoInit();
        RsuViewModelContract rsuViewModelContract;
        if (this.viewModel != null) {
            $jacocoInit[4] = true;
            rsuViewModelContract = this.viewModel;
            $jacocoInit[6] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[5] = true;
            rsuViewModelContract = null;
            $jacocoInit[6] = true;
        }
        return rsuViewModelContract;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[8] = true;
        // Injection has to happen here, before onViewCreated, because bindSubscriptions and the
        // click listener read disposables and viewModel. AppInjector supplies the rsu view
        // component, which fills both fields.
        AppInjector.get().createRsuViewComponent().inject(this);
        $jacocoInit[9] = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        $jacocoInit[10] = true;
        // With attachToRoot false, the fragment manager adds the returned view to the container
        // itself. Attaching here as well would add it twice.
        View inflate = inflater.inflate(R.layout.fragment_rsu, container, false);
        $jacocoInit[11] = true;
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(view, "view");
        $jacocoInit[12] = true;
        super.onViewCreated(view, savedInstanceState);
        $jacocoInit[13] = true;
        // Both steps need the view, so they run here and not in onCreate. An observable that emits
        // on subscribe delivers its first route during bindSubscriptions, before the button
        // listener is set. The view lookups still succeed because getView already returns this
        // view.
        bindSubscriptions();
        $jacocoInit[14] = true;
        bindToUi();
        $jacocoInit[15] = true;
    }

    @Override
    public void onDestroy() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.disposables != null) {
            $jacocoInit[16] = true;
        } else {
            // Throws if injection never ran, so a fragment destroyed without onCreate's injection
            // fails here instead of disposing.
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            $jacocoInit[17] = true;
        }
        // The route subscription is cleared in onDestroyView and disposed for good here, before
        // the view component is released.
        this.disposables.dispose();
        $jacocoInit[18] = true;
        AppInjector.get().releaseRsuViewComponent();
        $jacocoInit[19] = true;
        super.onDestroy();
        $jacocoInit[20] = true;
    }

    private final void bindSubscriptions() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.disposables != null) {
            $jacocoInit[21] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("disposables");
            $jacocoInit[22] = true;
        }
        // Adds the single subscription. onDestroyView clears it, so a recreated view adds a fresh
        // subscription rather than a second one beside the old.
        this.disposables.addAll(new Disposable[]{subscribeToNextRoute()});
        $jacocoInit[23] = true;
    }

    private final Disposable subscribeToNextRoute() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.viewModel != null) {
            $jacocoInit[24] = true;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            $jacocoInit[25] = true;
        }
        Observable<Route2> states = viewModel.getStates();
        Consumer<Route2> routeConsumer = new NextRouteConsumer(this);
        $jacocoInit[26] = true;
        Consumer<Throwable> errorConsumer = new NextRouteErrorConsumer(this);
        $jacocoInit[27] = true;
        // The returned Disposable is the only handle on this subscription, and bindSubscriptions
        // stores it in disposables.
        Disposable subscribe = states.subscribe(routeConsumer, errorConsumer);
        Intrinsics.checkExpressionValueIsNotNull(subscribe, "viewModel.nextRoute.subs…Route\", error)\n        })");
        $jacocoInit[28] = true;
        return subscribe;
    }

    /**
     * Dispatches on the route's runtime type, and the first matching instanceof wins. A route that
     * is an instance of two of these types is handled only by the earlier branch. A route of any
     * other type is ignored.
     */
    private final void handleRoute(Route2 route) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[29] = true;
        if (route instanceof RsuStateRoute) {
            updateTransferButton(((RsuStateRoute) route).getState());
            $jacocoInit[30] = true;
        } else if (route instanceof UpdateScreenTitleRoute) {
            showTitle((UpdateScreenTitleRoute) route);
            $jacocoInit[31] = true;
        } else if (route instanceof UpdateDownloadProgressRoute) {
            showProgressInfo((UpdateDownloadProgressRoute) route);
            $jacocoInit[32] = true;
        } else if (route instanceof UpdateInformationRoute) {
            showUpdateInformation(((UpdateInformationRoute) route).getUpdateInformation());
            $jacocoInit[34] = true;
        } else {
            $jacocoInit[33] = true;
        }
        $jacocoInit[35] = true;
    }

    /**
     * Sets the host activity's title. When the fragment is detached, getActivity returns null and
     * the title route is dropped.
     */
    private final void showTitle(UpdateScreenTitleRoute route) {
        boolean[] $jacocoInit = $jacocoInit();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.setTitle(route.getTitle());
            $jacocoInit[36] = true;
        } else {
            $jacocoInit[37] = true;
        }
        $jacocoInit[38] = true;
    }

    private final void showProgressInfo(UpdateDownloadProgressRoute route) {
        boolean[] $jacocoInit = $jacocoInit();
        // findCachedView returns null when there is no view or no progress_info in it. The check
        // then throws IllegalStateException inside the subscriber.
        TextView textView = (TextView) findCachedView(R.id.progress_info);
        Intrinsics.checkExpressionValueIsNotNull(textView, "progress_info");
        textView.setText(route.getProgress());
        $jacocoInit[39] = true;
    }

    /**
     * Each lookup is checked before its text is set. If latest_version were missing,
     * current_version would already hold the new text when the exception is thrown.
     */
    private final void showUpdateInformation(RsuUpdateInformation updateInformation) {
        boolean[] $jacocoInit = $jacocoInit();
        TextView textView = (TextView) findCachedView(R.id.current_version);
        Intrinsics.checkExpressionValueIsNotNull(textView, "current_version");
        textView.setText(updateInformation.getCurrentSoftwareVersion());
        $jacocoInit[40] = true;
        textView = (TextView) findCachedView(R.id.latest_version);
        Intrinsics.checkExpressionValueIsNotNull(textView, "latest_version");
        textView.setText(updateInformation.getNewSoftwareVersion());
        $jacocoInit[41] = true;
    }

    /**
     * The listener is set once per view. A recreated view gets a new listener through
     * onViewCreated.
     */
    private final void bindToUi() {
        boolean[] $jacocoInit = $jacocoInit();
        ((Button) findCachedView(R.id.transfer_button)).setOnClickListener(new TransferClickListener(this));
        $jacocoInit[42] = true;
    }

    private final void updateTransferButton(RsuState state) {
        boolean[] $jacocoInit = $jacocoInit();
        // The ordinal indexes RsuFragmentWhenMappings. For example, PENDING maps to 1 and sets
        // "Download", and DOWNLOADING maps to 2 and sets "Pause". Any other state maps to 0 and
        // keeps the current label.
        switch (RsuFragmentWhenMappings.$EnumSwitchMapping$0[state.ordinal()]) {
            case 1: {
                Button button = (Button) findCachedView(R.id.transfer_button);
                Intrinsics.checkExpressionValueIsNotNull(button, "transfer_button");
                button.setText((CharSequence) "Download");
                $jacocoInit[44] = true;
                break;
            }
            case 2: {
                Button button2 = (Button) findCachedView(R.id.transfer_button);
                Intrinsics.checkExpressionValueIsNotNull(button2, "transfer_button");
                button2.setText((CharSequence) "Pause");
                $jacocoInit[45] = true;
                break;
            }
            default:
                $jacocoInit[43] = true;
                break;
        }
        $jacocoInit[46] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        $jacocoData = Offline.getProbes(-699853103144531968L, "de/torvatec/connected/lib/remote_software_update/views/RsuFragment", 63);
        return $jacocoData;
    }

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // Built when the class loads, so RsuFragment.Companion.create() works before any instance
        // exists.
        Companion = new Companion(null);
        $jacocoInit[50] = true;
    }

    public RsuFragment() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[47] = true;
        $jacocoInit[48] = true;
        // The logger is fetched per instance. NextRouteErrorConsumer reads it through
        // accessLogger.
        this.logger = LoggerFactory.getLogger("rsu");
        $jacocoInit[49] = true;
    }

    public static final Logger accessLogger(RsuFragment $this) {
        boolean[] $jacocoInit = $jacocoInit();
        Logger logger = $this.logger;
        $jacocoInit[52] = true;
        return logger;
    }

    /**
     * Static bridge that lets NextRouteConsumer reach the private handleRoute.
     */
    public static final void forwardRoute(RsuFragment $this, Route2 routeEvent) {
        boolean[] $jacocoInit = $jacocoInit();
        $this.handleRoute(routeEvent);
        $jacocoInit[51] = true;
    }

    // Looks up views by id and caches them until the view is destroyed
    public View findCachedView(int viewId) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.viewCache != null) {
            $jacocoInit[53] = true;
        } else {
            this.viewCache = new HashMap();
            $jacocoInit[54] = true;
        }
        // A cached null counts as a miss, so an id that findViewById could not resolve is searched
        // again on the next call.
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            $jacocoInit[55] = true;
        } else {
            View rootView = getView();
            // When no view exists, null is returned without caching, so a call after the view is
            // created can still find and cache it.
            if (rootView == null) {
                view = null;
                $jacocoInit[56] = true;
                return view;
            }
            // Example: the first call for progress_info under a live view misses the map, and
            // findViewById finds the TextView. The view is stored under that id, and the next call
            // returns it from the map without searching.
            view = rootView.findViewById(viewId);
            this.viewCache.put(Integer.valueOf(viewId), view);
            $jacocoInit[57] = true;
        }
        $jacocoInit[58] = true;
        return view;
    }

    public void clearViewCache() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.viewCache == null) {
            $jacocoInit[59] = true;
        } else {
            // The map is emptied but kept allocated for the next view.
            this.viewCache.clear();
            $jacocoInit[60] = true;
        }
        $jacocoInit[61] = true;
    }

    @Override
    public void onDestroyView() {
        boolean[] $jacocoInit = $jacocoInit();
        // Routes need a view, so the subscription ends here and onViewCreated subscribes again.
        this.disposables.clear();
        super.onDestroyView();
        // Clearing after super keeps views of the destroyed hierarchy from being returned once a
        // new view is created.
        clearViewCache();
        $jacocoInit[62] = true;
    }
}
