// Stands in for the backend's vehicle services: the remote vehicle API (status, remote commands, images), vehicle mapping, smart access slots, OBD and software-update status.
package de.torvatec.backendstub;

import static de.torvatec.backendstub.BackendStub.Auth.GATEWAY;
import static de.torvatec.backendstub.BackendStub.Auth.NONE;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import de.torvatec.backendstub.BackendState.Account;
import de.torvatec.backendstub.BackendState.Vehicle;
import de.torvatec.backendstub.BackendStub.Call;
import de.torvatec.backendstub.BackendStub.Fail;
import de.torvatec.backendstub.BackendStub.Reply;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

/** The remote vehicle API and the gateway's vehicle endpoints. */
final class VehicleApis {
    private static final String USER_VEHICLES = "(?:/.*)?/webapi/v1/user/vehicles";
    private static final String VIN = "/([^/]+)";
    private static final String SMACC = "/api/gateway/smacc_omc/api/v2";
    private static final long YEAR = 365L * 24 * 3600 * 1000;
    private static final List<String> FEATURES = Arrays.asList("vehicleFinder", "hornBlow", "lightFlash", "doorLock",
            "doorUnlock", "climateNow", "chargeNow", "chargingControl", "sendPoi", "remote360", "rangeMap", "lastDestinations", "carCloud");

    /** The status codes a car reports while it captures its surroundings, and the files it then uploads. */
    private static final int[] CAPTURE_STEPS = {3, 1006, 2004, 3012};
    private static final List<String> CAPTURE_FILES = Arrays.asList("fr.mp4", "re.mp4", "ri.mp4", "le.mp4", "Mei-Calibration.xml");
    private static final Map<Vehicle, KeyPair> CAR_KEYS = Collections.synchronizedMap(new WeakHashMap<>());

    private VehicleApis() {
    }

