/*
 * Holds a drive-statistics calendar's state as strings and day sets, serves it through the
 * CalendarView getters, and announces changes through PublishRelays. Calling setVisibleMonth
 * recomputes the month bounds and emits on the history-reload stream. getVehicleDriveHistoryList
 * fetches the month's drive days, sorts them into the day sets shared with the calendar
 * decorators, then emits on the refresh stream. getVehicleDriveHistory copies one day's statistics
 * into the string fields and emits on the loading stream, and onDateSelected moves the selection
 * and pushes the chosen date out. None of the service calls runs until the returned Completable is
 * subscribed.
 */
package de.torvatec.connected.lib.obd.view

import com.jakewharton.rxrelay2.PublishRelay
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import de.torvatec.connected.lib.common.kotlin_extensions.ifNotBlankOr
import de.torvatec.connected.lib.common.kotlin_extensions.invokeIfTrueElseFalse
import de.torvatec.connected.lib.common.kotlin_extensions.runIfNotNull
import de.torvatec.connected.lib.common.calendar.CalendarUtils
import de.torvatec.connected.lib.common.utils.date.DateProvider
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter
import de.torvatec.connected.lib.obd.calendar.CalendarEventDecorator
import de.torvatec.connected.lib.obd.calendar.CalendarSelectedDecorator
import de.torvatec.connected.lib.obd.calendar.CalendarWithoutDataDecorator
import de.torvatec.connected.lib.obd.models.DriveTrack
import de.torvatec.connected.lib.obd.models.VehicleDriver
import de.torvatec.connected.lib.obd.models.VehicleDriverInfo
import de.torvatec.connected.lib.obd.service.ObdService
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Calendar
import java.util.HashSet

