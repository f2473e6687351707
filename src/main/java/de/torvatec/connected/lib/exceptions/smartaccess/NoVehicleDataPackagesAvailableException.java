/*
 * Checked exception pairing an integer code with a message, both kept in its own fields instead of
 * being passed to the superclass. getMessage returns the stored message, and toString, hashCode
 * and equals all build on the code and that message, so two instances with equal code and message
 * compare equal and hash alike.
 */
package de.torvatec.connected.lib.exceptions.smartaccess;

import java.util.Objects;

/**
 * Thrown if there are no vehicle data packages.
 */

public final class NoVehicleDataPackagesAvailableException extends Exception {
    private int code;
    private String message;

    public NoVehicleDataPackagesAvailableException(int code, String message) {
        // The superclass detail message stays null; the text lives only in the field that
        // getMessage reads.
        super();
        this.code = code;
        this.message = message;
    }

	@Override
	public String getMessage() {
		return message;
	}

    public String toString() {
        StringBuilder sb=new StringBuilder().append("NoVehicleDataPackagesAvailableException(");
        sb.append("code=");
        sb.append(code);
        sb.append(", ");
        sb.append("message="+getMessage());
        sb.append(")");
        return sb.toString();
    }

    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + Integer.valueOf(code).hashCode();
        hash = hash * 31 + (getMessage()!=null?getMessage().hashCode():0);
        return hash;
    }

    public boolean equals(Object other) {
        if(this == other){
            return true;
        }
        if(!(other instanceof NoVehicleDataPackagesAvailableException)){
            return false;
        }

        NoVehicleDataPackagesAvailableException rhs = (NoVehicleDataPackagesAvailableException) other;
        if(!(code==rhs.code)){
            return false;
        }
        return Objects.equals(getMessage(), rhs.getMessage());
    }
}
