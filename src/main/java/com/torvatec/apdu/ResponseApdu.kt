package com.torvatec.apdu

/**
 * A ResponseApdu, represents an apdu response message.
 */
class ResponseApdu(
        byteArrayCommand: ByteArray = byteArrayOf(),
        hexadecimalCommand: String = ""
) {

    var bytes: ByteArray
        /**
         * Get the bytes of this command
         *
         * @return command bytes
         */
        private set
    private var hex: String

    /**
     * Joins the last two bytes, e.g. sw1 0x90 and sw2 0x00 give 0x9000.
     */
    val statusWord: Int
        get() = sw1 shl 8 or sw2

    // Hexadecimal to Byte helper variables
    private val hexDigits = "0123456789ABCDEF"


    private val successStatus = 0x9000
    private val statusWordLength = 2
    private val minBytes = 2
    private val minHexLength = 4

    init {
        this.bytes = byteArrayCommand
        this.hex = hexadecimalCommand
        // Validation runs first because synchronizeCommand relies on the trimmed hex and its
        // length checks.
        validate()
        synchronizeCommand()
    }

    /**
     * Converts a hexadecimal string into a byte array
     *
     * @return bytes
     */
    private fun hexToBytes(hex: String): ByteArray {
        val bytes = ByteArray(hex.length / 2)
        var i = 0
        while (i < hex.length) {
            // Each character pair forms one byte, high nibble first; "3f" gives 0x3F.
            bytes[i shr 1] = ((hexDigits.indexOf(Character.toUpperCase(hex[i])) shl 4) or
                    hexDigits.indexOf(Character.toUpperCase(hex[i + 1]))).toByte()
            i += 2
        }

        return bytes
    }

    /**
     * Converts a byte array into a hexadecimal string
     *
     * @return hexadecimal string
     */
    private fun bytesToHex(bytes: ByteArray): String {
        val hex = StringBuilder()
        for (b in bytes) {
            val bi = b.toInt()
            // Infix calls bind left to right, so this is (bi and 0xf0) ushr 4, the high nibble;
            // e.g. 0xA7 gives "A7".
            hex.append(hexDigits[bi and 0xf0 ushr 4]).append(hexDigits[bi and 0x0f])
        }
        return hex.toString()
    }

    /**
     * Validates command value for possible states
     *
     * @throws IllegalArgumentException if the command is not valid
     */
    private fun validate() {
        // Trimmed before the length checks, so surrounding whitespace never counts.
        hex = hex.trim()

        if (hex.isEmpty() && bytes.isEmpty()) {
            throw IllegalArgumentException("Either hexadecimalCommand or byteCommand has to be set.")
        } else if (hex.isEmpty() && bytes.size < minBytes) {
            throw IllegalArgumentException("byteArrayCommand must be at least 2 bytes long.")
        } else if (bytes.isEmpty() && hex.length < minHexLength) {
            throw IllegalArgumentException("hexadecimalCommand must be at least 2 characters long.")
        } else if (hex.length < minHexLength && bytes.size < minBytes) {
            throw IllegalArgumentException("hexadecimalCommand must have at least 4 characters and byteArrayCommand must be at least 2 bytes long.")
        } else if (bytes.size < minBytes && hex.length % 2 != 0) {
            throw IllegalArgumentException("hexadecimalCommand must have at least 4 characters and its length has to be a multiple of 2.")
        }

        for (c in hex.toCharArray()) {
            if (!hexDigits.contains(Character.toUpperCase(c))) {
                throw IllegalArgumentException("HexadecimalCommand contains invalid characters.")
            }
        }
    }

    /**
     * Synchronizes the two command properties (hex, bytes)
     */
    private fun synchronizeCommand() {
        // Bytes are derived from hex only when hex has at least 4 characters and bytes fewer than
        // 2; otherwise hex is rebuilt from bytes. When hex has 4+ characters and bytes 2+, both
        // are kept as given.
        if (!hex.isEmpty() && hex.length >= minHexLength) {
            // if the input is a hex string, we also have to initialize the bytes array
            if (bytes.isEmpty() || bytes.size < minBytes) {
                bytes = hexToBytes(hex)
            }
        } else {
            // if the input is a bytes array, we also have to initialize the hexadecimal string property
            hex = bytesToHex(bytes)
        }
    }

    /**
     * Masked to 0..255 because Kotlin bytes are signed.
     */
    val sw1: Int
        get() = bytes[bytes.size - statusWordLength].toInt() and 0xff

    val sw2: Int
        get() = bytes[bytes.size - statusWordLength + 1].toInt() and 0xff

    /**
     * @return true if this has the success status word of 0x9000
     */
    val isSuccess: Boolean
        get() = statusWord == successStatus

    /**
     * Get the payload as byte array
     *
     * @return byte array
     */
    val payload: ByteArray
        get() = if (bytes.size > minBytes) {
            // Drops the two status word bytes; a 2-byte response has an empty payload.
            bytes.copyOfRange(0, bytes.size - statusWordLength)
        } else {
            ByteArray(0)
        }

    /**
     * Get the payload as a long value
     *
     * @return long
     */
    val payloadLong: Long
        get() {
            return if (payload.isNotEmpty()) {
                val payloadHex = StringBuilder()
                for (b in payload) {
                    payloadHex.append(String.format("%02X", b.toInt() and 0xFF))
                }
                // More than 8 payload bytes, or 8 with the top bit set, exceed Long and throw
                // NumberFormatException.
                payloadHex.toString().toLong(16)
            } else {
                0
            }
        }

    override fun toString(): String {
        return ("ResponseAPDU: " + bytes.size + " bytes, SW=" + Integer.toHexString(statusWord))
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else other is ResponseApdu
                && bytes.contentEquals(other.bytes) && hex == other.hex
    }

    override fun hashCode(): Int {
        var result = bytes.contentHashCode()
        result = 31 * result + hex.hashCode()
        return result
    }
}
