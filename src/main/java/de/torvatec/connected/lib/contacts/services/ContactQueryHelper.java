/*
 * Supplies the column lists, selection clause and arguments for contact queries, and reads string
 * values and phone type labels from cursor rows.
 */
package de.torvatec.connected.lib.contacts.services;

import android.database.Cursor;

/**
 * Helper class for android contact query.
 *
 */

public interface ContactQueryHelper {

    String[] getPhoneProjection();

    String[] getAddressProjection();

    String getAddressSelection();

    String[] getAddressSelectionArgs();

    String getString(Cursor cursor, String type);

    String getTypeLabel(Cursor cursor);

}
