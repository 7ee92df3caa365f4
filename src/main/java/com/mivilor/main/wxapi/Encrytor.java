package com.mivilor.main.wxapi;

import com.mivilor.main.core.util.CipherUtil;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * Encrypts the user's signature that the coupon pages of WXEntryActivity carry
 * ("userId,time"), the way the app encrypts what it sends the store in confidence (CipherUtil:
 * the server's public key, then Base64).
 */
final class Encrytor {

	private Encrytor() {
	}

	static String encrypt(String text) throws IllegalBlockSizeException, BadPaddingException {
		return CipherUtil.encrypt(text);
	}
}
