/*
 * Shows the smart access activation screen for either the owner slot (MASTER, identified by the
 * VIN) or an invited user slot (SLAVE, identified by the user slot id). onCreate reads the intent,
 * builds the injection component for that id and only then sets up views and click listeners,
 * because both use the injected view model. Each onResume subscribes to two streams: view model
 * routes drive progress, buttons, status and snackbars, and permission-handler events drive the
 * phone-state banner and the NFC snackbar. onPause clears both subscriptions and any pending NFC
 * callback, and onDestroy releases the component.
 */
package de.torvatec.connected.lib.smartaccess.views

import android.Manifest
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.Snackbar
import android.view.View
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.common.LoggedInActivity
import de.torvatec.connected.lib.common.alert.AlertDialogCallback
import de.torvatec.connected.lib.common.alert.AlertDialogFactory
import de.torvatec.connected.lib.common.alert.AlertDialogUtils
import de.torvatec.connected.lib.common.kotlin_extensions.invokeIfTrueElseFalse
import de.torvatec.connected.lib.common.kotlin_extensions.setVisible
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException
import de.torvatec.connected.lib.permissions.AllowPermissionListener
import de.torvatec.connected.lib.routes.router.ExternalRouterApi
import de.torvatec.connected.lib.smartaccess.adapter.StringProvider
import de.torvatec.connected.lib.smartaccess.models.SmartAccessStatus
import de.torvatec.connected.lib.smartaccess.models.UserSlot.UserSlotType
import de.torvatec.connected.lib.smartaccess.routes.DeclineInvitationFailedRoute
import de.torvatec.connected.lib.smartaccess.routes.DeclineInvitationInProgressRoute
import de.torvatec.connected.lib.smartaccess.routes.DeclineInvitationSuccessRoute
import de.torvatec.connected.lib.smartaccess.routes.ErrorOccurredRoute
import de.torvatec.connected.lib.smartaccess.routes.NfcBannerVisibilityRoute
import de.torvatec.connected.lib.smartaccess.routes.PermissionBannerVisibilityRoute
import de.torvatec.connected.lib.smartaccess.routes.ServicePackageIdNotAvailableRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowAcceptDeclineButtons
import de.torvatec.connected.lib.smartaccess.routes.ShowActivationStatusRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowConfirmationDialogRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowLoadingIndicatorRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowVehicleImageRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowVehicleInfoRoute
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessActivationDataLoadingErrorRoute
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessActivationRoute
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessPhoneStateErrorRoute
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessMasterActivation
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessNavigator
import de.torvatec.connected.lib.smartaccess.widgets.SmartAccessMasterActivationWidget
import de.torvatec.connected.lib.smartaccess.widgets.SmartAccessSlaveActivationWidget
import de.torvatec.connected.lib.smartaccess.widgets.SmartAccessSlaveView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_smart_access_activation.*
import org.slf4j.LoggerFactory

class SmartAccessActivationActivity : LoggedInActivity(), AllowPermissionListener {

    companion object {
        /**
         * Milliseconds between the success snackbar after a declined invitation and finish().
         */
        private const val DISMISS_DELAY = 2000L
        /**
         * Milliseconds to wait before showing the NFC snackbar; a pending show is removed in
         * onPause.
         */
        private const val RETRY_DELAY = 250L
    }

    @Inject lateinit var viewModel: SmartAccessMasterActivation
    /**
     * Holds the two stream subscriptions; it is cleared rather than disposed in onPause so the
     * next onResume can add to it again.
     */
    @Inject lateinit var disposables: CompositeDisposable
    @Inject lateinit var smartAccessStringProvider: StringProvider
    @Inject lateinit var externalRouter: ExternalRouterApi
    @Inject lateinit var alertDialogInformationFactory: AlertDialogFactory
    @Inject lateinit var permissionHandler: SmartAccessNavigator

    private val logger = LoggerFactory.getLogger("app")
    private lateinit var widget: SmartAccessSlaveView
    /**
     * Created with the activity on the main thread, so posted snackbar callbacks run on the UI
     * thread.
     */
    private val nfcHandler = Handler()

