// Stands in for the backend's journey services: the motorist API (trips, locations, agents), learned destinations, shared trips and the driver's notifications.
package de.torvatec.backendstub;

import static de.torvatec.backendstub.BackendStub.Auth.GATEWAY;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import de.torvatec.backendstub.BackendState.Account;
import de.torvatec.backendstub.BackendStub.Call;
import de.torvatec.backendstub.BackendStub.Fail;
import de.torvatec.backendstub.BackendStub.Reply;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/** Saved trips and locations, agents, active vehicle, Google Home, learned destinations, follow-me links, notifications. */
final class JourneyApis {
    private static final String MOTORIST = "(?:/.*)?/v[12]/motorist/([^/]+)";
    private static final String SHARED_TRIPS = "/api/gateway/followmesec/api/v1/sharedtrips";
    /** Average speed, in metres a second, with which the stand-in times a drive (36 km/h). */
    private static final double SPEED = 10.0;

    private JourneyApis() {
    }

    static void register(BackendStub stub) {
        BackendState state = stub.state;
        stub.on("POST", MOTORIST + "/tripdata", GATEWAY, call -> tripData(own(call), call.json()));
        stub.on("GET", MOTORIST + "/locations", GATEWAY, call -> Reply.ok(own(call).locations.values()));
        stub.on("PUT", MOTORIST + "/locations/([^/]+)", GATEWAY, call -> {
            JsonObject location = call.json();
            Call.need(location, "name");
            location.addProperty("id", call.p(2));
            own(call).locations.put(call.p(2), location);
            return Reply.empty(204);
        });
        stub.on("DELETE", MOTORIST + "/locations/([^/]+)", GATEWAY, call -> removed(own(call).locations, call.p(2)));
        stub.on("GET", MOTORIST + "/trips", GATEWAY, call -> {
            JsonObject body = new JsonObject();
            body.add("trips", BackendStub.GSON.toJsonTree(own(call).trips.values()));
            body.add("locations", BackendStub.GSON.toJsonTree(call.account.locations.values()));
            return Reply.ok(body);
        });
        stub.on("PUT", MOTORIST + "/trips/([^/]+)", GATEWAY, call -> {
            Account account = own(call);
            JsonObject request = call.json();
            JsonObject trip = request.has("trip") && request.get("trip").isJsonObject() ? request.getAsJsonObject("trip") : null;
            Call.need(trip, "name");
            if (request.has("locations") && request.get("locations").isJsonArray()) {
                for (JsonElement element : request.getAsJsonArray("locations")) {
                    JsonObject location = element.getAsJsonObject();
                    account.locations.put(Call.need(location, "id"), location);
                }
            }
            trip.addProperty("id", call.p(2));
            account.trips.put(call.p(2), trip);
            return Reply.empty(204);
        });
        stub.on("DELETE", MOTORIST + "/trips/([^/]+)", GATEWAY, call -> removed(own(call).trips, call.p(2)));
        stub.on("GET", MOTORIST + "/agents", GATEWAY, call -> Reply.ok(own(call).agents.values()));
        stub.on("POST", MOTORIST + "/agents", GATEWAY, call -> {
            JsonObject agent = call.json();
            Call.need(agent, "appId");
            Call.need(agent, "platform");
            agent.addProperty("agentId", state.newId("agent"));
            own(call).agents.put(agent.get("agentId").getAsString(), agent);
            return Reply.json(201, agent);
        });
        stub.on("PUT", MOTORIST + "/agents/([^/]+)/pushHandle", GATEWAY, call -> {
            JsonObject agent = own(call).agents.get(call.p(2));
            if (agent == null) return Reply.error(404, "No agent " + call.p(2));
            agent.addProperty("pushHandle", Call.need(call.json(), "pushHandle"));
            return Reply.ok(agent);
        });
        stub.on("PUT", MOTORIST + "/activevehicle", GATEWAY, call -> {
            JsonObject request = call.json();
            JsonObject active = request.has("activeVehicle") ? request.getAsJsonObject("activeVehicle") : null;
            own(call).settings.put("activeVehicle", call.vehicle(Call.need(active, "vin")).vin);
            return Reply.empty(204);
        });
        stub.on("GET", MOTORIST + "/agents/GoogleHomeAgentId/", GATEWAY, call -> {
            JsonObject body = new JsonObject();
            body.addProperty("state", own(call).settings.getOrDefault("googleHome", "DISABLED").toLowerCase(Locale.ROOT));
            return Reply.ok(body);
        });
        stub.on("PUT", MOTORIST + "/agents/GoogleHomeAgentId/toggle", GATEWAY, call -> {
            String toggle = Call.need(call.json(), "toggle").toUpperCase(Locale.ROOT);
            if (!toggle.equals("ENABLED") && !toggle.equals("DISABLED")) return Reply.error(400, "toggle is enabled or disabled");
            own(call).settings.put("googleHome", toggle);
            return Reply.empty(204);
        });
        stub.on("GET", "/api/gateway/context/Locations/alllearned/([^/]+)", GATEWAY, call -> {
            AccountApis.usid(call, call.p(1));
            JsonArray learned = new JsonArray();
            for (JsonObject location : call.account.locations.values()) {
                if ("LEARNED".equals(Call.opt(location, "sourceType")) || destination(call.account, location)) {
                    JsonObject item = new JsonObject();
                    item.add("id", location.get("id"));
                    item.add("name", location.get("name"));
                    item.add("address", location.get("address"));
                    learned.add(item);
                }
            }
            return Reply.ok(learned);
        });
        stub.on("GET", "/api/gateway/context/PredictedTripPatterns/alllearned/([^/]+)", GATEWAY, call -> {
            AccountApis.usid(call, call.p(1));
            return Reply.ok(arrivalTimes(call.account));
        });
        stub.on("POST", SHARED_TRIPS, GATEWAY, call -> {
            JsonObject request = call.json();
            String tripId = Call.need(request, "tripId");
            // A trip already shared keeps its one share: a further request (another contact) answers it.
            for (JsonObject shared : call.account.sharedTrips.values()) {
                if (tripId.equals(shared.get("tripId").getAsString())) return Reply.ok(shared);
            }
            String id = state.newId("share");
            JsonObject shared = new JsonObject();
            shared.addProperty("sharedTripId", id);
            shared.addProperty("tripId", tripId);
            shared.addProperty("sharedTripWebTrackingURL", "http://127.0.0.1:" + stub.port() + "/followme/" + id);
            shared.addProperty("sharedTripExpirationDateTime", BackendState.date(System.currentTimeMillis() + 4 * 3600_000L));
            call.account.sharedTrips.put(id, shared);
            return Reply.ok(shared);
        });
        stub.on("GET", SHARED_TRIPS, GATEWAY, call -> {
            // By trip, or the user's shared trip when the app asks by its usid.
            String tripId = call.q("tripId");
            if (tripId == null) AccountApis.usid(call, call.need("userId"));
            for (JsonObject shared : call.account.sharedTrips.values()) {
                if (tripId == null || tripId.equals(shared.get("tripId").getAsString())) return Reply.ok(shared);
            }
            return Reply.error(404, "Trip " + tripId + " is not shared");
        });
        stub.on("DELETE", SHARED_TRIPS + "/([^/]+)", GATEWAY, call -> removed(call.account.sharedTrips, call.p(1)));
        stub.on("GET", "(?:/.*)?/([^/]+)/notifications", GATEWAY, call -> Reply.ok(own(call).notifications.values()));
        stub.on("DELETE", "(?:/.*)?/([^/]+)/notifications/([^/]+)", GATEWAY, call -> removed(own(call).notifications, call.p(2)));
    }

