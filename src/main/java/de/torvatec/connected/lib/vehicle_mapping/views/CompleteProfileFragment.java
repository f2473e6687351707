/*
 * Shows a profile form within the vehicle mapping flow and connects it to an injected view model
 * through RxJava streams: field text goes into view model subjects, and view model events drive
 * the button state, dialogs and navigation. Injection in onAttach supplies the view model and the
 * shared CompositeSubscription before onCreateView binds the views and onViewCreated sets up the
 * form streams, the enter-key stream and the editor actions. Those per-view subscriptions are
 * cleared in onDestroyView. The loading-state and navigation subscriptions are kept in their own
 * fields, created in onResume and ended in onPause. The view model is released in onDetach,
 * pairing with the injection in onAttach.
 */
package de.torvatec.connected.lib.vehicle_mapping.views;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.view.inputmethod.EditorInfo;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.rx_bindings.widgets.RxTextView;
import de.torvatec.connected.lib.common.rx_bindings.views.RxView;
import de.torvatec.connected.lib.common.utils.KeyboardUtils;
import de.torvatec.connected.lib.common.widgets.edit_text.VerifiableAndClearableEditText;
import de.torvatec.connected.lib.common.widgets.edit_text.VerifiableSpinnerEditText;
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.SuggestedAddressException;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.routes.AppScreen;
import de.torvatec.connected.lib.vehicle_mapping.view_models.VehicleMappingViewModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Subscription;

public class CompleteProfileFragment extends VehicleMappingFragment {
    /**
     * Shared by every error handler below; it is set once in the static block to the logger named
     * "app".
     */
    private static final Logger logger;

    @BindView(R.id.continue_button)
    Button continueButton;;
    @BindView(R.id.complete_profile_form_container)
    ViewGroup formContainer;;
    @BindView(R.id.first_name_edit_text)
    VerifiableAndClearableEditText firstNameEditText;;
    @BindView(R.id.last_name_edit_text)
    VerifiableAndClearableEditText lastNameEditText;;
    @BindView(R.id.title_spinner_edit_text)
    VerifiableSpinnerEditText titleSpinnerEditText;;
    @BindView(R.id.country_edit_text)
    VerifiableAndClearableEditText countryEditText;;
    @BindView(R.id.language_edit_text)
    VerifiableAndClearableEditText languageEditText;;
    @BindView(R.id.address_edit_text)
    VerifiableAndClearableEditText addressEditText;;
    @BindView(R.id.city_edit_text)
    VerifiableAndClearableEditText cityEditText;;
    @BindView(R.id.state_edit_text)
    VerifiableSpinnerEditText stateSpinnerEditText;;
    @BindView(R.id.zip_code_edit_text)
    VerifiableAndClearableEditText zipCodeEditText;;
    @BindView(R.id.phone_number_edit_text)
    VerifiableAndClearableEditText phoneNumberEditText;;

    /**
     * Set in onCreateView and used from loading states and onPause, so onPause expects the view to
     * have been created first.
     */
    private LoadingDialog loadingDialog;

    /**
     * Stays null until onAttach runs the injection; every binding method reads it.
     */
    @Inject
    VehicleMappingViewModel viewModel;
    /**
     * Holds every per-view subscription. It is cleared rather than unsubscribed in onDestroyView,
     * so an RxJava 1 CompositeSubscription stays usable for the subscriptions added when the view
     * is created again.
     */
    @Inject
    rx.subscriptions.CompositeSubscription subscriptions;

    /**
     * Kept apart from the composite because it lives only from onResume to onPause, not for the
     * life of the view.
     */
    private Subscription nextFragmentSubscription;
    private Subscription loadingSubscription;

    static {
        logger = LoggerFactory.getLogger("app");
    }

    public CompleteProfileFragment() {
    }

