/*
 * Provides the fixed query parameters for the contact queries and reads cursor values by column
 * name. The phone projection includes TYPE and LABEL, so getTypeLabel can build a readable label.
 * The address projection, together with a mime-type selection, limits data rows to postal
 * addresses. The Resources instance serves only to localize phone type labels.
 */
package de.torvatec.connected.lib.contacts.services;

import android.content.res.Resources;
import android.database.Cursor;
import android.provider.ContactsContract;

/**
 * Android contact query helper.
 *
 */

public class PhoneContactsHelper implements ContactQueryHelper {

    private Resources resources;

    public PhoneContactsHelper(Resources resources) {
        this.resources = resources;
    }

    /**
     * Must contain every column that callers read by name through getString and getTypeLabel; a
     * missing column makes getColumnIndex return -1.
     */
    private static final String[] PHONE_PROJECTION =
    {
        ContactsContract.CommonDataKinds.Phone._ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER,
        ContactsContract.CommonDataKinds.Phone.TYPE,
        ContactsContract.CommonDataKinds.Phone.LABEL,
    };

    private static final String[] ADDRESS_PROJECTION =
    {
        ContactsContract.Data.MIMETYPE,
        ContactsContract.Data.CONTACT_ID,
        ContactsContract.Data._ID,
        ContactsContract.CommonDataKinds.StructuredPostal.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.StructuredPostal.TYPE,
        ContactsContract.CommonDataKinds.StructuredPostal.LABEL,
        ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS,
    };

    /**
     * The single argument bound to the "?" in getAddressSelection; getAddressSelectionArgs returns
     * this array itself.
     */
    private String[] mimeTypes = new String[] {
            ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE,
    };

    @Override
    public String[] getPhoneProjection() {
        return PHONE_PROJECTION;
    }

    @Override
    public String[] getAddressProjection() {
        return ADDRESS_PROJECTION;
    }

    @Override
    public String getAddressSelection() {
        return ContactsContract.Data.MIMETYPE + " = ?";
    }

    @Override
    public String[] getAddressSelectionArgs() {
        return mimeTypes;
    }

    /**
     * @param cursor
     * @param columnName
     * @return String value from a column in the cursor row.
     */
    @Override
    public String getString(Cursor cursor, String columnName){
        // A null or closed cursor yields null, the same as a null cell, so callers cannot tell the
        // two cases apart.
        String retValue = null;
        if (cursor != null && !cursor.isClosed()) {
            retValue = cursor.getString(cursor.getColumnIndex(columnName));
        }
        return retValue;
    }

    /**
     * @param cursor
     * @return the label string depending on the type from a row.
     */
    @Override
    public String getTypeLabel(Cursor cursor){
        String retValue = null;
        if (cursor != null && !cursor.isClosed()) {
            int type = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
            String label = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.LABEL));
            // Phone.getTypeLabel uses the row's LABEL for the custom type and otherwise the
            // localized name of the type from the resources.
            retValue = ContactsContract.CommonDataKinds.Phone.getTypeLabel(resources, type, label).toString();
        }
        return retValue;
    }
}
