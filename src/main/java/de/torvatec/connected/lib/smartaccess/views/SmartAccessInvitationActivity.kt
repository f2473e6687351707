/*
 * An activity form for sending a Smart Access invitation to another user. onCreate reads an id
 * extra, builds a dependency component for that id and injects into this activity; onDestroy
 * releases that component. The buttons and the confirmation dialog only call into the view model.
 * Results come back as route objects on the view model's status stream, and subscribeToNextRoute
 * turns each route into a UI action. That subscription lives only between onResume and onPause, so
 * routes are handled only while the activity is resumed.
 */
package de.torvatec.connected.lib.smartaccess.views

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.Snackbar
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.common.LoggedInActivity
import de.torvatec.connected.lib.common.alert.AlertDialogCallback
import de.torvatec.connected.lib.common.alert.AlertDialogFactory
import de.torvatec.connected.lib.common.alert.AlertDialogUtils
import de.torvatec.connected.lib.common.kotlin_extensions.setVisible
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException
import de.torvatec.connected.lib.routes.router.ExternalRouterApi
import de.torvatec.connected.lib.smartaccess.routes.FriendsConnectedDriveIdEnquiryRoute
import de.torvatec.connected.lib.smartaccess.routes.InvitationScreenVehicleErrorRoute
import de.torvatec.connected.lib.smartaccess.routes.InviteFriendErrorRoute
import de.torvatec.connected.lib.smartaccess.routes.InviteFriendSuccessRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowConfirmInvitationRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowInviteLoadingIndicatorRoute
import de.torvatec.connected.lib.smartaccess.routes.UpdateScreenTitleRoute
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessRegistration
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Form to create a Smart Access invitation towards another user.
 */
class SmartAccessInvitationActivity : LoggedInActivity() {

