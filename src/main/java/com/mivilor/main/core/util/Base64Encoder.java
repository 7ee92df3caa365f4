/*
 * Turns a byte array into standard padded Base64 text. A static initializer fills two lookup
 * tables. The encode table maps each 6-bit value 0–63 to 'A'–'Z', 'a'–'z', '0'–'9', '+' and '/'.
 * The decode table maps each of the 128 ASCII codes back to its 6-bit value, or to -1. encode
 * walks the input three bytes at a time, writing four characters per group. It then handles the
 * one or two leftover bytes with '=' padding. A null input returns null, and an empty input
 * returns an empty string.
 */
package com.mivilor.main.core.util;

public final class Base64Encoder {

    private static final byte[] decodeTable;
    private static final char[] encodeTable;

    public static String encode(byte[] aArray) {
        if (aArray == null) return null;
        // The length is counted in bits, so each 24-bit group becomes four output characters. For
        // example, 4 bytes give 32 bits, which is one full group plus 8 leftover bits, so the
        // output holds (1 + 1) * 4 = 8 characters.
        int byteLength = aArray.length * 8;
        if (byteLength == 0) return "";
        // The leftover can only be 0, 8 or 16 bits, which means zero, one or two trailing bytes.
        // The switch below covers those cases.
        int modulus = byteLength % 24;
        int byteIndex1 = byteLength / 24;
        char[] output = new char[(modulus != 0) ? (byteIndex1 + 1) * 4 : byteIndex1 * 4];
        int byteIndex2 = 0;
        int charIndex = 0;
        for (int counter = 0; counter < byteIndex1; counter++) {
            byte byte1 = aArray[byteIndex2++];
            byte byte2 = aArray[byteIndex2++];
            byte byte3 = aArray[byteIndex2++];
            byte lowByte1 = (byte)(byte2 & 0x0F);
            byte lowByte2 = (byte)(byte1 & 0x03);
            // Java's >> on a negative byte copies its sign bits into the top. The XOR clears the
            // copied bits so the result stays in 0–63 and is a valid table index. For example,
            // byte 0xFF: -1 >> 2 is still -1, and after ^ 0xC0 and the cast it becomes 0x3F, which
            // is 63.
            byte shiftedByte1 = (byte1 & 0xFFFFFF80) == 0 ?
                                (byte)(byte1 >> 2) : (byte)((byte1) >> 2 ^ 0xC0);
            byte shiftedByte2 = (byte2 & 0xFFFFFF80) == 0 ?
                                (byte)(byte2 >> 4) : (byte)((byte2) >> 4 ^ 0xF0);
            byte shiftedByte3 = (byte3 & 0xFFFFFF80) == 0 ?
                                (byte)(byte3 >> 6) : (byte)((byte3) >> 6 ^ 0xFC);
            output[charIndex++] = encodeTable[shiftedByte1];
            // The low 2 bits of the first byte become bits 4–5 of the second 6-bit value. Below
            // them sit the top 4 bits of the second byte.
            output[charIndex++] = encodeTable[shiftedByte2 | (lowByte2 << 4)];
            output[charIndex++] = encodeTable[shiftedByte3 | (lowByte1 << 2)];
            // The fourth character is the low 6 bits of the third byte.
            output[charIndex++] = encodeTable[byte3 & 0x3F];
        }
        switch (modulus) {
            case 8:
                byte byte4 = aArray[byteIndex2];
                byte lowByte3 = (byte)(byte4 & 0x03);
                byte shiftedByte4 = (byte4 & 0xFFFFFF80) == 0 ?
                                    (byte)(byte4 >> 2) : (byte)((byte4) >> 2 ^ 0xC0);
                output[charIndex++] = encodeTable[shiftedByte4];
                // One leftover byte: its low 2 bits become the top of the second 6-bit value, and
                // the rest is zero. Two '=' (61) characters then pad the group to four.
                output[charIndex++] = encodeTable[lowByte3 << 4];
                output[charIndex++] = 61;
                output[charIndex++] = 61;
                break;
            case 16:
                byte byte5 = aArray[byteIndex2];
                byte byte6 = aArray[byteIndex2 + 1];
                byte lowByte4 = (byte)(byte6 & 0x0F);
                byte lowByte5 = (byte)(byte5 & 0x03);
                byte shiftedByte5 = (byte5 & 0xFFFFFF80) == 0 ?
                                    (byte)(byte5 >> 2) : (byte)((byte5) >> 2 ^ 0xC0);
                byte shiftedByte6 = (byte6 & 0xFFFFFF80) == 0 ?
                                    (byte)(byte6 >> 4) : (byte)((byte6) >> 4 ^ 0xF0);
                output[charIndex++] = encodeTable[shiftedByte5];
                output[charIndex++] = encodeTable[shiftedByte6 | (lowByte5 << 4)];
                // Two leftover bytes: the low 4 bits of the second byte fill the top of the third
                // value. One '=' then completes the group.
                output[charIndex++] = encodeTable[lowByte4 << 2];
                output[charIndex++] = 61;
                break;
        }

        return new String(output);
    }

    static {
        decodeTable = new byte[128];
        encodeTable = new char[64];
        int i;
        for (i = 0; i < 128; i++) {
            decodeTable[i] = -1;
        }
        // ASCII 'A'–'Z' map to 0–25, 'a'–'z' below to 26–51, and '0'–'9' to 52–61.
        for (i = 90; i >= 65; i--) {
            decodeTable[i] = (byte)(i - 65);
        }
        for (i = 122; i >= 97; i--) {
            decodeTable[i] = (byte)(i - 97 + 26);
        }
        for (i = 57; i >= 48; i--) {
            decodeTable[i] = (byte)(i - 48 + 52);
        }
        decodeTable[43] = 62;
        decodeTable[47] = 63;
        for (i = 0; i <= 25; i++) {
            encodeTable[i] = (char)(65 + i);
        }
        i = 0;
        int j = 26;
        while (j <= 51) {
            encodeTable[j] = (char)(97 + i);
            ++j;
            ++i;
        }
        i = 0;
        for (j = 52; j <= 61; j++) {
            encodeTable[j] = (char)(48 + i);
            ++i;
        }
        encodeTable[62] = 43;
        encodeTable[63] = 47;
    }
}
