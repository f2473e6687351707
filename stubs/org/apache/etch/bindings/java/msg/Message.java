// Stand-in for Apache Etch's message (org.apache.etch.bindings.java.msg.Message), which no registry
// serves: a call's type and its arguments by field.
package org.apache.etch.bindings.java.msg;

import java.util.LinkedHashMap;
import java.util.Map;

public class Message {
    private final Type type;
    private final ValueFactory vf;
    private final Map<Field, Object> values = new LinkedHashMap<>();

    public Message(Type type, ValueFactory vf) {
        this.type = type;
        this.vf = vf;
    }

    public Type type() {
        return type;
    }

    public ValueFactory vf() {
        return vf;
    }

    public void put(Field key, Object value) {
        values.put(key, value);
    }

    public Object get(Field key) {
        return values.get(key);
    }

    /** The argument that travels under the field of that name. */
    public Object get(String fieldName) {
        for (Map.Entry<Field, Object> entry : values.entrySet()) {
            if (entry.getKey().getName().equals(fieldName)) {
                return entry.getValue();
            }
        }
        return null;
    }
}