    /**
     * Lazy because it needs the parent layout from setContentView; it stays indefinitely until
     * dismissed, and its action starts the intent the permission handler builds.
     */
    private val nfcSnackbar by lazy {
        SnackbarBuilderHelper.showWithAction(smart_access_activation_parent_layout,
                getString(R.string.smart_access_nfc_disabled_snackbar),
                getString(R.string.smart_access_nfc_enable_snackbar),
                Runnable { startActivity(permissionHandler.createIntent()) }, Snackbar.LENGTH_INDEFINITE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_access_activation)
        val vin = intent.getStringExtra(SmartAccessActivationActivityKt.getVinKey())
        val userSlotId = intent.getStringExtra(SmartAccessActivationActivityKt.getUserSlotIdKey())
        // The slot type decides which extra must be present: MASTER requires the VIN and SLAVE
        // requires the user slot id, and a missing one fails through requireNotNull.
        val userSlotType = intent.extras!!.get(SmartAccessActivationActivityKt.getUserSlotTypeKey()) as UserSlotType

        when (userSlotType) {
            UserSlotType.MASTER -> {
                requireNotNull(vin, { "Cannot open smart access activation activity if vin is null" })
                activateWithId(vin!!, UserSlotType.MASTER)
            }
            UserSlotType.SLAVE -> {
                requireNotNull(userSlotId, { "Cannot open smart access activation activity if userSlotId is null" })
                activateWithId(userSlotId!!, UserSlotType.SLAVE)
            }
        }
        // Must run after injection because setupView may call viewModel.cancel() and assigns the
        // widget that later routes use.
        setupView(userSlotType)
        setupClickListeners()
    }

    private fun activateWithId(id: String, userSlotType: UserSlotType) {
        AppInjector.get()
                .createSmartAccessDataViewComponent(id, userSlotType).inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Subscriptions are recreated on every resume because onPause clears them.
        showForcedUpgrade()
    }

    override fun onPause() {
        // Stops route and phone-state handling while paused, so no view updates arrive in the
        // background.
        disposables.clear()
        nfcHandler.removeCallbacksAndMessages(null)
        nfcSnackbar.dismiss()
        super.onPause()
    }

    override fun onDestroy() {
        // Pairs with the component created in activateWithId.
        AppInjector.get().releaseSmartAccessDataViewComponent()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code carries the level back: onPermissionAllowed passes
        // permissionHandler.getLevel() as the request code, and the result hands it to setLevel
        // again.
        permissionHandler.setLevel(requestCode)
    }

