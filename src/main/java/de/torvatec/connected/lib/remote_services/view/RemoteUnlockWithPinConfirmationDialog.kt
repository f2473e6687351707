/*
 * Shows a bottom sheet where the user confirms a remote door unlock with a PIN typed on a numeric
 * keyboard, or with a fingerprint on Android M and later where fingerprint authentication is
 * reported available. Keyboard and fingerprint events go to the injected RemoteCommandHandler.
 * That handler emits RemoteUnlockWithPinState values on timerStates, and the dialog turns them
 * into PIN dots, error text and, on success, a listener call plus dismissal. Call order matters.
 * onAttach injects the view model and disposables before onCreateDialog binds the views, starts
 * the scan and subscribes. onDetach stops the scan, clears the subscription and releases the
 * injection component.
 */
package de.torvatec.connected.lib.remote_services.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.design.widget.BottomSheetDialogFragment
import android.support.v4.app.Fragment
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.common.kotlin_extensions.observeObservableOnMainThread
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.pin.keyboard.PinInfo
import de.torvatec.connected.lib.pin.keyboard.PinListener
import de.torvatec.connected.lib.pin.managers.FingerprintController
import de.torvatec.connected.lib.pin.managers.FingerprintController.FingerprintListener
import de.torvatec.connected.lib.pin.views.NumericKeyboardView
import de.torvatec.connected.lib.pin.views.PinCodeRoundView
import de.torvatec.connected.lib.remote_services.model.RemoteUnlockWithPinState
import de.torvatec.connected.lib.remote_services.view_models.RemoteCommandHandler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * Pin code confirmation dialog for remote door unlocking.
 */

class RemoteUnlockWithPinConfirmationDialog : BottomSheetDialogFragment(), PinListener, FingerprintListener {

    private val logger: Logger = LoggerFactory.getLogger("app")

    /**
     * Set by newInstance or, after recreation, read back in onAttach. It must be set before a
     * success state arrives, or notifyListenerAndDismiss throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: UnlockConfirmListener
    private lateinit var pinErrorTextView: TextView
    private lateinit var pinCodeRoundView: PinCodeRoundView
    private lateinit var numericKeyboardView: NumericKeyboardView
    private lateinit var fingerprintImageView: ImageView
    /**
     * Initialized only on Android M and later when a FingerprintManager is obtained, which is why
     * stopFingerprintScan checks isInitialized.
     */
    private lateinit var fingerprintHelper: FingerprintController
    private lateinit var cancelButton: Button
    /**
     * Injected in onAttach and needed by bindViews for the PIN length, so injection has to come
     * before onCreateDialog.
     */
    @Inject
    lateinit var viewModel: RemoteCommandHandler
    /**
     * Holds the timerStates subscription made in bindViewModel; onDetach clears it.
     */
    @Inject
    lateinit var disposables: CompositeDisposable


    /**
     * Notified once the unlock has been confirmed by PIN or fingerprint.
     */

    interface UnlockConfirmListener {
        fun onUnlockConfirmed()
    }

