package de.torvatec.connected.lib.remote_services.charging_timers.viewmodel;

import android.support.annotation.NonNull;

import com.jakewharton.rxrelay2.PublishRelay;

import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.remote_services.charging_timers.commands.ChargingTimerTypeCommand;
import de.torvatec.connected.lib.remote_services.charging_timers.commands.ChargingTimersCommand;
import de.torvatec.connected.lib.remote_services.charging_timers.model.ChargingMode;
import de.torvatec.connected.lib.remote_services.charging_timers.schedule.CalendarTimer;

import io.reactivex.Observable;

import java.util.Calendar;

import kotlin.Unit;

/** What the charging timers screen reads from and tells its view model. */
public interface ChargingTimersController {
    void init();

    void deinit();

    void save();

    void setChargingMode(ChargingMode chargingMode);

    void updateTimer(@NonNull ChargingTimerSlot sourceSlot, @NonNull CalendarTimer change);

    void setTimerEnabled(boolean enabled);

    void onDiscardDismissed();

    void onSaveAndFinish();

    void onBack();

    Observable<ChargingTimersCommand> getCommands();

    Observable<ChargingTimerTypeCommand> getTimerTypeEvents();

    Observable<CalendarTimer> getTimerOne();

    Observable<CalendarTimer> getTimerTwo();

    Observable<CalendarTimer> getTimerThree();

    Observable<Boolean> getChargingEnabled();

    Observable<ChargingMode> getChargingMode();

    Observable<Boolean> observeChargingEnabled();

    PublishRelay<Pair<ChargingTimerSlot, Boolean>> getTimerState();

    Calendar getStartTime();

    Calendar getEndTime();

    boolean isTimerEnabled();

    boolean isChargingTimerSupported();

    Observable<Calendar> observeStartTime();

    Observable<Calendar> observeEndTime();

    Observable<Unit> observeUpdate();

    /** The timer slots of the screen: the three departure timers and the start and end of the cheap-power window. */
    enum ChargingTimerSlot {
        TIMER1,
        TIMER2,
        TIMER3,
        CHEAP_CHARGING_WINDOW_START,
        CHEAP_CHARGING_WINDOW_END;

        /** The slot whose ordinal the time pickers carry as their timer id; null for any other id. */
        public static ChargingTimerSlot fromInt(int id) {
            ChargingTimerSlot[] slots = values();
            return id >= 0 && id < slots.length ? slots[id] : null;
        }
    }
}