    override fun onPermissionAllowed() {
        // Called by the phone-state permission banner, which registers this activity as its
        // listener in setupView.
        requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), permissionHandler.getLevel())
    }

    private fun showForcedUpgrade() {
        // Both subscriptions go into the same composite so a single clear in onPause ends them
        // together.
        disposables.addAll(subscribeToNextRoute(), bindToNextPhoneStateRoute())
    }

    private fun bindToNextPhoneStateRoute(): Disposable = permissionHandler.events.subscribe(
            { nextPhoneStateRoute ->
                when (nextPhoneStateRoute) {
                    is PermissionBannerVisibilityRoute -> updatePermissionViews(nextPhoneStateRoute.isPermissionBannerVisible)
                    is NfcBannerVisibilityRoute -> {
                        // When true, the snackbar is shown after RETRY_DELAY; when false, it is
                        // dismissed at once.
                        val nfcBannerVisible = nextPhoneStateRoute.isNfcBannerVisible

                        nfcBannerVisible.invokeIfTrueElseFalse(
                                { nfcHandler.postDelayed({ nfcSnackbar.show() }, RETRY_DELAY) },
                                { nfcSnackbar.dismiss() })
                    }
                    is SmartAccessPhoneStateErrorRoute -> {
                        // A phone-state error is only logged; banners keep their last visibility.
                        logger.debug("Error happened while trying to get permission information", nextPhoneStateRoute.error)
                    }
                }
            },
            {
                // After an error this stream delivers nothing more until the next onResume
                // subscribes again.
                logger.error("An error occurred while subscribing to nextPhoneStateRoute.", it)
            }
    )


    private fun subscribeToNextRoute() = viewModel.states.subscribe(
            { state -> handleRouteState(state) },
            { throwable ->
                logger.debug("Error subscribing to SmartAccessActivationRoute", throwable)
                // After a stream error no further routes arrive until the next resume, so the
                // generic error snackbar is the last update.
                showErrorSnackbar()
            }
    )

    /**
     * Maps each route emitted by the view model to a single UI update; routes of any other type
     * are ignored.
     */
    private fun handleRouteState(route: SmartAccessActivationRoute) {
        when (route) {
            is DeclineInvitationInProgressRoute -> showProgressState()
            is DeclineInvitationSuccessRoute -> handleDeclineInvitationSuccessRoute()
            is DeclineInvitationFailedRoute -> getCoverageProbes()
            is ErrorOccurredRoute -> showErrorSnackbar()
            is ServicePackageIdNotAvailableRoute -> showErrorSnackbar(getString(R.string.smart_access_error_no_service_package))
            is ShowConfirmationDialogRoute -> showConfirmInstallationDialog()
            is ShowActivationStatusRoute -> showInstallationState(route.status)
            is ShowLoadingIndicatorRoute -> setProgressVisible(route.isVisible)
            is ShowAcceptDeclineButtons -> setActionButtonsVisible(route.isVisible)
            is ShowVehicleInfoRoute -> showActivationDetails(route)
            is ShowVehicleImageRoute -> widget.setVehicleImage(route.file)
            is SmartAccessActivationDataLoadingErrorRoute -> {
                showErrorSnackbar(getString(R.string.smart_access_data_loading_error))
                logger.debug("An error occurred in the SmartAccessActivationActivity while trying to load vehicle", route.error)
            }
        }
    }

    /**
     * Handles a failed decline: hides progress, shows accept, decline and retry again so the user
     * can act once more, and shows the generic error.
     */
    private fun getCoverageProbes() {
        setProgressVisible(false)
        setActionButtonsVisible(true)
        showErrorSnackbar()
    }

    private fun handleDeclineInvitationSuccessRoute() {
        setProgressVisible(false)
        showMultipleAccountUnauthorizedDialog()
        // The activity closes DISMISS_DELAY (2000 ms) after the success snackbar appears.
        Handler().postDelayed(Runnable { finish() }, DISMISS_DELAY)
    }

    private fun setupClickListeners() {
        // The install button calls retry(), while the retry and accept buttons call activate().
        smart_access_install_button.setOnClickListener { viewModel.retry() }

        smart_access_retry_button.setOnClickListener {
            viewModel.activate()
            // Hidden right after activating so it cannot start a second activation; a later
            // DEVICE_PREPARATION_FAILED status shows it again.
            smart_access_retry_button.visibility = View.GONE
        }

        smart_access_activation_accept_button.setOnClickListener {
            viewModel.activate()
        }

        // Declining asks the view model to dismiss; the result comes back as DeclineInvitation
        // routes.
        smart_access_activation_decline_button.setOnClickListener { viewModel.dismiss() }
    }

    /**
     * setActionButtonsVisible hides accept, decline and retry together while the decline is
     * running.
     */
    private fun showProgressState() {
        setActionButtonsVisible(false)
        setProgressVisible(true)
    }

    private fun showErrorSnackbar(message: String = getString(R.string.smart_access_error)) {
        // The widget must be one of the two widget types; the first is tried as a safe cast, the
        // second is a hard cast that throws for any other type.
        val targetView = widget as? SmartAccessMasterActivationWidget ?: widget as SmartAccessSlaveActivationWidget
        val snackbar = SnackbarBuilderHelper.showError(targetView, message, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    /**
     * Used only for a successful decline; the snackbar is styled as success despite the name.
     */
    private fun showMultipleAccountUnauthorizedDialog(message: String = getString(R.string.smart_access_successfully_declined_invitation)) {
        val targetView = widget as? SmartAccessMasterActivationWidget ?: widget as SmartAccessSlaveActivationWidget
        val snackbar = SnackbarBuilderHelper.showSuccess(targetView, message, Snackbar.LENGTH_LONG)
        snackbar.show()
    }

    private fun showInstallationState(status: SmartAccessStatus) {
        widget.updateStatus(status)
        updateInstallationButtons(status)
    }

    /**
     * Each visibility follows the status: DEALER_AUTHORIZATION_COMPLETE shows the installation
     * container and install button, DEVICE_PREPARATION_FAILED shows the container and retry
     * button, and WAITING_FOR_INVITATION_ACCEPT shows the acceptance layout with accept and
     * decline. Any other status hides all of them.
     */
    private fun updateInstallationButtons(status: SmartAccessStatus) {
        smart_access_activation_installation_buttons.setVisible(
                status == SmartAccessStatus.DEALER_AUTHORIZATION_COMPLETE ||
                        status == SmartAccessStatus.DEVICE_PREPARATION_FAILED)

        smart_access_install_button.setVisible(status == SmartAccessStatus.DEALER_AUTHORIZATION_COMPLETE)

        smart_access_activation_acceptance_layout.setVisible(status == SmartAccessStatus.WAITING_FOR_INVITATION_ACCEPT)
        smart_access_activation_accept_button.setVisible(status == SmartAccessStatus.WAITING_FOR_INVITATION_ACCEPT)
        smart_access_activation_decline_button.setVisible(status == SmartAccessStatus.WAITING_FOR_INVITATION_ACCEPT)
        smart_access_retry_button.setVisible(status == SmartAccessStatus.DEVICE_PREPARATION_FAILED)
    }

    /**
     * The banner and the button layout are never shown together: with the banner visible the
     * buttons are hidden, and the other way round.
     */
    private fun updatePermissionViews(showPermissionBanner: Boolean) {
        smart_access_activation_phone_state_permission_banner.setVisible(showPermissionBanner)
        smart_access_activation_button_layout.setVisible(showPermissionBanner == false)
    }

    /**
     * Confirming starts the activation and hides the install button; cancelling leaves the screen
     * unchanged.
     */
    private fun showConfirmInstallationDialog() {
        val alertDialogInfo = alertDialogInformationFactory.create(
                getString(R.string.smart_access_activation_confirm_dialog_title),
                getString(R.string.smart_access_activation_confirm_dialog_text),
                getString(R.string.smart_access_activation_confirm_dialog_action),
                getString(R.string.cancel),
                null,
                object : AlertDialogCallback {
                    override fun onPositiveClick() {
                        viewModel.activate()
                        smart_access_install_button.visibility = View.GONE
                    }

                    override fun onNegativeClick() {
                        //user pressed cancel button
                    }
                })
        val builder = AlertDialogUtils.createAlertDialogBuilder(this, alertDialogInfo)
        builder.create().show()
    }

    private fun setupView(userSlotType: UserSlotType) {
        // For SLAVE the second widget is shown and assigned, and the view model is told to cancel
        // before any subscription exists.
        if (userSlotType == UserSlotType.SLAVE) {
            smart_access_slave_activation_steps_widget.visibility = View.VISIBLE
            widget = smart_access_slave_activation_steps_widget
            viewModel.cancel()
            // The first listener sends the TAN request and the second the face-to-face request.
            smart_access_slave_activation_steps_widget.setClickListeners(
                    View.OnClickListener {
                        sendTanRequest()
                    },
                    View.OnClickListener {
                        sendFace2FaceRequest()
                    })
        } else {
            // Any type other than SLAVE uses the master steps widget.
            smart_access_activation_steps_widget.visibility = View.VISIBLE
            widget = smart_access_activation_steps_widget
        }

        // Both slot types get the same banner listener, so onPermissionAllowed works for either.
        smart_access_activation_phone_state_permission_banner.setOnAllowPermissionClickedListener(this)
    }

    private fun sendFace2FaceRequest() {
        val subject = getString(R.string.smart_access_synchronisation_with_vehicle_face2face_option_request_subject)
        val body = getString(R.string.smart_access_synchronisation_with_vehicle_face2face_option_request_body)
        sendRequest(subject, body)
    }

    private fun sendTanRequest() {
        val subject = getString(R.string.smart_access_synchronisation_with_vehicle_tan_option_request_subject)
        val body = getString(R.string.smart_access_synchronisation_with_vehicle_tan_option_request_body)
        sendRequest(subject, body)
    }

    /**
     * If the router cannot build or handle the share intent, an error snackbar is shown instead of
     * an activity starting.
     */
    private fun sendRequest(subject: String, body: String) {
        try {
            startActivity(externalRouter.shareTextIntent(subject, body))
        } catch (unableToHandleIntentException: UnableToHandleIntentException) {
            showErrorSnackbar(getString(R.string.smart_access_synchronisation_with_vehicle_send_request_failed))
        }
    }

    /**
     * The expiry date and the status are turned into display text by the string provider before
     * they reach the widget.
     */
    private fun showActivationDetails(route: ShowVehicleInfoRoute) {
        val formattedDate = smartAccessStringProvider.formatDate(route.expiryDate)
        widget.showInvitation(route.vehicleModel, route.ownerName, smartAccessStringProvider.getStatusText(route.status), formattedDate)
    }

    private fun setProgressVisible(visible: Boolean) {
        smart_access_activation_progressbar.setVisible(visible)
    }

    /**
     * Accept, decline and retry are switched together, so showing them after a failed decline also
     * shows retry whatever the current status.
     */
    private fun setActionButtonsVisible(visible: Boolean) {
        smart_access_activation_accept_button.setVisible(visible)
        smart_access_activation_decline_button.setVisible(visible)
        smart_access_retry_button.setVisible(visible)
    }

}