    /**
     * Takes no arguments, so the fragment carries no Bundle; all of its data comes from the
     * injected view model.
     */
    public static CompleteProfileFragment newInstance() {
        CompleteProfileFragment completeProfileFragment = new CompleteProfileFragment();
        return completeProfileFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before onCreateView and onViewCreated, since both use viewModel and
        // subscriptions.
        AppInjector.get().getVehicleMappingComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_complete_profile, container, false);
        // Fills the @BindView fields from the inflated layout; onViewCreated and every binding
        // method rely on them being set.
        ButterKnife.bind(this, view);
        // A new dialog is made for each view, with the mapping-in-progress text as its first
        // message.
        this.loadingDialog = LoadingDialog.newInstance(getString(R.string.complete_profile_mapping_vehicle));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These run on each view creation; because onDestroyView clears the composite, a recreated
        // view gets fresh bindings and does not add to old ones.
        bindFormFields();
        bindContinueButton();
        setupEditorActions();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribed again on every resume and ended in onPause, so navigation and loading-dialog
        // handlers do not run while the fragment is paused.
        observeLoadingState();
        observeNextFragment();
    }

    @Override
    public void onPause() {
        // The field is null before the first onResume, and an ended subscription is skipped; only
        // a live one is unsubscribed.
        if (this.nextFragmentSubscription == null) {
        } else if (this.nextFragmentSubscription.isUnsubscribed()) {
        } else {
            this.nextFragmentSubscription.unsubscribe();
        }
        if (this.loadingSubscription == null) {
        } else if (this.loadingSubscription.isUnsubscribed()) {
        } else {
            this.loadingSubscription.unsubscribe();
        }
        // Passes the pause on to the loading dialog after both streams are stopped.
        this.loadingDialog.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Ends every form, button, key and dialog subscription tied to this view.
        this.subscriptions.clear();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Frees the view model when the fragment leaves its host, the counterpart of the injection
        // in onAttach.
        this.viewModel.release();
        super.onDetach();
    }

    private void bindContinueButton() {
        // Listens to key events from the host and, like the form bindings, is set up per view,
        // since onDestroyView clears them all.
        rx.subscriptions.CompositeSubscription compositeSubscription = this.subscriptions;
        // The key-up stream comes from the base class's provider, so key presses are delivered by
        // the host, not by a view of this fragment.
        rx.subjects.PublishSubject<KeyEvent> keyEvents = getKeyEventsProvider().keyUpEvents();
        // Only let the enter key through while the form is complete.
        rx.functions.Func1<KeyEvent, Boolean> enterKeyFilter = new rx.functions.Func1<KeyEvent, Boolean>() {

            @Override
            public Boolean call(KeyEvent keyEvent) {
                // Reads the latest isConfirmed value at the time of each key-up. For example,
                // ENTER while that value is false is dropped, ENTER while it is true passes, and
                // any other key code is dropped in either case.
                return Boolean.valueOf(keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && CompleteProfileFragment.this.viewModel.isConfirmed().getValue().booleanValue());
            }
        };
        rx.Observable<KeyEvent> enterKeys = keyEvents.filter(enterKeyFilter);
        rx.functions.Action1<KeyEvent> enterKeyAction = new rx.functions.Action1<KeyEvent>() {

            @Override
            public void call(KeyEvent keyEvent) {
                // Sends into the same getCancelClicks subject that continue button clicks feed, so
                // ENTER on a complete form acts like pressing the button.
                CompleteProfileFragment.this.viewModel.getCancelClicks().onNext(null);
            }
        };
        rx.functions.Action1<Throwable> enterKeyErrorAction = new rx.functions.Action1<Throwable>() {

            @Override
            public void call(Throwable throwable) {
                // An error ends this stream under Rx rules; it is only logged and not subscribed
                // again until the view is recreated.
                logger.error("Unable to get continue button click", throwable);
            }
        };
        rx.Subscription subscription = enterKeys.subscribe(enterKeyAction, enterKeyErrorAction);
        compositeSubscription.add(subscription);
    }

    private void bindFormFields() {
        // Field input flows into the view model; values set by the view model flow back into the fields.
        rx.subscriptions.CompositeSubscription compositeSubscription = this.subscriptions;
        // distinctUntilChanged drops consecutive equal texts: the sequence "Ann", "Ann", "Anna"
        // reaches the subject as "Ann", "Anna". Because the subject itself is the Observer, a
        // completion or error from the text stream is passed to it as well.
        rx.Subscription subscription = RxTextView.textChanges(this.firstNameEditText).distinctUntilChanged().subscribe((rx.Observer<? super String>) this.viewModel.getVehicleName());
        compositeSubscription.add(subscription);
        rx.subscriptions.CompositeSubscription compositeSubscription2 = this.subscriptions;
        rx.Subscription subscription2 = RxTextView.textChanges(this.lastNameEditText).distinctUntilChanged().subscribe((rx.Observer<? super String>) this.viewModel.getBrand());
        compositeSubscription2.add(subscription2);
        rx.subscriptions.CompositeSubscription compositeSubscription3 = this.subscriptions;
        rx.Subscription subscription3 = RxTextView.textChanges(this.titleSpinnerEditText).distinctUntilChanged().subscribe((rx.Observer<? super String>) this.viewModel.getModel());
        compositeSubscription3.add(subscription3);
        rx.subscriptions.CompositeSubscription compositeSubscription4 = this.subscriptions;
        rx.Subscription subscription4 = RxTextView.textChanges(this.addressEditText).distinctUntilChanged().subscribe((rx.Observer<? super String>) this.viewModel.getSeries());
        compositeSubscription4.add(subscription4);
        rx.subscriptions.CompositeSubscription compositeSubscription5 = this.subscriptions;
        // Runs the other way from the line above: getColor values, with consecutive repeats
        // dropped, go to the Observer that RxTextView.textChanges returns for the address field,
        // the same field that feeds getSeries.
        rx.Subscription subscription5 = this.viewModel.getColor().distinctUntilChanged().subscribe((rx.Observer<? super String>) RxTextView.textChanges(this.addressEditText));
        compositeSubscription5.add(subscription5);
        rx.subscriptions.CompositeSubscription compositeSubscription6 = this.subscriptions;
        rx.Subscription subscription6 = RxTextView.textChanges(this.cityEditText).distinctUntilChanged().subscribe((rx.Observer<? super String>) this.viewModel.getEngine());
        compositeSubscription6.add(subscription6);
        rx.subscriptions.CompositeSubscription compositeSubscription7 = this.subscriptions;
        // Same reverse direction as for the address field: getTransmission values go to the city
        // field's textChanges Observer, while that field's own changes feed getEngine.
        rx.Subscription subscription7 = this.viewModel.getTransmission().distinctUntilChanged().subscribe((rx.Observer<? super String>) RxTextView.textChanges(this.cityEditText));
        compositeSubscription7.add(subscription7);
        rx.subscriptions.CompositeSubscription compositeSubscription8 = this.subscriptions;
        rx.Subscription subscription8 = RxTextView.textChanges(this.stateSpinnerEditText).distinctUntilChanged().subscribe((rx.Observer<? super String>) this.viewModel.getDriveType());
        compositeSubscription8.add(subscription8);
        rx.subscriptions.CompositeSubscription compositeSubscription9 = this.subscriptions;
        // getCountry values go to the state spinner's textChanges Observer; the spinner's own
        // changes feed getDriveType.
        rx.Subscription subscription9 = this.viewModel.getCountry().distinctUntilChanged().subscribe((rx.Observer<? super String>) RxTextView.textChanges(this.stateSpinnerEditText));
        compositeSubscription9.add(subscription9);
        rx.subscriptions.CompositeSubscription compositeSubscription10 = this.subscriptions;
        rx.Subscription subscription10 = RxTextView.textChanges(this.zipCodeEditText).distinctUntilChanged().subscribe((rx.Observer<? super String>) this.viewModel.getRegion());
        compositeSubscription10.add(subscription10);
        rx.subscriptions.CompositeSubscription compositeSubscription11 = this.subscriptions;
        // getFuel values go to the zip code field's textChanges Observer; the field's own changes
        // feed getRegion.
        rx.Subscription subscription11 = this.viewModel.getFuel().distinctUntilChanged().subscribe((rx.Observer<? super String>) RxTextView.textChanges(this.zipCodeEditText));
        compositeSubscription11.add(subscription11);
        rx.subscriptions.CompositeSubscription compositeSubscription12 = this.subscriptions;
        rx.Subscription subscription12 = RxTextView.textChanges(this.phoneNumberEditText).distinctUntilChanged().subscribe((rx.Observer<? super String>) this.viewModel.getBodyType());
        compositeSubscription12.add(subscription12);
        rx.subscriptions.CompositeSubscription compositeSubscription13 = this.subscriptions;
        // Clicks carry no value (Void), so the subject receives one null item per press.
        rx.Subscription subscription13 = RxView.clicks(this.continueButton).subscribe((rx.Observer<? super Void>) this.viewModel.getCancelClicks());
        compositeSubscription13.add(subscription13);
        rx.subscriptions.CompositeSubscription compositeSubscription14 = this.subscriptions;
        // The button is enabled only while isConfirmed is true, the same value the enter-key
        // filter checks, so ENTER and the button go through together.
        rx.Subscription subscription14 = this.viewModel.isConfirmed().subscribe(RxView.enabled(this.continueButton));
        compositeSubscription14.add(subscription14);
        rx.subscriptions.CompositeSubscription compositeSubscription15 = this.subscriptions;
        rx.Subscription subscription15 = RxView.clicks(this.continueButton).subscribe((rx.Observer<? super Void>) this.viewModel.getCancelClicks());
        compositeSubscription15.add(subscription15);
        rx.subscriptions.CompositeSubscription compositeSubscription16 = this.subscriptions;
        // Suggested addresses arrive as normal items, not as stream errors, so the subscription
        // stays alive after each one and each item opens its own dialog.
        rx.subjects.PublishSubject<SuggestedAddressException> suggestions = this.viewModel.getMappingStateSubject();
        rx.functions.Action1<SuggestedAddressException> suggestionAction = new rx.functions.Action1<SuggestedAddressException>() {

            @Override
            public void call(SuggestedAddressException suggestedAddressException) {
                CompleteProfileFragment.this.showAddressValidationDialog(suggestedAddressException);
            }
        };
        rx.functions.Action1<Throwable> suggestionErrorAction = new rx.functions.Action1<Throwable>() {

            @Override
            public void call(Throwable throwable) {
                logger.error("Unable to display address validation dialog", throwable);
            }
        };
        rx.Subscription subscription16 = suggestions.subscribe(suggestionAction, suggestionErrorAction);
        compositeSubscription16.add(subscription16);
        rx.subscriptions.CompositeSubscription compositeSubscription17 = this.subscriptions;
        // Each item on getSaveClicks opens the account-updated dialog; its OK button then clears
        // the view model.
        rx.subjects.PublishSubject<Void> saveClicks = this.viewModel.getSaveClicks();
        rx.functions.Action1<Void> saveAction = new rx.functions.Action1<Void>() {

            @Override
            public void call(Void saveClick) {
                CompleteProfileFragment.this.showAccountUpdatedDialog();
            }
        };
        rx.functions.Action1<Throwable> saveErrorAction = new rx.functions.Action1<Throwable>() {

            @Override
            public void call(Throwable throwable) {
                logger.error("Unable to display account and vehicle update dialog", throwable);
            }
        };
        rx.Subscription subscription17 = saveClicks.subscribe(saveAction, saveErrorAction);
        compositeSubscription17.add(subscription17);
    }

    private void observeLoadingState() {
        rx.Observable<LoadingState> loadingStates = this.viewModel.getLoadingStateSubject();
        rx.functions.Action1<LoadingState> loadingStateAction = new rx.functions.Action1<LoadingState>() {

            @Override
            public void call(LoadingState loadingState) {
                // INIT_LOADING shows the dialog, the error state swaps in the view model's
                // message, LOADING_COMPLETED dismisses it, and the confirmation state and any
                // other value leave it as it is.
                switch (loadingState) {
                    case INIT_LOADING:
                        // The tag lets the fragment manager identify this dialog among others.
                        CompleteProfileFragment.this.loadingDialog.show(CompleteProfileFragment.this.getFragmentManager(), "VehicleMappingCompleteProfile");
                        break;
                    case LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE:
                        LoadingDialog dialog = CompleteProfileFragment.this.loadingDialog;
                        String errorMessage = CompleteProfileFragment.this.viewModel.getErrorMessage();
                        // The dialog is not dismissed here, so it stays open and shows the error
                        // text instead of the loading text.
                        dialog.setMessage(errorMessage);
                        break;
                    case LOADING_COMPLETED_WITH_CONFIRMATION_MESSAGE:
                        break;
                    case LOADING_COMPLETED:
                        CompleteProfileFragment.this.loadingDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        rx.functions.Action1<Throwable> loadingStateErrorAction = new rx.functions.Action1<Throwable>() {

            @Override
            public void call(Throwable throwable) {
                logger.error("Unable to display loading dialog", throwable);
            }
        };
        // Stored so onPause can end it; a new one is made on each resume.
        this.loadingSubscription = loadingStates.subscribe(loadingStateAction, loadingStateErrorAction);
    }

    private void observeNextFragment() {
        rx.Observable<AppScreen> nextScreens = this.viewModel.getVehicleNavigation();
        rx.functions.Action1<AppScreen> nextScreenAction = new rx.functions.Action1<AppScreen>() {

            @Override
            public void call(AppScreen appScreen) {
                // Navigation is passed to the listener from the base class, which receives the
                // screen the view model chose.
                CompleteProfileFragment.this.getListener().onNextVehicleMapping(appScreen);
            }
        };
        rx.functions.Action1<Throwable> nextScreenErrorAction = new rx.functions.Action1<Throwable>() {

            @Override
            public void call(Throwable throwable) {
                logger.error("Unable to get next fragment", throwable);
            }
        };
        this.nextFragmentSubscription = nextScreens.subscribe(nextScreenAction, nextScreenErrorAction);
    }

    private void setupEditorActions() {
        // Puts the cursor in the first name field with the keyboard on each view creation.
        focusAndToggleKeyboard(this.firstNameEditText);
        this.lastNameEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME "next" action opens the title spinner. Returning false leaves the
                // action unconsumed, so the system's default handling still runs.
                if (actionId != EditorInfo.IME_ACTION_NEXT) {
                } else {
                    CompleteProfileFragment.this.titleSpinnerEditText.performClick();
                }
                return false;
            }
        });
        // isComplete is read only once, when the view is set up; a later change does not show or
        // hide the address fields until the view is recreated.
        if (this.viewModel.isComplete()) {
            setupAddressListeners();
        } else {
            hideAddressFields();
        }
    }

    private void setupAddressListeners() {
        this.cityEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId != EditorInfo.IME_ACTION_NEXT) {
                } else {
                    // "Next" from the city field opens the state spinner, the field after it in
                    // this form.
                    CompleteProfileFragment.this.stateSpinnerEditText.performClick();
                }
                return false;
            }
        });
        // Choosing a title moves on to the address field; in the other branch, hideAddressFields
        // installs a different listener, because that field is gone.
        this.titleSpinnerEditText.setOnItemSelectedListener(new VerifiableSpinnerEditText.OnItemSelectedListener() {

            @Override
            public void onItemSelected(String item) {
                CompleteProfileFragment.this.focusAndToggleKeyboard(CompleteProfileFragment.this.addressEditText);
            }
        });
        this.stateSpinnerEditText.setOnItemSelectedListener(new VerifiableSpinnerEditText.OnItemSelectedListener() {

            @Override
            public void onItemSelected(String item) {
                // Choosing a state moves on to the zip code field.
                CompleteProfileFragment.this.focusAndToggleKeyboard(CompleteProfileFragment.this.zipCodeEditText);
            }
        });
    }

    private void hideAddressFields() {
        // GONE, so the hidden fields also take no space in the layout.
        this.countryEditText.setVisibility(View.GONE);
        this.languageEditText.setVisibility(View.GONE);
        this.addressEditText.setVisibility(View.GONE);
        this.cityEditText.setVisibility(View.GONE);
        this.stateSpinnerEditText.setVisibility(View.GONE);
        this.zipCodeEditText.setVisibility(View.GONE);
        this.phoneNumberEditText.setVisibility(View.GONE);
        // With the address fields gone, choosing a title moves focus to the form container, so no
        // hidden field takes focus.
        this.titleSpinnerEditText.setOnItemSelectedListener(new VerifiableSpinnerEditText.OnItemSelectedListener() {

            @Override
            public void onItemSelected(String item) {
                ViewGroup container = CompleteProfileFragment.this.formContainer;
                container.requestFocus();
            }
        });
    }

    private void focusAndToggleKeyboard(View editText) {
        editText.requestFocus();
        KeyboardUtils.toggleKeyboard(getActivity(), editText);
    }

    private void showAddressValidationDialog(final SuggestedAddressException suggestedAddressException) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        int titleRes = R.string.complete_profile_address_validation;
        int messageRes = R.string.complete_profile_address_validation_message;
        Object[] formatArgs = new Object[1];
        // The one-element array fills the placeholder in the message string through getString(int,
        // Object...), so the dialog shows the address from formatAddress.
        formatArgs[0] = suggestedAddressException.formatAddress();
        String message = getString(messageRes, formatArgs);
        AlertDialog.Builder builder2 = builder.setTitle(titleRes).setMessage(message);
        int positiveRes = R.string.complete_profile_yes_use_this_address;
        DialogInterface.OnClickListener acceptListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Accepting hands the suggestion back to the view model as its new mapping state;
                // cancelling resets the view model instead.
                CompleteProfileFragment.this.viewModel.setMappingState(suggestedAddressException);
            }
        };
        AlertDialog.Builder builder3 = builder2.setPositiveButton(positiveRes, acceptListener);
        int negativeRes = R.string.cancel;
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                CompleteProfileFragment.this.viewModel.reset();
            }
        };
        AlertDialog.Builder builder4 = builder3.setNegativeButton(negativeRes, cancelListener);
        // A non-cancelable dialog cannot be closed with back or an outside tap, so one of the two
        // buttons, and thus setMappingState or reset, is always chosen.
        builder4.setCancelable(false);
        // AlertDialog.Builder setters return the same builder, so builder already holds the title,
        // message and both buttons set through builder2 to builder4.
        builder.create().show();
    }

    private void showAccountUpdatedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        int titleRes = R.string.account_confirm_success;
        int messageRes = R.string.complete_profile_account_and_vehicle_updated;
        AlertDialog.Builder builder2 = builder.setTitle(titleRes).setMessage(messageRes);
        int positiveRes = R.string.ok;
        DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK is the only way out of this dialog, because it is not cancelable, so the view
                // model is always cleared once the update is acknowledged.
                CompleteProfileFragment.this.viewModel.clear();
            }
        };
        AlertDialog.Builder builder3 = builder2.setPositiveButton(positiveRes, okListener);
        builder3.setCancelable(false);
        builder.create().show();
    }
}
