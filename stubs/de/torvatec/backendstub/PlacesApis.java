// Stands in for the backend's place services: dealer search and preferred dealer, pickup cities, nearby parking and fuel (Google Places, AutoNavi), charging stations, weather, traffic, geolocation and roadside assistance.
package de.torvatec.backendstub;

import static de.torvatec.backendstub.BackendStub.Auth.GATEWAY;
import static de.torvatec.backendstub.BackendStub.Auth.NONE;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import de.torvatec.backendstub.BackendState.Account;
import de.torvatec.backendstub.BackendStub.Call;
import de.torvatec.backendstub.BackendStub.Fail;
import de.torvatec.backendstub.BackendStub.Reply;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Searches over the places the stand-in holds, nearest first. */
final class PlacesApis {
    /** The places the stand-in knows: kind, name, street, city, province, lat, lon, phone. */
    private static final String[] PLACES = {
            "DEALER|Harbour Motors|1 Connaught Road Central|Hong Kong|Hong Kong Island|22.2849|114.1588|+852 2800 0001",
            "DEALER|Kowloon Auto Centre|88 Canton Road|Kowloon|Kowloon|22.2988|114.1689|+852 2800 0002",
            "DEALER|Macau Prestige Cars|200 Avenida da Praia Grande|Macau|Macau|22.1896|113.5409|+853 2800 0003",
            "DEALER|Isar Autohaus|Leopoldstrasse 50|Munich|Bavaria|48.1590|11.5860|+49 89 100001",
            "PARKING|City Hall Car Park|5 Edinburgh Place|Hong Kong|Hong Kong Island|22.2822|114.1617|",
            "PARKING|Harbour Building Car Park|38 Pier Road|Hong Kong|Hong Kong Island|22.2862|114.1540|",
            "PARKING|Elements Car Park|1 Austin Road West|Kowloon|Kowloon|22.3048|114.1615|",
            "PARKING|Parkhaus Stachus|Sonnenstrasse 1|Munich|Bavaria|48.1390|11.5660|",
            "FUEL|Central Fuel Station|12 Harcourt Road|Hong Kong|Hong Kong Island|22.2795|114.1660|",
            "FUEL|Jordan Road Fuel|60 Jordan Road|Kowloon|Kowloon|22.3050|114.1700|",
            "FUEL|Tankstelle Schwabing|Ungererstrasse 20|Munich|Bavaria|48.1630|11.5900|",
            "CHARGING|IFC Charging Hub|8 Finance Street|Hong Kong|Hong Kong Island|22.2855|114.1577|",
            "CHARGING|Tsim Sha Tsui Chargers|3 Salisbury Road|Kowloon|Kowloon|22.2940|114.1720|",
            "CHARGING|Ladepark Olympiapark|Spiridon-Louis-Ring 1|Munich|Bavaria|48.1730|11.5510|",
    };
    private static final double MILE = 1609.344;

    private PlacesApis() {
    }

