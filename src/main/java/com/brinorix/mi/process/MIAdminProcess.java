/*
 * Encrypts PDF export passwords for storage and decrypts them back, each call through a new Crypto
 * instance with its UTF-8 string methods.
 */
package com.brinorix.mi.process;

import java.security.GeneralSecurityException;

import com.brinorix.util.Crypto;

/**
 * Administration processes. Here: the encryption of the passwords stored with PDF export
 * options (with the installation key of Crypto).
 */
public class MIAdminProcess {

	/** The PDF password encrypted for storing. */
	public static String encryptPDFPassword(String password) throws GeneralSecurityException {
		return new Crypto().encryptStringUTF8(password);
	}

	/** The PDF password of what encryptPDFPassword gave; throws when it is not such a text. */
	public static String decryptPDFPassword(String encrypted) throws GeneralSecurityException {
		// Only text produced by encryptPDFPassword round-trips; nothing is cached between calls.
		return new Crypto().decryptStringUTF8(encrypted);
	}
}