class OBDVehicleStatisticsViewModel(
    private val obdService: ObdService,
    private val stringDateUtils: StringDateFormatter,
    private val dateFactory: DateProvider
) : CalendarView {
    /**
     * Starting value for every string field that is filled later, by a setter or by
     * updateVehicleDriverInfo.
     */
    private val emptyString: String = ""
    /**
     * Pattern passed to parseDate for each drive date: two-digit day, two-digit month, four-digit
     * year, joined by hyphens.
     */
    private val dateFormat: String = "dd-MM-yyyy"

    /**
     * PublishRelays keep no last value and never terminate, so a subscriber added after an
     * emission does not see it.
     */
    private val loadingSubject: PublishRelay<Boolean> = PublishRelay.create()
    private val refreshSubject: PublishRelay<Any> = PublishRelay.create()
    private val routeSubject: PublishRelay<DriveTrack> = PublishRelay.create()
    private val dateSubject: PublishRelay<String> = PublishRelay.create()
    private val historyReloadSubject: PublishRelay<Any> = PublishRelay.create()

    /**
     * These sets are the very instances handed to the decorators below, so clearing or adding here
     * changes what those decorators see without building new ones.
     */
    private val driveDays: HashSet<CalendarDay> = hashSetOf()
    private val tripDays: HashSet<CalendarDay> = hashSetOf()

    private val tripDecorator: CalendarEventDecorator = CalendarEventDecorator(tripDays)
    private val driveDecorator: CalendarWithoutDataDecorator = CalendarWithoutDataDecorator(driveDays)
    private val selectionDecorator: CalendarSelectedDecorator = CalendarSelectedDecorator()

    /**
     * Each relay is exposed only as an Observable, so subscribers cannot push values into it.
     */
    private val routeStream: Observable<DriveTrack> = routeSubject
    private val historyReloadStream: Observable<Any> = historyReloadSubject
    private val loadingStream: Observable<Boolean> = loadingSubject
    private val refreshStream: Observable<Any> = refreshSubject
    private val dateStream: Observable<String> = dateSubject

    /**
     * Month bounds begin at the current month and are replaced by setVisibleMonth.
     */
    private var monthEndDay: String = stringDateUtils.lastDayOfCurrentMonth()
    private var monthStartDay: String = stringDateUtils.firstDayOfCurrentMonth()

    private var startDay: String = emptyString
    private var endDay: String = emptyString
    private var selectedStartDay: String = emptyString
    private var selectedEndDay: String = emptyString
    private var trackDate: String = emptyString
    private var vehicleName: String = emptyString
    private var vehicleDriver: String = emptyString

    /**
     * Replaced by onDateSelected with the formatted selected day and returned by getValue.
     */
    private var today: String = stringDateUtils.todayDate()
    /**
     * Computed once at construction and not updated when the visible month changes.
     */
    private val currentMonthLastDay: Calendar = CalendarUtils.getLastDayOfMonth()
    /**
     * Aliases of the same decorator objects, returned by getMinDate, getMaxDate and
     * getSelectedDate.
     */
    private val routeDecorator: DayViewDecorator = tripDecorator
    private val loadingDecorator: DayViewDecorator = selectionDecorator
    private val driveDayDecorator: DayViewDecorator = driveDecorator

    override fun observeDriveTracks(): Observable<DriveTrack> = routeStream
    override fun observeEvents(): Observable<Any> = refreshStream
    override fun observeSelection(): Observable<Any> = historyReloadStream
    override fun observeConnected(): Observable<Boolean> = loadingStream
    override fun observeVin(): Observable<String> = dateStream


    override fun getTimestamp(): String {
        return monthEndDay
    }

    fun setMonthEndDay(monthEndDay: String) {
        this.monthEndDay = monthEndDay
    }

    override fun getFormat(): String {
        return monthStartDay
    }

    fun setMonthStartDay(monthStartDay: String) {
        this.monthStartDay = monthStartDay
    }

    override fun getStartDate(): String {
        return startDay
    }

    fun setStartDay(startDay: String) {
        this.startDay = startDay
    }

    override fun getEndDate(): String {
        return endDay
    }

    fun setEndDay(endDay: String) {
        this.endDay = endDay
    }

    /**
     * After updateVehicleDriverInfo runs, this field holds totalOil as text, so the value returned
     * here is that figure.
     */
    override fun getSelectedVin(): String {
        return selectedStartDay
    }

    fun setSelectedStartDay(selectedStartDay: String) {
        this.selectedStartDay = selectedStartDay
    }

    override fun getTitle(): String {
        return selectedEndDay
    }

    fun setSelectedEndDay(selectedEndDay: String) {
        this.selectedEndDay = selectedEndDay
    }

    override fun getSubtitle(): String {
        return trackDate
    }

    fun setTrackDate(trackDate: String) {
        this.trackDate = trackDate
    }

    override fun getLabel(): String {
        return vehicleName
    }

    fun setVehicleName(vehicleName: String) {
        this.vehicleName = vehicleName
    }

    override fun getUnit(): String {
        return vehicleDriver
    }

    fun setVehicleDriver(vehicleDriver: String) {
        this.vehicleDriver = vehicleDriver
    }

    override fun getValue(): String {
        return today
    }

    fun setToday(today: String) {
        this.today = today
    }

    override fun getCalendar(): Calendar {
        return currentMonthLastDay
    }

    override fun getMinDate(): DayViewDecorator {
        return routeDecorator
    }

    override fun getMaxDate(): DayViewDecorator {
        return loadingDecorator
    }

    override fun getSelectedDate(): DayViewDecorator {
        return driveDayDecorator
    }

    /**
     * Both bounds are assigned before the reload emission, so a subscriber reading getFormat and
     * getTimestamp in response gets the new pair.
     */
    override fun setVisibleMonth(year: Int, month: Int) {
        monthStartDay = computeStartDay(year, month)
        monthEndDay = computeEndDay(year, month)
        historyReloadSubject.accept(Any())
    }

    /**
     * The list is processed as a side effect inside map and the chain completes empty. doOnError
     * only marks every day through driveDecorator and asks for a redraw; the error still reaches
     * the subscriber.
     */
    override fun getVehicleDriveHistoryList(startDay: String, endDay: String): Completable {
        return obdService.getVehicleDriverList(startDay, endDay)
            .map { responseObject -> responseObject.vehicleDriverList }
            .map { list -> convertVehicleDriverList(list) }
            .flatMapCompletable { Completable.complete() }
            .doOnError {
                driveDecorator.setDecorateAll(true)
                refreshSubject.accept(Any())
            }
    }

    /**
     * Errors pass through unchanged to the subscriber, because the doOnError handler here is
     * empty.
     */
    override fun getVehicleDriveHistory(trackDate: String): Completable {
        return obdService.getDriveHistory(trackDate)
            .map { infoObject -> updateVehicleDriverInfo(infoObject) }
            .flatMapCompletable { Completable.complete() }
            .doOnError { }
    }

    /**
     * The selection decorator is updated before the refresh emission so the redraw shows the new
     * day. today is assigned before dateSubject emits, because getValue reads it.
     */
    override fun onDateSelected(
            date: CalendarDay,
            selected: Boolean
        ) {
            selectionDecorator.setSelectedDay(date)
            refreshSubject.accept(Any())
            today = stringDateUtils.formatDate(date.calendar)
            dateSubject.accept(getValue())
    }

    /**
     * Emits the fixed DriveTrack.SETTING value on the route stream.
     */
    override fun hideLoading() {
        routeSubject.accept(DriveTrack.SETTING)
    }

    /**
     * Emits the fixed DriveTrack.TRACKING_REVIEW value on the route stream.
     */
    override fun clearSelection() {
        routeSubject.accept(DriveTrack.TRACKING_REVIEW)
    }

    private fun computeStartDay(year: Int, month: Int): String {
        return stringDateUtils.firstDayOfMonth(year, month)
    }

    private fun computeEndDay(year: Int, month: Int): String {
        return stringDateUtils.lastDayOfMonth(year, month)
    }

    /**
     * Sorts the drive days into days with and without data and refreshes the calendar.
     */
    private fun convertVehicleDriverList(list: List<VehicleDriver>) {
        // Turns off the decorate-all state the error path in getVehicleDriveHistoryList may have
        // set, before the sets are rebuilt.
        driveDecorator.setDecorateAll(false)
        //Clear the previously collected days
        tripDays.clear()
        // Days from the previous load are dropped. An empty list leaves both sets empty, and the
        // calendar is still refreshed.
        driveDays.clear()
        for (vehicleDriver in list) {
            // Destructures each entry into its date string and its data flag.
            val (driveDate, hasData) = vehicleDriver
            // The hasData flag decides whether the parsed day goes into tripDays, shown by
            // tripDecorator, or into driveDays, shown by driveDecorator.
            dateFactory.parseDate(driveDate, dateFormat)
                .let { CalendarDay.from(it) }
                .runIfNotNull { calendarDay ->
                    hasData.invokeIfTrueElseFalse(
                            { tripDays.add(calendarDay) },
                            { driveDays.add(calendarDay) }
                    )
            }
        }
        // One refresh after the whole loop, so the calendar redraws once per load and not once per
        // day.
        refreshSubject.accept(Any())
    }

    private fun updateVehicleDriverInfo(vehicleDriverInfo: VehicleDriverInfo) {
        // A non-blank traceDate becomes startDay, and each numeric figure is stored as text. For
        // example, a totalMile of 12.5 becomes "12.5" in endDay. loading true is emitted only
        // after every setter has run, so getters read in response see the full set. A blank date
        // emits only false and leaves the previous values in place.
        vehicleDriverInfo.traceDate.ifNotBlankOr(
                {
                    setStartDay(it)
                    setEndDay(vehicleDriverInfo.totalMile.toString())
                    setSelectedStartDay(vehicleDriverInfo.totalOil.toString())
                    setSelectedEndDay(vehicleDriverInfo.runDuration.toString())
                    setTrackDate(vehicleDriverInfo.avgSpeed.toString())
                    setVehicleName(vehicleDriverInfo.oilPer100.toString())
                    setVehicleDriver(vehicleDriverInfo.estFee.toString())
                    loadingSubject.accept(true)
                },
                {
                    loadingSubject.accept(false)
                }
        )
    }

}
