/*
 * Converts between byte arrays and standard Base64 text, using the A–Z, a–z, 0–9, '+' and '/'
 * alphabet with '=' padding. A static initializer fills two lookup tables once. encodeTable maps
 * each 6-bit value to its character, and decodeTable maps ASCII codes back, holding -1 for
 * characters outside the alphabet. encode packs every three input bytes into four characters and
 * pads the final group. decode first strips whitespace in place, then checks and unpacks each
 * four-character group, handling the last group separately so that padding can shorten the result.
 * Both return null for null input, and decode also returns null for any malformed text.
 */
package com.mivilor.main.core.crypto;

/**base64 编解码工具类*/
public final class Base64Codec {
    /** Mapping table from 6-bit nibbles to Base64 characters. */
    private static final char[] encodeTable;

    /**
     * Mapping table from Base64 characters to 6-bit nibbles.
     * This array must be initialized to all -1 entries.
     */
    private static final byte[] decodeTable;

    static {
        decodeTable = new byte[128];
        encodeTable = new char[64];

        // Every slot starts at -1 so that isBase64Char rejects any ASCII character the following
        // loops do not assign.
        for (int i = 0; i < 128; i++) {
            decodeTable[i] = -1;
        }
        // Letters and digits take values in alphabet order: 'A' is 0, 'a' is 26 and '0' is 52, so
        // 'T' decodes to 19.
        for (int i = 'Z'; i >= 'A'; i--) {
            decodeTable[i] = (byte) (i - 'A');
        }
        for (int i = 'z'; i >= 'a'; i--) {
            decodeTable[i] = (byte) (i - 'a' + 26);
        }
        for (int i = '9'; i >= '0'; i--) {
            decodeTable[i] = (byte) (i - '0' + 52);
        }
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            encodeTable[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            encodeTable[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            encodeTable[i] = (char) ('0' + j);
        }
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

    public static String encode(byte[] in) {
        if (in == null) {
            return null;
        }
        // Sizes are counted in bits: chunk is the number of full 24-bit groups, and remainder is
        // 0, 8 or 16 for zero, one or two leftover bytes; any leftover adds one padded group, so 4
        // bytes (32 bits) give chunk 1, remainder 8 and 8 output characters.
        final int inputLen = in.length * 8;
        if (inputLen == 0)
            return "";
        int remainder = inputLen % 24;
        int chunk = inputLen / 24;
        char[] out = new char[((remainder == 0) ? chunk : chunk + 1) * 4];
        int a, b, c, d, e;

        int inPos = 0;
        int outPos = 0;
        for (int i = 0; i < chunk; i++) {
            // Java bytes are signed, so a, b and c hold values from -128 to 127 and need the
            // masking below.
            a = in[inPos++];
            b = in[inPos++];
            c = in[inPos++];

            d = b & 0x0f;
            // low two bits of the first byte
            e = a & 3;

            // This extracts the top bits as an unsigned 0–63 index: for a negative byte the
            // arithmetic shift fills with ones, and the XOR clears those left in the kept low
            // byte; for example, 0x80 (-128) >> 2 is 0xFFFFFFE0, and the XOR with 0xc0 and the
            // cast give 32.
            byte aa = (a & 0x80) == 0 ? (byte) (a >> 2) : (byte) ((a >> 2) ^ 0xc0);
            byte ba = (b & 0x80) == 0 ? (byte) (b >> 4) : (byte) ((b >> 4) ^ 0xf0);
            byte ca = (c & 0x80) == 0 ? (byte) (c >> 6) : (byte) ((c >> 6) ^ 0xfc);

            // For "Man" (77, 97, 110), aa is 19, ba | e << 4 is 6 | 16 = 22, ca | d << 2 is 1 | 4
            // = 5 and c & 0x3f is 46, giving "TWFu".
            out[outPos++] = encodeTable[aa];
            out[outPos++] = encodeTable[ba | (e << 4)];
            out[outPos++] = encodeTable[ca | (d << 2)];
            out[outPos++] = encodeTable[c & 0x3f];
        }

        // One leftover byte fills two characters, with its low two bits shifted into the high end
        // of the second, followed by two '=' signs.
        if (remainder == 8) {
            a = in[inPos++];
            e = a & 3;

            byte aa = (a & 0x80) == 0 ? (byte) (a >> 2) : (byte) ((a >> 2) ^ 0xc0);
            out[outPos++] = encodeTable[aa];
            out[outPos++] = encodeTable[e << 4];
            out[outPos++] = '=';
            out[outPos++] = '=';
        } else if (remainder == 16) {
            a = in[inPos++];
            b = in[inPos++];
            d = b & 0x0f;
            e = a & 3;

            byte aa = (a & 0x80) == 0 ? (byte) (a >> 2) : (byte) ((a >> 2) ^ 0xc0);
            byte ba = (b & 0x80) == 0 ? (byte) (b >> 4) : (byte) ((b >> 4) ^ 0xf0);

            out[outPos++] = encodeTable[aa];
            out[outPos++] = encodeTable[ba | (e << 4)];
            out[outPos++] = encodeTable[d << 2];
            out[outPos++] = '=';
        }

        return new String(out);
    }

    private static boolean isPadding(char c) {
        return c == '=';
    }

    public static byte[] decode(String str) {
        if (str == null) {
            return null;
        }
        char[] in = str.toCharArray();
        // Whitespace is compacted out of the char array in place, and only the first len
        // characters are read from here on.
        int len = removeWhiteSpace(in);

        if (len % 4 != 0) {
            return null;
        }

        int numberQuadruple = (len / 4);
        if (numberQuadruple == 0) {
            return new byte[0];
        }
        byte[] out;
        byte b1, b2, b3, b4;

        int i = 0, j = 0;

        // The buffer assumes every group yields three bytes; the padded branches below copy into a
        // shorter array instead.
        out = new byte[numberQuadruple * 3];

        // Every group except the last must be four alphabet characters; an '=' here fails
        // isBase64Char and the whole decode returns null.
        for (; i < numberQuadruple - 1; i++) {
            if (!isBase64Char(in[j]))
                return null;
            if (!isBase64Char(in[j + 1]))
                return null;
            if (!isBase64Char(in[j + 2]))
                return null;
            if (!isBase64Char(in[j + 3]))
                return null;

            b1 = decodeTable[in[j++]];
            b2 = decodeTable[in[j++]];
            b3 = decodeTable[in[j++]];
            b4 = decodeTable[in[j++]];

            // Four 6-bit values rebuild three bytes: the 6 bits of b1 plus the top 2 of b2, then
            // the low 4 of b2 plus the top 4 of b3, then the low 2 of b3 plus b4.
            out[i * 3] = (byte) (b1 << 2 | b2 >> 4);
            out[i * 3 + 1] = (byte) ((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
            out[i * 3 + 2] = (byte) (b3 << 6 | b4);
        }

        if (!isBase64Char(in[j]) || !isBase64Char(in[j + 1])) {
            return null;
        }

        char pad1 = in[j + 2];
        char pad2 = in[j + 3];

        b1 = decodeTable[in[j++]];
        b2 = decodeTable[in[j++]];

        // The last group sets the output length: four data characters add three bytes, "xx==" adds
        // one and "xxx=" adds two; an '=' followed by a data character, or any other character,
        // returns null.
        if (isBase64Char(pad1) && isBase64Char(pad2)) {
            b3 = decodeTable[pad1];
            b4 = decodeTable[pad2];
            out[i * 3] = (byte) (b1 << 2 | b2 >> 4);
            out[i * 3 + 1] = (byte) ((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
            out[i * 3 + 2] = (byte) (b4 | b3 << 6);
            return out;
        } else if (isPadding(pad1) && isPadding(pad2)) {
            // With one byte encoded, the low four bits of b2 carry no data and must be zero;
            // "TQ==" passes (b2 is 16) and decodes to 19 << 2 | 16 >> 4 = 77.
            if ((b2 & 0xf) != 0)
                return null;
            byte[] tmp = new byte[i * 3 + 1];
            System.arraycopy(out, 0, tmp, 0, i * 3);
            tmp[i * 3] = (byte) (b1 << 2 | b2 >> 4);
            return tmp;
        } else if (!isPadding(pad1) && isPadding(pad2)) {
            b3 = decodeTable[pad1];
            // With two bytes encoded, the low two bits of b3 must likewise be zero.
            if ((b3 & 3) != 0)
                return null;
            byte[] tmp = new byte[i * 3 + 2];
            System.arraycopy(out, 0, tmp, 0, i * 3);
            tmp[i * 3] = (byte) (b1 << 2 | b2 >> 4);
            tmp[i * 3 + 1] = (byte) ((b2 & 0xf) << 4 | b3 >> 2 & 0xf);
            return tmp;
        } else {
            return null;
        }
    }

    /** Moves the non-whitespace characters to the front and returns their count. */
    private static int removeWhiteSpace(char[] data) {
        if (data == null)
            return 0;

        int newSize = 0;
        final int len = data.length;

        for (int i = 0; i < len; i++) {
            // Only space, CR, LF and tab are dropped; other characters stay and are rejected later
            // by the alphabet check.
            if (!(data[i] == ' ' || data[i] == '\r' || data[i] == '\n' || data[i] == '\t')) {
                data[newSize++] = data[i];
            }
        }

        return newSize;
    }

    private static boolean isBase64Char(char c) {
        // The c < 128 test keeps the table lookup in bounds for non-ASCII characters.
        return c < 128 && decodeTable[c] != -1;
    }
}
