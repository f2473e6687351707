/*
 * Turns each BMWRemotingServer call into an Etch request and then into a Java result. Every method
 * calls _newMessage with its request type and puts each argument under a key from
 * ValueFactoryBMWRemoting. It then passes the message to _begincall and gives that result,
 * together with the matching _result_ type, to _endcall. The value _endcall returns is cast to the
 * method's return type. Building the message happens before the try block, while the call and the
 * cast happen inside it.
 */
package de.torvatec.idrive;

import java.util.Map;

import org.apache.etch.bindings.java.msg.Message;
import org.apache.etch.bindings.java.msg.ValueFactory;
import org.apache.etch.bindings.java.support.DeliveryService;

/**
 * Caller-side proxy of the car's server calls. Each call goes out as a Message of its type, with
 * each argument under the field of its name, and waits for the reply. The exceptions a call
 * declares come back unwrapped; other checked ones come wrapped in a RuntimeException.
 */
public class RemoteBMWRemotingServer extends RemoteBMWRemoting implements BMWRemotingServer {
    /**
     * Passes both objects unchanged to RemoteBMWRemoting. BMWRemotingHelper.newServer builds this
     * proxy with a new DeliveryService and a ValueFactoryBMWRemoting, and only then sets the
     * client on that same service.
     */
    public RemoteBMWRemotingServer(DeliveryService svc, ValueFactory vf) {
        super(svc, vf);
    }

