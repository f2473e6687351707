/*
 * Turns smart-access vehicle and user-slot state into display strings taken from Android string
 * resources, with dates formatted for a supplied locale. Each method reads the values passed in,
 * picks a resource by status, package type or nullness, and returns the resolved text; the only
 * shared state is the collaborators set once in the constructor. getInfoAction reuses
 * getStatusText for the master slot, so slot status wording is the same in both places. Where a
 * method checks its argument or result for null, it throws at once instead of passing a null
 * string on to the caller.
 */
package de.torvatec.connected.lib.smartaccess.adapter;

import android.content.res.Resources;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle.ServicePackageType;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.models.UserSlot.UserSlotStatus;
import de.torvatec.connected.lib.locale_converter.LocaleProvider;
import de.torvatec.connected.lib.timeformat.IDateFormatter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.util.Date;

/**
 * All fields are final and assigned only in the constructor, and no method writes to them, so each
 * call depends only on its arguments and these collaborators.
 */
public final class SmartAccessStringProvider implements StringProvider {

    private final Resources resources;
    private final IDateFormatter dateFormatter;
    private final LocaleProvider localeProvider;


    public SmartAccessStringProvider(Resources resources, IDateFormatter dateFormatter,
                                     LocaleProvider localeProvider) {
        // Kotlin's Intrinsics check throws as soon as a collaborator is null, so the methods below
        // can dereference the fields without further null tests.
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        Intrinsics.checkParameterIsNotNull(dateFormatter, "dateFormatter");
        Intrinsics.checkParameterIsNotNull(localeProvider, "localeProvider");
        this.resources = resources;
        this.dateFormatter = dateFormatter;
        this.localeProvider = localeProvider;
    }

    @Override
    public String getStatusText(UserSlotStatus userSlotStatus) {
        String status;
        // A null status must be tested before the switch, because switching on a null enum throws
        // NullPointerException; here it gets the same status_unknown text as an unmatched value.
        if (userSlotStatus == null) {
            status = this.resources.getString(R.string.status_unknown);
            Intrinsics.checkExpressionValueIsNotNull(status, "resources.getString(R.string.status_unknown)");
        } else {
            switch (userSlotStatus) {
                case WAIT_FOR_ACCEPT:
                    status = this.resources.getString(R.string.smart_access_pending_invitation);
                    Intrinsics.checkExpressionValueIsNotNull(status, "resources.getString(R.st\u2026ccess_pending_invitation)");
                    break;
                // CREATED and WAIT_FOR_PERMISSION_ACTIVATION fall through to one case, so both are
                // shown as waiting for vehicle activation.
                case CREATED:
                case WAIT_FOR_PERMISSION_ACTIVATION:
                    status = this.resources.getString(R.string.smart_access_pending_vehicle_activation);
                    Intrinsics.checkExpressionValueIsNotNull(status, "resources.getString(R.st\u2026nding_vehicle_activation)");
                    break;
                case WAIT_FOR_KEY_INSTALLATION:
                    status = this.resources.getString(R.string.smart_access_pending_device_preparation);
                    Intrinsics.checkExpressionValueIsNotNull(status, "resources.getString(R.st\u2026nding_device_preparation)");
                    break;
                case PERMISSION_DEACTIVATED:
                    status = this.resources.getString(R.string.smart_access_inactive);
                    Intrinsics.checkExpressionValueIsNotNull(status, "resources.getString(R.st\u2026ng.smart_access_inactive)");
                    break;
                case PERMISSION_ACTIVE:
                    status = this.resources.getString(R.string.smart_access_active);
                    Intrinsics.checkExpressionValueIsNotNull(status, "resources.getString(R.string.smart_access_active)");
                    break;
                case PREPARATION_ERROR:
                    status = this.resources.getString(R.string.smart_access_preparation_error);
                    Intrinsics.checkExpressionValueIsNotNull(status, "resources.getString(R.st\u2026access_preparation_error)");
                    break;
                // Catches any status constant not listed above, so such a status shows
                // status_unknown instead of failing.
                default:
                    status = this.resources.getString(R.string.status_unknown);
                    Intrinsics.checkExpressionValueIsNotNull(status, "resources.getString(R.string.status_unknown)");
                    break;
            }
        }
        return status;
    }

    @Override
    public String getInfoAction(SmartAccessVehicle smartAccessVehicle) {
        String action;
        Intrinsics.checkParameterIsNotNull(smartAccessVehicle, "smartAccessVehicle");
        // The checks run in priority order: a missing service package outranks dealer
        // authorization, which outranks slot state. For example, a vehicle with no package and no
        // authorized dealer shows smart_access_no_service_package, not the dealer text.
        if (!smartAccessVehicle.hasServicePackage()) {
            action = this.resources.getString(R.string.smart_access_no_service_package);
            Intrinsics.checkExpressionValueIsNotNull(action, "resources.getString(R.st\u2026ccess_no_service_package)");
        } else if (!smartAccessVehicle.isDealerAuthorized()) {
            action = this.resources.getString(R.string.smart_access_activation_dealer_not_authorized_headline);
            Intrinsics.checkExpressionValueIsNotNull(action, "resources.getString(R.st\u2026_not_authorized_headline)");
        } else {
            if (smartAccessVehicle.getMasterSlot() != null) {
                // Delegating to getStatusText means a slot with a null status shows
                // status_unknown, the same as an unmatched status.
                action = getStatusText(smartAccessVehicle.getMasterSlot().getStatus());
            } else {
                // The first branch has already seen hasServicePackage return true, so here a
                // vehicle with a package, an authorized dealer and no master slot is shown as
                // having a service package available.
                if (smartAccessVehicle.hasServicePackage()) {
                    action = this.resources.getString(R.string.smart_access_service_package_available);
                    Intrinsics.checkExpressionValueIsNotNull(action, "resources.getString(R.st\u2026ervice_package_available)");
                } else {
                    action = this.resources.getString(R.string.status_unknown);
                    Intrinsics.checkExpressionValueIsNotNull(action, "resources.getString(R.string.status_unknown)");
                }
            }
        }
        return action;
    }

