/*
 * Drives the Discover screen: it injects a presenter and other helpers, binds the layout, and
 * subscribes to the presenter's observables to set view visibility, the news page count, service
 * routing and the inbox icon. A Timer advances the news ViewPager every three seconds, wrapping at
 * the page count reported by the presenter. Call order matters: injection happens in onCreate
 * before onCreateView binds views and subscribes. onResume subscribes to the loading state and
 * then calls presenter.init. onPause drops the loading subscription, onDestroyView clears the view
 * subscriptions, and onDestroy cancels the timer, deinits the presenter and releases the injection
 * component.
 */
package de.torvatec.connected.lib.discover.views;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.common.alert.AlertDialogCallback;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.view_pager.ViewPagerIndicator;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.discover.adapters.ServiceContentAdapter;
import de.torvatec.connected.lib.discover.adapters.ServiceNewsAdapter;
import de.torvatec.connected.lib.discover.factory.RouteHandler;
import de.torvatec.connected.lib.discover.models.ServiceContentRoute;
import de.torvatec.connected.lib.discover.viewmodels.DiscoverViewModelContract;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerFragment;
import de.torvatec.connected.lib.settings.views.MarketingContentNotificationActivity;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import rx.Subscription;

public class DiscoverFragment extends NavigationDrawerFragment implements Toolbar.OnMenuItemClickListener, Callback2 {

    @Inject
    DiscoverViewModelContract presenter;

    @Inject
    rx.subscriptions.CompositeSubscription subscriptions;

    @Inject
    RouteHandler externalRouter;

    @Inject
    EventSender analytics;

    @BindView(R.id.discover_fragment_layout)
    ViewGroup layout;

    @BindView(R.id.show_all_services_button)
    Button showAllServicesButton;

