/*
 * Supplies an IJsAppCommunicatorService by fetching eight dependencies from their Providers and
 * passing them to JsAppModule.createCommunicatorService. The dependencies are a retry count, a
 * PublishRelay of token refresh results, a data hub, an event bus, a user profile, a JSON parser,
 * a JsComFactoryProvider and a CompositeDisposable. Construction only stores the module and the
 * Providers. Each get or provideCommunicationService call fetches all eight again and calls the
 * module again, so this class caches nothing. A null result is rejected before it is returned, and
 * each step sets a probe in a static coverage array shared by all instances.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.torvatec.connected.lib.a4a.carcloud.communication.IJsAppCommunicatorService;
import de.torvatec.connected.lib.a4a.carcloud.communication.processing.IJsAppCommunicationJsonParser;
import de.torvatec.connected.lib.a4a.carcloud.event_bus.IJsAppEventBus;
import de.torvatec.connected.lib.a4a.carcloud.model.messages.JsComFactoryProvider;
import de.torvatec.connected.lib.a4a.cds.ICdsDataHub;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshResult;
import de.torvatec.connected.lib.auth.model.UserProfile;
import javax.inject.Provider;
import org.jacoco.agent.rt.internal.Offline;

public final class ProvidesJsCommunicationServiceFactory implements Factory {
	  /**
	   * Shared by all instances and filled on first use by getCoverageFlags.
	   */
	  private static transient boolean[] $jacocoData;
	
  /**
   * Set once in the static block; when true, the constructor performs none of its nine null
   * checks.
   */
  private static final boolean assertionsOff;

  private final JsAppModule module;
  /**
   * Yields a boxed Integer, which is passed to the module unchanged.
   */
  private final Provider<Integer> retryCountProvider;
  private final Provider<com.jakewharton.rxrelay2.PublishRelay<TokenRefreshResult>>  tokenRefreshProvider;
  private final Provider<ICdsDataHub> cdsDataHubProvider;
  private final Provider<IJsAppEventBus> eventBusProvider;
  private final Provider<UserProfile> clientProvider;
  private final Provider<IJsAppCommunicationJsonParser> jsonParserProvider;
  private final Provider<JsComFactoryProvider> comFactoryProviderProvider;
  private final Provider<io.reactivex.disposables.CompositeDisposable> loggerProvider;

  static {
      // First code to run at class load, so it fetches the probe array before recording the
      // branch.
      boolean[] flags = getCoverageFlags();
	    
	boolean z;
	// Without -ea this yields assertionsOff = true and probe 50; with -ea it yields false and
	// probe 51.
	if (!ProvidesJsCommunicationServiceFactory.class.desiredAssertionStatus()) {
	  flags[50] = true;
	  z = true;
	} else {
	  z = false;
	  flags[51] = true;
	}
    
	  assertionsOff = z;
flags[52] = true;  }

  /**
   * Stores the nine arguments in parameter order and calls no Provider. With assertions on, the
   * first null argument throws AssertionError and later fields stay unset. With assertions off, a
   * null is kept and surfaces as a NullPointerException in provideCommunicationService.
   */
  public ProvidesJsCommunicationServiceFactory(
      JsAppModule module,
      Provider<Integer> retryCountProvider,
      Provider<com.jakewharton.rxrelay2.PublishRelay<TokenRefreshResult>> tokenRefreshProvider,
      Provider<ICdsDataHub> cdsDataHubProvider,
      Provider<IJsAppEventBus> eventBusProvider,
      Provider<UserProfile> clientProvider,
      Provider<IJsAppCommunicationJsonParser> jsonParserProvider,
      Provider<JsComFactoryProvider> comFactoryProviderProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> loggerProvider) {
    boolean[] flags = getCoverageFlags();
    flags[0] = true;
	// Every argument follows one probe pattern, for example for the module: 1 for a skipped check,
	// 2 for a passed check, 3 when about to throw, 4 once the field is stored. The ninth argument
	// ends at probe 36.
	if (assertionsOff) {
	  flags[1] = true;} else {
	  if (module == null) {
	    AssertionError e = new AssertionError();
	    flags[3] = true;
	    throw e;
	  }
	  flags[2] = true;
}
    this.module = module;
flags[4] = true;
	if (assertionsOff) {
	  flags[5] = true;} else {
	  if (retryCountProvider == null) {
	    AssertionError e = new AssertionError();
	    flags[7] = true;
	    throw e;
	  }
	  flags[6] = true;
}
    this.retryCountProvider = retryCountProvider;
flags[8] = true;
	if (assertionsOff) {
	  flags[9] = true;} else {
	  if (tokenRefreshProvider == null) {
	    AssertionError e = new AssertionError();
	    flags[11] = true;
	    throw e;
	  }
	  flags[10] = true;
}
    this.tokenRefreshProvider = tokenRefreshProvider;
flags[12] = true;
	if (assertionsOff) {
	  flags[13] = true;} else {
	  if (cdsDataHubProvider == null) {
	    AssertionError e = new AssertionError();
	    flags[15] = true;
	    throw e;
	  }
	  flags[14] = true;
}
    this.cdsDataHubProvider = cdsDataHubProvider;
flags[16] = true;
	if (assertionsOff) {
	  flags[17] = true;} else {
	  if (eventBusProvider == null) {
	    AssertionError e = new AssertionError();
	    flags[19] = true;
	    throw e;
	  }
	  flags[18] = true;
}
    this.eventBusProvider = eventBusProvider;
flags[20] = true;
	if (assertionsOff) {
	  flags[21] = true;} else {
	  if (clientProvider == null) {
	    AssertionError e = new AssertionError();
	    flags[23] = true;
	    throw e;
	  }
	  flags[22] = true;
}
    this.clientProvider = clientProvider;
flags[24] = true;
	if (assertionsOff) {
	  flags[25] = true;} else {
	  if (jsonParserProvider == null) {
	    AssertionError e = new AssertionError();
	    flags[27] = true;
	    throw e;
	  }
	  flags[26] = true;
}
    this.jsonParserProvider = jsonParserProvider;
flags[28] = true;
	if (assertionsOff) {
	  flags[29] = true;} else {
	  if (comFactoryProviderProvider == null) {
	    AssertionError e = new AssertionError();
	    flags[31] = true;
	    throw e;
	  }
	  flags[30] = true;
}
    this.comFactoryProviderProvider = comFactoryProviderProvider;
flags[32] = true;
	if (assertionsOff) {
	  flags[33] = true;} else {
	  if (loggerProvider == null) {
	    AssertionError e = new AssertionError();
	    flags[35] = true;
	    throw e;
	  }
	  flags[34] = true;
}
    this.loggerProvider = loggerProvider;
flags[36] = true;  }

  /**
   * Returns Object because the class implements the untyped Factory; create types it as
   * Factory<IJsAppCommunicatorService>.
   */
  @Override
  public Object get() {
    boolean[] flags = getCoverageFlags();
    IJsAppCommunicatorService service = provideCommunicationService();
	flags[49] = true;
	return service;
  }

  /**
   * Fetches the eight values in parameter order, with probes 37 to 45 marking progress. A Provider
   * that throws leaves the later ones uncalled and the module unreached. If the module returns
   * null, Preconditions.checkNotNull throws NullPointerException with the given message and probe
   * 47 stays unset.
   */
  public IJsAppCommunicatorService provideCommunicationService() {
    boolean[] flags = getCoverageFlags();
flags[37] = true;
	    Integer retryCount = retryCountProvider.get();
	    flags[38] = true;
	    com.jakewharton.rxrelay2.PublishRelay<TokenRefreshResult> tokenRefresh = tokenRefreshProvider.get();
	    flags[39] = true;
	    ICdsDataHub cdsDataHub = cdsDataHubProvider.get();
	    flags[40] = true;
	    IJsAppEventBus eventBus = eventBusProvider.get();
	    flags[41] = true;
	    UserProfile client = clientProvider.get();
	    flags[42] = true;
	    IJsAppCommunicationJsonParser jsonParser = jsonParserProvider.get();
	    flags[43] = true;
	    JsComFactoryProvider comFactoryProvider = comFactoryProviderProvider.get();
	    flags[44] = true;
	    io.reactivex.disposables.CompositeDisposable logger = loggerProvider.get();
	    flags[45] = true;
	    IJsAppCommunicatorService applied = module.createCommunicatorService(retryCount, tokenRefresh, cdsDataHub, eventBus, client, jsonParser, comFactoryProvider, logger);
	flags[46] = true;
	
		    IJsAppCommunicatorService checkNotNull = Preconditions.checkNotNull(applied, "Cannot return null from a non-@Nullable @Provides method");
	flags[47] = true;
	return checkNotNull;
  }

  /**
   * Only forwards to the constructor, with its null checks, and then sets probe 48.
   */
  public static Factory<IJsAppCommunicatorService> create(
      JsAppModule module,
      Provider<Integer> retryCountProvider,
      Provider<com.jakewharton.rxrelay2.PublishRelay<TokenRefreshResult>> tokenRefreshProvider,
      Provider<ICdsDataHub> cdsDataHubProvider,
      Provider<IJsAppEventBus> eventBusProvider,
      Provider<UserProfile> clientProvider,
      Provider<IJsAppCommunicationJsonParser> jsonParserProvider,
      Provider<JsComFactoryProvider> comFactoryProviderProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> loggerProvider) {
    boolean[] flags = getCoverageFlags();
	    
	ProvidesJsCommunicationServiceFactory create = new ProvidesJsCommunicationServiceFactory(
        module,
        retryCountProvider,
        tokenRefreshProvider,
        cdsDataHubProvider,
        eventBusProvider,
        clientProvider,
        jsonParserProvider,
        comFactoryProviderProvider,
        loggerProvider);
	flags[48] = true;
	return create;
  }

	// Coverage probe array of this class, fetched from the coverage runtime on first use.
	private static boolean[] getCoverageFlags() {
		// Requests 53 slots, covering indices 0 to 52, so a new probe needs this count raised.
		// Later calls reuse the first array.
		if ($jacocoData == null) {
			$jacocoData = Offline.getProbes(
				3977320527429221091L,
				"de/torvatec/connected/lib/dependency_injection/modules/JsAppModule_ProvidesJsCommunicationServiceFactory",
				53
			);
		}
		return $jacocoData;
	}

}
