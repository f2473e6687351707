package de.torvatec.connected.lib.apis.gateway.models.response2;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Holds the reasons list of an error body and pulls a single constraint value out of it.
 */
public class ValidationAppExceptionResponse {

    @SerializedName("reasons")
    private List<Map> reasons;

    public ValidationAppExceptionResponse() {
    }

    /**
     * Looks only at the first reason, so with reasons [{"constraint":"X"},{"constraint":"Y"}] it
     * returns "X". It returns null when the list is missing or empty or has no constraint in its
     * first entry. Because Gson reads untyped numbers as Double, a numeric constraint 5 comes back
     * as "5.0".
     */
    public String getConstraint() {
        String constraint = null;
        if (reasons != null && !reasons.isEmpty() && reasons.get(0).get("constraint") != null)
            constraint = reasons.get(0).get("constraint").toString();

        return constraint;
    }

}
