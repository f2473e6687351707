/*
 * Shows a screen asking the user to confirm the email of a newly created account, using the
 * address passed in the launching Intent, and forwards each button press and the back key to an
 * AccountConfirmationActions view model. On resume it subscribes to two view-model streams:
 * loading states drive a LoadingDialog (spinner, success message, error or a jump to the login
 * screen), and routes drive navigation. On pause both subscriptions are cleared, so the consumers
 * run only while the screen is resumed. Small nested classes hold a reference to the activity and
 * reach its private members through static access helpers, and WhenMappings turns enum values into
 * the case numbers their switches use.
 */
package de.torvatec.connected.lib.account_creation.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_creation.view_models.AccountConfirmationActions;
import de.torvatec.connected.lib.common.BaseActivity;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.loading.RefreshCallback;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.login.views.LoginActivity;
import de.torvatec.connected.lib.routes.Route;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccountConfirmationActivity
  extends BaseActivity
  implements RefreshCallback
{
  /**
   * Coverage probe flags for this class, filled lazily by $jacocoInit; each branch and step sets
   * its own slot.
   */
  private static transient boolean[] $jacocoData = null;
  /**
   * Public and never assigned in this class, so it must be set from outside before use; the inject
   * call in onCreate runs before any read here. Every read goes through a check that throws if it
   * is still null.
   */
  public AccountConfirmationActions viewModel;
  /**
   * Holds the two view-model subscriptions and, like viewModel, is not assigned in this class.
   * onPause clears it rather than disposing it, so the same container can take new subscriptions
   * on the next onResume.
   */
  public CompositeDisposable disposables;
  private final Logger logger;
  /**
   * Email address read from the launching Intent in onCreate; it is shown in the confirmation text
   * and sent with each resend request.
   */
  private String emailAccount;
  /**
   * Created once in onCreate with the loading text; show, showConfirmationMessage, showError and
   * onPause are all called on this one instance.
   */
  private LoadingDialog loadingDialog;
  /**
   * Lazily created map from view id to the looked-up View, used only by _$_findCachedViewById.
   */
  private HashMap _$_findViewCache;
  
  public AccountConfirmationActivity()
  {
    boolean[] probes = $jacocoInit();
    probes[66] = true;
    probes[67] = true;
    // The logger is named "app" rather than after the class; the nested consumers reach it through
    // access$getLogger$p.
    logger = LoggerFactory.getLogger("app");
    probes[68] = true;
  }
  
  /**
   * Public so the nested click listeners can reach viewModel. If the field is null, Intrinsics.throwUninitializedPropertyAccessException runs
   * with the field name, and null is returned if that call comes back.
   */
  public final AccountConfirmationActions getViewModel()
  {
    boolean[] probes = $jacocoInit();
    AccountConfirmationActions actions = viewModel;
    if (actions != null) {
      probes[0] = true;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      probes[1] = true;
    }
    probes[2] = true;
    return actions;
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    boolean[] probes = $jacocoInit();
    // Order matters: injection comes before anything reads viewModel, the layout is set before
    // setupViews looks up views, and emailAccount is set before setupViews formats the
    // confirmation text.
    super.onCreate(savedInstanceState);
    probes[8] = true;
    // Builds the account-creation component and injects this activity; onDestroy releases the same
    // component.
    AppInjector.get().createAccountCreationComponent().inject(this);
    probes[9] = true;
    setContentView(R.layout.activity_account_confirmation);
    probes[10] = true;
    // Reads the address that AccountConfirmationActivityKt.createIntent stores under the same key.
    // If the extra is absent, the null check below throws IllegalStateException and the activity
    // fails to start.
    String extraEmail = getIntent().getStringExtra(AccountConfirmationActivityKt.getExtraKey());
    Intrinsics.checkExpressionValueIsNotNull(extraEmail, "intent.getStringExtra(EXTRA_EMAIL_ACCOUNT)");
    emailAccount = extraEmail;
    probes[11] = true;
    LoadingDialog dialog = LoadingDialog.newInstance(getString(R.string.loading));
    Intrinsics.checkExpressionValueIsNotNull(dialog, "LoadingDialogFragment.ne…String(R.string.loading))");
    loadingDialog = dialog;
    probes[12] = true;
    setupViews();
    probes[13] = true;
  }
  
  @Override
  protected void onResume()
  {
    boolean[] probes = $jacocoInit();
    super.onResume();
    probes[14] = true;
    // Each resume creates fresh subscriptions, and onPause clears them, so the consumers below run
    // only while the activity is resumed.
    subscribeToViewModel();
    probes[15] = true;
  }
  
  @Override
  protected void onPause()
  {
    boolean[] probes = $jacocoInit();
    CompositeDisposable compositeDisposable = disposables;
    if (compositeDisposable != null) {
      probes[16] = true;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("disposables");
      probes[17] = true;
    }
    // clear() disposes both subscriptions but leaves the container usable; dispose() would make
    // the later add calls in subscribeToViewModel dispose new subscriptions at once.
    compositeDisposable.clear();
    probes[18] = true;
    LoadingDialog dialog = loadingDialog;
    if (dialog != null) {
      probes[19] = true;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
      probes[20] = true;
    }
    // Lets the dialog react to the pause before the activity's own onPause runs.
    dialog.onPause();
    probes[21] = true;
    super.onPause();
    probes[22] = true;
  }
  
  @Override
  protected void onDestroy()
  {
    boolean[] probes = $jacocoInit();
    // Releases the component created in onCreate before the framework tears the activity down.
    AppInjector.get().releaseAccountCreationComponent();
    probes[23] = true;
    super.onDestroy();
    probes[24] = true;
  }
  
  /**
   * Subscribes to the resend-email loading states and to the routes, each with its own error
   * consumer. Errors are only logged at debug level, and as with any Rx onError, that stream ends
   * until the next onResume subscribes again.
   */
  private final void subscribeToViewModel()
  {
    boolean[] probes = $jacocoInit();
    CompositeDisposable compositeDisposable = disposables;
    if (compositeDisposable != null) {
      probes[25] = true;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("disposables");
      probes[26] = true;
    }
    AccountConfirmationActions actions = viewModel;
    if (actions != null) {
      probes[27] = true;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      probes[28] = true;
    }
    // Each LoadingState from this stream is mapped by LoadingStateConsumer to one dialog or
    // navigation action.
    Observable<LoadingState> loadingStates = actions.observeResendEmailStatus();
    probes[29] = true;
    Consumer<LoadingState> loadingStateConsumer = new LoadingStateConsumer(this);
    probes[30] = true;
    Consumer<Throwable> loadingErrorConsumer = new LoadingErrorConsumer(this);
    probes[31] = true;
    Disposable loadingSubscription = loadingStates.subscribe(loadingStateConsumer, loadingErrorConsumer);
    probes[32] = true;
    compositeDisposable.add(loadingSubscription);
    probes[33] = true;
    CompositeDisposable routeDisposables = disposables;
    if (routeDisposables != null) {
      probes[34] = true;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("disposables");
      probes[35] = true;
    }
    AccountConfirmationActions routeActions = viewModel;
    if (routeActions != null) {
      probes[36] = true;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      probes[37] = true;
    }
    // Only Route.LOGIN from this stream leads anywhere; RouteConsumer logs every other value.
    Observable<Route> nextRoutes = routeActions.observeState();
    probes[38] = true;
    Consumer<Route> routeConsumer = new RouteConsumer(this);
    probes[39] = true;
    Consumer<Throwable> routeErrorConsumer = new RouteErrorConsumer(this);
    probes[40] = true;
    Disposable routeSubscription = nextRoutes.subscribe(routeConsumer, routeErrorConsumer);
    probes[41] = true;
    routeDisposables.add(routeSubscription);
    probes[42] = true;
  }
  
  /**
   * Fills the toolbar title and the confirmation text, then wires the three buttons; it must run
   * after setContentView and after emailAccount is set.
   */
  private final void setupViews()
  {
    boolean[] probes = $jacocoInit();
    TextView titleView = (TextView)_$_findCachedViewById(R.id.toolbar_title);
    Intrinsics.checkExpressionValueIsNotNull(titleView, "toolbar_title");
    titleView.setText((CharSequence)getString(R.string.account_confirm_success));
    probes[43] = true;
    TextView emailConfirmationView = (TextView)_$_findCachedViewById(R.id.email_confirmation_text_view);
    Intrinsics.checkExpressionValueIsNotNull(emailConfirmationView, "email_confirmation_text_view");
    int confirmationText = R.string.account_confirm_email_confirmation;
    Object[] formatArgs = new Object[1];
    String email = emailAccount;
    if (email != null) {
      probes[44] = true;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("emailAccount");
      probes[45] = true;
    }
    formatArgs[0] = email;
    emailConfirmationView.setText((CharSequence)getString(confirmationText, formatArgs));
    // The listeners below: go back to login calls onCancelClicked, resend passes the stored email
    // to onResendEmailClicked, and the close image button calls onBackClicked like the back key.
    probes[46] = true;
    ((Button)_$_findCachedViewById(R.id.go_back_to_login_button)).setOnClickListener((View.OnClickListener)new GoBackToLoginClickListener(this));
    probes[47] = true;
    ((Button)_$_findCachedViewById(R.id.resend_email_button)).setOnClickListener((View.OnClickListener)new ResendEmailClickListener(this));
    probes[48] = true;
    ((ImageButton)_$_findCachedViewById(R.id.close_screen_image_button)).setOnClickListener((View.OnClickListener)new CloseScreenClickListener(this));
    probes[49] = true;
  }
  
  /**
   * Does not call super, so the back key never finishes the activity by itself; the view model
   * decides what happens, through the same call the close button makes.
   */
  @Override
  public void onBackPressed()
  {
    boolean[] probes = $jacocoInit();
    AccountConfirmationActions actions = viewModel;
    if (actions != null) {
      probes[50] = true;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      probes[51] = true;
    }
    actions.onBackClicked();
    probes[52] = true;
  }
  
  /**
   * RefreshCallback completion runs the view model's login-button action; nothing on this screen
   * is reloaded here.
   */
  @Override
  public void onRefreshComplete()
  {
    boolean[] probes = $jacocoInit();
    AccountConfirmationActions actions = viewModel;
    if (actions != null) {
      probes[53] = true;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      probes[54] = true;
    }
    actions.onLoginButtonClicked();
    probes[55] = true;
  }
  
  /**
   * Starts the login screen on top of this one without finishing this activity. It is reached from
   * LOADING_COMPLETED and from Route.LOGIN.
   */
  private final void navigateToLogin()
  {
    boolean[] probes = $jacocoInit();
    startActivity(LoginActivity.createIntent((Context)this));
    probes[56] = true;
  }
  
  /**
   * Shows the dialog under the tag "EmailConfirmation" in the support fragment manager; called for
   * INIT_LOADING.
   */
  private final void showLoadingDialog()
  {
    boolean[] probes = $jacocoInit();
    LoadingDialog dialog = loadingDialog;
    if (dialog != null) {
      probes[57] = true;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
      probes[58] = true;
    }
    dialog.show(getSupportFragmentManager(), "EmailConfirmation");
    probes[59] = true;
  }
  
  /**
   * Switches the dialog to a success message; called for
   * LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE.
   */
  private final void showAccountCreated()
  {
    boolean[] probes = $jacocoInit();
    LoadingDialog dialog = loadingDialog;
    if (dialog != null) {
      probes[60] = true;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
      probes[61] = true;
    }
    dialog.showConfirmationMessage(getString(R.string.account_creation_successful));
    probes[62] = true;
  }
  
  /**
   * Shows the generic retry message, both for the two error states and for a null state.
   */
  private final void showError()
  {
    boolean[] probes = $jacocoInit();
    LoadingDialog dialog = loadingDialog;
    if (dialog != null) {
      probes[63] = true;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
      probes[64] = true;
    }
    dialog.showError(getString(R.string.something_went_wrong_please_try_again));
    probes[65] = true;
  }
  
  // Looks up a view by id once and caches it for later calls.
  public View _$_findCachedViewById(int id)
  {
    boolean[] probes = $jacocoInit();
    // The map is created on the first lookup rather than in the constructor.
    if (this._$_findViewCache != null) {
      probes[78] = true;
    } else {
      this._$_findViewCache = new HashMap<>();
      probes[79] = true;
    }
    View view = (View)this._$_findViewCache.get(id);
    // A null result from findViewById is stored too, but get returns null either way, so a missing
    // id is looked up again on each call.
    if (view != null) {
      probes[80] = true;
    } else {
      view = findViewById(id);
      this._$_findViewCache.put(id, view);
      probes[81] = true;
    }
    probes[82] = true;
    return view;
  }
  
  /**
   * These static accessors let the nested listener and consumer classes reach private members.
   * This one applies the same uninitialized check as a direct read of emailAccount.
   */
  public static final String access$getEmailAccount$p(AccountConfirmationActivity activity)
  {
    boolean[] probes = $jacocoInit();
    String email = activity.emailAccount;
    if (email != null) {
      probes[74] = true;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("emailAccount");
      probes[75] = true;
    }
    probes[76] = true;
    return email;
  }
  
  public static final Logger access$getLogger$p(AccountConfirmationActivity activity)
  {
    boolean[] probes = $jacocoInit();
    Logger activityLogger = activity.logger;
    probes[73] = true;
    return activityLogger;
  }
  
  /**
   * This and the three helpers below only forward to the private UI methods, for use by
   * LoadingStateConsumer and RouteConsumer.
   */
  public static final void access$showLoadingDialog$p(AccountConfirmationActivity activity)
  {
    boolean[] probes = $jacocoInit();
    activity.showLoadingDialog();
    probes[69] = true;
  }
  
  public static final void access$showAccountCreated$p(AccountConfirmationActivity activity)
  {
    boolean[] probes = $jacocoInit();
    activity.showAccountCreated();
    probes[70] = true;
  }
  
  public static final void access$showError$p(AccountConfirmationActivity activity)
  {
    boolean[] probes = $jacocoInit();
    activity.showError();
    probes[71] = true;
  }
  
  public static final void access$navigateToLogin$p(AccountConfirmationActivity activity)
  {
    boolean[] probes = $jacocoInit();
    activity.navigateToLogin();
    probes[72] = true;
  }
  
  // Coverage probes of this class, created on first use.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes != null) {
      return probes;
    }
    $jacocoData = probes = Offline.getProbes(-3086285185316076076L, "de/torvatec/connected/lib/account_creation/views/AccountConfirmationActivity", 86);
    return probes;
  }
  
  /**
   * Maps each LoadingState to one action on the activity. It holds the activity strongly, so the
   * subscription keeps the activity reachable until onPause clears it.
   */
  static final class LoadingStateConsumer
    implements Consumer<LoadingState>
  {
    private static transient boolean[] $jacocoData = null;
    private final AccountConfirmationActivity activity;
    
    LoadingStateConsumer(AccountConfirmationActivity activity)
    {
      boolean[] probes = $jacocoInit();
      this.activity = activity;
      probes[8] = true;
    }
    
    @Override
    public void accept(LoadingState state)
    {
      boolean[] probes = $jacocoInit();
      handleLoadingState(state);
      probes[0] = true;
    }
    
    public final void handleLoadingState(LoadingState state)
    {
      boolean[] probes = $jacocoInit();
      // A null state is treated as an error rather than ignored.
      if (state == null)
      {
        AccountConfirmationActivity.access$showError$p(this.activity);
        probes[6] = true;
      }
      else
      {
        // Looks up the case in WhenMappings.$EnumSwitchMapping$0 by ordinal: INIT_LOADING gives 1
        // and shows the dialog, and LOADING_COMPLETED gives 5 and opens login. Any constant not in
        // that table gives 0, hits default and does nothing.
        switch (WhenMappings.$EnumSwitchMapping$0[state.ordinal()])
        {
        case 1: 
          AccountConfirmationActivity.access$showLoadingDialog$p(this.activity);
          probes[2] = true;
          break;
        case 2: 
          AccountConfirmationActivity.access$showAccountCreated$p(this.activity);
          probes[3] = true;
          break;
        // Both error states get the same fixed retry message.
        case 3: 
        case 4: 
          AccountConfirmationActivity.access$showError$p(this.activity);
          probes[4] = true;
          break;
        case 5: 
          AccountConfirmationActivity.access$navigateToLogin$p(this.activity);
          probes[5] = true;
          break;
        default: 
          probes[1] = true;
          break;
        }
      }
      probes[7] = true;
    }
    
    private static boolean[] $jacocoInit()
    {
      boolean[] probes = $jacocoData;
      if (probes != null) {
        return probes;
      }
      $jacocoData = probes = Offline.getProbes(5738151053436238407L, "de/torvatec/connected/lib/account_creation/views/AccountConfirmationActivity$subscribeToViewModel$1", 9);
      return probes;
    }
  }
  
  /**
   * Only logs, so the user sees no error when the loading-state stream fails, and that stream
   * stays ended until the next resume.
   */
  static final class LoadingErrorConsumer
    implements Consumer<Throwable>
  {
    private static transient boolean[] $jacocoData = null;
    private final AccountConfirmationActivity activity;
    
    LoadingErrorConsumer(AccountConfirmationActivity activity)
    {
      boolean[] probes = $jacocoInit();
      this.activity = activity;
      probes[2] = true;
    }
    
    @Override
    public void accept(Throwable error)
    {
      boolean[] probes = $jacocoInit();
      handleLoadingError(error);
      probes[0] = true;
    }
    
    public final void handleLoadingError(Throwable error)
    {
      boolean[] probes = $jacocoInit();
      AccountConfirmationActivity.access$getLogger$p(this.activity).debug("Error with loading state:", error);
      probes[1] = true;
    }
    
    private static boolean[] $jacocoInit()
    {
      boolean[] probes = $jacocoData;
      if (probes != null) {
        return probes;
      }
      $jacocoData = probes = Offline.getProbes(-7259865282725871927L, "de/torvatec/connected/lib/account_creation/views/AccountConfirmationActivity$subscribeToViewModel$2", 3);
      return probes;
    }
  }
  
  /**
   * Turns routes into navigation; the only supported route is LOGIN.
   */
  static final class RouteConsumer
    implements Consumer<Route>
  {
    private static transient boolean[] $jacocoData = null;
    private final AccountConfirmationActivity activity;
    
    RouteConsumer(AccountConfirmationActivity activity)
    {
      boolean[] probes = $jacocoInit();
      this.activity = activity;
      probes[6] = true;
    }
    
    @Override
    public void accept(Route route)
    {
      boolean[] probes = $jacocoInit();
      handleRoute(route);
      probes[0] = true;
    }
    
    public final void handleRoute(Route route)
    {
      boolean[] probes = $jacocoInit();
      // A null route is logged like an unsupported one.
      if (route == null)
      {
        probes[1] = true;
        AccountConfirmationActivity.access$getLogger$p(this.activity).debug("Attempt to handle unsupported route");
        probes[4] = true;
      }
      else
      {
        // Only Route.LOGIN has entry 1 in $EnumSwitchMapping$1; every other route maps to 0 and
        // falls into default.
        switch (WhenMappings.$EnumSwitchMapping$1[route.ordinal()])
        {
        case 1: 
          AccountConfirmationActivity.access$navigateToLogin$p(this.activity);
          probes[3] = true;
          break;
        default: 
          probes[2] = true;
          AccountConfirmationActivity.access$getLogger$p(this.activity).debug("Attempt to handle unsupported route");
          probes[4] = true;
          break;
        }
      }
      probes[5] = true;
    }
    
    private static boolean[] $jacocoInit()
    {
      boolean[] probes = $jacocoData;
      if (probes != null) {
        return probes;
      }
      $jacocoData = probes = Offline.getProbes(-2019410327504633108L, "de/torvatec/connected/lib/account_creation/views/AccountConfirmationActivity$subscribeToViewModel$3", 7);
      return probes;
    }
  }
  
  /**
   * Logs route-stream errors at debug level, after which no route is handled until
   * subscribeToViewModel runs again.
   */
  static final class RouteErrorConsumer
    implements Consumer<Throwable>
  {
    private static transient boolean[] $jacocoData = null;
    private final AccountConfirmationActivity activity;
    
    RouteErrorConsumer(AccountConfirmationActivity activity)
    {
      boolean[] probes = $jacocoInit();
      this.activity = activity;
      probes[2] = true;
    }
    
    @Override
    public void accept(Throwable error)
    {
      boolean[] probes = $jacocoInit();
      handleRouteError(error);
      probes[0] = true;
    }
    
    public final void handleRouteError(Throwable error)
    {
      boolean[] probes = $jacocoInit();
      AccountConfirmationActivity.access$getLogger$p(this.activity).debug("Error with next route:", error);
      probes[1] = true;
    }
    
    private static boolean[] $jacocoInit()
    {
      boolean[] probes = $jacocoData;
      if (probes != null) {
        return probes;
      }
      $jacocoData = probes = Offline.getProbes(6627398516499513721L, "de/torvatec/connected/lib/account_creation/views/AccountConfirmationActivity$subscribeToViewModel$4", 3);
      return probes;
    }
  }
  
  /**
   * The go-back-to-login button calls onCancelClicked; getViewModel throws if the view model is
   * unset.
   */
  static final class GoBackToLoginClickListener
    implements View.OnClickListener
  {
    private static transient boolean[] $jacocoData = null;
    private final AccountConfirmationActivity activity;
    
    GoBackToLoginClickListener(AccountConfirmationActivity activity)
    {
      boolean[] probes = $jacocoInit();
      this.activity = activity;
      probes[1] = true;
    }
    
    @Override
    public final void onClick(View view)
    {
      boolean[] probes = $jacocoInit();
      this.activity.getViewModel().onCancelClicked();
      probes[0] = true;
    }
    
    private static boolean[] $jacocoInit()
    {
      boolean[] probes = $jacocoData;
      if (probes != null) {
        return probes;
      }
      $jacocoData = probes = Offline.getProbes(-8320174458634924162L, "de/torvatec/connected/lib/account_creation/views/AccountConfirmationActivity$setupViews$1", 2);
      return probes;
    }
  }
  
  /**
   * Passes the email read in onCreate, through the static accessor, to onResendEmailClicked on
   * every click.
   */
  static final class ResendEmailClickListener
    implements View.OnClickListener
  {
    private static transient boolean[] $jacocoData = null;
    private final AccountConfirmationActivity activity;
    
    ResendEmailClickListener(AccountConfirmationActivity activity)
    {
      boolean[] probes = $jacocoInit();
      this.activity = activity;
      probes[1] = true;
    }
    
    @Override
    public final void onClick(View view)
    {
      boolean[] probes = $jacocoInit();
      this.activity.getViewModel().onResendEmailClicked(AccountConfirmationActivity.access$getEmailAccount$p(this.activity));
      probes[0] = true;
    }
    
    private static boolean[] $jacocoInit()
    {
      boolean[] probes = $jacocoData;
      if (probes != null) {
        return probes;
      }
      $jacocoData = probes = Offline.getProbes(6911574986285509042L, "de/torvatec/connected/lib/account_creation/views/AccountConfirmationActivity$setupViews$2", 2);
      return probes;
    }
  }
  
  /**
   * The close button behaves like the back key: both call onBackClicked.
   */
  static final class CloseScreenClickListener
    implements View.OnClickListener
  {
    private static transient boolean[] $jacocoData = null;
    private final AccountConfirmationActivity activity;
    
    CloseScreenClickListener(AccountConfirmationActivity activity)
    {
      boolean[] probes = $jacocoInit();
      this.activity = activity;
      probes[1] = true;
    }
    
    @Override
    public final void onClick(View view)
    {
      boolean[] probes = $jacocoInit();
      this.activity.getViewModel().onBackClicked();
      probes[0] = true;
    }
    
    private static boolean[] $jacocoInit()
    {
      boolean[] probes = $jacocoData;
      if (probes != null) {
        return probes;
      }
      $jacocoData = probes = Offline.getProbes(-3445750150399046611L, "de/torvatec/connected/lib/account_creation/views/AccountConfirmationActivity$setupViews$3", 2);
      return probes;
    }
  }
}
