/*
 * Backs a charging-station filter view. init reads the available options, the saved selections and
 * the on/off flag from FilterStorage. It turns them into per-category lists of (name, flag) pairs
 * and pushes those, plus per-category visibility flags, into BehaviorRelays that callers observe.
 * Toggles land in four name sets and two relays; saveFilters builds a ChargingStationFilters from
 * them, writing empty sets as null, and stores it with the main switch value. Main-switch and
 * preferred-partner changes are reported to the EventSender through subscriptions held in the
 * injected CompositeSubscription, single option toggles are reported directly, and init must run
 * before anything else is relied on.
 */
package de.torvatec.connected.lib.points_of_interest.charging_station_filters.viewmodels;

import android.support.annotation.Nullable;

import com.jakewharton.rxrelay.BehaviorRelay;

import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.utils.CollectionUtils;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationAvailableFilters;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.models.ChargingStationFilters;
import de.torvatec.connected.lib.points_of_interest.charging_station_filters.storage.FilterStorage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class ChargingStationsFilterViewModel implements ChargingStationFiltersViewModel {

    /**
     * Used only to log errors from the two analytics subscriptions.
     */
    private static final Logger logger = LoggerFactory.getLogger("app");

    private FilterStorage repository;
    private EventSender tracker;
    /**
     * Owned by the caller and emptied as a whole in deinit; in RxJava 1 anything added to a
     * CompositeSubscription after it is unsubscribed is unsubscribed at once, so a second init on
     * the same instance sends no main-switch or preferred-partner events.
     */
    private CompositeSubscription subscriptions;

    /**
     * Option names per category, set in loadFilters; they stay null when storage has no available
     * filters or a category list is null, and the getters return these same list objects.
     */
    private List<String> connectors;
    private List<String> operators;
    private List<String> authenticationMethods;
    private List<String> paymentMethods;

    /**
     * These flags start at false so observers get a value even when publishFilterStates returns
     * early for missing available filters.
     */
    private BehaviorRelay<Boolean> connectorFilterEnabled = BehaviorRelay.create(false);
    private BehaviorRelay<Boolean> operatorFilterEnabled = BehaviorRelay.create(false);
    private BehaviorRelay<Boolean> authenticationFilterEnabled = BehaviorRelay.create(false);
    private BehaviorRelay<Boolean> paymentFilterEnabled = BehaviorRelay.create(false);
    private BehaviorRelay<Boolean> optionsEnabled = BehaviorRelay.create(false);

    /**
     * These two have no initial value; init seeds them from storage, and applyFilters unboxes
     * both, so saving before init fails.
     */
    private BehaviorRelay<Boolean> mainSwitch = BehaviorRelay.create();
    private BehaviorRelay<Boolean> preferredPartner = BehaviorRelay.create();

    /**
     * Published once by the init*Selections methods; each pair's flag is true for a name absent
     * from the saved filters.
     */
    private BehaviorRelay<List<Pair<String, Boolean>>> connectorItems = BehaviorRelay.create();
    private BehaviorRelay<List<Pair<String, Boolean>>> operatorItems = BehaviorRelay.create();
    private BehaviorRelay<List<Pair<String, Boolean>>> authenticationItems = BehaviorRelay.create();
    private BehaviorRelay<List<Pair<String, Boolean>>> paymentItems = BehaviorRelay.create();

    /**
     * Together with selectedFilters this is a snapshot read in init and not reassigned afterwards;
     * areFiltersEnabled compares it with what storage holds at call time.
     */
    private boolean mainSwitchOn;
    private ChargingStationAvailableFilters availableFilters;
    private ChargingStationFilters selectedFilters;

    /**
     * Lets toFilterOptions turn a label back into its Connector; when two connectors share a
     * label, the one loaded last wins.
     */
    private Map<String, ChargingStationFilters.Connector> connectorsByName = new HashMap<>();

    /**
     * Hold the names whose toggle was last switched off, seeded with the names found in the saved
     * filters; applyFilters writes these sets back as the saved lists.
     */
    private Set<String> selectedConnectors = new HashSet<>();
    private Set<String> selectedOperators = new HashSet<>();
    private Set<String> selectedAuthenticationMethods = new HashSet<>();
    private Set<String> selectedPayments = new HashSet<>();

    public ChargingStationsFilterViewModel(FilterStorage repository, EventSender tracker,
            CompositeSubscription subscriptions) {
        this.repository = repository;
        this.tracker = tracker;
        this.subscriptions = subscriptions;
    }

    @Override
    public void init() {
        // The three storage reads must come first because every helper below reads these fields,
        // and the relays must be seeded before subscribeAnalytics so that its skip(1) drops
        // exactly the restored values.
        availableFilters = repository.getAvailableFilters();
        selectedFilters = repository.getSelectedFilters();
        mainSwitchOn = repository.isFilterEnabled();
        loadFilters();
        restoreMainSwitch();
        initSelections();
        publishFilterStates();
        subscribeAnalytics();
    }

    @Override
    public void deinit() {
        subscriptions.unsubscribe();
    }

    @Override
    public void saveFilters() {
        applyFilters();
    }

    /**
     * Returns true when the active state of the init snapshot and of current storage differ, or
     * when both are active with different filters. Example: snapshot active, storage now switched
     * off gives true; storage still active with equal filters gives false; snapshot inactive
     * returns whether storage is active now.
     */
    @Override
    public boolean areFiltersEnabled() {
        boolean initialMainSwitchStatus = repository.isFilterEnabled();
        ChargingStationFilters initialFiltersStatus = repository.getSelectedFilters();
        if (isMainSwitchChanged(mainSwitchOn, selectedFilters)) {
            if (!isMainSwitchChanged(initialMainSwitchStatus, initialFiltersStatus)) {
                return true;
            } else if (selectedFilters.equals(initialFiltersStatus)) {
                return false;
            } else {
                return true;
            }
        } else {
            return isMainSwitchChanged(initialMainSwitchStatus, initialFiltersStatus);
        }
    }

    /**
     * Counts as active only when the switch is on and the filters differ from
     * ChargingStationFilters.defaultFilters(); with the switch off the filters are never examined.
     */
    private boolean isMainSwitchChanged(boolean initialMainSwitchStatus,
            ChargingStationFilters initialFiltersStatus) {
        if (!initialMainSwitchStatus) {
            return false;
        } else if (!initialFiltersStatus.equals(ChargingStationFilters.defaultFilters())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Emits the negation of the main switch, starting with its current value on subscription.
     */
    @Override
    public Observable<Boolean> observeFiltersEnabled() {
        return mainSwitch.map(saved -> !saved);
    }

    /**
     * observeAvailableFilters and observeLoading both expose the main switch relay itself, so they
     * emit the same values.
     */
    @Override
    public Observable<Boolean> observeAvailableFilters() {
        return mainSwitch;
    }

    /**
     * The next three observers and observeNameFilters expose the visibility flags set in
     * publishFilterStates.
     */
    @Override
    public Observable<Boolean> observeSelectedFilters() {
        return connectorFilterEnabled;
    }

    @Override
    public Observable<Boolean> observePlugFilters() {
        return authenticationFilterEnabled;
    }

    @Override
    public Observable<Boolean> observeColorFilters() {
        return paymentFilterEnabled;
    }

    @Override
    public Observable<Boolean> observeNameFilters() {
        return optionsEnabled;
    }

    @Override
    public Observable<Boolean> observeLoading() {
        return mainSwitch;
    }

    /**
     * Exposes the preferred-partner relay, seeded from the saved filters in init and changed by
     * setSelectAll.
     */
    @Override
    public Observable<Boolean> observeError() {
        return preferredPartner;
    }

    /**
     * The four list observers replay the pair list built in init, or nothing if that category was
     * skipped.
     */
    @Override
    public Observable<List<Pair<String, Boolean>>> observeAvailableOptions() {
        return connectorItems;
    }

    @Override
    public Observable<List<Pair<String, Boolean>>> observeSelectedOptions() {
        return operatorItems;
    }

    @Override
    public Observable<List<Pair<String, Boolean>>> observeSelectedPlugs() {
        return authenticationItems;
    }

    @Override
    public Observable<List<Pair<String, Boolean>>> observeSelectedColors() {
        return paymentItems;
    }

    /**
     * These getters hand back the lists from loadFilters as they are, which may be null.
     */
    @Override
    public List<String> getAvailableNames() {
        return connectors;
    }

    @Override
    public List<String> getSelectedNames() {
        return operators;
    }

    @Override
    public List<String> getAvailablePlugs() {
        return authenticationMethods;
    }

    @Override
    public List<String> getAvailableColors() {
        return paymentMethods;
    }

    /**
     * The pushed value triggers trackMainSwitch through the analytics subscription and becomes the
     * stored flag on the next saveFilters.
     */
    @Override
    public void setFiltersEnabled(boolean enabled) {
        mainSwitch.call(enabled);
    }

    /**
     * Only updates the relay; applyFilters later stores true as true and false as null.
     */
    @Override
    public void setSelectAll(boolean selectAll) {
        preferredPartner.call(selectAll);
    }

    /**
     * A true status removes the name and false adds it, so the set holds the names last switched
     * off; storage changes only on saveFilters, while the event is sent at once. Example:
     * switching 'X' off then on leaves the set without 'X' and sends 'off' then 'on'.
     */
    @Override
    public void setAvailableFilter(String filter, boolean filterStatus) {
        if (filterStatus) {
            selectedConnectors.remove(filter);
        } else {
            selectedConnectors.add(filter);
        }
        trackFilterToggle("Connector", filter, filterStatus);
    }

    /**
     * Same rule as setAvailableFilter, applied to the operator set.
     */
    @Override
    public void setSelectedFilter(String filter, boolean filterStatus) {
        if (filterStatus) {
            selectedOperators.remove(filter);
        } else {
            selectedOperators.add(filter);
        }
        trackFilterToggle("Operator", filter, filterStatus);
    }

    /**
     * Same rule, applied to the authentication method set.
     */
    @Override
    public void setPlugFilter(String filter, boolean filterStatus) {
        if (filterStatus) {
            selectedAuthenticationMethods.remove(filter);
        } else {
            selectedAuthenticationMethods.add(filter);
        }
        trackFilterToggle("Authentication method", filter, filterStatus);
    }

    /**
     * Same rule, applied to the payment method set.
     */
    @Override
    public void setColorFilter(String filter, boolean filterStatus) {
        if (filterStatus) {
            selectedPayments.remove(filter);
        } else {
            selectedPayments.add(filter);
        }
        trackFilterToggle("Payment method", filter, filterStatus);
    }

    /**
     * With no available filters every option list stays null, and each init*Selections method then
     * skips its category.
     */
    private void loadFilters() {
        if (availableFilters == null) {
            return;
        }
        loadConnectorNames();
        operators = availableFilters.getOperators();
        authenticationMethods = availableFilters.getAuthenticationMethods();
        paymentMethods = availableFilters.getPaymentMethods();
    }

    /**
     * A null connector list leaves connectors null and connectorsByName empty, so connector
     * selections are skipped.
     */
    private void loadConnectorNames() {
        if (availableFilters.getConnectors() == null) {
            return;
        }
        List<String> connectorsNames = new ArrayList<>();
        for (ChargingStationFilters.Connector connector : availableFilters.getConnectors()) {
            String connectorName = connector.getLabel();
            connectorsNames.add(connectorName);
            connectorsByName.put(connectorName, connector);
        }
        connectors = connectorsNames;
    }

    private void restoreMainSwitch() {
        // Reads the flag from storage again rather than using mainSwitchOn; the value pushed here
        // is the one subscribeAnalytics skips.
        boolean filterEnabled = repository.isFilterEnabled();
        mainSwitch.call(filterEnabled);
    }

    private void initSelections() {
        initPreferredPartner();
        initConnectorSelections();
        initOperatorSelections();
        initAuthenticationSelections();
        initPaymentSelections();
    }

    private void initPreferredPartner() {
        // A null or false saved value both become false.
        boolean preferredPartnerEnabled = false;
        Boolean preferredPartnerFilter = selectedFilters.isPreferredPartner();
        if (preferredPartnerFilter != null && preferredPartnerFilter) {
            preferredPartnerEnabled = true;
        }
        preferredPartner.call(preferredPartnerEnabled);
    }

    // The saved filters list the excluded items; those are shown unchecked and kept in the excluded set.
    private void initConnectorSelections() {
        if (connectors == null) {
            return;
        }
        List<Pair<String, Boolean>> connectorsList = new ArrayList<>();
        for (String connectorName : connectors) {
            // Matches by label: a name found in the saved connectors gets false and goes into
            // selectedConnectors, any other gets true. Example: saved {A}, available {A, B} gives
            // [(A,false),(B,true)] and selectedConnectors {A}.
            boolean connectorDisabled = isConnectorNotInFilter(connectorName);
            connectorsList.add(new Pair<>(connectorName, connectorDisabled));
            if (!connectorDisabled) {
                selectedConnectors.add(connectorName);
            }
        }
        connectorItems.call(connectorsList);
    }

    /**
     * Returns false only when a saved connector has an equal label, null labels included via
     * Objects.equals; a null saved list makes every name count as not in the filter.
     */
    private boolean isConnectorNotInFilter(String connectorName) {
        if (selectedFilters.getConnectors() != null) {
            for (ChargingStationFilters.Connector connector : selectedFilters.getConnectors()) {
                String label = connector.getLabel();
                if (Objects.equals(label, connectorName)) {
                    return false;
                }
            }
        }
        return true;
    }

    private void initOperatorSelections() {
        if (operators == null) {
            return;
        }
        List<Pair<String, Boolean>> operatorsList = new ArrayList<>();
        for (String operatorName : operators) {
            // Same scheme as connectors: names listed in the saved operators get false and go into
            // selectedOperators.
            boolean operatorsEnabled = isOperatorNotFiltered(operatorName);
            operatorsList.add(new Pair<>(operatorName, operatorsEnabled));
            if (!operatorsEnabled) {
                selectedOperators.add(operatorName);
            }
        }
        operatorItems.call(operatorsList);
    }

    private boolean isOperatorNotFiltered(String operatorName) {
        // A null saved list counts as no operator filtered, so every flag is true and the set
        // stays empty.
        if (selectedFilters.getOperators() == null) {
            return true;
        } else {
            return !selectedFilters.getOperators().contains(operatorName);
        }
    }

    private void initAuthenticationSelections() {
        if (authenticationMethods == null) {
            return;
        }
        List<Pair<String, Boolean>> authenticationList = new ArrayList<>();
        for (String authenticationName : authenticationMethods) {
            // Names in the saved authentication methods get false and go into
            // selectedAuthenticationMethods.
            boolean authenticationEnabled = isAuthenticationNotFiltered(authenticationName);
            authenticationList.add(new Pair<>(authenticationName, authenticationEnabled));
            if (!authenticationEnabled) {
                selectedAuthenticationMethods.add(authenticationName);
            }
        }
        authenticationItems.call(authenticationList);
    }

    private boolean isAuthenticationNotFiltered(String authenticationName) {
        if (selectedFilters.getAuthenticationMethods() == null) {
            return true;
        } else {
            return !selectedFilters.getAuthenticationMethods().contains(authenticationName);
        }
    }

    private void initPaymentSelections() {
        if (paymentMethods == null) {
            return;
        }
        List<Pair<String, Boolean>> paymentList = new ArrayList<>();
        for (String paymentName : paymentMethods) {
            // Names in the saved payment methods get false and go into selectedPayments.
            boolean paymentEnabled = isPaymentNotFiltered(paymentName);
            paymentList.add(new Pair<>(paymentName, paymentEnabled));
            if (!paymentEnabled) {
                selectedPayments.add(paymentName);
            }
        }
        paymentItems.call(paymentList);
    }

    private boolean isPaymentNotFiltered(String paymentName) {
        if (selectedFilters.getPaymentMethods() == null) {
            return true;
        } else {
            return !selectedFilters.getPaymentMethods().contains(paymentName);
        }
    }

    /**
     * Each flag is the isNotEmpty result for one available list, in this pairing: connectors,
     * availability, operators, authentication methods and payment methods feed
     * connectorFilterEnabled, operatorFilterEnabled, authenticationFilterEnabled,
     * paymentFilterEnabled and optionsEnabled.
     */
    private void publishFilterStates() {
        if (availableFilters == null) {
            return;
        }
        connectorFilterEnabled.call(CollectionUtils.isNotEmpty(availableFilters.getConnectors()));
        operatorFilterEnabled.call(CollectionUtils.isNotEmpty(availableFilters.getAvailability()));
        authenticationFilterEnabled.call(CollectionUtils.isNotEmpty(availableFilters.getOperators()));
        paymentFilterEnabled.call(CollectionUtils.isNotEmpty(availableFilters.getAuthenticationMethods()));
        optionsEnabled.call(CollectionUtils.isNotEmpty(availableFilters.getPaymentMethods()));
    }

    private void applyFilters() {
        // getValue is unboxed here, so the relay must have been seeded by init; false is stored as
        // null, not false.
        Boolean preferredPartnerOnly = preferredPartner.getValue() ? true : null;
        // Each empty set is written as null and each non-empty set is passed on. Example: an empty
        // selectedOperators gives null, and {X} gives that set.
        Collection<ChargingStationFilters.Connector> filterConnectors =
                !CollectionUtils.isNotEmpty(selectedConnectors) ? null : toFilterOptions(selectedConnectors);
        Set<String> filterOperators = !CollectionUtils.isNotEmpty(selectedOperators) ? null : selectedOperators;
        Set<String> filterAuthentication =
                !CollectionUtils.isNotEmpty(selectedAuthenticationMethods) ? null : selectedAuthenticationMethods;
        Set<String> filterPayments = !CollectionUtils.isNotEmpty(selectedPayments) ? null : selectedPayments;
        // The second and sixth constructor arguments are always null here.
        ChargingStationFilters filters = new ChargingStationFilters(filterOperators, null,
                filterPayments, filterConnectors, filterAuthentication, null, preferredPartnerOnly);
        repository.setSelectedFilters(filters);
        // Needs the value pushed in restoreMainSwitch, otherwise unboxing fails.
        repository.setFilterEnabled(mainSwitch.getValue());
    }

    /**
     * A name missing from connectorsByName maps to null, which is added to the result; the HashSet
     * collapses repeated Connector values.
     */
    private Collection<ChargingStationFilters.Connector> toFilterOptions(
            Collection<String> connectors) {
        Collection<ChargingStationFilters.Connector> result = new HashSet<>();
        for (String connectorName : connectors) {
            ChargingStationFilters.Connector connector = connectorsByName.get(connectorName);
            result.add(connector);
        }
        return result;
    }

    private void subscribeAnalytics() {
        // skip(1) drops the value each BehaviorRelay replays on subscription, so only changes
        // after init are tracked; errors are logged, not rethrown.
        subscriptions.add(mainSwitch.skip(1).subscribe(this::trackMainSwitch,
                error -> logger.error("Unable to send filter main switch toggle analytic", error)));
        subscriptions
                .add(preferredPartner.skip(1).subscribe(preferredPartnerOnly -> trackPreferredPartner(
                        "Show only preferred partner", preferredPartnerOnly),
                        error -> logger.error("Unable to send option toggle analytic", error)));
    }

    /**
     * Sends only the GLOBAL key with 'on' or 'off', unlike option toggles, which go through
     * buildAnalyticsParams.
     */
    private void trackMainSwitch(boolean mainSwitchBroadcastValue) {
        this.tracker.sendEvent(AnalyticsEvent.CHARGING_FILTERS_TOGGLED,
                new Pair<>(AnalyticsKey2.GLOBAL, toOnOffState(mainSwitchBroadcastValue)));
    }

    /**
     * Passes a null option name, so the event carries only category and state.
     */
    private void trackPreferredPartner(String filterCategory, boolean filterEnabled) {
        trackFilterToggle(filterCategory, null, filterEnabled);
    }

    private void trackFilterToggle(String filterCategory, @Nullable String filterName,
            boolean filterEnabled) {
        this.tracker.sendEvent(AnalyticsEvent.CHARGING_FILTERS_TOGGLED,
                buildAnalyticsParams(filterCategory, filterName, toOnOffState(filterEnabled)));
    }

    private String toOnOffState(boolean enabled) {
        return enabled ? "on" : "off";
    }

    /**
     * Keeps the order category, optional name, state. Example: ('Operator', 'X', 'on') gives three
     * pairs, and a null name gives two.
     */
    private List<Pair<AnalyticsKey2, String>> buildAnalyticsParams(String category,
            @Nullable String optionName, String optionState) {
        List<Pair<AnalyticsKey2, String>> pairs = new ArrayList<>();
        pairs.add(new Pair<>(AnalyticsKey2.FILTER_CATEGORY, category));
        if (optionName != null) {
            pairs.add(new Pair<>(AnalyticsKey2.OPTION_NAME, optionName));
        }
        pairs.add(new Pair<>(AnalyticsKey2.OPTION_STATE, optionState));
        return pairs;
    }

}