    /**
     * These four fields are filled by inject() in onCreate, so reading any of them before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var alertDialogInformationFactory: AlertDialogFactory
    lateinit var viewModel: SmartAccessRegistration
    lateinit var externalRouter: ExternalRouterApi
    lateinit var disposables: CompositeDisposable
    /**
     * Holds the most recently shown snackbar, error or success, so onPause can dismiss it; each
     * new message replaces the reference.
     */
    private var snackbar: Snackbar? = null
    private val logger: Logger = LoggerFactory.getLogger("app")
    /**
     * Delay in milliseconds between showing the success message and calling finish(), here two
     * seconds.
     */
    private val invitationSentDelayMillis: Long = 2000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_access_invitation)

        // A missing extra throws before the component is created, so the activity crashes instead
        // of running uninjected.
        val servicePackageId = intent.getStringExtra(SmartAccessInvitationActivityKt.getVinExtraKey()) ?:
                throw IllegalArgumentException("Cannot open smart access invitation activity if servicePackageId is null")
        // Creating the component here is paired with releaseSmartAccessDataViewComponent in
        // onDestroy.
        AppInjector.get().createSmartAccessDataViewComponent(servicePackageId)
                .inject(this)
        setOnClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // Subscribing on every resume pairs with clearing in onPause, so at most one route
        // subscription is active.
        subscribeToRoutes()
    }

    override fun onPause() {
        snackbar?.dismiss()
        // clear() disposes the current subscription but leaves the composite usable, so the next
        // onResume can add a new one.
        disposables.clear()
        super.onPause()
    }

    override fun onDestroy() {
        AppInjector.get().releaseSmartAccessDataViewComponent()
        super.onDestroy()
    }

    private fun setOnClickListeners() {
        // The first button starts the view model flow. The second calls stop() on it. What happens
        // next arrives later as routes.
        findViewById<Button>(R.id.smart_access_send_invitation)!!.setOnClickListener({ viewModel.start() })
        findViewById<Button>(R.id.smart_access_invite_friend_request_friend_id)!!.setOnClickListener({ viewModel.stop() })
    }

    private fun showConfirmationDialog() {
        // The dialog's positive button runs getShowDialogListener().onPositiveClick, which reads
        // the form and calls register.
        val alertDialogInfo = alertDialogInformationFactory.create(
                getString(R.string.smart_access_invitation_confirmation_title),
                getString(R.string.smart_access_invitation_confirmation_text),
                getString(R.string.proceed),
                getString(R.string.cancel),
                R.drawable.ic_lock,
                getShowDialogListener())
        val alertBuilder = AlertDialogUtils.createAlertDialogBuilder(this, alertDialogInfo)
        alertBuilder.show()
    }

    private fun shareRequestForId(connectedDriveId:String, invitedFriendName:String) {
        try {
            // The share title is formatted with the id and the friend's name as its two arguments.
            val title = getString(R.string.smart_access_invitation_request_for_id_title, connectedDriveId, invitedFriendName)
            // The store link is the prefix string concatenated directly with the store id string.
            val appUrl: Uri = Uri.parse(getString(R.string.STORE_APP_DETAILS_URL_PREFIX) + getString(R.string.PLAYSTORE_ID))
            val message = getString(R.string.smart_access_invitation_request_for_id_text, connectedDriveId, appUrl)
            // If no app can handle the share intent, UnableToHandleIntentException is caught below
            // and shown as a snackbar.
            val intent = externalRouter.shareTextIntent(title, message)
            startActivity(intent)
        } catch (e: UnableToHandleIntentException) {
            showError(getString(R.string.smart_access_invitation_request_for_id_error))
        }
    }

    private fun updateMainTitle(vehicleOwnerFirstName: String) {
        val mainTitle = findViewById<TextView>(R.id.smart_access_invite_friend_main_title)!!
        mainTitle.text = getString(R.string.smart_access_invitation_main_title, vehicleOwnerFirstName)
    }

    private fun showError(errorMessage: String) {
        val mainLayout = findViewById<LinearLayout>(R.id.smart_access_invite_friend_main_layout)!!
        // Keeping the reference lets onPause dismiss this error if it is still on screen.
        snackbar = SnackbarBuilderHelper.showError(mainLayout, errorMessage, Snackbar.LENGTH_LONG)
        snackbar?.show()
    }

    private fun subscribeToRoutes() {
        disposables.add(subscribeToNextRoute())
    }

    private fun subscribeToNextRoute(): Disposable {
        // Each route type maps to one UI action, and unknown types are only logged. A stream error
        // reaches the second lambda and is only logged, which ends this subscription until the
        // next onResume.
        return viewModel.status.subscribe(
                { route ->
                    when (route) {
                        is FriendsConnectedDriveIdEnquiryRoute -> shareRequestForId(route.vehicleModel, route.vehicleOwner)
                        is InviteFriendErrorRoute -> {
                                    showError(getString(R.string.smart_access_error))
                                    // The error route shows the send button again after
                                    // showProgress or handleInvitationSentRoute hid it, so the
                                    // user can retry.
                                    findViewById<Button>(R.id.smart_access_send_invitation)!!.visibility = View.VISIBLE
                                }
                        is InviteFriendSuccessRoute -> handleInvitationSentRoute()
                        is InvitationScreenVehicleErrorRoute -> { showError(getString(R.string.smart_access_data_loading_error))
                                    // The route's error is logged at debug level, and the user
                                    // sees only the generic loading message.
                                    logger.debug("Could not load vehicle in SmartAccessInvitation", route.error)
                                }
                        is UpdateScreenTitleRoute -> updateMainTitle(route.vehicleModel)
                        is ShowInviteLoadingIndicatorRoute -> showProgress(route.showIndicator)
                        is ShowConfirmInvitationRoute -> showConfirmationDialog()
                        else -> logger.debug("Unknown route received $route")
                    }
                },
                { logger.debug("Error while handling next route", it) }
        )
    }

    private fun getShowDialogListener(): AlertDialogCallback {
        return object : AlertDialogCallback {
            override fun onPositiveClick() {
                // Both fields are read when Proceed is tapped, not when the dialog opens. Empty
                // fields are passed on as empty strings.
                val connectedDriveId = findViewById<EditText>(R.id.smart_access_invite_friend_friend_id_edit_text)!!.text.toString()
                val firstName = findViewById<EditText>(R.id.smart_access_invite_friend_friend_name_edit_text)!!.text.toString()
                viewModel.register(connectedDriveId, firstName)
            }

            override fun onNegativeClick() {
                // nothing
            }
        }
    }

    private fun showProgress(show: Boolean) {
        val loadingProgress = findViewById<ProgressBar>(R.id.smart_access_invitation_progressbar)!!
        // Hiding the indicator does not bring the send button back. Only the error route makes it
        // visible again.
        loadingProgress.setVisible(show)

        // While loading, the send button is hidden so it cannot be tapped during a request.
        if(show){
            findViewById<Button>(R.id.smart_access_send_invitation)!!.visibility = View.GONE
        }
    }

    private fun handleInvitationSentRoute() {
        findViewById<Button>(R.id.smart_access_send_invitation)!!.visibility = View.GONE
        showInvitationSentMessage()
        // Handler() binds to the current thread's looper, so finish() runs on that thread about
        // two seconds later, while the success snackbar is showing.
        Handler().postDelayed({ finish() }, invitationSentDelayMillis)
    }

    private fun showInvitationSentMessage() {
        val mainLayout = findViewById<LinearLayout>(R.id.smart_access_invite_friend_main_layout)!!
        val invitationSentText = getString(R.string.smart_access_invitation_sent)
        // The reference is replaced so onPause can dismiss the success message if the activity
        // pauses before finishing.
        snackbar = SnackbarBuilderHelper.showSuccess(mainLayout, invitationSentText, Snackbar.LENGTH_LONG)
        snackbar?.show()
    }
}
