/*
 * Shows a list of call participants on a car screen and dials the number of the row the user
 * picks. onCreate looks up the list and info widgets and starts a background thread that injects
 * viewModel and subscription. onStart, onStop and onDestroy queue their work on the executor, and
 * that work touches the injected fields only after joinInjectionThread returns true. Once joined,
 * onStart subscribes to the view model's list and no-permission streams and then hands the
 * attendees from the bundle to viewModel.setupLists. Updates from those streams are applied on the
 * car thread, switching the widgets between loading, empty and content states.
 */
package de.torvatec.connected.lib.a4a.bco.use_cases.views

import android.os.Bundle
import android.support.annotation.WorkerThread
import com.sysalio.connected.ui.widget.CarLabel
import com.sysalio.connected.ui.widget.CarList
import com.sysalio.connected.ui.widget.CarListAdapter
import de.torvatec.connected.lib.a4a.bco.models.BCOTextStringContainer
import de.torvatec.connected.lib.a4a.bco.use_cases.view_models.IBCOCallParticipantsViewModel
import de.torvatec.connected.lib.a4a.bco.use_cases.views.adapters.BCOCallParticipantsListAdapter
import de.torvatec.connected.lib.a4a.bco.use_cases.views.internal.BCOCarActivity
import de.torvatec.connected.lib.a4a.common.annotations.CarThread
import de.torvatec.connected.lib.a4a.common.annotations.ThreadSafe
import de.torvatec.connected.lib.a4a.common.connection.A4AConnectionData
import de.torvatec.connected.lib.a4a.common.connection.internal.SafeHMIType
import de.torvatec.connected.lib.calendar.models.CalendarEventAttendee
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.addRows
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.attachAdapter
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.callNumber
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.clearRows
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.execOnCarThread
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.hide
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setContentPreview
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setItemClickHandler
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.setLabelText
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.show
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.startWaitingAnimation
import de.torvatec.connected.lib.common.kotlin_extensions.a4a.stopWaitingAnimation
import de.torvatec.connected.lib.common.utils.Pair
import de.torvatec.connected.lib.di.AppInjector
import rx.subscriptions.CompositeSubscription

/**
 * Car activity that shows the list of participants that can be called.
 */
class BCOCallParticipantsCarActivity : BCOCarActivity() {
    /**
     * Set by the injection thread started in onCreate, so it is read only inside executor blocks
     * after joinInjectionThread succeeds.
     */
    lateinit var viewModel: IBCOCallParticipantsViewModel
    /**
     * Also injected; it holds the list and permission subscriptions so onStop can clear them and
     * onDestroy can end them.
     */
    lateinit var subscription: CompositeSubscription
    /**
     * Built once on first use; the same instance is filled by setListContent, emptied by
     * setListEmpty and cleanUpCarWidgets, and attached once by setListAdapterIfNeeded.
     */
    private val phoneNumberListAdapter: CarListAdapter<BCOTextStringContainer> by lazy { BCOCallParticipantsListAdapter() }
    /**
     * Assigned in findCarWidgets during onCreate, so any use before onCreate would fail as
     * uninitialized.
     */
    private lateinit var list: CarList
    private lateinit var info: CarLabel

    @CarThread
    override fun getStateId(): Int {
        return 27
    }

    @CarThread
    public override fun onCreate() {
        super.onCreate()
        // The widgets are looked up first because setLoading and the stream handlers read list and
        // info.
        findCarWidgets()
        val start = System.currentTimeMillis()
        logger.debug("CREATED.")

        // Injection runs off the car thread; keeping the Thread in injectThread lets the lifecycle
        // methods gate their work on joinInjectionThread.
        injectThread = Thread {
            AppInjector.get().createBCOViewComponent().inject(this@BCOCallParticipantsCarActivity)
            logger.debug("injecting done on thread " + Thread.currentThread().id + ". Took: " + (System.currentTimeMillis() - start) + " ms")
        }

        injectThread?.start()
    }

