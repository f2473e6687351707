/*
 * Shows a feedback form that collects a segmented choice and a free-text comment, and hands them
 * to an injected view model when the submit button is pressed. onCreate reads the shownInSettings
 * flag from the arguments and injects dependencies. onCreateView then inflates and binds the
 * views, and onViewCreated wires them to the view model. While the fragment is resumed, it follows
 * the view model's loading-state stream to show or dismiss a loading dialog and notify the hosting
 * listener. Form visibility follows a separate observable kept in the injected disposables, which
 * are disposed when the fragment detaches.
 */
package de.torvatec.connected.lib.feedback.views

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.common.kotlin_extensions.getTextOrEmpty
import de.torvatec.connected.lib.common.kotlin_extensions.setVisible
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog
import de.torvatec.connected.lib.common.widgets.loading.LoadingState
import de.torvatec.connected.lib.common.widgets.segmented_control.SegmentedControl
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.feedback.FeedbackListener
import de.torvatec.connected.lib.feedback.viewmodels.FeedbackViewModelContract
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.slf4j.Logger
import org.slf4j.LoggerFactory
import rx.Subscription

class FeedbackFragment : Fragment() {

    companion object {
        private val shownInSettingsKey = "ShownInSettings"

        /**
         * Stores the flag in the arguments bundle so it survives fragment re-creation; onCreate
         * reads it back and falls back to false when the arguments or the key are missing.
         */
        fun newInstance(shownInSettings: Boolean = true): FeedbackFragment {
            val bundle = Bundle()
            bundle.putBoolean(shownInSettingsKey, shownInSettings)
            val feedbackFragment = FeedbackFragment().apply { arguments = bundle }
            return feedbackFragment
        }
    }

    @Inject
    lateinit var viewModel: FeedbackViewModelContract

    @Inject
    lateinit var disposables: CompositeDisposable

    /**
     * Set only when the hosting context implements FeedbackListener; otherwise the safe calls skip
     * every callback made through it.
     */
    private var listener: FeedbackListener? = null

    private var shownInSettings = false

    private lateinit var loadingDialogSubscription: Subscription
    /**
     * Remembers the last state handled, so a repeated emission of the same state does not show or
     * dismiss the dialog again.
     */
    private var lastLoadingState: LoadingState? = null
    private lateinit var loadingDialog: LoadingDialog
    private val logger: Logger = LoggerFactory.getLogger("app")

    private lateinit var feedbackTextFormContainer: LinearLayout
    private lateinit var feedbackSegmentedControl: SegmentedControl
    private lateinit var feedbackCommentEditText: EditText
    private lateinit var feedbackSubmitButton: Button
    private lateinit var feedbackFragmentToolbar: Toolbar
    private lateinit var toolbarTitle: TextView
    private lateinit var closeScreenImageButton: ImageButton

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is FeedbackListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shownInSettings = arguments?.getBoolean(shownInSettingsKey) ?: false
        // Injection must happen before onCreateView and onViewCreated, which use viewModel and
        // disposables; onDetach releases the component again.
        AppInjector.get().createFeedbackComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_feedback, container, false)
        bindViews(view)
        configureViews()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewsToViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Subscribed here and unsubscribed in onPause, so loading states only drive the dialog
        // while the fragment is resumed.
        subscribeToDisplayLoadingDialog()
    }

    override fun onPause() {
        if (!loadingDialogSubscription.isUnsubscribed) {
            loadingDialogSubscription.unsubscribe()
        }
        // Called after the state subscription has stopped, so the dialog is told of the pause as
        // well.
        loadingDialog.onPause()
        super.onPause()
    }

    private fun subscribeToDisplayLoadingDialog() {
        loadingDialogSubscription = viewModel.displayLoadingDialog.subscribe({
            // For example, two INIT_LOADING emissions in a row open the dialog only once;
            // lastLoadingState is not reset in onPause, so a state repeated after a resume is also
            // skipped.
            if (it == lastLoadingState) return@subscribe
            lastLoadingState = it
            when (it) {
                LoadingState.INIT_LOADING -> {
                    loadingDialog.show(fragmentManager, "feedback")
                }

                LoadingState.LOADING_COMPLETED_WITH_ERROR -> {
                    loadingDialog.dismiss()
                    listener?.onFeedbackSent()
                }

                LoadingState.LOADING_COMPLETED -> {
                    loadingDialog.dismiss()
                    listener?.onFeedbackClosed()
                    viewModel.submitFeedbackWithStoredComment(shownInSettings, feedbackSegmentedControl.selectedOptionPosition)
                }
                else -> {}
            }
        })
    }

    override fun onDetach() {
        // Disposes the form-visibility subscription added in bindViewsToViewModel; a disposed
        // CompositeDisposable also disposes anything added to it later.
        disposables.dispose()
        AppInjector.get().releaseFeedbackComponent()
        super.onDetach()
    }

    private fun bindViews(view: View) {
        feedbackTextFormContainer = view.findViewById<LinearLayout>(R.id.feedback_form_linear_layout) as LinearLayout
        feedbackSegmentedControl = view.findViewById<SegmentedControl>(R.id.feedback_segmented_control) as SegmentedControl
        feedbackCommentEditText = view.findViewById<EditText>(R.id.feedback_edit_text) as EditText
        feedbackSubmitButton = view.findViewById<Button>(R.id.submit_feedback_button) as Button
        feedbackFragmentToolbar = view.findViewById<Toolbar>(R.id.feedback_toolbar) as Toolbar
        toolbarTitle = view.findViewById<TextView>(R.id.toolbar_title) as TextView
        closeScreenImageButton = view.findViewById<ImageButton>(R.id.close_screen_image_button) as ImageButton
    }

    private fun configureViews() {
        // Hides the toolbar when the form is embedded in settings and shows it otherwise.
        feedbackFragmentToolbar.setVisible(shownInSettings.not())
        toolbarTitle.text = getString(R.string.feedback)

        feedbackCommentEditText.setOnClickListener {
            // Makes the cursor visible once the comment field is tapped.
            feedbackCommentEditText.isCursorVisible = true
        }

        closeScreenImageButton.setOnClickListener {
            listener?.onFeedbackSent()
        }
    }

    private fun bindViewsToViewModel() {
        // Created here, after the views exist, because both onPause and the loading-state handler
        // call into it.
        loadingDialog = LoadingDialog.newInstance(getString(R.string.loading))

        // Any change of the selected option asks the view model to reveal the form; the chosen
        // position is read later, at submit time.
        feedbackSegmentedControl.setOnCheckedChangeListener { _, _ ->
            viewModel.showFeedback()
        }

        feedbackSubmitButton.setOnClickListener {
            // submitFeedback receives the raw text through getTextOrEmpty along with the selected
            // position, while postFeedback receives the trimmed comment string.
            viewModel.submitFeedback(shownInSettings, feedbackCommentEditText.getTextOrEmpty(), feedbackSegmentedControl.selectedOptionPosition)
            viewModel.postFeedback(feedbackCommentEditText.text.toString().trim())
        }

        disposables.add(viewModel.getFeedbackVisibleObservable()
                .subscribe({ isVisible ->
                    feedbackTextFormContainer.setVisible(isVisible)
                }, {
                    // Errors on the visibility stream are only logged, and the container keeps its
                    // last visibility.
                    logger.debug("Error subscribing to form visibility")
                }))
    }
}
