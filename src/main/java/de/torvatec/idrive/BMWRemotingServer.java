/*
 * Declares the server side of a remoting interface as one flat set of methods, grouped by name
 * prefix such as am_, av_, cds_, map_, rcs_, rhmi_ and sas_, on top of what it inherits from
 * BMWRemoting. In most groups a create method returns an Integer, and the group's other methods
 * take an Integer handle as their first parameter, with a dispose method taking that same handle.
 * The interface holds no state of its own. Any concrete implementation must supply every method,
 * and its throws clauses may only narrow the ones declared here.
 */
package de.torvatec.idrive;

import java.util.Map;

public interface BMWRemotingServer extends BMWRemoting {
    /**
     * Has the same parameter pair as am_removeAppEventHandler, so undoing a registration means
     * passing the identical handle and ident.
     */
    void am_addAppEventHandler(Integer handle, String ident) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * The boxed Integer return may be null; a caller that unboxes it into an int would then get a
     * NullPointerException.
     */
    Integer am_create(String name, byte[] data) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void am_dispose(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * The Map<?, ?> parameter accepts a map of any key and value types, but the wildcard stops an
     * implementation from adding non-null entries without a cast.
     */
    void am_registerApp(Integer handle, String appId, Map<?, ?> values) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void am_removeAppEventHandler(Integer handle, String ident) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * The three hint methods share a handle-only signature and the same three exceptions, so
     * callers handle them alike.
     */
    void am_showLoadedSuccessHint(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void am_showLoadingFailHint(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void am_showLoadingHint(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Takes the same handle and AVConnectionType pair as av_requestConnection.
     */
    void av_closeConnection(Integer handle, BMWRemoting.AVConnectionType connectionType) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    Integer av_create(String name, Integer instanceId, String ident) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Unlike the other av_ methods, av_dispose declares no exceptions, so an implementation cannot
     * throw the BMWRemoting exception types from it if those are checked.
     */
    void av_dispose(Integer handle);

    void av_playerStateChanged(Integer handle, BMWRemoting.AVConnectionType connectionType, BMWRemoting.AVPlayerState playerState) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void av_requestConnection(Integer handle, BMWRemoting.AVConnectionType connectionType) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * interval is the only parameter not shared with cds_removePropertyChangedEventHandler, which
     * takes handle, ident and propertyName alone.
     */
    void cds_addPropertyChangedEventHandler(Integer handle, String ident, String propertyName, Integer interval) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    Integer cds_create(String name) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void cds_dispose(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Returns void, so a property value cannot come back through this call's result.
     */
    void cds_getPropertyAsync(Integer handle, String ident, String propertyName) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Needs no handle, and yields the same VersionInfo type that sas_login takes as its second
     * parameter.
     */
    BMWRemoting.VersionInfo cds_getVersion() throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void cds_removePropertyChangedEventHandler(Integer handle, String ident, String propertyName) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void cds_setPropertyAsync(Integer handle, String ident, String propertyName, String value) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Extends the parameters of cds_setPropertyAsync with a trailing byte array.
     */
    void cds_setPropertyBinaryAsync(Integer handle, String ident, String propertyName, String value, byte[] data) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Payload and result are both plain Object, so callers must cast the result; delay and repeat
     * are boxed and may be null.
     */
    Object diag_echo(Object payload, Integer delay, Integer repeat) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Takes no arguments, so anything linking it to an earlier diag_perf_start call has to be kept
     * by the implementation.
     */
    Object diag_perf_end() throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void diag_perf_start(Integer mode, Object payload) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Declares no exceptions, unlike diag_perf_start and diag_perf_end.
     */
    void diag_perf_twoway(Object payload);

    /**
     * Needs no handle; the returned Map<?, ?> can be read but not extended with non-null entries
     * without a cast.
     */
    Map<?, ?> info_getSystemInfo(String key) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    Integer log_create(String name, String category) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void log_dispose(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Takes a LogLevel and a message against the Integer handle that log_create returns and
     * log_dispose takes.
     */
    void log_log(Integer handle, BMWRemoting.LogLevel level, String message) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Declares ServiceException and SecurityException only, while every later map_ method declares
     * ServiceException and IllegalArgumentException instead.
     */
    Integer map_create() throws BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void map_dispose(Integer handle) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException;

    /**
     * Takes the same handle and importId pair that map_importData takes before its offset and
     * data.
     */
    void map_finalizeImport(Integer handle, Integer importId) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException;

    void map_hideOverlay(Integer handle, String overlayId, Short layer) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException;

    void map_highlight(Integer handle, String overlayId, Short layer, String element) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException;

    /**
     * offset and the byte array are boxed and unchecked by the signature, so the parameter types
     * alone do not enforce any range on them.
     */
    void map_importData(Integer handle, Integer importId, Integer offset, byte[] data) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException;

    /**
     * Returns an Integer of the same type as the importId that map_importData and
     * map_finalizeImport take, with size passed as a boxed Integer.
     */
    Integer map_initializeImport(Integer handle, Integer importType, String name, Integer size) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException;

    /**
     * Unlike map_showOverlay, map_hideOverlay and map_highlight, takes no Short layer, only the
     * overlayId.
     */
    void map_remove(Integer handle, String overlayId) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException;

    void map_setMode(Integer handle, BMWRemoting.MapMode mode) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException;

    void map_showOverlay(Integer handle, String overlayId, Short layer) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException;

    /**
     * Needs no handle; keyed only by PersistentResourceType.
     */
    Map<?, ?> persist_checkPresistentResources(BMWRemoting.PersistentResourceType resourceType) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Adds an Integer id and raw bytes to the same resource type key
     * persist_checkPresistentResources takes.
     */
    void persist_setResource(BMWRemoting.PersistentResourceType resourceType, Integer id, byte[] data) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    Integer pia_create(String name, String ident) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void pia_dispose(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Declares no exceptions, unlike the other pia_ methods.
     */
    void pia_exportResult(Integer handle, Boolean success);

    void pia_import(Integer handle, byte[] data) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void pia_request(Integer handle, byte[] data) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * All seven ButtonState arguments share one type and are positional, so swapping two of them
     * still compiles.
     */
    void rcs_button(Integer handle, BMWRemoting.ButtonState firstButton, BMWRemoting.ButtonState secondButton, BMWRemoting.ButtonState thirdButton, BMWRemoting.ButtonState fourthButton, BMWRemoting.ButtonState fifthButton, BMWRemoting.ButtonState sixthButton, BMWRemoting.ButtonState seventhButton) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * The seven coordinates are boxed Integers of one type, so argument order is not checked by
     * the compiler and null values are allowed.
     */
    void rcs_coords(Integer handle, Integer firstCoord, Integer secondCoord, Integer thirdCoord, Integer fourthCoord, Integer fifthCoord, Integer sixthCoord, Integer seventhCoord) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Takes no arguments and declares ServiceException and SecurityException, but not
     * IllegalArgumentException.
     */
    Integer rcs_create() throws BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void rcs_dispose(Integer handle) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException;

    void rcs_entSourceControl(Integer handle, Integer source, String name, Boolean active, Boolean available) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void rcs_headphoneControl(Integer handle, Boolean enabled) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Like rcs_dispose, declares only ServiceException and IllegalArgumentException, whereas the
     * other rcs_ methods declare SecurityException too.
     */
    void rcs_lock(Integer handle) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException;

    void rcs_mute(Integer handle, Boolean muted) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void rcs_playbackControl(Integer handle, BMWRemoting.PlaybackState state) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void rcs_playlistControl(Integer handle, BMWRemoting.PlaylistCommand command, Integer index) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Mixes a boxed step count, two Booleans, a RotaryTilt and a ButtonState; each boxed value may
     * be null.
     */
    void rcs_rotary(Integer handle, Integer steps, Boolean pressed, Boolean touched, BMWRemoting.RotaryTilt tilt, BMWRemoting.ButtonState buttonState) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void rcs_skip(Integer handle, BMWRemoting.SkipState state) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void rcs_volume(Integer handle, BMWRemoting.VolumeState state) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Carries both an actionId and a confirmId plus a boxed success flag.
     */
    void rhmi_ackActionEvent(Integer handle, Integer actionId, Integer confirmId, Boolean success) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Keyed by handle, actionId and ident, the same three values rhmi_removeActionEventHandler
     * takes.
     */
    void rhmi_addActionEventHandler(Integer handle, Integer actionId, String ident) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Keyed by handle, componentId, eventId and ident, the same four values
     * rhmi_removeHmiEventHandler takes.
     */
    void rhmi_addHmiEventHandler(Integer handle, Integer componentId, Integer eventId, String ident) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Describes a resource by type, name, size and hash, while rhmi_setResource takes type and
     * data only; the answer is a boxed Boolean that may be null.
     */
    Boolean rhmi_checkResource(Integer handle, BMWRemoting.RHMIResourceType resourceType, String name, Integer size, byte[] hash) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    Integer rhmi_create(String name, BMWRemoting.RHMIMetaData metaData) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Same as rhmi_create but with an RHMIVersion inserted between name and metaData.
     */
    Integer rhmi_create_version(String name, BMWRemoting.RHMIVersion version, BMWRemoting.RHMIMetaData metaData) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void rhmi_dispose(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    Map<?, ?> rhmi_getCapabilities(Integer handle, String component) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Returns a boxed Integer of the same type rhmi_setState takes as its state.
     */
    Integer rhmi_getState(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void rhmi_initialize(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void rhmi_removeActionEventHandler(Integer handle, Integer actionId, String ident) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void rhmi_removeHmiEventHandler(Integer handle, Integer componentId, Integer eventId, String ident) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * value is a plain Object, so the signature accepts any type for any modelId.
     */
    void rhmi_setData(Integer handle, Integer modelId, Object value) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Property values arrive as a Map<?, ?> keyed per componentId and propertyId.
     */
    void rhmi_setProperty(Integer handle, Integer componentId, Integer propertyId, Map<?, ?> values) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void rhmi_setResource(Integer handle, BMWRemoting.RHMIResourceType resourceType, byte[] data) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void rhmi_setState(Integer handle, Integer state) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Event arguments arrive as a Map<?, ?>, the same shape rhmi_setProperty uses for values.
     */
    void rhmi_triggerEvent(Integer handle, Integer eventId, Map<?, ?> args) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Like map_create and rcs_create, takes no arguments and declares only ServiceException and
     * SecurityException.
     */
    Integer rm_create() throws BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void rm_dispose(Integer handle) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException;

    /**
     * Returns a String for the handle and declares only ServiceException and
     * IllegalArgumentException.
     */
    String rm_getSummary(Integer handle) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException;

    /**
     * The sas_ methods declare IllegalArgumentException and SecurityException but never
     * ServiceException.
     */
    byte[] sas_certificate(byte[] data) throws BMWRemoting.IllegalArgumentException, BMWRemoting.SecurityException;

    void sas_crl(byte[] crl) throws BMWRemoting.IllegalArgumentException, BMWRemoting.SecurityException;

    /**
     * The only method here that declares IllegalStateException; its String result has the same
     * type as the session parameter of sas_logout and sas_permission.
     */
    String sas_login(byte[] response, BMWRemoting.VersionInfo version) throws BMWRemoting.IllegalArgumentException, BMWRemoting.IllegalStateException, BMWRemoting.SecurityException;

    void sas_logout(String session) throws BMWRemoting.IllegalArgumentException, BMWRemoting.SecurityException;

    /**
     * Returns a String rather than a Boolean for the session and permission pair.
     */
    String sas_permission(String session, String permission) throws BMWRemoting.IllegalArgumentException, BMWRemoting.SecurityException;

    /**
     * Takes no arguments and declares only ServiceException and SecurityException.
     */
    Integer vds_create() throws BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void vds_dispose(Integer handle) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException;

    /**
     * Takes a VDSDiagnosticsType and raw bytes, and declares no SecurityException.
     */
    void vds_respond(Integer handle, BMWRemoting.VDSDiagnosticsType type, byte[] data) throws BMWRemoting.ServiceException, BMWRemoting.IllegalArgumentException;

    /**
     * Declares no exceptions, like every voice_ method, even though it returns a boxed Integer.
     */
    Integer voice_create(String name, byte[] data);

    void voice_dispose(Integer handle);

    /**
     * config is a Map<?, ?> of any key and value types, and priority is a VoicePriorityType.
     */
    void voice_requestSession(Integer handle, BMWRemoting.VoicePriorityType priority, Map<?, ?> config);

    void voice_stopSession(Integer handle);

    Integer vrs_create() throws BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    void vrs_dispose(Integer handle) throws BMWRemoting.IllegalArgumentException, BMWRemoting.ServiceException, BMWRemoting.SecurityException;

    /**
     * Declares no exceptions, unlike vrs_create and vrs_dispose, and adds a requestId and a boxed
     * success flag to the handle.
     */
    void vrs_exportResult(Integer handle, Integer requestId, Boolean success);
}
