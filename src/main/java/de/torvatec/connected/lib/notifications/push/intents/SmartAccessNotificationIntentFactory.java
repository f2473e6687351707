/*
 * Builds PendingIntents that open Smart Access screens. getDrawerIntent targets the navigation
 * drawer directly. Every other target is wrapped by buildTaskStackIntent in a TaskStackBuilder
 * with its parent stack. Each id-taking method pairs a builder object with a fallback object and
 * hands both, with the id, to ifNotBlankOr. Every fallback returns getDrawerIntent.
 * createActivationIntent and createDetailsIntent first check the slot type and ids, then pick the
 * master (VIN) or slave (slot id) variant. All PendingIntents here use the SMART_ACCESS request
 * code and FLAG_UPDATE_CURRENT.
 */
package de.torvatec.connected.lib.notifications.push.intents;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;

import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.common.kotlin_extensions.StringExtensionsKt;
import de.torvatec.connected.lib.navigation_drawer.views.NavigationDrawerActivity;
import de.torvatec.connected.lib.notifications.NotificationType;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.views.DeviceNotCompatibleActivityKt;
import de.torvatec.connected.lib.smartaccess.views.SmartAccessActivationActivityKt;
import de.torvatec.connected.lib.smartaccess.views.SmartAccessDetailsActivityKt;
import de.torvatec.connected.lib.smartaccess.views.SmartAccessSendTanActivityKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SmartAccessNotificationIntentFactory implements PendingIntentFactory {

    /**
     * Context for building every Intent, TaskStackBuilder and PendingIntent here; the inner
     * builder classes share it.
     */
    final private Context context;

    public SmartAccessNotificationIntentFactory(final Context context) {
        this.context = context;
    }


    /**
     * The inner builder and fallback classes reach the outer context through this getter.
     */
    public Context getContext() {
        return this.context;
    }

    @Override
    public PendingIntent getDrawerIntent() {
        // Selects the drawer's Smart Access item. Unlike the other targets, this one gets no
        // parent back stack.
        Intent intent = NavigationDrawerActivity.createIntent(context, R.id.smart_access_drawer_item);
        // NEW_TASK lets the activity start from outside an activity task, as a notification
        // PendingIntent does; CLEAR_TOP reuses an existing drawer by finishing the activities
        // above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT reuses any earlier matching drawer PendingIntent with this request
        // code, so an older notification's drawer action keeps working once a newer one is built.
        return PendingIntent.getActivity(context, NotificationType.SMART_ACCESS.getValue(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public PendingIntent createActivationIntent(final String vehicleVin, final String userSlotId, final UserSlot.UserSlotType userSlotType) {
        // Without a slot type or any id, fall back to the navigation drawer
        if (userSlotType == null || (vehicleVin == null && userSlotId == null)) {
            return getDrawerIntent();
        }
        // The null check above needs only one id, so the chosen variant may still get null. For
        // example, SLAVE with vin "V" and no slot id calls createActivationIntentForSlave(null),
        // leaving the case to that method's fallback.
        switch (userSlotType) {
            case MASTER:
                return createActivationIntentForMaster(vehicleVin);
            case SLAVE:
                return createActivationIntentForSlave(userSlotId);
            default:
                // Reached only for a UserSlotType constant other than MASTER or SLAVE; it throws
                // instead of falling back to the drawer.
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public PendingIntent createActivationIntentForSlave(final String userSlotId) {
        final Function1<String, PendingIntent> intentFunction = new ActivationForSlaveFunction();
        final Function0<PendingIntent> defaultFunction = new ActivationForSlaveFallback();

        // The builder is used for the slot id and the drawer fallback is used otherwise;
        // ifNotBlankOr makes the choice.
        return StringExtensionsKt.ifNotBlankOr(userSlotId, intentFunction, defaultFunction);
    }

    @Override
    public PendingIntent createActivationIntentForMaster(final String vehicleVinNumber) {
        final Function1<String, PendingIntent> intentFunction = new ActivationForMasterFunction();
        final Function0<PendingIntent> defaultFunction = new ActivationForMasterFallback();

        // Same pattern as the slave variant, keyed by the VIN and targeting the master activation
        // screen.
        return StringExtensionsKt.ifNotBlankOr(vehicleVinNumber, intentFunction, defaultFunction);
    }


    @Override
    public PendingIntent createDetailsIntent(final String vehicleVin, final String userSlotId, final UserSlot.UserSlotType userSlotType) {
        // Without a slot type or any id, fall back to the navigation drawer
        if (userSlotType == null || (vehicleVin == null && userSlotId == null)) {
            return getDrawerIntent();
        }
        // Same dispatch as createActivationIntent: MASTER passes the VIN and SLAVE passes the slot
        // id, so either may be null here.
        switch (userSlotType) {
            case MASTER:
                return createDetailsIntentForMaster(vehicleVin);
            case SLAVE:
                return createDetailsIntentForSlave(userSlotId);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public PendingIntent createDetailsIntentForMaster(final String vehicleVin) {
        final Function1<String, PendingIntent> intentFunction = new DetailsForMasterFunction();
        final Function0<PendingIntent> defaultFunction = new DetailsForMasterFallback();

        // Master details are addressed by VIN, with the drawer as the fallback.
        return StringExtensionsKt.ifNotBlankOr(vehicleVin, intentFunction, defaultFunction);
    }

    @Override
    public PendingIntent createDetailsIntentForSlave(final String userSlotId) {
        final Function1<String, PendingIntent> intentFunction = new DetailsForSlaveFunction();
        final Function0<PendingIntent> defaultFunction = new DetailsForSlaveFallback();

        // Slave details are addressed by slot id through createDetailsIntentForSlot, with the
        // drawer as the fallback.
        return StringExtensionsKt.ifNotBlankOr(userSlotId, intentFunction, defaultFunction);
    }


    @Override
    public PendingIntent createSendTanIntent(final String vehicleVinNumber) {
        final Function1<String, PendingIntent> intentFunction = new SendTanFunction();
        final Function0<PendingIntent> defaultFunction = new SendTanFallback();

        // The TAN screen is keyed by VIN; it has no slot-type split and shares the drawer
        // fallback.
        return StringExtensionsKt.ifNotBlankOr(vehicleVinNumber, intentFunction, defaultFunction);
    }

    @Override
    public PendingIntent createOverviewIntent() {
        // Takes no id, so there is no drawer fallback; the target is the screen from
        // createDeviceNotCompatibleIntent, placed in a back stack.
        Intent intent = DeviceNotCompatibleActivityKt.createDeviceNotCompatibleIntent(context);
        return buildTaskStackIntent(intent);
    }

    private PendingIntent buildTaskStackIntent(final Intent intent) {
        // Mutates the caller's intent. NEW_TASK and CLEAR_TOP apply for the same reasons as in
        // getDrawerIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(context);

        // Puts the target's declared parent activities in front of it, so Back from the opened
        // screen goes to its parent.
        taskStackBuilder.addNextIntentWithParentStack(intent);

        // The same request code and flag as the drawer intent, so a matching existing
        // PendingIntent is updated rather than duplicated.
        return taskStackBuilder.getPendingIntent(NotificationType.SMART_ACCESS.getValue(),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Builder for slave activation. invoke forwards to createIntent, which wraps newSlaveIntent in
     * a back stack.
     */
    private final class ActivationForSlaveFunction extends Lambda<PendingIntent> implements Function1<String, PendingIntent> {

        public final PendingIntent createIntent(final String id) {
            // Throws for a null id, naming the parameter "it", so null never reaches the intent
            // builder; each builder class repeats this check.
            Intrinsics.checkParameterIsNotNull(id, "it");
            Intent intent = SmartAccessActivationActivityKt.newSlaveIntent(getContext(), id);
            return buildTaskStackIntent(intent);
        }

        @Override
        public PendingIntent invoke(String id) {
            return createIntent(id);
        }

        private ActivationForSlaveFunction() {
            // Arity 1 matches Function1; each builder passes 1 and each fallback passes 0.
            super(1);
        }
    }

    /**
     * Fallback for slave activation; it yields the drawer PendingIntent.
     */
    private final class ActivationForSlaveFallback extends Lambda<PendingIntent> implements Function0<PendingIntent> {

        public final PendingIntent createIntent() {
            return getDrawerIntent();
        }

        @Override
        public PendingIntent invoke() {
            return createIntent();
        }

        ActivationForSlaveFallback() {
            super(0);
        }
    }

    /**
     * Builder for master activation: newMasterIntent with the VIN, wrapped in a back stack.
     */
    private final class ActivationForMasterFunction extends Lambda<PendingIntent> implements Function1<String, PendingIntent> {

        public final PendingIntent createIntent(final String id) {
            Intrinsics.checkParameterIsNotNull(id, "it");
            Intent intent = SmartAccessActivationActivityKt.newMasterIntent(getContext(), id);
            return buildTaskStackIntent(intent);
        }

        @Override
        public PendingIntent invoke(String id) {
            return createIntent(id);
        }

        private ActivationForMasterFunction() {
            super(1);
        }
    }

    /**
     * Fallback for master activation, returning the drawer PendingIntent.
     */
    private final class ActivationForMasterFallback extends Lambda<PendingIntent> implements Function0<PendingIntent> {

        public final PendingIntent createIntent() {
            return getDrawerIntent();
        }

        @Override
        public PendingIntent invoke() {
            return createIntent();
        }

        ActivationForMasterFallback() {
            super(0);
        }
    }


    /**
     * Builder for master details: createDetailsIntent with the VIN, wrapped in a back stack.
     */
    private final class DetailsForMasterFunction extends Lambda<PendingIntent> implements Function1<String, PendingIntent> {

        public final PendingIntent createIntent(final String id) {
            Intrinsics.checkParameterIsNotNull(id, "it");
            Intent intent = SmartAccessDetailsActivityKt.createDetailsIntent(getContext(), id);
            return buildTaskStackIntent(intent);
        }

        @Override
        public PendingIntent invoke(String id) {
            return createIntent(id);
        }

        private DetailsForMasterFunction() {
            super(1);
        }
    }

    /**
     * Fallback for master details, returning the drawer PendingIntent.
     */
    private final class DetailsForMasterFallback extends Lambda<PendingIntent> implements Function0<PendingIntent> {

        public final PendingIntent createIntent() {
            return getDrawerIntent();
        }

        @Override
        public PendingIntent invoke() {
            return createIntent();
        }

        DetailsForMasterFallback() {
            super(0);
        }
    }

    /**
     * Builder for slave details: createDetailsIntentForSlot with the slot id, wrapped in a back
     * stack.
     */
    private final class DetailsForSlaveFunction extends Lambda<PendingIntent> implements Function1<String, PendingIntent> {

        public final PendingIntent createIntent(final String id) {
            Intrinsics.checkParameterIsNotNull(id, "it");
            Intent intent = SmartAccessDetailsActivityKt.createDetailsIntentForSlot(getContext(), id);
            return buildTaskStackIntent(intent);
        }

        @Override
        public PendingIntent invoke(String id) {
            return createIntent(id);
        }

        private DetailsForSlaveFunction() {
            super(1);
        }
    }

    /**
     * Fallback for slave details, returning the drawer PendingIntent.
     */
    private final class DetailsForSlaveFallback extends Lambda<PendingIntent> implements Function0<PendingIntent> {

        public final PendingIntent createIntent() {
            return getDrawerIntent();
        }

        @Override
        public PendingIntent invoke() {
            return createIntent();
        }

        DetailsForSlaveFallback() {
            super(0);
        }
    }

    /**
     * Builder for the TAN screen, using SmartAccessSendTanActivityKt.createIntent with the VIN.
     */
    private final class SendTanFunction extends Lambda<PendingIntent> implements Function1<String, PendingIntent> {

        public final PendingIntent createIntent(final String id) {
            Intrinsics.checkParameterIsNotNull(id, "it");
            Intent intent = SmartAccessSendTanActivityKt.createIntent(getContext(), id);
            return buildTaskStackIntent(intent);
        }

        @Override
        public PendingIntent invoke(String id) {
            return createIntent(id);
        }

        private SendTanFunction() {
            super(1);
        }
    }

    /**
     * Fallback for the TAN screen, returning the drawer PendingIntent.
     */
    private final class SendTanFallback extends Lambda<PendingIntent> implements Function0<PendingIntent> {

        public final PendingIntent createIntent() {
            return getDrawerIntent();
        }

        @Override
        public PendingIntent invoke() {
            return createIntent();
        }

        SendTanFallback() {
            super(0);
        }
    }

}