    /** The account named by the path's first group, which must be the caller's. */
    private static Account own(Call call) {
        AccountApis.usid(call, call.p(1));
        return call.account;
    }

    private static Reply removed(Map<String, JsonObject> items, String id) {
        return items.remove(id) != null ? Reply.empty(204) : Reply.error(404, "No item " + id);
    }

    /** Adds a notification to the account's list, as the backend does when something is done for the user. */
    static void notify(BackendState state, Account account, String title, String subtitle) {
        JsonObject notification = new JsonObject();
        String id = state.newId("notification");
        notification.addProperty("kind", "BASIC");
        notification.addProperty("correlationId", id);
        notification.addProperty("creationDate", BackendState.date(System.currentTimeMillis()));
        notification.addProperty("title", title);
        notification.addProperty("subtitle", subtitle);
        account.notifications.put(id, notification);
    }

    private static boolean destination(Account account, JsonObject location) {
        for (JsonObject trip : account.trips.values()) {
            if (trip.has("destinationLocationIds") && trip.getAsJsonArray("destinationLocationIds").contains(location.get("id"))) return true;
        }
        return false;
    }

    /** Drive times for each itinerary: straight-line legs at the stand-in's average speed. */
    private static Reply tripData(Account account, JsonObject request) {
        JsonObject origin = request.has("origin") ? request.getAsJsonObject("origin") : null;
        if (origin == null || !request.has("itineraries")) throw new Fail(Reply.error(400, "origin and itineraries are needed"));
        JsonArray answers = new JsonArray();
        // From a parked car the way is walked (the first and last mile), at 1.25 m/s.
        boolean walked = request.has("originType") && "PARKING".equals(request.get("originType").getAsString());
        for (JsonElement element : request.getAsJsonArray("itineraries")) {
            JsonObject itinerary = element.getAsJsonObject();
            double lat = origin.get("lat").getAsDouble();
            double lon = origin.get("lon").getAsDouble();
            JsonArray segments = new JsonArray();
            int total = 0;
            for (JsonElement stop : itinerary.getAsJsonArray("destinations")) {
                double toLat = stop.getAsJsonObject().get("lat").getAsDouble();
                double toLon = stop.getAsJsonObject().get("lon").getAsDouble();
                int metres = (int) PlacesApis.distance(lat, lon, toLat, toLon);
                int seconds = (int) (metres / (walked ? SPEED / 8 : SPEED));
                JsonObject segment = new JsonObject();
                segment.addProperty("index", segments.size());
                segment.addProperty("travelMode", walked ? "WALKING" : "DRIVING");
                segment.addProperty("distance", metres);
                segment.addProperty("duration", seconds);
                segment.addProperty("travelTime", seconds);
                segment.addProperty("trafficLevel", "LIGHT");
                segments.add(segment);
                total += seconds;
                lat = toLat;
                lon = toLon;
            }
            JsonObject answer = new JsonObject();
            answer.add("id", itinerary.get("id"));
            answer.addProperty("eta", total);
            answer.addProperty("delay", 0);
            answer.addProperty("trafficLevel", "LIGHT");
            answer.add("segments", segments);
            answers.add(answer);
        }
        return Reply.ok(answers);
    }

