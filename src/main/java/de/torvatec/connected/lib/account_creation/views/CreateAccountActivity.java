/*
 * Runs the sign-up screen, where a user enters username, password and its confirmation, first and
 * last name and a title, and submits them through an injected AccountConfirmationView view model.
 * Each field's text and focus changes stream into the view model, and the view model's streams
 * drive the button's enabled state, the hint views, the country flag, dialogs and navigation.
 * onCreate must inject before anything else, because the layout choice already queries the view
 * model, and it binds views before any subscription touches them. Loading states are observed only
 * between onResume and onPause, while every other subscription lives in one CompositeDisposable
 * until onDestroy. A migration intent can prefill username and password once.
 */
package de.torvatec.connected.lib.account_creation.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_activation.views.ActivateAccountActivity;
import de.torvatec.connected.lib.account_creation.view_models.AccountConfirmationView;
import de.torvatec.connected.lib.account_creation.view_models.AccountCreationEvent;
import de.torvatec.connected.lib.common.BaseActivity;
import de.torvatec.connected.lib.common.rx_bindings.widgets.RxTextView;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.common.alert.AlertDialogInformation;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.widgets.edit_text.ValidationStatus;
import de.torvatec.connected.lib.common.widgets.edit_text.VerifiableAndClearableEditText;
import de.torvatec.connected.lib.common.widgets.edit_text.VerifiableSpinnerEditText;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.common.widgets.loading.RefreshCallback;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.login.model.CountryCode;
import de.torvatec.connected.lib.reset_password_cn.views.ResetPasswordCNActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Also serves as the RefreshCallback whose onRefreshComplete moves on to the confirmation screen.
 */
public class CreateAccountActivity extends BaseActivity implements RefreshCallback {

  private static final Logger LOG = LoggerFactory.getLogger("app");
  /**
   * Defaults to CN until getCountryCodeRelay() emits. It is only used as the preselected entry of the
   * country code picker.
   */
  private CountryCode countryCode = CountryCode.COUNTRY_CODE_CN;

  /**
   * Set by the inject call in onCreate. Every stream, getter and click handler on this screen goes
   * through it.
   */
  AccountConfirmationView viewModel;

  /**
   * Holds every subscription made from onCreate and is disposed in onDestroy. The loading
   * subscription is kept apart because it only lives from resume to pause.
   */
  CompositeDisposable disposables;

  /**
   * Takes focus after a title is picked, which pulls focus off the spinner.
   */
  private LinearLayout formContainer;
  private VerifiableAndClearableEditText usernameEditText;
  private VerifiableAndClearableEditText passwordEditText;
  private VerifiableAndClearableEditText confirmPasswordEditText;
  /**
   * Shown or hidden by observePasswordFocusState, and passwordMismatchView below by
   * observeConfirmPasswordFocusState.
   */
  private View passwordRequirementsView;
  private View passwordMismatchView;
  private VerifiableAndClearableEditText firstNameEditText;
  private VerifiableAndClearableEditText lastNameEditText;
  private VerifiableSpinnerEditText titleSpinnerEditText;
  private Button createAccountButton;
  private LoadingDialog loadingDialog;
  /**
   * Assigned only when showAccountRegisteredInterstitial runs. handleNavigationEvent dismisses it
   * on LOGIN, RESET_PASSWORD and CANCEL.
   */
  private AlertDialog registeredDialog;

  /**
   * Mirror the latest username and password text from the text streams, whether typed or
   * prefilled, and are handed to the activation screen on ACTIVATE_ACCOUNT.
   */
  private String migrationUsername;
  private String migrationPassword;

  /**
   * Starts as an already-disposed handle, so the dispose call in onPause does nothing if no
   * loading subscription was made.
   */
  private Disposable loadingSubscription = Disposables.disposed();

  /**
   * Carries no extras, so autoFillFromIntent reads the auto-fill flag as false and leaves the
   * fields empty.
   */
  public static Intent createIntent(Context context) {
    return new Intent(context, CreateAccountActivity.class);
  }

