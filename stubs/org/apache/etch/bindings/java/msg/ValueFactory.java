// Stand-in for Apache Etch's value factory (org.apache.etch.bindings.java.msg.ValueFactory), which no
// registry serves: the service's own factory (ValueFactoryBMWRemoting) holds its types and fields.
package org.apache.etch.bindings.java.msg;

public interface ValueFactory {
}
