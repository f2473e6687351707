// Stand-in for Apache Etch's base of remote proxies (org.apache.etch.bindings.java.support.RemoteBase),
// which no registry serves: builds a call's message and hands it to the delivery service.
package org.apache.etch.bindings.java.support;

import org.apache.etch.bindings.java.msg.Message;
import org.apache.etch.bindings.java.msg.Type;
import org.apache.etch.bindings.java.msg.ValueFactory;

public class RemoteBase {
    protected final DeliveryService _svc;
    protected final ValueFactory _vf;

    public RemoteBase(DeliveryService svc, ValueFactory vf) {
        _svc = svc;
        _vf = vf;
    }

    /** Starts the session with the car; the stand-in car is up at once. */
    public void _startAndWaitUp(int maxDelay) throws Exception {
        _svc.start();
    }

    public void _stopAndWaitDown(int maxDelay) throws Exception {
        _svc.stop();
    }

    public final Message _newMessage(Type type) {
        return new Message(type, _vf);
    }

    public final void _send(Message msg) throws Exception {
        _svc.transportMessage(msg);
    }

    public final Mailbox _begincall(Message msg) {
        return _svc.begincall(msg);
    }

    public final Object _endcall(Mailbox mb, Type responseType) throws Exception {
        return _svc.endcall(mb, responseType);
    }
}
