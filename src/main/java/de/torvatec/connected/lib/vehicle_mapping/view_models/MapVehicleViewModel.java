/*
 * Drives the vehicle-mapping screen. init seeds country, language, role and vehicle details from
 * vehicleMappingStore and localeProvider, sets which inputs are shown, then subscribes to the
 * view's input relays. A continue click flows through showInitLoading and linkAccountsIfNeeded,
 * which either links accounts through LinkAccountsSubscriber, whose completion calls refreshToken
 * and, on Success, submitVehicleMapping, or goes straight to submitOrComplete. vehicleMappingStore
 * is the state shared along this chain: selections written by the input handlers are read back
 * when the request is sent. init must run before the view's clicks are handled, because the click
 * subscriptions are only made at its end.
 */
package de.torvatec.connected.lib.vehicle_mapping.view_models;

import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.utils.StringUtils;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.exceptions.CountryCodeNotSupportedException;
import de.torvatec.connected.lib.exceptions.refresh_token.RefreshTokenException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.MissingFieldsException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.VehicleIsInTheProcessOfBeingMappedException;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.Success;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshResult;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.routes.AppScreen;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import de.torvatec.connected.lib.vehicle_mapping.api.VehicleMappingApi;
import de.torvatec.connected.lib.vehicle_mapping.models.ErrorMapper;
import de.torvatec.connected.lib.vehicle_mapping.models.UserRole;
import de.torvatec.connected.lib.vehicle_mapping.persistance.VehicleMappingStore;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Single;

import org.jacoco.agent.rt.internal.Offline;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.File;
import java.util.Locale;
import java.util.Set;

import rx.Observable;
import rx.Subscription;

/**
 * View model for the vehicle mapping screen. It takes the user's role, country and language
 * choices into vehicleMappingStore, then runs the link-accounts, token-refresh and map-vehicle
 * steps. Results reach the view through two outputs: loading states pushed into loadingState
 * and AppScreen routes pushed into nextScreen.
 */
public class MapVehicleViewModel implements VehicleMappingView {


    private static transient boolean[] $jacocoData;

    /**
     * Shared by the class and its anonymous handlers. It is created once in the static block
     * below.
     */
    private static final Logger logger;

    /**
     * Package-private so LinkAccountsSubscriber can mark the profile valid. Every request built
     * here reads its country, language, role, VIN and policy id from this store at call time.
     */
    VehicleMappingStore vehicleMappingStore;

    /**
     * Package-private for the same reason as the store: LinkAccountsSubscriber sends its success
     * and failure events through it.
     */
    EventSender eventSender;

    /**
     * Supplies RxJava 1 schedulers (io, mainThread) for the token refresh and RxJava 2 ones (io2,
     * mainThread2) for the image load, matching the library each stream comes from.
     */
    private SchedulerSource schedulers;

    private VehicleImageLoader vehicleImageLoader;

    /**
     * Source of the two remote calls: submitVehicleName, used for linking, and
     * createVehicleMapping, used for the final submit.
     */
    private VehicleMappingApi mappingRepository;

    private TokenProvider tokenProvider;

    /**
     * Turns any throwable into the text stored in errorMessage. It is used for mapping failures
     * and for both kinds of refresh failure.
     */
    private ErrorMapper errorMapper;

    /**
     * Maps display labels to codes. getCountries is keyed by country label and
     * getLanguages(countryCode) is keyed by language label.
     */
    private LocaleProvider localeProvider;

    /**
     * Read only for three boolean flags: the role prompt, the country prompt and whether to try
     * linking accounts.
     */
    private Resources resources;

    private rx.subscriptions.CompositeSubscription subscriptions;

    private io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Checked radio ids pushed by the view. -1 stands for no selection, and any other value counts
     * as a chosen role.
     */
    private PublishRelay<Integer> selectedRoleSubject;

    /**
     * Check events from the primary-driver button. Only true values reach the store; false values
     * are filtered out.
     */
    private PublishRelay<Boolean> primaryDriverChecks;

    private PublishRelay<Boolean> secondaryDriverChecks;

    /**
     * Input from the view. Each click is turned into one analytics event and one rolesInfoRequests
     * signal.
     */
    private PublishRelay<Void> roleInfoClicks;

    private PublishRelay<Void> continueClicks;

    /**
     * Output for the view, signalled with null because the item type is Void.
     */
    private PublishRelay<Void> rolesInfoRequests;

    /**
     * Package-private so LinkAccountsSubscriber can route on error. As a PublishRelay it keeps
     * nothing, so a screen pushed while no one subscribes is lost.
     */
    PublishRelay<AppScreen> nextScreen;

    /**
     * Display name shown for the country, not the code. The code lives in the store.
     */
    private BehaviorRelay<String> countryName;

    private BehaviorRelay<String> languageName;

    private BehaviorRelay<Boolean> roleChosen;

    private BehaviorRelay<Boolean> languageChosen;

    /**
     * Country labels for the picker, filled once by loadCountries.
     */
    private BehaviorRelay<String[]> countryOptions;

    /**
     * Language labels for the chosen country, refilled by each selectCountry that matches a
     * country.
     */
    private BehaviorRelay<String[]> languageOptions;

    /**
     * This and the five visibility relays below start false and are only ever set true, by
     * configureRoleVisibility.
     */
    private BehaviorRelay<Boolean> roleGroupVisible;

    private BehaviorRelay<Boolean> primaryDriverVisible;

    private BehaviorRelay<Boolean> secondaryDriverVisible;

    private BehaviorRelay<Boolean> rolesInfoVisible;

    private BehaviorRelay<Boolean> countryVisible;

    private BehaviorRelay<Boolean> languageVisible;

    /**
     * Starts empty so a subscriber gets "" until loadProfileFields pushes the stored model.
     */
    private BehaviorRelay<String> vehicleModel;

    private BehaviorRelay<String> shortVin;

    /**
     * No initial value, so subscribers see nothing until loadVehicleImage succeeds. A failed load
     * leaves it empty.
     */
    private BehaviorRelay<File> vehicleImageFile;

    /**
     * Signals the view to show a market-change warning. The flow resumes only through
     * acceptMarketChange.
     */
    private PublishRelay<Void> marketChangeWarnings;

    /**
     * Loading-state output, package-private so LinkAccountsSubscriber can end loading on a linking
     * error. INIT_LOADING is always followed by LOADING_COMPLETED or
     * LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE on every path.
     */
    BehaviorRelay<LoadingState> loadingState;

    /**
     * Initial check state seeded from the stored role by loadProfileFields. Check events from the
     * view change the store's role but never update this relay or secondaryDriverChecked.
     */
    private BehaviorRelay<Boolean> primaryDriverChecked;

    private BehaviorRelay<Boolean> secondaryDriverChecked;

    /**
     * Chooses init's path: true restores the stored display names and starts linking at once,
     * false seeds defaults from the supported locale.
     */
    private boolean existingMapping;

