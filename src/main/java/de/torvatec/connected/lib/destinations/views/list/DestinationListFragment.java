/*
 * Shows a destination list whose type a subclass picks, feeding a recycler view from a view model
 * and passing taps back. onCreate injects the view model, disposables and dialog factory through a
 * component built for getDestinationType, then wraps the view model as a navigator in a
 * sharing-dialog handler. onViewCreated binds the adapter, empty-state view and divider to the
 * subclass's recycler, then subscribes to the destination list, which refills the adapter, and to
 * the selected destination, which opens a details screen. onDestroyView removes each view's
 * subscriptions; onDestroy disposes the whole container and releases the component.
 */
package de.torvatec.connected.lib.destinations.views.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.car_cloud.CarCloudNavigator;
import de.torvatec.connected.lib.car_cloud.logic.SharingActiveDialogViewHandler;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateRecyclerView;
import de.torvatec.connected.lib.common.widgets.recycler_view.EmptyStateView;
import de.torvatec.connected.lib.common.widgets.recycler_view.ItemDividerDecorator;
import de.torvatec.connected.lib.destinations.adapters.DestinationListAdapter2;
import de.torvatec.connected.lib.destinations.models.DestinationListType;
import de.torvatec.connected.lib.destinations.view_models.list.RecentDestinationsHost;
import de.torvatec.connected.lib.destinations.views.details.DestinationDetailsActivityKt;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.journey_management.models.Destination;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DestinationListFragment extends Fragment
        implements DestinationListAdapter2.DestinationSelectedListener, DestinationListAdapter2.GoNowListener {
    private static transient boolean[] $jacocoData;
    /**
     * Set by injection in onCreate. It must also implement CarCloudNavigator, because onCreate
     * casts it to one.
     */
    public RecentDestinationsHost viewModel;
    /**
     * Shared by this fragment's view subscriptions and the sharing-dialog handler, and disposed as
     * a whole in onDestroy.
     */
    public CompositeDisposable disposables;
    public AlertDialogFactory analyticsTracker;
    /**
     * Created lazily by _$_findCachedViewById. A subclass that overrides that method uses its own
     * map, and this one then stays unused.
     */
    private HashMap _$_findViewCache;
    /**
     * Created once per fragment instance and kept across view recreation. setupRecyclerView binds
     * it to each new recycler view.
     */
    private final DestinationListAdapter2 adapter;
    private final Logger logger;
    /**
     * Stays null when onCreate ran without a context, and onGoNow needs it to be set.
     */
    private SharingActiveDialogViewHandler sharingActiveDialogViewHandler;
    /**
     * The list subscriptions made for the current view, removed again in onDestroyView.
     */
    private Disposable[] viewSubscriptions;

    protected abstract EmptyStateView getEmptyStateView();

    protected abstract EmptyStateRecyclerView getRecyclerView();

    /**
     * Uses the shared "app" logger rather than one named after this class.
     */
    public DestinationListFragment() {
        $jacocoInit()[63] = true;
        $jacocoInit()[64] = true;
        this.logger = LoggerFactory.getLogger("app");
        $jacocoInit()[65] = true;
        this.adapter = new DestinationListAdapter2();
        $jacocoInit()[66] = true;
    }

    /**
     * Injection must come first, because the handler built below reads viewModel and disposables,
     * which stay null until the component fills them. The component created here is released in
     * onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[12] = true;
        AppInjector.get().createDestinationListViewComponent(getDestinationType()).inject(this);
        $jacocoInit[13] = true;
        Context context = getContext();
        if (context != null) {
            $jacocoInit[14] = true;
            RecentDestinationsHost recentDestinationsHost = this.viewModel;
            // Throws ClassCastException if the injected view model does not also implement
            // CarCloudNavigator.
            CarCloudNavigator navigator = (CarCloudNavigator) recentDestinationsHost;
            CompositeDisposable compositeDisposable = this.disposables;
            // The handler shares the fragment's disposables, so whatever it adds there is disposed
            // in onDestroy.
            this.sharingActiveDialogViewHandler = new SharingActiveDialogViewHandler(context, navigator, compositeDisposable);
            $jacocoInit[19] = true;
        } else {
            $jacocoInit[20] = true;
        }
        $jacocoInit[21] = true;
    }

    /**
     * Inflates the same layout that FrequentDestinationsFragment inflates, without attaching it to
     * the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[22] = true;
        View inflate = inflater.inflate(R.layout.fragment_frequent_destinations, container, false);
        $jacocoInit[23] = true;
        return inflate;
    }

    /**
     * The recycler is set up before subscribing, so the first emitted list lands in an adapter
     * that is already attached. This runs for every new view and makes fresh subscriptions each
     * time.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[24] = true;
        super.onViewCreated(view, savedInstanceState);
        $jacocoInit[25] = true;
        setupRecyclerView();
        $jacocoInit[26] = true;
        subscribeAll();
        $jacocoInit[27] = true;
    }

    /**
     * Disposes the container before releasing the component. This ends every subscription still in
     * it, including any the sharing handler added. After dispose, a CompositeDisposable disposes
     * anything later added to it at once.
     */
    @Override
    public void onDestroy() {
        boolean[] $jacocoInit = $jacocoInit();
        CompositeDisposable compositeDisposable = this.disposables;
        compositeDisposable.dispose();
        $jacocoInit[30] = true;
        AppInjector.get().releaseDestinationListViewComponent();
        $jacocoInit[31] = true;
        super.onDestroy();
        $jacocoInit[32] = true;
    }

    /**
     * Passes the go-now tap to the sharing handler. If onCreate had no context, the handler is
     * null and this throws NullPointerException.
     */
    @Override
    public void onGoNow(Destination destination) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[33] = true;
        SharingActiveDialogViewHandler sharingActiveDialogViewHandler = this.sharingActiveDialogViewHandler;
        sharingActiveDialogViewHandler.checkForSharingAndShowDialog(destination);
        $jacocoInit[36] = true;
    }

    /**
     * Only reports the choice to the view model. The details screen opens later, when
     * observeSelectedDestination emits and the consumer in subscribeToDestinationDetails reacts.
     */
    @Override
    public void onDestinationSelected(Destination destination) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[37] = true;
        RecentDestinationsHost recentDestinationsHost = this.viewModel;
        recentDestinationsHost.selectDestination(destination);
        $jacocoInit[40] = true;
    }

    /**
     * getRecyclerView is called several times here, but the view cache means only the first call
     * searches the view tree. Each new view gets its own divider because the cache points at the
     * recycler of the current view.
     */
    private final void setupRecyclerView() {
        boolean[] $jacocoInit = $jacocoInit();
        this.adapter.setDestinationSelectedListener(this);
        $jacocoInit[41] = true;
        this.adapter.setGoNowListener(this);
        $jacocoInit[42] = true;
        getRecyclerView().setAdapter(this.adapter);
        $jacocoInit[43] = true;
        getRecyclerView().setEmptyStateView(getEmptyStateView());
        $jacocoInit[44] = true;
        EmptyStateRecyclerView recyclerView = getRecyclerView();
        ItemDividerDecorator itemDividerDecorator = new ItemDividerDecorator(getActivity(), 1);
        recyclerView.addItemDecoration(itemDividerDecorator);
        $jacocoInit[45] = true;
    }

    private final void subscribeAll() {
        boolean[] $jacocoInit = $jacocoInit();
        CompositeDisposable compositeDisposable = this.disposables;
        // Both subscriptions are added in one call, so they are disposed together in onDestroyView.
        Disposable[] subscriptions = new Disposable[2];
        subscriptions[0] = subscribeToDestinations();
        $jacocoInit[48] = true;
        subscriptions[1] = subscribeToDestinationDetails();
        $jacocoInit[49] = true;
        compositeDisposable.addAll(subscriptions);
        // Kept so that onDestroyView can remove exactly these two from the shared container and
        // leave the others in it.
        this.viewSubscriptions = subscriptions;
        $jacocoInit[50] = true;
    }

    /**
     * Each emitted list replaces the adapter's contents. An error is only logged and ends this
     * subscription, so no further lists arrive until a new view subscribes again.
     */
    private final Disposable subscribeToDestinations() {
        boolean[] $jacocoInit = $jacocoInit();
        RecentDestinationsHost recentDestinationsHost = this.viewModel;
        Observable<List<Destination>> observeDestinations = recentDestinationsHost.observeDestinations();
        $jacocoInit[53] = true;
        Consumer<List<Destination>> destinationsConsumer = new Consumer() {
            private boolean[] $jacocoData;

            {
                $jacocoInit()[2] = true;
            }

            @Override
            public void accept(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                showDestinations((List<Destination>) o);
                $jacocoInit[0] = true;
            }

            public final void showDestinations(List<Destination> list) {
                boolean[] $jacocoInit = $jacocoInit();
                // Reaches the fragment's final adapter through the enclosing instance.
                adapter.setDestinations(list);
                $jacocoInit[1] = true;
            }

            // Coverage probe array of this consumer, fetched once from the coverage runtime.
            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(3557883366615757413L,
                            "de/torvatec/connected/lib/destinations/views/list/DestinationListFragment$subscribeToDestinations$1", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[54] = true;
        Consumer<Throwable> errorConsumer = new Consumer() {
            private boolean[] $jacocoData;

            {
                $jacocoInit()[2] = true;
            }

            @Override
            public void accept(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                logError((Throwable) o);
                $jacocoInit[0] = true;
            }

            public final void logError(Throwable error) {
                boolean[] $jacocoInit = $jacocoInit();
                logger.warn("Could not receive destinations: " + error);
                $jacocoInit[1] = true;
            }

            // Coverage probe array of this consumer, fetched once from the coverage runtime.
            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(2872839839168330258L,
                            "de/torvatec/connected/lib/destinations/views/list/DestinationListFragment$subscribeToDestinations$2", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[55] = true;
        Disposable subscribe = observeDestinations.subscribe(destinationsConsumer, errorConsumer);
        $jacocoInit[56] = true;
        return subscribe;
    }

    /**
     * Each emitted destination starts the details activity. An error is logged and ends this
     * subscription until the next view subscribes again.
     */
    private final Disposable subscribeToDestinationDetails() {
        boolean[] $jacocoInit = $jacocoInit();
        RecentDestinationsHost recentDestinationsHost = this.viewModel;
        Observable<Destination> observeSelectedDestination = recentDestinationsHost.observeSelectedDestination();
        $jacocoInit[59] = true;
        Consumer<Destination> detailsConsumer = new Consumer() {
            private boolean[] $jacocoData;

            {
                $jacocoInit()[4] = true;
            }

            @Override
            public void accept(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                openDetails((Destination) o);
                $jacocoInit[0] = true;
            }

            public final void openDetails(Destination destination) {
                boolean[] $jacocoInit = $jacocoInit();
                DestinationListFragment fragment = DestinationListFragment.this;
                // getActivity is null while the fragment is detached, so the intent is only built
                // when an activity exists.
                FragmentActivity activity = DestinationListFragment.this.getActivity();
                Intent intent;
                if (activity != null) {
                    intent = DestinationDetailsActivityKt.createIntent(activity, destination, false);
                    $jacocoInit[1] = true;
                } else {
                    intent = null;
                    $jacocoInit[2] = true;
                }
                fragment.startActivity(intent);
                $jacocoInit[3] = true;
            }

            // Coverage probe array of this consumer, fetched once from the coverage runtime.
            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(82677918254365650L,
                            "de/torvatec/connected/lib/destinations/views/list/DestinationListFragment$subscribeToDestinationDetails$1", 5);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[60] = true;
        Consumer<Throwable> errorConsumer = new Consumer() {
            private boolean[] $jacocoData;

            {
                $jacocoInit()[2] = true;
            }

            @Override
            public void accept(Object o) {
                boolean[] $jacocoInit = $jacocoInit();
                logError((Throwable) o);
                $jacocoInit[0] = true;
            }

            public final void logError(Throwable error) {
                boolean[] $jacocoInit = $jacocoInit();
                logger.warn("Could not proceed to destiantion details: " + error);
                $jacocoInit[1] = true;
            }

            // Coverage probe array of this consumer, fetched once from the coverage runtime.
            private boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-7059464172954866123L,
                            "de/torvatec/connected/lib/destinations/views/list/DestinationListFragment$subscribeToDestinationDetails$2", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[61] = true;
        Disposable subscribe = observeSelectedDestination.subscribe(detailsConsumer, errorConsumer);
        $jacocoInit[62] = true;
        return subscribe;
    }

    protected abstract DestinationListType getDestinationType();

    // Caches views looked up by id until the fragment's view is destroyed.
    public View _$_findCachedViewById(int i) {
        View view;
        boolean[] $jacocoInit = $jacocoInit();
        // For example, the first call for the recycler id misses the cache, finds the view under
        // the root and stores it. A second call returns the stored view without searching.
        if (this._$_findViewCache != null) {
            $jacocoInit[69] = true;
        } else {
            this._$_findViewCache = new HashMap();
            $jacocoInit[70] = true;
        }
        // A stored null counts as a miss, so an id that is absent from the layout is searched
        // again on every call.
        View cachedView = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (cachedView != null) {
            $jacocoInit[71] = true;
            view = cachedView;
        } else {
            View rootView = getView();
            // Before the view exists or after it is gone, the method returns null and caches
            // nothing.
            if (rootView == null) {
                view = null;
                $jacocoInit[72] = true;
                return view;
            }
            View findViewById = rootView.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            $jacocoInit[73] = true;
            view = findViewById;
        }
        $jacocoInit[74] = true;
        return view;
    }

    public void _$_clearFindViewByIdCache() {
        boolean[] $jacocoInit = $jacocoInit();
        if (this._$_findViewCache == null) {
            $jacocoInit[75] = true;
        } else {
            this._$_findViewCache.clear();
            $jacocoInit[76] = true;
        }
        $jacocoInit[77] = true;
    }

    /**
     * super runs first, then this view's subscriptions are removed. CompositeDisposable.remove
     * also disposes each one, so a recreated view does not leave the old consumers running next to
     * the new ones. The container itself stays usable for the next onViewCreated.
     */
    @Override
    public void onDestroyView() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onDestroyView();
        if (this.viewSubscriptions != null) {
            for (Disposable subscription : this.viewSubscriptions) {
                this.disposables.remove(subscription);
            }
            // Cleared so that a repeated onDestroyView without a new view removes nothing.
            this.viewSubscriptions = null;
        }
        // Drops the references to the destroyed views, so the next lookup searches the new view.
        _$_clearFindViewByIdCache();
        $jacocoInit[78] = true;
    }

    // Coverage probe array of this class, fetched once from the coverage runtime.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(6370831429879057532L, "de/torvatec/connected/lib/destinations/views/list/DestinationListFragment", 79);
            $jacocoData = probes;
        }
        return probes;
    }
}
