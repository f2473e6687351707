/*
 * Builds the SmartAccess view models for one data request. The constructor fixes an identifier and
 * an optional UserSlotType, and each create method forwards that identifier, together with its
 * service arguments, to a concrete view model. The details and activation builders branch on the
 * slot type through the lookup arrays in SmartAccessUserSlotMappings: they return a master or
 * slave variant and throw IllegalStateException otherwise. The status and presenter builders
 * ignore the slot type. Factories such as SmartAccessActivationViewModelFactory hold an instance
 * and call these methods once per injection.
 */
package de.torvatec.connected.lib.dependency_injection.modules;

import android.content.res.Resources;
import de.torvatec.connected.lib.smartaccess.models.UserSlot.UserSlotType;
import de.torvatec.connected.lib.smartaccess.services.SmartAccessService;
import de.torvatec.connected.lib.smartaccess.adapter.StringProvider;
import de.torvatec.connected.lib.smartaccess.viewmodels.SharedSlotViewModel;
import de.torvatec.connected.lib.smartaccess.viewmodels.SlaveActivationViewModel;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessInvitationViewModel;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessMasterActivation;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessMasterActivationViewModel;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessMasterDetailsViewModel;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessRegistration;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessSendTanViewModel;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessSlaveDetailsViewModel;
import de.torvatec.connected.lib.smartaccess.viewmodels.SmartAccessUpdates;
import de.torvatec.connected.lib.vehicle.image.VehicleImageLoader;
import kotlin.jvm.internal.Intrinsics;

/**
 * Module for SmartAccess details and activation ViewModel construction.
 */
public final class SmartAccessDataViewModule {

    /**
     * Creates an instance of {@link SmartAccessDataViewModule}.
     *
     * @param dataRequestIdentifier The identifier passed to every created ViewModel.
     * @param userSlotType          The UserSlotType that selects the details and activation ViewModels.
     */
    public SmartAccessDataViewModule(String dataRequestIdentifier, UserSlotType
            userSlotType) {
        boolean[] $jacocoData = $jacocoInit();
        // Only the identifier is null-checked here. userSlotType may be null: the constructor
        // accepts it, and the failure comes only later, when createDetailsViewModel or
        // createActivationViewModel is called.
        Intrinsics.checkParameterIsNotNull(dataRequestIdentifier, "dataRequestIdentifier");
        $jacocoData[24] = true;
        this.dataRequestIdentifier = dataRequestIdentifier;
        this.userSlotType = userSlotType;
        $jacocoData[25] = true;
    }

    /**
     * Picks the details view model from userSlotType. The mapping table turns the enum's ordinal
     * into 1 for SLAVE or 2 for MASTER; any other value, including 0 for an unmapped type, falls
     * to default. For example, a MASTER module called with slotId 3 returns a
     * SmartAccessMasterDetailsViewModel built from the service, the image loader, this module's
     * identifier and 3.
     */
    public final SharedSlotViewModel createDetailsViewModel(SmartAccessService smartAccessService,
                                                            VehicleImageLoader vehicleImageService, int slotId) {
        boolean[] $jacocoData = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(smartAccessService, "smartAccessService");
        Intrinsics.checkParameterIsNotNull(vehicleImageService, "vehicleImageService");
        $jacocoData[0] = true;
        SmartAccessSlaveDetailsViewModel slaveDetailsViewModel;
        SmartAccessMasterDetailsViewModel masterDetailsViewModel;
        UserSlotType userSlotType = this.userSlotType;
        // A null slot type skips the switch entirely, because calling ordinal() on it would throw.
        // It reaches the IllegalStateException below instead.
        if (userSlotType == null) {
            $jacocoData[1] = true;
        } else {
            switch (SmartAccessUserSlotMappings.DETAILS_SWITCH_MAP[userSlotType.ordinal()]) {
                case 2: // MASTER
                    String masterIdentifier = dataRequestIdentifier;
                    $jacocoData[5] = true;
                    masterDetailsViewModel = new SmartAccessMasterDetailsViewModel(smartAccessService, vehicleImageService, masterIdentifier, slotId);
                    $jacocoData[6] = true;
                    $jacocoData[8] = true;
                    return masterDetailsViewModel;
                case 1: // SLAVE
                    String slaveIdentifier = dataRequestIdentifier;
                    $jacocoData[3] = true;
                    slaveDetailsViewModel = new SmartAccessSlaveDetailsViewModel(smartAccessService, vehicleImageService, slaveIdentifier, slotId);
                    $jacocoData[4] = true;
                    $jacocoData[8] = true;
                    return slaveDetailsViewModel;
                default:
                    $jacocoData[2] = true;
                    break;
            }
        }
        // Reached both for a null slot type and for one that maps to no case, so one message
        // covers both situations.
        $jacocoData[7] = true;
        throw new IllegalStateException("The ISmartAccessDetailsViewModel instance must be " +
                "initialized with a valid UserSlotType.");
    }

