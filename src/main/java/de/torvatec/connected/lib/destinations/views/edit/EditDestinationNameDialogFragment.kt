/*
 * Shows a dialog for renaming a destination that is passed in through the fragment arguments.
 * newInstance wraps the destination into those arguments. onCreate unwraps it and injects the view
 * model from a component built for it, and onDestroy releases that component. onCreateDialog
 * builds the dialog around a text field. onStart fills the field once and keeps Done enabled only
 * while the trimmed text is not empty, and the two buttons hand the result to the view model as a
 * rename or a cancel.
 */
package de.torvatec.connected.lib.destinations.views.edit

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.DialogFragment
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.destinations.viewmodels.edit.EditDestinationNameViewModel2
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.journey_management.models.Destination
import org.parceler.Parcels

class EditDestinationNameDialogFragment : DialogFragment() {

    /**
     * The injection in onCreate sets this value. Because it is lateinit, reading it before then
     * throws.
     */
    lateinit var viewModel: EditDestinationNameViewModel2

    private var destinationNameEditText: EditText? = null
    private var positiveButton: Button? = null
    /**
     * This flag guards onStart so that the name is filled in, the watcher added and the cursor
     * moved only once per dialog, even when onStart runs again.
     */
    private var namePrefilled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val destinationArg = arguments?.getParcelable<Parcelable>(DESTINATION_ARG)
        val destinationEntity = Parcels.unwrap<Destination>(destinationArg)
        destinationEntity?.run {
            AppInjector.get()
                    .createDestinationDetailsViewComponent(destinationEntity)
                    .inject(this@EditDestinationNameDialogFragment)
        } ?: throw IllegalArgumentException("Cannot open details if destination is null")
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //noinspection InflateParams
        val nameDialogView = activity?.layoutInflater?.inflate(R.layout.dialog_fragment_edit_destination_name,
                null)
        destinationNameEditText = nameDialogView?.findViewById(R.id.destination_name_edit_text)
        // A new dialog has a new, empty field, which onStart fills again.
        namePrefilled = false
        val alertDialog = AlertDialog.Builder(activity)
                .setTitle(getString(R.string.location_details_location_name))
                .setView(nameDialogView)
                .setPositiveButton(getString(R.string.location_details_edit_done)) { _, _ ->
                    submitName()
                }
                .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                    cancelEdit()
                }
                .create()
        return alertDialog
    }

    override fun onStart() {
        super.onStart()
        val alertDialog = dialog as AlertDialog
        // The button is looked up again on every start, after super.onStart has run.
        positiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)

        val destinationName = viewModel.destinationName
        // This is skipped on a repeated start, so text the user has already typed is not
        // overwritten with the stored name.
        if (!namePrefilled) {
            destinationNameEditText?.setText(destinationName)
            // The stored name is checked without trimming, so only an empty stored name starts
            // with Done disabled.
            updateDoneButton(destinationName)
        }

        // Adding the watcher only once keeps repeated starts from stacking duplicate watchers,
        // each of which would call updateDoneButton.
        if (!namePrefilled) destinationNameEditText?.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(editable: Editable) {
                // Because the text is trimmed, a field holding only spaces disables Done. For
                // example, "  " becomes "".
                updateDoneButton(editable.trim().toString())
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

        // This puts the cursor after the prefilled name, for example at position 4 for "Home".
        if (!namePrefilled) destinationNameEditText?.setSelection(destinationName.length)
        namePrefilled = true
    }

    override fun onDestroy() {
        AppInjector.get().releaseDestinationDetailsViewComponent()
        super.onDestroy()
    }

    private fun updateDoneButton(destinationName: String) {
        positiveButton?.isEnabled = !destinationName.isEmpty()
    }

    private fun submitName() {
        // The text is passed as typed, without the trimming used for the button state.
        viewModel.renameDestination(destinationNameEditText?.text.toString())
    }

    private fun cancelEdit() {
        viewModel.cancelEdit()
    }

    companion object {
        private val DESTINATION_ARG = "argsDestination"

        fun newInstance(destination: Destination): EditDestinationNameDialogFragment {
            val bundle = Bundle()
            // The destination is stored under the same key that onCreate reads it from.
            bundle.putParcelable(DESTINATION_ARG, Parcels.wrap(destination))
            val editDestinationNameDialogFragment = EditDestinationNameDialogFragment()
            editDestinationNameDialogFragment.arguments = bundle
            return editDestinationNameDialogFragment
        }
    }
}
