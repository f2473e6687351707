/*
 * Declares how to build a ContentViewModel for a given contents endpoint string.
 */
package de.torvatec.connected.lib.discover.viewmodels;

public interface ContentViewModelFactory
{
    ContentViewModel create(String contentsEndpoint);
}
