/*
 * Answers web-app bridge requests by mapping each request's function either to a configuration
 * value or to a host action. handleRequest converts the request to a bridge function and switches
 * on it. Lookup cases wrap the request and the response callback in a ResponseSender and give it a
 * value from the configuration provider. That value comes either directly or, for the
 * connected-drive country, user id and gateway token, from a provider callback. EXIT reaches the
 * host callback through InteractionMapper, the network-error case reaches the error-screen
 * callback, and the remaining cases only log.
 */
package de.prinolix.bmw.humorbot50.bridge;

import de.prinolix.bmw.humorbot50.bridge2.BridgeRequest;
import de.prinolix.bmw.humorbot50.bridge2.BridgeResponse;
import de.prinolix.bmw.humorbot50.bridge2.BridgeResult;
import de.prinolix.bmw.humorbot50.settings.WebAppConfigurationProvider;
import de.prinolix.bmw.humorbot50.log.LogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class WebAppRequestHandler implements RequestHandler {
   private final WebAppConfigurationProvider configProvider;
   
   public WebAppRequestHandler(WebAppConfigurationProvider webAppConfigurationProvider) {
      configProvider = webAppConfigurationProvider;
   }

   @Override
   public void handleRequest(BridgeRequest request, Function1<? super BridgeResponse, Unit> onResponseReady, Function1<? super String, Unit> onShowErrorScreen, Function1<? super BridgeResult, Unit> onHostApplicationInteractionNeeded) {
      LogKt.debug("Requested received: " + request);
      // Each request reaches at most one of the three callbacks. The log-only and default cases
      // invoke none of them, so the web side gets no response for those functions.
      switch (request.toBridgeFunction()) {
         // Each synchronous lookup builds a fresh ResponseSender for this request and responds at
         // once with the provider's value. Even a null value still produces a response, an error
         // one.
         case GET_APP_ID:
            (new ResponseSender(request, onResponseReady)).respond(configProvider.getAppId());
            break;
         case GET_APP_VERSION:
            (new ResponseSender(request, onResponseReady)).respond(configProvider.getAppVersion());
            break;
         case GET_BUILD_NUMBER:
            (new ResponseSender(request, onResponseReady)).respond(configProvider.getBuildNumber());
            break;
         case GET_CLIENT_OS:
            (new ResponseSender(request, onResponseReady)).respond(configProvider.getClientOs());
            break;
         case GET_DEVICE_MODEL:
            (new ResponseSender(request, onResponseReady)).respond(configProvider.getDeviceModel());
            break;
         case GET_INSTRUMENTATION_KEY:
            (new ResponseSender(request, onResponseReady)).respond(configProvider.getInstrumentationKey());
            break;
         case GET_LANGUAGE:
            (new ResponseSender(request, onResponseReady)).respond(configProvider.getLanguage());
            break;
         case GET_LOCALE:
            (new ResponseSender(request, onResponseReady)).respond(configProvider.getLocale());
            break;
         case GET_COUNTRY:
            (new ResponseSender(request, onResponseReady)).respond(configProvider.getCountry());
            break;
         case GET_CONNECTED_DRIVE_COUNTRY: {
            // The value is delivered asynchronously by the provider
            ResponseSender countrySender = new ResponseSender(request, onResponseReady);
            // The callback captures the sender, so the response goes out only when the provider
            // invokes it; if it never does, the request stays unanswered.
            configProvider.getConnectedDriveCountry(country -> {
               countrySender.respond(country);
               return Unit.INSTANCE;
            });
            break;
         }
         case GET_REGION:
            (new ResponseSender(request, onResponseReady)).respond(configProvider.getRegion());
            break;
         case GET_OEM_NAME:
            (new ResponseSender(request, onResponseReady)).respond(configProvider.getOemName());
            break;
         case GET_USER_ID: {
            ResponseSender userIdSender = new ResponseSender(request, onResponseReady);
            // Same pattern as the country case; the lambda returns Unit.INSTANCE to satisfy the
            // Kotlin function type.
            configProvider.getUserId(userId -> {
               userIdSender.respond(userId);
               return Unit.INSTANCE;
            });
            break;
         }
         case GET_GATEWAY_DOMAIN_NAME:
            (new ResponseSender(request, onResponseReady)).respond(configProvider.getGatewayDomainName());
            break;
         case GET_GATEWAY_API_HEADER_KEY:
            (new ResponseSender(request, onResponseReady)).respond(configProvider.getGatewayApiHeaderKey());
            break;
         case GET_GATEWAY_API_HEADER_VALUE:
            (new ResponseSender(request, onResponseReady)).respond(configProvider.getGatewayApiHeaderValue());
            break;
         case GET_BRAND:
            (new ResponseSender(request, onResponseReady)).respond(configProvider.getBrand());
            break;
         case GET_GATEWAY_TOKEN: {
            ResponseSender tokenSender = new ResponseSender(request, onResponseReady);
            configProvider.getGatewayToken(token -> {
               tokenSender.respond(token);
               return Unit.INSTANCE;
            });
            break;
         }
         case EXIT:
            // The accepted conditions, when present, are passed on to the host with the exit.
            onHostApplicationInteractionNeeded.invoke(InteractionMapper.instance.toHostInteraction(request));
            break;
         case SHOW_NETWORK_ERROR_SCREEN:
            // The error-screen callback gets a fixed message, and no BridgeResponse is sent for
            // the request itself.
            onShowErrorScreen.invoke("Bridge is requesting to show network error screen");
            break;
         case LOADING_CONTENT_FINISHED:
            LogKt.debug("Received loadingContentFinished. Doing nothing...");
            break;
         case SET_WEB_PAGE_TITLE:
            LogKt.debug("Received showWebPageTitle. Doing nothing...");
            break;
         case NOT_SUPPORTED_BRIDGE_FUNCTION:
            // Unsupported functions are only logged with their name and uuid, so the call can be
            // traced; nothing is sent back.
            LogKt.warning("Operation not supported: " + request.getFunctionName() + " - " + request.getUuid());
            break;
         default:
            break;
      }

   }

   // Builds the host interaction for an exit request, carrying the conditions when they are present
   static final class InteractionMapper extends Lambda<BridgeResult> implements Function1<BridgeRequest, BridgeResult> {
      /**
       * The mapper holds no fields, so this one shared instance serves every exit request.
       */
      public static final InteractionMapper instance = new InteractionMapper();

      @Override
      public BridgeResult invoke(BridgeRequest request) {
         // Lets the mapper be passed wherever a Function1 from request to result is expected.
         return toHostInteraction(request);
      }

      public final BridgeResult toHostInteraction(BridgeRequest request) {
         BridgeRequest.BridgeRequestParams payload = request.getParams();
         // Rejected when there are no params or no conditions; otherwise Accepted carries them.
         return (payload != null ? payload.getConditions() : null) == null
               ? (BridgeResult) new BridgeResult.Rejected()
               : (BridgeResult) new BridgeResult.Accepted(payload.getConditions());
      }

      InteractionMapper() {
         // Arity 1 for the Kotlin Lambda base, matching the single request parameter.
         super(1);
      }
   }

   final static class ResponseSender extends Lambda<Unit> implements Function1<String, Unit> {
      final private BridgeRequest request;
      /**
       * This is a raw Function1, so the BridgeResponse handed to it is not checked against the
       * caller's wildcard type.
       */
      final private Function1 onResponseReady;
      
      ResponseSender(BridgeRequest request, Function1 onResponseReady) {
         super(1);
         this.request = request;
         this.onResponseReady = onResponseReady;
      }

      @Override
      public Unit invoke(String value) {
         this.respond(value);
         return Unit.INSTANCE;
      }

      public final void respond(String value) {
         String uuid = request.getUuid();
         // A request without a uuid cannot be matched to a response, so it is dropped without any
         // log entry.
         if (uuid != null) {
            BridgeResponse response = null;
            if (value == null) {
               // A null value becomes a rejectWithError response for the same uuid; for example,
               // if getRegion returned null, the web side would get this error rather than
               // silence.
               response = new BridgeResponse("rejectWithError", uuid, "The received value was `null`");
            } else {
               // The mask 1 with the marker selects Kotlin's default-argument constructor, so the
               // first parameter takes its declared default instead of the null passed; uuid and
               // value fill the next two.
               response = new BridgeResponse((String)null, uuid, value, 1, (DefaultConstructorMarker)null);
            }

            BridgeResponse response1 = response;
            LogKt.debug("Sending response: " + response1);
            onResponseReady.invoke(response1);
         }
      }

   }
}
