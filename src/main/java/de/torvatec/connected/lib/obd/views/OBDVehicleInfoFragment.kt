/*
 * Shows OBD vehicle details: the VIN, a value from getUserId in the licence plate field, a list of
 * info groups, and a button that opens the vehicle finder. onCreateView inflates the layout,
 * injects dependencies through the OBD component and starts the view model. onViewCreated builds
 * the list, then subscribes to the view model's streams into one CompositeDisposable. Realtime
 * info goes to the adapter, VIN emissions go to the locate button, and a true connected flag opens
 * a retry/close/call dialog. onDestroyView undoes setup: it clears the subscriptions, calls
 * deinit, then releases the component.
 */
package de.torvatec.connected.lib.obd.views

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.apis.gateway.models.obd.VehicleRealtimeInfo
import de.torvatec.connected.lib.common.alert.AlertDialogExtendedCallback
import de.torvatec.connected.lib.common.alert.AlertDialogFactory
import de.torvatec.connected.lib.common.alert.AlertDialogUtils
import de.torvatec.connected.lib.common.widgets.recycler_view.ItemDividerDecorator
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilderHelper
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.exceptions.UnableToHandleIntentException
import de.torvatec.connected.lib.obd.adapters.OBDVehicleInfoAdapter
import de.torvatec.connected.lib.obd.models.InfoItem
import de.torvatec.connected.lib.obd.models.VehicleInfoGroup
import de.torvatec.connected.lib.obd.view.ObdView
import de.torvatec.connected.lib.routes.router.ExternalRouterApi
import de.torvatec.connected.lib.vehicle_finder.views.VehicleFinderActivity
import de.torvatec.connected.lib.vehicle_tab.custom_views.view.VehicleTabRemoteServiceButtonLong
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import org.slf4j.LoggerFactory

class OBDVehicleInfoFragment : Fragment() {

    companion object {
        fun createFragment(): OBDVehicleInfoFragment = OBDVehicleInfoFragment()
    }

    private val logger = LoggerFactory.getLogger("console")

    lateinit var alertDialogInformationFactory: AlertDialogFactory
    lateinit var externalRouter: ExternalRouterApi

    lateinit var viewModel: ObdView
    lateinit var disposables: CompositeDisposable

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_obd_vehicle_info, container, false)
        AppInjector.get().createOBDComponent().inject(this)
        // Also called again from the dialog's retry action, so init has to tolerate repeated
        // calls.
        viewModel.init()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        bindViewsToViewModel()
    }

    override fun onDestroyView() {
        // Subscriptions are dropped first so that no callback reaches the view after it is gone,
        // and only then is the view model shut down and the component released.
        disposables.clear()
        viewModel.deinit()
        AppInjector.get().releaseOBDComponent()

        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        // Must run before bindViewsToViewModel, because the realtime callback casts this
        // RecyclerView's adapter to OBDVehicleInfoAdapter.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.vehicle_info_recycler_view)!!
        recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        view!!.findViewById<RecyclerView>(R.id.vehicle_info_recycler_view)!!.apply {
            // The adapter starts with the factory's groups and holds the view model.
            adapter = OBDVehicleInfoAdapter(VehicleInfoGroup.Factory().createGroups(), viewModel)
        }

        view!!.findViewById<RecyclerView>(R.id.vehicle_info_recycler_view)!!.addItemDecoration(
                ItemDividerDecorator(context,
                        LinearLayoutManager.VERTICAL,
                        R.color.itemDividerDecoratorColor))
    }


    private fun bindViewsToViewModel() {
        val vinTextView = view!!.findViewById<TextView>(R.id.vin_text_view)!!
        // The VIN is read once here; later values from observeVin go only to the locate button,
        // not to this text.
        vinTextView.text = viewModel.getVin()

        val licensePlateTextView = view!!.findViewById<TextView>(R.id.license_plate_text_view)!!
        // A one-time snapshot: the view model is not observed again for this field.
        licensePlateTextView.text = viewModel.getUserId()

        // Each VIN emission replaces the locate button's info section. An error only logs the
        // problem and ends this subscription.
        disposables.add(viewModel.observeVin().subscribe(object : Consumer<String> {
            override fun accept(t: String) {
                view!!.findViewById<VehicleTabRemoteServiceButtonLong>(R.id.locate_vehicle_button)!!.also {
                    it.setInfoSection(t)
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                logger.error("Unable to get vehicle last known location", t)
            }
        }))

        // Observe realtime vehicle information
        disposables.add(viewModel.observeRealtimeInfo().subscribe(object : Consumer<VehicleRealtimeInfo> {
            override fun accept(vehicleInfo: VehicleRealtimeInfo) {
                (view!!.findViewById<RecyclerView>(R.id.vehicle_info_recycler_view)!!.adapter as OBDVehicleInfoAdapter).also {
                    it.setVehicleInfo(vehicleInfo)
                }
            }
        }, object : Consumer<Throwable> {
            override fun accept(t: Throwable) {
                logger.error("Unable to get vehicle real time info")
            }
        }))

        // Readings are only logged at debug level; nothing in the UI changes.
        disposables.add(viewModel.observeObdReading().subscribe({
            logState(it)
        }, {
            logger.error("Unable to handle item click event")
        }))

        disposables.add(viewModel.observeConnected().subscribe({
            showGetInfoFailedDialog(it)
        }, ErrorOnlyConsumer))

        view!!.findViewById<VehicleTabRemoteServiceButtonLong>(R.id.locate_vehicle_button)!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                startActivity(VehicleFinderActivity.createIntent(context))
            }
        })
    }


    private fun logState(item: InfoItem) {
        logger.debug(item.toString())
    }

    private fun showGetInfoFailedDialog(show: Boolean) {
        // A false value does nothing; an open dialog is not dismissed here.
        if (show) {
            AlertDialogUtils.createThreeButtonAlertDialog(activity, alertDialogInformationFactory.create(
                    getString(R.string.obd_dialog_title),
                    String.format(getString(R.string.obd_dialog_message), getString(R.string.OBD_ASSIST_NUMBER)),
                    getString(R.string.cancel_appointment_dialog_button_retry),
                    getString(R.string.cancel_appointment_dialog_button_close),
                    String.format(getString(R.string.obd_dialog_call_assist), getString(R.string.OBD_ASSIST_NUMBER)),
                    null,
                    object : AlertDialogExtendedCallback {
                        override fun onPositiveClick() {
                            // The retry action reruns init on the same view model.
                            viewModel.init()
                        }

                        override fun onNegativeClick() {}

                        // Dials the assist number. Hyphens are stripped, so a value like
                        // "0800-12-34" becomes "tel:08001234".
                        override fun onCancel() {
                            try {
                                val phoneNumberIntent: Intent = externalRouter.viewWebIntent("tel:" + getString(R.string.OBD_ASSIST_NUMBER).replace("-", ""))
                                startActivity(phoneNumberIntent)
                            } catch (e: UnableToHandleIntentException) {
                                showPhoneNotAvailableSnackbar()
                            }
                        }
                    }
            )).show()
        }
    }

    private fun showPhoneNotAvailableSnackbar() {
        // The snackbar is anchored to the list view, so it needs the fragment's view to still
        // exist.
        SnackbarBuilderHelper.showError(view!!.findViewById<RecyclerView>(R.id.vehicle_info_recycler_view)!!, getString(R.string.phone_application_not_available_error_message), Snackbar.LENGTH_LONG).show()
    }

    /**
     * A single shared instance that ignores every error it receives.
     */
    private object ErrorOnlyConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            // No implementation required
        }
    }


}
