/*
 * Converts a byte array to standard Base64 text with '=' padding, using the alphabet A–Z, a–z,
 * 0–9, '+', '/'. A static block fills both lookup tables once at class load. encode reads only
 * encodeTable: it turns each three input bytes into four 6-bit indexes, then writes a padded final
 * group for one or two leftover bytes.
 */
package com.mivilor.unionpay;

/**
 * Base64 编码工具<br>
 */
public final class Base64Util {

	private static final char[] encodeTable;

	/**
	 * Maps each 7-bit ASCII code to its 6-bit Base64 value, with -1 for characters outside the
	 * alphabet; for example 'a' (97) maps to 26.
	 */
	private static final byte[] decodeTable;

	static {
		decodeTable = new byte[128];
		encodeTable = new char[64];

		int k = 0;
		for (k = 0; k < 128; k++) {
			decodeTable[k] = -1;
		}
		for (k = 25; k >= 0; k--) {
			decodeTable[k + 65] = (byte) k;
		}

		for (k = 25; k >= 0; k--) {
			decodeTable[k + 97] = (byte) (k + 26);
		}

		for (k = 9; k >= 0; k--) {
			decodeTable[k + 48] = (byte) (k + 52);
		}

		decodeTable['+'] = 62;
		decodeTable['/'] = 63;

		for (k = 0; k <= 25; k++) {
			encodeTable[k] = (char) (65 + k);
		}

		int i = 0;
		for (k = 26; k <= 51; k++, i++) {
			encodeTable[k] = (char) (97 + i);
		}

		for (i = 0, k = 52; k <= 61; k++, i++) {
			encodeTable[k] = (char) (48 + i);
		}

		encodeTable[62] = '+';
		encodeTable[63] = '/';
	}