    /**
     * Uses the same selection scheme as createDetailsViewModel, but through ACTIVATION_SWITCH_MAP.
     * The master variant receives only the service and the identifier. The slave variant also
     * takes the image loader, as the first of its constructor arguments.
     */
    public final SmartAccessMasterActivation createActivationViewModel(SmartAccessService smartAccessService,
                                                                       VehicleImageLoader vehicleImageService) {
        boolean[] $jacocoData = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(smartAccessService, "smartAccessService");
        Intrinsics.checkParameterIsNotNull(vehicleImageService, "vehicleImageService");
        $jacocoData[9] = true;
        SlaveActivationViewModel slaveActivationViewModel;
        SmartAccessMasterActivationViewModel masterActivationViewModel;
        UserSlotType userSlotType = this.userSlotType;
        // Same null guard as in createDetailsViewModel: a null slot type goes straight to the
        // exception below without calling ordinal().
        if (userSlotType == null) {
            $jacocoData[10] = true;
        } else {
            switch (SmartAccessUserSlotMappings.ACTIVATION_SWITCH_MAP[userSlotType.ordinal()]) {
                case 2: // MASTER
                    String masterIdentifier = dataRequestIdentifier;
                    $jacocoData[14] = true;
                    masterActivationViewModel = new SmartAccessMasterActivationViewModel(smartAccessService, masterIdentifier);
                    $jacocoData[15] = true;
                    $jacocoData[17] = true;
                    return masterActivationViewModel;
                case 1: // SLAVE
                    String slaveIdentifier = dataRequestIdentifier;
                    $jacocoData[12] = true;
                    slaveActivationViewModel = new SlaveActivationViewModel(vehicleImageService,
                            smartAccessService, slaveIdentifier);
                    $jacocoData[13] = true;
                    $jacocoData[17] = true;
                    return slaveActivationViewModel;
                default:
                    $jacocoData[11] = true;
                    break;
            }
        }
        // Thrown both for a null slot type and for an unmapped one, after the default branch or
        // the null guard has set its probe.
        $jacocoData[16] = true;
        throw new IllegalStateException("The ISmartAccessActivationViewModel must be " +
                "initialized with a valid UserSlotType.");
    }

    /**
     * Does not read userSlotType. It returns a SmartAccessInvitationViewModel, typed as
     * SmartAccessRegistration, built from this module's identifier, the service and the resources,
     * so it works even when the slot type is null.
     */
    public final SmartAccessRegistration createStatusViewModel(SmartAccessService smartAccessService,
                                                               Resources resources) {
        boolean[] $jacocoData = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(smartAccessService, "smartAccessService");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        String identifier = dataRequestIdentifier;
        $jacocoData[18] = true;
        SmartAccessInvitationViewModel smartAccessInvitationViewModel = new SmartAccessInvitationViewModel(identifier, smartAccessService, resources);
        $jacocoData[19] = true;
        return smartAccessInvitationViewModel;
    }

    /**
     * Also ignores userSlotType. It returns a SmartAccessSendTanViewModel, typed as
     * SmartAccessUpdates, with the identifier first and the three checked arguments following in
     * parameter order.
     */
    public final SmartAccessUpdates createPresenterViewModel(SmartAccessService smartAccessService,
                                                             StringProvider smartAccessStringProvider,
                                                             Resources resources) {
        boolean[] $jacocoData = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(smartAccessService, "smartAccessService");
        Intrinsics.checkParameterIsNotNull(smartAccessStringProvider, "smartAccessStringProvider");
        Intrinsics.checkParameterIsNotNull(resources, "resources");
        String identifier = dataRequestIdentifier;
        $jacocoData[20] = true;
        SmartAccessSendTanViewModel smartAccessSendTanViewModel = new SmartAccessSendTanViewModel(identifier, smartAccessService, smartAccessStringProvider, resources);
        $jacocoData[21] = true;
        return smartAccessSendTanViewModel;
    }

    /**
     * Fetches the 30-flag probe array on first use and caches it in the static field shared by all
     * module instances.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = SmartAccessDataViewModule.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = org.jacoco.agent.rt.internal.Offline.getProbes(-610950005927875956L,
                    "de/torvatec/connected/lib/dependency_injection/modules/SmartAccessDataViewModule", 30);
            SmartAccessDataViewModule.$jacocoData = $jacocoData;
        }
        return $jacocoData;
    }

    private static transient boolean[] $jacocoData;
    /**
     * Passed unchanged into every view model created here, whichever create method is used.
     */
    private final String dataRequestIdentifier;
    /**
     * May be null. It selects between master and slave variants only for the details and
     * activation builders.
     */
    private final UserSlotType userSlotType;
}
