/*
 * Shows the discover services in a three-column grid and opens the one the user picks. onCreate
 * first injects the presenter, router, dialog factory and subscription set from the discover
 * component, and binds the views. It then sets up the grid and subscribes to the presenter's
 * loading, selection and error streams, and only then calls presenter.init(). Selections go to the
 * router, while error signals open a dialog whose retry calls init() again. onDestroy stops the
 * presenter, drops the subscriptions and releases the discover component.
 */
package de.torvatec.connected.lib.discover.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.discover.adapters.AllServicesContentAdapter;
import de.torvatec.connected.lib.discover.factory.RouteHandler;
import de.torvatec.connected.lib.discover.models.ServiceContentRoute;
import de.torvatec.connected.lib.discover.viewmodels.DiscoverListView;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class AllServicesActivity extends LoggedInActivity
{

    @BindView(R.id.main_content)
    ViewGroup layout;

    @BindView(R.id.all_services_loading)
    ProgressBar loadingBar;

    @BindView(R.id.all_services_recycler_view)
    RecyclerView recyclerView;

    @Inject
    DiscoverListView presenter;

    @Inject
    RouteHandler router;

    @Inject
    AlertDialogFactory dialogFactory;

    @Inject
    CompositeSubscription subscriptions;

    public AllServicesActivity()
    {
    }

    /**
     * Builds an explicit intent with no extras, because this screen takes nothing from its caller.
     */
    public static Intent newIntent(Context context)
    {
        Intent intent = new Intent(context, AllServicesActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_services);
        // Injection must come before setupRecyclerView and goToDestinations because both read
        // presenter. Binding must also come before them because they touch recyclerView, layout
        // and loadingBar.
        AppInjector.get().createDiscoverComponent().inject(this);
        ButterKnife.bind(this);
        setupRecyclerView();
        // The streams are subscribed before presenter.init() so the handlers are in place for
        // whatever init produces; a retry from the error dialog reuses these same subscriptions.
        goToDestinations();
        presenter.init();
    }

    @Override
    protected void onDestroy()
    {
        // The presenter is stopped before its subscriptions are dropped and before the discover
        // component that supplied it is released.
        presenter.deinit();

        // The check avoids a second unsubscribe; once unsubscribed, a CompositeSubscription
        // immediately unsubscribes anything added to it later.
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }

        AppInjector.get().releaseDiscoverComponent();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean result;
        // The toolbar's up arrow just finishes this activity; every other item is handed to the
        // base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    private void goToDestinations()
    {
        subscriptions.add(presenter.isLoading()
                .subscribe(RxView.invisibility(loadingBar)));

        // Each emission is cast to ServiceContentRoute, so any other type emitted here fails with
        // ClassCastException. The route is opened by the router with this activity and the root
        // layout.
        subscriptions.add(presenter.getSelections()
                .subscribe(
                new Action1<Object>()
                {
                    @Override
                    public void call(Object object)
                    {
                        showServices((ServiceContentRoute) object);
                    }

                    public void showServices(ServiceContentRoute item)
                    {
                        router.open(AllServicesActivity.this, layout, item);
                    }
                },
                new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable object)
                    {
                        onServicesError((Throwable) object);
                    }

                    public void onServicesError(Throwable error)
                    {
                        // Errors are ignored
                    }
                }));

        subscriptions.add(presenter.getErrors()
                .subscribe(
                new Action1<Object>()
                {
                    @Override
                    public void call(Object object)
                    {
                        // The Boolean itself is not consulted, so every emission on the error
                        // stream, true or false, opens the retry dialog.
                        onErrorFlag((Boolean) object);
                    }

                    public void onErrorFlag(Boolean errorFlag)
                    {
                        showLoadError();
                    }
                },
                new Action1<Throwable>()
                {
                    @Override
                    public void call(Throwable object)
                    {
                        onErrorFlagFailed((Throwable) object);
                    }

                    public void onErrorFlagFailed(Throwable error)
                    {
                        // Errors are ignored
                    }
                }));

    }

    private void setupRecyclerView()
    {
        // Three columns, so spanSize 3 below fills a whole row. For ids 0, 5, 7, 9, 0 the first
        // item takes row one, the next three share row two, and the last takes row three.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        // Items of type 0 span the full row, all others take one column
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                int spanSize;
                if (presenter.getIdAt(position) == 0) {
                    spanSize = 3;
                } else {
                    spanSize = 1;
                }
                return spanSize;
            }
        }

        );
        // The adapter is given the same presenter that the span lookup above queries through
        // getIdAt.
        AllServicesContentAdapter adapter = new AllServicesContentAdapter(this, presenter);
        recyclerView.setAdapter(adapter);

    }

    private void showLoadError()
    {
        String title = getString(R.string.general_failed_to_load_data);
        String confirmText = getString(R.string.service_appointment_dialog_button_retry);
        String cancelText = getString(R.string.service_appointment_dialog_button_cancel);

        AlertDialogCallback callback = new AlertDialogCallback()
        {
            @Override
            public void onPositiveClick()
            {
                // Retry reruns presenter.init(); its results and any new error reach the
                // subscriptions made in goToDestinations, so a repeated failure opens another
                // dialog.
                presenter.init();
            }

            @Override
            public void onNegativeClick()
            {
            }
        };
        // The factory packs the title, button labels and callback into one object, and
        // AlertDialogUtils turns that into a builder tied to this activity.
        AlertDialogInformation alertDialogInformation = dialogFactory.create(title, confirmText, cancelText, callback);
        AlertDialog.Builder builder = AlertDialogUtils.createAlertDialogBuilder(this, alertDialogInformation);
        builder.create()
                .show();

    }
}
