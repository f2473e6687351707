/*
 * Declares the callbacks the car invokes on the phone. All are void and declare no checked
 * exceptions, so no value or error flows back through them. Most take an Integer id first. Event
 * details arrive as BMWRemoting enums, untyped maps, strings or byte arrays. BMWRemotingHelper
 * gets an implementation from its factory and sets it on the delivery service only after the
 * RemoteBMWRemotingServer has been built.
 */
package de.torvatec.idrive;

import java.util.Map;

/**
 * The calls that the car makes on the phone side of the session: events and requests for the
 * handles that the phone created through BMWRemotingServer.
 */
public interface BMWRemotingClient extends BMWRemoting {
    /**
     * events is an untyped map holding whatever the session decoded, so a handler must check types
     * before casting its entries.
     */
    void rhmi_onActionEvent(Integer appId, String uuid, Integer ident, Map<?, ?> events);

    void rhmi_onHmiEvent(Integer objectType, String objectId, Integer propId, Integer appId, Map<?, ?> events);

    void am_onAppEvent(Integer appId, String uuid, String name, BMWRemoting.AMEvent event);

    void cds_onPropertyChangedEvent(Integer identifier, String propertyId, String propertyName, String value);

    /**
     * Binary counterpart of cds_onPropertyChangedEvent: it adds a format string and delivers
     * content as bytes instead of a String value.
     */
    void cds_onPropertyChangedBinaryEvent(Integer identifier, String propertyId, String propertyName, String format, byte[] content);

    void av_connectionDenied(Integer avConnectionInfo, BMWRemoting.AVConnectionType connectionType);

    void av_requestPlayerState(Integer avConnectionInfo, BMWRemoting.AVConnectionType connectionType, BMWRemoting.AVPlayerState playerState);

    void av_connectionGranted(Integer avConnectionInfo, BMWRemoting.AVConnectionType connectionType);

    void av_connectionDeactivated(Integer avConnectionInfo, BMWRemoting.AVConnectionType connectionType);

    void av_multimediaButtonEvent(Integer avConnectionInfo, BMWRemoting.AVButtonEvent event);

    void voice_sessionStateChanged(Integer sessionId, BMWRemoting.VoiceSessionStateType state);

    void pia_onEvent(Integer pid, BMWRemoting.PIAEvent event, byte[] payload);

    void map_onEvent(Integer sessionId, Integer id, BMWRemoting.MapEvent event);

    void vds_diagnosticHandler(Integer sessionId, BMWRemoting.VDSDiagnosticsType type, byte[] data);

    void rcs_lockEvent(Integer appId, BMWRemoting.LockEvent event);

    void rcs_control(Integer appId, Boolean active, Boolean held);

    void rcs_muteEvent(Integer appId, Boolean active);

    void rcs_entListEvent(Integer appId, Integer length, String nextLetter, Boolean offset, Boolean more);

    void rcs_entSourceEvent(Integer appId, Integer deckID);

    void rcs_entPlaylistEvent(Integer appId, Integer songID, Integer playlistID, String[] trackIDs);

    void rcs_playbackEvent(Integer appId, BMWRemoting.PlaybackState state);

    void rcs_headphoneEvent(Integer appId, Boolean isOn);

    void vrs_onEvent(Integer appId, BMWRemoting.VRSEvent event, Integer pid, byte[] token);
}
