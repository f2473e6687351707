/*
 * Drives a profile-completion form that ends in a vehicle-mapping request. Each form field is a
 * BehaviorSubject whose values are written through to the VehicleMappingStore, and a combined
 * validation stream feeds continueEnabled. A continue click, or accepting a suggested address
 * through setMappingState, submits the profile, then refreshes the token, then creates the vehicle
 * mapping from identifiers held in the store. Progress and outcome reach the view through
 * loadingState, addressSuggested, mapVehicleSuccess and errorMessage. A boolean resource read by
 * isComplete decides whether the address and phone fields are also required and sent. Every
 * subscription goes into one caller-supplied CompositeSubscription, so release stops both field
 * observation and in-flight requests.
 */
package de.torvatec.connected.lib.vehicle_mapping.view_models;

import android.content.res.Resources;
import android.support.annotation.NonNull;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.analytics.events.AnalyticsEvent;
import de.torvatec.connected.lib.analytics.model.AnalyticsKey2;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.Success;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshResult;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.Pair;
import de.torvatec.connected.lib.common.widgets.loading.LoadingState;
import de.torvatec.connected.lib.exceptions.refresh_token.RefreshTokenException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.SuggestedAddressException;
import de.torvatec.connected.lib.routes.AppScreen;
import de.torvatec.connected.lib.vehicle_mapping.api.VehicleMappingApi;
import de.torvatec.connected.lib.vehicle_mapping.models.ErrorMapper;
import de.torvatec.connected.lib.vehicle_mapping.persistance.VehicleMappingStore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.functions.Func8;

/**
 * ViewModel for handling the Complete Profile screen
 */
public class CompleteProfileViewModel implements VehicleMappingViewModel {

  /**
   * Logs under the shared logger name "app", not under this class's name.
   */
  private static final Logger logger = LoggerFactory.getLogger("app");

  /**
   * Each field subject starts with "" so that combineLatest can emit at once and isNotEmpty never
   * receives null; the write-through observers also push these initial "" values into the store
   * during construction.
   */
  private rx.subjects.BehaviorSubject<String> firstName = rx.subjects.BehaviorSubject.create("");
  private rx.subjects.BehaviorSubject<String> lastName = rx.subjects.BehaviorSubject.create("");
  private rx.subjects.BehaviorSubject<String> title = rx.subjects.BehaviorSubject.create("");
  private rx.subjects.BehaviorSubject<String> address = rx.subjects.BehaviorSubject.create("");
  private rx.subjects.BehaviorSubject<String> city = rx.subjects.BehaviorSubject.create("");
  private rx.subjects.BehaviorSubject<String> state = rx.subjects.BehaviorSubject.create("");
  private rx.subjects.BehaviorSubject<String> zip = rx.subjects.BehaviorSubject.create("");
  /**
   * The suggested* subjects are written only by setMappingState; they are neither persisted to the
   * store nor part of validation.
   */
  private rx.subjects.BehaviorSubject<String> suggestedStreet = rx.subjects.BehaviorSubject.create("");
  private rx.subjects.BehaviorSubject<String> suggestedCity = rx.subjects.BehaviorSubject.create("");
  private rx.subjects.BehaviorSubject<String> suggestedState = rx.subjects.BehaviorSubject.create("");
  private rx.subjects.BehaviorSubject<String> suggestedZip = rx.subjects.BehaviorSubject.create("");
  private rx.subjects.BehaviorSubject<String> phoneNumber = rx.subjects.BehaviorSubject.create("");
  /**
   * Starts false, but is overwritten during construction because the validation stream emits as
   * soon as it is subscribed.
   */
  private rx.subjects.BehaviorSubject<Boolean> continueEnabled = rx.subjects.BehaviorSubject.create(false);
  /**
   * Has no initial value, so subscribers see nothing until clear() emits a screen.
   */
  private rx.subjects.BehaviorSubject<AppScreen> navigationStep = rx.subjects.BehaviorSubject.create();
  /**
   * A PublishSubject, so only clicks pushed after observeContinueClick subscribes are handled; the
   * view reaches it through getCancelClicks.
   */
  private rx.subjects.PublishSubject<Void> continueClicked = rx.subjects.PublishSubject.create();
  /**
   * Has no initial value; the first state seen is INIT_LOADING from submitProfileUpdate.
   */
  rx.subjects.BehaviorSubject<LoadingState> loadingState = rx.subjects.BehaviorSubject.create();
  rx.subjects.PublishSubject<SuggestedAddressException> addressSuggested = rx.subjects.PublishSubject.create();
  rx.subjects.PublishSubject<Void> mapVehicleSuccess = rx.subjects.PublishSubject.create();
  /**
   * Each error path assigns this before emitting LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE, so a
   * view reacting to that state reads the matching message; it is never cleared on success.
   */
  String errorMessage = "";

