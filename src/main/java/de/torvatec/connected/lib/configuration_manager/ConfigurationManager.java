/*
 * Keeps locally stored EULA state in step with a remote configuration covering three documents:
 * terms of use, privacy policy and connected terms. checkConfiguration loads the configuration for
 * the default region and locale, stores each latest version and URL in EulaStorage, and reports
 * whether any accepted version differs. syncConfiguration then builds requests from those stored
 * URLs and versions, fetches the three html texts and stores each non-empty one. saveEulaValues
 * and loadEulaValues copy whatever latest values were last stored into the accepted slots.
 */
package de.torvatec.connected.lib.configuration_manager;

import de.torvatec.connected.lib.configuration_manager.services.ConfigurationLoader;
import de.torvatec.connected.lib.configuration_manager.factories.TermsAndConditionsItemFactoryType;
import de.torvatec.connected.lib.configuration_manager.models.AppConfigurationsContract;
import de.torvatec.connected.lib.configuration_manager.models.ConnectedDriveTermsItem;
import de.torvatec.connected.lib.configuration_manager.models.PrivacyPolicyItem;
import de.torvatec.connected.lib.configuration_manager.models.TermsOfUseItem;
import de.torvatec.connected.lib.configuration_manager.persistence.AppConfigurationsStorageContract;
import de.torvatec.connected.lib.eula.persistence.EulaStorage;
import de.torvatec.connected.lib.eula.services.EulaContentProvider;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;

public class ConfigurationManager implements ConfigurationManagerContract {

  private EulaContentProvider eulaPreferences;
  private ConfigurationLoader configStore;
  private AppConfigurationsStorageContract settingsService;
  private EulaStorage eulaState;
  private TermsAndConditionsItemFactoryType requestFactory;
  private LocaleProvider localeProvider;
  /**
   * When true, syncConfiguration neither fetches nor requires the connected-terms html.
   */
  private boolean skipEulaCheck;

  public ConfigurationManager(ConfigurationLoader configStore,
                              AppConfigurationsStorageContract settingsService,
                              EulaStorage eulaState,
                              EulaContentProvider eulaPreferences,
                              TermsAndConditionsItemFactoryType requestFactory,
                              LocaleProvider localeProvider,
      boolean skipEule){
    this.configStore = configStore;
    this.settingsService = settingsService;
    this.eulaPreferences = eulaPreferences;
    this.eulaState = eulaState;
    this.requestFactory = requestFactory;
    this.localeProvider = localeProvider;
    this.skipEulaCheck = skipEule;
  }

  @Override public Observable<Boolean> checkConfiguration() {
    return configStore.loadConfiguration(
            localeProvider.getDefaultRegion(),
            localeProvider.getLocale())
            .map(new Function<AppConfigurationsContract, Boolean>() {
              @Override public Boolean apply(final AppConfigurationsContract appConfigurationsContract)
                  throws Exception {
                // The latest versions and URLs are stored even when the result is false, so a
                // later syncConfiguration uses them.
                storeConfiguration(appConfigurationsContract);
                return hasConfigurationChanged(appConfigurationsContract);
              }
            }).onErrorResumeNext(new Function<Throwable, Observable<Boolean>>() {
              @Override public Observable<Boolean> apply(Throwable throwable)
                  throws Exception {
                // If loading or the mapping fails, the stream emits false, meaning no change, when
                // non-empty accepted html is already held for all three documents; otherwise the
                // original error is passed on.
                return hasCompleteEulaData() ? Observable.just(false) : Observable
                        .<Boolean>error(throwable);
              }
            });
  }

  @Override public void saveEulaValues() {
    // Only the terms and privacy values are copied here; the connected-terms pair is copied by
    // loadEulaValues.
    eulaState.setAcceptedTermsVersion(eulaState.getLatestServerTermsVersion());
    eulaState.setAcceptedTermsHtml(eulaState.getLatestServerTermsHtml());
    eulaState.setAcceptedPrivacyVersion(eulaState.getLatestServerPrivacyVersion());
    eulaState.setAcceptedPrivacyHtml(eulaState.getLatestServerPrivacyHtml());
  }

  @Override public void loadEulaValues() {
    eulaState.setAcceptedConnectedTermsVersion(eulaState.getLatestServerConnectedTermsVersion());
    eulaState.setAcceptedConnectedTermsHtml(eulaState.getLatestServerConnectedTermsHtml());
  }

  @Override public void saveEulaDateAccepted(String date) {
    eulaState.setEulaDateAccepted(date);
  }

