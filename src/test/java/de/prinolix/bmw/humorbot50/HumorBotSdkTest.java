/*
 * Checks that HumorBotSdk keeps the configuration passed in through TestConfigurations and sends
 * log calls on to the listener, whose events list holds the init debug entry first and the later
 * error second.
 */
package de.prinolix.bmw.humorbot50;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import de.prinolix.bmw.humorbot50.config.Configuration;
import de.prinolix.bmw.humorbot50.log.LogEvent;
import de.prinolix.bmw.humorbot50.log.LogKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HumorBotSdkTest {

    @Test
    public void initializeKeepsTheConfigurationAndForwardsLogsToTheListener() {
        // Only the brand is chosen here; the rest of the configuration comes from
        // TestConfigurations.
        TestConfigurations.initialize(RuntimeEnvironment.getApplication(), Configuration.Brand.MINI);
        LogKt.error("page failed");

        assertEquals(Configuration.Brand.MINI, HumorBotSdk.INSTANCE.getConfiguration().getBrand());
        // The init message joins brand, region and environment with " - ".
        assertEquals(new LogEvent(LogEvent.Severity.DEBUG, "Init with configuration: MINI - REST_OF_THE_WORLD - PRODUCTION"),
                TestConfigurations.events.get(0));
        assertEquals(new LogEvent(LogEvent.Severity.ERROR, "page failed"), TestConfigurations.events.get(1));
    }
}