  private VehicleMappingStore profileDataStore;
  private VehicleMappingApi profileUpdateService;
  private TokenProvider tokenRefreshService;
  ErrorMapper errorMessageResolver;
  EventSender trackingService;
  private SchedulerSource schedulerProvider;

  /**
   * Owned by the caller; in RxJava 1, once a CompositeSubscription is unsubscribed, anything added
   * later is unsubscribed immediately, so this instance cannot be reused after release.
   */
  private rx.subscriptions.CompositeSubscription subscriptions;

  /**
   * These two display names are matched exactly against the title value in getSalutationCode.
   */
  private String maleSalutationName;
  private String femaleSalutationName;
  private Resources resources;

  public CompleteProfileViewModel(VehicleMappingApi profileUpdateService,
                           VehicleMappingStore profileDataStore, String maleSalutationName,
                           String femaleSalutationName, TokenProvider tokenRefreshService,
                           ErrorMapper errorMessageResolver,
                           EventSender trackingService,
                           SchedulerSource schedulerProvider,
                           Resources resources,
                           rx.subscriptions.CompositeSubscription subscriptions) {
    this.profileUpdateService = profileUpdateService;
    this.profileDataStore = profileDataStore;
    this.trackingService = trackingService;
    this.maleSalutationName = maleSalutationName;
    this.femaleSalutationName = femaleSalutationName;
    this.schedulerProvider = schedulerProvider;
    this.resources = resources;
    this.tokenRefreshService = tokenRefreshService;
    this.errorMessageResolver = errorMessageResolver;
    this.subscriptions = subscriptions;

    // The write-through observers are set up before validation and click handling, so the store
    // holds the initial "" values before any submission can read it.
    observeFirstName();
    observeLastName();
    observeTitle();
    observeAddress();
    observeCity();
    observeState();
    observeZip();
    observePhoneNumber();
    observeContinueEnabled();
    observeContinueClick();
  }

  /**
   * The interface getters hand out the form subjects under the interface's names; here the
   * first-name subject is returned, and the view pushes text into it and reads it back.
   */
  @Override
  public rx.subjects.BehaviorSubject<String> getVehicleName() {
    return firstName;
  }

  @Override
  public rx.subjects.BehaviorSubject<String> getBrand() {
    return lastName;
  }

  @Override
  public rx.subjects.BehaviorSubject<String> getModel() {
    return title;
  }

  @Override
  public rx.subjects.BehaviorSubject<String> getSeries() {
    return address;
  }

  /**
   * Returns the suggested-street subject, which carries only what setMappingState publishes.
   */
  @Override
  public rx.subjects.BehaviorSubject<String> getColor() {
    return suggestedStreet;
  }

  @Override
  public rx.subjects.BehaviorSubject<String> getEngine() {
    return city;
  }

  @Override
  public rx.subjects.BehaviorSubject<String> getTransmission() {
    return suggestedCity;
  }

  @Override
  public rx.subjects.BehaviorSubject<String> getDriveType() {
    return state;
  }

  @Override
  public rx.subjects.BehaviorSubject<String> getCountry() {
    return suggestedState;
  }

  @Override
  public rx.subjects.BehaviorSubject<String> getRegion() {
    return zip;
  }

  @Override
  public rx.subjects.BehaviorSubject<String> getFuel() {
    return suggestedZip;
  }

  @Override
  public rx.subjects.BehaviorSubject<String> getBodyType() {
    return phoneNumber;
  }

  /**
   * Returns continueEnabled, the result of the validation stream, for binding the continue button.
   */
  @Override
  public rx.subjects.BehaviorSubject<Boolean> isConfirmed() {
    return continueEnabled;
  }

  @Override
  public rx.Observable<LoadingState> getLoadingStateSubject() {
    return loadingState;
  }

  @Override
  public rx.subjects.PublishSubject<SuggestedAddressException> getMappingStateSubject() {
    return addressSuggested;
  }

  /**
   * Emits a null Void only after the vehicle mapping completes, not on a user click.
   */
  @Override
  public rx.subjects.PublishSubject<Void> getSaveClicks() {
    return mapVehicleSuccess;
  }