    static void register(BackendStub stub) {
        BackendState state = stub.state;
        // The gateway's own vehicle list comes before the remote API's pattern, which would also match it.
        stub.on("GET", "/api/gateway/brs/webapi/v1/user/vehicles", GATEWAY, call -> {
            JsonArray vehicles = new JsonArray();
            for (Vehicle vehicle : brand(call, call.q("brand"))) {
                JsonObject item = vehicleData(vehicle);
                item.addProperty("connectionState", "CONNECTED");
                item.addProperty("authorizedBy", call.account.loginId);
                item.addProperty("tokenCarried", true);
                vehicles.add(item);
            }
            return Reply.ok(wrap("vehicles", vehicles));
        });
        stub.on("GET", USER_VEHICLES, GATEWAY, call -> {
            JsonArray vehicles = new JsonArray();
            for (Vehicle vehicle : brand(call, call.need("brand"))) vehicles.add(vehicleData(vehicle));
            return Reply.ok(wrap("vehicles", vehicles));
        });
        stub.on("GET", USER_VEHICLES + VIN, GATEWAY, call -> Reply.ok(wrap("vehicle", vehicleData(call.vehicle(call.p(1))))));
        stub.on("GET", USER_VEHICLES + VIN + "/status", GATEWAY, call -> Reply.ok(wrap("vehicleStatus", status(call.vehicle(call.p(1))))));
        stub.on("POST", USER_VEHICLES + VIN + "/executeService", GATEWAY, call -> execute(state, call));
        stub.on("GET", USER_VEHICLES + VIN + "/serviceExecutionStatus", GATEWAY, call -> {
            JsonObject execution = execution(call.vehicle(call.p(1)), call.need("serviceType"), call.q("eventId"));
            advance(state, call.account, call.vehicle(call.p(1)), execution);
            return Reply.ok(wrap("executionStatus", statusOf(execution)));
        });
        stub.on("GET", USER_VEHICLES + VIN + "/terminateService", GATEWAY, call -> {
            Vehicle vehicle = call.vehicle(call.p(1));
            String eventId = call.need("eventId");
            for (JsonObject execution : vehicle.executions) {
                if (eventId.equals(execution.get("eventId").getAsString()) && !"EXECUTED".equals(execution.get("status").getAsString())) {
                    execution.addProperty("status", "NOT_EXECUTED");
                    return Reply.empty(204);
                }
            }
            return Reply.error(404, "No running service " + eventId);
        });
        stub.on("GET", USER_VEHICLES + VIN + "/serviceExecutionHistory", GATEWAY, call -> {
            Vehicle vehicle = call.vehicle(call.p(1));
            long oldest = call.q("maxAge") == null ? 0 : System.currentTimeMillis() - (long) call.number("maxAge", 0) * 1000;
            int offset = (int) call.number("offset", 0);
            int limit = (int) call.number("limit", Integer.MAX_VALUE);
            JsonArray items = new JsonArray();
            for (JsonObject execution : vehicle.executions) {
                if (execution.get("created").getAsLong() < oldest || execution.has("hidden")) continue;
                if (offset-- > 0) continue;
                if (items.size() == limit) break;
                JsonObject item = statusOf(execution);
                item.addProperty("client", execution.get("client").getAsString());
                item.addProperty("initiatedAt", BackendState.date(execution.get("created").getAsLong()));
                items.add(item);
            }
            return Reply.ok(wrap("serviceExecutionHistory", items));
        });
        stub.on("GET", USER_VEHICLES + VIN + "/hideServiceExecutionHistory", GATEWAY, call -> {
            for (JsonObject execution : call.vehicle(call.p(1)).executions) execution.addProperty("hidden", true);
            return Reply.empty(204);
        });
        stub.on("GET", USER_VEHICLES + VIN + "/image", GATEWAY, call -> image(call.vehicle(call.p(1)), call));
        stub.on("GET", "(?:/.*)?/webapi/v1/vehicles" + VIN + "/image", NONE, call -> image(known(state, call.p(1)), call));
        stub.on("GET", USER_VEHICLES + VIN + "/remote360executionStatus", GATEWAY, call -> {
            Vehicle vehicle = call.vehicle(call.p(1));
            JsonObject execution = execution(vehicle, "REMOTE360", call.q("eventId"));
            // The car gets two steps further at each request (started, taking pictures, uploading, uploaded), then offers its packages.
            int steps = Math.min(CAPTURE_STEPS.length, (execution.has("steps") ? execution.get("steps").getAsInt() : 0) + 2);
            execution.addProperty("steps", steps);
            JsonArray history = new JsonArray();
            JsonArray packages = new JsonArray();
            for (int i = 0; i < steps; i++) history.add(BackendStub.GSON.toJsonTree(Map.of("statusId", i + 1, "statusCode", CAPTURE_STEPS[i],
                    "timestamp", execution.get("created").getAsLong() + i * 1000L)));
            for (int i = 0; steps == CAPTURE_STEPS.length && i < CAPTURE_FILES.size(); i++) {
                packages.add(BackendStub.GSON.toJsonTree(Map.of("dataPackageId", i, "filenamePackage", CAPTURE_FILES.get(i))));
            }
            JsonObject status = new JsonObject();
            status.addProperty("eventId", execution.get("eventId").getAsString());
            status.addProperty("executionStatus", packages.size() > 0 ? "TERMINATED" : "IN_PROGRESS");
            status.add("statusHistory", history);
            status.add("position", position(vehicle));
            status.addProperty("networkQuality", 4);
            status.addProperty("mobileNetworkTechnology", "LTE");
            status.add("availablePackages", packages);
            return Reply.ok(wrap("remote360Status", status));
        });
        stub.on("GET", USER_VEHICLES + VIN + "/remote360downloadPackage", GATEWAY, call -> {
            Vehicle vehicle = call.vehicle(call.p(1));
            JsonObject execution = execution(vehicle, "REMOTE360", call.need("eventId"));
            int id = (int) call.number("dataPackageId", -1);
            if (id < 0 || id >= CAPTURE_FILES.size() || !execution.has("steps") || execution.get("steps").getAsInt() < CAPTURE_STEPS.length) {
                return Reply.error(404, "No data package " + id + " for event " + call.need("eventId"));
            }
            // The car's capture; its videos are encrypted with the package key that the app sent encrypted for the car's public key.
            JsonObject data = BackendStub.GSON.fromJson(execution.get("data").getAsString(), JsonObject.class).getAsJsonObject("remote360");
            byte[] capture = (CAPTURE_FILES.get(id) + " of " + vehicle.vin + " at " + vehicle.lat + "," + vehicle.lon).getBytes(StandardCharsets.UTF_8);
            if (CAPTURE_FILES.get(id).endsWith(".xml")) return Reply.bytes(capture, "application/xml"); // the cameras' calibration is not secret
            try {
                Cipher rsa = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding");
                rsa.init(Cipher.DECRYPT_MODE, carKeys(vehicle).getPrivate());
                byte[] iv = new byte[12];
                new SecureRandom().nextBytes(iv);
                Cipher aes = Cipher.getInstance("AES/GCM/NoPadding");
                aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(rsa.doFinal(Base64.getDecoder().decode(Call.need(data, "encryptedPackageKey"))), "AES"),
                        new GCMParameterSpec(128, iv));
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                body.write(iv);
                body.write(aes.doFinal(capture));
                return Reply.bytes(body.toByteArray(), "application/octet-stream");
            } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
                return Reply.error(400, "The package key was not encrypted for this car: " + e);
            }
        });
        stub.on("GET", USER_VEHICLES + VIN + "/statistics/lastTrip", GATEWAY, call -> {
            Vehicle vehicle = call.vehicle(call.p(1));
            JsonObject trip = new JsonObject();
            trip.addProperty("totalDistance", vehicle.mileage % 97 + 3.5);
            trip.addProperty("electricDistance", vehicle.mileage % 97 + 3.5);
            trip.addProperty("avgElectricConsumption", 14.2);
            trip.addProperty("duration", vehicle.mileage % 53 + 9);
            trip.addProperty("date", BackendState.date(System.currentTimeMillis() - 3600_000));
            return Reply.ok(wrap("lastTrip", trip));
        });
        stub.on("GET", USER_VEHICLES + VIN + "/chargingprofile", GATEWAY, call -> {
            if (call.vehicle(call.p(1)).chargingProfile != null) return Reply.ok(call.vehicle(call.p(1)).chargingProfile);
            JsonObject settings = new JsonObject();
            settings.addProperty("chargingMode", call.vehicle(call.p(1)).charging ? "IMMEDIATE_CHARGING" : "DELAYED_CHARGING");
            settings.addProperty("climatizationEnabled", call.vehicle(call.p(1)).climateOn);
            return Reply.ok(wrap("weeklyPlanner", settings));
        });
        stub.on("POST", USER_VEHICLES + VIN + "/sendpoi", GATEWAY, call -> {
            call.vehicle(call.p(1)).lastPoi = call.need("data");
            return Reply.empty(204);
        });
        stub.on("POST", USER_VEHICLES + VIN + "/updatePush", GATEWAY, call -> {
            call.vehicle(call.p(1));
            call.need("data");
            return Reply.empty(204);
        });
        stub.on("GET", USER_VEHICLES + VIN + "/rangemap", GATEWAY, call -> {
            Vehicle vehicle = call.vehicle(call.p(1));
            call.need("deviceTime");
            JsonArray polyline = new JsonArray();
            for (int i = 0; i < 16; i++) {
                double angle = Math.PI * i / 8;
                JsonObject point = new JsonObject();
                point.addProperty("lat", vehicle.lat + vehicle.rangeKm / 111.0 * Math.sin(angle));
                point.addProperty("lon", vehicle.lon + vehicle.rangeKm / (111.0 * Math.cos(Math.toRadians(vehicle.lat))) * Math.cos(angle));
                polyline.add(point);
            }
            JsonObject map = new JsonObject();
            map.addProperty("type", "ECO_PRO_PLUS");
            map.add("polyline", polyline);
            JsonArray maps = new JsonArray();
            maps.add(map);
            JsonObject rangemap = new JsonObject();
            rangemap.add("center", position(vehicle));
            rangemap.add("rangeMaps", maps);
            return Reply.ok(wrap("rangemap", rangemap));
        });
        stub.on("POST", "(?:/.*)?/api/me/service/remoteservices/v1" + VIN, GATEWAY, call -> {
            call.vehicle(call.p(1)).remoteServices = "ACTIVATE".equals(BackendStub.Call.need(call.json(), "operation"));
            JsonObject body = new JsonObject();
            body.addProperty("status", "OK");
            return Reply.ok(body);
        });
        stub.on("GET", "(?:/.*)?/api/vehicle/v2" + VIN, GATEWAY, call -> {
            Vehicle vehicle = known(state, call.p(1));
            JsonObject type = new JsonObject();
            type.addProperty("vin", vehicle.vin);
            type.addProperty("series", vehicle.model.split(" ")[0]);
            type.addProperty("basicType", vehicle.model);
            type.addProperty("bodyType", "HATCHBACK");
            type.addProperty("brand", vehicle.brand);
            type.addProperty("modelName", vehicle.model);
            type.addProperty("driveTrain", vehicle.driveTrain);
            return Reply.ok(type);
        });
        stub.on("GET", "(?:/.*)?/model/versioncontrol.json", GATEWAY, call -> {
            JsonObject body = new JsonObject();
            body.addProperty("date", BackendState.date(0));
            body.add("versions", new JsonObject());
            return Reply.ok(body);
        });
        stub.on("GET", "(?:/.*)?/model/([^/]+)", GATEWAY, call -> Reply.error(404, "No ego model " + call.p(1)));
        registerMapping(stub, state);
        registerSmartAccess(stub, state);
        registerObd(stub, state);
    }

    private static void registerMapping(BackendStub stub, BackendState state) {
        String service = "/api/gateway/vehicle/api/VehicleService/";
        stub.on("GET", service + "checkMappable", GATEWAY, call -> {
            String shortVin = call.need("shortVin");
            for (Vehicle vehicle : state.vehicles.values()) {
                if (vehicle.vin.endsWith(shortVin) && shortVin.length() == 7) {
                    JsonObject body = new JsonObject();
                    body.addProperty("vehicleModel", vehicle.model);
                    body.addProperty("longVin", vehicle.vin);
                    body.addProperty("policyId", "policy-" + vehicle.vin);
                    body.addProperty("validUserProfile", call.account.firstName != null && call.account.lastName != null);
                    body.addProperty("marketChanged", false);
                    return Reply.ok(body);
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("errorCode", shortVin.length() == 7 ? "INVALID_VIN" : "SHORT_VIN_MISSING");
            body.addProperty("message", "No vehicle ends with " + shortVin);
            return Reply.json(404, body);
        });
        stub.on("POST", service + "mapVehicle", GATEWAY, call -> {
            JsonObject request = call.json();
            String vin = Call.need(request, "vin");
            Vehicle vehicle = state.vehicles.get(vin);
            String status = null;
            if (vehicle == null) status = "VEHICLE_NOT_FOUND";
            else if (call.account.vehicles.containsKey(vin)) status = "EXISTS";
            else if (!vehicle.brand.equalsIgnoreCase(Call.opt(request, "vehicleBrand"))) status = "BRAND_NOT_MATCHING";
            if (status != null) return Reply.json(400, mappingStatus(status));
            JsonObject body = mappingStatus("OK");
            JsonObject validation = new JsonObject();
            validation.addProperty("isMandatoryAttributeMissing", call.account.firstName == null || call.account.lastName == null);
            body.add("accountValidationResponse", validation);
            if (!validation.get("isMandatoryAttributeMissing").getAsBoolean()) call.account.mappingCodes.put(vin, state.code());
            return Reply.ok(body);
        });
        stub.on("POST", service + "resendToken", GATEWAY, call -> {
            String vin = Call.need(call.json(), "vin");
            if (!call.account.mappingCodes.containsKey(vin)) return Reply.json(400, mappingStatus("NO_PENDING_MAPPING"));
            call.account.mappingCodes.put(vin, state.code());
            return Reply.ok(mappingStatus("OK"));
        });
        stub.on("POST", service + "confirmToken", GATEWAY, call -> {
            JsonObject request = call.json();
            String vin = Call.need(request, "vin");
            String code = call.account.mappingCodes.get(vin);
            JsonObject body = new JsonObject();
            if (code == null || !code.equals(Call.need(request, "token"))) {
                body.addProperty("status", "SECURITYTOKEN_NOT_MATCHING");
                body.addProperty("error", "The code does not match the one shown in the car");
                return Reply.json(400, body);
            }
            call.account.mappingCodes.remove(vin);
            call.account.vehicles.put(vin, state.vehicles.get(vin));
            body.addProperty("status", "OK");
            return Reply.ok(body);
        });
        stub.on("GET", service + "mappingStatus", GATEWAY, call -> {
            JsonArray pending = new JsonArray();
            for (String vin : call.account.mappingCodes.keySet()) pending.add(vin);
            JsonObject body = mappingStatus(pending.size() == 0 ? "NONE" : "PENDING");
            body.add("pendingVins", pending);
            return Reply.ok(body);
        });
        stub.on("POST", service + "updateProfile", GATEWAY, call -> {
            JsonObject request = call.json();
            JsonObject customer = request.has("customer") ? request.getAsJsonObject("customer") : null;
            JsonObject body = new JsonObject();
            if (Call.opt(customer, "firstName") == null || Call.opt(customer, "lastName") == null) {
                body.addProperty("status", "UPDATEPROFILEMISSINGFIELDS");
                return Reply.json(400, body);
            }
            Account account = call.account;
            account.firstName = Call.opt(customer, "firstName");
            account.lastName = Call.opt(customer, "lastName");
            account.honorific = Call.opt(customer, "salutation");
            if (Call.opt(customer, "country") != null) account.country = Call.opt(customer, "country");
            body.addProperty("status", "OK");
            body.add("customerAddress", request.get("customerAddress"));
            return Reply.ok(body);
        });
        stub.on("POST", service + "linkAccounts", GATEWAY, call -> {
            call.json();
            return Reply.empty(204);
        });
        stub.on("GET", "/api/gateway/apikey-vehicle/v1/vehicle" + VIN + "/rsustatus", NONE, call -> {
            if (call.header("ocp-apim-subscription-key") == null) return Reply.error(401, "Subscription key missing");
            Vehicle vehicle = known(state, call.p(1));
            JsonObject body = new JsonObject();
            body.addProperty("vin", vehicle.vin);
            body.addProperty("phase", vehicle.rsuPhase);
            body.addProperty("currentSoftwareVersion", "S15A-20-07-550");
            JsonArray chunks = new JsonArray();
            if ("UPDATE_AVAILABLE".equals(vehicle.rsuPhase)) {
                // The offered update: its request, version and the chunks the phone downloads for the car.
                String base = "http://" + call.header("Host") + "/rsu/" + vehicle.vin;
                body.addProperty("requestID", "rsu-" + vehicle.vin);
                body.addProperty("expiryDate", BackendState.date(System.currentTimeMillis() + YEAR / 12));
                body.addProperty("newSoftwareVersion", "S15A-21-03-530");
                body.addProperty("releaseNotesURL", base + "/notes");
                body.addProperty("updateResult", "SUCCESSFUL");
                for (int i = 0; i < 2; i++) {
                    JsonObject chunk = new JsonObject();
                    chunk.addProperty("url", base + "/chunk" + i);
                    chunk.addProperty("hashSum", Integer.toHexString((vehicle.vin + i).hashCode()));
                    chunk.addProperty("volumeSize", 400);
                    chunks.add(chunk);
                }
            }
            body.add("updateChunks", chunks);
            return Reply.ok(body);
        });
    }

    private static void registerSmartAccess(BackendStub stub, BackendState state) {
        stub.on("GET", SMACC + "/smartaccessvehicles", GATEWAY, call -> {
            JsonArray vehicles = new JsonArray();
            for (Vehicle vehicle : call.account.vehicles.values()) vehicles.add(smartAccessVehicle(state, call.account, vehicle));
            return Reply.ok(vehicles);
        });
        stub.on("GET", SMACC + "/smartaccessvehicles" + VIN, GATEWAY,
                call -> Reply.ok(smartAccessVehicle(state, call.account, call.vehicle(call.p(1)))));
        stub.on("GET", SMACC + "/slots/?", GATEWAY, call -> {
            String type = call.q("q") == null ? null : call.q("q").replace("userSlotType=", "");
            JsonArray slots = new JsonArray();
            for (JsonObject slot : call.account.slots.values()) {
                // Asked by type, it answers the slots shared with the caller, not the friends' slots the caller created.
                if (type == null || type.equals(slot.get("slotType").getAsString()) && call.account.loginId.equals(Call.opt(slot, "slotUserName"))) slots.add(slot);
            }
            return Reply.ok(slots);
        });
        stub.on("GET", SMACC + "/slots/([^/]+)", GATEWAY, call -> Reply.ok(slot(call, call.p(1))));
        stub.on("POST", SMACC + "/slots", GATEWAY, call -> {
            JsonObject request = call.json();
            String packageId = Call.need(request, "servicePackageId");
            Vehicle vehicle = null;
            for (Vehicle candidate : call.account.vehicles.values()) {
                if (packageId.equals("package-" + candidate.vin)) vehicle = candidate;
            }
            if (vehicle == null) return Reply.error(404, "No service package " + packageId);
            JsonObject slot = newSlot(state, call.account, vehicle, request.has("slotType") ? request.get("slotType").getAsString() : "SLAVE");
            update(slot, request);
            // An invited friend with an account sees the shared slot, waiting for the friend's answer.
            Account friend = "SLAVE".equals(Call.opt(slot, "slotType")) ? state.account(Call.opt(slot, "slotUserName")) : null;
            if (friend != null) friend.slots.put(slot.get("userSlotId").getAsString(), slot);
            if (friend != null) slot.addProperty("currentDeviceStatus", "WAIT_FOR_ACCEPT");
            return Reply.json(201, slot);
        });
        stub.on("PUT", SMACC + "/slots/([^/]+)", GATEWAY, call -> Reply.ok(update(slot(call, call.p(1)), call.json())));
        stub.on("DELETE", SMACC + "/slots/([^/]+)", GATEWAY, call -> {
            // A friend's invitation that no phone took up yet is withdrawn, from the invited friend's account too; a key, the owner's or a friend's, is deactivated and its slot stays.
            JsonObject slot = slot(call, call.p(1));
            if ("SLAVE".equals(slot.get("slotType").getAsString()) && Call.opt(slot, "currentSeId") == null) {
                call.account.slots.remove(call.p(1));
                Account friend = state.account(Call.opt(slot, "slotUserName"));
                if (friend != null) friend.slots.remove(call.p(1));
            } else slot.addProperty("currentDeviceStatus", "PERMISSION_DEACTIVATED");
            return Reply.ok(slot);
        });
        stub.on("GET", "/api/gateway/brs/smacc/core/v1/vdp", GATEWAY, call -> {
            String seId = call.need("seId");
            JsonArray packages = new JsonArray();
            for (JsonObject slot : call.account.slots.values()) {
                if (seId.equals(Call.opt(slot, "currentSeId")) && "WAIT_FOR_KEY_INSTALLATION".equals(Call.opt(slot, "currentDeviceStatus"))) {
                    JsonObject data = new JsonObject();
                    data.addProperty("vin", slot.get("vin").getAsString());
                    data.addProperty("permissionId", slot.get("userSlotId").getAsString());
                    data.addProperty("transponderId", Call.opt(slot, "currentTransponderId"));
                    // The command that installs the slot's key for the car on the SIM's applet: header, length, VIN and transponder id.
                    byte[] key = (slot.get("vin").getAsString() + Call.opt(slot, "currentTransponderId")).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
                    byte[] apdu = Arrays.copyOf(new byte[] {(byte) 0x80, (byte) 0xE2, 0, 0, (byte) key.length}, 5 + key.length);
                    System.arraycopy(key, 0, apdu, 5, key.length);
                    data.addProperty("apduDataPackage", java.util.Base64.getEncoder().encodeToString(apdu));
                    packages.add(data);
                }
            }
            return packages.size() == 0 ? Reply.empty(204) : Reply.ok(packages);
        });
        stub.on("GET", "/api/gateway/brs/smacc/core/v1/devices/([^/]+)/check", GATEWAY, call -> {
            boolean eligible = call.p(1).matches("[0-9A-Fa-f]{16,}");
            JsonObject body = new JsonObject();
            body.addProperty("eligible", eligible);
            body.addProperty("text", eligible ? "The secure element can hold a digital key" : "Unknown secure element id");
            return Reply.ok(body);
        });
        stub.on("DELETE", SMACC + "/digitalkeys/([^/]+)/([^/]+)", GATEWAY, call -> {
            for (JsonObject slot : call.account.slots.values()) {
                if (call.p(1).equals(Call.opt(slot, "currentSeId")) && call.p(2).equals(Call.opt(slot, "currentTransponderId"))) {
                    slot.addProperty("currentDeviceStatus", "PERMISSION_DEACTIVATED");
                    slot.add("currentTransponderId", null);
                    return Reply.ok(slot);
                }
            }
            return Reply.error(404, "No digital key " + call.p(2) + " on " + call.p(1));
        });
    }

    private static void registerObd(BackendStub stub, BackendState state) {
        String obd = "/api/gateway/vehicleobd/api";
        stub.on("GET", obd + "/v1/proxy/v1/vehiclerealtimeinfo", GATEWAY, call -> {
            Vehicle vehicle = call.vehicle(call.need("vin"));
            JsonObject info = new JsonObject();
            info.addProperty("RPM", 0);
            info.addProperty("BatteryVoltage", 12.6);
            info.addProperty("Mileage", vehicle.mileage);
            info.addProperty("HasTrouble", false);
            JsonObject body = new JsonObject();
            body.addProperty("StatusCode", 0);
            body.add("RealTimeInfo", info);
            return Reply.ok(body);
        });
        stub.on("GET", obd + "/v1/proxy/v1/VehicleDriveHistory", GATEWAY, call -> {
            call.vehicle(call.need("vin"));
            JsonObject day = new JsonObject();
            day.addProperty("TrackDate", call.need("trackDate"));
            day.addProperty("TrackTimes", 0);
            day.addProperty("TotalMile", 0);
            return Reply.ok(day);
        });
        stub.on("GET", obd + "/proxy/v1/vehicledrivehistorylist", GATEWAY, call -> {
            call.vehicle(call.need("vin"));
            call.need("startDate");
            call.need("endDate");
            JsonObject body = new JsonObject();
            body.addProperty("statusCode", "0");
            body.add("vehicleDriverList", new JsonArray());
            return Reply.ok(body);
        });
    }

    static JsonObject wrap(String name, Object value) {
        JsonObject body = new JsonObject();
        body.add(name, BackendStub.GSON.toJsonTree(value));
        return body;
    }

    /** The key pair each car makes for its Remote 3D View captures. */
    private static KeyPair carKeys(Vehicle vehicle) {
        return CAR_KEYS.computeIfAbsent(vehicle, car -> {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                return generator.generateKeyPair();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    private static Vehicle known(BackendState state, String vin) {
        Vehicle vehicle = state.vehicles.get(vin);
        // A car tells its last seven characters (its short VIN), which the backend resolves.
        for (Vehicle car : state.vehicles.values()) if (vehicle == null && vin.length() == 7 && car.vin.endsWith(vin)) vehicle = car;
        if (vehicle == null) throw new Fail(Reply.error(404, "Unknown VIN " + vin));
        return vehicle;
    }

    private static List<Vehicle> brand(Call call, String brand) {
        List<Vehicle> vehicles = new java.util.ArrayList<>();
        for (Vehicle vehicle : call.account.vehicles.values()) {
            if (brand == null || "ALL".equals(brand) || brand.startsWith(vehicle.brand)) vehicles.add(vehicle);
        }
        return vehicles;
    }

    private static JsonObject vehicleData(Vehicle vehicle) {
        JsonObject data = new JsonObject();
        data.addProperty("vin", vehicle.vin);
        data.addProperty("model", vehicle.model);
        data.addProperty("bodytype", "HATCHBACK");
        data.addProperty("driveTrain", vehicle.driveTrain);
        data.addProperty("brand", vehicle.brand);
        data.addProperty("color", "Fluid Black");
        data.addProperty("licensePlate", "HK " + vehicle.vin.substring(vehicle.vin.length() - 4));
        data.addProperty("hub", "HUB_CN");
        data.addProperty("countryCode", "HK");
        data.addProperty("hasAlarmSystem", true);
        data.addProperty("statisticsAvailable", true);
        data.addProperty("steering", "RIGHT");
        data.addProperty("lscType", "BEV".equals(vehicle.driveTrain) ? "I_LSC_IMM" : "LSC_BASIS");
        data.addProperty("climateFunction", "AIRCONDITIONING");
        for (String feature : FEATURES) data.addProperty(feature, vehicle.remoteServices ? "ACTIVATED" : "NOT_ACTIVATED");
        // An electric car plans its charging by the week.
        if ("BEV".equals(vehicle.driveTrain)) data.addProperty("chargingControl", "WEEKLY_PLANNER");
        return data;
    }

    private static JsonObject position(Vehicle vehicle) {
        JsonObject position = new JsonObject();
        position.addProperty("status", "OK");
        position.addProperty("lat", vehicle.lat);
        position.addProperty("lon", vehicle.lon);
        position.addProperty("heading", vehicle.heading);
        return position;
    }

    private static JsonObject status(Vehicle vehicle) {
        JsonObject status = new JsonObject();
        status.addProperty("vin", vehicle.vin);
        status.add("position", position(vehicle));
        status.addProperty("doorLockState", vehicle.locked ? "SECURED" : "UNLOCKED");
        // The doors are shut, whether locked or not.
        for (String door : new String[] {"doorDriverFront", "doorPassengerFront", "doorDriverRear", "doorPassengerRear"}) status.addProperty(door, "CLOSED");
        status.addProperty("mileage", vehicle.mileage);
        status.addProperty("chargingLevelHv", vehicle.fuelPercent);
        status.addProperty("remainingRangeElectric", vehicle.rangeKm);
        // A car that burns fuel: the litres in its tank at its fuel level, and the range on them at 7 l/100 km.
        if (!"BEV".equals(vehicle.driveTrain)) {
            status.addProperty("remainingFuel", vehicle.tankLitres * vehicle.fuelPercent / 100f);
            status.addProperty("remainingRangeFuel", vehicle.tankLitres * vehicle.fuelPercent / 7);
        }
        // A charging car charges 1% in 3 minutes, until its battery is full.
        status.addProperty("chargingStatus", !vehicle.charging ? "NOT_CHARGING" : vehicle.fuelPercent < 100 ? "CHARGING" : "FINISHED_FULLY_CHARGED");
        if (vehicle.charging && vehicle.fuelPercent < 100) status.addProperty("chargingTimeRemaining", (100 - vehicle.fuelPercent) * 3);
        status.addProperty("climateActive", vehicle.climateOn);
        status.addProperty("updateTime", BackendState.date(System.currentTimeMillis()));
        status.addProperty("publicKey", Base64.getEncoder().encodeToString(carKeys(vehicle).getPublic().getEncoded()));
        return status;
    }

    private static Reply execute(BackendState state, Call call) {
        Vehicle vehicle = call.vehicle(call.p(1));
        String serviceType = call.need("serviceType");
        JsonObject execution = new JsonObject();
        execution.addProperty("eventId", state.newId("event"));
        execution.addProperty("serviceType", serviceType);
        execution.addProperty("status", "INITIATED");
        execution.addProperty("client", "APP");
        execution.addProperty("created", System.currentTimeMillis());
        if (call.q("data") != null) execution.addProperty("data", call.q("data"));
        vehicle.executions.add(0, execution);
        return Reply.ok(wrap("executionStatus", statusOf(execution)));
    }

    /** The execution named by eventId, else the newest of the service type: 404 when there is none. */
    private static JsonObject execution(Vehicle vehicle, String serviceType, String eventId) {
        for (JsonObject execution : vehicle.executions) {
            if (eventId != null ? eventId.equals(execution.get("eventId").getAsString())
                    : serviceType.equals(execution.get("serviceType").getAsString())) {
                return execution;
            }
        }
        throw new Fail(Reply.error(404, "No " + serviceType + " execution" + (eventId == null ? "" : " " + eventId)));
    }

    /** Each status request moves a command on one step: INITIATED, PENDING, DELIVERED, EXECUTED; the car then shows its effect. */
    private static void advance(BackendState state, Account account, Vehicle vehicle, JsonObject execution) {
        String status = execution.get("status").getAsString();
        String next = "INITIATED".equals(status) ? "PENDING" : "PENDING".equals(status) ? "DELIVERED"
                : "DELIVERED".equals(status) ? "EXECUTED" : status;
        execution.addProperty("status", next);
        if (!"EXECUTED".equals(next) || "EXECUTED".equals(status)) return;
        JourneyApis.notify(state, account, "Remote service executed", execution.get("serviceType").getAsString() + " " + vehicle.model);
        switch (execution.get("serviceType").getAsString()) {
            case "DOOR_LOCK": vehicle.locked = true; break;
            case "DOOR_UNLOCK": vehicle.locked = false; break;
            case "CLIMATE_NOW": case "CLIMATE_CONTROL": case "START_PRECONDITIONING": vehicle.climateOn = true; break;
            case "CHARGE_NOW": case "START_CHARGING": vehicle.charging = true; break;
            case "STOP_CHARGING": vehicle.charging = false; break;
            case "CHARGING_CONTROL": vehicle.chargingProfile = BackendStub.GSON.fromJson(execution.get("data").getAsString(), JsonObject.class); break;
            default:
        }
    }

    private static JsonObject statusOf(JsonObject execution) {
        JsonObject status = new JsonObject();
        status.addProperty("serviceType", execution.get("serviceType").getAsString());
        status.addProperty("status", execution.get("status").getAsString());
        status.addProperty("eventId", execution.get("eventId").getAsString());
        return status;
    }

    /** A PNG of the requested size in the vehicle's colours, its VIN's last digits written on it. */
    private static Reply image(Vehicle vehicle, Call call) {
        int width = Math.max(1, Math.min(2048, (int) call.number("width", 400)));
        int height = Math.max(1, Math.min(2048, (int) call.number("height", 300)));
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, width, height);
        graphics.setColor("MINI".equals(vehicle.brand) ? new Color(0x1d5c3a) : new Color(0x1c69d4));
        graphics.fillRoundRect(width / 10, height / 3, width * 8 / 10, height / 3, height / 6, height / 6);
        graphics.setColor(Color.DARK_GRAY);
        graphics.drawString(vehicle.model + " " + call.q("view"), width / 10, height / 4);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Reply.bytes(png.toByteArray(), "image/png");
    }

    private static JsonObject mappingStatus(String status) {
        JsonObject body = new JsonObject();
        body.addProperty("mappingStatus", status);
        body.addProperty("message", status);
        return body;
    }

    private static JsonObject smartAccessVehicle(BackendState state, Account account, Vehicle vehicle) {
        JsonObject master = null;
        JsonArray slaves = new JsonArray();
        for (JsonObject slot : account.slots.values()) {
            if (!vehicle.vin.equals(slot.get("vin").getAsString())) continue;
            if ("MASTER".equals(slot.get("slotType").getAsString())) master = slot;
            else slaves.add(slot);
        }
        if (master == null) master = newSlot(state, account, vehicle, "MASTER");
        JsonObject body = new JsonObject();
        body.addProperty("vin", vehicle.vin);
        body.addProperty("model", vehicle.model);
        body.addProperty("hasServicePackage", vehicle.servicePackage);
        body.addProperty("isDealerAuthorized", true);
        body.addProperty("isPackageAssigned", true);
        body.addProperty("servicePackageId", "package-" + vehicle.vin);
        body.addProperty("servicePackageType", "PRO");
        body.addProperty("purchaseDate", master.get("currentActivationDate").getAsString());
        body.addProperty("expiryDate", master.get("expiryDate").getAsString());
        body.addProperty("possibleSlaveSlots", Math.max(0, 3 - slaves.size()));
        body.add("masterSlot", master);
        body.add("slaveSlots", slaves);
        return body;
    }

    private static JsonObject newSlot(BackendState state, Account account, Vehicle vehicle, String type) {
        long now = System.currentTimeMillis();
        JsonObject slot = new JsonObject();
        slot.addProperty("userSlotId", state.newId("slot"));
        slot.addProperty("servicePackageId", "package-" + vehicle.vin);
        slot.addProperty("vin", vehicle.vin);
        slot.addProperty("model", vehicle.model);
        slot.addProperty("vehicleOwnerUserName", account.loginId);
        slot.addProperty("expiryDate", BackendState.date(now + YEAR));
        slot.addProperty("slotType", type);
        slot.addProperty("slotUserName", "MASTER".equals(type) ? account.loginId : null);
        slot.addProperty("currentDeviceStatus", "CREATED");
        slot.addProperty("currentActivationDate", BackendState.date(now));
        slot.addProperty("activationTan", state.code());
        account.slots.put(slot.get("userSlotId").getAsString(), slot);
        return slot;
    }

    private static JsonObject slot(Call call, String id) {
        JsonObject slot = call.account.slots.get(id);
        if (slot == null) throw new Fail(Reply.error(404, "No slot " + id));
        return slot;
    }

    /** Applies a UserSlotNetworkRequest; an installed key gets a transponder. */
    private static JsonObject update(JsonObject slot, JsonObject request) {
        String[][] fields = {{"deviceName", "currentDeviceName"}, {"deviceStatus", "currentDeviceStatus"}, {"seId", "currentSeId"},
                {"slotUserName", "slotUserName"}, {"slaveLoginName", "slotUserName"}};
        for (String[] field : fields) {
            if (Call.opt(request, field[0]) != null) slot.addProperty(field[1], Call.opt(request, field[0]));
        }
        if (Call.opt(slot, "currentSeId") != null && Call.opt(slot, "currentTransponderId") == null) {
            slot.addProperty("currentTransponderId", String.format("%08X", slot.get("userSlotId").getAsString().hashCode()));
        }
        return slot;
    }
}