    /** The week days (Monday = 1 ... Sunday = 7) and times at which the user's dated trips arrive, by destination. */
    private static JsonArray arrivalTimes(Account account) {
        Map<String, Map<Integer, JsonArray>> byLocation = new LinkedHashMap<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ROOT);
        for (JsonObject trip : account.trips.values()) {
            String arrival = Call.opt(trip, "arrivalTime");
            if (arrival == null || !trip.has("destinationLocationIds")) continue;
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.ROOT);
            try {
                calendar.setTime(format.parse(arrival));
            } catch (ParseException e) {
                continue;
            }
            for (JsonElement id : trip.getAsJsonArray("destinationLocationIds")) {
                byLocation.computeIfAbsent(id.getAsString(), key -> new LinkedHashMap<>())
                        .computeIfAbsent((calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1, key -> new JsonArray()).add(arrival);
            }
        }
        JsonArray answer = new JsonArray();
        for (Map.Entry<String, Map<Integer, JsonArray>> location : byLocation.entrySet()) {
            JsonArray days = new JsonArray();
            for (Map.Entry<Integer, JsonArray> day : location.getValue().entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("day", day.getKey());
                item.add("times", day.getValue());
                days.add(item);
            }
            JsonObject item = new JsonObject();
            item.addProperty("arrivalLocationId", location.getKey());
            item.add("arrivalTimes", days);
            answer.add(item);
        }
        return answer;
    }
}
