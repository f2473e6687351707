// Stands in for the backend's content and user-settings services: app hub, app versions, legal texts and consents, service configuration, discover news, service appointments, payment orders, messaging, telemetry, Alexa and enrollment.
package de.torvatec.backendstub;

import static de.torvatec.backendstub.BackendStub.Auth.GATEWAY;
import static de.torvatec.backendstub.BackendStub.Auth.NONE;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import de.torvatec.backendstub.BackendState.Account;
import de.torvatec.backendstub.BackendStub.Call;
import de.torvatec.backendstub.BackendStub.Fail;
import de.torvatec.backendstub.BackendStub.Reply;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/** The rest of the gateway: each answer built from the request and what the stand-in holds. */
final class ContentApis {
    /** The legal documents' current versions; a consent to an older one is asked again. */
    private static final String LEGAL_VERSION = "2.0";
    /** The news the stand-in holds: id, title, brand. */
    private static final String[][] NEWS = {{"news-1", "New remote services", "ALL"}, {"news-2", "Charging made simple", "BMW"},
            {"news-3", "Summer service check", "MINI"}};
    /** Maintenance items: name, interval in km, hours, minimum and maximum price. */
    private static final Object[][] MAINTENANCE = {{"Engine oil service", 15000, 1.0, 90.0, 150.0},
            {"Brake fluid", 30000, 0.5, 60.0, 90.0}, {"Microfilter", 20000, 0.3, 40.0, 70.0}, {"Vehicle check", 10000, 2.0, 150.0, 250.0}};

    private ContentApis() {
    }