    @BindView(R.id.discover_services_recycler_view)
    RecyclerView serviceRecyclerView;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.view_pager_indicator)
    ViewPagerIndicator viewPagerIndicator;

    @BindView(R.id.news_container)
    ViewGroup newsContainer;

    @BindView(R.id.discover_others_layout)
    LinearLayout discoverOthersLayout;

    @BindView(R.id.item_discover_others)
    LinearLayout compatibleAppsItemLayout;

    @BindView(R.id.default_image)
    ImageView defaultImage;

    @Inject
    AlertDialogFactory dialogHelper;

    /**
     * Despite its name, this holds the number of news pages; SwitchPageTask wraps to page 0 when
     * the next index equals it.
     */
    private int currentPage;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.service_title_layout)
    ViewGroup serviceTitleLinearLayout;

    private Timer switchTimer;

    private LoadingDialog loadingDialog;

    /**
     * Kept apart from subscriptions because it follows resume/pause rather than the view's
     * lifetime.
     */
    private Subscription stateSubscription;

    /**
     * Stays null until onCreateOptionsMenu runs, and the hasNewMessage handler skips updates until
     * then.
     */
    private MenuItem messageInboxItem;

    public DiscoverFragment() {
        // Starts at 1 until getNewsCount emits, so the auto-switch wraps straight back to page
        // 0 while there is a single page.
        currentPage = 1;
    }

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because bindObservables and the adapters read the injected
        // presenter; the component is released again in onDestroy.
        AppInjector.get().createDiscoverComponent().inject(this);
        switchTimer = new Timer();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_discover, container, false);
        // Binding has to come before the setup calls below, since each of them touches bound
        // views.
        ButterKnife.bind(this, view);

        bindObservables();
        setupViewPager();
        setupServiceRecycler();
        setupCompatibleAppsClick();

        loadingDialog = LoadingDialog.newInstance(getString(R.string.loading), true);

        // Makes the framework call onCreateOptionsMenu, which is where messageInboxItem is
        // assigned.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing before presenter.init lets loading states triggered by init reach the dialog
        // handler.
        subscribeLoadingState();
        presenter.init();
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_service_tab, menu);
        messageInboxItem = menu.findItem(R.id.message_inbox);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.message_inbox) {
            // The inbox address is the gateway base URL resource with the inbox path resource
            // appended.
            startActivity(WebViewActivity.createIntent(getContext(), getString(R.string.GATEWAY_API_BASE_URL)
                            + getString(R.string.MESSAGE_INBOX_URL),
                    getString(R.string.message_inbox)));
        }
        // Returns true for every item, so any click counts as handled even when it is not the
        // inbox.
        return true;
    }

    @Override
    public void onPause() {
        if (stateSubscription != null && !stateSubscription.isUnsubscribed()) {
            stateSubscription.unsubscribe();
        }
        loadingDialog.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Stops presenter callbacks from touching views that are about to be destroyed.
        subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {

        if (switchTimer != null) {
            // Stops any further SwitchPageTask runs once the fragment is gone.
            switchTimer.cancel();
        }

        viewPager.removeOnPageChangeListener(viewPagerIndicator);
        presenter.deinit();

        // Allows state loss because at this point the fragment's state may already have been
        // saved, where a plain dismiss could fail.
        loadingDialog.dismissAllowingStateLoss();

        AppInjector.get().releaseDiscoverComponent();
        super.onDestroy();
    }

    private void setupViewPager() {
        ServiceNewsAdapter serviceNewsAdapter = new ServiceNewsAdapter(this, presenter, getChildFragmentManager());
        viewPager.setAdapter(serviceNewsAdapter);
        viewPagerIndicator
                .setViewPager(viewPager, R.drawable.ftu_indicator_circle_selected, R.drawable.ftu_indicator_circle_not_selected);
        // Switch to the next news page every three seconds
        if (switchTimer != null) {
            // Replaces the timer from onCreate so that recreating the view does not stack tasks; a
            // cancelled Timer cannot be scheduled again, so a new one is made.
            switchTimer.cancel();
        }
        switchTimer = new Timer();
        // The first switch comes 3000 ms after setup and later ones follow at a fixed 3000 ms
        // rate.
        switchTimer.scheduleAtFixedRate(new SwitchPageTask(), 3000L, 3000L);
    }

    @Override
    public void execute() {
        // Syncs the indicator dots to the page the pager is showing now.
        viewPagerIndicator.updateIndicators(viewPager.getCurrentItem());
    }

    /**
     * Runs on the Timer's background thread, so the page change is posted to the UI thread, where
     * ViewPager must be changed.
     */
    private class SwitchPageTask extends TimerTask {

        @Override
        public void run() {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    int page = viewPager.getCurrentItem() + 1;
                    // Wraps at the page count: with 4 pages, current item 3 gives 4, which equals
                    // the count, so 0; item 1 gives 2. Before any count arrives, currentPage is 1,
                    // so item 0 gives 1 and wraps back to 0.
                    page = page == currentPage ? 0 : page;
                    viewPager.setCurrentItem(page, true);
                }
            });

        }
    }

    private void setupServiceRecycler() {
        ServiceContentAdapter adapter = new ServiceContentAdapter(presenter, getActivity());
        serviceRecyclerView.setAdapter(adapter);
        // Lays services out in a three-column vertical grid.
        serviceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
    }

    @OnClick
    public void showAllServices() {
        // The analytics event is sent before the all-services screen opens.
        analytics.sendEvent(AnalyticsEvent.SEE_ALL);
        startActivity(AllServicesActivity.newIntent(getActivity()));
    }

    @OnClick
    public void showMarketingContentNotification() {
        FragmentActivity activity = getActivity();
        // The positive button opens the marketing notification settings screen; the negative one
        // only closes the dialog.
        AlertDialogInformation alertDialogInformation = dialogHelper
                .create(getString(R.string.marketing_content_notification),
                        getString(R.string.marketing_content_dialog_message),
                        getString(R.string.settings), getString(R.string.cancel), null,
                        new AlertDialogCallback() {
                            @Override
                            public void onPositiveClick() {
                                startActivity(MarketingContentNotificationActivity.createIntent(getActivity()));
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });
        AlertDialog.Builder builder = AlertDialogUtils.createAlertDialogBuilder(activity, alertDialogInformation);
        builder.show();
    }

    /**
     * Binds the prepared observables to screen components.
     */
    private void bindObservables() {

        // Shows the services title while contents exist and hides it with GONE otherwise.
        subscriptions.add(presenter.getHasContents().subscribe(RxView.visibility(serviceTitleLinearLayout, View.GONE)));

        subscriptions.add(presenter.getNewsCount().subscribe(new rx.functions.Action1<Integer>() {
            @Override
            public void call(Integer pageCount) {
                // Stores the page count for the wraparound in SwitchPageTask.
                currentPage = pageCount;
            }
        }));

        subscriptions.add(presenter.getServiceSelected().subscribe(new rx.functions.Action1<ServiceContentRoute>() {
            @Override
            public void call(ServiceContentRoute serviceContentRoute) {
                // Hands each route the presenter selects to the router, along with the root
                // layout.
                externalRouter.open(getActivity(), layout, serviceContentRoute);
            }
        }));

        subscriptions.add(presenter.isNewsEmpty().subscribe(new rx.functions.Action1<Boolean>() {
            @Override
            public void call(Boolean isNewsEmpty) {
                // Swaps between the news pager and the placeholder image, so exactly one of them
                // is visible.
                if (isNewsEmpty) {
                    newsContainer.setVisibility(View.GONE);
                    defaultImage.setVisibility(View.VISIBLE);
                } else {
                    newsContainer.setVisibility(View.VISIBLE);
                    defaultImage.setVisibility(View.GONE);
                }
            }
        }));

        subscriptions.add(presenter.hasNewMessage().subscribe(new rx.functions.Action1<Boolean>() {
            @Override
            public void call(Boolean hasNews) {
                // Emissions that arrive before the menu is inflated are dropped, so the icon only
                // reflects later values.
                if (messageInboxItem == null) {
                    return;
                }
                if (hasNews) {
                    messageInboxItem.setIcon(R.drawable.ic_message_inbox_has_news);
                } else {
                    messageInboxItem.setIcon(R.drawable.ic_message_inbox);
                }
            }
        }));

        // Tablet and compact flags are read once, at bind time, and are not observed for later
        // changes.
        showAllServicesButton.setVisibility(presenter.isTablet() ? View.VISIBLE : View.GONE);
        discoverOthersLayout.setVisibility(presenter.isCompact() ? View.VISIBLE : View.GONE);
    }

    /**
     * Observes loading state emitted from presenter. Loading state indicates if additional dialog loader should be
     * displayed.
     */
    private void subscribeLoadingState() {
        stateSubscription = presenter.getLoadingState().subscribe(new rx.functions.Action1<LoadingState>() {
            @Override
            public void call(LoadingState state) {
                // Only the start and completion states change the dialog; every other state is
                // ignored.
                switch (state) {
                    case INIT_LOADING:
                        loadingDialog.show(getFragmentManager(), DiscoverFragment.class.getSimpleName());
                        break;
                    case LOADING_COMPLETED:
                        loadingDialog.dismiss();
                        break;
                    default:
                }
            }
        });
    }

    private void setupCompatibleAppsClick() {
        compatibleAppsItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs the tap before opening the compatible apps screen.
                analytics.sendEvent(AnalyticsEvent.COMPATIBLE_APPS_TAPPED);
                startActivity(CompatibleAppsActivity.newIntent(getActivity()));
            }
        });
    }
}
