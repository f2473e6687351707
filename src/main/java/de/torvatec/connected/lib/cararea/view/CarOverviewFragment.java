/*
 * Builds the vehicle overview screen: a header widget inside a collapsing app bar above a tabbed
 * view pager, both chosen from the presenter's current CarAreaInfoSource. onCreate injects the
 * fragment's component. onCreateView binds the views, calls presenter.init() and subscribes to the
 * presenter's streams. onDestroyView undoes this by calling deinit, clearing the disposables and
 * dropping cached pager fragments. Each state emission replaces the header widget and pager
 * adapter. Combined with the enabled relay, the state switches the pager to an info-only adapter
 * with hidden tabs while the vehicle is in motion. The fragment also runs the location-permission
 * banner and request, the options menu and the presenter's navigation actions.
 */
package de.torvatec.connected.lib.cararea.view;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.cararea.contract.CarAreaInfoSource;
import de.torvatec.connected.lib.cararea.contract.CarAreaContract;
import de.torvatec.connected.lib.cararea.helper.CbsWarningClickListener;
import de.torvatec.connected.lib.cararea.adapters.EmptyCarAreaAdapter;
import de.torvatec.connected.lib.cararea.adapters.NonCDVehicleAdapter;
import de.torvatec.connected.lib.cararea.adapters.VehicleInfoOnlyAdapter;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.utils.TabLayoutUtils;
import de.torvatec.connected.lib.common.utils.CustomAnimationUtils;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.fakevehicle.view.FakeVehicleBottomSheet;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerFragment;
import de.torvatec.connected.lib.obd.adapters.OBDVehicleTabViewPagerAdapter;
import de.torvatec.connected.lib.permissions.AllowPermissionListener;
import de.torvatec.connected.lib.permissions.views.RequestPermissionBanner;
import de.torvatec.connected.lib.remote_services.view.RemoteFunctionsViewPagerAdapter;
import de.torvatec.connected.lib.routes.CarAreaAction;
import de.torvatec.connected.lib.vehicle.refresh.VehicleDataRefreshService;
import de.torvatec.connected.lib.vehicle_list.views.VehicleListActivity;
import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabWidget;
import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabWidgetA4AConnected;
import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabWidgetCombustion;
import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabWidgetNoLsc;
import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabWidgetNoVehicle;
import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabWidgetNonCD;
import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabWidgetPhevAndBev;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CarOverviewFragment extends NavigationDrawerFragment implements Toolbar.OnMenuItemClickListener, CbsWarningClickListener,
                                                                             AllowPermissionListener {

    /**
     * Not assigned in this class; it must be non-null before onCreateView, which calls init() on
     * it and subscribes to its streams.
     */
    CarAreaContract presenter;

    /**
     * Holds the latest value from the presenter's loading stream; it starts false until that
     * stream emits.
     */
    protected boolean remoteMenuVisible = false;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.car_area_container)
    FrameLayout carAreaContainer;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.permission_banner)
    RequestPermissionBanner locationPermissionBanner;
    /**
     * Owns every subscription made in subscribeToStreams. Like presenter, it is not assigned here
     * and must be set before onCreateView.
     */
    CompositeDisposable disposables;
    /**
     * Passed only to the no-vehicle widget in showCarAreaWidget; this class never assigns it.
     */
    Boolean showAsElectric;
    /**
     * Replaced on each state emission in showCarAreaWidget and read in applyVehicleState. That
     * method depends on a widget already existing by the time the combined stream first emits.
     */
    private VehicleTabWidget carAreaWidget;

    /**
     * Holds exactly one entry, fine location. onRequestPermissionsResult checks only index 0 of
     * the result, so it relies on this single-entry order.
     */
    private static final String[] locationPermissions = new String[] {
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private static final Logger logger = LoggerFactory.getLogger("console");

    public CarOverviewFragment() {
    }

    public static CarOverviewFragment newInstance() {
        return new CarOverviewFragment();
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component created here is released in onDestroy, so each fragment instance holds it
        // for its whole lifetime.
        AppInjector.get().createCarOverviewComponent().inject(this);
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_car_overview, container, false);
        ButterKnife.bind(this, rootView);
        setupOptionsMenu();
        // Must run after ButterKnife.bind and before subscribeToStreams, because the stream
        // callbacks write straight into the bound views.
        presenter.init();
        locationPermissionBanner.setOnAllowPermissionClickedListener(this);
        subscribeToStreams();
        setupCarAreaLongClick();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume, so the toolbar keeps routing item clicks to this fragment.
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void onDestroyView() {
        // Teardown order: the presenter is stopped first. Clearing the disposables stops callbacks
        // from touching views that are being destroyed. clear() rather than dispose() leaves the
        // composite usable for the next onCreateView. Cached pager fragments are dropped before
        // super tears the view down.
        presenter.deinit();
        disposables.clear();
        refreshPagerAdapter();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Pairs with createCarOverviewComponent in onCreate.
        AppInjector.get().releaseCarOverviewComponent();
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Inflate the menu for this fragment
        if (!presenter.isSetupComplete()) {
            super.onCreateOptionsMenu(menu, inflater);
            return;
        }
        inflater.inflate(R.menu.menu_vehicle_screen, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the vehicle-list item triggers a presenter refresh. Returning true marks every item
        // click as handled, including items that do nothing here.
        if (item.getItemId() == R.id.show_vehicle_list) {
            presenter.refresh();
        }
        return true;
    }

    @Override
    public void onPermissionAllowed() {
        // The request code 1001 must match the check in onRequestPermissionsResult, or a grant
        // will never reach the presenter.
        requestPermissions(locationPermissions, 1001);
    }

    /**
     * Only the remote-functions and OBD adapters keep fragment caches. Other adapter types, or no
     * adapter at all, are left untouched.
     */
    private void refreshPagerAdapter() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof RemoteFunctionsViewPagerAdapter) {
            ((RemoteFunctionsViewPagerAdapter) adapter).clearCachedFragments();
        }
        else if (adapter instanceof OBDVehicleTabViewPagerAdapter) {
            ((OBDVehicleTabViewPagerAdapter) adapter).clearFragments();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The presenter is notified only when the first returned permission is fine location and
        // it was granted. A denial, or any other request code, is ignored.
        if (requestCode == 1001) {
            if (permissions.length > 0 && permissions[0].equals(Manifest.permission.ACCESS_FINE_LOCATION) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.requestLocationPermission();
            }
        }

    }

    @Override
    public void selectRemoteServiceTab() {
        // The tab is found by its visible title, so this works only while the current adapter
        // shows a tab titled with remote_service_info. With hidden or different tabs the lookup
        // gives null and nothing is selected.
        final TabLayout.Tab tab = TabLayoutUtils.findTabByText(tabLayout, getString(R.string.remote_service_info));
        if (tab != null) {
            tab.select();
        }
    }

    private void setupCarAreaLongClick() {
        // Checked once, when the view is built. If the presenter connects later, no long-click
        // handler is added until the view is recreated.
        if (presenter.isConnected()) {
            carAreaContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so no normal click follows it.
                    presenter.onResume();
                    return true;
                }
            });
        }
    }

    private void subscribeToStreams() {
        // Each stream has its own error consumer that only logs. Under RxJava an error ends that
        // one subscription, so the matching view stops updating while the others keep running.
        disposables.add(presenter.observeTitle()
                                          .subscribe(new Consumer<String>() {
                                              @Override
                                              public void accept(String title) {
                                                  toolbarTitle.setText(title);
                                              }
                                          }, new Consumer<Throwable>() {
                                              @Override
                                              public void accept(Throwable throwable) {
                                                  logger.warn("Unable to set toolbar title", throwable);
                                              }
                                          }));

        disposables.add(presenter.observeState()
                                          .subscribe(new Consumer<CarAreaInfoSource>() {
                                              @Override
                                              public void accept(CarAreaInfoSource infoSource) {
                                                  // Every state emission rebuilds the header widget
                                                  // and the pager. The combined subscription further
                                                  // down receives the same state and may then replace
                                                  // the adapter again.
                                                  showCarAreaWidget(infoSource);
                                              }
                                          }, new Consumer<Throwable>() {
                                              @Override
                                              public void accept(Throwable throwable) {
                                                  logger.warn("Unable to set car area widget to view", throwable);
                                              }
                                          }));

        disposables.add(presenter.observeVehicle()
                                          .subscribe(new Consumer<CarAreaAction>() {
                                              @Override
                                              public void accept(CarAreaAction carAreaAction) {
                                                  handleCarAreaAction(carAreaAction);
                                              }
                                          }, new Consumer<Throwable>() {
                                              @Override
                                              public void accept(Throwable throwable) {
                                                  logger.warn("Unable to start new activity", throwable);
                                              }
                                          }));

        disposables.add(presenter.observeRefresh()
                                          .subscribe(new Consumer<Unit>() {
                                              @Override
                                              public void accept(Unit unit) {
                                                  // Each refresh signal starts
                                                  // VehicleDataRefreshService. getActivity() is only
                                                  // non-null while the fragment is attached, which
                                                  // holds between onCreateView and onDestroyView, when
                                                  // this subscription is live.
                                                  getActivity().startService(VehicleDataRefreshService.createIntent(getContext()));
                                              }
                                          }, new Consumer<Throwable>() {
                                              @Override
                                              public void accept(Throwable throwable) {
                                                  logger.warn("Unable to start vehicle data refresh service", throwable);
                                              }
                                          }));

        disposables.add(presenter.observeLoading()
                                          .subscribe(new Consumer<Boolean>() {
                                              @Override
                                              public void accept(Boolean loading) {
                                                  remoteMenuVisible = loading;
                                              }
                                          }, new Consumer<Throwable>() {
                                              @Override
                                              public void accept(Throwable throwable) {
                                                  logger.warn("Unable to set visibility status of remote menu item.", throwable);
                                              }
                                          }));

        disposables.add(presenter.permissionRelay()
                                   .subscribe(
                                           new Consumer<Boolean>() {
                                               @Override
                                               public void accept(Boolean permitted) {
                                                   // A true value shows the permission banner and false
                                                   // removes it from layout (GONE), so it takes no
                                                   // space.
                                                   if (permitted) {
                                                       locationPermissionBanner.setVisibility(View.VISIBLE);
                                                   } else {
                                                       locationPermissionBanner.setVisibility(View.GONE);
                                                   }
                                               }
                                           },
                                           new Consumer<Throwable>() {
                                               @Override
                                               public void accept(Throwable throwable) {
                                                   logger.error("Unable to get view visibility", throwable);
                                               }
                                           }
                                   ));

        // distinctUntilChanged drops repeats of the same enabled value. combineLatest emits only
        // once both sources have emitted, then again on each change of either. For example:
        // enabled true, then state LSC_ELECTRIC, gives one emission that shows the info-only
        // pager. A later false emission reapplies the same state with the normal pager.
        disposables.add(Observable.combineLatest(presenter.enabledRelay().distinctUntilChanged(),
                presenter.observeState(),
                new BiFunction<Boolean, CarAreaInfoSource, Pair<Boolean, CarAreaInfoSource>>() {
                    @Override
                    public Pair<Boolean, CarAreaInfoSource> apply(Boolean aBoolean, CarAreaInfoSource carAreaInfoSource) {
                        // Uses the raw Pair constructor, so the typed Pair comes from an unchecked
                        // conversion.
                        return new Pair(aBoolean, carAreaInfoSource);
                    }
                }).subscribe(
                new Consumer<Pair<Boolean, CarAreaInfoSource>>() {
                    @Override
                    public void accept(Pair<Boolean, CarAreaInfoSource> pair) {
                        applyVehicleState(pair.getLeft(), pair.getRight());
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        logger.warn("Unable to set vehicle in motion", throwable);
                    }
                }
        ));
    }

    /**
     * The widget always receives the flag. While moving, the pager shows only vehicle info and the
     * tabs are hidden, without calling setupWithViewPager again. When not moving, the full adapter
     * choice in setupPagerAdapter applies.
     */
    private void applyVehicleState(Boolean vehicleInMotion, final CarAreaInfoSource infoSource) {
        carAreaWidget.setVehicleInMotion(vehicleInMotion);
        if (vehicleInMotion) {
            final VehicleInfoOnlyAdapter adapter = new VehicleInfoOnlyAdapter(getChildFragmentManager(), getContext(), infoSource);
            viewPager.setAdapter(adapter);
            hideTabs();
        }
        else {
            setupPagerAdapter(infoSource);
        }
    }

    private void showCarAreaWidget(CarAreaInfoSource infoSource) {
        // Both A4A variants share one widget. The two LSC widgets receive this fragment as their
        // CbsWarningClickListener. Any other value, including OBD_VEHICLE, falls to the no-LSC
        // widget.
        switch (infoSource) {
            case NO_VEHICLE:
                carAreaWidget = new VehicleTabWidgetNoVehicle(getContext(), showAsElectric);
                break;
            case LSC_BASIS:
                carAreaWidget = new VehicleTabWidgetCombustion(getContext(), this);
                break;
            case A4A_ONLY:
                carAreaWidget = new VehicleTabWidgetA4AConnected(getContext());
                break;
            case MAPPED_A4A:
                carAreaWidget = new VehicleTabWidgetA4AConnected(getContext());
                break;
            case LSC_ELECTRIC:
                carAreaWidget = new VehicleTabWidgetPhevAndBev(getContext(), this);
                break;
            case NON_CD_VEHICLE:
                carAreaWidget = new VehicleTabWidgetNonCD(getContext());
                break;
            default:
                carAreaWidget = new VehicleTabWidgetNoLsc(getContext());
                break;
        }
        // The app bar is expanded so the new header is visible. The container is emptied so only
        // one widget is ever attached to it.
        appBarLayout.setExpanded(true);
        carAreaContainer.removeAllViews();
        carAreaContainer.addView(carAreaWidget);
        setupPagerAdapter(infoSource);
    }

    private void handleCarAreaAction(CarAreaAction carAreaAction) {
        // Only these two actions lead anywhere; any other CarAreaAction is ignored.
        switch (carAreaAction) {
            case VEHICLE_LIST:
                startActivity(VehicleListActivity.getStartIntent(getActivity()));
                // Called right after startActivity so the slide transition goes with this launch
                // of the vehicle list.
                CustomAnimationUtils.slideInFromRight(getActivity());
                break;
            case SHOW_FAKE_CAR_SETTINGS:
                BottomSheetDialogFragment fakeVehicleBottomSheet = new FakeVehicleBottomSheet();
                // The tag names the sheet within the child fragment manager.
                fakeVehicleBottomSheet.show(getChildFragmentManager(), "CarDebugSettings");
                break;
        }
    }

    private void setupOptionsMenu() {
        // Calls setHasOptionsMenu(true) again, as onCreate already did, each time the view is
        // built.
        setHasOptionsMenu(true);
    }

    /**
     * Tab visibility and toolbar scrolling change together. With no tabs, the scroll flags are set
     * to SNAP alone. Without SCROLL_FLAG_SCROLL, the collapsing toolbar does not scroll with the
     * content.
     */
    private void hideTabs() {
        tabLayout.setVisibility(View.GONE);
        enableToolbarScroll();
    }

    /**
     * With tabs visible, the collapsing toolbar scrolls away until only its collapsed part remains
     * pinned above the tabs.
     */
    private void showTabs() {
        tabLayout.setVisibility(View.VISIBLE);
        disableToolbarScroll();
    }

    private void setupPagerAdapter(final CarAreaInfoSource infoSource) {
        FragmentStatePagerAdapter adapter;
        // The highlight colour depends only on whether the source is shown as electric, and is
        // chosen before the adapter branch.
        int tabHighlightColor = infoSource.getShowAsElectric() ? R.color.elecetricVehicleTabHighlightColor
                : R.color.nonElecetricVehicleTabHighlightColor;

        // Tabs are shown first. The two branches with a single page hide them again.
        showTabs();

        // Order of precedence: OBD vehicle, then CD vehicle (empty, tabs hidden), then remote
        // services, then any info type other than NONE, and finally the non-CD adapter (tabs
        // hidden). For example, a source that offers remote services on a CD vehicle still gets
        // the empty adapter.
        if (CarAreaInfoSource.OBD_VEHICLE.equals(infoSource)) {
            adapter = new OBDVehicleTabViewPagerAdapter(getChildFragmentManager(), getContext());
        }
        else if (presenter.isCdVehicle()) {
            adapter = new EmptyCarAreaAdapter(getChildFragmentManager());
            hideTabs();
        }
        else if (infoSource.getShowRemoteServices()) {
            adapter = new RemoteFunctionsViewPagerAdapter(getChildFragmentManager(), getContext(), infoSource, presenter.isRemoteServicesEnabled());
        }
        else if (infoSource.getInfoType() != CarAreaInfoSource.InfoType.NONE) {
            adapter = new VehicleInfoOnlyAdapter(getChildFragmentManager(), getContext(), infoSource);
        }
        else {
            adapter = new NonCDVehicleAdapter(getChildFragmentManager());
            hideTabs();
        }

        viewPager.setAdapter(adapter);
        // Rebuilds the tabs from the new adapter's page titles. It must follow setAdapter, or the
        // tabs would reflect the old adapter.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(),
                tabHighlightColor));
        // Unselected tab text is white and the selected tab uses the same highlight as the
        // indicator.
        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.white),
                ContextCompat.getColor(getContext(), tabHighlightColor));
    }

    private void enableToolbarScroll() {
        final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP);
        collapsingToolbar.setLayoutParams(params);
    }

    private void disableToolbarScroll() {
        final AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
        // Together these flags let the toolbar scroll off with the content and then stay pinned at
        // its collapsed height.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        collapsingToolbar.setLayoutParams(params);
    }
}
