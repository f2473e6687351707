// Stand-in for Apache Etch's session interface (org.apache.etch.bindings.java.support.ObjSession),
// which no registry serves: the queries, controls and notifications a session's owner receives.
package org.apache.etch.bindings.java.support;

public interface ObjSession {
    Object _sessionQuery(Object query) throws Exception;

    void _sessionControl(Object control, Object value) throws Exception;

    void _sessionNotify(Object event) throws Exception;
}