    /**
     * Sends handle and ident under _mf_handle and _mf_ident. The method returns void, so the value
     * _endcall yields is dropped and only its exceptions matter.
     */
    public final void am_addAppEventHandler(Integer handle, String ident) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        // _newMessage and the put calls sit outside the try. Anything they throw skips the catch
        // below and reaches the caller unchanged.
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_am_addAppEventHandler);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_ident, ident);
        try {
            // _endcall receives the result type that belongs to this request type. When copying
            // this block, the two constants must name the same call, or the reply will not be
            // matched to this request.
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_am_addAppEventHandler);
        } catch (Exception _x) {
            // This is the nested checked class, not java.lang's. A
            // java.lang.IllegalArgumentException is a RuntimeException and leaves through the
            // RuntimeException branch three lines down.
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            // The three declared types are unrelated direct subclasses of Exception, so the order
            // of these tests has no effect.
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            // Unchecked exceptions, including a ClassCastException from a result cast, are
            // rethrown unchanged. This test must come before the last line, or they would come out
            // wrapped in a second RuntimeException.
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            // Only checked exceptions that this method does not declare get here, for example
            // BMWRemoting.IllegalStateException. The text embeds their toString, and the cause
            // keeps the original exception for its stack trace.
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends name and data, then casts the reply to Integer. The cast is inside the try, so a reply
     * of another type raises ClassCastException, which the RuntimeException branch rethrows
     * unchanged. If _endcall yields null, the cast lets it through and null is returned.
     */
    public final Integer am_create(String name, byte[] data) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_am_create);
        _msg.put(ValueFactoryBMWRemoting._mf_name, name);
        _msg.put(ValueFactoryBMWRemoting._mf_data, data);
        try {
            // Returning from inside the try means the catch sees only failures from _begincall,
            // _endcall and the cast, never from building the message.
            return (Integer) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_am_create);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * A single-field request under _mf_handle. The handle is sent as given: this proxy keeps no
     * record of the handles it has handed out, so it cannot tell whether one is live.
     */
    public final void am_dispose(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_am_dispose);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_am_dispose);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle, appId and values. values is typed Map<?, ?>, so nothing here limits what the
     * map holds; it is put into the message as the caller passes it.
     */
    public final void am_registerApp(Integer handle, String appId, Map<?, ?> values) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_am_registerApp);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_appId, appId);
        _msg.put(ValueFactoryBMWRemoting._mf_values, values);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_am_registerApp);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Same two fields under the same keys as am_addAppEventHandler; only the message and result
     * types differ. Swapping those constants would silently turn one call into the other.
     */
    public final void am_removeAppEventHandler(Integer handle, String ident) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_am_removeAppEventHandler);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_ident, ident);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_am_removeAppEventHandler);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends only the handle. The three hint calls build identical messages apart from their type
     * constants, so which hint is shown depends only on the constant passed to _newMessage.
     */
    public final void am_showLoadedSuccessHint(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_am_showLoadedSuccessHint);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_am_showLoadedSuccessHint);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Same one-field shape as am_showLoadedSuccessHint. Only the request type and result type
     * differ.
     */
    public final void am_showLoadingFailHint(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_am_showLoadingFailHint);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_am_showLoadingFailHint);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Third of the three hint calls, again sending only _mf_handle and returning nothing.
     */
    public final void am_showLoadingHint(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_am_showLoadingHint);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_am_showLoadingHint);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends the handle and an AVConnectionType constant. The enum object itself is put under
     * _mf_connectionType; turning it into wire form is left to the value factory.
     */
    public final void av_closeConnection(Integer handle, BMWRemoting.AVConnectionType connectionType) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_av_closeConnection);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_connectionType, connectionType);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_av_closeConnection);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Three fields (name, instanceId and ident) followed by an Integer cast of the reply, the same
     * pattern as am_create.
     */
    public final Integer av_create(String name, Integer instanceId, String ident) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_av_create);
        _msg.put(ValueFactoryBMWRemoting._mf_name, name);
        _msg.put(ValueFactoryBMWRemoting._mf_instanceId, instanceId);
        _msg.put(ValueFactoryBMWRemoting._mf_ident, ident);
        try {
            return (Integer) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_av_create);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Declares no checked exceptions, so the catch has only the last two branches. A
     * BMWRemoting.ServiceException or any other checked error from the peer comes out as a
     * RuntimeException, and a caller that wants the peer's error must read getCause().
     */
    public final void av_dispose(Integer handle) {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_av_dispose);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_av_dispose);
        } catch (Exception _x) {
            // With nothing declared, this test and the wrap below decide every failure: an
            // unchecked exception passes through, and anything else is wrapped.
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle, connection type and player state under three keys. _mf_connectionType is the
     * same key used by av_closeConnection and av_requestConnection.
     */
    public final void av_playerStateChanged(Integer handle, BMWRemoting.AVConnectionType connectionType, BMWRemoting.AVPlayerState playerState) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_av_playerStateChanged);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_connectionType, connectionType);
        _msg.put(ValueFactoryBMWRemoting._mf_playerState, playerState);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_av_playerStateChanged);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Same two fields as av_closeConnection but a different message type. The reply carries no
     * value, so returning normally only means the peer answered without a declared or unchecked
     * error.
     */
    public final void av_requestConnection(Integer handle, BMWRemoting.AVConnectionType connectionType) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_av_requestConnection);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_connectionType, connectionType);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_av_requestConnection);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Four fields: handle, ident, propertyName and interval. interval is an Integer put as given;
     * this method does not screen null or negative values.
     */
    public final void cds_addPropertyChangedEventHandler(Integer handle, String ident, String propertyName, Integer interval) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_cds_addPropertyChangedEventHandler);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_ident, ident);
        _msg.put(ValueFactoryBMWRemoting._mf_propertyName, propertyName);
        _msg.put(ValueFactoryBMWRemoting._mf_interval, interval);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_cds_addPropertyChangedEventHandler);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Only a name goes out. The Integer cast applies to the reply, with the same null and
     * ClassCastException behavior as am_create.
     */
    public final Integer cds_create(String name) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_cds_create);
        _msg.put(ValueFactoryBMWRemoting._mf_name, name);
        try {
            return (Integer) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_cds_create);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends only _mf_handle and declares all three remoting exceptions, like the other cds_ calls.
     */
    public final void cds_dispose(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_cds_dispose);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_cds_dispose);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Returns void, so no property value comes back through this method, only the outcome of the
     * request. The client side has cds_onPropertyChangedEvent, which carries propertyName and
     * value parameters.
     */
    public final void cds_getPropertyAsync(Integer handle, String ident, String propertyName) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_cds_getPropertyAsync);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_ident, ident);
        _msg.put(ValueFactoryBMWRemoting._mf_propertyName, propertyName);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_cds_getPropertyAsync);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Takes no arguments, so the message carries only its type. The reply is cast to
     * BMWRemoting.VersionInfo, so the value factory must decode the result into that exact class
     * or the cast throws ClassCastException.
     */
    public final BMWRemoting.VersionInfo cds_getVersion() throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_cds_getVersion);
        try {
            // A VersionInfo returned here can still hold null major, minor or revision, because
            // its constructor does not check them.
            return (BMWRemoting.VersionInfo) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_cds_getVersion);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Same handle, ident and propertyName fields as cds_addPropertyChangedEventHandler, but
     * without interval.
     */
    public final void cds_removePropertyChangedEventHandler(Integer handle, String ident, String propertyName) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_cds_removePropertyChangedEventHandler);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_ident, ident);
        _msg.put(ValueFactoryBMWRemoting._mf_propertyName, propertyName);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_cds_removePropertyChangedEventHandler);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends value as a String under _mf_value. rhmi_setData uses the same key for an Object, so
     * the key alone does not fix the value's type; the message type does.
     */
    public final void cds_setPropertyAsync(Integer handle, String ident, String propertyName, String value) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_cds_setPropertyAsync);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_ident, ident);
        _msg.put(ValueFactoryBMWRemoting._mf_propertyName, propertyName);
        _msg.put(ValueFactoryBMWRemoting._mf_value, value);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_cds_setPropertyAsync);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Puts the same four fields as cds_setPropertyAsync and then the bytes under _mf_data. Both
     * the String value and the array are sent.
     */
    public final void cds_setPropertyBinaryAsync(Integer handle, String ident, String propertyName, String value, byte[] data) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_cds_setPropertyBinaryAsync);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_ident, ident);
        _msg.put(ValueFactoryBMWRemoting._mf_propertyName, propertyName);
        _msg.put(ValueFactoryBMWRemoting._mf_value, value);
        _msg.put(ValueFactoryBMWRemoting._mf_data, data);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_cds_setPropertyBinaryAsync);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Returns the _endcall result without a cast, as Object, so no ClassCastException can come
     * from this method and the caller must cast the result itself. payload, delay and repeat go
     * out under their own keys.
     */
    public final Object diag_echo(Object payload, Integer delay, Integer repeat) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_diag_echo);
        _msg.put(ValueFactoryBMWRemoting._mf_payload, payload);
        _msg.put(ValueFactoryBMWRemoting._mf_delay, delay);
        _msg.put(ValueFactoryBMWRemoting._mf_repeat, repeat);
        try {
            // Since there is no cast, the try can only catch failures from _begincall or _endcall.
            return _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_diag_echo);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Carries no fields and, like diag_echo, returns the raw result object uncast.
     */
    public final Object diag_perf_end() throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_diag_perf_end);
        try {
            return _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_diag_perf_end);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * mode is an Integer here, while map_setMode puts a MapMode under the same _mf_mode key; the
     * message type tells the two apart.
     */
    public final void diag_perf_start(Integer mode, Object payload) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_diag_perf_start);
        _msg.put(ValueFactoryBMWRemoting._mf_mode, mode);
        _msg.put(ValueFactoryBMWRemoting._mf_payload, payload);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_diag_perf_start);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Void and with no declared exceptions: the caller learns of success only because the method
     * returns, and of a peer error only through an unchecked exception.
     */
    public final void diag_perf_twoway(Object payload) {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_diag_perf_twoway);
        _msg.put(ValueFactoryBMWRemoting._mf_payload, payload);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_diag_perf_twoway);
        } catch (Exception _x) {
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends one key string and casts the reply to Map<?, ?>. The cast checks only that the result
     * is a Map, so its entries keep whatever types the reply decoded to.
     */
    public final Map<?, ?> info_getSystemInfo(String key) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_info_getSystemInfo);
        _msg.put(ValueFactoryBMWRemoting._mf_key, key);
        try {
            // A non-Map reply fails this cast with ClassCastException, which the catch rethrows
            // unchanged rather than wrapping.
            return (Map<?, ?>) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_info_getSystemInfo);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends name and category under _mf_name and _mf_category and returns the reply cast to
     * Integer.
     */
    public final Integer log_create(String name, String category) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_log_create);
        _msg.put(ValueFactoryBMWRemoting._mf_name, name);
        _msg.put(ValueFactoryBMWRemoting._mf_category, category);
        try {
            return (Integer) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_log_create);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends only the handle and declares the full set of three remoting exceptions.
     */
    public final void log_dispose(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_log_dispose);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_log_dispose);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle, a LogLevel constant and the text. _mf_message is just the field key, not an
     * Etch Message object.
     */
    public final void log_log(Integer handle, BMWRemoting.LogLevel level, String message) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_log_log);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_level, level);
        _msg.put(ValueFactoryBMWRemoting._mf_message, message);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_log_log);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Declares only ServiceException and SecurityException. A BMWRemoting.IllegalArgumentException
     * from the peer is therefore not rethrown as such; it falls to the last line and comes out
     * wrapped.
     */
    public final Integer map_create() throws BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_map_create);
        try {
            return (Integer) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_map_create);
        } catch (Exception _x) {
            // This block has no IllegalArgumentException test, which is what sends that exception
            // to the wrap.
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Every map_ call here that takes a handle declares ServiceException and
     * IllegalArgumentException but not SecurityException, so a SecurityException from the peer
     * ends up wrapped.
     */
    public final void map_dispose(Integer handle) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_map_dispose);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_map_dispose);
        } catch (Exception _x) {
            // ServiceException is tested first here, the reverse of the cds_ and rhmi_ calls;
            // since the classes are unrelated, the order does not change the result.
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle and importId. importId has the same Integer type that map_initializeImport
     * returns.
     */
    public final void map_finalizeImport(Integer handle, Integer importId) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_map_finalizeImport);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_importId, importId);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_map_finalizeImport);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * layer is a Short, as in map_highlight and map_showOverlay. An int literal does not box to
     * Short in a method call, so callers write (short) 2 rather than 2.
     */
    public final void map_hideOverlay(Integer handle, String overlayId, Short layer) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_map_hideOverlay);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_overlayId, overlayId);
        _msg.put(ValueFactoryBMWRemoting._mf_layer, layer);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_map_hideOverlay);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Same three fields as map_showOverlay plus an element string under _mf_element.
     */
    public final void map_highlight(Integer handle, String overlayId, Short layer, String element) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_map_highlight);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_overlayId, overlayId);
        _msg.put(ValueFactoryBMWRemoting._mf_layer, layer);
        _msg.put(ValueFactoryBMWRemoting._mf_element, element);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_map_highlight);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends one block of bytes: handle, importId, an Integer offset and the data. This proxy keeps
     * no running position, so each call stands alone and both offset and data are sent as given.
     */
    public final void map_importData(Integer handle, Integer importId, Integer offset, byte[] data) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_map_importData);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_importId, importId);
        _msg.put(ValueFactoryBMWRemoting._mf_offset, offset);
        _msg.put(ValueFactoryBMWRemoting._mf_data, data);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_map_importData);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle, importType, name and size and returns the reply cast to Integer.
     * map_importData and map_finalizeImport both take an Integer importId.
     */
    public final Integer map_initializeImport(Integer handle, Integer importType, String name, Integer size) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_map_initializeImport);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_importType, importType);
        _msg.put(ValueFactoryBMWRemoting._mf_name, name);
        _msg.put(ValueFactoryBMWRemoting._mf_size, size);
        try {
            return (Integer) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_map_initializeImport);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle and overlayId under the same keys that map_hideOverlay and map_showOverlay use,
     * without a layer.
     */
    public final void map_remove(Integer handle, String overlayId) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_map_remove);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_overlayId, overlayId);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_map_remove);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Puts a MapMode constant under _mf_mode, the key that diag_perf_start uses for an Integer.
     */
    public final void map_setMode(Integer handle, BMWRemoting.MapMode mode) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_map_setMode);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_mode, mode);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_map_setMode);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Same fields as map_hideOverlay under a different message type. As with it, layer must be
     * passed as a Short.
     */
    public final void map_showOverlay(Integer handle, String overlayId, Short layer) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_map_showOverlay);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_overlayId, overlayId);
        _msg.put(ValueFactoryBMWRemoting._mf_layer, layer);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_map_showOverlay);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends a PersistentResourceType under _mf_resourceType, the key that rhmi_checkResource and
     * rhmi_setResource use for an RHMIResourceType. Returns the reply cast to Map<?, ?>.
     */
    public final Map<?, ?> persist_checkPresistentResources(BMWRemoting.PersistentResourceType resourceType) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_persist_checkPresistentResources);
        _msg.put(ValueFactoryBMWRemoting._mf_resourceType, resourceType);
        try {
            return (Map<?, ?>) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_persist_checkPresistentResources);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Three fields: the resource type, an Integer id under _mf_id and the bytes under _mf_data.
     */
    public final void persist_setResource(BMWRemoting.PersistentResourceType resourceType, Integer id, byte[] data) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_persist_setResource);
        _msg.put(ValueFactoryBMWRemoting._mf_resourceType, resourceType);
        _msg.put(ValueFactoryBMWRemoting._mf_id, id);
        _msg.put(ValueFactoryBMWRemoting._mf_data, data);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_persist_setResource);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends name and ident and returns the Integer from the reply, like the other create calls
     * that take arguments.
     */
    public final Integer pia_create(String name, String ident) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_pia_create);
        _msg.put(ValueFactoryBMWRemoting._mf_name, name);
        _msg.put(ValueFactoryBMWRemoting._mf_ident, ident);
        try {
            return (Integer) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_pia_create);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends only the handle and declares all three remoting exceptions, as pia_create does.
     */
    public final void pia_dispose(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_pia_dispose);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_pia_dispose);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Reports a Boolean success for the handle. With no declared exceptions, every checked peer
     * error is wrapped. The _mf_success key is shared with rhmi_ackActionEvent and
     * vrs_exportResult.
     */
    public final void pia_exportResult(Integer handle, Boolean success) {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_pia_exportResult);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_success, success);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_pia_exportResult);
        } catch (Exception _x) {
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle and data. It builds exactly the same fields as pia_request; only the type
     * constants tell the two apart.
     */
    public final void pia_import(Integer handle, byte[] data) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_pia_import);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_data, data);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_pia_import);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Same handle and data fields as pia_import, under its own request and result types.
     */
    public final void pia_request(Integer handle, byte[] data) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_pia_request);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_data, data);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_pia_request);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Puts eight fields: the handle and seven ButtonState values, each under its own numbered key.
     * Parameters map to keys by position, so swapping two arguments still compiles but sends those
     * states under the wrong keys.
     */
    public final void rcs_button(Integer handle, BMWRemoting.ButtonState firstButton, BMWRemoting.ButtonState secondButton, BMWRemoting.ButtonState thirdButton, BMWRemoting.ButtonState fourthButton, BMWRemoting.ButtonState fifthButton, BMWRemoting.ButtonState sixthButton, BMWRemoting.ButtonState seventhButton) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rcs_button);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_firstButton, firstButton);
        _msg.put(ValueFactoryBMWRemoting._mf_secondButton, secondButton);
        _msg.put(ValueFactoryBMWRemoting._mf_thirdButton, thirdButton);
        _msg.put(ValueFactoryBMWRemoting._mf_fourthButton, fourthButton);
        _msg.put(ValueFactoryBMWRemoting._mf_fifthButton, fifthButton);
        _msg.put(ValueFactoryBMWRemoting._mf_sixthButton, sixthButton);
        _msg.put(ValueFactoryBMWRemoting._mf_seventhButton, seventhButton);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rcs_button);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Built the same way as rcs_button but with seven Integer coordinates. The same rule applies:
     * the position of each argument decides its key.
     */
    public final void rcs_coords(Integer handle, Integer firstCoord, Integer secondCoord, Integer thirdCoord, Integer fourthCoord, Integer fifthCoord, Integer sixthCoord, Integer seventhCoord) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rcs_coords);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_firstCoord, firstCoord);
        _msg.put(ValueFactoryBMWRemoting._mf_secondCoord, secondCoord);
        _msg.put(ValueFactoryBMWRemoting._mf_thirdCoord, thirdCoord);
        _msg.put(ValueFactoryBMWRemoting._mf_fourthCoord, fourthCoord);
        _msg.put(ValueFactoryBMWRemoting._mf_fifthCoord, fifthCoord);
        _msg.put(ValueFactoryBMWRemoting._mf_sixthCoord, sixthCoord);
        _msg.put(ValueFactoryBMWRemoting._mf_seventhCoord, seventhCoord);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rcs_coords);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * No arguments and an Integer result. Like map_create, rm_create, vds_create and vrs_create,
     * it declares ServiceException and SecurityException but not IllegalArgumentException.
     */
    public final Integer rcs_create() throws BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rcs_create);
        try {
            return (Integer) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rcs_create);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Declares only ServiceException and IllegalArgumentException, in that order. A
     * SecurityException from the peer is wrapped, unlike in most other rcs_ calls.
     */
    public final void rcs_dispose(Integer handle) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rcs_dispose);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rcs_dispose);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Five fields: handle, an Integer source, name, and the Booleans active and available.
     */
    public final void rcs_entSourceControl(Integer handle, Integer source, String name, Boolean active, Boolean available) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rcs_entSourceControl);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_source, source);
        _msg.put(ValueFactoryBMWRemoting._mf_name, name);
        _msg.put(ValueFactoryBMWRemoting._mf_active, active);
        _msg.put(ValueFactoryBMWRemoting._mf_available, available);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rcs_entSourceControl);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle and a Boolean enabled under _mf_enabled.
     */
    public final void rcs_headphoneControl(Integer handle, Boolean enabled) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rcs_headphoneControl);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_enabled, enabled);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rcs_headphoneControl);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Has the same exception set as rcs_dispose: ServiceException and IllegalArgumentException
     * only, with SecurityException wrapped.
     */
    public final void rcs_lock(Integer handle) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rcs_lock);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rcs_lock);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle and a Boolean muted under _mf_muted, and declares all three remoting
     * exceptions.
     */
    public final void rcs_mute(Integer handle, Boolean muted) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rcs_mute);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_muted, muted);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rcs_mute);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * _mf_state carries a PlaybackState here, a SkipState in rcs_skip, a VolumeState in rcs_volume
     * and an Integer in rhmi_setState.
     */
    public final void rcs_playbackControl(Integer handle, BMWRemoting.PlaybackState state) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rcs_playbackControl);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_state, state);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rcs_playbackControl);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle, a PlaylistCommand under _mf_command and an Integer index.
     */
    public final void rcs_playlistControl(Integer handle, BMWRemoting.PlaylistCommand command, Integer index) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rcs_playlistControl);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_command, command);
        _msg.put(ValueFactoryBMWRemoting._mf_index, index);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rcs_playlistControl);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Six fields: handle, Integer steps, the Booleans pressed and touched, a RotaryTilt, and a
     * ButtonState under _mf_buttonState, which is separate from the numbered button keys of
     * rcs_button.
     */
    public final void rcs_rotary(Integer handle, Integer steps, Boolean pressed, Boolean touched, BMWRemoting.RotaryTilt tilt, BMWRemoting.ButtonState buttonState) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rcs_rotary);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_steps, steps);
        _msg.put(ValueFactoryBMWRemoting._mf_pressed, pressed);
        _msg.put(ValueFactoryBMWRemoting._mf_touched, touched);
        _msg.put(ValueFactoryBMWRemoting._mf_tilt, tilt);
        _msg.put(ValueFactoryBMWRemoting._mf_buttonState, buttonState);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rcs_rotary);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends a SkipState under the shared _mf_state key.
     */
    public final void rcs_skip(Integer handle, BMWRemoting.SkipState state) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rcs_skip);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_state, state);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rcs_skip);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends a VolumeState under the shared _mf_state key, like rcs_skip.
     */
    public final void rcs_volume(Integer handle, BMWRemoting.VolumeState state) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rcs_volume);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_state, state);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rcs_volume);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Four fields: handle, actionId, confirmId and success. success is a boxed Boolean, and
     * nothing here turns a null into false.
     */
    public final void rhmi_ackActionEvent(Integer handle, Integer actionId, Integer confirmId, Boolean success) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_ackActionEvent);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_actionId, actionId);
        _msg.put(ValueFactoryBMWRemoting._mf_confirmId, confirmId);
        _msg.put(ValueFactoryBMWRemoting._mf_success, success);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_ackActionEvent);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle, actionId and ident. rhmi_removeActionEventHandler sends the same three fields.
     */
    public final void rhmi_addActionEventHandler(Integer handle, Integer actionId, String ident) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_addActionEventHandler);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_actionId, actionId);
        _msg.put(ValueFactoryBMWRemoting._mf_ident, ident);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_addActionEventHandler);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle, componentId, eventId and ident. rhmi_removeHmiEventHandler sends the same four
     * fields.
     */
    public final void rhmi_addHmiEventHandler(Integer handle, Integer componentId, Integer eventId, String ident) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_addHmiEventHandler);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_componentId, componentId);
        _msg.put(ValueFactoryBMWRemoting._mf_eventId, eventId);
        _msg.put(ValueFactoryBMWRemoting._mf_ident, ident);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_addHmiEventHandler);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle, resource type, name, size and hash bytes, and returns the reply cast to
     * Boolean.
     */
    public final Boolean rhmi_checkResource(Integer handle, BMWRemoting.RHMIResourceType resourceType, String name, Integer size, byte[] hash) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_checkResource);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_resourceType, resourceType);
        _msg.put(ValueFactoryBMWRemoting._mf_name, name);
        _msg.put(ValueFactoryBMWRemoting._mf_size, size);
        _msg.put(ValueFactoryBMWRemoting._mf_hash, hash);
        try {
            // The result stays boxed. A caller that unboxes a null reply gets a
            // NullPointerException in its own code, outside this catch.
            return (Boolean) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_checkResource);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * The RHMIMetaData object, including its nested VersionInfo, is put whole under _mf_metaData;
     * encoding its fields is left to the value factory.
     */
    public final Integer rhmi_create(String name, BMWRemoting.RHMIMetaData metaData) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_create);
        _msg.put(ValueFactoryBMWRemoting._mf_name, name);
        _msg.put(ValueFactoryBMWRemoting._mf_metaData, metaData);
        try {
            return (Integer) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_create);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Like rhmi_create, plus an RHMIVersion under _mf_version, the key that sas_login uses for a
     * VersionInfo.
     */
    public final Integer rhmi_create_version(String name, BMWRemoting.RHMIVersion version, BMWRemoting.RHMIMetaData metaData) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_create_version);
        _msg.put(ValueFactoryBMWRemoting._mf_name, name);
        _msg.put(ValueFactoryBMWRemoting._mf_version, version);
        _msg.put(ValueFactoryBMWRemoting._mf_metaData, metaData);
        try {
            return (Integer) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_create_version);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends only _mf_handle and declares IllegalArgumentException, ServiceException and
     * SecurityException, tested in that order.
     */
    public final void rhmi_dispose(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_dispose);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_dispose);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle and component name and returns the reply cast to Map<?, ?>, with the same
     * unchecked entry types as info_getSystemInfo.
     */
    public final Map<?, ?> rhmi_getCapabilities(Integer handle, String component) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_getCapabilities);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_component, component);
        try {
            return (Map<?, ?>) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_getCapabilities);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Returns the reply cast to Integer. rhmi_setState sends an Integer state for the same handle.
     */
    public final Integer rhmi_getState(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_getState);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            return (Integer) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_getState);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends only the handle. Any result the reply carries is discarded because the method is void.
     */
    public final void rhmi_initialize(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_initialize);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_initialize);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Same fields as rhmi_addActionEventHandler. Only the request and result types decide that
     * this call removes the handler instead of adding it.
     */
    public final void rhmi_removeActionEventHandler(Integer handle, Integer actionId, String ident) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_removeActionEventHandler);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_actionId, actionId);
        _msg.put(ValueFactoryBMWRemoting._mf_ident, ident);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_removeActionEventHandler);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Same four fields as rhmi_addHmiEventHandler under the remove types.
     */
    public final void rhmi_removeHmiEventHandler(Integer handle, Integer componentId, Integer eventId, String ident) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_removeHmiEventHandler);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_componentId, componentId);
        _msg.put(ValueFactoryBMWRemoting._mf_eventId, eventId);
        _msg.put(ValueFactoryBMWRemoting._mf_ident, ident);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_removeHmiEventHandler);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * value is an Object, so the compiler allows any type here. Whether the session can encode it
     * is settled only when the message is sent.
     */
    public final void rhmi_setData(Integer handle, Integer modelId, Object value) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_setData);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_modelId, modelId);
        _msg.put(ValueFactoryBMWRemoting._mf_value, value);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_setData);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle, componentId, propertyId and a map under _mf_values, the key that
     * am_registerApp also uses.
     */
    public final void rhmi_setProperty(Integer handle, Integer componentId, Integer propertyId, Map<?, ?> values) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_setProperty);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_componentId, componentId);
        _msg.put(ValueFactoryBMWRemoting._mf_propertyId, propertyId);
        _msg.put(ValueFactoryBMWRemoting._mf_values, values);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_setProperty);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle, an RHMIResourceType and the bytes. The array is sent as given, not copied
     * first.
     */
    public final void rhmi_setResource(Integer handle, BMWRemoting.RHMIResourceType resourceType, byte[] data) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_setResource);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_resourceType, resourceType);
        _msg.put(ValueFactoryBMWRemoting._mf_data, data);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_setResource);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends an Integer state under the shared _mf_state key, the one the rcs_ calls use for enum
     * constants.
     */
    public final void rhmi_setState(Integer handle, Integer state) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_setState);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_state, state);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_setState);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle, eventId and an args map under _mf_args. eventId shares its key with the HMI
     * event handler calls.
     */
    public final void rhmi_triggerEvent(Integer handle, Integer eventId, Map<?, ?> args) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rhmi_triggerEvent);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_eventId, eventId);
        _msg.put(ValueFactoryBMWRemoting._mf_args, args);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rhmi_triggerEvent);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * No arguments and an Integer result, with the same exception set as the other creators that
     * take no arguments.
     */
    public final Integer rm_create() throws BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rm_create);
        try {
            return (Integer) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rm_create);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends only the handle. Declares ServiceException and IllegalArgumentException, so a
     * SecurityException is wrapped.
     */
    public final void rm_dispose(Integer handle) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rm_dispose);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rm_dispose);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Returns the reply cast to String. A non-String reply raises ClassCastException, which is
     * rethrown unchanged.
     */
    public final String rm_getSummary(Integer handle) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_rm_getSummary);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            return (String) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_rm_getSummary);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends the bytes and returns the reply cast to byte[]. Declares only IllegalArgumentException
     * and SecurityException, so a ServiceException from the peer is wrapped.
     */
    public final byte[] sas_certificate(byte[] data) throws BMWRemoting.IllegalArgumentException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_sas_certificate);
        _msg.put(ValueFactoryBMWRemoting._mf_data, data);
        try {
            return (byte[]) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_sas_certificate);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends the bytes under _mf_crl and has the same two declared exceptions as sas_certificate.
     */
    public final void sas_crl(byte[] crl) throws BMWRemoting.IllegalArgumentException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_sas_crl);
        _msg.put(ValueFactoryBMWRemoting._mf_crl, crl);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_sas_crl);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * The only call here that declares BMWRemoting.IllegalStateException, which it tests second.
     * Sends response bytes and a VersionInfo, and returns the reply as a String.
     */
    public final String sas_login(byte[] response, BMWRemoting.VersionInfo version) throws BMWRemoting.IllegalArgumentException, BMWRemoting.IllegalStateException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_sas_login);
        _msg.put(ValueFactoryBMWRemoting._mf_response, response);
        _msg.put(ValueFactoryBMWRemoting._mf_version, version);
        try {
            return (String) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_sas_login);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            // Without this test, IllegalStateException would reach the wrapping line, as it does
            // in every other method of this class.
            if (_x instanceof BMWRemoting.IllegalStateException) throw (BMWRemoting.IllegalStateException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Takes a session string, the same type that sas_login returns, and sends it under
     * _mf_session.
     */
    public final void sas_logout(String session) throws BMWRemoting.IllegalArgumentException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_sas_logout);
        _msg.put(ValueFactoryBMWRemoting._mf_session, session);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_sas_logout);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends session and permission and returns the reply cast to String, with the same two
     * declared exceptions as the other sas_ calls apart from sas_login.
     */
    public final String sas_permission(String session, String permission) throws BMWRemoting.IllegalArgumentException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_sas_permission);
        _msg.put(ValueFactoryBMWRemoting._mf_session, session);
        _msg.put(ValueFactoryBMWRemoting._mf_permission, permission);
        try {
            return (String) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_sas_permission);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * No arguments and an Integer result; declares ServiceException and SecurityException.
     */
    public final Integer vds_create() throws BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_vds_create);
        try {
            return (Integer) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_vds_create);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends only the handle; declares ServiceException before IllegalArgumentException.
     */
    public final void vds_dispose(Integer handle) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_vds_dispose);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_vds_dispose);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle, a VDSDiagnosticsType under _mf_type and the bytes; a SecurityException from
     * the peer is wrapped.
     */
    public final void vds_respond(Integer handle, BMWRemoting.VDSDiagnosticsType type, byte[] data) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_vds_respond);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_type, type);
        _msg.put(ValueFactoryBMWRemoting._mf_data, data);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_vds_respond);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Declares no exceptions and returns an Integer. A ClassCastException from the cast, or any
     * other RuntimeException, passes through unchanged, while checked peer errors come out
     * wrapped.
     */
    public final Integer voice_create(String name, byte[] data) {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_voice_create);
        _msg.put(ValueFactoryBMWRemoting._mf_name, name);
        _msg.put(ValueFactoryBMWRemoting._mf_data, data);
        try {
            return (Integer) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_voice_create);
        } catch (Exception _x) {
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends only the handle and, like the other voice_ calls, declares no checked exceptions.
     */
    public final void voice_dispose(Integer handle) {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_voice_dispose);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_voice_dispose);
        } catch (Exception _x) {
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends handle, a VoicePriorityType and a config map under _mf_config.
     */
    public final void voice_requestSession(Integer handle, BMWRemoting.VoicePriorityType priority, Map<?, ?> config) {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_voice_requestSession);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_priority, priority);
        _msg.put(ValueFactoryBMWRemoting._mf_config, config);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_voice_requestSession);
        } catch (Exception _x) {
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Sends only the handle. Any peer error reaches the caller as unchecked.
     */
    public final void voice_stopSession(Integer handle) {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_voice_stopSession);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_voice_stopSession);
        } catch (Exception _x) {
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * No arguments and an Integer result; declares ServiceException and SecurityException.
     */
    public final Integer vrs_create() throws BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_vrs_create);
        try {
            return (Integer) _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_vrs_create);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Declares all three remoting exceptions, unlike map_dispose, rcs_dispose, rm_dispose and
     * vds_dispose, which leave out SecurityException.
     */
    public final void vrs_dispose(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_vrs_dispose);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_vrs_dispose);
        } catch (Exception _x) {
            if (_x instanceof BMWRemoting.IllegalArgumentException) throw (BMWRemoting.IllegalArgumentException) _x;
            if (_x instanceof BMWRemoting.ServiceException) throw (BMWRemoting.ServiceException) _x;
            if (_x instanceof BMWRemoting.SecurityException) throw (BMWRemoting.SecurityException) _x;
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }

    /**
     * Three fields, with requestId between handle and success. pia_exportResult has no requestId.
     * No exceptions are declared, so every checked peer error is wrapped.
     */
    public final void vrs_exportResult(Integer handle, Integer requestId, Boolean success) {
        final Message _msg = _newMessage(ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_vrs_exportResult);
        _msg.put(ValueFactoryBMWRemoting._mf_handle, handle);
        _msg.put(ValueFactoryBMWRemoting._mf_requestId, requestId);
        _msg.put(ValueFactoryBMWRemoting._mf_success, success);
        try {
            _endcall(_begincall(_msg), ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_vrs_exportResult);
        } catch (Exception _x) {
            if (_x instanceof RuntimeException) throw (RuntimeException) _x;
            throw new RuntimeException("unexpected exception from peer: " + _x, _x);
        }
    }
}
