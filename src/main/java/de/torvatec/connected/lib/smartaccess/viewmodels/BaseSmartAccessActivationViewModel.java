/*
 * Base view model for the smart-access activation flow that turns user actions into a single
 * stream of activation routes. Public methods push events into hot PublishRelays, and fixed
 * mappers turn those events into routes. getStates merges all of these route sources into one
 * stream. activate() runs the device stream that a subclass must supply through setDeviceStream.
 * That run shows a loading indicator while it is active, and any failure is turned into
 * ErrorOccurredRoute. Subclasses can also reach the cancel, prepare and error relays and append
 * their own sources to routeSources.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import com.jakewharton.rxrelay2.PublishRelay;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessStatus;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.routes.ErrorOccurredRoute;
import de.torvatec.connected.lib.smartaccess.routes.ShowConfirmationDialogRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessActivationDataLoadingErrorRoute;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessActivationRoute;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseSmartAccessActivationViewModel
  implements SmartAccessMasterActivation {
  private final Logger logger;
  /**
   * Hot relays: they never complete or error, and subscribers see only events pushed after they
   * subscribe.
   */
  private final PublishRelay<Unit> activationRelay;
  private final PublishRelay<Unit> prepareDeviceRelay;
  private final PublishRelay<Unit> cancelRelay;
  private final PublishRelay<Throwable> errorRelay;
  private final PublishRelay<Unit> servicePackageRelay;
  private final PublishRelay<Unit> dialogResultRelay;
  /**
   * Each retry() event becomes a ShowConfirmationDialogRoute.
   */
  private final Observable<ShowConfirmationDialogRoute> confirmationDialogStream;
  private final PublishRelay<Boolean> loadingRelay;
  /**
   * Each boolean on loadingRelay becomes a ShowLoadingIndicatorRoute; true is pushed on subscribe
   * to the device stream and false when it terminates.
   */
  private final Observable<SmartAccessActivationRoute> loadingIndicatorStream;
  /**
   * Each Throwable a subclass pushes into errorRelay becomes a
   * SmartAccessActivationDataLoadingErrorRoute carrying that throwable.
   */
  private final Observable<SmartAccessActivationDataLoadingErrorRoute> errorStream;
  /**
   * Left unset here and read lazily on each activate() event, so a subclass must assign it before
   * activate() is first called, not before this constructor runs.
   */
  protected Observable<SmartAccessActivationRoute> deviceStream;
  private final List<Observable<? extends SmartAccessActivationRoute>> routeSources;

  public BaseSmartAccessActivationViewModel() {
    logger = LoggerFactory.getLogger("app");
    activationRelay = PublishRelay.create();
    prepareDeviceRelay = PublishRelay.create();
    cancelRelay = PublishRelay.create();
    errorRelay = PublishRelay.create();
    servicePackageRelay = PublishRelay.create();
    dialogResultRelay = PublishRelay.create();
    confirmationDialogStream = dialogResultRelay.map(ConfirmationDialogMapper.INSTANCE);
    loadingRelay = PublishRelay.create();
    loadingIndicatorStream = loadingRelay.map(LoadingIndicatorVisibilityMapper.INSTANCE);
    errorStream = errorRelay.map(DataLoadingErrorMapper.INSTANCE);
    // Mutable so subclasses can append their own route streams before getStates is used. Building
    // the device source here is safe because getDeviceStream is only read inside its flatMap.
    routeSources = CollectionsKt.mutableListOf(
        confirmationDialogStream, loadingIndicatorStream, errorStream, prepareDeviceForSmartAccess());
  }

  protected final Observable<SmartAccessActivationRoute> getDeviceStream() {
    Observable<SmartAccessActivationRoute> stream = deviceStream;
    // Throws Kotlin's UninitializedPropertyAccessException. Thrown inside the activate flatMap, it
    // errors the merged states stream rather than being mapped to ErrorOccurredRoute.
    if (stream == null) {
      // The stream has to be set by the subclass before it is used
      Intrinsics.throwUninitializedPropertyAccessException("prepareDeviceStream");
    }
    return stream;
  }

  protected final void setDeviceStream(Observable<SmartAccessActivationRoute> stream) {
    Intrinsics.checkParameterIsNotNull(stream, "<set-?>");
    deviceStream = stream;
  }

  protected final PublishRelay<Unit> getPrepareDeviceRelay() {
    return prepareDeviceRelay;
  }

  protected final PublishRelay<Unit> getCancelRelay() {
    return cancelRelay;
  }

  protected final PublishRelay<Throwable> getErrorRelay() {
    return errorRelay;
  }

  protected final List<Observable<? extends SmartAccessActivationRoute>> getRouteSources() {
    return routeSources;
  }

  @Override
  public Observable<SmartAccessActivationRoute> getStates() {
    // Each call builds a new merged stream over the list; an error in any source errors the merged
    // result.
    Observable<SmartAccessActivationRoute> stream = Observable.merge(
        routeSources);Intrinsics.checkExpressionValueIsNotNull(stream, "Observable.merge(routeSources)");return RxJavaExtensionsKt.observeObservableOnMainThread(stream);
  }

  @Override
  public void activate() {
    // Triggers one run of the device stream through prepareDeviceForSmartAccess.
    servicePackageRelay.accept(Unit.INSTANCE);
  }

  @Override
  public void retry() {
    // Surfaces as a ShowConfirmationDialogRoute in getStates.
    dialogResultRelay.accept(Unit.INSTANCE);
  }

  protected final Observable<SmartAccessActivationRoute> prepareDeviceForSmartAccess() {
    // flatMap subscribes to the device stream afresh for every activate() event. Overlapping
    // activations therefore run side by side and interleave their routes.
    Observable<SmartAccessActivationRoute> stream = servicePackageRelay.flatMap(new Function<Unit, Observable<SmartAccessActivationRoute>>() {
        @Override
        public Observable<SmartAccessActivationRoute> apply(Unit unit) {
          return prepareDevice(unit);
        }

        public final Observable<SmartAccessActivationRoute> prepareDevice(Unit unit) {
          Intrinsics.checkParameterIsNotNull(unit, "it");
          Observable<SmartAccessActivationRoute> deviceObservable = getDeviceStream();Consumer<Disposable> subscribeConsumer = new Consumer<Disposable>() {
              @Override
              public void accept(Disposable disposable) {
                setLoading(disposable);
              }

              public final void setLoading(Disposable disposable) {
                loadingRelay.accept(Boolean.valueOf(true));
              }
            };Observable<SmartAccessActivationRoute> preparedStream = deviceObservable.doOnSubscribe(subscribeConsumer);preparedStream = preparedStream.doOnTerminate(new Action()
            {
              @Override
              public final void run() {
                loadingRelay.accept(Boolean.valueOf(false));
              }
            });preparedStream = preparedStream.onErrorReturn(new Function<Throwable, SmartAccessActivationRoute>() {
              @Override
              public SmartAccessActivationRoute apply(Throwable error) {
                return handleError(error);
              }

              public final ErrorOccurredRoute handleError(Throwable error) {
                Intrinsics.checkParameterIsNotNull(error, "error");
                logger.error(error.getMessage(), error);return ErrorOccurredRoute.INSTANCE;
              }
            });return preparedStream;
        }
      });Intrinsics.checkExpressionValueIsNotNull(stream, "confirmServicePackageBut…          }\n            }");return stream;
  }

  @Override
  public void cancel() {
    // Only pushes the prepare-device relay; any reaction to it lives in subclasses that subscribe
    // through getPrepareDeviceRelay.
    prepareDeviceRelay.accept(Unit.INSTANCE);
  }

  @Override
  public void dismiss() {
    // Only pushes cancelRelay; subclasses decide what dismissal means by subscribing through
    // getCancelRelay.
    cancelRelay.accept(Unit.INSTANCE);
  }

  /**
   * Maps a user slot status to the activation status shown to the user. A null status is treated
   * like CREATED, and both active and deactivated permissions give UNKNOWN. For example,
   * WAIT_FOR_KEY_INSTALLATION gives DEVICE_PREPARATION_IN_PROGRESS.
   */
  protected final SmartAccessStatus mapActivationState(UserSlot.UserSlotStatus userSlotStatus) {
    SmartAccessStatus status;
    if (userSlotStatus == null)
    {
      status = SmartAccessStatus.DEALER_AUTHORIZATION_COMPLETE;
    }
    else
    {
      switch (userSlotStatus)
      {
      case CREATED:
        status = SmartAccessStatus.DEALER_AUTHORIZATION_COMPLETE;
        break;
      case PERMISSION_ACTIVE:
      case PERMISSION_DEACTIVATED:
        status = SmartAccessStatus.UNKNOWN;
        break;
      case PREPARATION_ERROR:
        status = SmartAccessStatus.DEVICE_PREPARATION_FAILED;
        break;
      case WAIT_FOR_ACCEPT:
        status = SmartAccessStatus.WAITING_FOR_INVITATION_ACCEPT;
        break;
      case WAIT_FOR_KEY_INSTALLATION:
        status = SmartAccessStatus.DEVICE_PREPARATION_IN_PROGRESS;
        break;
      case WAIT_FOR_PERMISSION_ACTIVATION:
        status = SmartAccessStatus.DEVICE_PREPARATION_COMPLETE;
        break;
      default:
        // Reached only for an enum constant not listed above, so a new status constant fails here
        // until it gets a branch.
        throw new NoWhenBranchMatchedException();
      }
    }

    return status;
  }
}
