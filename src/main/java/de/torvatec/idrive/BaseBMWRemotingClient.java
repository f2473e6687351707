/*
 * Default implementation of the client-side remoting callback interface, and also an Apache Etch
 * ObjSession. Every callback and session query or control throws UnsupportedOperationException
 * naming the method, so a subclass overrides only the callbacks it handles and any other inbound
 * call fails loudly. The one handler with behaviour is _sessionNotify: it prints the stack trace
 * of Throwable events and ignores every other event.
 */
package de.torvatec.idrive;

import java.util.Map;

import org.apache.etch.bindings.java.support.ObjSession;

/**
 * Implements both interfaces, so a single subclass instance can serve as the Etch session and as
 * the callback implementation.
 */
public class BaseBMWRemotingClient implements BMWRemotingClient, ObjSession
{

    /**
     * No query is recognized. The exception message carries the query object's string form, which
     * helps identify what was asked.
     */
    public Object _sessionQuery( Object query ) throws Exception
    {
        throw new UnsupportedOperationException( "unknown query: "+query );
    }

    /**
     * No control is accepted. The value is ignored, and only the control object is named in the
     * message.
     */
    public void _sessionControl( Object control, Object value ) throws Exception
    {
        throw new UnsupportedOperationException( "unknown control: "+control );
    }

    /**
     * Events that are not Throwables are dropped without any output. Throwables go to standard
     * error and are not rethrown.
     */
    public void _sessionNotify( Object event ) throws Exception
    {
        if ( event instanceof Throwable )
            ( (Throwable) event ).printStackTrace();
    }

    /**
     * Each default message names only the method and not its arguments. A failure therefore shows
     * which callback lacks an override, but not the values it received.
     */
    public BMWRemoting.VersionInfo ver_getVersion()
    {
        throw new UnsupportedOperationException( "ver_getVersion" );
    }

    /**
     * An override that calls super rethrows this exception, so overrides should not delegate to
     * these defaults.
     */
    public void rhmi_onActionEvent(
        Integer appId, String uuid, Integer ident, Map<?,?> events
    ) {
        throw new UnsupportedOperationException( "rhmi_onActionEvent" );
    }

    public void rhmi_onHmiEvent(
        Integer objectType, String objectId, Integer propId, Integer appId, Map<?,?> events
    ) {
        throw new UnsupportedOperationException( "rhmi_onHmiEvent" );
    }

    public void am_onAppEvent(
        Integer appId, String uuid, String name, BMWRemoting.AMEvent event
    ) {
        throw new UnsupportedOperationException( "am_onAppEvent" );
    }

    public void cds_onPropertyChangedEvent(
        Integer identifier, String propertyId, String propertyName, String value
    ) {
        throw new UnsupportedOperationException( "cds_onPropertyChangedEvent" );
    }

    public void cds_onPropertyChangedBinaryEvent(
        Integer identifier, String propertyId, String propertyName, String format, byte[] content
    ) {
        throw new UnsupportedOperationException( "cds_onPropertyChangedBinaryEvent" );
    }

    public void av_connectionDenied( Integer avConnectionInfo, BMWRemoting.AVConnectionType
            connectionType )
    {
        throw new UnsupportedOperationException( "av_connectionDenied" );
    }

    public void av_requestPlayerState(
        Integer avConnectionInfo,
        BMWRemoting.AVConnectionType connectionType,
        BMWRemoting.AVPlayerState playerState
    ) {
        throw new UnsupportedOperationException( "av_requestPlayerState" );
    }

    public void av_connectionGranted( Integer avConnectionInfo, BMWRemoting.AVConnectionType connectionType )
    {
        throw new UnsupportedOperationException( "av_connectionGranted" );
    }

    public void av_connectionDeactivated( Integer avConnectionInfo, BMWRemoting.AVConnectionType connectionType )
    {
        throw new UnsupportedOperationException( "av_connectionDeactivated" );
    }

    public void av_multimediaButtonEvent( Integer avConnectionInfo, BMWRemoting.AVButtonEvent event )
    {
        throw new UnsupportedOperationException( "av_multimediaButtonEvent" );
    }

    public void voice_sessionStateChanged( Integer sessionId, BMWRemoting.VoiceSessionStateType state )
    {
        throw new UnsupportedOperationException( "voice_sessionStateChanged" );
    }

    /**
     * Even this diagnostics hook throws by default, so it needs an override wherever it is
     * invoked.
     */
    public void diag_perf_oneway( Object data )
    {
        throw new UnsupportedOperationException( "diag_perf_oneway" );
    }

    public void pia_onEvent( Integer pid, BMWRemoting.PIAEvent event, byte[] payload )
    {
        throw new UnsupportedOperationException( "pia_onEvent" );
    }

    public void map_onEvent( Integer sessionId, Integer id, BMWRemoting.MapEvent event )
    {
        throw new UnsupportedOperationException( "map_onEvent" );
    }

    /**
     * Declares the two service exception types of the interface, so an override may throw them.
     * The default body throws only the unchecked UnsupportedOperationException.
     */
    public void map_abortImport(
        Integer sessionId, Integer id, Integer code
    ) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException {
        throw new UnsupportedOperationException( "map_abortImport" );
    }

    public void vds_diagnosticHandler(
        Integer sessionId, BMWRemoting.VDSDiagnosticsType type, byte[] data
    ) {
        throw new UnsupportedOperationException( "vds_diagnosticHandler" );
    }

    public void rcs_lockEvent( Integer appId, BMWRemoting.LockEvent event )
    {
        throw new UnsupportedOperationException( "rcs_lockEvent" );
    }

    public void rcs_control( Integer appId, Boolean active, Boolean held )
    {
        throw new UnsupportedOperationException( "rcs_control" );
    }

    public void rcs_muteEvent( Integer appId, Boolean active )
    {
        throw new UnsupportedOperationException( "rcs_muteEvent" );
    }

    public void rcs_entListEvent(
        Integer appId, Integer length, String nextLetter, Boolean offset, Boolean more
    ) {
        throw new UnsupportedOperationException( "rcs_entListEvent" );
    }

    public void rcs_entSourceEvent( Integer appId, Integer deckID )
    {
        throw new UnsupportedOperationException( "rcs_entSourceEvent" );
    }

    public void rcs_entPlaylistEvent(
        Integer appId, Integer songID, Integer playlistID, String[] trackIDs
    ) {
        throw new UnsupportedOperationException( "rcs_entPlaylistEvent" );
    }

    public void rcs_playbackEvent( Integer appId, BMWRemoting.PlaybackState state )
    {
        throw new UnsupportedOperationException( "rcs_playbackEvent" );
    }

    public void rcs_headphoneEvent( Integer appId, Boolean isOn )
    {
        throw new UnsupportedOperationException( "rcs_headphoneEvent" );
    }

    public void vrs_onEvent( Integer appId, BMWRemoting.VRSEvent event, Integer pid, byte[] token )
    {
        throw new UnsupportedOperationException( "vrs_onEvent" );
    }
}
