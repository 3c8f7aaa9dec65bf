/*
 * Encrypts and decrypts text with AES in CBC mode, and hashes text with SHA-256, always giving
 * Base64 text. The static methods take the key text on each call and turn it into an AES key by
 * hashing it. The instance methods use the installation key that the constructor copies, so
 * setInstallationKey must run before any Crypto is made. Each cipher text carries its own random
 * IV in its first 16 bytes, and decryptFromString reads that IV back.
 */
package com.brinorix.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Symmetric encryption (AES, a fresh random IV put before each cipher text, Base64 text) and a
 * one-way hash (SHA-256, Base64). The instance methods use the installation key: the setting
 * brinorix.crypto.key, which hofStartup hands over at start with {@link #setInstallationKey}.
 */
public class Crypto {

	/** The setting naming the key of the instance methods. */
	public static final String KEY_SETTING = "brinorix.crypto.key";

	/**
	 * Shared by every later construction. Changing it does not affect a Crypto that already
	 * exists, because that object keeps its own copy in key.
	 */
	private static String installationKey;

	private static final SecureRandom RANDOM = new SecureRandom();

	private final String key;

	public Crypto() {
		// An empty key counts as unset, so a Crypto never holds an empty key.
		if (installationKey == null || installationKey.length() == 0) {
			throw new IllegalStateException("The setting " + KEY_SETTING + " is not set");
		}
		key = installationKey;
	}

	public static void setInstallationKey(String key) {
		installationKey = key;
	}

	/** The text encrypted with the installation key, as Base64 text. */
	public String encryptStringUTF8(String text) throws GeneralSecurityException {
		return encryptToString(key, text);
	}

	/** The text of what encryptStringUTF8 gave. */
	public String decryptStringUTF8(String encrypted) throws GeneralSecurityException {
		return decryptFromString(key, encrypted);
	}

	/** The SHA-256 hash of the text (UTF-8) as Base64 text. */
	public static String oneWayHash64(String text) throws GeneralSecurityException {
		MessageDigest md = MessageDigest.getInstance("SHA-256");
		return Base64.getEncoder().encodeToString(md.digest(text.getBytes(StandardCharsets.UTF_8)));
	}

	/** The text encrypted with a key made from the given key text, as Base64 text. */
	public static String encryptToString(String key, String text) throws GeneralSecurityException {
		// A new 16-byte IV, one AES block, is made on every call, so the same text under the same
		// key gives a different result each time.
		byte[] iv = new byte[16];
		RANDOM.nextBytes(iv);
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(Cipher.ENCRYPT_MODE, secretKey(key), new IvParameterSpec(iv));
		byte[] data = c.doFinal(text.getBytes(StandardCharsets.UTF_8));
		// The IV comes first and the cipher text follows. copyOf keeps the IV and pads the array
		// to the full length, and arraycopy fills in the rest.
		byte[] all = Arrays.copyOf(iv, iv.length + data.length);
		System.arraycopy(data, 0, all, iv.length, data.length);
		return Base64.getEncoder().encodeToString(all);
	}

	/** The text of what encryptToString gave with the same key. */
	public static String decryptFromString(String key, String encrypted) throws GeneralSecurityException {
		byte[] all;
		try {
			all = Base64.getDecoder().decode(encrypted);
		} catch (IllegalArgumentException e) {
			throw new GeneralSecurityException("Not an encrypted text", e);
		}
		// The minimum is 16 bytes of IV plus one 16-byte block, because PKCS5 padding always adds
		// at least one block. Anything shorter cannot have come from encryptToString.
		if (all.length < 32) {
			throw new GeneralSecurityException("Not an encrypted text");
		}
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(Cipher.DECRYPT_MODE, secretKey(key), new IvParameterSpec(all, 0, 16));
		// Decrypts from offset 16 to the end. If the padding check fails, BadPaddingException is
		// thrown, which is a GeneralSecurityException.
		return new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
	}

	/** A 128-bit AES key from the first bytes of the key text's SHA-256 hash. */
	private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
		// Key text of any length gives a 32-byte hash, which is cut to 16 bytes for AES-128. The
		// same key text always gives the same key.
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
		return new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");
	}
}
