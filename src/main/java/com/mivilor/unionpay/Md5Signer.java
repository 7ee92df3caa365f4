/*
 * Produces an MD5 signature by appending the key straight after the content, hashing the UTF-8
 * bytes and returning the digest as 32 lowercase hex characters.
 */
package com.mivilor.unionpay;

import java.io.UnsupportedEncodingException;
import java.security.SignatureException;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * <p>
 * : Md5算法实现类
 * </p>
 * 
 */
public final class Md5Signer{

	public static String signMd5(String content, String key)
			throws SignatureException {
		StringBuilder buffer = new StringBuilder();
		String charset = "utf-8";
		try {
			// Null content is replaced by an empty string, so the hash then covers the key alone.
			String str = (content == null ? "" : content);
			buffer.append(str);
			String signContent = buffer.append(key).toString();
			if ((StringUtil.isEmpty(charset)))
				return DigestUtils.md5Hex(signContent.getBytes());
			else
				return DigestUtils.md5Hex(signContent
						.getBytes(charset));

		} catch (UnsupportedEncodingException e) {
			throw new SignatureException("MD5签名[content = " + content
					+ "; charset = " + charset + "]发生异常!", e);
		}
	}

}