    /**
     * The listener is set here, so the dialog must be created through newInstance. A listener
     * that is a fragment is also kept as the target fragment, which onAttach reads back after the
     * system recreates the dialog.
     */
    companion object {
        @JvmStatic
        fun newInstance(listener: UnlockConfirmListener): RemoteUnlockWithPinConfirmationDialog {
            val dialog = RemoteUnlockWithPinConfirmationDialog()
            dialog.listener = listener
            // A listener that is not a Fragment gives null here, so no target is kept and such a
            // listener is lost on recreation.
            dialog.setTargetFragment(listener as? Fragment, 0)
            return dialog
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        (targetFragment as? UnlockConfirmListener)?.let { listener = it }
        // A new component is created on each attach and released again in onDetach.
        AppInjector.get()
            .createRemoteUnlockWithPinComponent()
            .inject(this)
    }

    override fun onDetach() {
        stopFingerprintScan()
        disposables.clear()
        AppInjector.get().releaseRemoteUnlockWithPinComponent()
        super.onDetach()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // No root is passed because configureDialog makes this view the dialog's content.
        val view = View.inflate(context, R.layout.dialog_remote_unlock_with_pin_confirmation, null)
        configureDialog(dialog, view)
        bindViews(view)
        // Runs after bindViews because it reads fingerprintImageView, and before subscribing so
        // the scan is already running when states arrive.
        startFingerprintScan()
        bindViewModel()
        return dialog
    }

    /**
     * These callbacks only forward input to the view model; their visible effects come back
     * through timerStates.
     */
    override fun onPinChanged(pinKeyboardItem: PinInfo) {
        viewModel.setPinRequest(pinKeyboardItem)
    }

    override fun onPinReset() {
        viewModel.startTimers()
    }

    override fun onFingerprintAuthenticated() {
        viewModel.stopTimers()
    }

    override fun onFingerprintFailed() {
        viewModel.clearTimers()
    }

    private fun configureDialog(dialog: Dialog?, view: View) {
        dialog?.setContentView(view)
        dialog?.setOnShowListener(ExpandDialogListener)
    }

    private fun bindViews(view: View) {
        fingerprintImageView = view.findViewById<ImageView>(R.id.pin_code_fingerprint_image_view)!!

        cancelButton = view.findViewById<Button>(R.id.cancel_remote_action_button)!!
        cancelButton.setOnClickListener { dismiss() }

        pinErrorTextView = view.findViewById<TextView>(R.id.pin_message_text_view)!!
        pinCodeRoundView = view.findViewById<PinCodeRoundView>(R.id.pin_code_round_view)!!
        // The number of dots is taken from the view model's state rather than fixed in the layout.
        pinCodeRoundView.setPinLength(viewModel.state)
        numericKeyboardView = view.findViewById<NumericKeyboardView>(R.id.pin_code_keyboard_view)!!
        numericKeyboardView.setKeyboardButtonClickedListener(this)
    }

    private fun bindViewModel() {
        val observable = viewModel.timerStates.observeObservableOnMainThread()
        // Each state is applied in full, in this order: dots, then the success checks, then error
        // visibility. For example, a state with 3 digits entered and pinAuthenticationFailed true
        // shows three filled dots and the error text.
        val stateConsumer = Consumer { state: RemoteUnlockWithPinState ->
            fillPinDigits(state.numberOfDigitsEntered)
            if (state.fingerprintScanSucceeded) {
                notifyListenerAndDismiss()
            }
            if (state.pinAuthenticationSucceeded) {
                notifyListenerAndDismiss()
            }
            if (state.fingerprintScanFailed) {
                logFingerprintFailure()
            }
            setErrorVisible(state.pinAuthenticationFailed)
        }
        // Errors are only logged. Under RxJava an onError ends the subscription, so no later
        // states are shown.
        val errorConsumer = Consumer { throwable: Throwable -> logger.error("Could not handle next state: " + throwable) }
        val subscription = observable.subscribe(stateConsumer, errorConsumer)
        disposables.add(subscription)
    }

    private fun fillPinDigits(pinLength: Int) {
        pinCodeRoundView.showPins(pinLength)
    }

    private fun logFingerprintFailure() {
        logger.warn("Fingerprint scan failed")
    }

    /**
     * Reached on success by PIN or fingerprint.
     */
    private fun notifyListenerAndDismiss() {
        listener.onUnlockConfirmed()
        dismiss()
    }

    private fun setErrorVisible(visible: Boolean) {
        if (visible) {
            pinErrorTextView.visibility = View.VISIBLE
        } else {
            // INVISIBLE, not GONE, keeps the error text's space so the layout does not jump when
            // it appears.
            pinErrorTextView.visibility = View.INVISIBLE
        }
    }

    private fun startFingerprintScan() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The safe cast gives null when the service is missing, and then the icon is simply
            // hidden.
            val fingerprintManager = context?.getSystemService(Context.FINGERPRINT_SERVICE) as? FingerprintManager
            if (fingerprintManager == null) {
                fingerprintImageView.visibility = View.GONE
                return
            }

            // The controller is created before the hardware check, so it exists, and gets
            // stopListening in onDetach, even when the icon ends up hidden.
            fingerprintHelper = FingerprintController.FingerprintControllerFactory(fingerprintManager)
                .create(fingerprintImageView, this, null)
            try {
                if (fingerprintManager.isHardwareDetected) {
                    if (fingerprintHelper.isFingerprintAuthAvailable) {
                        fingerprintImageView.visibility = View.VISIBLE
                        fingerprintHelper.startListening()
                    } else {
                        fingerprintImageView.visibility = View.GONE
                    }
                } else {
                    fingerprintImageView.visibility = View.GONE
                }
            } catch (e: SecurityException) {
                fingerprintImageView.visibility = View.GONE
            }
        } else {
            fingerprintImageView.visibility = View.GONE
        }
    }

    private fun stopFingerprintScan() {
        // Below M no controller was ever created, so there is nothing to stop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        } else if (::fingerprintHelper.isInitialized) {
            fingerprintHelper.stopListening()
        }
    }

    // Fully expands the bottom sheet as soon as the dialog is shown.
    internal object ExpandDialogListener : DialogInterface.OnShowListener {

        override fun onShow(di: DialogInterface?) {
            // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
            // design_bottom_sheet is the support library's id for the sheet container that carries
            // the behavior.
            val dialog = di as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(android.support.design.R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