    static void register(BackendStub stub) {
        BackendState state = stub.state;
        stub.on("GET", "/api/gateway/mybmw/MyBMW/dealer/v2/dealers/latlong", GATEWAY, call -> {
            List<String[]> dealers = near("DEALER", call.number("lat", Double.NaN), call.number("long", Double.NaN),
                    call.number("radius", 50) * ("MILES".equals(call.q("radiusUnit")) ? MILE : 1000), (int) call.number("maxResults", 20));
            JsonArray items = new JsonArray();
            for (String[] dealer : dealers) {
                JsonObject address = new JsonObject();
                address.addProperty("street1", dealer[2]);
                address.addProperty("city", dealer[3]);
                address.addProperty("state", dealer[4]);
                JsonObject item = place(dealer, "id", "name", "latitude", "longitude");
                item.add("address", address);
                item.addProperty("phone", dealer[7]);
                item.addProperty("favorite", call.account.settings.containsValue(id(dealer)));
                item.addProperty("hasOnlineBooking", true);
                items.add(item);
            }
            return Reply.ok(VehicleApis.wrap("dealers", items));
        });
        stub.on("POST", "/api/gateway/mybmw/dealer/v1/preferdealer", GATEWAY, call -> {
            JsonObject request = call.json();
            String vin = call.vehicle(Call.need(request, "vin")).vin;
            call.account.settings.put("dealer:" + vin, id(dealer(Call.need(request, "dealerId"))));
            return Reply.ok(true);
        });
        stub.on("DELETE", "/api/gateway/mybmw/dealer/v1/preferdealer", GATEWAY,
                call -> Reply.ok(call.account.settings.remove("dealer:" + call.vehicle(call.need("vin")).vin) != null));
        stub.on("GET", "/api/gateway/mybmw/MyBMW/dealer/v1/preferdealers/getpreferdealer", GATEWAY, call -> {
            String id = call.account.settings.get("dealer:" + call.vehicle(call.need("vin")).vin);
            if (id == null) return Reply.ok(new JsonObject()); // no dealer id: the profile offers to configure one
            String[] dealer = dealer(id);
            JsonObject body = place(dealer, "DealerId", "DealerName", "Latitude", "Longitude");
            body.addProperty("Address", dealer[2] + ", " + dealer[3]);
            body.addProperty("Tel", dealer[7]);
            body.addProperty("IsSigned", true);
            return Reply.ok(body);
        });
        stub.on("GET", "/api/gateway/mybmw/mybmw/dealer/v1/preferdealers/getcitydealers", GATEWAY, call -> {
            JsonArray items = new JsonArray();
            for (String[] dealer : inCity(call.need("city"))) {
                JsonObject item = place(dealer, "dealerid", "shop", "latitude", "longitude");
                item.addProperty("addr", dealer[2]);
                item.addProperty("city", dealer[3]);
                item.addProperty("province", dealer[4]);
                item.addProperty("tel", dealer[7]);
                item.addProperty("is_signed", true);
                item.addProperty("brand", call.q("brand"));
                items.add(item);
            }
            return Reply.ok(VehicleApis.wrap("dealerlist", items));
        });
        stub.on("GET", "/api/gateway/pickup/api/PickupCar/GetAvailableCities", GATEWAY, call -> {
            Set<String> cities = new LinkedHashSet<>();
            for (String row : PLACES) if (row.startsWith("DEALER|")) cities.add(row.split("\\|")[3]);
            JsonArray items = new JsonArray();
            for (String city : cities) {
                JsonObject item = new JsonObject();
                item.addProperty("name", city);
                items.add(item);
            }
            return Reply.ok(VehicleApis.wrap("citylist", items));
        });
        stub.on("GET", "/api/gateway/pickup/api/pickupcar/GetAvailableCityDealers", GATEWAY, call -> {
            JsonArray items = new JsonArray();
            for (String[] dealer : inCity(call.need("city"))) {
                JsonObject item = place(dealer, "bmwDealerId", "shop", "latitude", "longitude");
                item.addProperty("addr", dealer[2]);
                item.addProperty("city", dealer[3]);
                item.addProperty("province", dealer[4]);
                item.addProperty("tel", dealer[7]);
                items.add(item);
            }
            return Reply.ok(VehicleApis.wrap("dealerlist", items));
        });
        stub.on("GET", "(?:/.*)?/nearbysearch/json", NONE, call -> {
            // This stub reads type through call.need and finds places only for parking or
            // gas_station; in Google Places Nearby Search, type is an optional filter over many
            // place types.
            String type = "parking".equals(call.need("type")) ? "PARKING" : "gas_station".equals(call.q("type")) ? "FUEL" : null;
            JsonObject body = new JsonObject();
            JsonArray results = new JsonArray();
            // This stub accepts any non-empty key, whereas Google Places checks the key and
            // answers REQUEST_DENIED for an invalid key as well as a missing one.
            if (call.q("key") == null || call.q("key").isEmpty()) {
                body.addProperty("status", "REQUEST_DENIED");
            } else {
                double[] at = pair(call.need("location"));
                // This stub never reads the request's radius or rankby and searches 50 km every
                // time, whereas Google Places Nearby Search limits results to the radius the
                // request gives.
                for (String[] place : type == null ? new ArrayList<String[]>() : near(type, at[0], at[1], 50000, 20)) {
                    JsonObject location = new JsonObject();
                    location.addProperty("lat", Double.parseDouble(place[5]));
                    location.addProperty("lng", Double.parseDouble(place[6]));
                    JsonObject geometry = new JsonObject();
                    geometry.add("location", location);
                    JsonObject item = new JsonObject();
                    item.addProperty("place_id", id(place));
                    item.addProperty("name", place[1]);
                    item.addProperty("vicinity", place[2] + ", " + place[3]);
                    item.add("geometry", geometry);
                    results.add(item);
                }
                body.addProperty("status", results.size() == 0 ? "ZERO_RESULTS" : "OK");
            }
            body.add("results", results);
            return Reply.ok(body);
        });
        stub.on("GET", "(?:/.*)?/around", NONE, call -> {
            String keywords = call.need("keywords");
            String type = keywords.contains("停车") ? "PARKING" : keywords.contains("加油") ? "FUEL" : null;
            JsonObject body = new JsonObject();
            JsonArray pois = new JsonArray();
            boolean keyed = call.q("key") != null && !call.q("key").isEmpty();
            if (keyed && type != null) {
                double[] lonLat = pair(call.need("location"));
                for (String[] place : near(type, lonLat[1], lonLat[0], 50000, 20)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", id(place));
                    item.addProperty("name", place[1]);
                    item.addProperty("address", place[2]);
                    item.addProperty("location", place[6] + "," + place[5]);
                    pois.add(item);
                }
            }
            body.addProperty("status", keyed ? "1" : "0");
            body.addProperty("info", keyed ? "OK" : "INVALID_USER_KEY");
            body.add("pois", pois);
            return Reply.ok(body);
        });
        stub.on("POST", "/api/gateway/connected-functions/chargingstationsearch", GATEWAY, call -> chargingStations(call.json()));
        stub.on("GET", "/api/gateway/weather-apiauth/v1/forecast/([^/,]+),([^/]+)/", GATEWAY, call -> weather(call));
        stub.on("POST", "/api/gateway/commute/api/eventline", GATEWAY, call -> {
            JsonObject request = call.json();
            double[] from = latLng(request.get("origin"), "latitude", "longitude");
            double[] to = latLng(request.get("destination"), "latitude", "longitude");
            int length = (int) distance(from[0], from[1], to[0], to[1]);
            int shown = request.has("max_line_length") && !request.get("max_line_length").isJsonNull()
                    ? Math.min(length, request.get("max_line_length").getAsInt()) : length;
            JsonObject segment = new JsonObject();
            segment.addProperty("condition", "FREE_FLOW");
            segment.addProperty("start", 0);
            segment.addProperty("end", shown);
            JsonArray segments = new JsonArray();
            segments.add(segment);
            JsonObject body = new JsonObject();
            body.addProperty("status", "OK");
            body.addProperty("trip_length", length);
            body.add("event_line", VehicleApis.wrap("segments", segments));
            return Reply.ok(body);
        });
        stub.on("POST", "/api/gateway/mybmw/api/GeoLocation/post", GATEWAY, call -> {
            JsonElement geos = call.json().get("geos");
            if (geos == null || !geos.isJsonArray()) throw new Fail(Reply.error(400, "geos is needed"));
            JsonArray result = new JsonArray();
            for (JsonElement geo : geos.getAsJsonArray()) {
                double[] at = latLng(geo, "latitude", "longitude");
                List<String[]> nearest = near(null, at[0], at[1], Double.MAX_VALUE, 1);
                JsonObject item = new JsonObject();
                item.addProperty("city", nearest.get(0)[3]);
                item.addProperty("province", nearest.get(0)[4]);
                result.add(item);
            }
            return Reply.ok(VehicleApis.wrap("Result", result));
        });
        registerRoadside(stub, state);
    }

