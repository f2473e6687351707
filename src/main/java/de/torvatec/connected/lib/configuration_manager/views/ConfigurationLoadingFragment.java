/*
 * Shows a loading area until a Boolean arrives saying whether the EULA should come next, then
 * hides that area and hands the value to the hosting activity. Lifecycle order matters. onAttach
 * captures the host as ConfigurationCallback, and onCreate has AppInjector fill eulaRepository and
 * subscriptions before subscribing. onCreateView binds the views through ButterKnife, and onDetach
 * disposes the subscription and releases the injector component. Each emission runs the status
 * consumer. An error is only logged, which leaves the loading area visible and the callback
 * uncalled.
 */
package de.torvatec.connected.lib.configuration_manager.views;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.configuration_manager.ConfigurationCallback;
import de.torvatec.connected.lib.configuration_manager.view_models.ShouldNextRouteEulaSource;
import de.torvatec.connected.lib.di.AppInjector;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Shows a loading indicator while it is determined whether the EULA should be shown and hands
 * the result to the hosting {@link ConfigurationCallback}.
 */
public class ConfigurationLoadingFragment extends Fragment {

    /**
     * Coverage probe array for the fragment, filled on the first $jacocoInit call.
     */
    private static transient boolean[] $jacocoData;
    /**
     * One logger named "app" for every instance, created when the class loads.
     */
    private static final Logger logger;
    static {
        logger = LoggerFactory.getLogger("app");
        $jacocoInit()[21] = true;
    }

    /**
     * Assigned by ConfigurationLoadingFragment_MembersInjector during onCreate. It is
     * package-private so that class can write it.
     */
    ShouldNextRouteEulaSource eulaRepository;
    /**
     * Holds the EULA subscription so onDetach can dispose it. It is injected like eulaRepository
     * and never created here.
     */
    CompositeDisposable subscriptions;
    /**
     * Both view fields are assigned by ConfigurationLoadingFragment_ViewBinding when onCreateView
     * binds, and are null before that.
     */
    @BindView(R.id.configuration_loading_progress_bar)
    ProgressBar configLoadingPb;
    @BindView(R.id.configuration_loading_area)
    ViewGroup configLoadingArea;

    /**
     * The host activity, if it implements ConfigurationCallback; otherwise it stays null.
     */
    private ConfigurationCallback callback;

    /**
     * Instantiate a new {@link ConfigurationLoadingFragment}.
     *
     * @return the instance of this fragment
     */
    public static ConfigurationLoadingFragment newInstance() {
        // Takes no arguments and stores nothing in a bundle, so this is the same as calling the
        // public constructor.
        ConfigurationLoadingFragment fragment = new ConfigurationLoadingFragment();
        $jacocoInit()[1] = true;
        return fragment;
    }

    /**
     * Constructor for {@link ConfigurationLoadingFragment}.
     */
    public ConfigurationLoadingFragment() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        $jacocoInit()[2] = true;
        // Injection must come before subscribeToEula, which reads eulaRepository and
        // subscriptions. onAttach has already run at this point, so callback is set if the host
        // implements the interface.
        AppInjector.get().createConfigurationLoadingComponent().inject(this);
        $jacocoInit()[3] = true;
        subscribeToEula();
        $jacocoInit()[4] = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement ConfigurationCallback is accepted without error and
        // leaves callback null.
        if (context instanceof ConfigurationCallback) {
            this.callback = (ConfigurationCallback) context;
            $jacocoInit()[6] = true;
        } else {
            $jacocoInit()[5] = true;
        }
        $jacocoInit()[7] = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_configuration_loading, container, false);
        $jacocoInit()[8] = true;
        ButterKnife.bind(this, view);
        $jacocoInit()[9] = true;
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        $jacocoInit()[10] = true;
        setImmersiveUi();
        $jacocoInit()[11] = true;
    }

    @Override
    public void onDetach() {
        // Disposing stops further calls into either consumer. Releasing the component pairs with
        // the createConfigurationLoadingComponent call in onCreate.
        subscriptions.dispose();
        $jacocoInit()[12] = true;
        AppInjector.get().releaseConfigurationLoadingComponent();
        $jacocoInit()[13] = true;
        super.onDetach();
        $jacocoInit()[14] = true;
    }

    /**
     * Lets the layout extend behind the status and navigation bars.
     */
    private void setImmersiveUi() {
        // Runs from onActivityCreated, when getActivity() already returns the host.
        View decorView = getActivity().getWindow().getDecorView();
        // Both flags affect only layout: the bars stay shown while content draws beneath them.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        $jacocoInit()[15] = true;
    }

    /**
     * Subscribes once to the EULA status stream and adds the Disposable to subscriptions, so the
     * stream lives until onDetach.
     */
    private void subscribeToEula() {
        CompositeDisposable compositeDisposable = subscriptions;
        Observable<Boolean> eulaStatus = eulaRepository.getShouldNextRouteEula();
        Consumer statusConsumer = new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            @Override
            public void accept(Object obj) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                onEulaStatus((Boolean) obj);
                $jacocoInit[3] = true;
            }

            public void onEulaStatus(Boolean eulaStatus) {
                boolean[] $jacocoInit = $jacocoInit();
                // INVISIBLE hides the area but keeps its space in the layout.
                configLoadingArea.setVisibility(View.INVISIBLE);
                $jacocoInit[1] = true;
                // Every emission is forwarded, so a stream that emits several values calls
                // setEulaStatus once per value.
                callback.setEulaStatus(eulaStatus);
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-381588442104113227L, "de/torvatec/connected/lib/configuration_manager/views/ConfigurationLoadingFragment$1", 4);
                $jacocoData = probes;
                return probes;
            }
        };
        Consumer errorConsumer = new Consumer() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] probes = $jacocoInit();
                probes[0] = true;
            }

            public void onEulaError(Throwable e) {
                boolean[] $jacocoInit = $jacocoInit();
                // Under RxJava rules an error ends the subscription, so after this no status
                // reaches the callback.
                ConfigurationLoadingFragment.logger.error("Unable to get if EULA should show", e);
                $jacocoInit[1] = true;
            }

            @Override
            public void accept(Object obj) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                onEulaError((Throwable) obj);
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-1510037748076602142L, "de/torvatec/connected/lib/configuration_manager/views/ConfigurationLoadingFragment$2", 3);
                $jacocoData = probes;
                return probes;
            }
        };
        $jacocoInit()[16] = true;
        Disposable subscription = eulaStatus.subscribe(statusConsumer, errorConsumer);
        $jacocoInit()[17] = true;
        compositeDisposable.add(subscription);
        $jacocoInit()[18] = true;
    }

    /**
     * Lazy probe lookup. Its length of 22 covers indices 0 to 21 used by the fragment.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-5965679872694625430L, "de/torvatec/connected/lib/configuration_manager/views/ConfigurationLoadingFragment", 22);
        $jacocoData = probes;
        return probes;
    }
}
