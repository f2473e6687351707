/*
 * Runs the login screen by pushing text changes and taps into the presenter's subjects and
 * reacting to its streams on the main thread: button enablement, error text, country code icon and
 * code, and navigation targets. onCreate injects, initialises the presenter, wires the inputs and
 * subscribes, and onDestroy undoes this by deinitialising, clearing the subscriptions and
 * releasing the login component. The GDPR and PIN screens are started for a result, which
 * onActivityResult hands back to the presenter. An auto-login intent carries credentials that
 * onResume types into the fields and submits.
 */
package de.torvatec.connected.lib.login.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import de.prinolix.bmw.humorbot50.user_interface.gdpr.GdprNavigator;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.account_activation.views.ActivateAccountActivity;
import de.torvatec.connected.lib.account_creation.views.AccountConfirmationActivityKt;
import de.torvatec.connected.lib.account_creation.views.CreateAccountActivity;
import de.torvatec.connected.lib.common.BaseActivity;
import de.torvatec.connected.lib.common.alert.AlertDialogFactory;
import de.torvatec.connected.lib.common.alert.AlertDialogUtils;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.first_time_use.views.permissions.FirstTimeUsePermissionsActivity;
import de.torvatec.connected.lib.login.model.CountryCode;
import de.torvatec.connected.lib.login.presenter.LoginPresenter;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.pin.keyboard.PinAction;
import de.torvatec.connected.lib.pin.views.ManagePinActivity;
import de.torvatec.connected.lib.reset_password.views.ResetPasswordDialog;
import de.torvatec.connected.lib.reset_password_cn.views.ResetPasswordCNActivity;
import de.torvatec.connected.lib.routes.NavigationTarget;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * The login screen: user name (email or phone number) and password go to the presenter, whose
 * navigation events lead on to the GDPR page, the PIN setup and the app, or to the account
 * screens.
 */
public class LoginActivity extends BaseActivity {

    /**
     * Intent extra keys for auto-login; onResume submits only when both are present.
     */
    private static final String EXTRA_USERNAME = "extraUsername";
    private static final String EXTRA_PASSWORD = "extraPassword";

    /**
     * Tell apart the two screens started for a result, so onActivityResult knows which one
     * returned.
     */
    private static final int REQUEST_GDPR = 1;
    private static final int REQUEST_ENABLE_PIN = 2;

    /**
     * Shared by every LogError instance and logs under the name "app" rather than this class.
     */
    private static final Logger logger = LoggerFactory.getLogger("app");

    /**
     * Filled by the login component's inject call in onCreate and not usable before it.
     */
    LoginPresenter presenter;
    CompositeSubscription subscriptions;
    AlertDialogFactory dialogFactory;