    private static void registerRoadside(BackendStub stub, BackendState state) {
        String[] steps = {"Order received", "Rescue vehicle dispatched", "Rescue vehicle arriving", "Rescue completed"};
        stub.on("POST", "/api/gateway/locationservice/roadassistancecase", GATEWAY, call -> {
            JsonObject order = call.json();
            call.vehicle(Call.need(order, "Vin"));
            latLng(order, "UserLatitude", "UserLongitude");
            String orderNo = state.newId("RA");
            order.addProperty("OrderNo", orderNo);
            order.add("Trackings", new JsonArray());
            call.account.orders.put(orderNo, order);
            return Reply.ok(VehicleApis.wrap("Result", true));
        });
        stub.on("GET", "/api/gateway/roadassistance/ordertracking/v1/alltrackings", GATEWAY, call -> {
            JsonObject order = order(call);
            JsonArray trackings = order.getAsJsonArray("Trackings");
            if (trackings.size() < steps.length) {
                JsonObject tracking = new JsonObject();
                tracking.addProperty("Status", trackings.size() + 1);
                tracking.addProperty("Title", steps[trackings.size()]);
                tracking.addProperty("OccurTime", BackendState.date(System.currentTimeMillis()));
                tracking.addProperty("Message", steps[trackings.size()] + " for " + order.get("Vin").getAsString());
                trackings.add(tracking);
            }
            return Reply.ok(tracking(order, "Trackings", trackings));
        });
        stub.on("GET", "/api/gateway/roadassistance/ordertracking/v1/latesttracking", GATEWAY, call -> {
            // An account with no order yet gets an empty answer, which the app reads as no case.
            if (call.account.orders.isEmpty()) return Reply.empty(204);
            JsonObject order = order(call);
            JsonArray trackings = order.getAsJsonArray("Trackings");
            return Reply.ok(tracking(order, "Tracking", trackings.size() == 0 ? null : trackings.get(trackings.size() - 1)));
        });
        stub.on("GET", "/api/gateway/roadassistance/v1/trailerlocation", GATEWAY, call -> {
            JsonObject order = order(call);
            // The trailer sets out 2 km north of the user and closes in with each tracking step.
            double share = 1 - order.getAsJsonArray("Trackings").size() / (double) steps.length;
            JsonObject body = new JsonObject();
            body.addProperty("OrderNo", order.get("OrderNo").getAsString());
            JsonObject location = new JsonObject();
            location.addProperty("Latitude", String.valueOf(order.get("UserLatitude").getAsDouble() + 0.018 * share));
            location.addProperty("Longitude", String.valueOf(order.get("UserLongitude").getAsDouble()));
            body.add("Location", location);
            return Reply.ok(body);
        });
    }

