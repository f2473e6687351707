/*
 * Shows the details of a smart access vehicle or of one shared user slot, and reacts to events
 * from two injected streams. The arguments set by one of the two factory methods give onCreate the
 * identifier and slot type it uses to build the injection component, which onDestroy releases
 * again. onViewCreated looks up and prepares the views. onResume subscribes to viewModel.routes
 * and permissionHandler.events, and onPause clears those subscriptions, so routes are handled only
 * while the fragment is resumed. Each route binds data into the layout, opens a dialog, snackbar
 * or another activity, or calls back into the view model; user actions such as menu items, dialog
 * buttons and banner or button clicks go back to the view model.
 */
package de.torvatec.connected.lib.smartaccess.views

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import com.squareup.picasso.Picasso
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.common.kotlin_extensions.invokeIfTrueElseFalse
import de.torvatec.connected.lib.common.kotlin_extensions.setVisible
import de.torvatec.connected.lib.common.alert.AlertDialogCallback
import de.torvatec.connected.lib.common.alert.AlertDialogFactory
import de.torvatec.connected.lib.common.alert.AlertDialogUtils
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity
import de.torvatec.connected.lib.permissions.AllowPermissionListener
import de.torvatec.connected.lib.permissions.views.RequestPermissionBanner
import de.torvatec.connected.lib.smartaccess.adapter.SharedSlotListAdapter
import de.torvatec.connected.lib.smartaccess.adapter.StringProvider
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle
import de.torvatec.connected.lib.smartaccess.models.UserSlot
import de.torvatec.connected.lib.smartaccess.routes.GetServicePackageExtensionRoute
import de.torvatec.connected.lib.smartaccess.routes.InviteFriendScreenRoute
import de.torvatec.connected.lib.smartaccess.routes.NfcBannerVisibilityRoute
import de.torvatec.connected.lib.smartaccess.routes.OpenSendTanScreenRoute
import de.torvatec.connected.lib.smartaccess.routes.PermissionBannerVisibilityRoute
import de.torvatec.connected.lib.smartaccess.routes.RequestedVehicleImageRoute
import de.torvatec.connected.lib.smartaccess.routes.RevokeSlaveInvitationSuccessRoute
import de.torvatec.connected.lib.smartaccess.routes.ServicePackageExpiredRoute
import de.torvatec.connected.lib.smartaccess.routes.ServicePackageExpiresSoonRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowDeactivateOwnSlotConfirmationDialog
import de.torvatec.connected.lib.smartaccess.routes.ShowDeactivateSlaveSlotConfirmationDialog
import de.torvatec.connected.lib.smartaccess.routes.ShowDetailsLoadingIndicatorRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowDeviceNotCompatibleScreen
import de.torvatec.connected.lib.smartaccess.routes.ShowRevokeSlaveInvitationConfirmationDialog
import de.torvatec.connected.lib.smartaccess.routes.ShowSmartAccessVehicleDetailsRoute
import de.torvatec.connected.lib.smartaccess.routes.ShowUserSlotDetailsRoute
import de.torvatec.connected.lib.smartaccess.routes.SlaveSlotDeactivationSuccessRoute
import de.torvatec.connected.lib.smartaccess.routes.SlotDeactivationSuccessRoute
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsDataLoadingErrorRoute
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessDetailsErrorRoute
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessPhoneStateErrorRoute
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessVehicleImageErrorRoute
import de.torvatec.connected.lib.smartaccess.viewmodels.SharedSlotViewModel
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessNavigator
import de.torvatec.connected.lib.smartaccess.widgets.SmartAccessExpirationWidget
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import javax.inject.Inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class SmartAccessDetailsFragment : Fragment(), AllowPermissionListener {

    companion object {
        /**
         * Argument keys written by the factory methods and read back in onCreate; both sides must
         * use the same keys.
         */
        private const val dataRequestIdentifierKey = "dataRequestIdentifier"
        private const val typeKey = "type"

        /**
         * Owner variant: the vehicle identifier is stored as the data request identifier together
         * with slot type MASTER.
         */
        @JvmStatic
        fun newMasterInstance(vin: String) = SmartAccessDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(dataRequestIdentifierKey, vin)
                putSerializable(typeKey, UserSlot.UserSlotType.MASTER)
            }
        }

        /**
         * Slave variant: same argument layout, but the identifier is a user slot id and the type
         * is SLAVE, so onCreate builds the component for a shared slot instead of a vehicle.
         */
        @JvmStatic
        fun newSlaveInstance(userSlotId: String) = SmartAccessDetailsFragment().apply {
            arguments = Bundle().apply {
                putString(dataRequestIdentifierKey, userSlotId)
                putSerializable(typeKey, UserSlot.UserSlotType.SLAVE)
            }
        }
    }

    private val logger: Logger = LoggerFactory.getLogger("console")

    private lateinit var loadingDialog: LoadingDialog

    private lateinit var nfcSnackbar: Snackbar

    private lateinit var expirationBanner: SmartAccessExpirationWidget

    private lateinit var sharedSlotsAdapter: SharedSlotListAdapter

    /**
     * Holds only the most recent snackbar from showSnackbar, so onPause dismisses that one; it
     * stays null until the first message.
     */
    private var messageSnackbar: Snackbar? = null

    /**
     * Upper bound shown in the shared slots title; bindSharedSlots sets it from the vehicle, and
     * it is 0 until then or when the vehicle has no limit.
     */
    private var slotLimit = 0

    private val loadingDialogTag = "SmartAccessDetailsLoadingDialogTag"

    /**
     * Minimum time in milliseconds the loading dialog stays up once shown; see
     * handleLoadingIndicatorRoute.
     */
    private val loadingDelayMs = 1000

    /**
     * Set again each time the loading dialog is shown; until then it holds the time the fragment
     * was constructed.
     */
    private var loadingStartTime = System.currentTimeMillis()

    @Inject
    lateinit var viewModel: SharedSlotViewModel

    @Inject
    lateinit var disposables: CompositeDisposable

    /**
     * Besides the phone state events, this object supplies the NFC settings intent and carries the
     * permission request code in its level property.
     */
    @Inject
    lateinit var permissionHandler: SmartAccessNavigator

    @Inject
    lateinit var smartAccessStringProvider: StringProvider

    @Inject
    lateinit var alertDialogInformationFactory: AlertDialogFactory

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Created on attach, so it exists before onResume and onPause forward their lifecycle
        // calls to it.
        loadingDialog = LoadingDialog.newInstance(getString(R.string.loading))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // For the MASTER type this is a vehicle identifier, and for SLAVE it is a user slot id, as
        // the factory methods write it.
        val dataRequestIdentifier = arguments?.getString(dataRequestIdentifierKey)
        val type = requireNotNull(arguments?.get(typeKey) as UserSlot.UserSlotType) {
            "SmartAccessDetailsFragment can not be initialized without a userSlotType."
        }
        // The component is built from identifier and type, so every injected field depends on
        // these arguments; onDestroy releases it.
        val injector = AppInjector.get().
                createSmartAccessDataViewComponent(requireNotNull(dataRequestIdentifier), type)
        injector.inject(this)
        // Must follow inject(this), because the adapter takes the injected viewModel and string
        // provider.
        sharedSlotsAdapter = SharedSlotListAdapter(viewModel, smartAccessStringProvider)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_smart_access_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs first so the views and the NFC snackbar exist; expirationBanner must be
        // assigned before bindClicks sets its listener.
        setupViews()
        expirationBanner = requireView().findViewById<SmartAccessExpirationWidget>(R.id.smart_access_service_package_details_expiration_banner)!!
        bindClicks()
    }

    override fun onResume() {
        super.onResume()
        loadingDialog.onResume()
        // onPause clears these subscriptions, so they live only between a resume and the next
        // pause.
        bindPhoneStateRoute()
        bindRoutes()
    }

    override fun onPause() {
        // With the subscriptions dropped, no route touches the views while the fragment is paused.
        disposables.clear()
        messageSnackbar?.dismiss()
        loadingDialog.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        // nfcSnackbar was created in setupViews with indefinite length, so it is dismissed here
        // explicitly.
        nfcSnackbar.dismiss()
        // Releases the component built in onCreate with createSmartAccessDataViewComponent.
        AppInjector.get().releaseSmartAccessDataViewComponent()
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // onPermissionAllowed sends the current level as the request code, so the code that comes
        // back here is written into the handler again.
        permissionHandler.level = requestCode
    }

    override fun onPermissionAllowed() {
        // Called when the permission banner's allow action is clicked, because setupViews
        // registers this fragment as the banner's listener; the handler's level serves as the
        // request code.
        requestPermissions(
            arrayOf(Manifest.permission.READ_PHONE_STATE),
            permissionHandler.level)
    }

    private fun setupViews() {
        nfcSnackbar = createNfcSnackbar()
        setupSharedSlots()
        // context is cast to Activity unconditionally. The drawer toolbar is set up and made
        // visible only when the host is a NavigationDrawerActivity; otherwise it keeps the
        // visibility from the layout.
        val activity = context as Activity
        if (activity is NavigationDrawerActivity) {
            activity.setupDrawer(
                requireView().findViewById<Toolbar>(R.id.smart_access_details_toolbar)!!)
            requireView().findViewById<Toolbar>(R.id.smart_access_details_toolbar)!!.visibility = View.VISIBLE
        }
        // Clicks on the banner's allow action come back to onPermissionAllowed.
        requireView().findViewById<RequestPermissionBanner>(
            R.id.smart_access_details_phone_state_permission_banner)!!
            .setOnAllowPermissionClickedListener(this)
    }

    private fun setupSharedSlots() {
        // The adapter was built in onCreate; here it is only attached to the list.
        val sharedSlots = requireView().findViewById<RecyclerView>(R.id.card_smart_access_shared_slots)!!
        sharedSlots.adapter = sharedSlotsAdapter
    }

    /**
     * The snackbar has indefinite length, so once shown it stays until a NfcBannerVisibilityRoute
     * with false or onDestroy dismisses it. Its action starts the intent from permissionHandler.
     */
    private fun createNfcSnackbar() =
            SnackbarBuilderHelper.showWithAction(
                requireView().findViewById<CoordinatorLayout>(R.id.smart_access_details_snackbar_parent)!!,
                getString(R.string.smart_access_nfc_disabled_snackbar),
                getString(R.string.smart_access_nfc_enable_snackbar),
                Runnable {
                    startActivity(permissionHandler.createIntent())
                },
                Snackbar.LENGTH_INDEFINITE
        )

    /**
     * Adds one phone state subscription. bindRoutes, called right after in onResume, adds the
     * route subscription and one more phone state subscription.
     */
    private fun bindPhoneStateRoute() = disposables.add(bindToNextPhoneStateRoute())

    private fun bindRoutes() = disposables.addAll(bindToNextRoute(),
            bindToNextPhoneStateRoute())

    /**
     * Handles only the phone state routes: permission banner visibility, NFC snackbar visibility,
     * and errors, which are logged at debug level. A failure of the stream itself goes to the
     * second callback and is logged at error level.
     */
    private fun bindToNextPhoneStateRoute() =
            permissionHandler.events
                    .subscribe(
                            { smartAccessPhoneState ->
                                when (smartAccessPhoneState) {
                                    is PermissionBannerVisibilityRoute -> {
                                        val permissionBanner = requireView().findViewById<RequestPermissionBanner>(
                                            R.id.smart_access_details_phone_state_permission_banner)!!
                                        permissionBanner.setVisible(smartAccessPhoneState.isPermissionBannerVisible)
                                    }
                                    is NfcBannerVisibilityRoute -> {
                                        // True shows the NFC snackbar, and false dismisses it.
                                        smartAccessPhoneState.isNfcBannerVisible.invokeIfTrueElseFalse(
                                                { nfcSnackbar.show() },
                                                { nfcSnackbar.dismiss() }
                                        )
                                    }
                                    is SmartAccessPhoneStateErrorRoute -> {
                                        logger.debug("Error happened while trying to get permission information", smartAccessPhoneState.error)
                                    }
                                }
                            }
                            ,
                            {
                                logger.error("An error occurred while subscribing to nextPhoneStateRoute.", it)
                            }
                    )

    /**
     * Passes each view model route to a binding, dialog or navigation method; route types not
     * listed here are ignored, and a stream error is only logged.
     */
    private fun bindToNextRoute() =
            viewModel.routes
                    .subscribe(
                            {
                                when (it) {
                                    is ShowSmartAccessVehicleDetailsRoute -> {
                                        bindVehicleDetails(it.smartAccessVehicle)
                                    }
                                    is ShowDeactivateOwnSlotConfirmationDialog -> showOwnPermissionDeactivationConfirmationDialog()
                                    is ShowDeactivateSlaveSlotConfirmationDialog -> showSlavePermissionDeactivationConfirmationDialog()
                                    is ShowRevokeSlaveInvitationConfirmationDialog -> showRevokeSlaveInvitationConfirmationDialog()
                                    is InviteFriendScreenRoute -> startActivity(context?.let { context -> SmartAccessInvitationActivityKt.createIntent(context, it.vin) })
                                    is RequestedVehicleImageRoute -> {
                                        loadVehicleImage(it.vehicleImageFile)
                                    }
                                    is SmartAccessVehicleImageErrorRoute -> {
                                        logger.debug("Something happened when trying to request vehicle image for smart access details", it.error)
                                    }
                                    is GetServicePackageExtensionRoute -> {
                                        // Opens the service package expired screen with the master
                                        // flag and the remaining days, which may be null.
                                        launchRoute(it.openAsMaster, it.daysUntilExpiration)
                                    }
                                    is ServicePackageExpiresSoonRoute -> {
                                        updateExpirationBanner(it.showForMaster, it.days)
                                    }
                                    is ServicePackageExpiredRoute -> {
                                        toggleExpirationBanner(it.showForMaster)
                                    }
                                    is ShowUserSlotDetailsRoute -> {
                                        // Slave path: fills the same card with the shared slot's
                                        // data instead of vehicle data.
                                        bindSlaveUserSlot(it.userSlot)
                                    }
                                    is ShowDetailsLoadingIndicatorRoute -> {
                                        // Show and hide are paired through loadingStartTime; see
                                        // handleLoadingIndicatorRoute.
                                        handleLoadingIndicatorRoute(it.show)
                                    }
                                    is SlotDeactivationSuccessRoute -> {
                                        // Only the status text and the overflow menu or slot
                                        // actions are refreshed, not the whole vehicle.
                                        bindSlotStatus(it.userSlot)
                                    }
                                    is SlaveSlotDeactivationSuccessRoute -> {
                                        // The slot is removed first so that itemCount already
                                        // excludes it. With 2 slots shared and a limit of 3, the
                                        // title then shows 1 and 3.
                                        sharedSlotsAdapter.removeSlot(it.userSlotId)
                                        bindSharedSlotsTitle(sharedSlotsAdapter.itemCount)
                                        showSnackbar(getString(R.string.smart_access_deactivate_permission_success))
                                    }
                                    is RevokeSlaveInvitationSuccessRoute -> {
                                        // Uses the same update order as a deactivated slave slot,
                                        // with a different success message.
                                        sharedSlotsAdapter.removeSlot(it.userSlotId)
                                        bindSharedSlotsTitle(sharedSlotsAdapter.itemCount)
                                        showSnackbar(getString(R.string.smart_access_revoke_invite_success))
                                    }
                                    is OpenSendTanScreenRoute -> {
                                        // Opens the send TAN screen for the slot id from the
                                        // route; nothing happens without a context.
                                        context?.let { context ->
                                            context.startActivity(SmartAccessSendTanActivityKt.createIntent(context, it.userSlotId))
                                        }
                                    }
                                    is SmartAccessDetailsDataLoadingErrorRoute -> {
                                        // Shows a message specific to data loading, while
                                        // SmartAccessDetailsErrorRoute below uses showSnackbar's
                                        // generic default text.
                                        showSnackbar(getString(R.string.smart_access_data_loading_error))
                                        logger.debug("An error occurred in the details screen, while trying to get data from backend", it.error)
                                    }
                                    is SmartAccessDetailsErrorRoute -> {
                                        showSnackbar()
                                        logger.debug("An error occured in smart access details screen", it.error)
                                    }
                                    is ShowDeviceNotCompatibleScreen -> {
                                        // Both the intent and the call are skipped when the
                                        // fragment has no context.
                                        context?.startActivity(context?.let { context -> DeviceNotCompatibleActivityKt.createDeviceNotCompatibleIntent(context) })
                                    }
                                }
                            },
                            {
                                logger.error("An error occurred while subscribing to nextRoute.", it)
                            }
                    )

    private fun hideSlotActions() {
        // The invite button is disabled but keeps its visibility, while the overflow menu
        // disappears, so no further deactivation can be requested from it.
        requireView().findViewById<Button>(R.id.smart_access_details_invite_friend_button)!!.isEnabled = false
        requireView().findViewById<ImageButton>(R.id.card_smart_access_details_overflow_menu)!!.visibility = View.GONE
    }

    private fun bindClicks() {
        // Any click on the expiration banner asks the view model to navigate back.
        expirationBanner.setOnClickListener {
            viewModel.navigateBack()
        }
    }

    private fun loadVehicleImage(vehicleImageFile: File) {
        // The placeholder shows while the image loads and stays when the file cannot be loaded.
        Picasso.with(context)
                .load(vehicleImageFile)
                .placeholder(R.drawable.ic_vehicle_placeholder)
                .error(R.drawable.ic_vehicle_placeholder)
                .into(requireView().findViewById<ImageView>(R.id.smart_access_vehicle_image)!!)
    }

    private fun bindVehicleDetails(smartAccessVehicle: SmartAccessVehicle) {
        with(smartAccessVehicle) {
            requireView().findViewById<TextView>(R.id.smart_access_details_vehicle_name)!!.text = model
            requireView().findViewById<TextView>(R.id.smart_access_details_expiration_date)!!
                .text = smartAccessStringProvider.formatDate(expiryDate)
            // Text for an owner who shares; the basic package and no package branches below
            // overwrite it with the owned only text.
            requireView().findViewById<TextView>(R.id.smart_access_details_shared_by)!!.text =
                    getString(R.string.smart_access_vehicle_owned_and_shared_by_me)
            // Three outcomes: with no package, the buy card is shown; a PRO package shows category
            // one with shared slots and the invite button; any other package shows the basic card
            // together with the upgrade card.
            if (!hasServicePackage()) {
                showOwnerNoPackageUi()
            } else {
                // Status and slot actions are bound from the master slot for both package
                // branches; a null master slot changes nothing there.
                bindSlotStatus(smartAccessVehicle.masterSlot)
                if (servicePackageType == SmartAccessVehicle.ServicePackageType.PRO) {
                    bindCategoryOne(smartAccessVehicle)
                } else {
                    showBasicPackageCard()
                }
            }
        }
    }

    private fun showBasicPackageCard() {
        // Basic packages get the same card as PRO but with no shared slots and no invite button,
        // plus the upgrade card below the divider.
        requireView().findViewById<View>(R.id.smart_access_details_upgrade_divider)!!.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.smart_access_details_category_one_title)!!.text =
                getString(R.string.smart_access_package)
        requireView().findViewById<TextView>(R.id.smart_access_details_category_one_text)!!.text =
                smartAccessStringProvider.getInfoText(SmartAccessVehicle.ServicePackageType.BASIC)
        requireView().findViewById<TextView>(R.id.smart_access_details_shared_by)!!.text =
                getString(R.string.smart_access_vehicle_owned_by_me)
        requireView().findViewById<View>(R.id.smart_access_details_card_view)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.smart_access_upgrade_card_view)!!.visibility = View.VISIBLE
    }

    private fun bindPackageCategory(servicePackageType: SmartAccessVehicle.ServicePackageType?) {
        // A null package type leaves the category text as it was.
        servicePackageType?.let {
            requireView().findViewById<TextView>(R.id.smart_access_details_category_one_text)!!.text =
                    smartAccessStringProvider.getInfoText(servicePackageType)
        }
    }

    private fun bindCategoryOne(smartAccessVehicle: SmartAccessVehicle) {
        requireView().findViewById<TextView>(R.id.smart_access_details_category_one_title)!!
                .text = getString(R.string.smart_access_package)
        bindPackageCategory(smartAccessVehicle.servicePackageType)
        requireView().findViewById<View>(R.id.smart_access_details_card_view)!!.visibility = View.VISIBLE
        bindSharedSlots(smartAccessVehicle)
        setupInviteFriendButton(smartAccessVehicle)
    }

    private fun bindSharedSlotsTitle(size: Int) {
        // The string takes the given count and the slotLimit field, so bindSharedSlots must set
        // slotLimit first; before that the limit shows as 0.
        requireView().findViewById<TextView>(R.id.smart_access_details_shared_slots_title)!!.text =
                getString(R.string.smart_access_shared_slots, size, slotLimit)
    }

    private fun bindSlaveUserSlot(userSlot: UserSlot) {
        // Reuses the category one title and text views for the slot's enabled state and label
        // instead of package info.
        requireView().findViewById<TextView>(R.id.smart_access_details_category_one_title)!!.text =
                getString(R.string.smart_access_enabled)
        requireView().findViewById<TextView>(R.id.smart_access_details_category_one_text)!!.text =
                smartAccessStringProvider.getSlotLabel(userSlot)
        requireView().findViewById<TextView>(R.id.smart_access_details_vehicle_name)!!.text = userSlot.name
        requireView().findViewById<TextView>(R.id.smart_access_details_expiration_date)!!.text =
                smartAccessStringProvider.formatDate(userSlot.expiryDate)
        // As for the owner, the status decides whether this slave slot gets the overflow menu or
        // the disabled slot actions.
        bindSlotStatus(userSlot)
        requireView().findViewById<TextView>(R.id.smart_access_details_shared_by)!!.text =
                getString(R.string.smart_access_shared_by, userSlot.ownerName)
        requireView().findViewById<View>(R.id.smart_access_details_card_view)!!.visibility = View.VISIBLE
    }

    private fun bindSlotStatus(userSlot: UserSlot?) {
        // For a null slot nothing changes, so the status text and menu keep their current state.
        userSlot?.let {
            requireView().findViewById<TextView>(R.id.smart_access_details_status)!!.text =
                    smartAccessStringProvider.getStatusText(it.status)
            // Any status other than PERMISSION_DEACTIVATED offers the overflow menu; only a
            // deactivated slot loses it.
            if (userSlot.status != UserSlot.UserSlotStatus.PERMISSION_DEACTIVATED) {
                setupSlotOptionsMenu()
            } else {
                hideSlotActions()
            }
        }
    }

    private fun showOwnerNoPackageUi() {
        requireView().findViewById<TextView>(R.id.smart_access_details_shared_by)!!.text =
                getString(R.string.smart_access_vehicle_owned_by_me)
        // The details table is hidden and the buy card shown instead; slot status and shared slots
        // are not bound in this case.
        requireView().findViewById<GridLayout>(R.id.smart_access_details_table)!!.visibility = View.GONE
        requireView().findViewById<View>(R.id.smart_access_details_upgrade_divider)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.smart_access_details_card_view)!!.visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.smart_access_buy_card_view)!!.visibility = View.VISIBLE
    }

    private fun bindSharedSlots(smartAccessVehicle: SmartAccessVehicle) {
        // A missing limit resets the field to 0, so a limit from an earlier binding never carries
        // over.
        smartAccessVehicle.slotLimit?.let {
            slotLimit = it
        } ?: run { slotLimit = 0 }
        sharedSlotsAdapter.setSharedSlots(smartAccessVehicle.sharedSlots)
        bindSharedSlotsTitle(smartAccessVehicle.sharedSlots.size)
        requireView().findViewById<TextView>(R.id.smart_access_details_shared_slots_title)!!.visibility = View.VISIBLE
        requireView().findViewById<RecyclerView>(R.id.card_smart_access_shared_slots)!!.visibility = View.VISIBLE
        // The sharing text is visible only while the shared slot list is empty.
        requireView().findViewById<TextView>(R.id.smart_access_details_sharing_text)!!
            .setVisible(smartAccessVehicle.sharedSlots.isEmpty())
    }

    private fun setupInviteFriendButton(smartAccessVehicle: SmartAccessVehicle) {
        // Both conditions must hold. A null master slot compares unequal to PERMISSION_ACTIVE, so
        // the button is hidden then, and the click listener is set only in the visible branch.
        if (hasFreeSlots(smartAccessVehicle) && smartAccessVehicle.masterSlot?.status == UserSlot.UserSlotStatus.PERMISSION_ACTIVE) {
            requireView().findViewById<Button>(R.id.smart_access_details_invite_friend_button)!!
                    .visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.smart_access_details_invite_friend_button)!!.setOnClickListener {
                viewModel.openInviteFriend()
            }
        } else {
            requireView().findViewById<Button>(R.id.smart_access_details_invite_friend_button)!!
                    .visibility = View.GONE
        }
    }

    private fun hasFreeSlots(smartAccessVehicle: SmartAccessVehicle): Boolean {
        smartAccessVehicle.slotLimit?.let {
            // Free slots means the limit exceeds the shared count. A limit of 3 with 1 shared
            // gives 2 and true; 3 with 3 gives 0 and false; more shared slots than the limit gives
            // a negative value and false.
            return it - smartAccessVehicle.sharedSlots.size > 0
        }
        // Reached only when the vehicle has no slot limit, which counts as having no free slots.
        return false
    }

    private fun toggleExpirationBanner(showForMaster: Boolean) {
        // The banner is set to its owner or shared variant first and then shown.
        if (showForMaster) {
            expirationBanner.showExpired()
        } else {
            expirationBanner.showExpiredSlave()
        }
        expirationBanner.show()
    }

    private fun updateExpirationBanner(showForMaster: Boolean, days: Long) {
        if (showForMaster) {
            // The day count fills the message's placeholder, so days 3 puts 3 into the string;
            // owner and shared slot get different strings.
            expirationBanner.setupMasterExpiresSoon(getString(R.string.smart_access_service_package_expires_soon, days))
        } else {
            expirationBanner.setupSlaveExpiresSoon(getString(R.string.smart_access_service_package_expires_soon_slave, days))
        }
        expirationBanner.show()
    }

    private fun launchRoute(openAsMaster: Boolean, daysUntilExpiration: Long?) {
        startActivity(context?.let { ServicePackageExpiredActivityKt.createServicePackageExpiredIntent(it, openAsMaster, daysUntilExpiration) })
    }

    private fun handleLoadingIndicatorRoute(show: Boolean) {
        if (show) {
            // Shown under a fixed tag in the fragment manager, and the start time is recorded
            // after showing.
            loadingDialog.show(fragmentManager, loadingDialogTag)
            loadingStartTime = System.currentTimeMillis()
        } else {
            // Example: shown at 0 ms and hidden at 300 ms gives an elapsed 300, so the dismissal
            // is posted for 700 ms later; hidden at 1500 ms, the dialog is dismissed at once.
            val elapsedTime = System.currentTimeMillis() - loadingStartTime
            // The loading dialog stays visible for at least loadingDelayMs
            if (elapsedTime >= loadingDelayMs) {
                loadingDialog.dismiss()
            } else {
                // Handler() binds to the Looper of the calling thread, so this branch needs the
                // route to arrive on a thread that has one.
                Handler().postDelayed({
                    loadingDialog.dismiss()
                }, loadingDelayMs - elapsedTime)
            }
        }
    }

    private fun showSnackbar(
        text: String = getString(R.string.smart_access_error)
    ) {
        // The reference is replaced on every call, so only the latest snackbar is dismissed in
        // onPause.
        messageSnackbar = SnackbarBuilderHelper.showError(
            requireView().findViewById<CoordinatorLayout>(R.id.smart_access_details_snackbar_parent)!!,
            text,
            Snackbar.LENGTH_LONG
        )
        messageSnackbar?.show()
    }

    private fun showOwnPermissionDeactivationConfirmationDialog() {
        // Confirm deactivates the owner's own slot through the view model; cancel does nothing and
        // leaves the slot unchanged.
        showConfirmationDialog(
            title = getString(R.string.smart_access_deactivate_permission_confirmation),
            body = getString(R.string.smart_access_deactivate_permission_explanation),
            confirmAction = object : AlertDialogCallback {
                override fun onPositiveClick() {
                    viewModel.deactivateOwnSlot()
                }

                override fun onNegativeClick() {
                }
            }
        )
    }

    private fun showSlavePermissionDeactivationConfirmationDialog() {
        // Confirm calls confirmDeactivateSlaveSlot on the view model; cancel does nothing.
        showConfirmationDialog(
            title = getString(R.string.smart_access_deactivate_permission_confirmation),
            body = getString(R.string.smart_access_deactivate_slave_permission_explanation),
            confirmAction = object : AlertDialogCallback {
                override fun onPositiveClick() {
                    viewModel.confirmDeactivateSlaveSlot()
                }

                override fun onNegativeClick() {
                }
            }
        )
    }

    private fun showRevokeSlaveInvitationConfirmationDialog() {
        // Confirm calls confirmRevokeInvitation on the view model; cancel does nothing.
        showConfirmationDialog(
            title = getString(R.string.smart_access_revoke_invite_confirmation),
            body = getString(R.string.smart_access_revoke_invite_explanation),
            confirmAction = object : AlertDialogCallback {
                override fun onPositiveClick() {
                    viewModel.confirmRevokeInvitation()
                }

                override fun onNegativeClick() {
                }
            }
        )
    }

    private fun showConfirmationDialog(title: String,
                                       body: String,
                                       confirmAction: AlertDialogCallback) {
        // Without a context no dialog is shown and confirmAction is never called. Otherwise the
        // dialog is built with the proceed and cancel labels, and confirmAction receives its
        // button clicks.
        context?.let {
            AlertDialogUtils.createAlertDialogBuilder(
                    it,
                    alertDialogInformationFactory.create(
                            title,
                            body,
                            getString(R.string.proceed),
                            getString(R.string.cancel),
                            null,
                            confirmAction
                    )
            )
                    .create()
                    .show()
        }
    }

    private fun setupSlotOptionsMenu() {
        requireView().findViewById<ImageButton>(R.id.card_smart_access_details_overflow_menu)!!.apply {
            // The popup menu is built again on every click and anchored to the overflow button
            // itself.
            visibility = View.VISIBLE
            setOnClickListener {
                val popupMenu = PopupMenu(it.context, it)
                val menuInflater = popupMenu.menuInflater
                menuInflater.inflate(R.menu.menu_smart_access_details_master, popupMenu.menu)
                // The clicked item is not inspected. Any item in the menu leads to
                // requestDeactivateOwnSlot, whether the slot shown is the master's own or a
                // slave slot.
                popupMenu.setOnMenuItemClickListener {
                    viewModel.requestDeactivateOwnSlot()
                    true
                }
                popupMenu.show()
            }
        }
    }

    // The view exists from onViewCreated on; every caller runs after it.
    private fun requireView(): View = view!!
}
