/*
 * Wraps each call of the smart-access gateway in RxJava for the SmartAccessRepository methods.
 * Every public method gets a Single of raw Retrofit responses from ISmartAccessGatewayApi, then
 * either maps the response to a model through convertResponse or reduces it to a Completable
 * through convertResponseToCompletable. Both apply one status rule: 299 is a business error parsed
 * from the JSON body, 300 or more is an HTTP exception from toThrowable, and anything else is
 * success. For mapped reads, success runs a converter object, a Kotlin function reference bound to
 * this service, which calls one private convertResponseTo method that parses the body with the
 * shared Gson and, for vehicles and user slots, passes the result to a factory.
 */
package de.torvatec.connected.lib.smartaccess.services;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.torvatec.connected.lib.apis.gateway.smart_access.ISmartAccessGatewayApi;
import de.torvatec.connected.lib.apis.gateway.smart_access.network.EligibilityCheckNetworkResponse;
import de.torvatec.connected.lib.apis.gateway.smart_access.network.SmartAccessVehicleNetworkResponse;
import de.torvatec.connected.lib.apis.gateway.smart_access.network.UserSlotNetworkRequest;
import de.torvatec.connected.lib.apis.gateway.smart_access.network.UserSlotNetworkResponse;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.exceptions.http_exceptions.BadRequestException;
import de.torvatec.connected.lib.exceptions.http_exceptions.EndpointNotFoundException;
import de.torvatec.connected.lib.exceptions.http_exceptions.ForbiddenException;
import de.torvatec.connected.lib.exceptions.http_exceptions.InternalServerErrorException;
import de.torvatec.connected.lib.exceptions.http_exceptions.UnauthorizedException;
import de.torvatec.connected.lib.exceptions.smartaccess.NoVehicleDataPackagesAvailableException;
import de.torvatec.connected.lib.exceptions.smartaccess.SmartAccessBusinessError;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle;
import de.torvatec.connected.lib.smartaccess.models.SmartAccessVehicle.SmartAccessVehicleFactory;
import de.torvatec.connected.lib.smartaccess.models.UserSlot;
import de.torvatec.connected.lib.smartaccess.models.UserSlot.UserSlotFactory;
import de.torvatec.connected.lib.smartaccess.models.VehicleDataPackage;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

import okhttp3.ResponseBody;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;

import org.jacoco.agent.rt.internal.Offline;
import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * None of the public overrides sends anything itself: each asks the gateway for one Single,
 * composes a conversion step onto it and returns the composed chain.
 */
public final class SmartAccessNetworkService implements SmartAccessRepository {
    /**
     * Holds this class's coverage probe array once $jacocoInit has fetched it; the field is
     * static, so every instance and every method of the class sets flags in the same array.
     */
    private static transient /* synthetic */ boolean[] $jacocoData;

    /**
     * Source of every request. Each public method calls exactly one method of it, once, while
     * building its chain.
     */
    @NotNull
    private final ISmartAccessGatewayApi gatewayApi;

    /**
     * Used only by the two vehicle conversions, the list form through fromNetworkResponses and the
     * single form through fromNetworkResponse.
     */
    @NotNull
    private final SmartAccessVehicleFactory vehicleFactory;

    /**
     * Used only by the two user-slot conversions, which hand it either the parsed array or the
     * single parsed object.
     */
    @NotNull
    private final UserSlotFactory userSlotFactory;

    /**
     * Shared parser for every body this class reads: vehicle and slot responses, eligibility and
     * data-package responses, and the error bodies sent with status 299.
     */
    @NotNull
    private final Gson gson;

    public SmartAccessNetworkService(@NotNull ISmartAccessGatewayApi smartAccessGatewayApi,
                                    @NotNull SmartAccessVehicleFactory smartAccessVehicleFactory,
                                    @NotNull UserSlotFactory userSlotFactory,
                                    @NotNull Gson gson) {
        // Probe indices 0 through 99 are used across this class and must stay within the 108 slots
        // requested in $jacocoInit; each index marks one reached step.
        $jacocoInit()[98] = true;
        this.gatewayApi = smartAccessGatewayApi;
        this.vehicleFactory = smartAccessVehicleFactory;
        this.userSlotFactory = userSlotFactory;
        this.gson = gson;
        $jacocoInit()[99] = true;
    }

    /**
     * Sends deinstallDigitalKey for the secure element and transponder and reports only the
     * outcome. The response goes to convertResponseToCompletable, so status 299 or 300 and above
     * becomes the Completable's error, and any other status completes without reading the body.
     */
    @NotNull
    @Override
    public Completable removePackage(@NotNull String seId, @NotNull String transponderId) {
        boolean[] $jacocoInit = $jacocoInit();
        // Both checks throw at once, at the call site, so a null argument never reaches the
        // gateway and never shows up as an Rx error.
        Intrinsics.checkParameterIsNotNull(seId, "seId");
        Intrinsics.checkParameterIsNotNull(transponderId, "transponderId");
        $jacocoInit[0] = true;
        // Only a Single is built here; the request and its conversion are attached to it as a
        // chain, and the caller receives that chain.
        Single<Response<ResponseBody>> deinstallDigitalKey = gatewayApi.deinstallDigitalKey(seId, transponderId);
        $jacocoInit[1] = true;
        // flatMapCompletable is used because the conversion yields a Completable. The outer
        // Completable then finishes with that inner result, either completion or the error built
        // from the status.
        Completable response = deinstallDigitalKey.flatMapCompletable(new Function() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[3] = true;
            }

            // RxJava calls this raw apply. It casts the emitted value to Response before
            // delegating, so the chain depends on the gateway emitting Retrofit responses.
            @Override
            public /* bridge */ /* synthetic */ Object apply(Object t) {
                boolean[] $jacocoInit = $jacocoInit();
                Completable completable = toCompletable((Response) t);
                $jacocoInit[0] = true;
                return completable;
            }

            // Typed step that rejects a null response and hands it to the service's status rule.
            @NotNull
            public final Completable toCompletable(@NotNull Response<ResponseBody> response) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(response, "response");
                $jacocoInit[1] = true;
                // Reaching the private helper through SmartAccessNetworkService.this means this
                // function object holds the service for as long as the chain exists.
                Completable convertResponseToCompletable = SmartAccessNetworkService.this.convertResponseToCompletable(response);
                $jacocoInit[2] = true;
                return convertResponseToCompletable;
            }