    /** The order named by OrderNo, else the account's newest. */
    private static JsonObject order(Call call) {
        String orderNo = call.q("OrderNo");
        JsonObject order = null;
        for (JsonObject candidate : call.account.orders.values()) {
            if (orderNo == null || orderNo.isEmpty() || orderNo.equals(candidate.get("OrderNo").getAsString())) order = candidate;
        }
        if (order == null) throw new Fail(Reply.error(404, "No roadside assistance order " + orderNo));
        return order;
    }

    private static JsonObject tracking(JsonObject order, String name, JsonElement value) {
        JsonObject body = new JsonObject();
        body.addProperty("OrderNo", order.get("OrderNo").getAsString());
        body.add(name, value);
        body.addProperty("HasTrailer", true);
        body.addProperty("IsTrailerSupportGps", true);
        return body;
    }

    private static Reply chargingStations(JsonObject request) {
        JsonObject home = request.has("homeLocation") && request.get("homeLocation").isJsonObject() ? request.getAsJsonObject("homeLocation") : null;
        double[] at = latLng(home, "lat", "lon");
        // The app asks for a radius in kilometres (20).
        int radius = home.has("radius") ? home.get("radius").getAsInt() * 1000 : 50000;
        int limit = request.has("limit") && request.get("limit").getAsInt() > 0 ? request.get("limit").getAsInt() : 20;
        JsonArray stations = new JsonArray();
        for (String[] place : near("CHARGING", at[0], at[1], radius, limit)) {
            int connectors = 2 + Math.floorMod(place[1].hashCode(), 5);
            JsonObject station = place(place, "id", "name", "lat", "lon");
            station.addProperty("street", place[2]);
            station.addProperty("location", place[2]);
            station.addProperty("city", place[3]);
            station.addProperty("county", place[4]);
            station.addProperty("distance", distance(at[0], at[1], Double.parseDouble(place[5]), Double.parseDouble(place[6])));
            station.addProperty("totalConnectors", connectors);
            station.addProperty("availableConnectors", connectors / 2);
            station.addProperty("FreePoles", connectors / 2);
            station.addProperty("access", "PUBLIC");
            station.addProperty("availability", "AVAILABLE");
            station.addProperty("operator", place[1].split(" ")[0]);
            station.add("connectors", new JsonArray());
            stations.add(station);
        }
        JsonObject body = VehicleApis.wrap("chargingStations", stations);
        body.add("filtersToClient", new JsonObject());
        return Reply.ok(body);
    }