    static void register(BackendStub stub) {
        BackendState state = stub.state;
        String hub = "/api/gateway/contentserver/staticcontent/app_hub";
        stub.on("GET", hub + "(?:/v2)?/([^/]+)/android/([^/]+)/([^/]+)/app_hub.json", NONE, call -> {
            JsonArray services = new JsonArray();
            for (String type : new String[]{"GOOGLE_HOME", "AMAZON_ALEXA", "BMW_WATCHFACES"}) {
                JsonObject service = new JsonObject();
                service.addProperty("identifier", type);
                service.addProperty("title", type.replace('_', ' ') + " (" + call.p(1) + ", " + call.p(3) + ")");
                service.addProperty("promoted_banner_relative_path", "banners/" + call.p(1) + "/" + type.toLowerCase() + ".png");
                services.add(service);
            }
            JsonObject body = VehicleApis.wrap("application_services", services);
            body.add("a4a_ready_apps", state.partnerApps.deepCopy());
            return Reply.ok(body);
        });
        stub.on("GET", "/api/gateway/appversion", NONE, call -> {
            key(call);
            JsonObject body = new JsonObject();
            String latest = state.latestAppVersion;
            body.addProperty("sourceUrl", latest != null && newer(latest, call.need("version")) ? state.latestAppUrl : null);
            return Reply.ok(body);
        });
        stub.on("GET", "/api/gateway/contentserver/([^/]+)", NONE, call -> {
            key(call);
            String html = "<html><body><h1>" + call.p(1) + "</h1><p>Version " + call.need("version") + " for "
                    + call.need("platform") + "</p></body></html>";
            return new Reply(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        });
        stub.on("GET", "/api/gateway/servicemanager-apiauth/v0/ALL/v2", NONE, call -> {
            JsonArray legal = new JsonArray();
            for (String name : new String[]{"privacy", "terms_of_use", "connected_drive"}) {
                JsonObject details = new JsonObject();
                details.addProperty("version", LEGAL_VERSION);
                details.addProperty("uri_path", "legal/" + call.need("appbrand") + "/" + call.need("region") + "/" + call.need("locale") + "/" + name + ".html");
                JsonObject item = new JsonObject();
                item.addProperty("name", name);
                item.add("details", details);
                legal.add(item);
            }
            JsonArray countries = new JsonArray();
            for (String country : new String[]{"US", "GB", "DE", "HK"}) countries.add(country);
            JsonArray configurations = new JsonArray();
            configurations.add(configuration("terms_and_conditions", "tAndCValue", legal));
            configurations.add(configuration("amazon_alexa", "enabledCountries", countries));
            return Reply.ok(VehicleApis.wrap("service_configurations", configurations));
        });
        stub.on("GET", "/api/gateway/legaldocumentcheck/([^/]+)/isacceptancerequired", GATEWAY, call -> {
            AccountApis.usid(call, call.p(1));
            call.need("clientVersion");
            return Reply.ok(VehicleApis.wrap("result", !LEGAL_VERSION.equals(call.account.settings.get("gdpr"))));
        });
        stub.on("POST", "/api/gateway/legaldocumentcheck/([^/]+)/acceptlatest", GATEWAY, call -> {
            AccountApis.usid(call, call.p(1));
            JsonObject body = call.json();
            if (!body.has("conditions") || !body.get("conditions").isJsonArray() || body.getAsJsonArray("conditions").size() == 0) {
                return Reply.error(400, "conditions are needed");
            }
            call.account.settings.put("gdpr", LEGAL_VERSION);
            return Reply.empty(204);
        });
        stub.on("PUT", "/api/gateway/storage/v1/StorageService/TermsAndConditions", GATEWAY, call -> {
            call.account.settings.put("terms", Call.need(call.json(), "versionAccepted"));
            return Reply.empty(204);
        });
        stub.on("GET", "/api/gateway/context/alexa/([^/]+)", GATEWAY, call -> {
            AccountApis.usid(call, call.p(1));
            JsonObject content = new JsonObject();
            content.addProperty("alexaState", call.account.settings.getOrDefault("alexa", "DISABLED"));
            return Reply.ok(VehicleApis.wrap("dataContent", content));
        });
        stub.on("PUT", "/api/gateway/context/alexa/([^/]+)", GATEWAY, call -> {
            AccountApis.usid(call, call.p(1));
            String alexa = call.need("alexaState").toUpperCase();
            if (!alexa.equals("ENABLED") && !alexa.equals("DISABLED")) return Reply.error(400, "alexaState is ENABLED or DISABLED");
            call.account.settings.put("alexa", alexa);
            return Reply.empty(204);
        });
        stub.on("GET", "/api/gateway/cdpreactivation/v1/EnrollmentEntry", GATEWAY,
                call -> Reply.ok(VehicleApis.wrap("Result", mine(call, call.need("usid")).settings.containsKey("enrolled") ? 1 : 0)));
        stub.on("POST", "/api/gateway/cdpreactivation/v1/EnrollmentEntry", GATEWAY, call -> {
            mine(call, call.need("usid")).settings.put("enrolled", "true");
            return Reply.empty(200);
        });
        stub.on("GET", "/api/gateway/usercenter/v1/UserMessage/HasNewMessageTips", GATEWAY,
                call -> Reply.ok(VehicleApis.wrap("hasNewMessage", !mine(call, call.need("usid")).notifications.isEmpty())));
        stub.on("GET", "/api/gateway/newsservice/v1/MarketSwitch/GetMarketSwitchStatus", GATEWAY,
                call -> Reply.ok(Integer.parseInt(mine(call, call.header("x-btcapi-usid")).settings.getOrDefault("marketSwitch", "0"))));
        stub.on("POST", "/api/gateway/newsservice/v1/MarketSwitch/SetMarketSwitchStatus", GATEWAY, call -> {
            mine(call, call.header("x-btcapi-usid")).settings.put("marketSwitch", Call.need(call.json(), "status"));
            return Reply.ok(true);
        });
        registerDiscover(stub);
        registerService(stub, state);
        registerMessaging(stub, state);
    }

    private static void registerDiscover(BackendStub stub) {
        stub.on("GET", "/api/gateway/servicemanager/v0/(?:DiscoverServices/v2|discoverallservices/v1)", GATEWAY, call -> {
            JsonArray services = new JsonArray();
            for (String[] news : news(call.need("brand"))) {
                JsonObject service = new JsonObject();
                service.addProperty("name", news[1]);
                service.addProperty("image", "images/" + news[0] + ".png");
                service.addProperty("uri", "discover/" + call.need("region") + "/" + call.need("locale") + "/" + news[0] + ".html");
                service.addProperty("transitionType", "INTERNAL");
                services.add(service);
            }
            JsonObject configuration = new JsonObject();
            if (call.path.group().contains("discoverallservices")) {
                JsonObject group = VehicleApis.wrap("services", services);
                group.addProperty("groupName", call.need("brand"));
                JsonArray groups = new JsonArray();
                groups.add(group);
                configuration.add("value", groups);
            } else {
                configuration.add("value", VehicleApis.wrap("services", services));
            }
            JsonArray configurations = new JsonArray();
            configurations.add(configuration);
            return Reply.ok(VehicleApis.wrap("service_configurations", configurations));
        });
        stub.on("GET", "/api/gateway/newsservice/v1/news", GATEWAY, call -> {
            JsonArray items = new JsonArray();
            for (String[] news : news(call.need("brand"))) {
                if (stub.state.newsWithdrawn) break;
                JsonObject item = new JsonObject();
                item.addProperty("id", news[0]);
                // The news come from no third party: comments name them by the same id.
                item.addProperty("thirdPartyNewsId", news[0]);
                item.addProperty("serviceTitle", news[1] + (call.q("city") == null ? "" : " in " + call.q("city")));
                item.addProperty("bannerImageUrl", "images/" + news[0] + ".png");
                item.addProperty("serviceNewsUrl", "news/" + news[0] + ".html");
                items.add(item);
            }
            return Reply.ok(items);
        });
        stub.on("GET", "/api/gateway/newsservice/api/NewsRating", GATEWAY, call -> {
            Set<String> likes = stub.state.likes.computeIfAbsent(known(call.need("newsId")), id -> new HashSet<>());
            if ("like".equalsIgnoreCase(call.need("action"))) likes.add(call.account.gcid);
            else if ("dislike".equalsIgnoreCase(call.need("action"))) likes.remove(call.account.gcid);
            return Reply.ok(VehicleApis.wrap("Likes", String.valueOf(likes.size())));
        });
        stub.on("POST", "/api/gateway/newsservice/api/NewsComment/", GATEWAY, call -> {
            JsonObject comment = call.json();
            stub.state.comments.computeIfAbsent(known(Call.need(comment, "NewsId")), id -> new java.util.ArrayList<>()).add(Call.need(comment, "Comment"));
            return Reply.ok(VehicleApis.wrap("Success", true));
        });
    }

    private static void registerService(BackendStub stub, BackendState state) {
        String dealer = "/api/gateway/mybmw/dealer";
        stub.on("GET", dealer + "/v1/carmodel/GetAllCarModel", GATEWAY, call -> {
            JsonArray models = new JsonArray();
            for (BackendState.Vehicle vehicle : state.vehicles.values()) {
                JsonObject model = new JsonObject();
                model.addProperty("model", vehicle.model);
                model.addProperty("series", vehicle.model.split(" ")[0]);
                model.addProperty("bmwCarModel", vehicle.model);
                model.addProperty("id", Math.abs(vehicle.model.hashCode()) % 100000);
                if (!models.contains(model)) models.add(model);
            }
            return Reply.ok(VehicleApis.wrap("dataContent", models));
        });
        stub.on("GET", dealer + "/v1/maintenance", GATEWAY, call -> {
            call.need("model");
            return Reply.ok(VehicleApis.wrap("dataContent", maintenance((int) call.number("miles", 0))));
        });
        stub.on("POST", dealer + "/v1/reservemaintenance", GATEWAY, call -> {
            JsonObject request = call.json();
            // A user without a car books for the model he picked and sends no vin; a given vin must be a car of the account.
            String vin = Call.opt(request, "vin");
            if (vin != null) call.vehicle(vin);
            String dealerId = Call.need(request, "dealerId");
            int mileage = Integer.parseInt(Call.need(request, "mileage"));
            int id = call.account.appointments.size() + 1;
            JsonObject appointment = new JsonObject();
            appointment.addProperty("serviceBookingId", id);
            appointment.addProperty("arrival_time", Call.need(request, "arriveTime"));
            appointment.addProperty("model", Call.need(request, "model"));
            appointment.addProperty("mileage", mileage);
            appointment.addProperty("appointmentstatus", 1);
            appointment.add("maintainences", maintenance(mileage));
            appointment.addProperty("cancelable", true);
            appointment.addProperty("vin", vin);
            appointment.addProperty("dealerId", dealerId);
            call.account.appointments.put(String.valueOf(id), appointment);
            JsonObject body = new JsonObject();
            body.addProperty("serviceBookingId", id);
            body.addProperty("dataContent", true);
            body.addProperty("isSupportPickup", true);
            return Reply.ok(body);
        });
        stub.on("PATCH", dealer + "/v1/reservemaintenance", GATEWAY, call -> {
            JsonObject appointment = call.account.appointments.get(Call.need(call.json(), "Id"));
            boolean cancelled = appointment != null && appointment.get("cancelable").getAsBoolean();
            if (cancelled) {
                appointment.addProperty("appointmentstatus", 5);
                appointment.addProperty("cancelable", false);
            }
            JsonObject content = new JsonObject();
            content.addProperty("Status", cancelled);
            return Reply.ok(VehicleApis.wrap("dataContent", content));
        });
        stub.on("GET", dealer + "/v2/latestappointment", GATEWAY, call -> {
            // The latest at the asked dealer for the asked car; without a vin (a user without a car), the appointments without one.
            String vin = call.q("vin");
            JsonElement wanted = vin == null ? JsonNull.INSTANCE : new JsonPrimitive(call.vehicle(vin).vin);
            JsonPrimitive dealerId = new JsonPrimitive(call.need("dealerid"));
            JsonObject latest = null;
            for (JsonObject appointment : call.account.appointments.values()) {
                if (wanted.equals(appointment.get("vin")) && dealerId.equals(appointment.get("dealerId"))) latest = appointment;
            }
            return Reply.ok(VehicleApis.wrap("dataContent", latest));
        });
        stub.on("GET", "/api/gateway/payment/pay", GATEWAY, call -> {
            mine(call, call.header("x-btcapi-usid"));
            JsonObject order = new JsonObject();
            long now = System.currentTimeMillis();
            String total = call.account.settings.get("order:" + call.need("ParentOrderNo"));
            if (total == null) throw new Fail(Reply.error(404, "No order " + call.need("ParentOrderNo")));
            order.addProperty("out_trade_no", call.need("ParentOrderNo"));
            order.addProperty("pay_tool_type", (int) call.number("PayToolType", 0));
            order.addProperty("spbill_create_ip", call.need("SpbillCreateIP"));
            order.addProperty("total_amount", total);
            order.addProperty("subject", "Order " + call.need("ParentOrderNo"));
            order.addProperty("body", "Order " + call.need("ParentOrderNo") + " of " + call.account.loginId);
            order.addProperty("sub_orders", "[{\"out_trade_no\":\"" + call.need("ParentOrderNo") + "\",\"total_amount\":\"" + total + "\"}]");
            order.addProperty("oemid", call.account.brand);
            order.addProperty("mchid", "dealer-" + call.account.country);
            order.addProperty("thrid_sign", Integer.toHexString((call.need("ParentOrderNo") + total).hashCode()));
            order.addProperty("time_start", BackendState.date(now));
            order.addProperty("time_expire", BackendState.date(now + 30 * 60_000L));
            order.addProperty("trade_type", "APP");
            order.addProperty("region", call.account.country);
            return Reply.ok(order);
        });
        // The pay SDK's gateway: takes the encrypted order and gives back, encrypted the same way, the pay tool's order string.
        stub.on("POST", "/pay-gateway/pay/unifiedorder", NONE, call -> {
            JsonObject order = new com.google.gson.JsonParser().parse(payCipher(false, Call.need(call.json(), "sdata"))).getAsJsonObject();
            stub.payTools.put(Call.need(order, "out_trade_no"), Call.need(order, "pay_tool_type"));
            String info = "out_trade_no=" + Call.need(order, "out_trade_no") + "&total_amount=" + Call.need(order, "total_amount") + "&subject=" + Call.need(order, "subject");
            JsonObject body = VehicleApis.wrap("messageheader", VehicleApis.wrap("resultcode", 0));
            body.addProperty("rdata", payCipher(true, info));
            return Reply.ok(body);
        });
    }

    private static void registerMessaging(BackendStub stub, BackendState state) {
        stub.on("POST", "/api/gateway/Email", GATEWAY, call -> {
            JsonObject email = call.json();
            // Sent in the signed-in user's name: the sender carries the names, the gateway knows the address.
            Call.need(email.has("EmailSender") ? email.getAsJsonObject("EmailSender") : null, "FirstName");
            JsonObject content = email.has("EmailContent") ? email.getAsJsonObject("EmailContent") : null;
            JourneyApis.notify(state, call.account, "E-mail sent", Call.need(content, "Subject"));
            return Reply.empty(200);
        });
        stub.on("POST", "/api/gateway/smsmessaging/safemessage/", GATEWAY, call -> {
            JsonObject message = call.json();
            Call.need(message, "recipientAddress");
            JourneyApis.notify(state, call.account, "Message sent", Call.need(message, "fullMessage"));
            return Reply.empty(201);
        });
        stub.on("POST", "/api/gateway/telemetry/v2", GATEWAY, call -> {
            if (!call.json().has("events")) return Reply.error(400, "events are needed");
            synchronized (call.account) {
                call.account.telemetry.add(call.json());
            }
            return Reply.empty(204);
        });
    }

    private static JsonObject configuration(String name, String member, JsonArray values) {
        JsonObject configuration = new JsonObject();
        configuration.addProperty("name", name);
        configuration.add("value", VehicleApis.wrap(member, values));
        return configuration;
    }

    /** The maintenance items due at this mileage (each one whose interval the mileage has reached is mandatory). */
    private static JsonArray maintenance(int mileage) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < MAINTENANCE.length; i++) {
            Object[] row = MAINTENANCE[i];
            JsonObject item = new JsonObject();
            item.addProperty("id", i + 1);
            item.addProperty("name", (String) row[0]);
            item.addProperty("estimatedHours", (Double) row[2]);
            item.addProperty("minPrice", (Double) row[3]);
            item.addProperty("maxPrice", (Double) row[4]);
            item.addProperty("isMandatory", mileage % (Integer) row[1] >= (Integer) row[1] * 9 / 10 || mileage >= (Integer) row[1] && mileage % (Integer) row[1] < 1000);
            items.add(item);
        }
        return items;
    }

    private static java.util.List<String[]> news(String brand) {
        java.util.List<String[]> found = new java.util.ArrayList<>();
        for (String[] news : NEWS) if (news[2].equals("ALL") || news[2].equalsIgnoreCase(brand)) found.add(news);
        return found;
    }

    private static String known(String newsId) {
        for (String[] news : NEWS) if (news[0].equals(newsId)) return newsId;
        throw new Fail(Reply.error(404, "No news " + newsId));
    }

    /** The pay SDK's cipher: AES/ECB with its 16-byte key, Base64 text. */
    private static String payCipher(boolean encrypt, String text) {
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(encrypt ? javax.crypto.Cipher.ENCRYPT_MODE : javax.crypto.Cipher.DECRYPT_MODE,
                    new javax.crypto.spec.SecretKeySpec("AES_KEY_16_BYTES".getBytes(StandardCharsets.UTF_8), "AES"));
            return encrypt ? java.util.Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)))
                    : new String(cipher.doFinal(java.util.Base64.getDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            throw new Fail(Reply.error(400, "Not encrypted with the pay key"));
        }
    }

    private static Account mine(Call call, String usid) {
        if (usid == null) throw new Fail(Reply.error(400, "usid is needed"));
        AccountApis.usid(call, usid);
        return call.account;
    }

    private static void key(Call call) {
        if (call.header("ocp-apim-subscription-key") == null) throw new Fail(Reply.error(401, "Subscription key missing"));
    }

    /** Whether dotted version a is above b (1.10 above 1.9). */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return p > q;
        }
        return false;
    }
}