            // Each anonymous function fetches its own probe array, of the size passed to
            // getProbes, separate from the outer class's array, so its indices start again at 0.
            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-5756980558047286346L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$deinstallDigitalKey$1", 4);
                    $jacocoData = probes;
                    return probes;
                }
                return probes;
            }
        });
        // Asserts that the assembled Completable is not null. The string is only the message used
        // if the check fails.
        Intrinsics.checkExpressionValueIsNotNull(response, "smartAccessGatewayApi.de\u2026s(response)\n            }");
        $jacocoInit[2] = true;
        // The caller receives the result of subscribeCompletableOnIo applied to the chain, not the
        // bare flatMapCompletable.
        Completable subscribeCompletableOnIo = RxJavaExtensionsKt.subscribeCompletableOnIo(response);
        $jacocoInit[3] = true;
        return subscribeCompletableOnIo;
    }

    /**
     * Lists every smart-access vehicle. A success body is read as a JSON array of
     * SmartAccessVehicleNetworkResponse and turned into SmartAccessVehicle models by
     * vehicleFactory in one call.
     */
    @NotNull
    @Override
    public Single<List<SmartAccessVehicle>> getAvailablePackages() {
        boolean[] $jacocoInit = $jacocoInit();
        // Takes no argument, so there is no null check before the gateway call, unlike the other
        // reads.
        Single<Response<ResponseBody>> smartAccessVehicles = this.gatewayApi.getSmartAccessVehicles();
        $jacocoInit[4] = true;
        // map is enough because conversion is synchronous. Anything convertResponse throws inside
        // apply, including the sneaky-thrown HTTP errors, is emitted as the Single's error instead
        // of escaping to the subscriber's thread.
        Single mapped = smartAccessVehicles.map(new Function() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[4] = true;
            }

            // Casts the raw value to Response and returns the converted list as Object, as
            // RxJava's Function interface requires.
            @Override
            public /* bridge */ /* synthetic */ Object apply(Object t) {
                boolean[] $jacocoInit = $jacocoInit();
                List vehicleList = toVehicleList((Response) t);
                $jacocoInit[0] = true;
                return vehicleList;
            }

            // Binds the service as receiver of a new converter and runs the shared status rule
            // with it; the converter runs only on a success status.
            @NotNull
            public final List<SmartAccessVehicle> toVehicleList(@NotNull Response<ResponseBody> response) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(response, "response");
                SmartAccessNetworkService smartAccessNetworkService = SmartAccessNetworkService.this;
                $jacocoInit[1] = true;
                // A fresh converter is made for each response. It holds no state beyond the bound
                // service, so creating it per call has no effect on results.
                Function1<Response<ResponseBody>, List<SmartAccessVehicle>> converter = new SmartAccessVehiclesListConverter(SmartAccessNetworkService.this);
                $jacocoInit[2] = true;
                // convertResponse checks the status before calling the converter, so
                // convertResponseToSmartAccessVehiclesList never sees status 299 or any status of
                // 300 or more.
                List convertResponse = smartAccessNetworkService.convertResponse(response, converter);
                $jacocoInit[3] = true;
                return convertResponse;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(1717314055619684356L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$getSmartAccessVehicles$1", 5);
                    $jacocoData = probes;
                    return probes;
                }
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(mapped, "smartAccessGatewayApi.ge\u2026hiclesList)\n            }");
        $jacocoInit[5] = true;
        // The caller receives the Single after subscribeSingleOnIo, the counterpart of the
        // Completable extension used by the write methods.
        Single subscribeSingleOnIo = RxJavaExtensionsKt.subscribeSingleOnIo(mapped);
        $jacocoInit[6] = true;
        return subscribeSingleOnIo;
    }

    /**
     * Reads one vehicle selected by vin. Same flow as getAvailablePackages, except that the body
     * is parsed as a single SmartAccessVehicleNetworkResponse object rather than an array.
     */
    @NotNull
    @Override
    public Single<SmartAccessVehicle> getPackageDetails(@NotNull String vin) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null vin throws here, before gatewayApi.getSmartAccessVehicle is called.
        Intrinsics.checkParameterIsNotNull(vin, "vin");
        $jacocoInit[7] = true;
        Single<Response<ResponseBody>> smartAccessVehicle = this.gatewayApi.getSmartAccessVehicle(vin);
        $jacocoInit[8] = true;
        Single mapped = smartAccessVehicle.map(new Function() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[4] = true;
            }

            @Override
            public /* bridge */ /* synthetic */ Object apply(Object t) {
                boolean[] $jacocoInit = $jacocoInit();
                SmartAccessVehicle vehicle = toVehicle((Response) t);
                $jacocoInit[0] = true;
                return vehicle;
            }

            // Runs the shared status rule with a single-vehicle converter; the return type matches
            // the Single's element type.
            @NotNull
            public final SmartAccessVehicle toVehicle(@NotNull Response<ResponseBody> response) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(response, "response");
                SmartAccessNetworkService smartAccessNetworkService = SmartAccessNetworkService.this;
                $jacocoInit[1] = true;
                // The converter is passed as a raw Function1, which lets convertResponse infer T
                // as SmartAccessVehicle from the assignment on the next line.
                Function1<Response<ResponseBody>, SmartAccessVehicle> converter = (Function1) new SmartAccessVehicleConverter(SmartAccessNetworkService.this);
                $jacocoInit[2] = true;
                // A 404 for an unknown vin, for example, throws EndpointNotFoundException with the
                // response message, and the map operator emits it as the error.
                SmartAccessVehicle convertResponse = smartAccessNetworkService.convertResponse(response, converter);
                $jacocoInit[3] = true;
                return convertResponse;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(7975646728679195123L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$getSmartAccessVehicle$1", 5);
                    $jacocoData = probes;
                    return probes;
                }
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(mapped, "smartAccessGatewayApi.ge\u2026essVehicle)\n            }");
        $jacocoInit[9] = true;
        // The returned Single emits exactly one SmartAccessVehicle or one error, never an empty
        // result.
        Single subscribeSingleOnIo = RxJavaExtensionsKt.subscribeSingleOnIo(mapped);
        $jacocoInit[10] = true;
        return subscribeSingleOnIo;
    }

    /**
     * Loads every slot returned by getAllSlaveSlots. A success body is read as a JSON array of
     * UserSlotNetworkResponse and passed whole to userSlotFactory.fromNetworkResponses.
     */
    @NotNull
    @Override
    public Single<List<UserSlot>> getPackages() {
        boolean[] $jacocoInit = $jacocoInit();
        // No parameters, so the request is built without any argument check.
        Single<Response<ResponseBody>> allSlaveSlots = this.gatewayApi.getAllSlaveSlots();
        $jacocoInit[11] = true;
        Single mapped = allSlaveSlots.map(new Function() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[3] = true;
            }

            @Override
            public /* bridge */ /* synthetic */ Object apply(Object t) {
                boolean[] $jacocoInit = $jacocoInit();
                List userSlotList = toUserSlotList((Response) t);
                $jacocoInit[0] = true;
                return userSlotList;
            }

            // Returns the list built by UserSlotListConverter, after the status rule has let the
            // response through.
            @NotNull
            public final List<UserSlot> toUserSlotList(@NotNull Response<ResponseBody> response) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(response, "response");
                $jacocoInit[1] = true;
                // The raw cast to List is needed because convertResponse is generic in T and the
                // converter is passed untyped; an element of the wrong kind would only show up
                // when the list is used.
                List convertResponse = (List) SmartAccessNetworkService.this.convertResponse(response, (Function1) new UserSlotListConverter(SmartAccessNetworkService.this));
                $jacocoInit[2] = true;
                return convertResponse;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(7839105081546784461L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$getAllSlaveSlots$1", 4);
                    $jacocoData = probes;
                    return probes;
                }
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(mapped, "smartAccessGatewayApi.ge\u2026erSlotList)\n            }");
        $jacocoInit[12] = true;
        Single subscribeSingleOnIo = RxJavaExtensionsKt.subscribeSingleOnIo(mapped);
        $jacocoInit[13] = true;
        return subscribeSingleOnIo;
    }

    /**
     * Reads one slot by userSlotId through getUserSlot. A success body becomes a UserSlot through
     * convertResponseToUserSlot and userSlotFactory.
     */
    @NotNull
    @Override
    public Single<UserSlot> getActivePackage(@NotNull String userSlotId) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(userSlotId, "userSlotId");
        $jacocoInit[14] = true;
        // userSlotId is passed through unchanged to the gateway; this method does no validation
        // beyond the null check above.
        Single<Response<ResponseBody>> userSlot = this.gatewayApi.getUserSlot(userSlotId);
        $jacocoInit[15] = true;
        Single mapped = userSlot.map(new Function() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[3] = true;
            }

            @Override
            public /* bridge */ /* synthetic */ Object apply(Object t) {
                boolean[] $jacocoInit = $jacocoInit();
                UserSlot slot = toUserSlot((Response) t);
                $jacocoInit[0] = true;
                return slot;
            }

            // Applies the status rule with UserSlotConverter and casts the generic result back to
            // UserSlot.
            @NotNull
            public final UserSlot toUserSlot(@NotNull Response<ResponseBody> response) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(response, "response");
                $jacocoInit[1] = true;
                // Status 299 here raises the body's SmartAccessBusinessError instead of a
                // UserSlot, because convertResponse tests that code first.
                UserSlot convertResponse = (UserSlot) SmartAccessNetworkService.this.convertResponse(response, (Function1) new UserSlotConverter(SmartAccessNetworkService.this));
                $jacocoInit[2] = true;
                return convertResponse;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(7130843031973335874L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$getUserSlot$1", 4);
                    $jacocoData = probes;
                    return probes;
                }
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(mapped, "smartAccessGatewayApi.ge\u2026ToUserSlot)\n            }");
        $jacocoInit[16] = true;
        Single subscribeSingleOnIo = RxJavaExtensionsKt.subscribeSingleOnIo(mapped);
        $jacocoInit[17] = true;
        return subscribeSingleOnIo;
    }

    /**
     * Hands the request object to createUserSlot and keeps only the outcome. Even a success reply
     * that carries a body just completes, so nothing from the response reaches the caller.
     */
    @NotNull
    @Override
    public Completable updatePackage(@NotNull UserSlotNetworkRequest slot) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(slot, "slot");
        $jacocoInit[18] = true;
        // The request object is passed to the gateway as it is; this method neither reads nor
        // changes its fields.
        Single<Response<ResponseBody>> createUserSlot = this.gatewayApi.createUserSlot(slot);
        $jacocoInit[19] = true;
        // Same reduction as in removePackage: the inner Completable built from the status decides
        // how the returned Completable ends.
        Completable response = createUserSlot.flatMapCompletable(new Function() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[3] = true;
            }

            @Override
            public /* bridge */ /* synthetic */ Object apply(Object t) {
                boolean[] $jacocoInit = $jacocoInit();
                Completable completable = toCompletable((Response) t);
                $jacocoInit[0] = true;
                return completable;
            }

            // Delegates to the enclosing service, so all four Completable methods share one status
            // rule.
            @NotNull
            public final Completable toCompletable(@NotNull Response<ResponseBody> response) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(response, "response");
                $jacocoInit[1] = true;
                Completable convertResponseToCompletable = SmartAccessNetworkService.this.convertResponseToCompletable(response);
                $jacocoInit[2] = true;
                return convertResponseToCompletable;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-463068762480284105L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$createUserSlot$1", 4);
                    $jacocoData = probes;
                    return probes;
                }
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(response, "smartAccessGatewayApi.cr\u2026s(response)\n            }");
        $jacocoInit[20] = true;
        Completable subscribeCompletableOnIo = RxJavaExtensionsKt.subscribeCompletableOnIo(response);
        $jacocoInit[21] = true;
        return subscribeCompletableOnIo;
    }

    /**
     * Sends userSlotUpdate to updateUserSlot for the slot named by userSlotId. Both arguments are
     * checked for null before the request exists, and the result carries only completion or an
     * error.
     */
    @NotNull
    @Override
    public Completable updatePackageFor(@NotNull String userSlotId, @NotNull UserSlotNetworkRequest userSlotUpdate) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(userSlotId, "userSlotId");
        // The update object is checked separately, so passing null for either argument throws an
        // exception that names that parameter.
        Intrinsics.checkParameterIsNotNull(userSlotUpdate, "userSlotUpdate");
        $jacocoInit[22] = true;
        // The slot id and the update object reach the gateway as two arguments, both unchanged.
        Single<Response<ResponseBody>> updateUserSlot = this.gatewayApi.updateUserSlot(userSlotId, userSlotUpdate);
        $jacocoInit[23] = true;
        Completable response = updateUserSlot.flatMapCompletable(new Function() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[3] = true;
            }

            @Override
            public /* bridge */ /* synthetic */ Object apply(Object t) {
                boolean[] $jacocoInit = $jacocoInit();
                Completable completable = toCompletable((Response) t);
                $jacocoInit[0] = true;
                return completable;
            }

            @NotNull
            public final Completable toCompletable(@NotNull Response<ResponseBody> response) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(response, "response");
                $jacocoInit[1] = true;
                Completable convertResponseToCompletable = SmartAccessNetworkService.this.convertResponseToCompletable(response);
                $jacocoInit[2] = true;
                return convertResponseToCompletable;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-8316998330684581201L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$updateUserSlot$1", 4);
                    $jacocoData = probes;
                    return probes;
                }
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(response, "smartAccessGatewayApi.up\u2026s(response)\n            }");
        $jacocoInit[24] = true;
        Completable subscribeCompletableOnIo = RxJavaExtensionsKt.subscribeCompletableOnIo(response);
        $jacocoInit[25] = true;
        return subscribeCompletableOnIo;
    }

    /**
     * Removes the slot through deleteUserSlot. Like the other Completable methods, it treats any
     * status below 300 other than 299 as completion, so a 204 reply completes.
     */
    @NotNull
    @Override
    public Completable deletePackage(@NotNull String userSlotId) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(userSlotId, "userSlotId");
        $jacocoInit[26] = true;
        // Only the id is sent; the method keeps no record of the deleted slot.
        Single<Response<ResponseBody>> deleteUserSlot = this.gatewayApi.deleteUserSlot(userSlotId);
        $jacocoInit[27] = true;
        Completable response = deleteUserSlot.flatMapCompletable(new Function() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[3] = true;
            }

            @Override
            public /* bridge */ /* synthetic */ Object apply(Object t) {
                boolean[] $jacocoInit = $jacocoInit();
                Completable completable = toCompletable((Response) t);
                $jacocoInit[0] = true;
                return completable;
            }

            @NotNull
            public final Completable toCompletable(@NotNull Response<ResponseBody> response) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(response, "response");
                $jacocoInit[1] = true;
                Completable convertResponseToCompletable = SmartAccessNetworkService.this.convertResponseToCompletable(response);
                $jacocoInit[2] = true;
                return convertResponseToCompletable;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-92235916567838008L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$deleteUserSlot$1", 4);
                    $jacocoData = probes;
                    return probes;
                }
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(response, "smartAccessGatewayApi.de\u2026s(response)\n            }");
        $jacocoInit[28] = true;
        Completable subscribeCompletableOnIo = RxJavaExtensionsKt.subscribeCompletableOnIo(response);
        $jacocoInit[29] = true;
        return subscribeCompletableOnIo;
    }

    @NotNull
    @Override
    public Single<UserSlot> getPackage(@NotNull String userSlotId) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(userSlotId, "userSlotId");
        $jacocoInit[30] = true;
        Single<Response<ResponseBody>> deleteUserSlot = this.gatewayApi.deleteUserSlot(userSlotId);
        $jacocoInit[31] = true;
        Single mapped = deleteUserSlot.map(new Function() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[3] = true;
            }

            @Override
            public /* bridge */ /* synthetic */ Object apply(Object t) {
                boolean[] $jacocoInit = $jacocoInit();
                UserSlot userSlot = toUserSlot((Response) t);
                $jacocoInit[0] = true;
                return userSlot;
            }

            @NotNull
            public final UserSlot toUserSlot(@NotNull Response<ResponseBody> response) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(response, "response");
                $jacocoInit[1] = true;
                // DeactivatedUserSlotConverter targets convertResponseToUserSlot, so a success
                // body here is parsed exactly as in getActivePackage.
                UserSlot convertResponse = (UserSlot) SmartAccessNetworkService.this.convertResponse(response, (Function1) new DeactivatedUserSlotConverter(SmartAccessNetworkService.this));
                $jacocoInit[2] = true;
                return convertResponse;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-4226000081801092504L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$deactivateExistingUserSlot$1", 4);
                    $jacocoData = probes;
                    return probes;
                }
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(mapped, "smartAccessGatewayApi.de\u2026ToUserSlot)\n            }");
        $jacocoInit[32] = true;
        Single subscribeSingleOnIo = RxJavaExtensionsKt.subscribeSingleOnIo(mapped);
        $jacocoInit[33] = true;
        return subscribeSingleOnIo;
    }

    /**
     * Asks whether a secure element is eligible. A success body is deserialized straight into
     * EligibilityCheckNetworkResponse, with no factory step, so the caller receives the network
     * model itself.
     */
    @NotNull
    @Override
    public Single<EligibilityCheckNetworkResponse> getPackageStatus(@NotNull String secureElementId) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(secureElementId, "secureElementId");
        $jacocoInit[34] = true;
        // secureElementId is checked for null above and then passed to the gateway unchanged.
        Single<Response<ResponseBody>> secureElementEligibility = this.gatewayApi.getSecureElementEligibility(secureElementId);
        $jacocoInit[35] = true;
        Single mapped = secureElementEligibility.map(new Function() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[3] = true;
            }

            @Override
            public /* bridge */ /* synthetic */ Object apply(Object t) {
                boolean[] $jacocoInit = $jacocoInit();
                EligibilityCheckNetworkResponse eligibilityCheck = toEligibilityCheck((Response) t);
                $jacocoInit[0] = true;
                return eligibilityCheck;
            }

            // Runs the status rule with EligibilityCheckConverter; on success the result is
            // whatever Gson built from the body.
            @NotNull
            public final EligibilityCheckNetworkResponse toEligibilityCheck(@NotNull Response<ResponseBody> response) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(response, "response");
                $jacocoInit[1] = true;
                // The cast narrows the generic result; it matches because the converter's method
                // returns this type.
                EligibilityCheckNetworkResponse eligibilityCheckNetworkResponse = (EligibilityCheckNetworkResponse) SmartAccessNetworkService.this.convertResponse(response, (Function1) new EligibilityCheckConverter(SmartAccessNetworkService.this));
                $jacocoInit[2] = true;
                return eligibilityCheckNetworkResponse;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(6658885920582262471L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$getSecureElementEligibility$1", 4);
                    $jacocoData = probes;
                    return probes;
                }
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(mapped, "smartAccessGatewayApi.ge\u2026ilityCheck)\n            }");
        $jacocoInit[36] = true;
        Single subscribeSingleOnIo = RxJavaExtensionsKt.subscribeSingleOnIo(mapped);
        $jacocoInit[37] = true;
        return subscribeSingleOnIo;
    }

    /**
     * Loads the vehicle data packages for a secure element. Unlike the other reads, status 204 is
     * treated as its own failure before the shared status rule runs.
     */
    @NotNull
    @Override
    public Single<List<VehicleDataPackage>> getPackageOptions(@NotNull String seId) {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(seId, "seId");
        $jacocoInit[38] = true;
        Single<Response<ResponseBody>> vehicleDataPackage = this.gatewayApi.getVehicleDataPackage(seId);
        $jacocoInit[39] = true;
        // This anonymous function fetches seven probe slots because of the extra 204 branch,
        // compared with four or five in the others.
        Single mapped = vehicleDataPackage.map(new Function() {
            private static transient /* synthetic */ boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[6] = true;
            }

            @Override
            public /* bridge */ /* synthetic */ Object apply(Object t) {
                boolean[] $jacocoInit = $jacocoInit();
                List vehicleDataPackageList = toVehicleDataPackageList((Response) t);
                $jacocoInit[0] = true;
                return vehicleDataPackageList;
            }

            // Decides between the empty case and the normal conversion; the two paths have
            // different outcomes for a success status.
            @NotNull
            public final List<VehicleDataPackage> toVehicleDataPackageList(@NotNull Response<ResponseBody> response) {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(response, "response");
                $jacocoInit[1] = true;
                // Tested before convertResponse, which would treat 204 as success and pass an
                // empty body to the converter. A 204 reply ends the Single with
                // NoVehicleDataPackagesAvailableException carrying code 204, while a 200 skips
                // this branch and follows the normal rules.
                if (response.code() == 204) {
                    $jacocoInit[2] = true;
                    int code = response.code();
                    $jacocoInit[3] = true;
                    // The code is read from the response rather than written as 204, so the
                    // exception carries exactly the status that was received.
                    Throwable noVehicleDataPackagesAvailableException = new NoVehicleDataPackagesAvailableException(code, "No vehicle data packages available");
                    $jacocoInit[4] = true;
                    // sneakyThrow lets apply throw the exception as it is, without wrapping; the
                    // map operator then emits it as the Single's error.
                    throw sneakyThrow(noVehicleDataPackagesAvailableException);
                }
                // The local reference is the same instance as SmartAccessNetworkService.this; it
                // serves both as the target of convertResponse and as the converter's receiver.
                SmartAccessNetworkService smartAccessNetworkService = SmartAccessNetworkService.this;
                List convertResponse = (List) smartAccessNetworkService.convertResponse(response, (Function1) new VehicleDataPackageListConverter(smartAccessNetworkService));
                $jacocoInit[5] = true;
                return convertResponse;
            }

            private static /* synthetic */ boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-8878782574891880808L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$getVehicleDataPackages$1", 7);
                    $jacocoData = probes;
                    return probes;
                }
                return probes;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(mapped, "smartAccessGatewayApi.ge\u2026          }\n            }");
        $jacocoInit[40] = true;
        Single subscribeSingleOnIo = RxJavaExtensionsKt.subscribeSingleOnIo(mapped);
        $jacocoInit[41] = true;
        return subscribeSingleOnIo;
    }

    /**
     * Shared status rule for every mapped read. For example, 299 throws the
     * SmartAccessBusinessError parsed from the body, 201 runs the converter, and 503 throws a
     * plain Throwable with the message "An unknown status code was returned: 503 - " followed by
     * the reason phrase. Errors are thrown rather than returned, so callers run this inside an Rx
     * operator that turns the throw into an error signal.
     */
    private final <T> T convertResponse(Response<ResponseBody> response, Function1<? super Response<ResponseBody>, ? extends T> converter) {
        boolean[] $jacocoInit = $jacocoInit();
        // 299 must be tested first. It is below 300, so without this branch it would count as
        // success and its error body would be fed to a model converter.
        if (response.code() == 299) {
            Throwable parseErrorBody = parseErrorBody(response);
            $jacocoInit[42] = true;
            throw sneakyThrow(parseErrorBody);
        } else if (response.code() >= 300) {
            Throwable throwable = toThrowable(response);
            $jacocoInit[43] = true;
            throw sneakyThrow(throwable);
        } else {
            // The body is read only here, for codes below 300 other than 299; the converter chosen
            // by the caller decides how.
            T invoke = converter.invoke(response);
            $jacocoInit[44] = true;
            return invoke;
        }
    }

    /**
     * Applies the same three-way status rule as convertResponse for calls whose success carries no
     * data. A success never reads the body. Error values are passed to Completable.error rather than
     * thrown here, so this method only throws if building an error fails.
     */
    private final Completable convertResponseToCompletable(Response<ResponseBody> response) {
        boolean[] $jacocoInit = $jacocoInit();
        Completable completable;
        if (response.code() == 299) {
            $jacocoInit[45] = true;
            // The cast is needed because parseErrorBody declares SmartAccessBusinessError;
            // Completable.error takes a Throwable, and that type is one, as the throw in
            // convertResponse shows.
            completable = Completable.error((Throwable) parseErrorBody(response));
            $jacocoInit[46] = true;
        } else if (response.code() >= 300) {
            // The Completable methods get the same exception classes as the mapped reads, for the
            // same status codes.
            completable = Completable.error(toThrowable(response));
            $jacocoInit[47] = true;
        } else {
            // Completion never touches the body, so 200, 201 and 204 behave the same here.
            completable = Completable.complete();
            $jacocoInit[48] = true;
        }
        $jacocoInit[49] = true;
        return completable;
    }

    /**
     * Maps five status codes to their own exception types, each carrying response.message(), the
     * HTTP reason phrase. Any other code, such as 302, 409 or 503, becomes a plain Throwable whose
     * message joins the code and the reason phrase. Both callers invoke this only for codes of 300
     * or more.
     */
    @NotNull
    private final Throwable toThrowable(@NotNull Response<ResponseBody> response) {
        Throwable throwable;
        boolean[] $jacocoInit = $jacocoInit();
        // Exact matches only: 402 or 502, for example, fall to the default branch, not to a
        // neighbouring case.
        switch (response.code()) {
            case 400:
                throwable = new BadRequestException(response.message());
                $jacocoInit[50] = true;
                break;
            case 401:
                throwable = new UnauthorizedException(response.message());
                $jacocoInit[51] = true;
                break;
            case 403:
                throwable = new ForbiddenException(response.message());
                $jacocoInit[52] = true;
                break;
            case 404:
                throwable = new EndpointNotFoundException(response.message());
                $jacocoInit[53] = true;
                break;
            case 500:
                throwable = new InternalServerErrorException(response.message());
                $jacocoInit[54] = true;
                break;
            default:
                // This is a plain Throwable, not an Exception, so code that catches only Exception
                // will not catch it; raising it from apply needs sneakyThrow.
                throwable = new Throwable("An unknown status code was returned: " + response.code() + " - " + response.message());
                $jacocoInit[55] = true;
                break;
        }
        $jacocoInit[56] = true;
        return throwable;
    }

    /**
     * Deserializes a 299 body into SmartAccessBusinessError with the shared Gson. It reads body()
     * and not errorBody(), because Retrofit treats any code from 200 to 299 as successful, so the
     * payload is held as the success body.
     */
    @NotNull
    private final SmartAccessBusinessError parseErrorBody(@NotNull Response<ResponseBody> response) {
        boolean[] $jacocoInit = $jacocoInit();
        Gson gson = this.gson;
        $jacocoInit[57] = true;
        // body() may be null, so the reader is derived only when a body exists.
        ResponseBody body = response.body();
        Reader charStream;
        // With no body, charStream stays null and is still passed to Gson; the Kotlin check after
        // parsing throws if Gson returns null.
        if (body != null) {
            charStream = body.charStream();
            $jacocoInit[58] = true;
        } else {
            charStream = null;
            $jacocoInit[59] = true;
        }
        $jacocoInit[60] = true;
        // Gson builds the error object directly from the JSON fields; no factory step follows.
        Object parsed = gson.fromJson(charStream, SmartAccessBusinessError.class);
        Intrinsics.checkExpressionValueIsNotNull(parsed, "gson.fromJson<SmartAcces\u2026ror::class.java\n        )");
        SmartAccessBusinessError smartAccessBusinessError = (SmartAccessBusinessError) parsed;
        $jacocoInit[61] = true;
        return smartAccessBusinessError;
    }

    /**
     * Parses a JSON array of vehicle network responses and converts them in one call to
     * vehicleFactory.fromNetworkResponses. The TypeToken subclass keeps the element type that
     * erasure would lose, so Gson builds SmartAccessVehicleNetworkResponse objects rather than
     * generic maps.
     */
    private final List<SmartAccessVehicle> convertResponseToSmartAccessVehiclesList(Response<ResponseBody> response) {
        boolean[] $jacocoInit = $jacocoInit();
        // A new token is created for each parse; getType returns the captured List type.
        Type type = new VehicleListResponseType().getType();
        Gson gson = this.gson;
        $jacocoInit[62] = true;
        ResponseBody body = response.body();
        Reader charStream;
        if (body != null) {
            charStream = body.charStream();
            $jacocoInit[63] = true;
        } else {
            charStream = null;
            $jacocoInit[64] = true;
        }
        $jacocoInit[65] = true;
        // charStream decodes the body with OkHttp, using the charset from the content type, and
        // consumes it, so each response body can be parsed only once.
        List parsed = (List) gson.fromJson(charStream, type);
        SmartAccessVehicleFactory smartAccessVehicleFactory = this.vehicleFactory;
        $jacocoInit[66] = true;
        // The check runs before the factory sees the list, so a null parse result fails here with
        // a message naming vehicleListNetworkResponse.
        Intrinsics.checkExpressionValueIsNotNull(parsed, "vehicleListNetworkResponse");
        $jacocoInit[67] = true;
        // The whole parsed list goes to the factory at once; this method does not map the elements
        // one by one.
        List<SmartAccessVehicle> result = smartAccessVehicleFactory.fromNetworkResponses(parsed);
        $jacocoInit[68] = true;
        return result;
    }

    /**
     * Single-object form of the vehicle parser: the body is read as one
     * SmartAccessVehicleNetworkResponse, checked for null, then turned into a SmartAccessVehicle
     * by vehicleFactory.fromNetworkResponse.
     */
    private final SmartAccessVehicle convertResponseToSmartAccessVehicle(Response<ResponseBody> response) {
        boolean[] $jacocoInit = $jacocoInit();
        Gson gson = this.gson;
        $jacocoInit[69] = true;
        ResponseBody body = response.body();
        Reader charStream;
        if (body != null) {
            charStream = body.charStream();
            $jacocoInit[70] = true;
        } else {
            charStream = null;
            $jacocoInit[71] = true;
        }
        $jacocoInit[72] = true;
        // Passing the class object is enough here because the target type has no generic
        // parameters, unlike the list parsers.
        SmartAccessVehicleNetworkResponse parsed = gson.fromJson(charStream, SmartAccessVehicleNetworkResponse.class);
        SmartAccessVehicleFactory smartAccessVehicleFactory = this.vehicleFactory;
        $jacocoInit[73] = true;
        // A null parse result stops here, before the factory could receive null.
        Intrinsics.checkExpressionValueIsNotNull(parsed, "vehicleNetworkResponse");
        $jacocoInit[74] = true;
        SmartAccessVehicle result = smartAccessVehicleFactory.fromNetworkResponse(parsed);
        $jacocoInit[75] = true;
        return result;
    }

    /**
     * Parses a JSON array of UserSlotNetworkResponse, using UserSlotListResponseType to keep the
     * element type, and converts the whole list with userSlotFactory.fromNetworkResponses.
     */
    private final List<UserSlot> convertResponseToUserSlotList(Response<ResponseBody> response) {
        boolean[] $jacocoInit = $jacocoInit();
        Type type = new UserSlotListResponseType().getType();
        Gson gson = this.gson;
        $jacocoInit[76] = true;
        ResponseBody body = response.body();
        Reader charStream;
        if (body != null) {
            charStream = body.charStream();
            $jacocoInit[77] = true;
        } else {
            charStream = null;
            $jacocoInit[78] = true;
        }
        $jacocoInit[79] = true;
        // The raw cast matches the token's List type; the elements are network responses, not
        // UserSlot models yet.
        List parsed = (List) gson.fromJson(charStream, type);
        $jacocoInit[80] = true;
        UserSlotFactory userSlotFactory = this.userSlotFactory;
        Intrinsics.checkExpressionValueIsNotNull(parsed, "userSlotListNetworkResponse");
        // The factory produces the UserSlot models; this is the only place the list form of its
        // conversion is called.
        List<UserSlot> result = userSlotFactory.fromNetworkResponses(parsed);
        $jacocoInit[81] = true;
        return result;
    }

    /**
     * Reads one UserSlotNetworkResponse from the body and converts it with
     * userSlotFactory.fromNetworkResponse. Both UserSlotConverter and DeactivatedUserSlotConverter
     * end here.
     */
    private final UserSlot convertResponseToUserSlot(Response<ResponseBody> response) {
        boolean[] $jacocoInit = $jacocoInit();
        Gson gson = this.gson;
        $jacocoInit[82] = true;
        ResponseBody body = response.body();
        Reader charStream;
        if (body != null) {
            charStream = body.charStream();
            $jacocoInit[83] = true;
        } else {
            charStream = null;
            $jacocoInit[84] = true;
        }
        $jacocoInit[85] = true;
        // The parse uses the class object directly, since the target is a single non-generic type.
        UserSlotNetworkResponse parsed = gson.fromJson(charStream, UserSlotNetworkResponse.class);
        $jacocoInit[86] = true;
        UserSlotFactory userSlotFactory = this.userSlotFactory;
        Intrinsics.checkExpressionValueIsNotNull(parsed, "userSlotNetworkResponse");
        // The null check on the line above keeps null out of the factory.
        UserSlot result = userSlotFactory.fromNetworkResponse(parsed);
        $jacocoInit[87] = true;
        return result;
    }

    /**
     * Returns the Gson result itself, cast to EligibilityCheckNetworkResponse. Unlike the vehicle
     * and slot parsers, no factory turns it into another model.
     */
    private final EligibilityCheckNetworkResponse convertResponseToEligibilityCheck(Response<ResponseBody> response) {
        boolean[] $jacocoInit = $jacocoInit();
        Type type = new EligibilityCheckResponseType().getType();
        Gson gson = this.gson;
        $jacocoInit[88] = true;
        ResponseBody body = response.body();
        Reader charStream;
        if (body != null) {
            charStream = body.charStream();
            $jacocoInit[89] = true;
        } else {
            charStream = null;
            $jacocoInit[90] = true;
        }
        $jacocoInit[91] = true;
        // The type comes from EligibilityCheckResponseType, whose captured type is
        // EligibilityCheckNetworkResponse itself.
        Object parsed = gson.fromJson(charStream, type);
        Intrinsics.checkExpressionValueIsNotNull(parsed, "gson.fromJson<Eligibilit\u2026orkResponseType\n        )");
        // The cast follows the null check, so a null parse result has already thrown and never
        // reaches the caller.
        EligibilityCheckNetworkResponse eligibilityCheckNetworkResponse = (EligibilityCheckNetworkResponse) parsed;
        $jacocoInit[92] = true;
        return eligibilityCheckNetworkResponse;
    }

    /**
     * Gson builds VehicleDataPackage elements straight from the JSON array, so the returned list
     * already holds model objects and no factory step follows. The element type comes from
     * VehicleDataPackageListResponseType.
     */
    private final List<VehicleDataPackage> convertResponseToVehicleDataPackageList(Response<ResponseBody> response) {
        boolean[] $jacocoInit = $jacocoInit();
        Type type = new VehicleDataPackageListResponseType().getType();
        Gson gson = this.gson;
        $jacocoInit[93] = true;
        ResponseBody body = response.body();
        Reader charStream;
        if (body != null) {
            charStream = body.charStream();
            $jacocoInit[94] = true;
        } else {
            charStream = null;
            $jacocoInit[95] = true;
        }
        $jacocoInit[96] = true;
        // Reached only for success codes other than 204, since getPackageOptions turns 204 into an
        // error first.
        Object parsed = gson.fromJson(charStream, type);
        Intrinsics.checkExpressionValueIsNotNull(parsed, "gson.fromJson<List<Vehic\u2026orkResponseType\n        )");
        // The list is returned as parsed; it may be empty if the array has no elements.
        List list = (List) parsed;
        $jacocoInit[97] = true;
        return list;
    }

    /**
     * Fetches the 108-slot probe array from the JaCoCo offline runtime on first use and stores it
     * in $jacocoData; later calls return the stored array unchanged.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            // The array size passed here limits the probe indices in this class; an index of 108
            // or more would throw ArrayIndexOutOfBoundsException.
            probes = Offline.getProbes(-2486692234319462003L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService", 108);
            $jacocoData = probes;
        }
        return probes;
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // object is thrown. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), which tells the compiler that the branch ends.
        throw (T) thrown;
    }

    /**
     * Gson type token for the eligibility response; convertResponseToEligibilityCheck creates one
     * and reads its captured type on each parse.
     */
    public static final class EligibilityCheckResponseType extends TypeToken<EligibilityCheckNetworkResponse> {
        private static transient /* synthetic */ boolean[] $jacocoData;

        /**
         * Package-private and empty: TypeToken takes the type from this class's declared
         * superclass, so no arguments are needed.
         */
        EligibilityCheckResponseType() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[1] = true;
        }

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-7155704725646837138L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$convertResponseToEligibilityCheck$eligibilityCheckNetworkResponseType$1", 2);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }
    }

    /**
     * Captures List<? extends SmartAccessVehicleNetworkResponse> at runtime through TypeToken's
     * superclass type argument, so Gson knows the element class of the vehicle array.
     */
    public static final class VehicleListResponseType extends TypeToken<List<? extends SmartAccessVehicleNetworkResponse>> {
        private static transient /* synthetic */ boolean[] $jacocoData;

        VehicleListResponseType() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[1] = true;
        }

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-6747392040493253935L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$convertResponseToSmartAccessVehiclesList$vehicleListNetworkResponseType$1", 2);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }
    }

    /**
     * Captures List<? extends UserSlotNetworkResponse> for the user-slot array parse; without it
     * Gson would not know the element class of the list.
     */
    public static final class UserSlotListResponseType extends TypeToken<List<? extends UserSlotNetworkResponse>> {
        private static transient /* synthetic */ boolean[] $jacocoData;

        UserSlotListResponseType() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[1] = true;
        }

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(126296567881465759L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$convertResponseToUserSlotList$userSlotListNetworkResponseType$1", 2);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }
    }

    /**
     * Captures List<? extends VehicleDataPackage>, letting Gson build the model class directly for
     * each array element.
     */
    public static final class VehicleDataPackageListResponseType extends TypeToken<List<? extends VehicleDataPackage>> {
        private static transient /* synthetic */ boolean[] $jacocoData;

        VehicleDataPackageListResponseType() {
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[0] = true;
            $jacocoInit[1] = true;
        }

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-6707245758157582505L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$convertResponseToVehicleDataPackageList$vehicleDataPackageListNetworkResponseType$1", 2);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }
    }

    /**
     * Kotlin function reference to convertResponseToSmartAccessVehiclesList, bound to the service
     * that created it. convertResponse calls it only through invoke as a Function1.
     */
    static final class SmartAccessVehiclesListConverter extends FunctionReference implements Function1 {
        private static transient /* synthetic */ boolean[] $jacocoData;

        /**
         * Raw entry point used by convertResponse; it casts the argument to Response and forwards
         * it to convert.
         */
        @Override
        public Object invoke(Object response) {
            boolean[] $jacocoInit = $jacocoInit();
            List<SmartAccessVehicle> list = convert((Response) response);
            $jacocoInit[0] = true;
            return list;
        }

        /**
         * super(1, service) records an arity of one and stores the service as receiver, which
         * convert later casts back in order to call the private method.
         */
        SmartAccessVehiclesListConverter(SmartAccessNetworkService smartAccessNetworkService) {
            super(1, smartAccessNetworkService);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[6] = true;
        }

        /**
         * getOwner, getName and getSignature only describe the target: the owner class, the method name and the JVM
         * descriptor. convert calls the method directly and does not use these strings.
         */
        @Override
        public final KDeclarationContainer getOwner() {
            boolean[] $jacocoInit = $jacocoInit();
            KClass owner = Reflection.getOrCreateKotlinClass(SmartAccessNetworkService.class);
            $jacocoInit[3] = true;
            return owner;
        }

        @Override
        public final String getName() {
            $jacocoInit()[4] = true;
            return "convertResponseToSmartAccessVehiclesList";
        }

        @Override
        public final String getSignature() {
            $jacocoInit()[5] = true;
            // The descriptor reads as one Response parameter returning a List, matching
            // convertResponseToSmartAccessVehiclesList's Java signature.
            return "convertResponseToSmartAccessVehiclesList(Lretrofit2/Response;)Ljava/util/List;";
        }

        @NotNull
        public final List<SmartAccessVehicle> convert(@NotNull Response<ResponseBody> response) {
            boolean[] $jacocoInit = $jacocoInit();
            // The name p1 is what a null-argument exception would report, since the reference has
            // no declared parameter name.
            Intrinsics.checkParameterIsNotNull(response, "p1");
            $jacocoInit[1] = true;
            // receiver is typed Object in FunctionReference, so it is cast back; the constructor
            // only ever accepts a SmartAccessNetworkService.
            List<SmartAccessVehicle> convertResponseToSmartAccessVehiclesList = ((SmartAccessNetworkService) this.receiver).convertResponseToSmartAccessVehiclesList(response);
            $jacocoInit[2] = true;
            return convertResponseToSmartAccessVehiclesList;
        }

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-7689121937737110481L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$getSmartAccessVehicles$1$1", 7);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }
    }

    /**
     * Bound reference to convertResponseToSmartAccessVehicle, used by getPackageDetails. It has
     * the same structure as the list converter but returns one vehicle.
     */
    static final class SmartAccessVehicleConverter extends FunctionReference implements Function1 {
        private static transient /* synthetic */ boolean[] $jacocoData;

        @Override
        public Object invoke(Object response) {
            boolean[] $jacocoInit = $jacocoInit();
            SmartAccessVehicle vehicle = convert((Response) response);
            $jacocoInit[0] = true;
            return vehicle;
        }

        /**
         * Binds the service as receiver with an arity of one, as the other converters do.
         */
        SmartAccessVehicleConverter(SmartAccessNetworkService smartAccessNetworkService) {
            super(1, smartAccessNetworkService);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[6] = true;
        }

        @Override
        public final KDeclarationContainer getOwner() {
            boolean[] $jacocoInit = $jacocoInit();
            KClass owner = Reflection.getOrCreateKotlinClass(SmartAccessNetworkService.class);
            $jacocoInit[3] = true;
            return owner;
        }

        @Override
        public final String getName() {
            $jacocoInit()[4] = true;
            return "convertResponseToSmartAccessVehicle";
        }

        @Override
        public final String getSignature() {
            $jacocoInit()[5] = true;
            // The descriptor names the SmartAccessVehicle model class as the return type, matching
            // the method that convert calls.
            return "convertResponseToSmartAccessVehicle(Lretrofit2/Response;)Lde/torvatec/connected/lib/smartaccess/models/SmartAccessVehicle;";
        }

        @NotNull
        public final SmartAccessVehicle convert(@NotNull Response<ResponseBody> response) {
            boolean[] $jacocoInit = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(response, "p1");
            $jacocoInit[1] = true;
            // Calls the private single-vehicle parser on the bound service.
            SmartAccessVehicle convertResponseToSmartAccessVehicle = ((SmartAccessNetworkService) this.receiver).convertResponseToSmartAccessVehicle(response);
            $jacocoInit[2] = true;
            return convertResponseToSmartAccessVehicle;
        }

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-4505309405605022107L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$getSmartAccessVehicle$1$1", 7);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }
    }

    /**
     * Bound reference to convertResponseToUserSlotList, created by getPackages for each response.
     */
    static final class UserSlotListConverter extends FunctionReference implements Function1 {
        private static transient /* synthetic */ boolean[] $jacocoData;

        @Override
        public Object invoke(Object response) {
            boolean[] $jacocoInit = $jacocoInit();
            List<UserSlot> list = convert((Response) response);
            $jacocoInit[0] = true;
            return list;
        }

        UserSlotListConverter(SmartAccessNetworkService smartAccessNetworkService) {
            super(1, smartAccessNetworkService);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[6] = true;
        }

        @Override
        public final KDeclarationContainer getOwner() {
            boolean[] $jacocoInit = $jacocoInit();
            KClass owner = Reflection.getOrCreateKotlinClass(SmartAccessNetworkService.class);
            $jacocoInit[3] = true;
            return owner;
        }

        @Override
        public final String getName() {
            $jacocoInit()[4] = true;
            return "convertResponseToUserSlotList";
        }

        @Override
        public final String getSignature() {
            $jacocoInit()[5] = true;
            // Descriptor for one Response parameter returning a List.
            return "convertResponseToUserSlotList(Lretrofit2/Response;)Ljava/util/List;";
        }

        @NotNull
        public final List<UserSlot> convert(@NotNull Response<ResponseBody> response) {
            boolean[] $jacocoInit = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(response, "p1");
            $jacocoInit[1] = true;
            // Forwards to the list parser of the bound service, which runs
            // userSlotFactory.fromNetworkResponses.
            List list = ((SmartAccessNetworkService) this.receiver).convertResponseToUserSlotList(response);
            $jacocoInit[2] = true;
            return list;
        }

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(8849686789408221455L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$getAllSlaveSlots$1$1", 7);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }
    }

    /**
     * Bound reference to convertResponseToUserSlot, created by getActivePackage for each response.
     */
    static final class UserSlotConverter extends FunctionReference implements Function1 {
        private static transient /* synthetic */ boolean[] $jacocoData;

        @Override
        public Object invoke(Object response) {
            boolean[] $jacocoInit = $jacocoInit();
            UserSlot userSlot = convert((Response) response);
            $jacocoInit[0] = true;
            return userSlot;
        }

        UserSlotConverter(SmartAccessNetworkService smartAccessNetworkService) {
            super(1, smartAccessNetworkService);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[6] = true;
        }

        @Override
        public final KDeclarationContainer getOwner() {
            boolean[] $jacocoInit = $jacocoInit();
            KClass owner = Reflection.getOrCreateKotlinClass(SmartAccessNetworkService.class);
            $jacocoInit[3] = true;
            return owner;
        }

        @Override
        public final String getName() {
            $jacocoInit()[4] = true;
            return "convertResponseToUserSlot";
        }

        @Override
        public final String getSignature() {
            $jacocoInit()[5] = true;
            return "convertResponseToUserSlot(Lretrofit2/Response;)Lde/torvatec/connected/lib/smartaccess/models/UserSlot;";
        }

        @NotNull
        public final UserSlot convert(@NotNull Response<ResponseBody> response) {
            boolean[] $jacocoInit = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(response, "p1");
            $jacocoInit[1] = true;
            // Forwards to the single-slot parser, so the result is always built by
            // userSlotFactory.fromNetworkResponse.
            UserSlot convertResponseToUserSlot = ((SmartAccessNetworkService) this.receiver).convertResponseToUserSlot(response);
            $jacocoInit[2] = true;
            return convertResponseToUserSlot;
        }

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-2316030153798493003L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$getUserSlot$1$1", 7);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }
    }

    /**
     * Bound reference used by getPackage. It describes and calls the same target as
     * UserSlotConverter; it differs only in its separate probe array.
     */
    static final class DeactivatedUserSlotConverter extends FunctionReference implements Function1 {
        private static transient /* synthetic */ boolean[] $jacocoData;

        @Override
        public Object invoke(Object response) {
            boolean[] $jacocoInit = $jacocoInit();
            UserSlot userSlot = convert((Response) response);
            $jacocoInit[0] = true;
            return userSlot;
        }

        DeactivatedUserSlotConverter(SmartAccessNetworkService smartAccessNetworkService) {
            super(1, smartAccessNetworkService);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[6] = true;
        }

        @Override
        public final KDeclarationContainer getOwner() {
            boolean[] $jacocoInit = $jacocoInit();
            KClass owner = Reflection.getOrCreateKotlinClass(SmartAccessNetworkService.class);
            $jacocoInit[3] = true;
            return owner;
        }

        @Override
        public final String getName() {
            $jacocoInit()[4] = true;
            // Reports the same method name as UserSlotConverter, because both converters call
            // convertResponseToUserSlot.
            return "convertResponseToUserSlot";
        }

        @Override
        public final String getSignature() {
            $jacocoInit()[5] = true;
            return "convertResponseToUserSlot(Lretrofit2/Response;)Lde/torvatec/connected/lib/smartaccess/models/UserSlot;";
        }

        @NotNull
        public final UserSlot convert(@NotNull Response<ResponseBody> response) {
            boolean[] $jacocoInit = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(response, "p1");
            $jacocoInit[1] = true;
            // Same call as in UserSlotConverter, so both converters parse a body the same way.
            UserSlot convertResponseToUserSlot = ((SmartAccessNetworkService) this.receiver).convertResponseToUserSlot(response);
            $jacocoInit[2] = true;
            return convertResponseToUserSlot;
        }

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-2211380755361649422L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$deactivateExistingUserSlot$1$1", 7);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }
    }

    /**
     * Bound reference to convertResponseToEligibilityCheck, created by getPackageStatus for each
     * response.
     */
    static final class EligibilityCheckConverter extends FunctionReference implements Function1 {
        private static transient /* synthetic */ boolean[] $jacocoData;

        @Override
        public Object invoke(Object response) {
            boolean[] $jacocoInit = $jacocoInit();
            EligibilityCheckNetworkResponse eligibilityCheck = convert((Response) response);
            $jacocoInit[0] = true;
            return eligibilityCheck;
        }

        EligibilityCheckConverter(SmartAccessNetworkService smartAccessNetworkService) {
            super(1, smartAccessNetworkService);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[6] = true;
        }

        @Override
        public final KDeclarationContainer getOwner() {
            boolean[] $jacocoInit = $jacocoInit();
            KClass owner = Reflection.getOrCreateKotlinClass(SmartAccessNetworkService.class);
            $jacocoInit[3] = true;
            return owner;
        }

        @Override
        public final String getName() {
            $jacocoInit()[4] = true;
            return "convertResponseToEligibilityCheck";
        }

        @Override
        public final String getSignature() {
            $jacocoInit()[5] = true;
            return "convertResponseToEligibilityCheck(Lretrofit2/Response;)Lde/torvatec/connected/lib/apis/gateway/smart_access/models/EligibilityCheckNetworkResponse;";
        }

        @NotNull
        public final EligibilityCheckNetworkResponse convert(@NotNull Response<ResponseBody> response) {
            boolean[] $jacocoInit = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(response, "p1");
            $jacocoInit[1] = true;
            // Returns the Gson-built eligibility object with no factory step in between.
            EligibilityCheckNetworkResponse convertResponseToEligibilityCheck = ((SmartAccessNetworkService) this.receiver).convertResponseToEligibilityCheck(response);
            $jacocoInit[2] = true;
            return convertResponseToEligibilityCheck;
        }

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-4050611699562363077L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$getSecureElementEligibility$1$1", 7);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }
    }

    /**
     * Bound reference to convertResponseToVehicleDataPackageList, used by getPackageOptions only
     * after a 204 reply has been ruled out.
     */
    static final class VehicleDataPackageListConverter extends FunctionReference implements Function1 {
        private static transient /* synthetic */ boolean[] $jacocoData;

        @Override
        public Object invoke(Object response) {
            boolean[] $jacocoInit = $jacocoInit();
            List<VehicleDataPackage> list = convert((Response) response);
            $jacocoInit[0] = true;
            return list;
        }

        VehicleDataPackageListConverter(SmartAccessNetworkService smartAccessNetworkService) {
            super(1, smartAccessNetworkService);
            boolean[] $jacocoInit = $jacocoInit();
            $jacocoInit[6] = true;
        }

        @Override
        public final KDeclarationContainer getOwner() {
            boolean[] $jacocoInit = $jacocoInit();
            KClass owner = Reflection.getOrCreateKotlinClass(SmartAccessNetworkService.class);
            $jacocoInit[3] = true;
            return owner;
        }

        @Override
        public final String getName() {
            $jacocoInit()[4] = true;
            return "convertResponseToVehicleDataPackageList";
        }

        @Override
        public final String getSignature() {
            $jacocoInit()[5] = true;
            // Descriptor for one Response parameter returning a List, matching the target parser.
            return "convertResponseToVehicleDataPackageList(Lretrofit2/Response;)Ljava/util/List;";
        }

        @NotNull
        public final List<VehicleDataPackage> convert(@NotNull Response<ResponseBody> response) {
            boolean[] $jacocoInit = $jacocoInit();
            Intrinsics.checkParameterIsNotNull(response, "p1");
            $jacocoInit[1] = true;
            // Forwards to the data-package parser, whose list elements are built by Gson directly.
            List<VehicleDataPackage> convertResponseToVehicleDataPackageList = ((SmartAccessNetworkService) this.receiver).convertResponseToVehicleDataPackageList(response);
            $jacocoInit[2] = true;
            return convertResponseToVehicleDataPackageList;
        }

        private static /* synthetic */ boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(5499940640672097268L, "de/torvatec/connected/lib/smartaccess/services/SmartAccessNetworkService$getVehicleDataPackages$1$1", 7);
                $jacocoData = probes;
                return probes;
            }
            return probes;
        }
    }
}