  @Override public Observable<Boolean> syncConfiguration() {
    // These requests use the URLs and versions stored by the last successful checkConfiguration;
    // without one they use whatever EulaStorage held before.
    final TermsOfUseItem termsOfUseItem = requestFactory
            .createTermsOfUse(eulaState.getLatestServerTermsUrl(),
                          eulaState.getLatestServerTermsVersion());

    final PrivacyPolicyItem privacyPolicyItem = requestFactory
            .createPrivacyPolicy(eulaState.getLatestServerPrivacyUrl(),
                    eulaState.getLatestServerPrivacyVersion());

    final ConnectedDriveTermsItem connectedDriveTermsItem = requestFactory
            .createConnectedDriveTerms(eulaState.getLatestServerConnectedTermsUrl(),
                    eulaState.getLatestServerConnectedTermsVersion());

    Observable<Boolean> isTermsLoaded =
            eulaPreferences.fetchTermsOfUse(termsOfUseItem)
            .map(new Function<String, Boolean>() {
              @Override public Boolean apply(final String s) throws Exception {
                // An empty response leaves the stored html unchanged and counts as not loaded.
                if (!s.isEmpty()) {
                  eulaState.setLatestServerTermsHtml(s);
                  return true;
                }
                return false;
              }
            });

    Observable<Boolean> isPrivacyLoaded =
            eulaPreferences.fetchPrivacyPolicy(privacyPolicyItem)
            .map(new Function<String, Boolean>() {
              @Override public Boolean apply(final String s) throws Exception {
                if (!s.isEmpty()) {
                  eulaState.setLatestServerPrivacyHtml(s);
                  return true;
                }
                return false;
              }
            });

    // With skipEulaCheck, the constant true means the connected-terms document is never fetched
    // and cannot make the result false.
    Observable<Boolean> isConnectedLoaded = skipEulaCheck
            ? Observable.just(true)
            : eulaPreferences
            .fetchConnectedDriveTermsOfUse(connectedDriveTermsItem)
            .map(new Function<String, Boolean>() {
              @Override public Boolean apply(final String s) throws Exception {
                if (!s.isEmpty()) {
                  eulaState.setLatestServerConnectedTermsHtml(s);
                  return true;
                }
                return false;
              }
            });

    // combineLatest emits once every source has emitted and again on each later emission. The
    // value is true only if all three current flags are true, so true, false, true gives false. An
    // error in any fetch ends the stream with that error.
    return Observable.combineLatest(isTermsLoaded, isPrivacyLoaded, isConnectedLoaded,
            new Function3<Boolean, Boolean, Boolean, Boolean>() {
              @Override public Boolean apply(
                  final Boolean aBoolean,
                  final Boolean aBoolean2,
                  final Boolean aBoolean3) throws Exception {
                if (!aBoolean) {
                  return false;
                }
                if (!aBoolean2) {
                  return false;
                }
                if (!aBoolean3) {
                  return false;
                }
                return true;
              }
            });
  }
  private void storeConfiguration(AppConfigurationsContract config) {
    // For each item, the version is taken from getContent and the URL from getTitle.
    eulaState.setLatestServerTermsVersion(config.getTermsOfUse().getContent());
    eulaState.setLatestServerPrivacyVersion(config.getPrivacyPolicy().getContent());
    eulaState.setLatestServerTermsUrl(config.getTermsOfUse().getTitle());
    eulaState.setLatestServerPrivacyUrl(config.getPrivacyPolicy().getTitle());
    storeLegalLinks(config.getConnectedDriveTerms());
    // The settings flag mirrors isAccepted of the loaded configuration.
    settingsService.setAmazonAlexaEnabled(config.isAccepted());
  }

  private void storeLegalLinks(ConnectedDriveTermsItem connectedDriveTerms) {
    eulaState.setLatestServerConnectedTermsVersion(connectedDriveTerms.getContent());
    eulaState.setLatestServerConnectedTermsUrl(connectedDriveTerms.getTitle());
  }

  /**
   * Any difference between an accepted version and its latest version counts as a change. The accepted
   * values must be non-null, otherwise equals throws inside map and the error reaches
   * onErrorResumeNext.
   */
  private boolean hasConfigurationChanged(AppConfigurationsContract config) {
    final String latestTermsHtml = config.getTermsOfUse().getContent();
    final String acceptedTermsHtml = eulaState.getAcceptedTermsVersion();

    final String latestPrivacyHtml = config.getPrivacyPolicy().getContent();
    final String acceptedPrivacyHtml = eulaState.getAcceptedPrivacyVersion();

    final String latestConnectedTermsHtml = config.getConnectedDriveTerms().getContent();
    final String acceptedConnectedTermsHtml = eulaState.getAcceptedConnectedTermsVersion();


    // The connected terms are compared first, then privacy, then terms of use. If only the terms
    // of use version differs, the first two checks are false and the third makes the result true.
    return !(acceptedConnectedTermsHtml.equals(latestConnectedTermsHtml))
            || !(acceptedPrivacyHtml.equals(latestPrivacyHtml))
            || !(acceptedTermsHtml.equals(latestTermsHtml));
  }

  /**
   * Checks the accepted html rather than the versions, and treats an empty string for any of the
   * three documents as incomplete. The result decides whether checkConfiguration can fall back to
   * false.
   */
  private boolean hasCompleteEulaData() {
    if (eulaState.getAcceptedTermsHtml().isEmpty()) {
      return false;
    } else if (eulaState.getAcceptedPrivacyHtml().isEmpty()) {
      return false;
    } else if (eulaState.getAcceptedConnectedTermsHtml().isEmpty()) {
      return false;
    }
    return true;
  }

}
