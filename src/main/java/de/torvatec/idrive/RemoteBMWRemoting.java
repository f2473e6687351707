/*
 * Client-side proxy that turns remoting calls into Apache Etch messages. Each call builds a
 * message of its method type, puts its arguments under field keys from the value factory class,
 * and hands the message to the delivery service held by RemoteBase. Two-way calls are split into a
 * begin step that returns a Mailbox and an end step that waits for the typed result.
 * diag_perf_oneway only sends.
 */
package de.torvatec.idrive;

import org.apache.etch.bindings.java.msg.Message;
import org.apache.etch.bindings.java.msg.ValueFactory;
import org.apache.etch.bindings.java.support.DeliveryService;
import org.apache.etch.bindings.java.support.Mailbox;
import org.apache.etch.bindings.java.support.RemoteBase;

public class RemoteBMWRemoting extends RemoteBase implements BMWRemoting
{
    public RemoteBMWRemoting( DeliveryService svc, ValueFactory vf ) {
        super( svc, vf );
    }

    /**
     * Bound to this proxy, it exposes the begin and end halves of each two-way call. A caller can
     * start a call and collect the result later.
     */
    public final de.torvatec.idrive.RemoteBMWRemoting.
_Async
    _async = new de.torvatec.idrive.RemoteBMWRemoting.
_Async
    ();

    /**
     * Points to the same _Async object as _async and is marked deprecated.
     */
    @Deprecated
    public final de.torvatec.idrive.RemoteBMWRemoting.
_Async
    _inner = _async;

    public class _Async
    {
        public final Mailbox _begin_ver_getVersion() {
            final Message _msg = _newMessage( ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_ver_getVersion );

            // Returns the Mailbox on which the reply arrives. Pass it to _end_ver_getVersion to
            // get the result.
            return _begincall( _msg );
        }

        public final de.torvatec.idrive.BMWRemoting.
VersionInfo
        _end_ver_getVersion( Mailbox _mb ) {
            // _endcall waits for a reply of the result type. Unchecked exceptions pass through
            // unchanged; checked ones are wrapped, because this method declares none.
            try {
                final de.torvatec.idrive.BMWRemoting.
VersionInfo
 _result = (de.torvatec.idrive.BMWRemoting.
VersionInfo
) _endcall( _mb, ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_ver_getVersion );

                return _result;
            } catch ( Exception _x ) {
                if ( _x instanceof RuntimeException ) throw (RuntimeException) _x;
                throw new RuntimeException( "unexpected exception from peer: "+_x, _x );
            }
        }

        public final Mailbox _begin_map_abortImport(
            Integer sessionId,
            Integer id,
            Integer code
        ) {
            final Message _msg = _newMessage( ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_map_abortImport );
            // Argument names differ from the field keys: sessionId is sent as handle, id as
            // transferId and code as reason.
            _msg.put( ValueFactoryBMWRemoting._mf_handle, sessionId );
            _msg.put( ValueFactoryBMWRemoting._mf_transferId, id );
            _msg.put( ValueFactoryBMWRemoting._mf_reason, code );
            return _begincall( _msg );
        }

        public final void _end_map_abortImport( Mailbox _mb ) throws ServiceException, IllegalArgumentException {
            try {
                _endcall( _mb, ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting__result_map_abortImport );
            } catch ( Exception _x ) {
                // The two declared remote exceptions are rethrown with their own types before the
                // generic RuntimeException check, so callers can catch them separately.
                if ( _x instanceof de.torvatec.idrive.BMWRemoting.ServiceException ) throw (de.torvatec.idrive.BMWRemoting.ServiceException) _x;
                if ( _x instanceof de.torvatec.idrive.BMWRemoting.IllegalArgumentException ) throw (de.torvatec.idrive.BMWRemoting.IllegalArgumentException) _x;
                if ( _x instanceof RuntimeException ) throw (RuntimeException) _x;
                throw new RuntimeException( "unexpected exception from peer: "+_x, _x );
            }
        }
    }

    public final de.torvatec.idrive.BMWRemoting.
VersionInfo
 ver_getVersion()
    {
        // This is the blocking form: it begins the call and ends it at once, so the caller waits
        // for the reply.
        return _async._end_ver_getVersion( _async._begin_ver_getVersion() );
    }

    public final void diag_perf_oneway(
        Object object
    ) {
        final Message _msg = _newMessage( ValueFactoryBMWRemoting._mt_de_torvatec_idrive_BMWRemoting_diag_perf_oneway );
        _msg.put( ValueFactoryBMWRemoting._mf_data, object );
        try {
            // No Mailbox or result type is involved, so no reply is awaited. A send failure
            // surfaces as an unchecked exception.
            _send( _msg );
        } catch ( Exception _x ) {
            if ( _x instanceof RuntimeException ) throw (RuntimeException) _x;
            throw new RuntimeException( "unexpected exception from peer: "+_x, _x );
        }
        return;
    }
    public final void map_abortImport(
            Integer sessionId,
        Integer id,
        Integer code
    ) throws ServiceException, IllegalArgumentException {
        _async._end_map_abortImport( _async._begin_map_abortImport( sessionId, id, code ) );
    }

}
