/*
 * Shows a list of legal entries in a navigation-drawer screen and turns the view model's route
 * stream into navigation. A tapped item goes to the view model, which emits an EulaScreen that
 * navigate maps to an activity launch, a web view or a confirmation dialog. Subscriptions have two
 * lifetimes: routes and list items live in the injected CompositeDisposable and are cleared with
 * the view, while delete-data events are subscribed in onCreate and disposed in onDestroy, so they
 * outlive view recreation. The dialog's buttons call back into the view model, whose in-progress,
 * success and failure events drive a loading dialog and an error snackbar.
 */
package de.torvatec.connected.lib.legal.views

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import de.torvatec.connected.lib.R
import de.torvatec.connected.lib.common.widgets.loading.LoadingDialog
import de.torvatec.connected.lib.common.widgets.recycler_view.ItemDividerDecorator
import de.torvatec.connected.lib.common.widgets.snackbar.SnackbarBuilder
import de.torvatec.connected.lib.di.AppInjector
import de.torvatec.connected.lib.eula.views.AcceptEulaActivity
import de.torvatec.connected.lib.eula.views.EulaWebViewPostLoginActivity
import de.torvatec.connected.lib.legal.adapters.LegalAdapter
import de.torvatec.connected.lib.legal.models.DeleteDataFailed
import de.torvatec.connected.lib.legal.models.DeleteDataInProgress
import de.torvatec.connected.lib.legal.models.DeleteDataSuccess
import de.torvatec.connected.lib.legal.viewmodel.LegalViewModel
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerFragment
import de.torvatec.connected.lib.routes.EulaScreen
import de.torvatec.connected.lib.settings.views.MarketingContentNotificationActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import javax.inject.Inject
import android.support.v7.widget.RecyclerView
import org.slf4j.Logger
import org.slf4j.LoggerFactory

class LegalFragment : NavigationDrawerFragment() {

    private val logger: Logger = LoggerFactory.getLogger("app")

    @Inject lateinit var viewModel: LegalViewModel
    @Inject lateinit var disposables: CompositeDisposable

    /**
     * Uses view!!, so it only works between onCreateView and onDestroyView and throws outside that
     * window.
     */
    override fun getToolbar(): Toolbar = view!!.findViewById<Toolbar>(R.id.legal_toolbar)!!