  /**
   * The three keys are read back by autoFillFromIntent. The boolean flag is what triggers the
   * prefill, and the username and password fill the username, password and confirm fields.
   */
  public static Intent createMigrationIntent(Context context, String username, String password) {
    final Intent intent = new Intent(context, CreateAccountActivity.class);
    intent.putExtra("extraMiniAccountMigrationUsername", username);
    intent.putExtra("extraMiniAccountMigrationPassword", password);
    intent.putExtra("extraMiniAccountMigrationAutoFillFields", true);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to come first, because configureContentView already calls the view model.
    AppInjector.get().createAccountCreationComponent().inject(this);

    configureContentView();
    // Views are bound before subscribeToInputs and the listeners, since both dereference the bound
    // fields.
    bindViews();
    subscribeToInputs();
    subscribeToDialogs();
    setupValidationListeners();
    // init runs only after the views are bound and every stream above is subscribed.
    viewModel.init();

    setupCountryCodePicker();

  }

  @Override protected void onResume() {
    super.onResume();

    // Called on every resume, before the loading states are subscribed again.
    viewModel.restoreCountryCode();
    // A fresh subscription on each resume pairs with the dispose in onPause.
    subscribeToLoadingStates();

    // Runs on every resume, but fills the fields only on the first: it clears the migration flag,
    // so the user's edits stay when the activity returns.
    autoFillFromIntent();
  }

  @Override protected void onPause() {
    // The subscription is dropped before the dialog's own onPause, so no later state reaches a
    // paused dialog.
    loadingSubscription.dispose();
    loadingDialog.onPause();
    super.onPause();
  }

  @Override protected void onDestroy() {
    // Subscriptions go first so no stream callback touches the views while the view model is
    // deinitialised and the component released.
    disposables.dispose();
    viewModel.deinit();
    AppInjector.get().releaseAccountCreationComponent();
    super.onDestroy();
  }

  @Override public void onRefreshComplete() {
    loadingDialog.dismiss();
    // The username is read from the field at this moment, not from migrationUsername.
    final Intent intent = AccountConfirmationActivityKt.createIntent(this, usernameEditText.getText().toString());
    startActivity(intent);
  }

  @Override public void onBackPressed() {
    // The view model hears about the cancel before the default back handling closes the screen.
    viewModel.sendCancelledEvent();
    super.onBackPressed();
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // The toolbar home arrow is handled like back, so it also sends the cancelled event, and
        // the item still goes on to super.
        onBackPressed();
        break;
    }