    /**
     * Text for LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE, read back through getErrorText. It is
     * always assigned before that state is pushed, so a view reading it on that state gets the
     * matching text.
     */
    private String errorMessage = "";

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // All logging from this class and its handlers goes to the logger named "app".
        logger = LoggerFactory.getLogger("app");
        $jacocoInit[200] = true;
    }

    /**
     * Work started here goes into one of two containers. Subscriptions is unsubscribed by deinit.
     * Disposables, used only by loadVehicleImage, is added to but never cleared in this class.
     */
    public MapVehicleViewModel(boolean existingMapping, VehicleMappingStore vehicleMappingStore, VehicleMappingApi mappingRepository, VehicleImageLoader vehicleImageLoader, TokenProvider tokenProvider, SchedulerSource schedulers, ErrorMapper errorMapper, LocaleProvider localeProvider, Resources resources, EventSender eventSender, rx.subscriptions.CompositeSubscription subscriptions, io.reactivex.disposables.CompositeDisposable disposables) {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // All relays are created before the dependencies are stored, so every getter returns a
        // live relay even before init runs.
        this.selectedRoleSubject = PublishRelay.create();
        $jacocoInit[1] = true;
        this.primaryDriverChecks = PublishRelay.create();
        $jacocoInit[2] = true;
        this.secondaryDriverChecks = PublishRelay.create();
        $jacocoInit[3] = true;
        this.roleInfoClicks = PublishRelay.create();
        $jacocoInit[4] = true;
        this.continueClicks = PublishRelay.create();
        $jacocoInit[5] = true;
        this.rolesInfoRequests = PublishRelay.create();
        $jacocoInit[6] = true;
        // Navigation output. LinkAccountsSubscriber, submitOrComplete, onMappingError and the
        // mapping success handler all push into it.
        this.nextScreen = PublishRelay.create();
        $jacocoInit[7] = true;
        this.countryName = BehaviorRelay.create();
        $jacocoInit[8] = true;
        this.languageName = BehaviorRelay.create();
        $jacocoInit[9] = true;
        // Starts false so getContinueEnabled stays false until a role is checked, or until
        // configureRoleVisibility finds no role prompt.
        this.roleChosen = BehaviorRelay.create(Boolean.valueOf(false));
        $jacocoInit[10] = true;
        // Starts false. Set true when selectLanguage matches a language, or when the country prompt is
        // turned off. Nothing in this class sets it back to false.
        this.languageChosen = BehaviorRelay.create(Boolean.valueOf(false));
        $jacocoInit[11] = true;
        this.countryOptions = BehaviorRelay.create();
        $jacocoInit[12] = true;
        this.languageOptions = BehaviorRelay.create();
        $jacocoInit[13] = true;
        // The visibility relays start hidden, so with both prompt flags off the role group and the
        // country and language pickers are never shown.
        this.roleGroupVisible = BehaviorRelay.create(Boolean.valueOf(false));
        $jacocoInit[14] = true;
        this.primaryDriverVisible = BehaviorRelay.create(Boolean.valueOf(false));
        $jacocoInit[15] = true;
        this.secondaryDriverVisible = BehaviorRelay.create(Boolean.valueOf(false));
        $jacocoInit[16] = true;
        this.rolesInfoVisible = BehaviorRelay.create(Boolean.valueOf(false));
        $jacocoInit[17] = true;
        this.countryVisible = BehaviorRelay.create(Boolean.valueOf(false));
        $jacocoInit[18] = true;
        this.languageVisible = BehaviorRelay.create(Boolean.valueOf(false));
        $jacocoInit[19] = true;
        // vehicleModel and shortVin start as empty strings, not without a value, so the view
        // always receives text.
        this.vehicleModel = BehaviorRelay.create("");
        $jacocoInit[20] = true;
        this.shortVin = BehaviorRelay.create("");
        $jacocoInit[21] = true;
        this.vehicleImageFile = BehaviorRelay.create();
        $jacocoInit[22] = true;
        this.marketChangeWarnings = PublishRelay.create();
        $jacocoInit[23] = true;
        // No initial value: a subscriber to getViewLoadingState gets nothing until INIT_LOADING is
        // pushed, by init for an existing mapping or by a continue click otherwise.
        this.loadingState = BehaviorRelay.create();
        $jacocoInit[24] = true;
        this.primaryDriverChecked = BehaviorRelay.create(Boolean.valueOf(false));
        $jacocoInit[25] = true;
        this.secondaryDriverChecked = BehaviorRelay.create(Boolean.valueOf(false));
        // Dependencies are stored as passed, with no null checks; a null one fails only when first
        // used.
        this.existingMapping = existingMapping;
        this.vehicleMappingStore = vehicleMappingStore;
        this.mappingRepository = mappingRepository;
        this.vehicleImageLoader = vehicleImageLoader;
        this.tokenProvider = tokenProvider;
        this.schedulers = schedulers;
        this.errorMapper = errorMapper;
        this.localeProvider = localeProvider;
        this.resources = resources;
        this.eventSender = eventSender;
        this.subscriptions = subscriptions;
        this.disposables = disposables;
        $jacocoInit[26] = true;
    }

    @Override
    public Observable<Boolean> getContinueEnabled() {
        boolean[] $jacocoInit = $jacocoInit();
        // Each call builds a new combined stream. Both inputs start with false, so a subscriber
        // gets a value at once, then a new one whenever either input changes. Example: role prompt
        // on and country prompt off gives (false, true), so false; radio id 2 makes it (true,
        // true), so true.
        Observable<Boolean> visibleState = Observable.combineLatest(this.roleChosen, this.languageChosen, new rx.functions.Func2() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public Object call(Object first, Object second) {
                boolean[] $jacocoInit = $jacocoInit();
                // The untyped call required by Func2 casts to Boolean and defers to the typed
                // overload below.
                Boolean visible = call((Boolean) first, (Boolean) second);
                $jacocoInit[6] = true;
                return visible;
            }

            // Same result as isRoleChosen && isLanguageChosen; for example (true, false)
            // gives false. Both Booleans are unboxed, so a null input throws NullPointerException.
            public Boolean call(Boolean isRoleChosen, Boolean isLanguageChosen) {
                boolean[] $jacocoInit = $jacocoInit();
                boolean visible;
                if (!isRoleChosen) {
                    $jacocoInit[1] = true;
                    visible = false;
                    $jacocoInit[4] = true;
                } else if (isLanguageChosen) {
                    $jacocoInit[3] = true;
                    visible = true;
                } else {
                    $jacocoInit[2] = true;
                    visible = false;
                    $jacocoInit[4] = true;
                }
                Boolean result = visible;
                $jacocoInit[5] = true;
                return result;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(4836284710044195951L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$1", 7);
                $jacocoData = loaded;
                return loaded;
            }
        });
        $jacocoInit[27] = true;
        return visibleState;
    }

    @Override
    public BehaviorRelay<File> getImageFile() {
        boolean[] $jacocoInit = $jacocoInit();
        // Returns the relay itself, not a read-only view. In this class only loadVehicleImage's
        // success handler writes to it.
        BehaviorRelay<File> valueRelay = this.vehicleImageFile;
        $jacocoInit[28] = true;
        return valueRelay;
    }

    @Override
    public BehaviorRelay<Boolean> isRoleGroupVisible() {
        boolean[] $jacocoInit = $jacocoInit();
        BehaviorRelay<Boolean> valueRelay = this.roleGroupVisible;
        $jacocoInit[29] = true;
        return valueRelay;
    }

    @Override
    public BehaviorRelay<Boolean> isPrimaryDriverVisible() {
        boolean[] $jacocoInit = $jacocoInit();
        BehaviorRelay<Boolean> valueRelay = this.primaryDriverVisible;
        $jacocoInit[30] = true;
        return valueRelay;
    }

    @Override
    public BehaviorRelay<Boolean> isSecondaryDriverVisible() {
        boolean[] $jacocoInit = $jacocoInit();
        BehaviorRelay<Boolean> valueRelay = this.secondaryDriverVisible;
        $jacocoInit[31] = true;
        return valueRelay;
    }

    @Override
    public BehaviorRelay<Boolean> isRolesInfoVisible() {
        boolean[] $jacocoInit = $jacocoInit();
        BehaviorRelay<Boolean> valueRelay = this.rolesInfoVisible;
        $jacocoInit[32] = true;
        return valueRelay;
    }

    @Override
    public BehaviorRelay<Boolean> isCountryVisible() {
        boolean[] $jacocoInit = $jacocoInit();
        BehaviorRelay<Boolean> valueRelay = this.countryVisible;
        $jacocoInit[33] = true;
        return valueRelay;
    }

    @Override
    public BehaviorRelay<Boolean> isLanguageVisible() {
        boolean[] $jacocoInit = $jacocoInit();
        BehaviorRelay<Boolean> valueRelay = this.languageVisible;
        $jacocoInit[34] = true;
        return valueRelay;
    }

    @Override
    public BehaviorRelay<Boolean> isPrimaryDriverChecked() {
        boolean[] $jacocoInit = $jacocoInit();
        // Replays the seeded check state to the view. It does not follow later taps.
        BehaviorRelay<Boolean> valueRelay = this.primaryDriverChecked;
        $jacocoInit[35] = true;
        return valueRelay;
    }

    @Override
    public BehaviorRelay<Boolean> isSecondaryDriverChecked() {
        boolean[] $jacocoInit = $jacocoInit();
        BehaviorRelay<Boolean> valueRelay = this.secondaryDriverChecked;
        $jacocoInit[36] = true;
        return valueRelay;
    }

    @Override
    public PublishRelay<Void> getContinueClicks() {
        boolean[] $jacocoInit = $jacocoInit();
        // The view pushes taps here. bindContinueClicks handles them without checking
        // getContinueEnabled, so disabling the button is left to the view.
        PublishRelay<Void> updateSubject = this.continueClicks;
        $jacocoInit[37] = true;
        return updateSubject;
    }

    @Override
    public PublishRelay<Integer> getRoleSelections() {
        boolean[] $jacocoInit = $jacocoInit();
        // The view pushes checked radio ids here. Events pushed before init has bound them are
        // dropped, because a PublishRelay holds nothing.
        PublishRelay<Integer> updateSubject = this.selectedRoleSubject;
        $jacocoInit[38] = true;
        return updateSubject;
    }

    @Override
    public PublishRelay<Boolean> getPrimaryDriverChecks() {
        boolean[] $jacocoInit = $jacocoInit();
        PublishRelay<Boolean> updateSubject = this.primaryDriverChecks;
        $jacocoInit[39] = true;
        return updateSubject;
    }

    @Override
    public PublishRelay<Boolean> getSecondaryDriverChecks() {
        boolean[] $jacocoInit = $jacocoInit();
        PublishRelay<Boolean> updateSubject = this.secondaryDriverChecks;
        $jacocoInit[40] = true;
        return updateSubject;
    }

    @Override
    public BehaviorRelay<String[]> getCountryLabels() {
        boolean[] $jacocoInit = $jacocoInit();
        BehaviorRelay<String[]> valueRelay = this.countryOptions;
        $jacocoInit[41] = true;
        return valueRelay;
    }

    @Override
    public BehaviorRelay<String[]> getLanguageLabels() {
        boolean[] $jacocoInit = $jacocoInit();
        BehaviorRelay<String[]> valueRelay = this.languageOptions;
        $jacocoInit[42] = true;
        return valueRelay;
    }

    @Override
    public BehaviorRelay<String> getChosenCountry() {
        boolean[] $jacocoInit = $jacocoInit();
        // Replays the latest country display name, so a view that subscribes late still gets the
        // current label.
        BehaviorRelay<String> valueRelay = this.countryName;
        $jacocoInit[43] = true;
        return valueRelay;
    }

    @Override
    public BehaviorRelay<String> getChosenLanguage() {
        boolean[] $jacocoInit = $jacocoInit();
        BehaviorRelay<String> valueRelay = this.languageName;
        $jacocoInit[44] = true;
        return valueRelay;
    }

    @Override
    public void selectCountry(String countryLabel) {
        boolean[] $jacocoInit = $jacocoInit();
        // The display string is stored before the lookup, so an unknown label is still kept for
        // display while the country code stays unchanged.
        this.vehicleMappingStore.setCountryDisplayString(countryLabel);
        $jacocoInit[45] = true;
        // Lookup by label. Example: a label that is not a key of getCountries gives null and takes
        // the no-op branch below.
        String selectedCountry = this.localeProvider.getCountries().get(countryLabel);
        // Unknown label: the stored country, the language options and languageChosen all stay as
        // they were.
        if (selectedCountry == null) {
            $jacocoInit[46] = true;
        } else {
            $jacocoInit[47] = true;
            // The country code is stored before getLanguages is called, so if that call throws,
            // the store already holds the new country.
            this.vehicleMappingStore.setCountry(selectedCountry);
            try {
                $jacocoInit[48] = true;
                // The language labels are the keys of the returned map, in that map's iteration
                // order.
                Set<String> languageCodes = this.localeProvider.getLanguages(selectedCountry).keySet();
                String[] languageLabels = new String[languageCodes.size()];
                $jacocoInit[51] = true;
                languageCodes.toArray(languageLabels);
                $jacocoInit[52] = true;
                // Pushed even when empty; an empty array clears the picker and leaves languageName
                // unchanged.
                this.languageOptions.call(languageLabels);
                if (languageLabels.length <= 0) {
                    $jacocoInit[53] = true;
                } else {
                    $jacocoInit[54] = true;
                    // This only changes the shown text. The stored language and languageChosen
                    // change only when selectLanguage later receives a label.
                    this.languageName.call(languageLabels[0]);
                    $jacocoInit[55] = true;
                }
            } catch (CountryCodeNotSupportedException e) {
                $jacocoInit[49] = true;
                // The checked exception is rethrown unchecked to the view's caller. Nothing is
                // pushed to loadingState.
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException("country code not supported");
                $jacocoInit[50] = true;
                throw illegalArgumentException;
            }
        }
        $jacocoInit[56] = true;
    }

    @Override
    public void selectLanguage(String languageLabel) {
        boolean[] $jacocoInit = $jacocoInit();
        // As in selectCountry, the display string is stored even when the label matches no
        // language.
        this.vehicleMappingStore.setLanguageDisplayString(languageLabel);
        $jacocoInit[57] = true;
        // Whatever country code init or the last matching selectCountry stored; the language is
        // always looked up against it.
        String selectedCountry = this.vehicleMappingStore.getCountry();
        try {
            $jacocoInit[58] = true;
            // Example: a label that is not among the keys for this country gives null, so nothing
            // else changes.
            String languageCode = this.localeProvider.getLanguages(selectedCountry).get(languageLabel);
            // Unmatched label: the stored language and languageChosen keep their values.
            if (languageCode == null) {
                $jacocoInit[61] = true;
            } else {
                $jacocoInit[62] = true;
                // The stored language code is what submitVehicleMapping and linkAccounts send.
                this.vehicleMappingStore.setLanguage(languageCode);
                $jacocoInit[63] = true;
                // Together with roleChosen, this can turn getContinueEnabled true.
                this.languageChosen.call(true);
                $jacocoInit[64] = true;
            }
            $jacocoInit[65] = true;
        } catch (CountryCodeNotSupportedException e) {
            $jacocoInit[59] = true;
            // Means the stored country was accepted by selectCountry or init but is now rejected by
            // localeProvider.getLanguages.
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("previously selected country code not supported");
            $jacocoInit[60] = true;
            throw illegalArgumentException;
        }
    }

    @Override
    public PublishRelay<Void> getRolesInfoClicks() {
        boolean[] $jacocoInit = $jacocoInit();
        PublishRelay<Void> updateSubject = this.roleInfoClicks;
        $jacocoInit[66] = true;
        return updateSubject;
    }

    @Override
    public PublishRelay<Void> getRolesInfoRequests() {
        boolean[] $jacocoInit = $jacocoInit();
        // The view listens here to open the roles info. Each emission follows one click on
        // getRolesInfoClicks.
        PublishRelay<Void> updateSubject = this.rolesInfoRequests;
        $jacocoInit[67] = true;
        return updateSubject;
    }

    @Override
    public BehaviorRelay<String> getVehicleModel() {
        boolean[] $jacocoInit = $jacocoInit();
        BehaviorRelay<String> valueRelay = this.vehicleModel;
        $jacocoInit[68] = true;
        return valueRelay;
    }

    @Override
    public BehaviorRelay<String> getShortVin() {
        boolean[] $jacocoInit = $jacocoInit();
        BehaviorRelay<String> valueRelay = this.shortVin;
        $jacocoInit[69] = true;
        return valueRelay;
    }

    @Override
    public Observable<AppScreen> getVehicleNavigation() {
        boolean[] $jacocoInit = $jacocoInit();
        // Exposed as Observable. Screens are sent only to current subscribers, so the view must
        // subscribe before starting the flow.
        PublishRelay<AppScreen> updateSubject = this.nextScreen;
        $jacocoInit[70] = true;
        return updateSubject;
    }

    @Override
    public Observable<LoadingState> getViewLoadingState() {
        boolean[] $jacocoInit = $jacocoInit();
        // A BehaviorRelay replays the last state, so a view that subscribes again after a pause
        // still sees loading or the final result.
        BehaviorRelay<LoadingState> valueRelay = this.loadingState;
        $jacocoInit[71] = true;
        return valueRelay;
    }

    @Override
    public String getErrorText() {
        boolean[] $jacocoInit = $jacocoInit();
        // "" until the first error. It is only meaningful after
        // LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE, and it keeps the last error's text afterwards.
        String str = this.errorMessage;
        $jacocoInit[72] = true;
        return str;
    }

    @Override
    public Observable<Void> getMarketChangeWarnings() {
        boolean[] $jacocoInit = $jacocoInit();
        // asObservable hides the relay, so callers can listen but not push warnings themselves.
        Observable<Void> resultSignal = this.marketChangeWarnings.asObservable();
        $jacocoInit[73] = true;
        return resultSignal;
    }

    @Override
    public void acceptMarketChange() {
        boolean[] $jacocoInit = $jacocoInit();
        // The accept event is sent before the flow resumes, so analytics record the acceptance
        // even if the chain then fails.
        this.eventSender.sendEvent(AnalyticsEvent.MARKET_CHANGE_WARNING_ACCEPTED);
        $jacocoInit[74] = true;
        // Continues the flow that onContinueClicked paused, starting with INIT_LOADING.
        showInitLoading();
        $jacocoInit[75] = true;
    }

    @Override
    public void cancelMarketChange() {
        boolean[] $jacocoInit = $jacocoInit();
        // Only an event is sent. No loading state is pushed and nothing changes in the store, so a
        // later continue click shows the warning again while the store still reports a market
        // change.
        this.eventSender.sendEvent(AnalyticsEvent.MARKET_CHANGE_WARNING_CANCELLED);
        $jacocoInit[76] = true;
    }

    @Override
    public void loadVehicleImage() {
        boolean[] $jacocoInit = $jacocoInit();
        io.reactivex.disposables.CompositeDisposable compositeDisposable = this.disposables;
        VehicleImageLoader vehicleImageLoader = this.vehicleImageLoader;
        VehicleMappingStore vehicleMappingStore = this.vehicleMappingStore;
        // The VIN is read from the store at call time, so this should run after the store holds
        // the vehicle's long VIN.
        Single<File> vehicleImage = vehicleImageLoader.getVehicleImage(vehicleMappingStore.getLongVin(), true);
        SchedulerSource schedulerSource = this.schedulers;
        $jacocoInit[77] = true;
        // RxJava 2 schedulers are used because this is an io.reactivex Single, unlike the RxJava 1
        // streams elsewhere in this class.
        Single<File> imageOnIo = vehicleImage.subscribeOn(schedulerSource.io2());
        SchedulerSource schedulerSource2 = this.schedulers;
        $jacocoInit[78] = true;
        // Results are delivered on the main thread, so the image relay emits there for the view.
        Single<File> imageOnMain = imageOnIo.observeOn(schedulerSource2.mainThread2());
        io.reactivex.functions.Consumer consumer = new io.reactivex.functions.Consumer() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void publishImage(File imageFile) {
                boolean[] $jacocoInit = $jacocoInit();
                // Publishing replaces any earlier image, and a BehaviorRelay replays it to later
                // subscribers.
                MapVehicleViewModel.this.vehicleImageFile.call(imageFile);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(7763811918832070637L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$2", 3);
                $jacocoData = loaded;
                return loaded;
            }

            @Override
            public void accept(Object imageFile) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                publishImage((File) imageFile);
                $jacocoInit[2] = true;
            }
        };
        io.reactivex.functions.Consumer consumer2 = new io.reactivex.functions.Consumer() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void accept(Object error) throws Exception {
                boolean[] $jacocoInit = $jacocoInit();
                onImageError((Throwable) error);
                $jacocoInit[3] = true;
            }

            public void onImageError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                // A failed image load is not shown to the user: loadingState and navigation are
                // not touched, and the image relay keeps no value.
                MapVehicleViewModel.this.eventSender.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_FAILED_LOADING_VEHICLE_IMAGE);
                $jacocoInit[1] = true;
                MapVehicleViewModel.logger.warn("Unable to download image for unregistered vehicle", throwable);
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(-7903351499244421342L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$3", 4);
                $jacocoData = loaded;
                return loaded;
            }
        };
        $jacocoInit[79] = true;
        // The first consumer handles success and the second handles failure. A Single delivers
        // exactly one of them.
        io.reactivex.disposables.Disposable disposable = imageOnMain.subscribe(consumer, consumer2);
        $jacocoInit[80] = true;
        // Goes into disposables, which deinit does not dispose, so an image still loading after
        // deinit can still publish.
        compositeDisposable.add(disposable);
        $jacocoInit[81] = true;
    }

    @Override
    public void init() {
        boolean[] $jacocoInit = $jacocoInit();
        // Read before branching but used only when there is no existing mapping.
        Locale defaultLocale = this.localeProvider.getSupportedLocale();
        $jacocoInit[82] = true;
        // Runs first on both paths, so the country picker has labels whichever branch follows.
        loadCountries();
        if (this.existingMapping) {
            $jacocoInit[83] = true;
            // An existing mapping starts loading and linking at once, without waiting for a
            // continue click or showing the market-change check.
            this.loadingState.call(LoadingState.INIT_LOADING);
            $jacocoInit[84] = true;
            // Restores the stored display names. The stored codes are left as they are and are
            // what the requests will send.
            this.countryName.call(this.vehicleMappingStore.getCountryDisplayString());
            $jacocoInit[85] = true;
            this.languageName.call(this.vehicleMappingStore.getLanguageDisplayString());
            $jacocoInit[86] = true;
            // Starts before bindUiEvents, so its results use only the output relays and do not
            // depend on the click bindings.
            linkAccountsIfNeeded();
            $jacocoInit[87] = true;
        } else {
            // Seeds the store with the locale's codes. Example: a locale with country "DE" and
            // language "de" stores exactly those two strings.
            this.vehicleMappingStore.setCountry(defaultLocale.getCountry());
            $jacocoInit[88] = true;
            this.vehicleMappingStore.setLanguage(defaultLocale.getLanguage());
            $jacocoInit[89] = true;
            // Display names come from the Locale in the device's default display language, and
            // they may differ from the labels that getCountries uses as keys.
            this.countryName.call(defaultLocale.getDisplayCountry());
            $jacocoInit[90] = true;
            this.languageName.call(defaultLocale.getDisplayLanguage());
            $jacocoInit[91] = true;
        }
        // Runs after the branch on both paths and may set roleChosen and languageChosen to true,
        // which enables continue at once.
        configureRoleVisibility();
        $jacocoInit[92] = true;
        // Reads the stored role and VIN, so it follows any store writes made above.
        loadProfileFields();
        $jacocoInit[93] = true;
        // Bound last. Input pushed by the view before this point is dropped because the input
        // relays are PublishRelays.
        bindUiEvents();
        $jacocoInit[94] = true;
    }

    @Override
    public void deinit() {
        boolean[] $jacocoInit = $jacocoInit();
        // Unsubscribing a CompositeSubscription also unsubscribes anything added to it later, so
        // this instance cannot be set up again with init after deinit.
        this.subscriptions.unsubscribe();
        $jacocoInit[95] = true;
    }

    private void loadCountries() {
        // Labels are the map's keys, the display names that selectCountry looks up to find a country
        // code.
        boolean[] $jacocoInit = $jacocoInit();
        // Keys only; the country codes stay in the map and are looked up again by selectCountry.
        Set<String> countries = this.localeProvider.getCountries().keySet();
        $jacocoInit[96] = true;
        String[] labels = new String[countries.size()];
        $jacocoInit[97] = true;
        // The array is sized to the set, so toArray fills it in place and returns it unchanged.
        countries.toArray(labels);
        $jacocoInit[98] = true;
        // Pushed once. Nothing in this class refreshes the country list later.
        this.countryOptions.call(labels);
        $jacocoInit[99] = true;
    }

    private void configureRoleVisibility() {
        // Two resource flags decide which inputs gate getContinueEnabled. With both off,
        // roleChosen and languageChosen are both pushed true here, so getContinueEnabled is
        // true at once.
        boolean[] $jacocoInit = $jacocoInit();
        boolean promptForRole = this.resources.getBoolean(R.bool.SHOULD_USER_SELECT_PRIMARY_OR_SECONDARY_DRIVER_DURING_VEHICLE_MAPPING);
        $jacocoInit[100] = true;
        boolean promptForCountry = this.resources.getBoolean(R.bool.SHOULD_USER_SELECT_COUNTRY_AND_LANGUAGE_DURING_VEHICLE_MAPPING);
        $jacocoInit[101] = true;
        // With the role prompt on, roleChosen stays false until a radio id other than -1
        // arrives.
        if (promptForRole) {
            $jacocoInit[102] = true;
            // The four role controls are shown together. They are never shown again or hidden
            // individually in this class.
            this.roleGroupVisible.call(true);
            $jacocoInit[103] = true;
            this.primaryDriverVisible.call(true);
            $jacocoInit[104] = true;
            this.secondaryDriverVisible.call(true);
            $jacocoInit[105] = true;
            this.rolesInfoVisible.call(true);
            $jacocoInit[106] = true;
        } else {
            this.roleChosen.call(true);
            $jacocoInit[107] = true;
        }
        // With the country prompt on, languageChosen stays false until selectLanguage matches a
        // language.
        if (promptForCountry) {
            $jacocoInit[108] = true;
            this.countryVisible.call(true);
            $jacocoInit[109] = true;
            this.languageVisible.call(true);
            $jacocoInit[110] = true;
        } else {
            // With no country prompt, the default or restored language from init counts as the
            // chosen one.
            this.languageChosen.call(true);
            $jacocoInit[111] = true;
        }
        $jacocoInit[112] = true;
    }

    private void loadProfileFields() {
        // Stays false unless the stored role is SECONDARY_DRIVER.
        boolean isSecondaryDriver = false;
        boolean[] $jacocoInit = $jacocoInit();
        // Pushed as stored; a null model would be passed to the relay as is.
        this.vehicleModel.call(this.vehicleMappingStore.getVehicleModel());
        $jacocoInit[113] = true;
        // When lastSevenChars returns null, the push below is skipped and shortVin keeps its empty
        // start value.
        String shortVin = StringUtils.lastSevenChars(this.vehicleMappingStore.getLongVin());
        if (shortVin == null) {
            $jacocoInit[114] = true;
        } else {
            $jacocoInit[115] = true;
            this.shortVin.call(shortVin);
            $jacocoInit[116] = true;
        }
        BehaviorRelay<Boolean> valueRelay = this.primaryDriverChecked;
        boolean isPrimaryDriver;
        // Example: a stored UNKNOWN role leaves both check relays false, so neither button starts
        // checked.
        if (this.vehicleMappingStore.getUserRole() == UserRole.PRIMARY_DRIVER) {
            $jacocoInit[117] = true;
            isPrimaryDriver = true;
        } else {
            $jacocoInit[118] = true;
            isPrimaryDriver = false;
        }
        valueRelay.call(Boolean.valueOf(isPrimaryDriver));
        $jacocoInit[119] = true;
        BehaviorRelay<Boolean> valueRelay2 = this.secondaryDriverChecked;
        // Compared separately from the primary check, but a single stored role can match at most
        // one of the two.
        if (this.vehicleMappingStore.getUserRole() == UserRole.SECONDARY_DRIVER) {
            $jacocoInit[120] = true;
            isSecondaryDriver = true;
        } else {
            $jacocoInit[121] = true;
        }
        valueRelay2.call(Boolean.valueOf(isSecondaryDriver));
        $jacocoInit[122] = true;
    }

    private void bindUiEvents() {
        boolean[] $jacocoInit = $jacocoInit();
        // Each binding adds its subscription to subscriptions, so deinit ends all five.
        bindRoleRadioGroup();
        $jacocoInit[123] = true;
        bindPrimaryDriverClicks();
        $jacocoInit[124] = true;
        bindSecondaryDriverClicks();
        $jacocoInit[125] = true;
        bindRolesInfoClicks();
        $jacocoInit[126] = true;
        bindContinueClicks();
        $jacocoInit[127] = true;
    }

    private void bindRoleRadioGroup() {
        boolean[] $jacocoInit = $jacocoInit();
        // An exception thrown while handling an item goes to the second action, which only logs
        // it; RxJava 1 then ends the subscription, so later radio changes are ignored.
        this.subscriptions.add(this.selectedRoleSubject.subscribe(new rx.functions.Action1() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void onRoleSelected(Integer checkedId) {
                boolean[] $jacocoInit = $jacocoInit();
                // Despite its name, this variable is roleChosen, one of the two inputs to
                // getContinueEnabled.
                BehaviorRelay<Boolean> continueEnabled = MapVehicleViewModel.this.roleChosen;
                boolean roleSelected;
                // -1 means no radio button is checked
                if (checkedId.intValue() != -1) {
                    $jacocoInit[1] = true;
                    roleSelected = true;
                } else {
                    roleSelected = false;
                    $jacocoInit[2] = true;
                }
                // Example: id 3 pushes true. A later -1, from clearing the group, pushes false and
                // disables continue again. A null id fails on intValue.
                continueEnabled.call(Boolean.valueOf(roleSelected));
                $jacocoInit[3] = true;
            }

            @Override
            public void call(Object role) {
                boolean[] $jacocoInit = $jacocoInit();
                onRoleSelected((Integer) role);
                $jacocoInit[4] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(255944354727861159L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$4", 5);
                $jacocoData = loaded;
                return loaded;
            }
        }, new rx.functions.Action1() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void onError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                // Logs only. It does not touch loadingState or navigation.
                MapVehicleViewModel.logger.error("Unable to handle role radio group button status change", throwable);
                $jacocoInit[1] = true;
            }

            @Override
            public void call(Object error) {
                boolean[] $jacocoInit = $jacocoInit();
                onError((Throwable) error);
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(7866250715695192883L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$5", 3);
                $jacocoData = loaded;
                return loaded;
            }
        }));
        $jacocoInit[128] = true;
    }

    private void bindPrimaryDriverClicks() {
        boolean[] $jacocoInit = $jacocoInit();
        rx.subscriptions.CompositeSubscription subscriptions = this.subscriptions;
        // The view pushes the button's checked state here on each change.
        PublishRelay<Boolean> updateSubject = this.primaryDriverChecks;
        rx.functions.Func1 representationFactory = new rx.functions.Func1() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            // Used as the filter predicate. Returning the event itself keeps only true values, so
            // unchecking the button leaves the stored role unchanged.
            public Boolean mapPrimary(Boolean event) {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
                return event;
            }

            @Override
            public Object call(Object primary) {
                boolean[] $jacocoInit = $jacocoInit();
                Boolean mapPrimary = mapPrimary((Boolean) primary);
                $jacocoInit[2] = true;
                return mapPrimary;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(-1330742732694440526L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$8", 3);
                $jacocoData = loaded;
                return loaded;
            }
        };
        $jacocoInit[129] = true;
        // A null Boolean would fail when unboxed in the filter, and that error would end this
        // binding.
        Observable<Boolean> primaryClicks = updateSubject.filter(representationFactory);
        rx.functions.Action1 representationMapper = new rx.functions.Action1() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void selectPrimaryDriver(Boolean event) {
                boolean[] $jacocoInit = $jacocoInit();
                // Only the store changes. roleChosen is driven by the radio group, not by this
                // handler.
                MapVehicleViewModel.this.vehicleMappingStore.setUserRole(UserRole.PRIMARY_DRIVER);
                $jacocoInit[1] = true;
            }

            @Override
            public void call(Object primary) {
                boolean[] $jacocoInit = $jacocoInit();
                selectPrimaryDriver((Boolean) primary);
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(5417232679483243111L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$6", 3);
                $jacocoData = loaded;
                return loaded;
            }
        };
        rx.functions.Action1 errorHandler = new rx.functions.Action1() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void onError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                // Logged only. After this the primary-driver binding is ended, so later checks are
                // not stored.
                MapVehicleViewModel.logger.error("Unable to handle primary driver button checked", throwable);
                $jacocoInit[1] = true;
            }

            @Override
            public void call(Object error) {
                boolean[] $jacocoInit = $jacocoInit();
                onError((Throwable) error);
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(2619527374833309124L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$7", 3);
                $jacocoData = loaded;
                return loaded;
            }
        };
        $jacocoInit[130] = true;
        // Success goes to the role setter and failure to the logger above.
        Subscription subscription = primaryClicks.subscribe(representationMapper, errorHandler);
        $jacocoInit[131] = true;
        // Tracked in subscriptions so deinit stops storing roles.
        subscriptions.add(subscription);
        $jacocoInit[132] = true;
    }

    private void bindSecondaryDriverClicks() {
        boolean[] $jacocoInit = $jacocoInit();
        rx.subscriptions.CompositeSubscription subscriptions = this.subscriptions;
        // Mirrors bindPrimaryDriverClicks for the secondary role; the last true check from either
        // button decides the stored role.
        PublishRelay<Boolean> updateSubject = this.secondaryDriverChecks;
        rx.functions.Func1 representationFactory = new rx.functions.Func1() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public Boolean mapSecondary(Boolean event) {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
                return event;
            }

            @Override
            public Object call(Object secondary) {
                boolean[] $jacocoInit = $jacocoInit();
                Boolean mapSecondary = mapSecondary((Boolean) secondary);
                $jacocoInit[2] = true;
                return mapSecondary;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(8023281281415788553L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$11", 3);
                $jacocoData = loaded;
                return loaded;
            }
        };
        $jacocoInit[133] = true;
        // Like the primary filter, this keeps only true check events.
        Observable<Boolean> secondaryClicks = updateSubject.filter(representationFactory);
        rx.functions.Action1 representationMapper = new rx.functions.Action1() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void selectSecondaryDriver(Boolean event) {
                boolean[] $jacocoInit = $jacocoInit();
                // Overwrites any earlier PRIMARY_DRIVER choice in the store.
                MapVehicleViewModel.this.vehicleMappingStore.setUserRole(UserRole.SECONDARY_DRIVER);
                $jacocoInit[1] = true;
            }

            @Override
            public void call(Object secondary) {
                boolean[] $jacocoInit = $jacocoInit();
                selectSecondaryDriver((Boolean) secondary);
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(-3698786535372236314L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$9", 3);
                $jacocoData = loaded;
                return loaded;
            }
        };
        rx.functions.Action1 errorHandler = new rx.functions.Action1() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void onError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                MapVehicleViewModel.logger.error("Unable to handle secondary driver button checked", throwable);
                $jacocoInit[1] = true;
            }

            @Override
            public void call(Object error) {
                boolean[] $jacocoInit = $jacocoInit();
                onError((Throwable) error);
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(3542993478561825998L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$10", 3);
                $jacocoData = loaded;
                return loaded;
            }
        };
        $jacocoInit[134] = true;
        // Success goes to the role setter and failure to the logger above.
        Subscription subscription = secondaryClicks.subscribe(representationMapper, errorHandler);
        $jacocoInit[135] = true;
        subscriptions.add(subscription);
        $jacocoInit[136] = true;
    }

    private void bindRolesInfoClicks() {
        boolean[] $jacocoInit = $jacocoInit();
        // Each click produces an analytics event followed by one rolesInfoRequests emission.
        this.subscriptions.add(this.roleInfoClicks.subscribe(new rx.functions.Action1() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void onRoleInfoClicked(Void event) {
                boolean[] $jacocoInit = $jacocoInit();
                // The event is sent before the request is forwarded, so a view reacting to the
                // request cannot block the tracking.
                MapVehicleViewModel.this.eventSender.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_MAP_VEHICLE_DRIVER_ROLE_INFO_BUTTON_CLICKED);
                $jacocoInit[1] = true;
                // null is the only value a Void relay can carry. It only signals that a request
                // was made.
                MapVehicleViewModel.this.rolesInfoRequests.call(null);
                $jacocoInit[2] = true;
            }

            @Override
            public void call(Object click) {
                boolean[] $jacocoInit = $jacocoInit();
                onRoleInfoClicked((Void) click);
                $jacocoInit[3] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(-3396114042136178238L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$12", 4);
                $jacocoData = loaded;
                return loaded;
            }
        }, new rx.functions.Action1() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void onError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                MapVehicleViewModel.logger.error("Unable to handle roles info button click", throwable);
                $jacocoInit[1] = true;
            }

            @Override
            public void call(Object error) {
                boolean[] $jacocoInit = $jacocoInit();
                onError((Throwable) error);
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(6071513709950864285L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$13", 3);
                $jacocoData = loaded;
                return loaded;
            }
        }));
        $jacocoInit[137] = true;
    }

    private void bindContinueClicks() {
        boolean[] $jacocoInit = $jacocoInit();
        // Each continue tap starts its own pass through the flow; nothing here waits for or
        // cancels an earlier pass.
        this.subscriptions.add(this.continueClicks.subscribe(new rx.functions.Action1() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void onContinueTracked(Void event) {
                boolean[] $jacocoInit = $jacocoInit();
                // Tracking runs first, so the click is recorded even when onContinueClicked then
                // only shows the market-change warning.
                MapVehicleViewModel.this.trackContinueClicked();
                $jacocoInit[1] = true;
                // Decides between pausing for the market-change warning and starting the loading
                // chain.
                MapVehicleViewModel.this.onContinueClicked();
                $jacocoInit[2] = true;
            }

            @Override
            public void call(Object click) {
                boolean[] $jacocoInit = $jacocoInit();
                onContinueTracked((Void) click);
                $jacocoInit[3] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(-467069655426590553L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$14", 4);
                $jacocoData = loaded;
                return loaded;
            }
        }, new rx.functions.Action1() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void onError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                // Logged only; the continue binding then ends, so later taps do nothing.
                MapVehicleViewModel.logger.error("Unable to handle continue button click", throwable);
                $jacocoInit[1] = true;
            }

            @Override
            public void call(Object error) {
                boolean[] $jacocoInit = $jacocoInit();
                onError((Throwable) error);
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(7149022795819956031L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$15", 3);
                $jacocoData = loaded;
                return loaded;
            }
        }));
        $jacocoInit[138] = true;
    }

    private void trackContinueClicked() {
        boolean[] $jacocoInit = $jacocoInit();
        // The role read here is the one at tap time, which is the latest true check from either
        // button, or the role loaded into the store.
        UserRole userRole = this.vehicleMappingStore.getUserRole();
        // An unknown role sends no continue event at all, not one with an empty driver value.
        if (userRole == UserRole.UNKNOWN) {
            $jacocoInit[139] = true;
        } else {
            EventSender sender = this.eventSender;
            AnalyticsEvent analyticsEvent = AnalyticsEvent.VEHICLE_MAPPING_MAP_VEHICLE_CONTINUE_BUTTON_CLICKED;
            AnalyticsKey2 analyticsKey2 = AnalyticsKey2.DRIVER;
            $jacocoInit[140] = true;
            // The driver value is the enum's toString, so renaming a role changes the tracked
            // value.
            String role = userRole.toString();
            Pair<AnalyticsKey2, String> pair = new Pair<>(analyticsKey2, role);
            $jacocoInit[141] = true;
            sender.sendEvent(analyticsEvent, pair);
            $jacocoInit[142] = true;
        }
        $jacocoInit[143] = true;
    }

    private void onContinueClicked() {
        boolean[] $jacocoInit = $jacocoInit();
        // With a market change, the flow pauses here. No loading state is pushed until the view
        // calls acceptMarketChange.
        if (this.vehicleMappingStore.isMarketChanged()) {
            $jacocoInit[144] = true;
            // Recorded when the warning is requested, before the view shows it.
            this.eventSender.sendEvent(AnalyticsEvent.MARKET_CHANGE_WARNING_SHOWN);
            $jacocoInit[145] = true;
            // null carries no data; it only signals the view to show the warning.
            this.marketChangeWarnings.call(null);
            $jacocoInit[146] = true;
        } else {
            showInitLoading();
            $jacocoInit[147] = true;
        }
        $jacocoInit[148] = true;
    }

    private void showInitLoading() {
        boolean[] $jacocoInit = $jacocoInit();
        // Pushed before any request starts, so the view shows progress while linking or submitting
        // runs.
        this.loadingState.call(LoadingState.INIT_LOADING);
        $jacocoInit[149] = true;
        // Shared by the continue path and acceptMarketChange, so both apply the same linking
        // decision.
        linkAccountsIfNeeded();
        $jacocoInit[150] = true;
    }

    private void linkAccountsIfNeeded() {
        boolean[] $jacocoInit = $jacocoInit();
        // When false, linking is never tried and an invalid profile goes straight to the
        // complete-profile screen.
        boolean shouldLink = this.resources.getBoolean(R.bool.SHOULD_TRY_TO_LINK_ACCOUNTS_IF_INVALID_USER_PROFILE_DURING_VEHICLE_MAPPING);
        $jacocoInit[151] = true;
        // Read once here. submitOrComplete reads it again, but nothing changes it in between on
        // these paths.
        boolean accountsLinked = this.vehicleMappingStore.isValidUserProfile();
        // Decision table: flag off gives submitOrComplete; flag on with an invalid profile gives
        // linkAccounts; flag on with a valid profile gives submitOrComplete.
        if (!shouldLink) {
            $jacocoInit[152] = true;
            submitOrComplete();
            $jacocoInit[156] = true;
        } else if (!accountsLinked) {
            $jacocoInit[154] = true;
            linkAccounts();
            $jacocoInit[155] = true;
        } else {
            $jacocoInit[153] = true;
            submitOrComplete();
            $jacocoInit[156] = true;
        }
        $jacocoInit[157] = true;
    }

    private void submitOrComplete() {
        boolean[] $jacocoInit = $jacocoInit();
        // Example: with the linking flag off and an invalid profile, this check routes to the
        // complete-profile screen without a request; a valid profile submits.
        if (this.vehicleMappingStore.isValidUserProfile()) {
            $jacocoInit[158] = true;
            submitVehicleMapping();
            $jacocoInit[159] = true;
        } else {
            // Loading is ended before navigating, so the view drops its progress state first.
            this.loadingState.call(LoadingState.LOADING_COMPLETED);
            $jacocoInit[160] = true;
            this.nextScreen.call(AppScreen.COMPLETE_PROFILE_FRAGMENT);
            $jacocoInit[161] = true;
        }
        $jacocoInit[162] = true;
    }

    private void submitVehicleMapping() {
        boolean[] $jacocoInit = $jacocoInit();
        // All request fields are read from the store now, so selections made after this call are
        // not sent.
        String vin = this.vehicleMappingStore.getLongVin();
        $jacocoInit[163] = true;
        rx.subscriptions.CompositeSubscription subscriptions = this.subscriptions;
        // No schedulers are applied here, so the two handlers run on whatever thread the returned
        // stream signals on.
        Observable<Void> mapping = this.mappingRepository.createVehicleMapping(vin, this.vehicleMappingStore.getPolicyId(), this.vehicleMappingStore.getUserRole(), this.vehicleMappingStore.getCountry(), this.vehicleMappingStore.getLanguage()).toObservable();
        rx.functions.Action1 onMapped = new rx.functions.Action1() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void call(Object ignored) {
                boolean[] $jacocoInit = $jacocoInit();
                onVehicleMapped((Void) ignored);
                $jacocoInit[4] = true;
            }

            public void onVehicleMapped(Void event) {
                boolean[] $jacocoInit = $jacocoInit();
                // The success event is sent on each item the mapping stream emits.
                MapVehicleViewModel.this.eventSender.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_COMPLETE_PROFILE_MAP_VEHICLE_SUCCESS);
                $jacocoInit[1] = true;
                MapVehicleViewModel.this.loadingState.call(LoadingState.LOADING_COMPLETED);
                $jacocoInit[2] = true;
                // A new mapping goes on to code confirmation.
                MapVehicleViewModel.this.nextScreen.call(AppScreen.CONFIRM_CODE_FRAGMENT);
                $jacocoInit[3] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(-3900188955806831061L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$16", 5);
                $jacocoData = loaded;
                return loaded;
            }
        };
        rx.functions.Action1 onMappingFailed = new rx.functions.Action1() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void call(Object error) {
                boolean[] $jacocoInit = $jacocoInit();
                onError((Throwable) error);
                $jacocoInit[2] = true;
            }

            public void onError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                // All classification of mapping failures is done in onMappingError.
                MapVehicleViewModel.this.onMappingError(throwable);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(5661233263719852005L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$17", 3);
                $jacocoData = loaded;
                return loaded;
            }
        };
        $jacocoInit[164] = true;
        // Success and failure handlers are attached; an error from the mapping call goes to
        // onMappingError.
        Subscription subscription = mapping.subscribe(onMapped, onMappingFailed);
        $jacocoInit[165] = true;
        subscriptions.add(subscription);
        $jacocoInit[166] = true;
    }

    private void onMappingError(Throwable throwable) {
        boolean[] $jacocoInit = $jacocoInit();
        // Missing profile fields end loading without an error message and send the user to
        // complete the profile.
        if (throwable instanceof MissingFieldsException) {
            $jacocoInit[167] = true;
            this.loadingState.call(LoadingState.LOADING_COMPLETED);
            $jacocoInit[168] = true;
            this.nextScreen.call(AppScreen.COMPLETE_PROFILE_FRAGMENT);
            $jacocoInit[169] = true;
        } else if (throwable instanceof VehicleIsInTheProcessOfBeingMappedException) {
            $jacocoInit[170] = true;
            this.loadingState.call(LoadingState.LOADING_COMPLETED);
            $jacocoInit[171] = true;
            this.nextScreen.call(AppScreen.CONFIRM_CODE_FRAGMENT);
            $jacocoInit[172] = true;
        } else {
            // Only errors other than the two known types are counted as failures and shown with
            // text.
            this.eventSender.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_COMPLETE_PROFILE_MAP_VEHICLE_FAILURE);
            $jacocoInit[173] = true;
            // The message is set before the error state is pushed, so getErrorText matches the
            // state.
            this.errorMessage = this.errorMapper.messageFor(throwable);
            $jacocoInit[174] = true;
            this.loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
            $jacocoInit[175] = true;
        }
        $jacocoInit[176] = true;
    }

    private void linkAccounts() {
        boolean[] $jacocoInit = $jacocoInit();
        rx.subscriptions.CompositeSubscription subscriptions = this.subscriptions;
        // Linking uses the stored country and language only, sent through submitVehicleName.
        Observable<Void> linking = this.mappingRepository.submitVehicleName(this.vehicleMappingStore.getCountry(), this.vehicleMappingStore.getLanguage()).toObservable();
        // A new subscriber per attempt; it holds this view model so that its callbacks can
        // continue the flow.
        LinkAccountsSubscriber subscriber = new LinkAccountsSubscriber(this);
        $jacocoInit[177] = true;
        // The subscriber receives item, completion and error, and acts only on completion and
        // error.
        Subscription subscription = linking.subscribe(subscriber);
        $jacocoInit[178] = true;
        subscriptions.add(subscription);
        $jacocoInit[179] = true;
    }

    final void refreshToken() {
        boolean[] $jacocoInit = $jacocoInit();
        rx.subscriptions.CompositeSubscription subscriptions = this.subscriptions;
        // The RxJava 2 refresh stream is converted to RxJava 1 so it can join subscriptions.
        // LATEST backpressure keeps only the newest result if results arrive faster than they are
        // handled.
        Observable tokenResults = RxJavaInterop.toV1Observable(this.tokenProvider.refreshObservable(), io.reactivex.BackpressureStrategy.LATEST);
        SchedulerSource schedulerSource = this.schedulers;
        $jacocoInit[180] = true;
        // The refresh is subscribed on the io scheduler, off the caller's thread.
        Observable resultsOnIo = tokenResults.subscribeOn(schedulerSource.io());
        SchedulerSource schedulerSource2 = this.schedulers;
        $jacocoInit[181] = true;
        // Results arrive on the main thread, so loadingState and the mapping submit start there.
        Observable resultsOnMain = resultsOnIo.observeOn(schedulerSource2.mainThread());
        rx.functions.Action1 onResult = new rx.functions.Action1() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void call(Object result) {
                boolean[] $jacocoInit = $jacocoInit();
                onTokenRefreshed((TokenRefreshResult) result);
                $jacocoInit[8] = true;
            }

            public void onTokenRefreshed(TokenRefreshResult result) {
                boolean[] $jacocoInit = $jacocoInit();
                // Only Success continues. Each Success the stream emits starts its own
                // submitVehicleMapping.
                if (result instanceof Success) {
                    $jacocoInit[1] = true;
                    // Linking has already marked the profile valid, so this submits directly
                    // without going through submitOrComplete.
                    MapVehicleViewModel.this.submitVehicleMapping();
                    $jacocoInit[2] = true;
                } else {
                    ErrorMapper mapper = MapVehicleViewModel.this.errorMapper;
                    // Built only so errorMapper can produce text for a refresh result that is not
                    // Success; it is never thrown.
                    RefreshTokenException exception = new RefreshTokenException("token refresh failure after linking accounts");
                    $jacocoInit[3] = true;
                    String message = mapper.messageFor(exception);
                    $jacocoInit[4] = true;
                    MapVehicleViewModel.this.errorMessage = message;
                    $jacocoInit[5] = true;
                    // Loading ends with an error here, and no screen is pushed, so the user stays
                    // on the mapping screen.
                    MapVehicleViewModel.this.loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
                    $jacocoInit[6] = true;
                }
                $jacocoInit[7] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(188698716289618552L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$19", 9);
                $jacocoData = loaded;
                return loaded;
            }
        };
        rx.functions.Action1 onRefreshFailed = new rx.functions.Action1() {

            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void call(Object error) {
                boolean[] $jacocoInit = $jacocoInit();
                onError((Throwable) error);
                $jacocoInit[2] = true;
            }

            // An error from the refresh stream itself is logged and ends loading with a message.
            public void onError(Throwable throwable) {
                boolean[] $jacocoInit = $jacocoInit();
                MapVehicleViewModel.logger.warn("Token refresh failure", throwable);
                MapVehicleViewModel.this.errorMessage = MapVehicleViewModel.this.errorMapper.messageFor(throwable);
                MapVehicleViewModel.this.loadingState.call(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                boolean[] loaded = Offline.getProbes(-1964112386510226268L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel$20", 3);
                $jacocoData = loaded;
                return loaded;
            }
        };
        $jacocoInit[182] = true;
        // onResult handles emitted refresh results and onRefreshFailed handles an error in the
        // stream itself.
        Subscription subscription = resultsOnMain.subscribe(onResult, onRefreshFailed);
        $jacocoInit[183] = true;
        // Added to subscriptions so deinit stops a pending refresh from submitting the mapping.
        subscriptions.add(subscription);
        $jacocoInit[184] = true;
    }

    static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] loaded = Offline.getProbes(5783080061337622634L, "de/torvatec/connected/lib/vehicle_mapping/view_models/MapVehicleViewModel", 201);
        $jacocoData = loaded;
        return loaded;
    }
}
