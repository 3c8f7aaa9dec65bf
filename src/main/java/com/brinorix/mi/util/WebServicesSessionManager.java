/*
 * Encrypts container session ids before they leave the server and decrypts them when they come
 * back, with a new Crypto for each call.
 */
package com.brinorix.mi.util;

import java.security.GeneralSecurityException;

import com.brinorix.util.Crypto;

/**
 * Session ids as they leave the server: lists and replies carry a container session id only in
 * its encrypted form (the installation key of Crypto).
 */
public class WebServicesSessionManager {

	/** The encrypted form of a container session id. */
	public static String encryptSessionId(String sessionId) {
		try {
			return new Crypto().encryptStringUTF8(sessionId);
		} catch (GeneralSecurityException e) {
			// An encryption failure becomes an unchecked exception, so callers get no checked
			// error to handle.
			throw new IllegalStateException(e);
		}
	}

	/** The container session id of an encrypted one; null when it is not one. */
	public static String decryptSessionId(String encrypted) {
		if (encrypted == null) {
			return null;
		}
		try {
			return new Crypto().decryptStringUTF8(encrypted);
		} catch (GeneralSecurityException e) {
			// Any decryption failure gives null, the same as null input, so callers cannot tell a
			// bad value from a missing one.
			return null;
		}
	}
}