    private EditText usernameEditText;
    private EditText passwordEditText;
    private Button loginButton;
    private TextView errorTextView;
    /** The code the country code dialog opens with; the presenter's country code stream keeps it. */
    private CountryCode countryCode = CountryCode.COUNTRY_CODE_CN;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * Opens the login screen and logs in at once with the given credentials.
     */
    public static Intent createAutoLoginIntent(Context context, String username, String password) {
        // Both extras go on one intent; onResume later removes only the password, which is enough
        // to keep the check there from passing again.
        return createIntent(context).putExtra(EXTRA_USERNAME, username).putExtra(EXTRA_PASSWORD, password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come first, because every later step uses the injected presenter or
        // subscriptions.
        AppInjector.get().createLoginComponent().inject(this);
        setContentView(R.layout.activity_login);

        // The views are looked up before bindInputs and the subscriptions, which dereference them.
        usernameEditText = (EditText) findViewById(R.id.login_username_edit_text);
        passwordEditText = (EditText) findViewById(R.id.login_password_edit_text);
        loginButton = (Button) findViewById(R.id.login_button);
        errorTextView = (TextView) findViewById(R.id.login_error_text_view);

        // The presenter is initialised before any listener or subscription can call into it.
        presenter.init();
        bindInputs();
        subscribeToPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();

        // Logs in once, now that the presenter holds the stored country code the login puts in front.
        String username = getIntent().getStringExtra(EXTRA_USERNAME);
        String password = getIntent().getStringExtra(EXTRA_PASSWORD);
        if (username != null && password != null) {
            // Removing the password makes the check above fail on later resumes, so auto-login
            // runs once per intent. setText fires the text watchers, which push both values into
            // the presenter before the click is sent.
            getIntent().removeExtra(EXTRA_PASSWORD);
            usernameEditText.setText(username);
            passwordEditText.setText(password);
            // A null event stands for a click, just as the login button sends it.
            presenter.getLoginClicks().onNext(null);
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing the subscriptions stops presenter callbacks from reaching views of a destroyed
        // activity; the component is released last, after the presenter is done.
        presenter.deinit();
        subscriptions.clear();
        AppInjector.get().releaseLoginComponent();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The GDPR result goes to the presenter whatever the resultCode, so a cancelled GDPR
        // screen also reaches setScopes.
        if (requestCode == REQUEST_GDPR) {
            presenter.setScopes(GdprNavigator.getResult(this, data));
        } else if (requestCode == REQUEST_ENABLE_PIN && resultCode == RESULT_OK) {
            // Only a successful PIN setup continues the flow; any other result leaves the user on
            // this screen.
            presenter.navigateAfterLogin();
        }
    }

    private void bindInputs() {
        // Each edit sends the whole current text, so the presenter always has the latest value,
        // including an empty string after the field is cleared.
        usernameEditText.addTextChangedListener(new InputWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                presenter.getUsername().onNext(text.toString());
            }
        });
        passwordEditText.addTextChangedListener(new InputWatcher() {
            @Override
            public void afterTextChanged(Editable text) {
                presenter.getPassword().onNext(text.toString());
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are sent as null events; whether the button can be tapped comes from the
                // login button stream.
                presenter.getLoginClicks().onNext(null);
            }
        });
        findViewById(R.id.login_create_account_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getCreateAccountClicks().onNext(null);
            }
        });
        findViewById(R.id.login_forgot_password_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.getForgotPasswordClicks().onNext(null);
            }
        });
        // A tap on the flag at the user name's left opens the country code choice.
        usernameEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A lift counts as a flag tap when its raw x lies within the left drawable's width
                // from the field's left edge. Example: with a left of 40 and a 60-pixel-wide flag,
                // raw x up to 100 opens the dialog. It expects a left drawable, which the country
                // code icon stream sets.
                if (event.getAction() == MotionEvent.ACTION_UP && event.getRawX()
                        <= usernameEditText.getLeft() + usernameEditText.getCompoundDrawables()[0].getBounds().width()) {
                    // The dialog starts on the last code the presenter emitted. A choice goes only
                    // to the presenter, and countryCode changes only through the presenter's
                    // country code stream.
                    AlertDialogUtils.showCountryCodeDialog(LoginActivity.this, countryCode, new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            if (checkedId == R.id.country_code_cn_radiobutton) {
                                presenter.setCredentials(CountryCode.COUNTRY_CODE_CN);
                            } else if (checkedId == R.id.country_code_cn_hk_radiobutton) {
                                presenter.setCredentials(CountryCode.COUNTRY_CODE_CN_HK);
                            } else if (checkedId == R.id.country_code_cn_mo_radiobutton) {
                                presenter.setCredentials(CountryCode.COUNTRY_CODE_CN_MO);
                            }
                        }
                    });
                    // Returning true consumes the flag tap so the text field does not also handle
                    // it; other touches return false and reach the field.
                    return true;
                }
                return false;
            }
        });
    }

    private void subscribeToPresenter() {
        // Every handler touches views, so each stream is observed on the main thread. All
        // subscriptions join one CompositeSubscription so onDestroy can drop them together. An
        // error is only logged, and in RxJava 1 it ends that stream's subscription.
        subscriptions.add(presenter.getLoginButtonEnabled().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean enabled) {
                        loginButton.setEnabled(enabled);
                    }
                }, new LogError("login button state")));
        subscriptions.add(presenter.getLoadingState().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LoadingState>() {
                    @Override
                    public void call(LoadingState loadingState) {
                        // Only the error-with-message state shows the text, read from the
                        // presenter at that moment; every other state hides it.
                        if (loadingState == LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE) {
                            errorTextView.setText(presenter.getErrorMessage());
                            errorTextView.setVisibility(View.VISIBLE);
                        } else {
                            errorTextView.setVisibility(View.GONE);
                        }
                    }
                }, new LogError("loading state")));
        subscriptions.add(presenter.getNavigationEvents().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NavigationTarget>() {
                    @Override
                    public void call(NavigationTarget target) {
                        navigate(target);
                    }
                }, new LogError("navigation")));
        subscriptions.add(presenter.getCountryCodeIcon().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer icon) {
                        usernameEditText.setCompoundDrawablesWithIntrinsicBounds(getDrawable(icon), null, null, null);
                    }
                }, new LogError("country code icon")));
        subscriptions.add(presenter.getCountryCode().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CountryCode>() {
                    @Override
                    public void call(CountryCode code) {
                        // Kept so the country code dialog opens on the current choice.
                        countryCode = code;
                    }
                }, new LogError("country code")));
    }

    private void navigate(NavigationTarget target) {
        // The permissions and main drawer targets finish this activity so Back does not return to
        // login; the other targets open on top of it.
        switch (target) {
            case GDPR_SCREEN_POST_LOGIN:
                startActivityForResult(GdprNavigator.createIntent(this), REQUEST_GDPR);
                break;
            case ENABLE_PIN_SCREEN:
                startActivityForResult(ManagePinActivity.createIntent(this, PinAction.ENABLE_PINLOCK),
                        REQUEST_ENABLE_PIN);
                break;
            case PERMISSIONS_SCREEN:
                startActivity(FirstTimeUsePermissionsActivity.createIntent(this));
                finish();
                break;
            case NAVIGATION_DRAWER_SCREEN:
                startActivity(NavigationDrawerActivity.createDefaultIntent(this));
                finish();
                break;
            case ACCOUNT_ACTIVATION_SCREEN:
                // The account screens get the text now in the fields, read when the navigation
                // event arrives.
                startActivity(ActivateAccountActivity.createIntent(this, enteredUsername(), enteredPassword()));
                break;
            case ACCOUNT_CONFIRMATION_SCREEN:
                startActivity(AccountConfirmationActivityKt.createIntent(this, enteredUsername()));
                break;
            case CREATE_ACCOUNT_SCREEN_WITH_PRE_FILLED_FIELDS:
                startActivity(CreateAccountActivity.createMigrationIntent(this, enteredUsername(), enteredPassword()));
                break;
            case CREATE_ACCOUNT_SCREEN:
            // These interstitial targets all open the plain account creation screen here.
            case CREATE_ACCOUNT_INTERSTITIAL:
            case CREATE_ACCOUNT_INTERSTITIAL_CN:
            case MINI_ACCOUNT_MIGRATION_CREATE_ACCOUNT_INTERSTITIAL:
                startActivity(CreateAccountActivity.createIntent(this));
                break;
            case FORGOT_PASSWORD_SCREEN:
                ResetPasswordDialog.newInstance().show(getSupportFragmentManager(), "reset_password");
                break;
            case RESET_PASSWORD_FORM_SCREEN:
                startActivity(ResetPasswordCNActivity.createIntent(this, false));
                break;
            // Targets not listed here are ignored.
            default:
                break;
        }
    }

    private String enteredUsername() {
        return usernameEditText.getText().toString();
    }

    private String enteredPassword() {
        return passwordEditText.getText().toString();
    }

    /**
     * Empty defaults, so the anonymous watchers only need to override afterTextChanged.
     */
    private abstract static class InputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }
    }

    /**
     * The error handler for every presenter subscription; the label names the stream that failed.
     */
    private static final class LogError implements Action1<Throwable> {
        private final String what;

        LogError(String what) {
            this.what = what;
        }

        @Override
        public void call(Throwable throwable) {
            logger.error("Unable to handle " + what, throwable);
        }
    }
}
