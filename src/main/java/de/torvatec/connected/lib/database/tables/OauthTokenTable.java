package de.torvatec.connected.lib.database.tables;

import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The OAuth token.
 */
public class OauthTokenTable extends BaseModel {

    /**
     * The token type.
     */
    String type;
    /**
     * The token value.
     */
    String value;

    /**
     * Returns the type of the token.
     *
     * @return the token type.
     */
    public String getType() {
        return this.type;
    }

    /**
     * Sets the type of the token.
     * @param type the token type
     */
    public void setType(String type) {
        // No check is made, so null or empty values are stored as given. Both fields read as null
        // until set.
        this.type = type;
    }

    /**
     * Returns the token value.
     *
     * @return the token value.
     */
    public String getValue() {
        return this.value;
    }

    /**
     * Sets the token value.
     *
     * @param value token value.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
