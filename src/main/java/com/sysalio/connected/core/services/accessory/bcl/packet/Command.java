package com.sysalio.connected.core.services.accessory.bcl.packet;

/**
 * BCL command definition.
 * 
 * 
 */
public enum Command {

    /**
     * Open command.
     */
    OPEN(1),

    /**
     * Data command.
     */
    DATA(2),

    /**
     * Close command.
     */
    CLOSE(3),

    /**
     * Handshake (info) command.
     */
    HANDSHAKE(4),

    /**
     * SelectProto command.
     */
    SELECTPROTO(5),

    /**
     * DataAck command.
     */
    DATAACK(6),

    /**
     * Ack command.
     */
    ACK(7),

    /**
     * Knock command.
     */
    KNOCK(8),

    /**
     * Launch command.
     */
    LAUNCH(9),

    /** Hangup command. */
    HANGUP(10),

    /** Broadcast command. */
    BROADCAST(11),

    /** Register command. */
    REGISTER(12);

    /**
     * Wire code of the command. encode writes it as a short, and init matches decoded shorts
     * against it, so every code must stay unique.
     */
    final int mCode;

    Command(int code) {
        mCode = code;
    }

    @Override
    public String toString() {
        // Every constant has its own case, so this text is returned only for a constant added
        // without one.
        String ret = "<unknown>";
        switch (this) {
        case OPEN:
            ret = "OPEN";
            break;
        case DATA:
            ret = "DATA";
            break;
        case CLOSE:
            ret = "CLOSE";
            break;
        case HANDSHAKE:
            ret = "HANDSHAKE";
            break;
        case SELECTPROTO:
            ret = "SELECTPROTO";
            break;
        case DATAACK:
            ret = "DATAACK";
            break;
        case ACK:
            ret = "ACK";
            break;
        case KNOCK:
            ret = "KNOCK";
            break;
        case LAUNCH:
            ret = "LAUNCH";
            break;
        case HANGUP:
            ret = "HANGUP";
            break;
        case BROADCAST:
            ret = "BROADCAST";
            break;
        case REGISTER:
            ret = "REGISTER";
            break;
        default:
            break;
        }
        return ret;
    }

    /**
     * Get the command for the given code.
     * 
     * @param code
     *            the command code
     * @return the Command or null if the code is unknown.
     */
    public static Command init(int code) {
        // Linear scan in declaration order where the first match wins. A duplicate code would hide
        // the later constant. Codes 0, negative values and values above 12 give null.
        for (Command c : Command.values()) {
            if (c.mCode == code) {
                return c;
            }
        }
        return null;
    }

}
