/*
 * Checked exception holding a string code and message, with Gson SerializedName annotations
 * binding the JSON keys code and message to those fields; the no-argument constructor leaves both
 * null. getMessage returns the stored message, not the superclass detail, and toString, hashCode
 * and equals compare code and message null-tolerantly, so errors with the same pair are equal and
 * share a hash.
 */
package de.torvatec.connected.lib.exceptions.smartaccess;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Business error with a code and a message, as reported for SmartAccess.
 */

public final class SmartAccessBusinessError extends Exception {
    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;

    public SmartAccessBusinessError(String code, String message) {
        super();
        this.code = code;
        this.message = message;
    }

	@Override
	public String getMessage() {
		return message;
	}

    public SmartAccessBusinessError() {
        this(null, null);
    }

    public String toString() {
        StringBuilder sb=new StringBuilder().append("SmartAccessBusinessError(");
        sb.append("code="+code);
        sb.append(", ");
        sb.append("message="+getMessage());
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        int hash = 0;
        // A null code contributes 0, so an error with both fields null hashes to 0.
        hash = hash * 31 + (code!=null?code.hashCode():0);
        hash = hash * 31 + (getMessage()!=null?getMessage().hashCode():0);
        return hash;
    }

    public boolean equals(Object other) {
        if(this == other){
            return true;
        }
        if(!(other instanceof SmartAccessBusinessError)){
            return false;
        }

        SmartAccessBusinessError rhs = (SmartAccessBusinessError) other;
        if(!Objects.equals(code,rhs.code)){
            return false;
        }
        return Objects.equals(getMessage(), rhs.getMessage());
    }
}