    @Override
    public String getInfoText(ServicePackageType servicePackageType) {
        String text;
        Intrinsics.checkParameterIsNotNull(servicePackageType, "servicePackageType");
        // ACTIVATION and BASIC share the digital key text, and only PRO gets the pro package text.
        switch (servicePackageType) {
            case ACTIVATION:
            case BASIC:
                text = this.resources.getString(R.string.smart_access_digital_key);
                Intrinsics.checkExpressionValueIsNotNull(text, "resources.getString(R.st\u2026smart_access_digital_key)");
                break;
            case PRO:
                text = this.resources.getString(R.string.smart_access_service_package_pro);
                Intrinsics.checkExpressionValueIsNotNull(text, "resources.getString(R.st\u2026cess_service_package_pro)");
                break;
            // A type that reaches default throws NoWhenBranchMatchedException, so an added enum
            // constant without a case here fails at call time instead of returning some other
            // label.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return text;
    }

    @Override
    public String formatDate(Date date) {
        String formattedDate;
        // The empty_time placeholder is loaded first and kept only when date is null. Otherwise it
        // is replaced by a medium-length date.
        formattedDate = this.resources.getString(R.string.empty_time);
        if (date != null) {
            // A new DateFormat is built on every call from the locale the provider returns at that
            // moment, so a locale change shows up on the next call without rebuilding this object.
            formattedDate = DateFormat.getDateInstance(DateFormat.MEDIUM, this.localeProvider.getLocale()).format(date);
        }
        Intrinsics.checkExpressionValueIsNotNull(formattedDate, "formattedDate");
        return formattedDate;
    }

    @Override
    public String formatPermission(boolean isMasterService, Long expiringDays) {
        String permission;
        // A null expiringDays means no expiry count is known and yields currently_not_available.
        // Otherwise the count fills the format argument, and isMasterService picks the wording.
        // For example, expiringDays 3 with isMasterService false uses the _slave string with 3
        // inserted.
        if (expiringDays != null) {
            if (isMasterService) {
                // The day count is passed as a one-element format argument array, so the resource
                // string needs a matching placeholder for it.
                permission = this.resources.getString(R.string.smart_access_service_package_expires_soon, new Object[]{expiringDays});
            } else {
                permission = this.resources.getString(R.string.smart_access_service_package_expires_soon_slave, new Object[]{expiringDays});
            }
            Intrinsics.checkExpressionValueIsNotNull(permission, "if (isMaster) {\n        \u2026          )\n            }");
        } else {
            permission = this.resources.getString(R.string.smart_access_currently_not_available);
            Intrinsics.checkExpressionValueIsNotNull(permission, "resources.getString(R.st\u2026_currently_not_available)");
        }
        return permission;
    }

    @Override
    public String getInfoSummary(SmartAccessVehicle smartAccessVehicle) {
        String label;
        Intrinsics.checkParameterIsNotNull(smartAccessVehicle, "smartAccessVehicle");
        // Only PRO is shown as owned and shared. A null type, and every type other than PRO, get
        // the owned-by-me label.
        if (smartAccessVehicle.getServicePackageType() == null) {
            label = this.resources.getString(R.string.smart_access_vehicle_owned_by_me);
            Intrinsics.checkExpressionValueIsNotNull(label, "resources.getString(R.st\u2026cess_vehicle_owned_by_me)");
        } else if (Intrinsics.areEqual(smartAccessVehicle.getServicePackageType(), ServicePackageType.PRO)) {
            label = this.resources.getString(R.string.smart_access_vehicle_owned_and_shared_by_me);
            Intrinsics.checkExpressionValueIsNotNull(label, "resources.getString(R.st\u2026e_owned_and_shared_by_me)");
        } else {
            label = this.resources.getString(R.string.smart_access_vehicle_owned_by_me);
            Intrinsics.checkExpressionValueIsNotNull(label, "resources.getString(R.st\u2026cess_vehicle_owned_by_me)");
        }
        return label;
    }

    @Override
    public String getSlotLabel(UserSlot userSlot) {
        String label;
        Intrinsics.checkParameterIsNotNull(userSlot, "userSlot");
        // Only a pending invitation (WAIT_FOR_ACCEPT) reads as invited by the owner. Every other
        // status, including null, reads as shared by the owner, and the owner's name fills the
        // format argument in both cases.
        if (Intrinsics.areEqual(userSlot.getStatus(), UserSlotStatus.WAIT_FOR_ACCEPT)) {
            label = this.resources.getString(R.string.smart_access_invited_by, userSlot.getOwnerName());
        } else {
            label = this.resources.getString(R.string.smart_access_shared_by, userSlot.getOwnerName());
        }
        return label;
    }

    @Override
    public String getSlotAction(UserSlot userSlot) {
        String action;
        Intrinsics.checkParameterIsNotNull(userSlot, "userSlot");
        String slotName = userSlot.getName();
        // A non-null slot name is returned unchanged, even when it is empty. Only a missing name
        // falls back to the send_tan_friend prompt.
        if (slotName != null) {
            action = slotName;
        } else {
            action = this.resources.getString(R.string.smart_access_send_tan_friend);
            Intrinsics.checkExpressionValueIsNotNull(action, "resources.getString(R.st\u2026t_access_send_tan_friend)");
        }
        return action;
    }
}
