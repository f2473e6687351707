/*
 * Android screen that shows a TAN for one user slot and lets the user share it through an external
 * share intent. onCreate reads the slot id extra, builds a data view component scoped to that id
 * and injects the view model, router, navigator and disposables from it. Each onResume subscribes
 * to two route streams, viewModel.updates and permissionHandler.events, and collects both in the
 * shared CompositeDisposable; onPause clears them, so routes reach the views only while the screen
 * is in the foreground. Each route maps to one UI change: button or field text, banner visibility,
 * a snackbar, or launching the share intent.
 */
package de.torvatec.connected.lib.smartaccess.views

import android.os.Bundle
import android.support.design.widget.Snackbar
import android.text.SpannableStringBuilder
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.common.LoggedInActivity
import de.torvatec.connected.lib.common.kotlin_extensions.invokeIfTrueElseFalse
import de.torvatec.connected.lib.common.kotlin_extensions.setVisible
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException
import de.torvatec.connected.lib.permissions.AllowPermissionListener
import de.torvatec.connected.lib.routes.router.ExternalRouterApi
import de.torvatec.connected.lib.smartaccess.routes.SendTanFriendSlotErrorRoute
import de.torvatec.connected.lib.smartaccess.routes.ShareTanWithUserRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowTanRoute
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessPhoneStateErrorRoute
import de.torvatec.connected.lib.smartaccess.routes.TanNotAvailableRoute
import de.torvatec.connected.lib.smartaccess.routes.UpdateSlaveNameRoute
import de.torvatec.connected.lib.smartaccess.routes.NfcBannerVisibilityRoute
import de.torvatec.connected.lib.smartaccess.routes.PermissionBannerVisibilityRoute
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessNavigator
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessUpdates
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_smart_access_send_tan.*
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SmartAccessSendTanActivity : LoggedInActivity(), AllowPermissionListener {


    /**
     * Lazy, so it is built on first access after the layout exists; dismissing it in onPause also
     * forces its creation if it was never used.
     */
    private val shareTanWithFriendNotPossibleSnackbar: Snackbar by lazy {
        SnackbarBuilderHelper.showError(smart_access_send_tan_main_layout, getString(R.string.smart_access_send_tan_share_with_friend_not_possible), Snackbar.LENGTH_LONG)
    }

    private val errorSnackbar: Snackbar by lazy {
        SnackbarBuilderHelper.showError(smart_access_send_tan_main_layout, getString(R.string.smart_access_error), Snackbar.LENGTH_LONG)
    }

    private val nfcSnackbar: Snackbar by lazy {
        // The action starts the intent from permissionHandler.createIntent(); being
        // LENGTH_INDEFINITE, it stays until cancelSharing or onPause dismisses it.
        SnackbarBuilderHelper.showWithAction(smart_access_send_tan_main_layout, getString(R.string.smart_access_nfc_disabled_snackbar), getString(R.string.smart_access_nfc_enable_snackbar), Runnable {
            startActivity(permissionHandler.createIntent())
        }, Snackbar.LENGTH_INDEFINITE)
    }

    private val logger: Logger = LoggerFactory.getLogger("app")

    @Inject
    lateinit internal var viewModel: SmartAccessUpdates

    @Inject
    lateinit internal var externalRouter: ExternalRouterApi

    @Inject
    lateinit internal var permissionHandler: SmartAccessNavigator

    @Inject
    lateinit internal var disposables: CompositeDisposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_access_send_tan)
        // A missing slot id extra throws, so the screen cannot open without one.
        val userId = intent.getStringExtra(SmartAccessSendTanActivityKt.getUserSlotIdExtraKey()) ?:
                throw IllegalArgumentException("Cannot open smart access tan activity if userSlotId is null")
        // The component is tied to this slot id and released again in onDestroy.
        val dataViewComponent = AppInjector.get().createSmartAccessDataViewComponent(userId)
        dataViewComponent.inject(this)
        setOnClickListeners()
        // Allow clicks on the banner come back through onPermissionAllowed.
        smart_access_send_tan_phone_state_permission_banner.setOnAllowPermissionClickedListener(this)
    }


    override fun onResume() {
        super.onResume()
        subscribeToSecureFlag()
    }

    override fun onPause() {
        shareTanWithFriendNotPossibleSnackbar.dismiss()
        nfcSnackbar.dismiss()
        // clear rather than dispose keeps the container usable, so the next onResume can add fresh
        // subscriptions to it.
        disposables.clear()
        super.onPause()
    }

    override fun onDestroy() {
        AppInjector.get().releaseSmartAccessDataViewComponent()
        super.onDestroy()
    }

    public override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Stores the request code in the navigator, and onPermissionAllowed passes level back as
        // the request code, so the value round-trips through each permission request.
        permissionHandler.level = requestCode
    }

    override fun onPermissionAllowed() {
        // Asks for READ_PHONE_STATE, tagging the request with the navigator's current level.
        requestPermissions(arrayOf("android.permission.READ_PHONE_STATE"), permissionHandler.level)
    }

    /**
     * Both streams are subscribed together and live until the next onPause.
     */
    private fun subscribeToSecureFlag() {
        disposables.addAll(
                subscribeToNextRoute(),
                bindToNextPhoneStateRoute()
        )
    }

    private fun setOnClickListeners() {
        // Tapping share pauses the view model; cancelSharing later resumes it.
        smart_access_send_tan_share_button.setOnClickListener { viewModel.pause() }
    }

    private fun bindToNextPhoneStateRoute(): Disposable {
        return permissionHandler.events.subscribe(
                { route ->
                    when (route) {
                        is PermissionBannerVisibilityRoute -> smart_access_send_tan_phone_state_permission_banner.setVisible(route.isPermissionBannerVisible)
                        is NfcBannerVisibilityRoute -> route.isNfcBannerVisible.invokeIfTrueElseFalse({ nfcSnackbar.show() }, { cancelSharing() })
                        is SmartAccessPhoneStateErrorRoute -> logger.debug("Error happened while trying to get permission information", route.error)
                    }
                },
                { throwable -> logger.error("An error occurred while subscribing to nextPhoneStateRoute.", throwable) }
        )
    }

    private fun subscribeToNextRoute(): Disposable {
        // Route types not matched in the when block are ignored.
        return viewModel.updates.subscribe(
                { route ->
                    when (route) {
                        is UpdateSlaveNameRoute -> onProposalConfirmed(route.slaveName)
                        is ShowTanRoute -> showMultipleAccountUnauthorizedDialog(route.tan)
                        is TanNotAvailableRoute -> showNoTan()
                        is ShareTanWithUserRoute -> shareTan(route.tan)
                        is SendTanFriendSlotErrorRoute -> {
                            // Shown together with a debug log, so a failed friend slot load stays
                            // visible to the user.
                            errorSnackbar.show()
                            logger.debug("Could not load friend slot data", route.error)
                        }
                    }
                },
                { logger.debug("Something went wrong when trying to handle next SmartAccessSendTanRoute", it) })
    }

    private fun cancelSharing() {
        nfcSnackbar.dismiss()
        viewModel.resume()
    }

    private fun onProposalConfirmed(slaveName: String) {
        // The share button's label is replaced by the slave name.
        smart_access_send_tan_share_button.setText(slaveName)
    }

    private fun showMultipleAccountUnauthorizedDialog(tan: String) {
        // Writes the TAN into the text field as editable text.
        smart_access_send_tan_tan_textfield.setText(SpannableStringBuilder(tan))
    }

    private fun showNoTan() {
        // Reuses the same text field with a fixed placeholder string instead of a TAN.
        showMultipleAccountUnauthorizedDialog(getString(R.string.smart_access_send_tan_no_tan))
    }

    private fun shareTan(tan: String) {
        try {
            val title = getString(R.string.smart_access_send_tan_share_with_friend_title)
            // The TAN is formatted into the message string as its argument.
            val message = getString(R.string.smart_access_send_tan_share_with_friend_message, tan)
            startActivity(externalRouter.shareTextIntent(title, message))
        } catch (e: UnableToHandleIntentException) {
            // Raised when the router cannot provide a share intent; the user then sees a snackbar
            // and the screen stays open.
            shareTanWithFriendNotPossibleSnackbar.show()
        }
    }
}
