/*
 * Turns a vehicle-mapping failure into a localized, user-facing message. It tests the throwable
 * against a fixed chain of exception types and loads the string resource for the first match. The
 * Resources passed to the constructor are the only state and supply every message. Anything that
 * matches none of the types, including null, gets a generic try-again-later message. Coverage
 * probes record which branch ran.
 */
package de.torvatec.connected.lib.vehicle_mapping.models;

import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.BrandNotMatchingException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.ConfirmCodeMaxRetryCountExceededException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.InvalidAddressException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.InvalidConfirmCodeException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.MappingDisabledException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.MissingFieldsException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.SecondaryDriverNotAllowedException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.UserAlreadyHasAnAccountException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.VehicleAlreadyMappedException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.VehicleIsInTheProcessOfBeingMappedException;
import de.torvatec.connected.lib.exceptions.vehicle_mapping.VinVerificationException;

import org.jacoco.agent.rt.internal.Offline;

public class VehicleMappingErrorMessageFactory implements ErrorMapper {

    private static transient boolean[] $jacocoData = null;
    /**
     * Supplies every message; getString resolves each id against the current configuration, so the
     * text follows the device locale.
     */
    private Resources resources;

    public VehicleMappingErrorMessageFactory(Resources resources2) {
        boolean[] probes = $jacocoInit();
        this.resources = resources2;
        probes[0] = true;
    }

    @Override
    public String messageFor(Throwable throwable) {
        // Set by exactly one branch of the chain below and returned once at the end.
        String string;
        boolean[] probes = $jacocoInit();
        // The test is instanceof, so a subclass of a listed type gets that type's message, and the
        // first match in this order wins. For example, an InvalidConfirmCodeException fails the
        // first seven tests and matches the eighth, returning the incorrect-code string, unless it
        // also extends one of the earlier types.
        if (throwable instanceof VehicleAlreadyMappedException) {
            // Each branch marks an odd probe on entry and the next even probe after loading its
            // string, so probes 1 to 22 record which type matched.
            probes[1] = true;
            // getString throws Resources.NotFoundException if the id is absent from the resources
            // in use.
            string = this.resources.getString(R.string.vehicle_mapping_vehicle_already_added_to_your_account);
            probes[2] = true;
        } else if (throwable instanceof VehicleIsInTheProcessOfBeingMappedException) {
            probes[3] = true;
            string = this.resources.getString(R.string.vehicle_mapping_another_relationship_order_in_progress_error_message);
            probes[4] = true;
        } else if (throwable instanceof MappingDisabledException) {
            probes[5] = true;
            string = this.resources.getString(R.string.vehicle_mapping_disabled_error_message);
            probes[6] = true;
        } else if (throwable instanceof SecondaryDriverNotAllowedException) {
            probes[7] = true;
            string = this.resources.getString(R.string.vehicle_mapping_secondary_driver_not_allowed_error_message);
            probes[8] = true;
        } else if (throwable instanceof InvalidAddressException) {
            probes[9] = true;
            string = this.resources.getString(R.string.vehicle_mapping_invalid_address);
            probes[10] = true;
        } else if (throwable instanceof MissingFieldsException) {
            probes[11] = true;
            string = this.resources.getString(R.string.vehicle_mapping_missing_fields_error_message);
            probes[12] = true;
        } else if (throwable instanceof UserAlreadyHasAnAccountException) {
            probes[13] = true;
            string = this.resources.getString(R.string.vehicle_mapping_user_has_another_connected_drive_account_error_message);
            probes[14] = true;
        } else if (throwable instanceof InvalidConfirmCodeException) {
            probes[15] = true;
            string = this.resources.getString(R.string.vehicle_mapping_entered_code_incorrect_please_try_again);
            probes[16] = true;
        } else if (throwable instanceof ConfirmCodeMaxRetryCountExceededException) {
            probes[17] = true;
            string = this.resources.getString(R.string.vehicle_mapping_confirm_code_max_retry_count_message);
            probes[18] = true;
        } else if (throwable instanceof BrandNotMatchingException) {
            probes[19] = true;
            string = this.resources.getString(R.string.vehicle_mapping_brand_not_matching_error);
            probes[20] = true;
        } else if (throwable instanceof VinVerificationException) {
            probes[21] = true;
            string = this.resources.getString(R.string.vehicle_mapping_vehicle_cannot_be_registered);
            probes[22] = true;
        } else {
            // Fallback for any other throwable, and for null, since instanceof is false for null.
            // Only probe 23 marks this path.
            string = this.resources.getString(R.string.vehicle_mapping_there_is_a_problem_please_try_again_later);
            probes[23] = true;
        }
        return string;
    }

    /* Lazily fetches the coverage probe array for this class. */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Twenty-four slots cover index 0 in the constructor and 1 to 23 in messageFor.
        probes = Offline.getProbes(-4192368291707587419L,
                "de/torvatec/connected/lib/vehicle_mapping/models/VehicleMappingErrorMessageFactory", 24);
        $jacocoData = probes;
        return probes;
    }
}