    /** A forecast from the place's latitude and the hour asked for, named after the nearest town the stand-in knows. */
    private static Reply weather(Call call) {
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(call.p(1));
            lon = Double.parseDouble(call.p(2));
        } catch (NumberFormatException e) {
            return Reply.error(400, "lat and lng must be numbers");
        }
        JsonArray forecast = new JsonArray();
        for (int hour = 0; hour < 24; hour += 3) {
            JsonObject weather = new JsonObject();
            double temperature = 30 - Math.abs(lat) * 0.4 + 4 * Math.sin((hour - 9) * Math.PI / 12);
            weather.addProperty("temperature", Math.round(temperature * 10) / 10.0);
            weather.addProperty("forecastCode", temperature > 20 ? "SUNNY" : "CLOUDY");
            forecast.add(weather);
        }
        JsonObject body = new JsonObject();
        body.addProperty("locationName", near(null, lat, lon, Double.MAX_VALUE, 1).get(0)[3]);
        body.add("provider", new JsonObject());
        body.add("temperatureRanges", new JsonArray());
        body.add("weather", forecast);
        return Reply.ok(body);
    }

    /** Places of a kind (null: any) within the radius in metres, nearest first. */
    static List<String[]> near(String kind, double lat, double lon, double radius, int max) {
        if (Double.isNaN(lat) || Double.isNaN(lon)) throw new Fail(Reply.error(400, "A position is needed"));
        List<String[]> found = new ArrayList<>();
        for (String row : PLACES) {
            String[] place = row.split("\\|", -1);
            if ((kind == null || kind.equals(place[0]))
                    && distance(lat, lon, Double.parseDouble(place[5]), Double.parseDouble(place[6])) <= radius) {
                found.add(place);
            }
        }
        found.sort(Comparator.comparingDouble(place -> distance(lat, lon, Double.parseDouble(place[5]), Double.parseDouble(place[6]))));
        return found.subList(0, Math.min(max, found.size()));
    }

    private static List<String[]> inCity(String city) {
        List<String[]> found = new ArrayList<>();
        for (String row : PLACES) {
            String[] place = row.split("\\|", -1);
            if ("DEALER".equals(place[0]) && place[3].equalsIgnoreCase(city)) found.add(place);
        }
        return found;
    }

    private static String[] dealer(String id) {
        for (String row : PLACES) {
            String[] place = row.split("\\|", -1);
            if ("DEALER".equals(place[0]) && id(place).equals(id)) return place;
        }
        throw new Fail(Reply.error(404, "No dealer " + id));
    }

    private static String id(String[] place) {
        return place[0].toLowerCase() + "-" + Integer.toHexString(place[1].hashCode());
    }

    private static JsonObject place(String[] place, String id, String name, String lat, String lon) {
        JsonObject item = new JsonObject();
        item.addProperty(id, id(place));
        item.addProperty(name, place[1]);
        item.addProperty(lat, Double.parseDouble(place[5]));
        item.addProperty(lon, Double.parseDouble(place[6]));
        return item;
    }

    private static double[] pair(String text) {
        String[] parts = text.split(",");
        try {
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            throw new Fail(Reply.error(400, "A location is two numbers separated by a comma"));
        }
    }

    private static double[] latLng(JsonElement element, String lat, String lon) {
        JsonObject object = element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
        if (object == null || !object.has(lat) || !object.has(lon) || object.get(lat).isJsonNull() || object.get(lon).isJsonNull()) {
            throw new Fail(Reply.error(400, lat + " and " + lon + " are needed"));
        }
        return new double[]{object.get(lat).getAsDouble(), object.get(lon).getAsDouble()};
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
