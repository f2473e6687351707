/*
 * Lets the user pick a mileage from a list and returns it to the caller as an activity result. A
 * caller builds the start intent with createIntent, passing the current mileage in the
 * selectedMileage extra. onCreate lays out and binds the screen, injects dependencies, and enables
 * the up button. It then builds the adapter from the view model with that mileage preselected and
 * subscribes to the view model's text stream. The first text emitted is sent back under the same
 * extra key with RESULT_OK, and the activity closes. The subscription and the dependency component
 * are released in onDestroy.
 */
package de.torvatec.connected.lib.service_appointment.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.widgets.recycler_view.ItemDividerDecorator;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.service_appointment.adapters.SelectMileageAdapter;
import de.torvatec.connected.lib.service_appointment.view_models.TextPropertyHolder;

public class SelectMileageActivity extends LoggedInActivity {

    /**
     * Holds the mileage selection subscription so onDestroy can cancel it.
     */
    rx.subscriptions.CompositeSubscription subscriptions;

    /**
     * Backs the adapter and emits the mileage the user picks.
     */
    TextPropertyHolder viewModel;

    @BindView(R.id.select_mileage_recycler_view)
    RecyclerView selectMileageRecyclerView;

    /**
     * Creates the intent that starts the SelectMileageActivity.
     *
     * @param context        Context of the activity.
     * @param selectedMileage Currently selected mileage.
     */
    public static Intent createIntent(final Context context, final String selectedMileage) {
        final Intent selectMileageIntent = new Intent(context, SelectMileageActivity.class);
        selectMileageIntent.putExtra("selectedMileage", selectedMileage);
        return selectMileageIntent;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_mileage);
        ButterKnife.bind(this);
        // Injection comes before setupRecyclerView and observeMileageSelection, which both read
        // viewModel.
        AppInjector.get().createServiceAppointmentComponent().inject(this);
        goToDestinations();
        setupRecyclerView();
        observeMileageSelection();
    }

    @Override
    protected void onDestroy() {
        subscriptions.unsubscribe();
        AppInjector.get().releaseServiceAppointmentComponent();
        super.onDestroy();
    }

    private void goToDestinations() {
        final ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme provides no action bar; in that case the
        // up arrow is simply not shown.
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow finishes without calling setResult, so the caller gets RESULT_CANCELED
            // and no mileage.
            case android.R.id.home:
                /**
                 * Back button click.
                 */
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void setupRecyclerView() {
        // Stays null when the intent carries no selectedMileage extra, and then no row is
        // preselected.
        String selectedMileage = null;
        if (getIntent() != null) {
            selectedMileage = getIntent().getStringExtra("selectedMileage");
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        final SelectMileageAdapter selectMileageAdapter = new SelectMileageAdapter(viewModel);
        selectMileageRecyclerView.setLayoutManager(layoutManager);
        selectMileageRecyclerView.addItemDecoration(new ItemDividerDecorator(this, LinearLayoutManager.VERTICAL));
        selectMileageRecyclerView.setAdapter(selectMileageAdapter);
        if (selectedMileage != null) {
            selectMileageAdapter.setSelectedMileage(selectedMileage);
        }
    }

    private void observeMileageSelection() {
        subscriptions.add(viewModel.observeText().subscribe(new rx.functions.Action1<String>() {

            @Override
            public void call(final String selectedMileage) {
                final Intent returnIntent = new Intent();
                returnIntent.putExtra("selectedMileage", selectedMileage);
                // The extra key matches the one createIntent uses, so callers pass the input and
                // read the result under the same name.
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }));
    }
}
