// Stands in for the backend's stores (accounts, tokens, vehicles, the user's saved data) behind the local BackendStub server.
package de.torvatec.backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * What the stand-in backend holds. Accounts come only from create-account calls; each account is
 * given one vehicle of its brand when it is created. Every method runs under the lock of this
 * object, which the server also holds while a request is handled.
 */
public final class BackendState {
    /** A customer account and the data the user saved through the app. */
    public static final class Account {
        public final String gcid;
        public final String loginId;
        final boolean mobile;
        final String brand;
        String password;
        String status;
        String firstName;
        String lastName;
        String honorific;
        String country = "HK";
        String usid;
        /** The last code sent to the account's phone (activation, password reset). */
        String mtan;
        final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
        final Map<String, JsonObject> trips = new LinkedHashMap<>();
        final Map<String, JsonObject> locations = new LinkedHashMap<>();
        final Map<String, JsonObject> agents = new LinkedHashMap<>();
        final Map<String, JsonObject> notifications = new LinkedHashMap<>();
        final Map<String, JsonObject> slots = new LinkedHashMap<>();
        final Map<String, JsonObject> sharedTrips = new LinkedHashMap<>();
        final Map<String, JsonObject> orders = new LinkedHashMap<>();
        final Map<String, JsonObject> appointments = new LinkedHashMap<>();
        /** Pending vehicle mappings: VIN to the confirmation code shown in the car. */
        final Map<String, String> mappingCodes = new HashMap<>();
        /** Small per-user settings: alexa, googleHome, gdpr, terms, marketSwitch, activeVehicle, dealer:VIN. */
        final Map<String, String> settings = new HashMap<>();

        /** The telemetry envelopes the app sent, oldest first. */
        final List<JsonObject> telemetry = new ArrayList<>();

        /** The telemetry envelopes the app sent, oldest first. */
        public synchronized List<JsonObject> telemetry() {
            return new ArrayList<>(telemetry);
        }

        /** The service appointments the account booked, oldest first. */
        public List<JsonObject> appointments() {
            return new ArrayList<>(appointments.values());
        }

        /** The VINs of the vehicles mapped to the account. */
        public List<String> vins() {
            return new ArrayList<>(vehicles.keySet());
        }

        Account(String gcid, String loginId, boolean mobile, String brand) {
            this.gcid = gcid;
            this.loginId = loginId;
            this.mobile = mobile;
            this.brand = brand;
        }
    }

    /** A vehicle and the state its remote services change. */
    public static final class Vehicle {
        public final String vin;
        final String brand;
        final String model;
        String driveTrain;
        double lat = 22.2819;
        double lon = 114.1582;
        int heading = 90;
        int mileage = 12480;
        int fuelPercent = 64;
        int tankLitres = 50;
        int rangeKm = 210;
        volatile boolean locked = true;
        /** Whether the car's remote services are on; the app's activation switches them on. */
        volatile boolean remoteServices = true;
        boolean climateOn;
        boolean charging;
        String rsuPhase = "NO_UPDATE_AVAILABLE";
        boolean servicePackage = true;
        String lastPoi;
        /** The charging profile last sent to the car, as the app sent it; null until then. */
        JsonObject chargingProfile;
        /** The remote services executed, newest first. */
        final List<JsonObject> executions = new ArrayList<>();

        Vehicle(String vin, String brand, String model, String driveTrain) {
            this.vin = vin;
            this.brand = brand;
            this.model = model;
            this.driveTrain = driveTrain;
        }

        public boolean isLocked() {
            return locked;
        }
    }

    static final class Session {
        final Account account;
        final boolean gcdm;
        final String refreshToken;
        long expiresAt;

        Session(Account account, boolean gcdm, String refreshToken, long expiresAt) {
            this.account = account;
            this.gcdm = gcdm;
            this.refreshToken = refreshToken;
            this.expiresAt = expiresAt;
        }
    }

    static final int TOKEN_LIFETIME_SECONDS = 3600;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> accessTokens = new HashMap<>();
    private final Map<String, Session> refreshTokens = new HashMap<>();
    /** Every vehicle the stand-in knows, mapped or not, by VIN. */
    final Map<String, Vehicle> vehicles = new LinkedHashMap<>();
    /** Pending gateway logins (state to redirect URI) and logged-in browser sessions (cookie to account). */
    final Map<String, String> loginStates = new HashMap<>();
    final Map<String, Account> webSessions = new HashMap<>();
    /** Who liked each news item. */
    final Map<String, Set<String>> likes = new HashMap<>();
    /** The comments posted on each news item, oldest first. */
    final Map<String, List<String>> comments = new HashMap<>();
    /** The newest app version and where to get it (null: the installed one is the newest). */
    volatile String latestAppVersion;
    volatile String latestAppUrl;
    /** Whether the news are withdrawn: the news list is then empty. */
    volatile boolean newsWithdrawn;
    /** The partner apps the app hub lists (its a4a_ready_apps), in the order they were added. */
    final JsonArray partnerApps = new JsonArray();
    private int serial;

