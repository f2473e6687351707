/*
 * Converts a UserRole into a Gson JSON tree and returns null for UNKNOWN. serialize casts its
 * untyped argument and hands off to serializeRole, which does the real work. Each constructor and
 * method call first fetches the class's shared coverage probe array and marks its own slot.
 */
package de.torvatec.connected.lib.vehicle_mapping.models;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.jacoco.agent.rt.internal.Offline;

public class UserRoleSerializer implements JsonSerializer {

    private static transient boolean[] $jacocoData = null;

    public UserRoleSerializer() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public JsonElement serialize(Object role, Type type, JsonSerializationContext context) {
        boolean[] probes = $jacocoInit();
        // A value that is not a UserRole fails this cast with ClassCastException.
        JsonElement serializeRole = serializeRole((UserRole) role, type, context);
        probes[3] = true;
        return serializeRole;
    }

    /**
     * A null role fails at the equals call below with NullPointerException instead of being
     * skipped.
     */
    public JsonElement serializeRole(UserRole role, Type type, JsonSerializationContext context) {
        boolean[] probes = $jacocoInit();
        // An unknown role is left out of the JSON.
        if (role.equals(UserRole.UNKNOWN)) {
            probes[1] = true;
            return null;
        }
        // A fresh Gson has no custom adapters registered, so it does not call back into this
        // serializer. It writes the enum through Gson's default enum handling, as a JSON string of
        // the constant's name or its @SerializedName value.
        JsonElement element = new Gson().toJsonTree(role);
        probes[2] = true;
        return element;
    }

    /* Lazily fetches the coverage probe array for this class. */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        // Registers this class under a fixed id and name and returns four probe slots, matching
        // indices 0 to 3 used above.
        probes = Offline.getProbes(-2056291501688120243L, "de/torvatec/connected/lib/vehicle_mapping/models/UserRoleSerializer", 4);
        $jacocoData = probes;
        return probes;
    }
}
