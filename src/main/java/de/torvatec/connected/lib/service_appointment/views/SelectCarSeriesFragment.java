/*
 * Shows a list of car series plus a loading dialog that follows the loading state of a view model
 * shared with the hosting activity. onAttach takes the view model from the host. onCreateView
 * injects, inflates the same car_model_list layout used for car models, prepares the dialog and
 * builds the adapter. onViewCreated subscribes to the state stream, and onActivityCreated asks the
 * view model to refresh. Because onViewCreated runs before onActivityCreated, the subscription is
 * live before the refresh reports any state. onDestroyView tears down the subscriptions and
 * releases the dependency component.
 */
package de.torvatec.connected.lib.service_appointment.views;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.recycler_view.ItemDividerDecorator;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.service_appointment.adapters.CarSeriesListAdapter;
import de.torvatec.connected.lib.service_appointment.view_models.AppointmentListViewModel;

import rx.Subscription;

public class SelectCarSeriesFragment extends Fragment {

    private static final String TAG = SelectCarModelFragment.class.getSimpleName();
    rx.subscriptions.CompositeSubscription rxSchedulers;
    AlertDialogFactory alertDialogFactory;
    @BindView(R.id.car_model_list)
    RecyclerView carSeriesRecyclerView;
    /**
     * Subscription to the view model's loading states; created in onViewCreated and cancelled in
     * stopLoading.
     */
    private Subscription subscription;
    private AppointmentListViewModel viewModel;
    private LoadingDialog loadingDialog;
    private ViewModelProvider provider;

    public SelectCarSeriesFragment() {
    }

    public static SelectCarSeriesFragment newInstance() {
        return new SelectCarSeriesFragment();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup rootView,
                             @Nullable final Bundle savedInstanceState) {
        AppInjector.get().createServiceAppointmentComponent().inject(this);
        final View view = inflater.inflate(R.layout.view_select_vehicle_model_recycle_view, rootView, false);
        ButterKnife.bind(this, view);
        // Created before the state subscription exists, so the state handler always finds a dialog
        // to show or dismiss.
        loadingDialog = LoadingDialog.newInstance(getString(R.string.loading), true);
        setupRecyclerView();
        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        subscribeToViewModel();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement this fragment's ViewModelProvider causes the rethrown
            // ClassCastException, which names the host.
            provider = (ViewModelProvider) context;
            if (provider != null) {
                viewModel = provider.goToDestinations();
            }

        } catch (final ClassCastException e) {

            throw new ClassCastException(context.toString()
                    + " must implementSelectCarSeriesFragment.ViewModelProvider interfaces");
        }
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after subscribeToViewModel, so the loading states this refresh emits reach the
        // dialog handler.
        viewModel.refresh();
    }

    @Override
    public void onDestroyView() {
        // Stops reacting to loading states before the view and the component go away.
        stopLoading();
        rxSchedulers.unsubscribe();
        AppInjector.get().releaseServiceAppointmentComponent();
        super.onDestroyView();
    }

    private void subscribeToViewModel() {
        subscription = viewModel.observeError().subscribe(
                new rx.functions.Action1<LoadingState>() {
                    @Override
                    public void call(final LoadingState state) {
                        switch (state) {
                            case INIT_LOADING:
                                // Keeps the dialog from being shown a second time when
                                // INIT_LOADING arrives while it is already added.
                                if (!loadingDialog.isAdded()) {
                                    loadingDialog.show(getFragmentManager(), TAG);
                                }
                                break;
                            // Every completion state, with or without a message or error, only
                            // hides the dialog; this fragment shows no message itself.
                            case LOADING_COMPLETED:
                            case LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE:
                            case LOADING_COMPLETED_WITH_ERROR:
                            case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE:
                                loadingDialog.dismiss();
                                break;
                            // Any other state also dismisses the dialog, so it cannot stay up for
                            // an unexpected value.
                            default:
                                loadingDialog.dismiss();
                        }
                    }
                }
        );
    }

    private void stopLoading() {
        // Unsubscribes only a live subscription, so calling this when nothing was subscribed or
        // after cancelling is harmless.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        loadingDialog.onPause();
    }

    private void setupRecyclerView() {
        // viewModel must already be set by onAttach, because the adapter is built from it.
        final CarSeriesListAdapter carModelListAdapter = new CarSeriesListAdapter(viewModel);
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        carSeriesRecyclerView.setLayoutManager(layoutManager);
        carSeriesRecyclerView.setHasFixedSize(true);
        carSeriesRecyclerView.setAdapter(carModelListAdapter);
        carSeriesRecyclerView.addItemDecoration(new ItemDividerDecorator(getContext(), LinearLayoutManager.VERTICAL));
    }

    /**
     * Implemented by the host activity to hand over the shared view model. It is separate from the
     * car model fragment's interface of the same name, so a host serving both fragments must
     * implement both.
     */
    public interface ViewModelProvider {
        public AppointmentListViewModel goToDestinations();
    }
}
