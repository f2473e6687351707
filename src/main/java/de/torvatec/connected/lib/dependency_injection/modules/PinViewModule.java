package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;

import com.jakewharton.rxrelay2.Relay;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.analytics.EventSender;
import de.torvatec.connected.lib.auth.model.LoginRequest;
import de.torvatec.connected.lib.pin.managers.PinManager;
import de.torvatec.connected.lib.pin.viewmodels.PinViewModel;
import de.torvatec.connected.lib.pin.viewmodels.PinViewModelContract;

/**
 * Dependency injection module providing Pin screen related dependencies.
 */
public class PinViewModule {

  /**
   * Provides {@link Integer} configuring the maximum allowed number of pin attempts.
   *
   * @param resources The Resources to retrieve the max attempts config number.
   * @return The maximum allowed number of pin attempts.
   */
  public static Integer getPinCodeMaxAttempts(Resources resources) {
    // Resources.getInteger returns an int that is boxed here, so the result is never null. A
    // missing resource throws Resources.NotFoundException instead.
    boolean[] cvrgs = getCoverageFlags();
    Integer maxAttempts = resources.getInteger(R.integer.PIN_CODE_MAX_ATTEMPTS_NUMBER);
    cvrgs[1] = true;
    return maxAttempts;
  }

  /**
   * Create viewmodel for the pin screen.
   *
   * @return {@link PinViewModelContract} pin view model contract.
   */
  public static PinViewModelContract createPinPresenter(
      PinManager pinManager,
      Relay<LoginRequest> eventBus,
      EventSender eventSender,
      Integer maxAttempts,
      Integer pinLength,
      io.reactivex.disposables.CompositeDisposable disposableHandler) {
    // Arguments are passed by position. maxAttempts and pinLength are both Integer, so swapping
    // them still compiles but changes behaviour.
    boolean[] cvrgs = getCoverageFlags();
    PinViewModel viewModel = new PinViewModel(
        pinManager,
        eventBus,
        eventSender,
        maxAttempts,
        pinLength,
        disposableHandler);
    cvrgs[2] = true;
    return viewModel;
  }

  /**
   * Indices written here are 1 and 2, within the 3 passed in. Index 0 is never written in this
   * class.
   */
  private static boolean[] getCoverageFlags() {
    boolean[] coverageFlags = $jacocoData;
    if (coverageFlags == null) {
      coverageFlags = org.jacoco.agent.rt.internal.Offline.getProbes(7834852041850019118L,
          "de/torvatec/connected/lib/dependency_injection/modules/PinViewModule", 3);
      $jacocoData = coverageFlags;
    }
    return coverageFlags;
  }

  private static transient boolean[] $jacocoData;
}
