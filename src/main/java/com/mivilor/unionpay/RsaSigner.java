/*
 * Signs text with RSA. rsaSignMd5 takes the MD5 digest of the UTF-8 content and encrypts it with a
 * private key loaded from a PKCS#12 keystore stream. It returns the result as Base64 text. Any
 * exception on the way is printed and becomes a null result rather than being thrown.
 */
package com.mivilor.unionpay;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;

import javax.crypto.Cipher;

/**
 * <p>
 * : Rsa算法签名
 * </p>
 * 
 */
public final class RsaSigner {

	public static String rsaSignMd5(String content, String alias,
			String password, InputStream certIn) throws FileNotFoundException {
		String responseStr = null;
		try {

			byte[] md5Digest = md5Digest(content);

			byte[] cipherData = rsaSign(md5Digest, alias, password, certIn);

			responseStr = new String(Base64Util.encode(cipherData));
		} catch (Exception e) {
			e.printStackTrace();
			responseStr = null;
		}
		return responseStr;
	}

	private static byte[] md5Digest(String notifyreq) {
		byte[] notifyreqbyte = null;
		try {
			MessageDigest md5Msg = null;
			md5Msg = MessageDigest.getInstance("MD5");
			byte[] mdinByte = null;
			mdinByte = notifyreq.getBytes("utf-8");// 转化为字节数组
			md5Msg.update(mdinByte);// 加入字节数组
			notifyreqbyte = md5Msg.digest();// 计算获得数字指纹
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return notifyreqbyte;
	}

	private static byte[] rsaSign(byte[] data, String alias, String password,
			InputStream certIn) {
		byte[] cipherData = null;
		try {

			KeyStore ks = KeyStore.getInstance("PKCS12");
			// One password unlocks both the keystore and the key under alias. The stream is closed
			// here only when load succeeds.
			ks.load(certIn, password.toCharArray());
			certIn.close();
			PrivateKey key = (PrivateKey) ks.getKey(alias,
					password.toCharArray());

			// The raw 16-byte digest is padded and encrypted with the private key without a
			// DigestInfo wrapper. The output length therefore equals the key modulus in bytes, for
			// example 128 bytes for a 1024-bit key.
			Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			c.init(Cipher.ENCRYPT_MODE, key);
			cipherData = c.doFinal(data);
		} catch (Exception e) {
			e.printStackTrace();
			cipherData = null;
		}
		return cipherData;
	}

}
