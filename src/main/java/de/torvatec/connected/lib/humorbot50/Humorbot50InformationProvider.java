/*
 * Builds the Configuration for Humorbot50 from the application's brand, flavor and build type,
 * from string resources and from the loaded certificates. It also supplies a callbacks object
 * through which the configuration's user asks for the country, the usid and a fresh gateway token.
 * Each answer is returned by invoking the callback it was given. The callbacks and the event
 * logger are created once per provider and shared by every Configuration it returns.
 * getConfiguration reads all other values anew on each call.
 */
package de.torvatec.connected.lib.humorbot50;

import android.content.res.Resources;

import de.torvatec.connected.lib.BaseApplication;
import de.torvatec.connected.lib.R;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.Success;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenProvider;
import de.torvatec.connected.lib.apis.gateway.models.oauth.token_refresh.TokenRefreshResult;
import de.torvatec.connected.lib.auth.model.UserProfile;
import de.torvatec.connected.lib.certificates.CertificateSource;
import de.torvatec.connected.lib.exceptions.user_profile.ConnectedDriveCountryNotAvailableException;
import de.torvatec.connected.lib.logging.EventLogger;
import de.prinolix.bmw.humorbot50.config.Configuration;
import de.prinolix.bmw.humorbot50.log.LogSink;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.security.cert.X509Certificate;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Humorbot50InformationProvider implements InformationProvider {
   private final Logger logger;
   private final BaseApplication application;
   private final UserProfile userProfile;
   private final CertificateSource sslCertificatesLoader;
   private final TokenProvider tokenRefreshDelegate;
   private final Resources resources;
   private final LogSink humorbot50Client;
   /**
    * Created once in the constructor, so every Configuration from getConfiguration carries this
    * same instance and its single executor.
    */
   private final Configuration.Callbacks dynamicConfiguration;

   public Humorbot50InformationProvider(BaseApplication application, UserProfile userProfile, CertificateSource sslCertificatesLoader, TokenProvider tokenRefreshDelegate, Resources resources) {
      this.application = application;
      this.userProfile = userProfile;
      this.sslCertificatesLoader = sslCertificatesLoader;
      this.tokenRefreshDelegate = tokenRefreshDelegate;
      this.resources = resources;
      this.logger = LoggerFactory.getLogger("app");
      this.humorbot50Client = new EventLogger();
      this.dynamicConfiguration = new Configuration.Callbacks() {
         // The token refresh blocks, so it runs on its own thread.
         private final ExecutorService executor = Executors.newSingleThreadExecutor();

         @Override
         public void provideConnectedDriveCountry(Function1<? super String, Unit> callback) {
            String country = null;
            // A missing country is logged and answered with null instead of failing, so the
            // callback still runs.
            try {
               country = userProfile.getConnectedDriveCountry();
            } catch (ConnectedDriveCountryNotAvailableException e) {
               logger.warn("Could not get CD Country. Sending null to Humorbot50 instead: " + e);
            }
            callback.invoke(country);
         }

         @Override
         public void provideUsid(Function1<? super String, Unit> callback) {
            callback.invoke(userProfile.getUsid());
         }

         @Override
         public void performGatewayTokenRefresh(final Function1<? super String, Unit> callback) {
            // Returns at once, and the token arrives later on the executor thread. Requests queue
            // on this one thread, so two refreshes run one after the other, never in parallel.
            this.executor.submit(new Runnable() {
               @Override
               public final void run() {
                  // blockingFirst waits for the first result. If the stream errors instead, it
                  // throws, run ends without invoking the callback, and submit keeps the exception
                  // in its Future.
                  TokenRefreshResult result = tokenRefreshDelegate.refreshObservable().blockingFirst();
                  String token;
                  // Any result that is not a Success is reported to the callback as a null token.
                  if (result instanceof Success) {
                     token = ((Success) result).getAccessToken();
                  } else {
                     token = null;
                  }
                  callback.invoke(token);
               }
            });
         }
      };
   }

   @Override
   public Configuration getConfiguration() {
      Configuration.Brand brand = this.mapCarBrand();
      Configuration.Region region = this.mapAppType();
      Configuration.Environment environment = this.mapBuildType();
      String apiKeyHeader = this.resources.getString(R.string.GATEWAY_API_KEY_HEADER);
      String apiKey = this.resources.getString(R.string.GATEWAY_API_KEY);
      String insightKey = this.resources.getString(R.string.APPLICATION_INSIGHT_KEY);
      // The certificates are fetched from the loader on every call, not cached here.
      List<X509Certificate> certificates = this.sslCertificatesLoader.getCertificates();
      return new Configuration(brand, region, environment, apiKeyHeader, apiKey, insightKey, certificates, this.dynamicConfiguration);
   }

   @Override
   public LogSink getHumorbotClient() {
      return this.humorbot50Client;
   }

   private Configuration.Brand mapCarBrand() {
      // Only MINI and BMW map. Any other brand throws, and getConfiguration throws with it.
      switch (this.application.getCarBrand()) {
      case MINI:
         return Configuration.Brand.MINI;
      case BMW:
         return Configuration.Brand.BMW;
      default:
         throw new IllegalArgumentException("The given brand is not valid: " + this.application.getCarBrand());
      }
   }

   private Configuration.Region mapAppType() {
      // ROW, CHINA and USA map to the three regions. Any other flavor throws
      // IllegalArgumentException.
      switch (this.application.getFlavorType()) {
      case ROW:
         return Configuration.Region.REST_OF_THE_WORLD;
      case CHINA:
         return Configuration.Region.CHINA;
      case USA:
         return Configuration.Region.NORTH_AMERICA;
      default:
         throw new IllegalArgumentException("The given flavor type is not valid: " + this.application.getFlavorType());
      }
   }

   private Configuration.Environment mapBuildType() {
      String buildType = this.application.getBuildType();
      // For example, "stage" and "release" both map to PRODUCTION and "debug" maps to DAILY. A
      // null build type makes this string switch throw NullPointerException, and any unlisted name
      // throws IllegalArgumentException.
      switch (buildType) {
      case "debug":
         return Configuration.Environment.DAILY;
      case "stage":
         return Configuration.Environment.PRODUCTION;
      case "release":
         return Configuration.Environment.PRODUCTION;
      case "integration":
         return Configuration.Environment.INTEGRATION;
      default:
         throw new IllegalArgumentException("The given build type is not valid: " + this.application.getBuildType());
      }
   }
}
