/*
 * Hosts the app's main screens behind a navigation drawer. It swaps one fragment at a time into
 * the content frame, or starts a separate activity. A tap on a drawer item only asks the presenter
 * to open a section through selectSection. The presenter answers on its route streams: getRoutes
 * for ordinary sections and observeSmartAccessState for smart-access ones. The handlers then
 * record selectedSectionId, show the screen and report the section back with setCurrentSection.
 * The stream subscriptions live from onResume to onPause, each onResume reselects the presenter's
 * current section, and selectedSectionId survives recreation through the saved instance state.
 */
package de.torvatec.connected.lib.navigation_drawer.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.active_trip.views.ActiveTripActivity;
import de.torvatec.connected.lib.active_trip.views.ActiveTripBar;
import de.torvatec.connected.lib.active_trip.views.TripConsumer;
import de.torvatec.connected.lib.activity_screen.views.ActivityScreenFragment;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.app_hub.views.AppHubFragment;
import de.torvatec.connected.lib.cararea.view.CarOverviewFragment;
import de.torvatec.connected.lib.clipboard.ClipboardEventListener;
import de.torvatec.connected.lib.common.LoggedInActivity;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.hockeyapp.HockeyAppLifecycle;
import de.torvatec.connected.lib.common.hockeyapp.HockeyAppManager;
import de.torvatec.connected.lib.destinations.views.DestinationsFragment;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.discover.views.DiscoverFragment;
import de.torvatec.connected.lib.find_mate.view.FindMateTagListFragment;
import de.torvatec.connected.lib.journey_management.models.Trip;
import de.torvatec.connected.lib.legal.views.LegalFragment;
import de.torvatec.connected.lib.navigation_drawer.viewmodels.NavigationDrawerPresenter;
import de.torvatec.connected.lib.profile.views.ProfileFragment;
import de.torvatec.connected.lib.routes.NavigationRoute;
import de.torvatec.connected.lib.settings.views.SettingsFragment;
import de.torvatec.connected.lib.smartaccess.routes.HideSmartAccessMenuItemRoute;
import de.torvatec.connected.lib.smartaccess.routes.NavigateToDeviceNotCompatibleRoute;
import de.torvatec.connected.lib.smartaccess.routes.NavigateToMasterActivationScreenRoute;
import de.torvatec.connected.lib.smartaccess.routes.NavigateToOverviewScreenRoute;
import de.torvatec.connected.lib.smartaccess.routes.NavigateToSlaveActivationScreenRoute;
import de.torvatec.connected.lib.smartaccess.routes.NavigateToSmartAccessVehicleDetailsScreenRoute;
import de.torvatec.connected.lib.smartaccess.routes.NavigateToUserSlotDetailsScreenRoute;
import de.torvatec.connected.lib.smartaccess.routes.ShowSmartAccessMenuItemRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessNavigationDrawerErrorOccuredRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessNavigationDrawerRoute;
import de.torvatec.connected.lib.smartaccess.views.DeviceNotCompatibleActivityKt;
import de.torvatec.connected.lib.smartaccess.views.SmartAccessActivationActivityKt;
import de.torvatec.connected.lib.smartaccess.views.SmartAccessDetailsFragment;
import de.torvatec.connected.lib.smartaccess.views.SmartAccessOverviewFragment;
import de.torvatec.connected.lib.vehicle.refresh.VehicleDataRefreshedEmptyEvent;
import de.torvatec.connected.lib.vehicle_mapping.views.VehicleMappingActivity;
import de.torvatec.connected.lib.web_view.views.WebViewActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NavigationDrawerActivity extends LoggedInActivity implements NavigationView.OnNavigationItemSelectedListener, TripConsumer, ActivityScreenFragment.ActivityScreenHost {

   /**
    * Source of the section and route streams, and of the flags that decide which drawer items are
    * visible.
    */
   @Inject NavigationDrawerPresenter presenter;

   /**
    * Holds the four stream subscriptions; it is cleared, not disposed, in onPause, so the same
    * container can take new subscriptions on the next onResume.
    */
   @Inject CompositeDisposable subscriptions;

   /**
    * Registered in onCreate and unregistered in onDestroy; setupHockeyApp also hands it to the
    * crash manager, which requires the injected object to be a HockeyAppManager or the cast there
    * throws.
    */
   @Inject HockeyAppLifecycle lifecycleHelper;
   @Inject ClipboardEventListener sessionStore;
   /**
    * Carries VehicleDataRefreshedEmptyEvent, which subscribeToSecureFlag observes.
    */
   @Inject EventBus<Object> eventRelay;
   /**
    * Used in navigateToRoute to report taps on the discover and connected-drive preactivation
    * sections.
    */
   @Inject EventSender tracker;

   @BindView(R.id.navigation_view) NavigationView navigationView;
   @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
   /**
    * Reports taps back to this activity as a TripConsumer; its visibility follows the presenter's
    * active-journey stream.
    */
   @BindView(R.id.active_trip_bar) ActiveTripBar activeTripBar;

   private DrawerToggle drawerToggle;
   /**
    * Drawer item id of the screen a route handler last showed, or INVALID_SECTION_ID before any;
    * onNavigationItemSelected compares against it so an already shown section is not reloaded.
    */
   private int selectedSectionId = INVALID_SECTION_ID;

   /**
    * Default section, used by createDefaultIntent and as the fallback in onResume when the stored
    * section cannot be reselected.
    */
   private static final int vehicleSectionId = R.id.vehicle_drawer_item;
   private static final Logger userProfileLogger = LoggerFactory.getLogger("userprofile");
   private static final Logger appLogger = LoggerFactory.getLogger("app");

   /**
    * Opens the vehicle section; NEW_TASK combined with CLEAR_TASK discards the existing task so
    * this activity starts as the root of a fresh one.
    */
   public static Intent createDefaultIntent(Context context) {
      Intent intent = createIntent(context, vehicleSectionId);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      return intent;
   }

   /**
    * The extra is read only in restoreSelectedSection and only when there is no saved state; a
    * sectionId of -1 looks the same as a missing extra and is ignored.
    */
   public static Intent createIntent(Context context, int sectionId) {
      Intent intent = new Intent(context, NavigationDrawerActivity.class);
      intent.putExtra("NavigationDrawerSection", sectionId);
      return intent;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      setContentView(R.layout.activity_navigation_drawer);

      // Injection must come before setupHeaderAndMenu and the other steps that read the presenter.
      AppInjector.get().getAppComponent().inject(this);

      // Needs the content view set above; every following step uses the bound views.
      ButterKnife.bind(this);

      lifecycleHelper.register(this);

      setupHeaderAndMenu();

      setupNavigationListener();

      // Runs after injection because it may hand the intent's section to the presenter.
      restoreSelectedSection(savedInstanceState);

      presenter.registerPushNotifications();
   }

   @Override
   protected void onResume() {
      super.onResume();

      // These two items are refreshed on every resume. The items set in setupHeaderAndMenu are set
      // only in onCreate and stay fixed for the activity's lifetime.
      navigationView.getMenu().findItem(R.id.connected_drive_preactivation_item).setVisible(presenter.shouldUseConnectedDrivePreactivation());
      navigationView.getMenu().findItem(R.id.manage_non_cd_vehicle).setVisible(presenter.isBenderActive());

      presenter.onDrawerClosed();

      setupHockeyApp();

      // Subscribed before the selection below, so the route handlers are already attached when the
      // presenter answers selectSection.
      subscribeToStreams();

      // Comes from the presenter rather than from selectedSectionId; the presenter receives the
      // intent's section in restoreSelectedSection and every shown section through
      // setCurrentSection.
      int sectionId = presenter.getCurrentSection();

      Menu menu = navigationView.getMenu();
      MenuItem itemToSelect = menu.findItem(sectionId);

      // Sections without an own fragment fall back to the vehicle section
      if (itemToSelect == null
            || R.id.connected_drive_preactivation_item == sectionId
            || R.id.my_order_drawer_item == sectionId
            || R.id.my_pocket_drawer_item == sectionId) {
         // These sections start a separate activity in navigateToRoute, yet still record their id
         // as the current section, so returning from, for example, the my_pocket_drawer_item web
         // view would start it again. Instead the vehicle item is selected directly, which reloads
         // it even when it is already shown.
         menu.findItem(vehicleSectionId).setChecked(true);
         selectSection(vehicleSectionId);
         return;
      }

      // Takes the normal tap path, so nothing reloads when this id equals selectedSectionId, as
      // after a recreation that restored the same id.
      onNavigationItemSelected(itemToSelect);
   }

   @Override
   protected void onPause() {
      // Stops the handlers, which commit fragment transactions and start activities, while the
      // activity is not in the foreground.
      subscriptions.clear();
      super.onPause();
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Only selectedSectionId is saved; the presenter's section is not stored here.
      outState.putInt(INSTANCE_STATE_NAVIGATION_VALUE, selectedSectionId);
   }

   @Override
   public void onBackPressed() {
      Fragment f = getSupportFragmentManager().findFragmentById(R.id.navigation_drawer_content_frame_layout);

      // Order matters. An open drawer is closed first. With no fragment, or on the car overview,
      // back leaves as usual. Any other section returns to the first menu item instead of leaving,
      // because showFragment never adds to the back stack.
      if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
         drawerLayout.closeDrawer(GravityCompat.START);
      } else if (f == null) {
         super.onBackPressed();
      } else if (f instanceof CarOverviewFragment) {
         super.onBackPressed();
      } else {
         // The section is requested from the presenter, and the check mark is set right away.
         selectSection(navigationView.getMenu().getItem(0).getItemId());
         navigationView.getMenu().getItem(0).setChecked(true);
      }
   }

   @Override
   public boolean onNavigationItemSelected(@NonNull MenuItem item) {
      final int itemId = item.getItemId();
      // A repeated tap on the shown section only closes the drawer below.
      if (selectedSectionId == itemId) {
         // The fragment that we are trying to select is already selected
         // so do nothing to prevent reloading
      } else {
         // drawerToggle exists only after a screen has called setupDrawer. Until then the section
         // is requested at once; afterwards the request is handed to the toggle's runWhenClosed,
         // and the drawer is closed at the end.
         if (drawerToggle != null) {
            final Runnable command = new Runnable() {
               @Override
               public void run() {
                  selectSection(itemId);
               }
            };
            drawerToggle.runWhenClosed(command);
         } else {
            selectSection(itemId);
         }
         // The item is checked immediately, even when the section request is deferred.
         item.setChecked(true);
      }

      drawerLayout.closeDrawer(GravityCompat.START);
      // Returning true tells NavigationView to display the item as selected.
      return true;
   }

   @Override
   protected void onDestroy() {
      lifecycleHelper.unregister();
      super.onDestroy();
   }

   @Override
   public void accept2(@NonNull final Trip trip) {
      // Reached through the trip bar's go-to-current-trip listener; ignored when the build
      // resource disables the active trip display.
      if (!getResources().getBoolean(R.bool.SHOULD_DISPLAY_ACTIVE_TRIP)) {
         return;
      }
      startActivity(ActiveTripActivity.createIntent(this, trip));
   }

   @Override
   public void goToDestinations() {
      // Bypasses onNavigationItemSelected, so it neither skips an already selected section nor
      // waits for the drawer to close.
      selectSection(R.id.destinations_drawer_item);
      navigationView.getMenu().findItem(R.id.destinations_drawer_item).setChecked(true);
   }

   /**
    * Public so a hosted screen can hand over its toolbar; once drawerToggle exists, drawer taps
    * defer their section request through it.
    */
   public void setupDrawer(Toolbar toolbar) {
      setSupportActionBar(toolbar);

      drawerToggle = new DrawerToggle(this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
      drawerLayout.addDrawerListener(drawerToggle);
      // Aligns the toggle's indicator with the drawer's current open or closed state.
      drawerToggle.syncState();

      // The drawer opens automatically unless the presenter's consumeFlag returns true.
      if (!presenter.consumeFlag()) {
         drawerLayout.openDrawer(GravityCompat.START);
      }
   }

   private void setSmartAccessItemVisible(boolean visible) {
      MenuItem item = navigationView.getMenu().findItem(R.id.smart_access_drawer_item);
      // The menu may lack this item, in which case show and hide routes have no effect.
      if (item == null) {
         return;
      }

      item.setVisible(visible);
   }

   private void setupNavigationListener() {
      navigationView.setNavigationItemSelectedListener(this);
      activeTripBar.setGoToCurrentTripScreenListener(this);
   }

   private void restoreSelectedSection(Bundle savedInstanceState) {
      // Saved state wins over the intent, so after recreation the intent extra is not forwarded to
      // the presenter again. Without saved state, selectedSectionId stays INVALID_SECTION_ID, so
      // the first selection in onResume is never skipped.
      if (savedInstanceState != null) {
         selectedSectionId = savedInstanceState.getInt(INSTANCE_STATE_NAVIGATION_VALUE, INVALID_SECTION_ID);
      } else if (getIntent() == null) {
         return;
      } else {
         // -1 marks a missing extra and equals INVALID_SECTION_ID.
         int navigationValue = getIntent().getIntExtra("NavigationDrawerSection", -1);
         if (navigationValue != -1) {
            presenter.setCurrentSection(navigationValue);
         }
      }
   }

   private void setupHeaderAndMenu() {
      // The salutation view lives in the drawer's first header view, so it is looked up there
      // instead of being bound.
      final TextView userNameTextView = (TextView) ButterKnife.findById(navigationView.getHeaderView(0), R.id.user_salutation_text_view);
      userNameTextView.setText((getString(R.string.car_area_hello_user, presenter.getUserFirstName())));

      userProfileLogger.debug("userName has been sat in NavigationDrawerActivity. userName == " + presenter.getUserFirstName());

      if (presenter.hasVehicle()) {
         // When the user has a vehicle, the app hub entry is retitled with the compatible-apps
         // text.
         navigationView.getMenu().findItem(R.id.app_hub_drawer_item).setTitle(getString(R.string.app_hub_compatible_apps));
      }
      // Hidden items remain in the menu, so findItem in onResume still finds one if the
      // presenter's current section points at it.
      navigationView.getMenu().findItem(R.id.find_mate_drawer_item).setVisible(presenter.isFindMateAvailable());
      navigationView.getMenu().findItem(R.id.app_hub_drawer_item).setVisible(presenter.isAppHubAvailable());
      navigationView.getMenu().findItem(R.id.discover_drawer_item).setVisible(presenter.isDrawerEnabled());
      navigationView.getMenu().findItem(R.id.my_pocket_drawer_item).setVisible(presenter.shouldShowMyPocket());
      navigationView.getMenu().findItem(R.id.my_order_drawer_item).setVisible(presenter.shouldShowMyOrder());
   }

   private void subscribeToStreams() {
      // All four disposables share one container, so the single clear in onPause ends them
      // together.
      subscriptions.addAll(subscribeActiveTripBarVisibility2(), subscribeNextRoute(), subscribeActiveTripBarVisibility(), subscribeToSecureFlag());
   }

   private Disposable subscribeToSecureFlag() {
      // The event bus yields an RxJava 1 observable, which is converted here to RxJava 2 so these
      // consumers can subscribe.
      return RxJavaInterop.toV2Observable(eventRelay.observeEvents(VehicleDataRefreshedEmptyEvent.class)).subscribe(
            new Consumer<VehicleDataRefreshedEmptyEvent>() {
               @Override
               public void accept(VehicleDataRefreshedEmptyEvent event) throws Exception {
                  handleEmptyEvent(event);
               }

               public void handleEmptyEvent(VehicleDataRefreshedEmptyEvent event) {
                  // An empty vehicle refresh reloads the vehicle screen only while that screen is
                  // the shown section; otherwise the event is dropped.
                  if (vehicleSectionId != selectedSectionId) {
                     return;
                  }
                  selectSection(vehicleSectionId);
               }
            },
            new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                  handleError(throwable);
               }

               public void handleError(Throwable err) {
                  // An error terminates this subscription, so no further events arrive until the
                  // next onResume subscribes again.
                  appLogger.error("Unable to handle vehicle data empty event", err);
               }
            }
      );
   }

   private Disposable subscribeActiveTripBarVisibility() {
      // Feeds each smart-access route from the presenter into handleSmartAccessRoute.
      return presenter.observeSmartAccessState().subscribe(
            new Consumer<SmartAccessNavigationDrawerRoute>() {
               @Override
               public void accept(SmartAccessNavigationDrawerRoute smartAccessNavigationDrawerRoute) throws Exception {
                  handleRoute(smartAccessNavigationDrawerRoute);
               }

               public void handleRoute(SmartAccessNavigationDrawerRoute nextRoute) throws Exception {
                  handleSmartAccessRoute(nextRoute);
               }
            },
            new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                  handleError(throwable);
               }

               public void handleError(Throwable throwable) throws Exception {
                  appLogger.error("Next SmartAccess route emitted an error.", throwable);
               }
            }
      );
   }

   private void handleSmartAccessRoute(SmartAccessNavigationDrawerRoute route) {
      // Show and hide only toggle the menu item. The three navigate routes check the smart access
      // item and show a fragment. The activation and compatibility routes start another activity
      // and leave selectedSectionId unchanged.
      if (route instanceof ShowSmartAccessMenuItemRoute) {
         setSmartAccessItemVisible(true);
      } else if (route instanceof HideSmartAccessMenuItemRoute) {
         setSmartAccessItemVisible(false);
      } else if (route instanceof NavigateToOverviewScreenRoute) {
         selectedSectionId = R.id.smart_access_drawer_item;
         navigationView.getMenu().findItem(selectedSectionId).setChecked(true);
         showFragment(SmartAccessOverviewFragment.newInstance());
      } else if (route instanceof NavigateToUserSlotDetailsScreenRoute) {
         selectedSectionId = R.id.smart_access_drawer_item;
         navigationView.getMenu().findItem(selectedSectionId).setChecked(true);
         NavigateToUserSlotDetailsScreenRoute userSlotRoute = (NavigateToUserSlotDetailsScreenRoute) route;
         String userSlotId = userSlotRoute.getUserSlotId();
         showFragment(SmartAccessDetailsFragment.newSlaveInstance(userSlotId));
      } else if (route instanceof NavigateToSmartAccessVehicleDetailsScreenRoute) {
         selectedSectionId = R.id.smart_access_drawer_item;
         navigationView.getMenu().findItem(selectedSectionId).setChecked(true);
         NavigateToSmartAccessVehicleDetailsScreenRoute vehicleRoute = (NavigateToSmartAccessVehicleDetailsScreenRoute) route;
         String vin = vehicleRoute.getVin();
         showFragment(SmartAccessDetailsFragment.newMasterInstance(vin));
      } else if (route instanceof NavigateToDeviceNotCompatibleRoute) {
         startActivity(DeviceNotCompatibleActivityKt.createDeviceNotCompatibleIntent(this));
      } else if (route instanceof NavigateToMasterActivationScreenRoute) {
         NavigateToMasterActivationScreenRoute masterRoute = (NavigateToMasterActivationScreenRoute) route;
         String vin = masterRoute.getVin();
         startActivity(SmartAccessActivationActivityKt.newMasterIntent(this, vin));
      } else if (route instanceof NavigateToSlaveActivationScreenRoute) {
         NavigateToSlaveActivationScreenRoute slaveRoute = (NavigateToSlaveActivationScreenRoute) route;
         String userSlotId = slaveRoute.getUserSlotId();
         startActivity(SmartAccessActivationActivityKt.newSlaveIntent(this, userSlotId));
      } else if (route instanceof SmartAccessNavigationDrawerErrorOccuredRoute) {
         SmartAccessNavigationDrawerErrorOccuredRoute error = (SmartAccessNavigationDrawerErrorOccuredRoute) route;
         // Smart-access errors arrive as a route value rather than as a stream error, and are only
         // logged at debug level.
         appLogger.debug("Error occured in SmartAccessNextRoute", error.getError());
      }
      // Runs for every route, so even show or hide re-reports the current selectedSectionId, which
      // is still INVALID_SECTION_ID if no screen has been shown yet.
      presenter.setCurrentSection(selectedSectionId);
   }

   private Disposable subscribeNextRoute() {
      // Applies each route the presenter emits through navigateToRoute.
      return presenter.getRoutes().subscribe(
            new Consumer<NavigationRoute>() {
               @Override
               public void accept(NavigationRoute navigationRoute) throws Exception {
                  handleRoute(navigationRoute);
               }

               public void handleRoute(NavigationRoute nextRoute) throws Exception {
                  navigateToRoute(nextRoute);
               }
            },
            new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                  handleError(throwable);
               }

               public void handleError(Throwable throwable) throws Exception {
                  appLogger.error("unexpected error from nextRoute stream", throwable);
               }
            }
      );
   }

   private Disposable subscribeActiveTripBarVisibility2() {
      // Maps the presenter's active-journey flag onto the trip bar.
      return presenter.observeActiveJourney().subscribe(
            new Consumer<Boolean>() {
               @Override
               public void accept(Boolean visible) throws Exception {
                  handleVisibility(visible);
               }

               public void handleVisibility(Boolean visible) throws Exception {
                  // The bar is visible only when a journey is active and the build resource allows
                  // it; both other cases hide it.
                  if (!visible) {
                     activeTripBar.setVisibility(View.GONE);
                  } else if (getResources().getBoolean(R.bool.SHOULD_DISPLAY_ACTIVE_TRIP)) {
                     activeTripBar.setVisibility(View.VISIBLE);
                  } else {
                     activeTripBar.setVisibility(View.GONE);
                  }
               }
            },
            new Consumer<Throwable>() {
               @Override
               public void accept(Throwable throwable) throws Exception {
                  handleError(throwable);
               }

               public void handleError(Throwable throwable) throws Exception {
                  appLogger.error("unexpected error from shouldDisplayActiveTripBar stream", throwable);
               }
            }
      );
   }

   private void navigateToRoute(NavigationRoute route) {
      // Each fragment route records its drawer id, then shows a new fragment instance that
      // replaces whatever was in the content frame.
      switch (route) {
         case VEHICLE_SCREEN_ROUTE:
            selectedSectionId = R.id.vehicle_drawer_item;
            showFragment(CarOverviewFragment.newInstance());
            break;
         case ACTIVITY_SCREEN_ROUTE:
            selectedSectionId = R.id.next_trips_drawer_item;
            showFragment(ActivityScreenFragment.newInstance());
            break;
         case DESTINATIONS_SCREEN_ROUTE:
            selectedSectionId = R.id.destinations_drawer_item;
            showFragment(DestinationsFragment.newInstance());
            break;
         case FIND_MATE_SCREEN_ROUTE:
            selectedSectionId = R.id.find_mate_drawer_item;
            showFragment(FindMateTagListFragment.newInstance());
            break;
         case PROFILE_SCREEN_ROUTE:
            selectedSectionId = R.id.profile_drawer_item;
            showFragment(ProfileFragment.newInstance());
            break;
         case APP_HUB_SCREEN_ROUTE:
            selectedSectionId = R.id.app_hub_drawer_item;
            showFragment(AppHubFragment.newInstance());
            break;
         case SETTINGS_SCREEN_ROUTE:
            selectedSectionId = R.id.settings_drawer_item;
            showFragment(SettingsFragment.newInstance());
            break;
         case MAP_VEHICLE_SCREEN_ROUTE:
            // Starts an activity without touching selectedSectionId, so the previous section is
            // reported again below.
            startActivity(VehicleMappingActivity.createIntent(this));
            break;
         case DISCOVER_SCREEN_ROUTE:
            selectedSectionId = R.id.discover_drawer_item;
            tracker.sendEvent(AnalyticsEvent.SERVICE_TAB_TAPPED);
            showFragment(DiscoverFragment.newInstance());
            break;
         case CONNECTED_DRIVE_PREACTIVATION_SCREEN:
            // Web view sections record their id even though the content frame does not change;
            // onResume later maps these ids back to the vehicle section.
            selectedSectionId = R.id.connected_drive_preactivation_item;
            tracker.sendEvent(AnalyticsEvent.CDPREACTIVE_TAPPED);
            // The URL is the gateway base string resource with the page path resource appended to
            // it.
            startActivity(WebViewActivity.createIntent(this, getString(R.string.GATEWAY_API_BASE_URL) + getString(R.string.CONNECTED_DRIVE_PRE_ACTIVATION_INDEX_HTML), getString(R.string.connected_drive_preactivation)));
            break;
         case MY_POCKET_SCREEN_ROUTE:
            selectedSectionId = R.id.my_pocket_drawer_item;
            startActivity(WebViewActivity.createIntent(this, getString(R.string.GATEWAY_API_BASE_URL) + getString(R.string.MY_POCKET_URL), getString(R.string.my_pocket)));
            break;
         case MY_ORDER_SCREEN_ROUTE:
            selectedSectionId = R.id.my_order_drawer_item;
            startActivity(WebViewActivity.createIntent(this, getString(R.string.GATEWAY_API_BASE_URL) + getString(R.string.MY_ORDER_URL), getString(R.string.my_order)));
            break;
         case LEGAL_SCREEN_ROUTE:
            selectedSectionId = R.id.legal_drawer_item;
            showFragment(LegalFragment.createFragment());
            break;
         // These cases change nothing and report the previous section again.
         case MANAGE_NON_CD_VEHICLE_SCREEN_ROUTE:
         default:
            break;
      }
      // Keeps the presenter's current section, which onResume reads back, in step with the route
      // just handled.
      presenter.setCurrentSection(selectedSectionId);
   }

   /**
    * Only informs the presenter, and ids not listed are ignored. The actual screen change arrives
    * later through getRoutes or observeSmartAccessState.
    */
   private void selectSection(final int sectionId) {
      // Example: a tap on destinations_drawer_item calls openDestinations here. If the presenter
      // then emits DESTINATIONS_SCREEN_ROUTE, navigateToRoute sets selectedSectionId to that item
      // and shows DestinationsFragment.
      if (R.id.vehicle_drawer_item == sectionId) {
         presenter.openVehicleScreen();
      } else if (R.id.next_trips_drawer_item == sectionId) {
         presenter.openActivityScreen();
      } else if (R.id.destinations_drawer_item == sectionId) {
         presenter.openDestinations();
      } else if (R.id.profile_drawer_item == sectionId) {
         presenter.openProfile();
      } else if (R.id.app_hub_drawer_item == sectionId) {
         presenter.openAppHub();
      } else if (R.id.discover_drawer_item == sectionId) {
         presenter.openDiscover();
      } else if (R.id.manage_non_cd_vehicle == sectionId) {
         presenter.openManageNonCdVehicle();
      } else if (R.id.my_pocket_drawer_item == sectionId) {
         presenter.openMyPocket();
      } else if (R.id.my_order_drawer_item == sectionId) {
         presenter.openMyOrder();
      } else if (R.id.settings_drawer_item == sectionId) {
         presenter.openSettings();
      } else if (R.id.find_mate_drawer_item == sectionId) {
         presenter.openFindMate();
      } else if (R.id.smart_access_drawer_item == sectionId) {
         // Smart access has no open call; a refresh is requested instead, and the screen arrives
         // through observeSmartAccessState.
         presenter.refreshSmartAccess();
      } else if (R.id.connected_drive_preactivation_item == sectionId) {
         presenter.openConnectedDrivePreactivation();
      } else if (R.id.legal_drawer_item == sectionId) {
         presenter.openLegal();
      }
   }

   private void setupHockeyApp() {
      // Runs on every resume; skipped entirely when the build resource turns crash reporting off.
      if (!getResources().getBoolean(R.bool.HOCKEY_APP_ENABLED)) return;
      net.hockeyapp.android.CrashManager.register(this, (HockeyAppManager) lifecycleHelper);
   }

   private void showFragment(Fragment fragment) {
      // replace without addToBackStack keeps exactly one fragment in the frame with no history,
      // which onBackPressed relies on.
      getSupportFragmentManager().beginTransaction().replace(R.id.navigation_drawer_content_frame_layout, fragment).commit();
   }

   /**
    * Bundle key for selectedSectionId across recreation.
    */
   static final String INSTANCE_STATE_NAVIGATION_VALUE = "lastSectionId";
   /**
    * Marks that no section has been shown yet.
    */
   static final int INVALID_SECTION_ID = -1;
}