    @CarThread
    public override fun onStart(bundle: Bundle?) {
        super.onStart(bundle)
        val start = System.currentTimeMillis()
        logger.debug("STARTED.")
        // Waiting for injection happens on the executor so the car thread is not blocked here.
        executor.execute {
            if (joinInjectionThread()) {
                logger.debug("Joined with Inject Thread. Setup view.")
                // Subscribing comes before setupList so that subscribers are already in place when
                // setupLists is called.
                subscribeToListUpdates()
                setupList(rememberLastBundle(viewModel, bundle))
                logger.debug("Setup completed. Took: " + (System.currentTimeMillis() - start) + " ms")
            } else {
                logger.warn("Setup failed onStart, negative response from inject thread")
            }
        }
    }

    @CarThread
    override fun onStop() {
        val start = System.currentTimeMillis()
        logger.debug("STOPPED. Cleaning up lifecycle objects")
        // Rows are cleared at once on the car thread, while the subscription cleanup waits for
        // injection because subscription may not be set yet.
        cleanUpCarWidgets()
        executor.execute {
            if (joinInjectionThread()) {
                // clear() unsubscribes the current entries but leaves the composite usable, so a
                // later onStart can add new subscriptions.
                subscription.clear()
                logger.debug("All cleaned up. Took: " + (System.currentTimeMillis() - start) + " ms")
            } else {
                logger.warn("Clean up failed onStop, negative response from inject thread")
            }
        }
        super.onStop()
    }

    @CarThread
    override fun onDestroy() {
        val start = System.currentTimeMillis()
        logger.debug("DESTROYED. Cleaning up all objects")
        executor.execute {
            if (joinInjectionThread()) {
                // unsubscribe() ends the composite for good; anything added to it afterwards is
                // unsubscribed immediately.
                subscription.unsubscribe()
                logger.debug("All cleaned up. Took: " + (System.currentTimeMillis() - start) + " ms")
            } else {
                logger.warn("Clean up failed onDestroy, negative response from inject thread")
            }
        }
        // The queued cleanup may still run after super.onDestroy returns.
        super.onDestroy()
    }

    @ThreadSafe
    private fun setupList(bundle: Bundle?) {
        logger.debug("setting up participants list")
        // The loading state is shown before the view model is asked to build its lists.
        setLoading()
        try {
            if (bundle != null) {
                // If the key is absent the result is null, and setupLists then gets an empty list;
                // only a null bundle or a thrown exception leads to setupLists(null). A value of
                // another type makes the cast throw and is caught below.
                val attendees = bundle.getSerializable(ARG_ATTENDEES) as ArrayList<CalendarEventAttendee>?
                logger.debug("List has " + (attendees?.size ?: "no") + " entries")
                viewModel.setupLists(attendees ?: ArrayList<CalendarEventAttendee>())
            } else {
                logger.debug("List has no entries")
                viewModel.setupLists(null)
            }
        } catch (exception: Throwable) {
            viewModel.setupLists(null)
            logger.warn("Error while trying to setup call participants list, setting empty list", exception)
        }
    }

    @ThreadSafe
    private fun subscribeToListUpdates() {
        logger.debug("Subscribing to list updates")

        val listSubscription = viewModel
                .listUpdate()
                .subscribe(
                        { callParticipants ->
                            val listRows = convertListRows(callParticipants)
                            logger.debug("List update received with " + listRows.size + " entries")
                            execOnCarThread {
                                setListAdapterIfNeeded()
                                if (listRows.isEmpty()) {
                                    // An empty update shows this label text instead of an empty
                                    // list.
                                    setListEmpty(275)
                                } else {
                                    // callParticipants is passed along so a click indexes into the
                                    // same list the rows were built from.
                                    setListContent(listRows, callParticipants)
                                }
                            }
                        },
                        { exception -> logger.warn("Error while trying to update call participants list", exception) }
                )

        subscription.add(listSubscription)

        // The emitted value is ignored; any emission switches to the empty state with a different
        // label text than the empty-list case.
        val permissionSubscription = viewModel.noContactPermission().subscribe(
                { _ ->
                    logger.debug("Unable to display contact list. App has no contact permission")
                    execOnCarThread {
                        setListEmpty(276)
                    }
                },
                { exception -> logger.warn("Error while trying to update call no contact permissions", exception) }
        )

        subscription.add(permissionSubscription)
    }

