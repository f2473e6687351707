// Stand-in for Apache Etch's message field key (org.apache.etch.bindings.java.msg.Field), which no
// registry serves: the name under which a call's argument travels.
package org.apache.etch.bindings.java.msg;

public class Field {
    private final String name;

    public Field(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
