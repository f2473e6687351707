/*
 * Turns a Serializable object into a text string and back. serialize writes the object with Java
 * serialization into a byte array, then encodes each byte as two letters. deserialize reverses
 * those steps: it decodes the letters to bytes and reads the object back. A null object becomes an
 * empty string, and a null or empty string becomes null, so the two methods round-trip the null
 * case.
 */
package de.torvatec.connected.lib.common.utils;

import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectSerializerUtils {

    public static String serialize(Serializable object) throws IOException {
        if (object == null)
            return "";
        else {
            ByteArrayOutputStream byte_array_output_stream = new ByteArrayOutputStream();
            ObjectOutputStream object_output_stream = new ObjectOutputStream(byte_array_output_stream);
            object_output_stream.writeObject(object);
            // Closing flushes the stream's buffered data into the byte array; without it
            // toByteArray could miss the end of the object.
            object_output_stream.close();
            return toHex(byte_array_output_stream.toByteArray());
        }
    }

    public static Object deserialize(String string_serialized_object) throws IOException, ClassNotFoundException {
        if (TextUtils.isEmpty(string_serialized_object))
            return null;
        else {
            ByteArrayInputStream byte_array_input_stream = new ByteArrayInputStream(fromHex(string_serialized_object));
            ObjectInputStream object_input_Stream = new ObjectInputStream(byte_array_input_stream);
            return object_input_Stream.readObject();
        }
    }

    // Encodes each nibble as a letter from 'a' to 'p'
    private static String toHex(byte bytes[]) {
        StringBuilder string_builder = new StringBuilder();
        for (byte b : bytes) {
            // The high nibble comes first; masking with 0x0F drops the sign bits that >> copies
            // from negative bytes. For example, byte 0xAC gives 10 → 'k' and 12 → 'm', so "km".
            string_builder.append((char) ('a' + ((b >> 4) & 0x0F)));
            string_builder.append((char) ('a' + (b & 0x0F)));
        }
        return string_builder.toString();
    }

    private static byte[] fromHex(String hex_string) {
        // Each pair of letters makes one byte, so the string is expected to have an even length.
        byte[] bytes = new byte[hex_string.length() / 2];
        for (int i = 0; i < hex_string.length(); i+=2) {
            // Subtraction binds tighter than <<, so for "km" this is ('k'-'a')<<4 = 160, which
            // casts to byte -96.
            bytes[i/2] = (byte)(hex_string.charAt(i) - 'a' << 4);
            // Adding the low nibble gives -96 + 12 = -84, which is 0xAC again.
            bytes[i/2] += (byte)(hex_string.charAt((i + 1)) - 'a');
        }
        return bytes;
    }
}
