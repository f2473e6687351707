// Stand-in for Apache Etch's delivery service (org.apache.etch.bindings.java.support.DeliveryService)
// and the transport under it, which would carry each call to the car's head unit. The head unit is a
// device and is not rebuilt: the calls go to one stand-in car in this process. By default the car
// is the HeadUnit stand-in; a test's own call (setCar) may give it other answers. An
// exception the car throws on a two-way call comes back to the caller; on a one-way call, which has
// no reply, it is dropped. While the session is not up, no answer comes: a two-way call times out.
package org.apache.etch.bindings.java.support;

import de.torvatec.idrive.BMWRemotingClient;

import org.apache.etch.bindings.java.msg.Message;
import org.apache.etch.bindings.java.msg.Type;
import org.apache.etch.util.TimeoutException;

public class DeliveryService {
    /** The car's side: answers one call, or throws what the call fails with. */
    public interface Car {
        Object answer(Message call) throws Exception;
    }

    private static volatile Car car = new HeadUnit();

    private static final ThreadLocal<BMWRemotingClient> CALLING = new ThreadLocal<BMWRemotingClient>();

    private volatile boolean up;

    private volatile BMWRemotingClient client;

    /** Sets what the car answers on every session; null gives back a new head unit. */
    public static void setCar(Car answers) {
        car = answers == null ? new HeadUnit() : answers;
    }

    /** The head unit that plays the car, or null while a test's own car answers. */
    public static HeadUnit headUnit() {
        Car current = car;
        return current instanceof HeadUnit ? (HeadUnit) current : null;
    }

    /** The phone's side of the session whose call the car answers now (the target of its events). */
    static BMWRemotingClient callingClient() {
        return CALLING.get();
    }

    /** Ties the phone's side of the session, which receives the car's calls, to this delivery. */
    public void setClient(BMWRemotingClient client) {
        this.client = client;
    }

    private Object deliver(Message msg) throws Exception {
        CALLING.set(client);
        try {
            return car.answer(msg);
        } finally {
            CALLING.remove();
        }
    }

    void start() {
        up = true;
    }

    void stop() {
        up = false;
    }

    public Mailbox begincall(Message msg) {
        Mailbox mb = new Mailbox(msg);
        if (up) {
            try {
                mb.result = deliver(msg);
                mb.answered = true;
            } catch (Exception e) {
                mb.exception = e;
            }
        }
        return mb;
    }

    public Object endcall(Mailbox mb, Type responseType) throws Exception {
        if (mb.exception != null) {
            throw mb.exception;
        }
        if (!mb.answered) {
            throw new TimeoutException("no answer to " + mb.message.type() + ", awaited " + responseType);
        }
        return mb.result;
    }

    public void transportMessage(Message msg) {
        if (!up) {
            return;
        }
        try {
            deliver(msg);
        } catch (Exception e) {
            // One-way: no reply carries the car's exception back.
        }
    }
}