    @CarThread
    internal fun setListContent(listRows: List<BCOTextStringContainer>, callParticipants: List<Pair<String, String>>) {
        // Clearing before adding replaces the rows completely, and convertListRows keeps the
        // order, so row i matches callParticipants[i].
        phoneNumberListAdapter.clearRows()
        phoneNumberListAdapter.addRows(listRows)

        info.hide()
        info.stopWaitingAnimation()

        list.show()

        // The preview text value depends on the HMI type: 188 for ID6 and 187 for every other
        // type.
        val contentPreviewTxt = if (A4AConnectionData.hmiType() == SafeHMIType.ID6) 188 else 187
        list.setContentPreview("", contentPreviewTxt)

        // The handler is replaced on each update and so captures the latest callParticipants. For
        // example, if the list shrinks from 3 entries to 2, a click reported at index 2 throws and
        // is only logged.
        list.setItemClickHandler({ _, selectedParticipantIndex ->
            try {
                val selectedParticipant = callParticipants[selectedParticipantIndex]
                callNumber(carApplication, selectedParticipant.right)
                logger.debug("Calling number " + selectedParticipant.right)
            } catch (exception: IndexOutOfBoundsException) {
                logger.warn("Could not get participant at list index " + selectedParticipantIndex + ". The list was probably updated async already.", exception)
            }
        })
    }

    @ThreadSafe
    private fun setLoading() {
        logger.debug("List is set to loading state")
        // All widget changes are posted to the car thread, which is why this method can be called
        // from the executor.
        execOnCarThread {
            info.setLabelText(277)
            info.startWaitingAnimation()
            info.show()
            list.hide()
        }
    }

    @CarThread
    internal fun setListEmpty(text: Int) {
        logger.debug("List is set to empty state")
        // Rows are dropped so stale entries do not show when the list becomes visible again.
        phoneNumberListAdapter.clearRows()
        info.stopWaitingAnimation()
        info.setLabelText(text)
        info.show()
        list.hide()
    }

    @CarThread
    internal fun setListAdapterIfNeeded() {
        // The adapter is attached only on the first update; later updates reuse it.
        if (list.adapter == null) {
            logger.debug("Set new list adapter in SDK")
            list.attachAdapter(phoneNumberListAdapter)
        }
    }

    @WorkerThread
    internal fun convertListRows(participantsForDisplay: List<Pair<String, String>>): List<BCOTextStringContainer> {
        val listRows = ArrayList<BCOTextStringContainer>()
        for (participant in participantsForDisplay) {
            // Each participant becomes one two-line row, for example left "A" and right "123" give
            // "A\n123".
            listRows.add(BCOTextStringContainer(participant.left + "\n" + participant.right))
        }
        return listRows
    }

    @CarThread
    private fun findCarWidgets() {
        list = findWidgetById(118) as CarList
        info = findWidgetById(117) as CarLabel
    }

    @CarThread
    private fun cleanUpCarWidgets() {
        logger.debug("Resetting all car widgets to a neutral state")
        // Only the rows are reset; the label, animation and visibility stay as they are until the
        // next setLoading.
        phoneNumberListAdapter.clearRows()
    }

    companion object {
        /**
         * Key under which getBundle stores the attendees and setupList reads them back.
         */
        const val ARG_ATTENDEES = "argAttendees"

        @JvmStatic
        fun getBundle(attendees: ArrayList<CalendarEventAttendee>): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(ARG_ATTENDEES, attendees)
            return bundle
        }
    }
}