  /**
   * The view pushes clicks into this subject; each one starts a profile submission.
   */
  @Override
  public rx.subjects.PublishSubject<Void> getCancelClicks() {
    return continueClicked;
  }

  @Override
  public rx.Observable<AppScreen> getVehicleNavigation() {
    return navigationStep;
  }

  @Override
  public void setMappingState(SuggestedAddressException suggestion) {
    trackingService.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_COMPLETE_PROFILE_SUGGESTED_ADDRESS_ACCEPTED);

    suggestedStreet.onNext(suggestion.getAddressLine1());
    suggestedCity.onNext(suggestion.getCityName());
    suggestedState.onNext(suggestion.getRegion());
    suggestedZip.onNext(suggestion.getPostalCode());

    submitProfileUpdate();
  }

  @Override
  public void reset() {
    trackingService.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_COMPLETE_PROFILE_SUGGESTED_ADDRESS_DIALOG_CANCELLED);
  }

  @Override
  public void clear() {
    navigationStep.onNext(AppScreen.CONFIRM_CODE_FRAGMENT);
  }

  @Override
  public boolean isComplete() {
    return resources.getBoolean(R.bool.SHOULD_DISPLAY_OTHER_USER_PROFILE_FIELDS);
  }

  @Override
  public String getErrorMessage() {
    return errorMessage;
  }

  @Override
  public void release() {
    subscriptions.unsubscribe();
  }

  /**
   * Every emission, including the initial "", is copied into the store; the error action only
   * logs, and the subscription then ends.
   */
  private void observeFirstName() {
    subscriptions.add(firstName.subscribe(new rx.functions.Action1<String>() {
      @Override
      public void call(String value) {
        profileDataStore.setFirstName(value);
      }
    }, new rx.functions.Action1<Throwable>() {
      @Override
      public void call(Throwable error) {
        logger.error("Unable to get first name", error);
      }
    }));
  }

  private void observeLastName() {
    subscriptions.add(lastName.subscribe(new rx.functions.Action1<String>() {
      @Override
      public void call(String value) {
        profileDataStore.setLastName(value);
      }
    }, new rx.functions.Action1<Throwable>() {
      @Override
      public void call(Throwable error) {
        logger.error("Unable to get last name", error);
      }
    }));
  }

  private void observeTitle() {
    subscriptions.add(title.subscribe(new rx.functions.Action1<String>() {
      @Override
      public void call(String value) {
        profileDataStore.setTitle(value);
      }
    }, new rx.functions.Action1<Throwable>() {
      @Override
      public void call(Throwable error) {
        logger.error("Unable to get title", error);
      }
    }));
  }

  private void observeAddress() {
    subscriptions.add(address.subscribe(new rx.functions.Action1<String>() {
      @Override
      public void call(String value) {
        profileDataStore.setAddress(value);
      }
    }, new rx.functions.Action1<Throwable>() {
      @Override
      public void call(Throwable error) {
        logger.error("Unable to get address", error);
      }
    }));
  }

  private void observeCity() {
    subscriptions.add(city.subscribe(new rx.functions.Action1<String>() {
      @Override
      public void call(String value) {
        profileDataStore.setCity(value);
      }
    }, new rx.functions.Action1<Throwable>() {
      @Override
      public void call(Throwable error) {
        logger.error("Unable to get city", error);
      }
    }));
  }

  private void observeState() {
    subscriptions.add(state.subscribe(new rx.functions.Action1<String>() {
      @Override
      public void call(String value) {
        profileDataStore.setState(value);
      }
    }, new rx.functions.Action1<Throwable>() {
      @Override
      public void call(Throwable error) {
        logger.error("Unable to get state", error);
      }
    }));
  }

  /**
   * The zip value is stored through setZipCode.
   */
  private void observeZip() {
    subscriptions.add(zip.subscribe(new rx.functions.Action1<String>() {
      @Override
      public void call(String value) {
        profileDataStore.setZipCode(value);
      }
    }, new rx.functions.Action1<Throwable>() {
      @Override
      public void call(Throwable error) {
        logger.error("Unable to get zip", error);
      }
    }));
  }

  /**
   * Stored even when the resource flag leaves phone numbers out of validation and submission.
   */
  private void observePhoneNumber() {
    subscriptions.add(phoneNumber.subscribe(new rx.functions.Action1<String>() {
      @Override
      public void call(String value) {
        profileDataStore.setPhoneNumber(value);
      }
    }, new rx.functions.Action1<Throwable>() {
      @Override
      public void call(Throwable error) {
        logger.error("Unable to get phone number", error);
      }
    }));
  }

  /**
   * Republishes the validation result into continueEnabled so the view binds to one stable
   * subject.
   */
  private void observeContinueEnabled() {
    subscriptions.add(createContinueEnabledObservable().subscribe(new rx.functions.Action1<Boolean>() {
      @Override
      public void call(Boolean enabled) {
        continueEnabled.onNext(enabled);
      }
    }, new rx.functions.Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        logger.error("Unable to get continue button state", throwable);
      }
    }));
  }

  /**
   * Each click records an analytics event and then starts a new submission.
   */
  private void observeContinueClick() {
    subscriptions.add(continueClicked.subscribe(new rx.functions.Action1<Void>() {
      @Override
      public void call(Void aVoid) {
        trackingService.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_COMPLETE_PROFILE_CONTINUE_BUTTON_CLICKED);
        submitProfileUpdate();
      }
    }, new rx.functions.Action1<Throwable>() {
      @Override
      public void call(Throwable throwable) {
        logger.error("Unable to get perform continue button click", throwable);
      }
    }));
  }

  /**
   * Chosen once at construction; the returned stream keeps re-evaluating field values but does not
   * switch modes later.
   */
  private rx.Observable<Boolean> createContinueEnabledObservable() {
    if (isComplete()) {
      return createAllFieldsValidation();
    } else {
      return createRequiredFieldsValidation();
    }
  }

  @NonNull
  private rx.Observable<Boolean> createRequiredFieldsValidation() {
    // combineLatest emits on any change once all three sources have a value; for example, first
    // and last name filled with title "" gives false.
    return rx.Observable.combineLatest(firstName, lastName, title,
        new rx.functions.Func3<String, String, String, Boolean>() {
          @Override
          public Boolean call(String firstName, String lastName, String title) {
            return isNotEmpty(firstName) && isNotEmpty(lastName) && isNotEmpty(title);
          }
        });
  }

  @NonNull
  private rx.Observable<Boolean> createAllFieldsValidation() {
    // All eight fields must be non-empty; for example, everything filled except phoneNumber gives
    // false.
    return rx.Observable.combineLatest(firstName, lastName, title, address, city, state, zip,
        phoneNumber,
        new Func8<String, String, String, String, String, String, String, String, Boolean>() {
          @Override
          public Boolean call(String firstName, String lastName, String title, String address,
                           String city, String state, String zip, String phoneNumber) {
            return isNotEmpty(firstName)
                && isNotEmpty(lastName)
                && isNotEmpty(title)
                && isNotEmpty(address)
                && isNotEmpty(city) && isNotEmpty(state)
                && isNotEmpty(zip)
                && isNotEmpty(phoneNumber);
          }
        });
  }

  /**
   * Only the zero-length string fails, so " " counts as filled; a null value would throw.
   */
  private Boolean isNotEmpty(String firstName) {
    return !firstName.isEmpty();
  }

  /**
   * Starts the loading state, submits the profile and, on success, chains into token refresh and
   * mapping while leaving loading open; the onNext handler ignores items because the stream
   * carries Void.
   */
  private void submitProfileUpdate() {
    loadingState.onNext(LoadingState.INIT_LOADING);

    subscriptions.add(createProfileUpdateObservable()
        .subscribe(new rx.Subscriber<Void>() {
          @Override
          public void onCompleted() {
            trackingService.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_COMPLETE_PROFILE_UPDATE_PROFILE_SUCCESS);
            mapVehicleToProfile();
          }

          @Override
          public void onError(Throwable e) {
            trackingService.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_COMPLETE_PROFILE_UPDATE_PROFILE_FAILURE,
                new Pair<>(AnalyticsKey2.FAILURE_REASON, e.getMessage()));
            // A suggested-address error ends loading without an error state and is handed to the
            // view, which can accept it via setMappingState or dismiss it via reset.
            if (e instanceof SuggestedAddressException) {
              loadingState.onNext(LoadingState.LOADING_COMPLETED);
              addressSuggested.onNext((SuggestedAddressException) e);
            } else {
              // Any other error becomes a user-facing message before the error state is emitted.
              errorMessage = errorMessageResolver.messageFor(e);
              loadingState.onNext(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
            }
          }

          @Override
          public void onNext(Void aVoid) {

          }
        }));
  }

  /**
   * Converts the RxJava 2 token refresh into an RxJava 1 Observable with LATEST backpressure, runs
   * it on the io scheduler and delivers results on the main thread. A Success result proceeds to
   * mapVehicle; any other result, or a stream error, ends loading with a message from
   * errorMessageResolver.
   */
  final void mapVehicleToProfile() {
    subscriptions.add(hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(tokenRefreshService.refreshObservable(), io.reactivex.BackpressureStrategy.LATEST)
        .subscribeOn(schedulerProvider.io())
        .observeOn(schedulerProvider.mainThread()).subscribe(
            new rx.functions.Action1<TokenRefreshResult>() {
                   @Override
                   public void call(
                       TokenRefreshResult tokenRefreshResult) {
                     if (tokenRefreshResult instanceof Success) {
                       mapVehicle();
                     } else {
                       // The message is derived from a newly built RefreshTokenException, because
                       // the non-Success result carries no exception of its own.
                       errorMessage = errorMessageResolver
                           .messageFor(new RefreshTokenException(
                               "token refresh failure after updating CD profile"));
                       loadingState.onNext(
                           LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
                     }
                   }
                 },
            new rx.functions.Action1<Throwable>() {
              @Override
              public void call(Throwable throwable) {
                logger.warn("Token refresh failure", throwable);
                errorMessage = errorMessageResolver.messageFor(throwable);
                loadingState.onNext(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
              }
            }));
  }

  /**
   * Builds the mapping request only from values stored earlier (VIN, policy id, user role,
   * country, language); completion ends loading and then signals mapVehicleSuccess, and an error
   * ends loading with a resolved message.
   */
  private void mapVehicle() {
    subscriptions
        .add(profileUpdateService.createVehicleMapping(profileDataStore.getLongVin(),
            profileDataStore.getPolicyId(),
            profileDataStore.getUserRole(),
            profileDataStore.getCountry(),
            profileDataStore.getLanguage())
            .subscribe(new rx.Subscriber<Void>() {
          @Override
          public void onCompleted() {
            trackingService.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_COMPLETE_PROFILE_MAP_VEHICLE_SUCCESS);
            loadingState.onNext(LoadingState.LOADING_COMPLETED);
            // Void subjects can carry only null, so null serves as the success signal.
            mapVehicleSuccess.onNext(null);
          }

          @Override
          public void onError(Throwable e) {
            trackingService.sendEvent(AnalyticsEvent.VEHICLE_MAPPING_COMPLETE_PROFILE_MAP_VEHICLE_FAILURE);
            errorMessage = errorMessageResolver.messageFor(e);
            loadingState.onNext(LoadingState.LOADING_COMPLETED_WITH_ERROR_AND_MESSAGE);
          }

          @Override
          public void onNext(Void aVoid) {
          }
        }));
  }

  /**
   * Both request variants are converted with toObservable so the caller handles one
   * Observable<Void>; the full variant passes the literal "US" as country and sends zip before
   * state, while the shorter variant takes country and language from the store.
   */
  private rx.Observable<Void> createProfileUpdateObservable() {
    rx.Observable<Void> profileUpdate;

    if (isComplete()) {
      profileUpdate = profileUpdateService.submitFullMapping(getSalutationCode(),
          firstName.getValue(),
          lastName.getValue(),
          "US",
          address.getValue(),
          city.getValue(),
          zip.getValue(),
          state.getValue(),
          phoneNumber.getValue()).toObservable();
    } else {
      profileUpdate = profileUpdateService.submitMappingDetails(getSalutationCode(),
          firstName.getValue(),
          lastName.getValue(),
          profileDataStore.getCountry(),
          profileDataStore.getLanguage()).toObservable();
    }
    return profileUpdate;

  }

  /**
   * @return the salutation code for the selected title, or an empty string if it matches neither.
   */
  private String getSalutationCode() {
    // The title subject starts at "", so title is non-null here and equals can be called on it.
    String salutation = "";
    String title = this.title.getValue();

    // The comparison is exact and case-sensitive: a title equal to maleSalutationName yields "MR",
    // one equal to femaleSalutationName yields "MS", and any other spelling falls through to "".
    if (title.equals(maleSalutationName)) {
      salutation = "MR";
    } else if (title.equals(femaleSalutationName)) {
      salutation = "MS";
    }
    return salutation;
  }

}
