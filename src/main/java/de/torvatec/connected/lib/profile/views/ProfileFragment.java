/*
 * Drives the user profile screen: it binds the layout, forwards every button click to the injected
 * presenter, and turns what the presenter and an app event bus emit back into UI changes, dialogs
 * or new screens. The presenter's navigation stream feeds handleAction, which maps each
 * destination to a dialog, an activity start or the external URL router. The preferred dealer
 * label is kept current by three sources: the presenter's dealer stream, dealer events on the bus,
 * and the result of a remove request. All of these subscriptions share one container, which is
 * cleared when the view is destroyed and disposed when the fragment is destroyed. Injection in
 * onCreate must come before onCreateView, because setupContent reads the presenter at once.
 */
package de.torvatec.connected.lib.profile.views;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.event_bus.EventBus;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper;
import de.torvatec.connected.lib.di.AppInjector;
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerFragment;
import de.torvatec.connected.lib.pin.keyboard.PinAction;
import de.torvatec.connected.lib.pin.views.ManagePinActivity;
import de.torvatec.connected.lib.preferred_dealer.models.PreferredDealerResponse;
import de.torvatec.connected.lib.preferred_dealer.views.CnDealersWithPreferredActivity;
import de.torvatec.connected.lib.profile.presenter.ProfileActions;
import de.torvatec.connected.lib.reset_password.views.ResetPasswordDialog;
import de.torvatec.connected.lib.reset_password_cn.views.ResetPasswordCNActivity;
import de.torvatec.connected.lib.routes.ProfileDestination;
import de.torvatec.connected.lib.routes.router.ExternalRouterApi;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Profile screen shown inside the navigation drawer host; the host reaches this fragment's toolbar
 * through getToolbar.
 */
public class ProfileFragment extends NavigationDrawerFragment {

