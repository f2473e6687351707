/*
 * Records that the user accepted the terms, first remotely and then locally. It takes one ISO
 * timestamp, sends it through the remote store on the io scheduler, and on success calls the
 * configuration manager on the main thread to save and reload the terms values and record the
 * acceptance date. If the remote call fails, the failure is only logged, and nothing is written
 * locally.
 */
package de.torvatec.connected.lib.eula.services;

import de.torvatec.connected.lib.common.events.EventsSource;
import de.torvatec.connected.lib.common.schedulers.SchedulerSource;
import de.torvatec.connected.lib.common.utils.date.StringDateFormatter;
import de.torvatec.connected.lib.configuration_manager.ConfigurationManagerContract;
import de.torvatec.connected.lib.eula.persistence.EulaStorage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TermsAndConditionsRemotePersistenceService implements TermsAndConditionsPersistence {

    /**
     * Logs through the slf4j logger named "console".
     */
    private static final Logger logger = LoggerFactory.getLogger("console");
    private EventsSource networkStatus;

    private ConfigurationManagerContract configurationManager;

    /**
     * Used only for isoNow, which supplies the acceptance timestamp.
     */
    private StringDateFormatter authProvider;

    private RemoteTermsAndConditionsStore remoteStore;

    private SchedulerSource scheduler;

    private EulaStorage storage;

    public TermsAndConditionsRemotePersistenceService(EventsSource networkStatus,
                                                      ConfigurationManagerContract configurationManager,
                                                      StringDateFormatter authProvider,
                                                      RemoteTermsAndConditionsStore remoteStore,
                                                      SchedulerSource scheduler,
                                                      EulaStorage storage
    ) {
        this.networkStatus = networkStatus;
        this.configurationManager = configurationManager;
        this.authProvider = authProvider;
        this.remoteStore = remoteStore;
        this.scheduler = scheduler;
        this.storage = storage;
    }

    @Override
    public void persistAcceptance() {
        // The time is taken once, so the remote request and saveEulaDateAccepted receive the same string.
        final String isoNow = authProvider.isoNow();
        // The Subscription that subscribe returns is not kept, so callers cannot cancel the
        // request or learn whether it finished.
        remoteStore.storeAcceptance(isoNow)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread())
                .subscribe(
                new rx.functions.Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Runs in this order: save, then load, then saveEulaDateAccepted. None of these run
                        // if the remote call fails.
                        configurationManager.saveEulaValues();
                        configurationManager.loadEulaValues();
                        configurationManager.saveEulaDateAccepted(isoNow);
                    }
                },
                new rx.functions.Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Logs at debug level without the throwable, so the cause is not
                                // recorded; nothing retries the request.
                                logger.debug("Unable to store Terms and Conditions acceptance date remotely");
                            }
                        });
    }
}