    /**
     * Built on first use, and each click forwards the item to the view model, so viewModel must
     * already be injected by then.
     */
    private val adapter: LegalAdapter by lazy {
        LegalAdapter { viewModel.selectItem(it) }
    }
    /**
     * Starts as an already-disposed Disposable, so onDestroy can call dispose without a null check
     * even if onCreate never reassigned it.
     */
    private var deleteStateSubscription: Disposable = Disposables.disposed()

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance(getString(R.string.loading))
    }

    /**
     * Nullable because it is built only when a context is attached; lazy keeps the first result,
     * and a null result makes showDeleteConfirmationDialog do nothing.
     */
    private val deleteConfirmationDialog: AlertDialog? by lazy {
        context?.let {
            AlertDialog.Builder(it)
                    .setTitle(R.string.legal_delete_all_application_data_dialog_title)
                    .setMessage(R.string.legal_delete_all_application_data_dialog_message)
                    .setPositiveButton(R.string.ok, { _, _ -> viewModel.approveDataDeletion() })
                    .setNegativeButton(R.string.cancel, { _, _ -> viewModel.clear() })
                    .create()
        }
    }

    companion object {
        @JvmStatic
        fun createFragment(): LegalFragment {
            return LegalFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come first, because the next line reads the lateinit viewModel.
        AppInjector.get().createLegalComponent().inject(this)
        // Subscribed here rather than with the view, so deletion events are followed for the whole
        // fragment lifetime.
        deleteStateSubscription = subscribeToDeleteLoadingState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_legal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.toolbar_title_legal)!!.text = getString(R.string.navigation_drawer_legal)
        // Items may arrive before the adapter is attached; the lazy adapter holds them either way.
        subscribeToViewModel()
        setupRecyclerView()
    }

    override fun onDestroyView() {
        // clear rather than dispose leaves the composite usable, so the next onViewCreated can add
        // new subscriptions to it.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Pairs with createLegalComponent in onCreate.
        AppInjector.get().releaseLegalComponent()
        deleteStateSubscription.dispose()
        super.onDestroy()
    }

    private fun setupRecyclerView() {
        // Each step looks up the same RecyclerView: a vertical layout, a divider decoration, then
        // the shared adapter.
        view!!.findViewById<RecyclerView>(R.id.legal_recycler_view)!!.also {
            it.layoutManager = LinearLayoutManager(activity)
        }
        view!!.findViewById<RecyclerView>(R.id.legal_recycler_view)!!.also {
            val divider = ItemDividerDecorator(context, LinearLayout.VERTICAL)
            it.addItemDecoration(divider)
        }
        view!!.findViewById<RecyclerView>(R.id.legal_recycler_view)!!.also {
            it.adapter = adapter
        }
    }

    private fun subscribeToViewModel() {
        disposables.addAll(
                subscribeToNextRoute(),
                subscribeToDisplayedListItems())
    }

    private fun subscribeToNextRoute(): Disposable {
        return viewModel.observeScreenState()
                .subscribe(
                        { route -> navigate(route) },
                        { logger.debug("Error subscribing to next route", it) })
    }

    private fun subscribeToDisplayedListItems(): Disposable {
        return viewModel.getItems()
                .subscribe(
                        { adapter.setItems(it) },
                        { logger.debug("Error subscribing to privacy item data", it) })
    }

    private fun subscribeToDeleteLoadingState(): Disposable {
        return viewModel.observeEvents()
                .subscribe({
                    // Other event types fall through with no effect, because this when has no else
                    // branch.
                    when (it) {
                        is DeleteDataInProgress -> showLoadingDialog()
                        is DeleteDataSuccess -> {
                            hideLoadingDialog()
                        }
                        is DeleteDataFailed -> showSnackbar(it.reason)
                    }
                },
                        { logger.debug("Error listening for Delete Data loading state", it) })
    }

    /**
     * The loading dialog is shown under the tag "Progress" in this fragment's manager.
     */
    private fun showLoadingDialog() = loadingDialog.show(fragmentManager, "Progress")

    private fun hideLoadingDialog() = loadingDialog.dismiss()

    private fun openEulaWebView(route: EulaScreen) {
        val intent = EulaWebViewPostLoginActivity.createIntent(context, route)
        startActivity(intent)
    }

    private fun openDataPrivacyPage() {
        val intent = activity?.let { Intent(it, LearnedDestinationsActivity::class.java) }
        startActivity(intent)
    }

    private fun openAcceptEula() {
        startActivity(AcceptEulaActivity.createIntent(context, false))
    }

    private fun openMarketingSettings() {
        startActivity(MarketingContentNotificationActivity.createIntent(context))
    }

    private fun showDeleteConfirmationDialog() {
        deleteConfirmationDialog?.show()
    }

    private fun showSnackbar(message: String) {
        // The loading dialog is dismissed first, so a failure always ends the progress state, even
        // when the root view is gone and no snackbar appears.
        hideLoadingDialog()
        val root = view?.findViewById<View>(R.id.legal_root) ?: return
        SnackbarBuilder(root, message).setErrorStyle().snackbar.show()
    }

    private fun navigate(route: EulaScreen) {
        // Each EulaScreen value picks one action. DELETE_ALL_PERSONAL_DATA_DIALOG, for example,
        // only opens the confirmation dialog, and deletion waits for its OK button. License and
        // imprint both pass the route on, so the web view can choose what to load. Any other value
        // is only logged.
        when(route) {
            EulaScreen.PRIVACY_AND_TERMS_SCREEN -> openAcceptEula()
            EulaScreen.LEARNED_DESTINATIONS_SCREEN -> openDataPrivacyPage()
            EulaScreen.DELETE_ALL_PERSONAL_DATA_DIALOG -> showDeleteConfirmationDialog()
            EulaScreen.LICENSE_INFORMATION_SCREEN -> openEulaWebView(route)
            EulaScreen.IMPRINT_SCREEN -> openEulaWebView(route)
            EulaScreen.MARKETING_CONTENT_NOTIFICATION_SCREEN -> openMarketingSettings()
            else -> logger.debug("Route not shown from the legal list: $route")
        }
    }
}
