/*
 * Exposes a Humorbot50 Configuration and a LogSink client to whoever needs them.
 */
package de.torvatec.connected.lib.humorbot50;

import de.prinolix.bmw.humorbot50.config.Configuration;
import de.prinolix.bmw.humorbot50.log.LogSink;

public interface InformationProvider {
    Configuration getConfiguration();

    LogSink getHumorbotClient();
}