    /**
     * Two named loggers: user profile details go to one, and stream failures go to the app-wide
     * one.
     */
    private static final Logger userProfileLogger = LoggerFactory.getLogger("userprofile");
    private static final Logger appLogger = LoggerFactory.getLogger("app");

    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.profile_toolbar) Toolbar toolbar;
    @BindView(R.id.user_name_text_view) TextView userNameTextView;
    @BindView(R.id.connected_drive_link_text_view) TextView connectedDriveLinkTextView;
    @BindView(R.id.change_pin_button) Button changePinButton;
    @BindView(R.id.logout_button) Button logoutButton;
    @BindView(R.id.profile_fragment_layout) ViewGroup layout;
    @BindView(R.id.preferred_dealer_button) Button preferredDealerButton;
    @BindView(R.id.preferred_dealer_linear_layout) LinearLayout preferredDealerLinearLayout;
    @BindView(R.id.preferred_dealer_prompt_group) LinearLayout preferredDealerPromptGroup;
    @BindView(R.id.remove_preferred_dealer_link_text_view) TextView removePreferredDealerTextView;
    @BindView(R.id.reset_password_button) Button resetPasswordButton;
    @BindView(R.id.connected_portal_section) LinearLayout connectedPortalSection;

    /**
     * No value is assigned in this class; the presenter, router, event bus and subscription
     * container must already be non-null when onCreateView runs, and the injection in onCreate is
     * the only step before that.
     */
    ProfileActions profilePresenter;

    ExternalRouterApi router;

    EventBus<Object> eventBus;

    /**
     * Owns every Rx subscription this fragment makes, so each one can be dropped together with the
     * view.
     */
    CompositeDisposable subscriptions;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the profile component here and releases it in onDestroy, so the component lives
        // exactly as long as the fragment instance.
        AppInjector.get().createProfileComponent().inject(this);
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                                 @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        // Views must be bound before setupContent, because it writes straight into the bound
        // fields.
        ButterKnife.bind(this, view);
        // Runs on every view creation, so a view rebuilt from the back stack subscribes again to
        // fresh streams.
        setupContent();
        return view;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbarTitle.setText(getString(R.string.profile));
    }

    @Override public void onDestroyView() {
        // clear rather than dispose: the container stays usable, so setupContent can add new
        // subscriptions when the view is recreated. After dispose in onDestroy, anything added
        // would be disposed at once.
        subscriptions.clear();
        super.onDestroyView();
    }

    @Override public void onDestroy() {
        subscriptions.dispose();
        // Pairs with createProfileComponent in onCreate.
        AppInjector.get().releaseProfileComponent();
        super.onDestroy();
    }

    /**
     * The click handlers do no UI work themselves; the presenter answers through
     * observeNavigation, which handleAction then acts on.
     */
    @OnClick public void onConnectedDriveLinkTextViewClicked() {
        profilePresenter.openConnectedDriveWebsite();
    }

    @OnClick public void onLogoutButtonClicked() {
        profilePresenter.showLogoutDialog();
    }

    @OnClick public void onChangePinButtonClicked() {
        profilePresenter.showChangePinDialog();
    }

    @OnClick public void onResetPasswordButtonClicked() {
        profilePresenter.openResetPassword();
    }

    @OnClick public void onPreferredDealerButtonClicked() {
        profilePresenter.openPreferredDealer();
    }

    @OnClick public void onRemovePreferredDealerClicked() {
        // Each click subscribes again and adds to the same container. The container is only
        // cleared in onDestroyView, so repeated clicks accumulate subscriptions until then.
        observeRemovePreferredDealerResult();
    }

    private void setupContent() {
        // The whole preferred dealer block is hidden when the presenter reports the feature as
        // disabled, but the dealer subscriptions below are still made.
        preferredDealerLinearLayout.setVisibility(profilePresenter.isPreferredDealerEnabled() ? View.VISIBLE : View.GONE);
        // setFlags replaces the paint's whole flag set with the underline flag alone, rather than
        // adding the underline to the flags already set.
        removePreferredDealerTextView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        userNameTextView.setText(profilePresenter.getUserName());
        userProfileLogger.debug("UserName has been set in ProfileFragment.  userName == " + profilePresenter.getUserName());

        // Every destination the presenter emits is routed through handleAction; an error from this
        // stream is only logged, and the screen stays as it is.
        subscriptions.add(profilePresenter.observeNavigation()
                .subscribe(new Consumer<ProfileDestination>() {
                    @Override public void accept(ProfileDestination destination) throws Exception {
                        onNavigation(destination);
                    }

                    public void onNavigation(ProfileDestination destination) {
                        handleAction(destination);
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        logError(throwable);
                    }

                    public void logError(Throwable throwable) {
                        appLogger.error("Unable to display loading dialog", throwable);
                    }
                }));

        // Initial and updated dealer state from the presenter. A null response, or one whose
        // dealer id is empty, resets the button to the configure text and hides the prompt group.
        // For example, a response with id "" and name "X" still shows the configure text, because
        // only a non-empty id lets the name be shown.
        subscriptions.add(profilePresenter.observePreferredDealer()
                .subscribe(new Consumer<PreferredDealerResponse>() {
                    @Override public void accept(PreferredDealerResponse dealerResponse) throws Exception {
                        onPreferredDealer(dealerResponse);
                    }

                    public void onPreferredDealer(PreferredDealerResponse dealerResponse) {
                        if (dealerResponse == null || !StringExtensionsKt.isNotEmpty(dealerResponse.getDealerId())) {
                            preferredDealerButton
                                    .setText(R.string.preferred_dealer_configure);
                            preferredDealerPromptGroup.setVisibility(View.GONE);
                        } else {
                            preferredDealerButton.setText(dealerResponse.getDealerName());
                            preferredDealerPromptGroup.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        logError(throwable);
                    }

                    public void logError(Throwable throwable) throws Exception {
                        appLogger.error("Unable to get prefer dealer:", throwable);
                    }
                }));

        // The event bus hands out an RxJava 1 observable, so it is converted to RxJava 2 before it
        // can go into the same container as the other subscriptions.
        subscriptions.add(RxJavaInterop.toV2Observable(
                eventBus.observeEvents(PreferredDealerResponse.class))
                .subscribe(new Consumer<PreferredDealerResponse>() {
                    @Override public void accept(PreferredDealerResponse dealerData) throws Exception {
                        onDealerEvent(dealerData);
                    }

                    public void onDealerEvent(PreferredDealerResponse dealerData)
                            throws Exception {
                        // Unlike the presenter stream, an event with an empty dealer id changes
                        // nothing: the current label and prompt are kept rather than reset.
                        if (!StringExtensionsKt.isNotEmpty(dealerData.getDealerId())) {
                            return;
                        }

                        preferredDealerButton.setText(dealerData.getDealerName());
                        preferredDealerPromptGroup.setVisibility(View.VISIBLE);
                    }
                }, new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        logError(throwable);
                    }

                    public void logError(Throwable throwable) throws Exception {
                        appLogger.error("get prefer dealer eventBus error:",
                                throwable);
                    }
                }));

        // The portal section is only ever made visible here; when the presenter says not to show
        // it, its visibility stays as the layout defines it.
        if (!profilePresenter.isConnectedPortalShown()) {
            return;
        }

        connectedPortalSection.setVisibility(View.VISIBLE);
    }

    /**
     * Maps each destination to a UI action. Any value not listed in the switch does nothing.
     */
    private void handleAction(ProfileDestination destination) {
        switch (destination) {
            case SHOW_CHANGE_PIN_DIALOG:
                showChangePinDialog();
                break;
            case SHOW_LOGOUT_DIALOG:
                showLogoutDialog();
                break;
            case CHANGE_PIN_SCREEN:
                startActivity(ManagePinActivity.createIntent(getActivity(), PinAction.CHANGE_PIN));
                break;
            case FORGOT_PASSWORD_SCREEN:
                // Shown as a dialog fragment on this fragment's manager instead of starting an
                // activity, as the reset password form does below.
                ResetPasswordDialog.newInstance().show(getFragmentManager(),
                        "ResetPasswordDialog");
                break;
            case RESET_PASSWORD_FORM_SCREEN:
                // The false argument is passed unchanged to the reset password activity's intent
                // factory.
                startActivity(ResetPasswordCNActivity.createIntent(getActivity(), false));
                break;
            case CONNECTED_DRIVE_WEBSITE:
                try {
                    // When the router cannot build an intent for the URL, it throws, and a
                    // snackbar error is shown instead of a crash.
                    startActivity(router.viewUrlIntent(profilePresenter.getConnectedDriveUrl()));
                } catch (UnableToHandleIntentException e) {
                    showLinkErrorSnackbar();
                }
                break;
            case SET_PREFERRED_DEALER:
                // The dealer result comes back to this screen through the event bus subscription
                // in setupContent, not as an activity result.
                startActivity(CnDealersWithPreferredActivity.Companion.goToDestinations(getActivity()));
                break;
            case SHOW_NO_VEHICLE_DIALOG:
                showNoVehicleDialog();
                break;
        }
    }

    /**
     * Has only an OK button with no listener, so confirming just dismisses the dialog.
     */
    private void showNoVehicleDialog() {
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.set_as_preferred_dealer_no_vehicle)
                .setPositiveButton(R.string.profile_ok, null)
                .show();
    }

    /**
     * Only the positive button reaches the presenter; cancel does nothing beyond closing the
     * dialog.
     */
    private void showChangePinDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.profile_change_pin)
                .setMessage(R.string.profile_three_invalid_pin_attempts_message)
                .setPositiveButton(R.string.profile_ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        profilePresenter.openChangePinScreen();
                    }
                })
                .setNegativeButton(R.string.profile_cancel, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // IGNORE
                    }
                }).show();
    }

    /**
     * Both answers go to the presenter, so it is told about a cancelled logout as well as a
     * confirmed one.
     */
    private void showLogoutDialog() {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.profile_logout)
                .setMessage(R.string.profile_are_you_sure_you_want_to_logout)
                .setPositiveButton(R.string.profile_yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        profilePresenter.confirmLogout();
                    }
                })
                .setNegativeButton(R.string.profile_no, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        profilePresenter.cancelLogout();
                    }
                }).show();
    }

    /**
     * Anchored to the root layout of the fragment, so it needs a bound view.
     */
    private void showLinkErrorSnackbar() {
        SnackbarBuilderHelper.showError(layout,
                getString(R.string.link_cannot_be_opened_error_message),
                Snackbar.LENGTH_LONG)
                .show();
    }

    /**
     * The presenter returns a single removal request; its subscription goes into the shared
     * container, so leaving the view drops a pending request.
     */
    private void observeRemovePreferredDealerResult() {
        subscriptions.add(profilePresenter.removePreferredDealer().subscribe(
                new Consumer<Boolean>() {
                    @Override public void accept(Boolean result) throws Exception {
                        onRemoved(result);
                    }

                    // The Boolean value is not read: any emitted value resets the button to the
                    // configure text and hides the prompt, the same state a missing dealer
                    // produces in setupContent.
                    public void onRemoved(Boolean result) {
                        preferredDealerButton.setText(R.string.preferred_dealer_configure);
                        preferredDealerPromptGroup.setVisibility(View.GONE);
                    }
                },
                new Consumer<Throwable>() {
                    @Override public void accept(Throwable throwable) throws Exception {
                        logError(throwable);
                    }

                    // Errors are only logged, so a failed removal leaves the dealer name shown.
                    public void logError(Throwable throwable) {
                        appLogger.error("Unable to remove prefer dealer:",
                                throwable);
                    }
                }));
    }
}
