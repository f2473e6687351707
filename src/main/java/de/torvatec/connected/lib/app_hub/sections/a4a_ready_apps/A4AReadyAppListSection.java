/*
 * Lists the partner apps supplied by an A4AReadyAppPresenter in this section's own RecyclerView
 * and opens a details screen for a picked app. The constructor fills disposables through the
 * Dagger component and recyclerView through ButterKnife. bind then stores the presenter,
 * subscribes to its two streams and attaches a fresh adapter. Emitted view model lists go to the
 * adapter, and adapter clicks go back to the presenter, which returns them as selected apps that
 * start the details activity.
 */
package de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.app_hub.models.A4APartnerApp;
import de.torvatec.connected.lib.app_hub.sections.SectionViewHolder;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.adapter.A4AReadyAppListAdapter;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.view_model.A4AReadyAppItemViewModel;
import de.torvatec.connected.lib.app_hub.sections.a4a_ready_apps.view_model.A4AReadyAppPresenter;
import de.torvatec.connected.lib.app_hub.views.A4APartnerAppDetailsActivity;
import de.torvatec.connected.lib.di.AppInjector;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Section that contains the A4A ready apps as a list
 */
public class A4AReadyAppListSection extends SectionViewHolder<A4AReadyAppPresenter> implements A4AReadyAppListAdapter.OnAppClickListener {

    /**
     * Errors from both presenter streams are only logged, so a failed load leaves the list as it
     * was.
     */
    private static Logger log = LoggerFactory.getLogger("a4a");

    @BindView(R.id.a4a_apps_recycleview)
    RecyclerView recyclerView;

    /**
     * Not private because the members injector assigns it from outside the class while the
     * constructor runs.
     */
    CompositeDisposable disposables;

    private A4AReadyAppPresenter presenter;
    private A4AReadyAppListAdapter adapter;
    private Context context;

    /**
     * Constructor.
     *
     * @param itemView that will contain all the fields
     */
    public A4AReadyAppListSection(@NonNull View itemView) {
        super(itemView);
        // Must run before bind, since subscribe adds to disposables, which stays null until this
        // injection sets it.
        AppInjector.get().getAppComponent().inject(this);
        context = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    /**
     * Set the presenter for this A4A Ready apps. This method will start the subscriptions to get
     * the A4A Ready Apps, subscribe to apps clicks, and set the adapter for the recycler view.
     *
     * @param presenter to get the A4A ready Apps
     */
    @Override
    public void bind(@NonNull A4AReadyAppPresenter presenter) {
        this.presenter = presenter;
        subscribe();
        setupRecyclerView();
    }

    /**
     * Clean up all the subscriptions
     */
    @Override
    public void clear() {
        // Unlike dispose, clear keeps the composite usable, so a later bind can add new
        // subscriptions to it.
        disposables.clear();
    }

    /**
     * Clicks go through the presenter instead of opening anything here; the details screen is
     * started from the getSelectedApps subscription.
     */
    @Override
    public void onAppClicked(@NonNull A4APartnerApp partnerApp) {
        presenter.onAppSelected(partnerApp);
    }


    /**
     * One composite holds both subscriptions, so a single clear stops list updates and click
     * navigation together.
     */
    private void subscribe() {
        disposables.addAll(
                subscribeToAppList(),
                subscribeToAppClicks()
        );
    }

    private Disposable subscribeToAppList() {
        return presenter.loadViewModels()
                        .subscribe(new Consumer<List<A4AReadyAppItemViewModel>>() {
                            @Override
                            public void accept(List<A4AReadyAppItemViewModel> appViewModelList) throws Exception {
                                adapter.setAppList(appViewModelList);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                log.error("Unable to get A4A Ready Apps list", throwable);
                            }
                        });
    }

    private Disposable subscribeToAppClicks() {
        return presenter.getSelectedApps()
                        .subscribe(new Consumer<A4APartnerApp>() {
                            @Override
                            public void accept(A4APartnerApp partnerApp) throws Exception {
                                // Starts the details screen with an intent built from the selected
                                // app, using the item view's context.
                                context.startActivity(A4APartnerAppDetailsActivity.newIntent(context, partnerApp));
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                log.error("Unable to get A4A partner app details", throwable);
                            }
                        });
    }

    private void setupRecyclerView() {
        // The section is its own click listener, so clicks reach onAppClicked and flow on to the
        // presenter.
        adapter = new A4AReadyAppListAdapter(this);
        // Tells RecyclerView that changes to the adapter's content don't change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }
}
