// Stand-in for Apache Etch's message type (org.apache.etch.bindings.java.msg.Type), which no registry
// serves: the name of a call or of its result.
package org.apache.etch.bindings.java.msg;

public class Type {
    private final String name;

    public Type(String name) {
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
