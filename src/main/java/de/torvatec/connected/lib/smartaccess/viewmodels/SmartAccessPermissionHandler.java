/*
 * Builds two RxJava streams of SmartAccessPhoneStateRoute, one for the permission banner and one
 * for the NFC banner, and exposes them merged through getEvents. The constructor wires each chain
 * once. The permission flag is inverted by PermissionBannerVisibilityMapper. The NFC flag is
 * paired through combineLatest with the permission values that pass NfcBannerVisibilityFilter,
 * then wrapped by NfcBannerVisibilityMapper. Both chains turn errors into error routes and are
 * observed on the main thread. setLevel refreshes permissions when it is given the stored request
 * code, and createIntent returns the provider's NFC intent.
 */
package de.torvatec.connected.lib.smartaccess.viewmodels;

import android.content.Intent;

import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.smartaccess.routes.SmartAccessPhoneStateRoute;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import de.torvatec.connected.lib.common.nfc.NfcStatusProvider;
import de.torvatec.connected.lib.permissions.PermissionsApi;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SmartAccessPermissionHandler implements SmartAccessNavigator {

  private static transient boolean[] $jacocoData = null;
  private final NfcStatusProvider nfcInformationProvider;
  private final PermissionsApi permissionsService;
  /**
   * Fixed at 2003 in the constructor and returned by getLevel; setLevel compares its argument
   * against it.
   */
  private final int requestCode;
  private final Observable<SmartAccessPhoneStateRoute> permissionBannerSource;
  private final Observable<SmartAccessPhoneStateRoute> nfcBannerSource;
  /**
   * Holds both banner streams in the order permission, then NFC; getEvents merges them.
   */
  private final List<Observable<? extends SmartAccessPhoneStateRoute>> bannerSources;

  public SmartAccessPermissionHandler(
      NfcStatusProvider nfcInformationProvider,
      PermissionsApi permissionsService) {
    boolean[] $jacocoData = $jacocoInit();
    Intrinsics.checkParameterIsNotNull(nfcInformationProvider, "nfcInformationProvider");
    Intrinsics.checkParameterIsNotNull(permissionsService, "permissionsService");
    $jacocoData[9] = true;
    this.nfcInformationProvider = nfcInformationProvider;
    this.permissionsService = permissionsService;
    this.requestCode = 2003;
    $jacocoData[10] = true;
    Observable<Boolean> phoneStatePermission = this.permissionsService
        .phoneStatePermission();
    $jacocoData[11] = true;
    Observable<SmartAccessPhoneStateRoute> mappedPermission = phoneStatePermission.map(
        (Function) PermissionBannerVisibilityMapper.INSTANCE);
    $jacocoData[12] = true;
    // onErrorReturn emits one error route and then completes, so after a permission error this
    // stream emits no further permission states.
    Observable<SmartAccessPhoneStateRoute> permissionBanner = mappedPermission.onErrorReturn(
        (Function) PermissionBannerVisibilityErrorMapper.INSTANCE);
    Intrinsics
        .checkExpressionValueIsNotNull(permissionBanner, "permissionsService.phone\u2026honeStateErrorRoute(it) }");
    $jacocoData[13] = true;
    this
        .permissionBannerSource = RxJavaExtensionsKt.observeObservableOnMainThread(
        permissionBanner);
    $jacocoData[14] = true;
    ObservableSource nfcStatus = (ObservableSource) this.nfcInformationProvider.observeNfcEnabled();
    $jacocoData[15] = true;
    Observable<Boolean> permissionState = this.permissionsService
        .phoneStatePermission();
    $jacocoData[16] = true;
    // Only true permission values pass. combineLatest below therefore emits nothing until NFC has
    // reported and the permission has been true at least once. After that, the combiner's second
    // argument is always true, and the banner follows the NFC flag alone.
    ObservableSource permissionEnabled = (ObservableSource) permissionState.filter(
        (Predicate<? super Boolean>) NfcBannerVisibilityFilter.INSTANCE);
    BiFunction combiner = (BiFunction) NfcBannerVisibilityCombiner.INSTANCE;
    $jacocoData[17] = true;
    Observable<Boolean> combined = Observable
        .combineLatest(nfcStatus, permissionEnabled, combiner);
    $jacocoData[18] = true;
    Observable<SmartAccessPhoneStateRoute> mappedNfc = combined.map(
        (Function) NfcBannerVisibilityMapper.INSTANCE);
    $jacocoData[19] = true;
    Observable<SmartAccessPhoneStateRoute> nfcBanner = mappedNfc.onErrorReturn(
        (Function) NfcBannerVisibilityErrorMapper.INSTANCE);
    Intrinsics
        .checkExpressionValueIsNotNull(nfcBanner, "Observable.combineLatest\u2026honeStateErrorRoute(it) }");
    $jacocoData[20] = true;
    this
        .nfcBannerSource = RxJavaExtensionsKt.observeObservableOnMainThread(nfcBanner);
    $jacocoData[21] = true;
    // Must run after both source fields are assigned, because listOf captures their current
    // values; building the list earlier would store nulls.
    this.bannerSources = kotlin.collections.CollectionsKt.listOf(new Observable[]{this.permissionBannerSource,
        this.nfcBannerSource});
    $jacocoData[22] = true;
  }

  @Override
  public int getLevel() {
    boolean[] $jacocoData = $jacocoInit();
    int i = this.requestCode;
    $jacocoData[0] = true;
    return i;
  }

  @Override
  public void setLevel(int i) {
    boolean[] $jacocoData = $jacocoInit();
    // Only an argument equal to the request code triggers a refresh; any other value is ignored.
    if (i != getLevel()) {
      $jacocoData[1] = true;
    } else {
      $jacocoData[2] = true;
      requestPermission();
      $jacocoData[3] = true;
    }
    $jacocoData[4] = true;
  }

  @Override
  public Observable<SmartAccessPhoneStateRoute> getEvents() {
    boolean[] $jacocoData = $jacocoInit();
    // Each call builds a new merged Observable, so each subscriber subscribes to both banner
    // sources separately, and events are interleaved in the order they arrive.
    Observable<SmartAccessPhoneStateRoute> merged = Observable
        .merge((Iterable) this.bannerSources);
    Intrinsics.checkExpressionValueIsNotNull(merged, "Observable.merge(phoneStateSources)");
    Observable<SmartAccessPhoneStateRoute> events = RxJavaExtensionsKt
        .observeObservableOnMainThread(merged);
    $jacocoData[5] = true;
    return events;
  }

  @Override
  public Intent createIntent() {
    boolean[] $jacocoData = $jacocoInit();
    Intent intent = this.nfcInformationProvider.getNfcIntent();
    $jacocoData[6] = true;
    return intent;
  }

  private final void requestPermission() {
    boolean[] $jacocoData = $jacocoInit();
    // Reached only from setLevel when its argument matches the request code.
    this.permissionsService.refreshPermissions();
    $jacocoData[8] = true;
  }

  // Lazily fetches the coverage probes of this class.
  private static boolean[] $jacocoInit() {
    boolean[] probes = SmartAccessPermissionHandler.$jacocoData;
    if (probes == null) {
      probes = org.jacoco.agent.rt.internal.Offline.getProbes(-5192444830097425280L,
          "de/torvatec/connected/lib/smartaccess/view_models/SmartAccessPermissionHandler", 23);
      SmartAccessPermissionHandler.$jacocoData = probes;
    }
    return probes;
  }
}