    /** The comments posted on a news item. */
    public synchronized List<String> comments(String newsId) {
        return comments.getOrDefault(newsId, new ArrayList<>());
    }

    /** Makes the soft-upgrade check offer this version to any older app. */
    public void setLatestAppVersion(String version, String downloadUrl) {
        latestAppVersion = version;
        latestAppUrl = downloadUrl;
    }

    /** Withdraws the news: from now on the backend lists none. */
    public void withdrawNews() {
        newsWithdrawn = true;
    }

    /** Lists a partner app in the app hub; its icon is a whole URL, its banners are paths under the gateway's root. */
    public synchronized void addPartnerApp(String name, String description, String iconUrl, boolean newAddition,
                                           List<String> bannerPaths, String overview, String packageName) {
        JsonObject app = new JsonObject();
        app.addProperty("name", name);
        app.addProperty("description", description);
        app.addProperty("app_icon_url", iconUrl);
        app.addProperty("new_addition", newAddition);
        JsonArray banners = new JsonArray();
        for (String path : bannerPaths) banners.add(path);
        app.add("banner_image_relative_paths", banners);
        app.addProperty("overview", overview);
        app.addProperty("package_name", packageName);
        partnerApps.add(app);
    }

    public synchronized Account account(String loginId) {
        return accounts.get(loginId);
    }

    synchronized Account accountByUsid(String usid) {
        for (Account account : accounts.values()) {
            if (usid != null && usid.equals(account.usid)) return account;
        }
        return null;
    }

    /** The code that the stand-in "sent" to the account's phone, as a test reads it from the SMS. */
    public synchronized String mtan(String loginId) {
        Account account = accounts.get(loginId);
        return account == null ? null : account.mtan;
    }

    /** The confirmation code that a pending vehicle mapping shows in the car. */
    public synchronized String mappingCode(String loginId, String vin) {
        Account account = accounts.get(loginId);
        return account == null ? null : account.mappingCodes.get(vin);
    }

    /** Switches the car's remote services off, as for a car whose owner has not activated them yet. */
    public synchronized void deactivateRemoteServices(String vin) {
        vehicles.get(vin).remoteServices = false;
    }

    /** Lets every access token run out, so the next call gets 401 and the app refreshes. */
    public synchronized void expireAccessTokens() {
        for (Session session : accessTokens.values()) session.expiresAt = 0;
    }

    synchronized Account createAccount(String loginId, boolean mobile, String brand, String password) {
        Account account = new Account(newId("gcid"), loginId, mobile, brand);
        account.password = password;
        // No mail is sent here, so an e-mail address counts as confirmed; a phone number waits for its code.
        account.status = mobile ? "REGISTERED" : "ACTIVATED";
        if (mobile) account.mtan = code();
        accounts.put(loginId, account);
        boolean mini = "mini".equalsIgnoreCase(brand);
        Vehicle vehicle = new Vehicle(String.format(Locale.ROOT, "%s%014d", mini ? "WMW" : "WBA", 10000000L + ++serial),
                mini ? "MINI" : "BMW", mini ? "MINI Cooper SE" : "i3 120Ah", "BEV");
        vehicles.put(vehicle.vin, vehicle);
        account.vehicles.put(vehicle.vin, vehicle);
        return account;
    }

    synchronized void deleteAccount(Account account) {
        accounts.remove(account.loginId);
        revoke(account);
    }

    /** Issues a new access/refresh token pair: {access, refresh}. */
    synchronized String[] issue(Account account, boolean gcdm) {
        String access = token();
        String refresh = token();
        Session session = new Session(account, gcdm, refresh, System.currentTimeMillis() + TOKEN_LIFETIME_SECONDS * 1000L);
        accessTokens.put(access, session);
        refreshTokens.put(refresh, session);
        return new String[]{access, refresh};
    }

    /** Trades a refresh token for a new pair; the old pair stops working. Null when the token is unknown. */
    synchronized String[] refresh(String refreshToken, boolean gcdm) {
        Session old = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (old == null || old.gcdm != gcdm || !accounts.containsValue(old.account)) return null;
        refreshTokens.remove(refreshToken);
        accessTokens.values().removeIf(session -> session == old);
        return issue(old.account, old.gcdm);
    }

    /** Ends every session of the account. */
    synchronized void revoke(Account account) {
        accessTokens.values().removeIf(session -> session.account == account);
        refreshTokens.values().removeIf(session -> session.account == account);
        webSessions.values().removeIf(owner -> owner == account);
    }

    /** The live session of an access token of the given kind, or null. */
    synchronized Session session(String accessToken, boolean gcdm) {
        Session session = accessTokens.get(accessToken);
        if (session == null || session.gcdm != gcdm || session.expiresAt < System.currentTimeMillis()) return null;
        if (!accounts.containsValue(session.account)) return null;
        return session;
    }

    synchronized String newId(String prefix) {
        return prefix + "-" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
    }

    synchronized String code() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) text.append(String.format(Locale.ROOT, "%02x", b));
        return text.toString();
    }

    /** A date in the app's wire format (yyyy-MM-dd'T'HH:mm:ssZZZZZ). */
    static String date(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
