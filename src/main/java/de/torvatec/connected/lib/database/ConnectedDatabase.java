/*
 * Declares an empty public class with no fields, methods or state.
 */
package de.torvatec.connected.lib.database;

public class ConnectedDatabase {
}
