/*
 * Shows a vertical list of car models, separated by dividers, for the service appointment flow,
 * driven by a view model that the hosting activity supplies. onAttach gets that view model from
 * the host through the nested ViewModelProvider interface. onCreateView then injects dependencies,
 * inflates and binds the layout, and builds the adapter from the view model and the injected
 * UserProfile. The fragment lifecycle calls onAttach before onCreateView, so the view model is in
 * place when the adapter is made. The dependency component created in onCreateView is released in
 * onDestroy.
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

import javax.inject.Inject;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.common.widgets.recycler_view.ItemDividerDecorator;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.service_appointment.adapters.CarModelListAdapter;
import de.torvatec.connected.lib.service_appointment.view_models.AppointmentListViewModel;

public class SelectCarModelFragment extends Fragment {
    /**
     * Injected in onCreateView and handed to the adapter together with the view model.
     */
    @Inject
    UserProfile carDataStore;
    @BindView(R.id.car_model_list)
    RecyclerView carModelRecyclerView;
    /**
     * Shared with the host activity; set in onAttach and read when the adapter is built.
     */
    private AppointmentListViewModel mViewModel;
    private ViewModelProvider mProvider;

    public SelectCarModelFragment() {
    }

    public static SelectCarModelFragment newInstance () {

        return new SelectCarModelFragment();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup rootView,
                             @Nullable final Bundle savedInstanceState) {
        // Injection must come before setupRecyclerView, which passes carDataStore to the adapter.
        AppInjector.get().createServiceAppointmentComponent().inject(this);
        final View view = inflater.inflate(R.layout.view_select_vehicle_model_recycle_view, rootView, false);
        ButterKnife.bind(this, view);
        setupRecyclerView();
        return view;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        try {
            // A host that does not implement ViewModelProvider fails here, and the exception is
            // rethrown with the host's description so the cause is clear.
            mProvider = (ViewModelProvider) context;
            if (mProvider != null) {
                mViewModel = mProvider.goToDestinations();
            }
        } catch (final ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implementSelectCarModelFragment.ViewModelProvider interfaces");
        }
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        AppInjector.get().releaseServiceAppointmentComponent();
        super.onDestroy();
    }

    private void setupRecyclerView() {
        final CarModelListAdapter carModelListAdapter = new CarModelListAdapter(mViewModel, carDataStore);
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        carModelRecyclerView.setLayoutManager(layoutManager);
        carModelRecyclerView.addItemDecoration(new ItemDividerDecorator(getContext(), LinearLayoutManager.VERTICAL));
        // setHasFixedSize tells RecyclerView that changes to the adapter's content do not change
        // the list's own size, so it can skip relayout of the view itself.
        carModelRecyclerView.setHasFixedSize(true);
        carModelRecyclerView.setAdapter(carModelListAdapter);
    }

    public interface ViewModelProvider {
        public AppointmentListViewModel goToDestinations();
    }
}
