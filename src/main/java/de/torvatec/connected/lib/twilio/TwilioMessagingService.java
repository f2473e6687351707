/*
 * Turns one send request into a Single that emits a DeliveryStatus rather than an HTTP code or an
 * error. sendMessage logs the call, builds a request body from the number, the text and the fixed
 * "sms" type, and hands it to the gateway API. The gateway's Single is passed through the
 * subscribeSingleOnIo helper. Its response code is then mapped to a status, and an error from the
 * request or from the mapping is replaced by FAILURE. The nested functions reach the private
 * logger through a static accessor.
 */
package de.torvatec.connected.lib.twilio;

import de.torvatec.connected.lib.apis.gateway.IGatewayApi;
import de.torvatec.connected.lib.apis.gateway.models.twilio_messaging.request.MessageRequestBody;
import de.torvatec.connected.lib.apis.gateway.models.twilio_messaging.request.MessageRequestBodyCreator;
import de.torvatec.connected.lib.common.kotlin_extensions.RxJavaExtensionsKt;
import de.torvatec.connected.lib.messaging.DeliveryStatus;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import org.jacoco.agent.rt.internal.Offline;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

/**
 * Sends SMS through the gateway API and reports a DeliveryStatus instead of raw HTTP codes or
 * errors.
 */
public final class TwilioMessagingService
        implements MessagingService
{
    /**
     * Coverage probe flags, filled on the first call to $jacocoInit and shared by all instances
     * because the field is static.
     */
    private static transient boolean[] $jacocoData = null;
    /**
     * Gateway whose sendSmsMessage returns a Single of the HTTP response; that response's code
     * decides the resulting status.
     */
    private final IGatewayApi gatewayApi;
    /**
     * Builds the request body from recipient, text and message type.
     */
    private final MessageRequestBodyCreator messageFactory;
    /**
     * Logger named "app"; the anonymous mapping functions read it through access$getLogger$p.
     */
    private final Logger logger;
    /**
     * Always "sms"; passed as the type argument of every request body this service builds.
     */
    private final String messageType;

    /**
     * Both collaborators are required: the Kotlin null checks reject a null argument here instead
     * of letting it fail on the first send.
     */
    public TwilioMessagingService(IGatewayApi gatewayApi, MessageRequestBodyCreator messageFactory)
    {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(gatewayApi, "gatewayApi");
        Intrinsics.checkParameterIsNotNull(messageFactory, "messageFactory");
        $jacocoInit[7] = true;
        this.gatewayApi = gatewayApi;
        this.messageFactory = messageFactory;
        $jacocoInit[8] = true;
        this.logger = LoggerFactory.getLogger("app");
        this.messageType = "sms";
        $jacocoInit[9] = true;
    }

    /**
     * Static accessor that lets the anonymous functions in sendMessage read the private logger of
     * the given instance.
     */
    public static final Logger access$getLogger$p(TwilioMessagingService $this)
    {
        boolean[] $jacocoInit = $jacocoInit();
        Logger logger = $this.logger;
        $jacocoInit[10] = true;
        return logger;
    }

    /**
     * Both arguments must be non-null. Outcomes come back as a DeliveryStatus value rather than an
     * error signal, because errors are replaced by FAILURE further down the chain.
     */
    @Override
    public Single<DeliveryStatus> sendMessage(String recipientNumber, String message)
    {
        boolean[] $jacocoInit = $jacocoInit();
        Intrinsics.checkParameterIsNotNull(recipientNumber, "recipientNumber");
        Intrinsics.checkParameterIsNotNull(message, "message");
        $jacocoInit[0] = true;
        this.logger.debug("Twilio: Sending message to " + recipientNumber + " with message " + message);
        $jacocoInit[1] = true;
        // The type argument is always the fixed messageType, so callers cannot pick another
        // channel through this method.
        MessageRequestBody messageRequestBody = this.messageFactory.create(recipientNumber, message, this.messageType);
        $jacocoInit[2] = true;
        Single<Response<Void>> sendSmsMessage = this.gatewayApi.sendSmsMessage(messageRequestBody);
        // Throws at once if the gateway hands back a null Single, rather than failing later inside
        // the chain.
        Intrinsics.checkExpressionValueIsNotNull(sendSmsMessage, "gatewayApi.sendSmsMessage(messageRequestBody)");
        $jacocoInit[3] = true;
        // The mapping and the error fallback below are chained onto the Single returned by this
        // helper, not onto the raw gateway Single.
        Single ioSingle = RxJavaExtensionsKt.subscribeSingleOnIo(sendSmsMessage);
        $jacocoInit[4] = true;
        // Maps the HTTP status code of the gateway response to a message result.
        Single mappedSingle = ioSingle.map(new Function()
        {
            // Probe flags for this anonymous function, kept apart from the outer class's array.
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[8] = true;
            }

            // Untyped bridge for the raw Function interface: it casts the item to Response and
            // delegates to the typed apply. A non-Response item would throw ClassCastException and
            // end as FAILURE through onErrorReturn.
            @Override
            public Object apply(Object o)
            {
                boolean[] $jacocoInit = $jacocoInit();
                DeliveryStatus messageResult = apply((Response) o);
                $jacocoInit[0] = true;
                return messageResult;
            }

            public final DeliveryStatus apply(Response response)
            {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(response, "response");
                $jacocoInit[1] = true;
                // Logs every response code at warn level, success codes included.
                TwilioMessagingService.access$getLogger$p(TwilioMessagingService.this).warn("Twilio: Response from message to " + recipientNumber + " with code " + response.code());
                $jacocoInit[2] = true;
                DeliveryStatus messageResult;
                // With a Response return type, Retrofit delivers non-2xx replies here as a
                // Response rather than as an error, so codes such as 403 reach this switch. For
                // example, 452 yields INVALID_PHONE, while 202 or 500 fall to the default and
                // yield FAILURE.
                switch (response.code())
                {
                    // Only 200 and 201 count as success; any other 2xx code is treated as a
                    // failure.
                    case 200:
                    case 201:
                        messageResult = DeliveryStatus.SUCCESS;
                        $jacocoInit[3] = true;
                        break;
                    case 403:
                        messageResult = DeliveryStatus.RECIPIENT_UNSUBSCRIBED;
                        $jacocoInit[4] = true;
                        break;
                    case 452:
                        messageResult = DeliveryStatus.INVALID_PHONE;
                        $jacocoInit[5] = true;
                        break;
                    // Covers every code not listed above, including redirects, other 4xx codes and
                    // all 5xx codes.
                    default:
                        messageResult = DeliveryStatus.FAILURE;
                        $jacocoInit[6] = true;
                        break;
                }
                $jacocoInit[7] = true;
                return messageResult;
            }

            private static boolean[] $jacocoInit()
            {
                boolean[] probes = $jacocoData;
                if (probes == null)
                {
                    probes = Offline.getProbes(7560718820837342952L, "de/torvatec/connected/lib/twilio/TwilioMessagingService$sendMessage$1", 9);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[5] = true;
        // Any error while sending counts as a failed message.
        Single resultSingle = mappedSingle.onErrorReturn(new Function()
        {
            // Probe flags for the error fallback function.
            private static transient boolean[] $jacocoData = null;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[3] = true;
            }

            // Casts the error to Throwable and delegates to the typed apply.
            @Override
            public Object apply(Object o)
            {
                boolean[] $jacocoInit = $jacocoInit();
                DeliveryStatus messageResult = apply((Throwable) o);
                $jacocoInit[0] = true;
                return messageResult;
            }

            public final DeliveryStatus apply(Throwable error)
            {
                boolean[] $jacocoInit = $jacocoInit();
                Intrinsics.checkParameterIsNotNull(error, "it");
                $jacocoInit[1] = true;
                // The error is logged with its stack trace and swallowed. Subscribers see FAILURE,
                // not the exception, so network errors and mapping failures look the same as a
                // failed response code.
                TwilioMessagingService.access$getLogger$p(TwilioMessagingService.this).warn("Twilio: Response from message to " + recipientNumber + " failed.", error);
                DeliveryStatus messageResult = DeliveryStatus.FAILURE;
                $jacocoInit[2] = true;
                return messageResult;
            }

            private static boolean[] $jacocoInit()
            {
                boolean[] probes = $jacocoData;
                if (probes == null)
                {
                    probes = Offline.getProbes(9042803619259470679L, "de/torvatec/connected/lib/twilio/TwilioMessagingService$sendMessage$2", 4);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        // Checks that the final Single is non-null before it is returned.
        Intrinsics.checkExpressionValueIsNotNull(resultSingle, "gatewayApi.sendSmsMessag\u2026FAILURE\n                }");
        $jacocoInit[6] = true;
        return resultSingle;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit()
    {
        boolean[] live;
        boolean[] probes = TwilioMessagingService.$jacocoData;
        if (probes == null)
        {
            live = Offline.getProbes(7527549619406913418L, "de/torvatec/connected/lib/twilio/TwilioMessagingService", 11);
            TwilioMessagingService.$jacocoData = live;
        } else
        {
            live = probes;
        }
        return live;
    }
}
