/*
 * Screen where the user types a VIN code and asks for it to be verified; the fragment only
 * forwards input and clicks to an injected EnterVinContract presenter and renders what its streams
 * emit. Injection runs in onAttach. View bindings (verify button enabled state, clicks, code-input
 * listeners) are set up in onViewCreated, and their subscriptions are cleared in onDestroyView.
 * The loading-dialog and navigation subscriptions are made in each onResume and cut in onPause.
 * Loading states drive a LoadingDialog and the keyboard mode, navigation results go to the host
 * listener, and the presenter is disposed on detach.
 */
package de.torvatec.connected.lib.vehicle_mapping.views;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.common.utils.KeyboardUtils;
import de.torvatec.connected.lib.common.widgets.code_input.CodeInputView;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.routes.AppScreen;
import de.torvatec.connected.lib.vehicle_mapping.view_models.EnterVinContract;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscription;
import rx.Observable;
import rx.functions.Action1;
import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class EnterVinFragment
  extends VehicleMappingFragment
{
  private static transient boolean[] $jacocoData;
  /**
   * Shared logger used by the error actions of both the loading and the navigation subscriptions.
   */
  private static final Logger logger;
  /**
   * Package-private so EnterVinFragmentMembersInjector can assign it; it stays null until onAttach
   * runs injection.
   */
  EnterVinContract presenter;
  /**
   * Holds only the view-bound subscriptions (button enabled state and clicks); it is cleared in
   * onDestroyView, not in onPause.
   */
  CompositeSubscription eventBus;
  private CodeInputView codeInputView;
  private Button verifyButton;
  private LoadingDialog loadingDialog;
  /**
   * Replaced on every onResume and unsubscribed in onPause, so loading states are observed only
   * while the fragment is resumed.
   */
  private Subscription loadingSubscription;
  private Subscription vehicleSubscription;
  
  public EnterVinFragment()
  {
    super();
    boolean[] probes = $jacocoInit();
    probes[0] = true;
  }
  
  public static EnterVinFragment newInstance()
  {
    boolean[] probes = $jacocoInit();
    EnterVinFragment fragment = new EnterVinFragment();
    probes[1] = true;
    return fragment;
  }
  
  @Override
  public void onAttach(Context context)
  {
    boolean[] probes = $jacocoInit();
    super.onAttach(context);
    probes[2] = true;
    // Injection has to happen here, before onViewCreated and onResume, because both dereference
    // presenter and eventBus.
    AppInjector.get().getVehicleMappingComponent().inject(this);
    probes[3] = true;
    // Keeps the soft keyboard visible while the code is typed; the mode is switched to
    // adjust-resize once loading completes.
    KeyboardUtils.setSoftInputMode2(getActivity(), WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    probes[4] = true;
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    boolean[] probes = $jacocoInit();
    // Inflated without attaching to container, because the fragment manager adds the returned view
    // itself.
    View view = inflater.inflate(R.layout.fragment_enter_vin, container, false);
    probes[5] = true;
    bindViews(view);
    probes[6] = true;
    return view;
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    boolean[] probes = $jacocoInit();
    super.onViewCreated(view, savedInstanceState);
    probes[7] = true;
    // Uses the views found by bindViews in onCreateView, so it cannot run any earlier.
    bindVerifyButton();
    probes[8] = true;
    bindCodeInputListeners();
    probes[9] = true;
  }
  
  @Override
  public void onResume()
  {
    boolean[] probes = $jacocoInit();
    super.onResume();
    probes[10] = true;
    // Both subscriptions are made anew on each resume and torn down again in onPause.
    subscribeLoadingDialog();
    probes[11] = true;
    subscribeVehicleMapping();
    probes[12] = true;
  }
  
  @Override
  public void onPause()
  {
    boolean[] probes = $jacocoInit();
    // Skips unsubscribing when no subscription was made yet or the existing one has already ended.
    if (this.vehicleSubscription == null)
    {
      probes[13] = true;
    }
    else if (this.vehicleSubscription.isUnsubscribed())
    {
      probes[14] = true;
    }
    else
    {
      probes[15] = true;
      this.vehicleSubscription.unsubscribe();
      probes[16] = true;
    }
    if (this.loadingSubscription == null)
    {
      probes[17] = true;
    }
    else if (this.loadingSubscription.isUnsubscribed())
    {
      probes[18] = true;
    }
    else
    {
      probes[19] = true;
      this.loadingSubscription.unsubscribe();
      probes[20] = true;
    }
    // Runs after the loading-state subscription is cut, so no further state change reaches the
    // dialog once it is paused.
    this.loadingDialog.onPause();
    probes[21] = true;
    super.onPause();
    probes[22] = true;
  }
  
  @Override
  public void onDestroyView()
  {
    boolean[] probes = $jacocoInit();
    // clear() unsubscribes the button bindings but keeps the composite usable, so a re-created
    // view can add new bindings to it.
    this.eventBus.clear();
    probes[23] = true;
    super.onDestroyView();
    probes[24] = true;
  }
  
  @Override
  public void onDetach()
  {
    boolean[] probes = $jacocoInit();
    // The presenter is tied to the attachment, not to the view, so it outlives view re-creation
    // and is disposed only here.
    this.presenter.dispose();
    probes[25] = true;
    super.onDetach();
    probes[26] = true;
  }
  
  private void bindViews(View view)
  {
    boolean[] probes = $jacocoInit();
    this.codeInputView = ((CodeInputView)view.findViewById(R.id.last_seven_of_vin_number_view));
    probes[27] = true;
    this.verifyButton = ((Button)view.findViewById(R.id.verify_vin_button));
    probes[28] = true;
    // The dialog is created for each view with the verifying text, but it is shown only when the
    // presenter emits INIT_LOADING.
    this.loadingDialog = LoadingDialog.newInstance(getString(R.string.enter_vin_verifying_loading));
    probes[29] = true;
  }
  
  private void bindVerifyButton()
  {
    boolean[] probes = $jacocoInit();
    // The button's enabled flag follows the presenter's isVerifyEnabled stream.
    this.eventBus.add(this.presenter.isVerifyEnabled().subscribe(RxView.enabled(this.verifyButton)));
    probes[30] = true;
    CompositeSubscription subscriptions = this.eventBus;
    Observable<Void> clicks = RxView.clicks(this.verifyButton);
    probes[31] = true;
    // The raw Observer cast lets the Void click stream feed getVerifyClicks directly, so each
    // click arrives there as a null item.
    Subscription clickSubscription = clicks.subscribe((Observer) this.presenter.getVerifyClicks());
    probes[32] = true;
    subscriptions.add(clickSubscription);
    probes[33] = true;
  }
  
  private void subscribeLoadingDialog()
  {
    boolean[] probes = $jacocoInit();
    Observable<LoadingState> loadingStates = this.presenter.getLoadingState();
    // Maps each loading state to a dialog action; states without a case below fall to default and
    // are ignored.
    Action1 loadingStateAction = new Action1()
    {
      private static transient boolean[] $jacocoData;
      
      {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
      }
      
      @Override
      public void call(Object state)
      {
        boolean[] probes = $jacocoInit();
        handleLoadingState((LoadingState) state);
        probes[8] = true;
      }
      
      public void handleLoadingState(LoadingState state)
      {
        boolean[] probes = $jacocoInit();
        switch (state)
        {
        default: 
          probes[1] = true;
          break;
        case INIT_LOADING: 
          // Shown with the tag "EnterVin" through the activity's support fragment manager, so
          // getActivity() must be non-null when this state arrives.
          EnterVinFragment.this.loadingDialog.show(EnterVinFragment.this.getActivity().getSupportFragmentManager(), "EnterVin");
          probes[2] = true;
          break;
        case LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE: 
          EnterVinFragment.this.loadingDialog.showConfirmationMessage("");
          probes[3] = true;
          break;
        case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE: 
          // The error dialog receives the VIN from the presenter as its argument.
          EnterVinFragment.this.loadingDialog.showError(EnterVinFragment.this.presenter.getVin());
          probes[4] = true;
          break;
        case LOADING_COMPLETED: 
          // Completion both closes the dialog and switches the keyboard from always-visible to
          // adjust-resize.
          EnterVinFragment.this.loadingDialog.dismiss();
          probes[5] = true;
          KeyboardUtils.setSoftInputMode2(EnterVinFragment.this.getActivity(), WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
          probes[6] = true;
        }
        probes[7] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] probes = $jacocoData;
        if (probes == null)
        {
          probes = Offline.getProbes(-645833257096415484L, "de/torvatec/connected/lib/vehicle_mapping/views/EnterVinFragment$1", 9);
          $jacocoData = probes;
        }
        return probes;
      }
    };
    // Errors from the loading-state stream are only logged. The subscription ends after an error
    // and is made again on the next onResume.
    Action1 loadingErrorAction = new Action1()
    {
      private static transient boolean[] $jacocoData;
      
      {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
      }
      
      @Override
      public void call(Object error)
      {
        boolean[] probes = $jacocoInit();
        onError((Throwable) error);
        probes[2] = true;
      }
      
      public void onError(Throwable error)
      {
        boolean[] probes = $jacocoInit();
        logger.error("Unable to display loading dialog", error);
        probes[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] probes = $jacocoData;
        if (probes == null)
        {
          probes = Offline.getProbes(-859713779979805973L, "de/torvatec/connected/lib/vehicle_mapping/views/EnterVinFragment$2", 3);
          $jacocoData = probes;
        }
        return probes;
      }
    };
    probes[34] = true;
    this.loadingSubscription = loadingStates.subscribe(loadingStateAction, loadingErrorAction);
    probes[35] = true;
  }
  
  private void subscribeVehicleMapping()
  {
    boolean[] probes = $jacocoInit();
    // Each AppScreen emitted by the presenter is passed to the host listener as the next
    // vehicle-mapping screen.
    Action1 navigationAction = new Action1()
    {
      private static transient boolean[] $jacocoData;
      
      {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
      }
      
      @Override
      public void call(Object screen)
      {
        boolean[] probes = $jacocoInit();
        navigate((AppScreen) screen);
        probes[2] = true;
      }
      
      public void navigate(AppScreen screen)
      {
        boolean[] probes = $jacocoInit();
        EnterVinFragment.this.getListener().onNextVehicleMapping(screen);
        probes[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] probes = $jacocoData;
        if (probes == null)
        {
          probes = Offline.getProbes(1691297172577967153L, "de/torvatec/connected/lib/vehicle_mapping/views/EnterVinFragment$3", 3);
          $jacocoData = probes;
        }
        return probes;
      }
    };
    // Navigation errors are only logged; nothing is shown on screen.
    Action1 navigationErrorAction = new Action1()
    {
      private static transient boolean[] $jacocoData;
      
      {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
      }
      
      @Override
      public void call(Object error)
      {
        boolean[] probes = $jacocoInit();
        onError((Throwable) error);
        probes[2] = true;
      }
      
      public void onError(Throwable error)
      {
        boolean[] probes = $jacocoInit();
        logger.error("Unable to get next vehicle mapping fragment", error);
        probes[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] probes = $jacocoData;
        if (probes == null)
        {
          probes = Offline.getProbes(1243896423444630286L, "de/torvatec/connected/lib/vehicle_mapping/views/EnterVinFragment$4", 3);
          $jacocoData = probes;
        }
        return probes;
      }
    };
    this.vehicleSubscription = this.presenter.getNavigation().subscribe(navigationAction, navigationErrorAction);
    probes[36] = true;
  }
  
  private void bindCodeInputListeners()
  {
    boolean[] probes = $jacocoInit();
    // Every code reported by the input view is pushed into the presenter's VIN input stream.
    this.codeInputView.setOnCodeInputChangeListener(new CodeInputView.OnCodeInputChangeListener()
    {
      private static transient boolean[] $jacocoData;
      
      {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
      }
      
      @Override
      public void onCodeEntered(String code)
      {
        boolean[] probes = $jacocoInit();
        EnterVinFragment.this.presenter.getVinInput().onNext(code);
        probes[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] probes = $jacocoData;
        if (probes == null)
        {
          probes = Offline.getProbes(4657232176926916454L, "de/torvatec/connected/lib/vehicle_mapping/views/EnterVinFragment$5", 2);
          $jacocoData = probes;
        }
        return probes;
      }
    });
    probes[37] = true;
    this.codeInputView.setOnEditorActionListener(new TextView.OnEditorActionListener()
    {
      private static transient boolean[] $jacocoData;
      
      {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
      }
      
      // The enter key or the IME "done" action submits the code when verifying is enabled.
      @Override
      public boolean onEditorAction(TextView view, int actionId, KeyEvent event)
      {
        boolean[] probes = $jacocoInit();
        // The event is null when the call comes from an IME action rather than a key press, so
        // only a real key event can set this flag.
        boolean enterPressed = false;
        if (event == null)
        {
          probes[1] = true;
        }
        else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
        {
          probes[2] = true;
          enterPressed = true;
        }
        else
        {
          probes[3] = true;
        }
        if (!enterPressed)
        {
          // For example, a Next action with no key event returns here without submitting.
          if (actionId != EditorInfo.IME_ACTION_DONE)
          {
            probes[4] = true;
            probes[9] = true;
            return false;
          }
          probes[5] = true;
        }
        // Reads the current enabled value, so a keyboard submit follows the same rule as the
        // button.
        if (!EnterVinFragment.this.presenter.isVerifyEnabled().getValue().booleanValue())
        {
          probes[6] = true;
        }
        else
        {
          probes[7] = true;
          // Emits null into verifyClicks, which is the same item a button click sends.
          EnterVinFragment.this.presenter.getVerifyClicks().onNext(null);
          probes[8] = true;
        }
        probes[9] = true;
        // Returns false on every path, so the event is never consumed and default editor handling
        // still runs.
        return false;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] probes = $jacocoData;
        if (probes == null)
        {
          probes = Offline.getProbes(3267495362144939621L, "de/torvatec/connected/lib/vehicle_mapping/views/EnterVinFragment$6", 10);
          $jacocoData = probes;
        }
        return probes;
      }
    });
    probes[38] = true;
  }
  
  // Lazily fetches the coverage probe array of this class.
  private static boolean[] $jacocoInit()
  {
    boolean[] probes = $jacocoData;
    if (probes == null)
    {
      probes = Offline.getProbes(-2986961476844812093L, "de/torvatec/connected/lib/vehicle_mapping/views/EnterVinFragment", 42);
      $jacocoData = probes;
    }
    return probes;
  }
  
  static
  {
    boolean[] probes = $jacocoInit();
    // The logger is named "app" rather than after this class.
    logger = LoggerFactory.getLogger("app");
    probes[41] = true;
  }
}