    return super.onOptionsItemSelected(item);
  }

  private void configureContentView() {
    // Both layouts must contain every ID that bindViews looks up. A missing one leaves a null
    // field that fails at the first subscription or listener.
    if (viewModel.shouldCreateAccountUsingPhoneNumber()) {
      setContentView(R.layout.activity_create_account_cn);
    } else {
      setContentView(R.layout.activity_create_account);
    }
  }

  private void bindViews() {
    formContainer = (LinearLayout) findViewById(R.id.create_account_form_container_linear_layout);
    usernameEditText = (VerifiableAndClearableEditText) findViewById(R.id.username_edit_text);
    passwordEditText = (VerifiableAndClearableEditText) findViewById(R.id.password_edit_text);
    confirmPasswordEditText = (VerifiableAndClearableEditText) findViewById(R.id.confirm_password_edit_text);
    passwordRequirementsView = findViewById(R.id.password_requirements);
    passwordMismatchView = findViewById(R.id.partial_passwords_do_not_match);
    firstNameEditText = (VerifiableAndClearableEditText) findViewById(R.id.first_name_edit_text);
    lastNameEditText = (VerifiableAndClearableEditText) findViewById(R.id.last_name_edit_text);
    titleSpinnerEditText = (VerifiableSpinnerEditText) findViewById(R.id.title_spinner_edit_text);
    createAccountButton = (Button) findViewById(R.id.create_account_button);
    // Created here, but only shown when INIT_LOADING arrives.
    loadingDialog = LoadingDialog.newInstance(getString(R.string.loading));
  }

  /**
   * Each text field becomes an RxJava 1 observable of its text, converted to RxJava 2 so it can
   * join the CompositeDisposable. Every subscription logs its errors instead of rethrowing them.
   */
  private void subscribeToInputs() {

    // distinctUntilChanged skips an emission equal to the previous one, so a setText with
    // unchanged text does not call the setter again.
    disposables.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxTextView.textChanges(usernameEditText)
        .distinctUntilChanged())
        .subscribe(new Consumer<String>() {
                     @Override public void accept(String text) throws Exception {
                       // Kept in step with the field so the activation screen later gets whatever
                       // is currently typed.
                       migrationUsername = text;
                       viewModel.setEmail(text);
                     }
                   }, new Consumer<Throwable>() {
                     @Override public void accept(Throwable throwable) {
                       LOG.error("Unable to get username from edit text", throwable);
                     }
                   }
        ));

    disposables.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxTextView.textChanges(passwordEditText)
        .distinctUntilChanged())
        .subscribe(new Consumer<String>() {
                     @Override public void accept(String text) throws Exception {
                       migrationPassword = text;
                       viewModel.setPassword(text);
                     }
                   }, new Consumer<Throwable>() {
                     @Override public void accept(Throwable throwable) {
                       LOG.error("Unable to get password fro edit text", throwable);
                     }
                   }
        ));

    disposables.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxTextView.textChanges(confirmPasswordEditText)
        .distinctUntilChanged())
        .subscribe(new Consumer<String>() {
                     @Override public void accept(String text) throws Exception {
                       viewModel.setConfirmPassword(text);
                     }
                   }, new Consumer<Throwable>() {
                     @Override public void accept(Throwable throwable) {
                       LOG.error("Unable to get password confirmation from edit text", throwable);
                     }
                   }
        ));

    disposables.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxTextView.textChanges(firstNameEditText)
        .distinctUntilChanged())
        .subscribe(new Consumer<String>() {
                     @Override public void accept(String text) throws Exception {
                       viewModel.setFirstName(text);
                     }
                   }, new Consumer<Throwable>() {
                     @Override public void accept(Throwable throwable) {
                       LOG.error("Unable to get first name from edit text", throwable);
                     }
                   }
        ));

    disposables.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxTextView.textChanges(lastNameEditText)
        .distinctUntilChanged())
        .subscribe(new Consumer<String>() {
                     @Override public void accept(String text) throws Exception {
                       viewModel.setLastName(text);
                     }
                   }, new Consumer<Throwable>() {
                     @Override public void accept(Throwable throwable) {
                       LOG.error("Unable to get last name from edit text", throwable);
                     }
                   }
        ));

    disposables.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxTextView.textChanges(titleSpinnerEditText)
        .distinctUntilChanged())
        .subscribe(new Consumer<String>() {
                     @Override public void accept(String text) throws Exception {
                       viewModel.setTitle(text);
                     }
                   }, new Consumer<Throwable>() {
                     @Override public void accept(Throwable throwable) {
                       LOG.error("Unable to get honorific title from edit text", throwable);
                     }
                   }
        ));

    // Focus gains and losses go to the view model, which decides hint visibility through the
    // focus-state streams subscribed further down.
    disposables.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxView.focusChanges(usernameEditText))
        .subscribe(new Consumer<Boolean>() {
                     @Override public void accept(Boolean focused) throws Exception {
                       viewModel.setEmailFocused(focused.booleanValue());
                     }
                   }, new Consumer<Throwable>() {
                     @Override public void accept(Throwable throwable) {
                       LOG.error("Unable to get username edit text focus change", throwable);
                     }
                   }
        ));

    disposables.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxView.focusChanges(passwordEditText))
        .subscribe(new Consumer<Boolean>() {
                     @Override public void accept(Boolean focused) throws Exception {
                       viewModel.setPasswordFocused(focused.booleanValue());
                     }
                   }, new Consumer<Throwable>() {
                     @Override public void accept(Throwable throwable) {
                       LOG.error("Unable to get password edit text focus change", throwable);
                     }
                   }
        ));

    disposables.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV2Observable(RxView.focusChanges(confirmPasswordEditText))
        .subscribe(new Consumer<Boolean>() {
                     @Override public void accept(Boolean focused) throws Exception {
                       viewModel.setConfirmPasswordFocused(focused.booleanValue());
                     }
                   }, new Consumer<Throwable>() {
                     @Override public void accept(Throwable throwable) {
                       LOG.error("Unable to get confirm password edit text focus change", throwable);
                     }
                   }
        ));

    // The create button is enabled only while the view model reports every field valid. This is
    // the only place that changes its enabled state.
    disposables.add(viewModel.observeAllFieldsValid()
        .subscribe(new Consumer<Boolean>() {
          @Override public void accept(Boolean enabled) throws Exception {
            createAccountButton.setEnabled(enabled);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            LOG.error("Unable to set create account button enable state", throwable);
          }
        }));

    disposables.add(viewModel.observePasswordFocusState()
        .subscribe(new Consumer<Boolean>() {
          @Override public void accept(Boolean visible) throws Exception {
            // true shows the requirements hint, false removes it from layout with GONE rather than
            // hiding it.
            if (visible) {
              passwordRequirementsView.setVisibility(View.VISIBLE);
            } else {
              passwordRequirementsView.setVisibility(View.GONE);
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            LOG.error("Unable to set password requirements view visibility", throwable);
          }
        }));

    disposables.add(viewModel.observeConfirmPasswordFocusState()
        .subscribe(new Consumer<Boolean>() {
          @Override public void accept(Boolean visible) throws Exception {
            // Same rule for the passwords-do-not-match hint, driven by the confirm field's focus
            // state.
            if (visible) {
              passwordMismatchView.setVisibility(View.VISIBLE);
            } else {
              passwordMismatchView.setVisibility(View.GONE);
            }
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) throws Exception {
            LOG.error("Unable to set passwords do not match view visibility", throwable);
          }
        }));

    // Navigation events, including those caused by the registered-dialog buttons, are routed to
    // handleNavigationEvent.
    disposables.add(viewModel.observeEvents()
        .subscribe(new Consumer<AccountCreationEvent>() {
          @Override public void accept(AccountCreationEvent accountCreationEvent) {
            handleNavigationEvent(accountCreationEvent);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) {
            LOG.error("Unable to get read contacts permission", throwable);
          }
        }));

    disposables.add(viewModel.getCountryFlagRelay()
        .subscribe(new Consumer<Integer>() {
          @Override public void accept(Integer integer) {
            // The integer is a drawable resource ID used as the username field's leading drawable.
            // setupCountryCodePicker measures this drawable to detect taps on it.
            usernameEditText.setCompoundDrawablesWithIntrinsicBounds(getDrawable(integer.intValue()), null, null, null);
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) {
            LOG.error("Unable to get country code picture", throwable);
          }
        }));

    disposables.add(viewModel.getCountryCodeRelay()
        .subscribe(new Consumer<CountryCode>() {
          @Override public void accept(CountryCode countryCode) {
            // Only cached, so the picker dialog can preselect the current code.
            CreateAccountActivity.this.countryCode = countryCode;
          }
        }, new Consumer<Throwable>() {
          @Override public void accept(Throwable throwable) {
            LOG.error("Unable to get country code", throwable);
          }
        }));
  }

  /**
   * Each field's validation callback pulls its status from the matching view model getter, so the
   * displayed state always reflects the view model.
   */
  private void setupValidationListeners() {
    createAccountButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The click is only forwarded. Whether it can happen at all is governed by
        // observeAllFieldsValid.
        viewModel.onCreateAccountClick();
      }
    });

    usernameEditText.setOnValidationStatusChangeListener(new VerifiableAndClearableEditText.OnValidationStatusChangeListener() {
      @Override public void onValidationStatusChanged() {
        usernameEditText.setStatus(viewModel.getEmailField());
      }
    });
    passwordEditText.setOnValidationStatusChangeListener(new VerifiableAndClearableEditText.OnValidationStatusChangeListener() {
      @Override public void onValidationStatusChanged() {
        passwordEditText.setStatus(viewModel.getPasswordField());
      }
    });
    confirmPasswordEditText.setOnValidationStatusChangeListener(new VerifiableAndClearableEditText.OnValidationStatusChangeListener() {
      @Override public void onValidationStatusChanged() {
        confirmPasswordEditText.setStatus(viewModel.getConfirmPasswordField());
      }
    });
    firstNameEditText.setOnValidationStatusChangeListener(new VerifiableAndClearableEditText.OnValidationStatusChangeListener() {
      @Override public void onValidationStatusChanged() {
        firstNameEditText.setStatus(viewModel.getFirstNameField());
      }
    });
    lastNameEditText.setOnValidationStatusChangeListener(new VerifiableAndClearableEditText.OnValidationStatusChangeListener() {
      @Override public void onValidationStatusChanged() {
        lastNameEditText.setStatus(viewModel.getLastNameField());
      }
    });
    titleSpinnerEditText.setOnItemSelectedListener(new VerifiableSpinnerEditText.OnItemSelectedListener() {
      @Override public void onItemSelected(String value) {
        // A title selection refreshes the spinner's status and then moves focus to the form
        // container.
        titleSpinnerEditText.setStatus(viewModel.getTitleField());
        formContainer.requestFocus();
      }
    });

    // "Next" on the last name field opens the title picker
    lastNameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
          // Example: with IME_ACTION_NEXT the picker opens. Other actions, such as done, are
          // ignored here.
          titleSpinnerEditText.performClick();
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs.
        return false;
      }
    });

  }

  /**
   * Turns each LoadingState into one call on loadingDialog. Any state not listed in the switch
   * leaves the dialog unchanged.
   */
  private void subscribeToLoadingStates() {
    final Observable<LoadingState> loadingStates = viewModel.getLoadingState();

    loadingSubscription = loadingStates.subscribe(new Consumer<LoadingState>() {
      @Override public void accept(LoadingState state) {

        switch (state) {
          case INIT_LOADING:
            // The tag names the dialog fragment in the support fragment manager.
            loadingDialog.show(getSupportFragmentManager(), "AccountCreation");
            break;
          case LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE:
            loadingDialog.showConfirmationMessage(getString(R.string.account_creation_successful));
            break;
          case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE:
            // take(1) reads only one message from the error relay and then ends that inner
            // subscription.
            viewModel.getErrorMessageRelay().take(1).subscribe(new Consumer<String>() {
              @Override public void accept(String message) {
                loadingDialog.showError(message);
              }
            }, new Consumer<Throwable>() {
              @Override public void accept(Throwable throwable) {
                LOG.error("Unable to refresh to error message", throwable);
              }
            });
            break;
          case LOADING_COMPLETED:
            // A plain completion just closes the dialog. The confirmation path instead ends in
            // onRefreshComplete.
            loadingDialog.dismiss();
            break;

        }
      }
    }, new Consumer<Throwable>() {
      @Override public void accept(Throwable throwable) {
        LOG.error("Unable to display loading dialog", throwable);
      }
    });
  }

  /**
   * Maps view model events to screen changes. Any event value not listed is ignored.
   */
  private void handleNavigationEvent(final AccountCreationEvent accountCreationEvent) {
    switch (accountCreationEvent) {
      case ACTIVATE_ACCOUNT:
        // Passes the latest typed or prefilled credentials from the text streams.
        startActivity(ActivateAccountActivity.createIntent(this, migrationUsername, migrationPassword));
        break;
      case LOGIN:
        registeredDialog.dismiss();
        // LOGIN closes the dialog and this screen, returning to whatever started it.
        finish();
        break;
      case RESET_PASSWORD:
        registeredDialog.dismiss();
        finish();
        // This screen is finished first and the reset-password screen is then started from it.
        startActivity(ResetPasswordCNActivity.createIntent(this, true));
        break;
      case CANCEL:
        registeredDialog.dismiss();
        // CANCEL keeps the form open, closes the dialog and flags the username as invalid so the
        // user can change it.
        usernameEditText.setStatus(ValidationStatus.INVALID);
        break;
      default:
        break;
    }
  }

  /**
   * Turns a tap on the username field's leading flag drawable into a country code choice.
   */
  private void setupCountryCodePicker() {
    usernameEditText.setOnTouchListener(new View.OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
          float touchedLocation = event.getRawX();
          // Example: with a left edge of 40 and a 60-pixel-wide drawable, a release at raw X 100
          // opens the picker, while one at 120 falls through to normal editing.
          int offset = usernameEditText.getLeft();

          // A touch on the leading drawable opens the country code picker
          if (touchedLocation <= offset + usernameEditText.getCompoundDrawables()[0].getBounds().width()) {
            // The choice goes only to the view model. The countryCode field changes only when
            // getCountryCodeRelay emits. IDs other than the three radio buttons are ignored.
            AlertDialogUtils.showCountryCodeDialog(CreateAccountActivity.this, countryCode, new RadioGroup.OnCheckedChangeListener() {

              @Override public void onCheckedChanged(final RadioGroup group, int id) {
                final int selectedId = group.getCheckedRadioButtonId();

                if (selectedId == R.id.country_code_cn_radiobutton) {
                  viewModel.setCountryCode(CountryCode.COUNTRY_CODE_CN);
                } else if (selectedId == R.id.country_code_cn_hk_radiobutton) {
                  viewModel.setCountryCode(CountryCode.COUNTRY_CODE_CN_HK);
                } else if (selectedId == R.id.country_code_cn_mo_radiobutton) {
                  viewModel.setCountryCode(CountryCode.COUNTRY_CODE_CN_MO);
                }
              }
            });
            // Consuming the release keeps the edit text from handling this tap itself.
            return true;
          }
        }
        // Any other touch, or a release beyond the drawable, keeps the edit text's normal
        // behaviour.
        return false;
      }
    });
  }

  private void subscribeToDialogs() {
    // Each error emission builds and shows a new dialog, so several errors give several dialogs.
    disposables.add(viewModel.observeErrors().subscribe(new Consumer<AlertDialogInformation>() {
      @Override public void accept(AlertDialogInformation alertDialogInformation) {
        AlertDialogUtils.createDialog(CreateAccountActivity.this, alertDialogInformation).show();
      }
    }, new Consumer<Throwable>() {
      @Override public void accept(Throwable throwable) {
        LOG.error("Unable to get alert dialog information", throwable);
      }
    }));

    // An emission of Unit means the account is already registered and triggers the interstitial.
    disposables.add(viewModel.getAccountRegisteredRelay().subscribe(new Consumer<kotlin.Unit>() {
      @Override public void accept(kotlin.Unit unit) throws Exception {
        showAccountRegisteredInterstitial();
      }
    }, new Consumer<Throwable>() {
      @Override public void accept(Throwable throwable) {
        LOG.error("Unable to get account registered interstitial", throwable);
      }
    }));
  }

  /**
   * The layout is inflated with no parent because it becomes the dialog's content view.
   */
  @SuppressLint("InflateParams")
  private void showAccountRegisteredInterstitial() {
    final View view = getLayoutInflater().inflate(R.layout.view_account_registered_interstitial, null);
    registeredDialog = new AlertDialog.Builder(CreateAccountActivity.this).setView(view).show();
    // Touches outside do not close it. It closes through the navigation events handled in
    // handleNavigationEvent.
    registeredDialog.setCanceledOnTouchOutside(false);

    final Button loginButton = (Button) view.findViewById(R.id.login_button);
    final Button resetPasswordButton = (Button) view.findViewById(R.id.reset_password_button);
    final Button cancelButton = (Button) view.findViewById(R.id.cancel_button);

    // All three buttons only notify the view model. Dismissal and navigation follow from the
    // events it emits.
    loginButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        viewModel.onLoginClick();
      }
    });

    resetPasswordButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        viewModel.onResetPasswordClick();
      }
    });

    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        viewModel.onCancelClick();
      }
    });
  }

  /**
   * Prefills credentials only when the intent carries the migration flag. The null check covers an
   * activity without an intent.
   */
  private void autoFillFromIntent() {
    if ((null != getIntent()) && getIntent().getBooleanExtra("extraMiniAccountMigrationAutoFillFields", false)) {
      // The status calls below read the view model fields, which receive their values through the
      // text streams subscribed in onCreate.
      usernameEditText.setText(getIntent().getStringExtra("extraMiniAccountMigrationUsername"));
      passwordEditText.setText(getIntent().getStringExtra("extraMiniAccountMigrationPassword"));
      // The confirm field gets the same password, so the two match from the start.
      confirmPasswordEditText.setText(getIntent().getStringExtra("extraMiniAccountMigrationPassword"));

      usernameEditText.setStatus(viewModel.getEmailField());
      passwordEditText.setStatus(viewModel.getPasswordField());
      confirmPasswordEditText.setStatus(viewModel.getConfirmPasswordField());
      // Focus moves to first name, the first field the migration does not fill.
      firstNameEditText.requestFocus();
      // Removing the flag makes later resumes skip the prefill.
      getIntent().removeExtra("extraMiniAccountMigrationAutoFillFields");
    }
  }
}