	/**
	 * <p>
	 * : base64 编码<br>
	 * 
	 * 
	 * @param typeBuf
	 * 
	 * @return
	 */
	public static String encode(byte[] typeBuf) {
		String strResutl = null;
		if (typeBuf == null) {
			strResutl = null;
		} else {

			// 8 * 3 = 4 * 6
			int TypeBufLen = typeBuf.length * 8;
			// Null input returns null and an empty array returns an empty string, so a zero-length
			// buffer is never built.
			if (TypeBufLen == 0) {
				strResutl = "";
			} else {

				int HaveLen = TypeBufLen;
				// Output has one 4-character group per started 24-bit block. For example, 4 bytes
				// are 32 bits, which gives 2 groups (8 characters): one full group and 8 leftover
				// bits.
				int EncodeBufLen = 0;
				// 先判断是否是要补齐
				if (HaveLen % 24 != 0)
					EncodeBufLen = TypeBufLen / 24 + 1; // 取商加1
				else
					EncodeBufLen = TypeBufLen / 24; // 取商
				// 完整的三字节组数
				int FullGroupNum = TypeBufLen / 24;

				// 得到编码后的结尾要补“=”的数量
				int EndMarkNum = 0;
				int EndMarkNumFlag = HaveLen % 24; // 进行整除取余数运算
				if (EndMarkNumFlag == 8) // 剩余1个字节
					EndMarkNum = 2;
				else if (EndMarkNumFlag == 16) // 剩余2个字节
					EndMarkNum = 1;
				// 正式对要编码的数据进行编码
				int TypeBuf = 0;
				char EncodeBuf[] = new char[EncodeBufLen * 4];
				for (int m = 0; m < FullGroupNum; m++) {
					// 获取到一个三个字节对应24比特位
					int intThree0 = 0;
					int intThree1 = 0;
					int intThree2 = 0;

					byte byteThree0 = 0;
					byte byteThree1 = 0;
					byte byteThree2 = 0;
					// TypeBuf is the read cursor; after the loop it points at the first byte not
					// yet encoded, which the padding branches read.
					intThree0 = typeBuf[TypeBuf++];
					intThree1 = typeBuf[TypeBuf++];
					intThree2 = typeBuf[TypeBuf++];
					byteThree0 = (byte) (intThree0 & 0x03);// 后两个bit
					byteThree1 = (byte) (intThree1 & 0x0F);// 后四个bit
					byteThree2 = (byte) (intThree2 & 0x3F);// 后六个bit

					// 负数右移后清除符号扩展带来的高位
					if ((((byte) intThree0) & -128) == 0)
						intThree0 = (byte) (intThree0 >> 2);
					else
						intThree0 = (byte) (intThree0 >> 2 ^ 0xc0);

					// A negative byte stays sign-extended when shifted. For 0xFF (-1), the shift
					// -1 >> 4 is still -1; XOR with 0xf0 and the byte cast then leave 15, the same
					// as shifting the unsigned 0xFF. The >>2 and >>6 cases use 0xc0 and 0xfc in
					// the same way.
					if ((((byte) intThree1) & -128) == 0)
						intThree1 = (byte) (intThree1 >> 4);
					else
						intThree1 = (byte) (intThree1 >> 4 ^ 0xf0);

					if ((((byte) intThree2) & -128) == 0)
						intThree2 = (byte) (intThree2 >> 6);
					else
						intThree2 = (byte) (intThree2 >> 6 ^ 0xfc);

					// Each index joins the top bits of one byte with the low bits of the byte
					// before it. For "Man" (0x4D 0x61 0x6E), the indexes are 19, 22, 5 and 46,
					// which gives "TWFu".
					int idx0 = intThree0;
					int idx1 = intThree1 | byteThree0 << 4;
					int idx2 = intThree2 | byteThree1 << 2;

					char char_0 = encodeTable[idx0];
					char char_1 = encodeTable[idx1];
					char char_2 = encodeTable[idx2];
					char char_3 = encodeTable[byteThree2];
					EncodeBuf[m * 4 + 0] = char_0;
					EncodeBuf[m * 4 + 1] = char_1;
					EncodeBuf[m * 4 + 2] = char_2;
					EncodeBuf[m * 4 + 3] = char_3;
				}
				// EndMarkNum为2，意味着剩余1个字节，补2个等号
				// 为1，是2个字节，补1个等号
				if (EndMarkNum == 2) { // 1字节
					int intTwo0 = 0;
					byte byteTwo0 = 0;
					intTwo0 = typeBuf[TypeBuf];
					byteTwo0 = (byte) (intTwo0 & 0x03);// 0000 0011后2位
					if ((((byte) intTwo0) & -128) == 0)
						intTwo0 = (byte) (intTwo0 >> 2);
					else
						intTwo0 = (byte) (intTwo0 >> 2 ^ 0xc0);

					// A single leftover byte 0x4D gives indexes 19 and 16, so the last group is
					// "TQ==".
					int idx0 = intTwo0;
					int idx1 = 0 | byteTwo0 << 4;
					char char_0 = encodeTable[idx0];
					char char_1 = encodeTable[idx1];
					EncodeBuf[(EncodeBufLen - 1) * 4 + 0] = char_0;
					EncodeBuf[(EncodeBufLen - 1) * 4 + 1] = char_1;
					EncodeBuf[(EncodeBufLen - 1) * 4 + 2] = '=';
					EncodeBuf[(EncodeBufLen - 1) * 4 + 3] = '=';
				} else if (EndMarkNum == 1) { // 2字节
					int intTwo0 = 0;
					int intTwo1 = 0;
					byte byteTwo1 = 0;
					byte byteTwo0 = 0;
					intTwo0 = typeBuf[TypeBuf++];
					intTwo1 = typeBuf[TypeBuf];
					byteTwo0 = (byte) (intTwo0 & 0x03);// 0000 0011后2位
					byteTwo1 = (byte) (intTwo1 & 0x0F);// 0000 1111后4位
					if ((((byte) intTwo0) & -128) == 0)
						intTwo0 = (byte) (intTwo0 >> 2);
					else
						intTwo0 = (byte) (intTwo0 >> 2 ^ 0xc0);

					if ((((byte) intTwo1) & -128) == 0)
						intTwo1 = (byte) (intTwo1 >> 4);
					else
						intTwo1 = (byte) (intTwo1 >> 4 ^ 0xf0);

					// Two leftover bytes 0x4D 0x61 give indexes 19, 22 and 4, so the last group is
					// "TWE=".
					int idx0 = intTwo0;
					int idx1 = intTwo1 | byteTwo0 << 4;
					int idx2 = byteTwo1 << 2;
					char char_0 = encodeTable[idx0];
					char char_1 = encodeTable[idx1];
					char char_2 = encodeTable[idx2];
					EncodeBuf[(EncodeBufLen - 1) * 4 + 0] = char_0;
					EncodeBuf[(EncodeBufLen - 1) * 4 + 1] = char_1;
					EncodeBuf[(EncodeBufLen - 1) * 4 + 2] = char_2;
					EncodeBuf[(EncodeBufLen - 1) * 4 + 3] = '=';
				}

				// 生成编码结果字符串
				strResutl = new String(EncodeBuf);
			}
		}
		return strResutl;
	}
}
