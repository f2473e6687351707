/*
 * Declares what the remoting session shares: four checked exception classes, the enums and value
 * classes that travel as call arguments and results, and three calls that BMWRemotingClient
 * inherits. The exception classes extend Exception directly. RemoteBMWRemotingServer must
 * therefore list them in its throws clauses and rethrow each one by its type. The value classes
 * are plain holders whose public final fields are set once in the constructor with no checks, so
 * any field may hold null.
 */
package de.torvatec.idrive;

/**
 * The iDrive remoting service: the calls that both sides of the Etch session take, and the value,
 * enum and exception types that BMWRemotingServer and BMWRemotingClient pass.
 */
public interface BMWRemoting {

    /**
     * Shares its simple name with java.lang.IllegalArgumentException but is checked and unrelated
     * to it. RemoteBMWRemotingServer always writes it as BMWRemoting.IllegalArgumentException so
     * the two are not mixed up.
     */
    class IllegalArgumentException extends Exception {
    }

    /**
     * In RemoteBMWRemotingServer, only sas_login declares this exception. Every other call there
     * sends it to the wrapping branch as an undeclared exception.
     */
    class IllegalStateException extends Exception {
    }

    class SecurityException extends Exception {
    }

    class ServiceException extends Exception {
    }

    /**
     * BMWRemotingClient.am_onAppEvent receives values of this enum.
     */
    enum AMEvent {
        AM_APP_START
    }

    enum AVButtonEvent {
    }

    enum AVConnectionType {
    }

    enum AVPlayerState {
    }

    enum ButtonState {
    }

    enum LockEvent {
    }

    enum LogLevel {
    }

    enum MapEvent {
        MAP_READY, MAP_IMPORT_READY, MAP_IMPORT_DONE, MAP_IMPORT_ABORT, MAP_DELETE_DONE
    }

    enum MapMode {
        MAP_MODE_DEFAULT, MAP_MODE_OVERLAY, MAP_MODE_HIGHLIGHT
    }

    enum PersistentResourceType {
    }

    enum PIAEvent {
    }

    enum PlaybackState {
    }

    enum PlaylistCommand {
    }

    /**
     * The kind of resource sent by rhmi_checkResource and rhmi_setResource, and held by
     * RHMIResourceIdentifier and RHMIResourceData.
     */
    enum RHMIResourceType {
        DESCRIPTION, TEXTDB, IMAGEDB, WIDGETDB, IMAGEDATA, IMAGEID, TEXTID, PREINSTIMAGEID, PREINSTTEXTID
    }

    enum RHMIVersion {
        RHMI_VERSION_ID5, RHMI_VERSION_ID6
    }

    enum RotaryTilt {
    }

    enum SkipState {
    }

    enum VDSDiagnosticsType {
    }

    enum VoicePriorityType {
    }

    enum VoiceSessionStateType {
    }

    enum VolumeState {
    }

    enum VRSEvent {
        VRS_PREPARE_RECORDING, VRS_READY_TO_RECORD, VRS_RECORDING_FINISHED, VRS_TRANSFERRING_DATA, VRS_TRANSFERRING_DONE
    }

    /**
     * The fields are boxed Integers stored without checks, so null is possible. Compare them with
     * equals, not ==.
     */
    class VersionInfo {
        public final Integer major;
        public final Integer minor;
        public final Integer revision;

        public VersionInfo(Integer major, Integer minor, Integer revision) {
            this.major = major;
            this.minor = minor;
            this.revision = revision;
        }
    }

    class RHMIMetaData {
        public final String name;
        public final VersionInfo version;
        public final String imageIdent;
        public final String description;

        public RHMIMetaData(String name, VersionInfo version, String imageIdent, String description) {
            this.name = name;
            this.version = version;
            this.imageIdent = imageIdent;
            this.description = description;
        }
    }

    class RHMIResourceIdentifier {
        public final RHMIResourceType type;
        public final Integer id;

        public RHMIResourceIdentifier(RHMIResourceType type, Integer id) {
            this.type = type;
            this.id = id;
        }
    }

    class RHMIResourceData {
        public final RHMIResourceType type;
        public final byte[] data;

        /**
         * The array reference is stored as passed, not copied, so later writes by the caller show
         * through data.
         */
        public RHMIResourceData(RHMIResourceType type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    /**
     * One page of a list: rows from fromRow, numRows of them, out of totalRows; the same for
     * columns.
     */
    class RHMIDataTable {
        public final Object[][] data;
        public final Boolean virtualTable;
        public final Integer fromRow;
        public final Integer numRows;
        public final Integer totalRows;
        public final Integer fromColumn;
        public final Integer numColumns;
        public final Integer totalColumns;

        public RHMIDataTable(Object[][] data, Boolean virtualTable, Integer fromRow, Integer numRows,
                             Integer totalRows, Integer fromColumn, Integer numColumns, Integer totalColumns) {
            this.data = data;
            this.virtualTable = virtualTable;
            this.fromRow = fromRow;
            this.numRows = numRows;
            this.totalRows = totalRows;
            this.fromColumn = fromColumn;
            this.numColumns = numColumns;
            this.totalColumns = totalColumns;
        }

        /**
         * Returns the boxed page size. Unboxing a null value into an int throws
         * NullPointerException.
         */
        public Integer getNumRows() {
            return numRows;
        }

        public Integer getNumColumns() {
            return numColumns;
        }
    }

    VersionInfo ver_getVersion();

    void diag_perf_oneway(Object data);

    /**
     * It takes sessionId and id, the same pair that BMWRemotingClient.map_onEvent receives with a
     * MapEvent.
     */
    void map_abortImport(Integer sessionId, Integer id, Integer code) throws ServiceException, IllegalArgumentException;
}
