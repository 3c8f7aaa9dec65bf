/*
 * Reads the machine's network interfaces: one method takes the first usable hardware address, the
 * other gathers every host name the addresses resolve to, without repeats.
 */
package com.brinorix.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;

/**
 * The network identity of this machine.
 */
public final class UtilAddress {

	private UtilAddress() {
	}

	/**
	 * The hardware (MAC) address of the first network interface that has one and is no loopback,
	 * as "00-1A-2B-3C-4D-5E"; "" when there is none.
	 */
	public static String getMacAddressString() throws SocketException {
		Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces();
		if (e == null) {
			return "";
		}
		ArrayList<NetworkInterface> list = Collections.list(e);
		for (NetworkInterface ni : list) {
			// Loopback interfaces and those with no hardware address are skipped; the first other
			// one in enumeration order gives the result.
			if (ni.isLoopback()) {
				continue;
			}
			byte[] mac = ni.getHardwareAddress();
			if (mac == null || mac.length == 0) {
				continue;
			}
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < mac.length; i++) {
				if (i > 0) {
					sb.append('-');
				}
				// %02X prints a byte as unsigned, so (byte) -1 becomes "FF" and 10 becomes "0A".
				sb.append(String.format("%02X", mac[i]));
			}
			return sb.toString();
		}
		return "";
	}

	/**
	 * The names this machine goes by on each of its network addresses; with addresses set, each
	 * with its address ("name (10.0.0.5)"). Loopback addresses included.
	 */
	public static ArrayList<String> getAllLocalHostNames(boolean addresses) throws SocketException {
		ArrayList<String> names = new ArrayList<String>();
		Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces();
		if (e == null) {
			return names;
		}
		for (NetworkInterface ni : Collections.list(e)) {
			for (InetAddress a : Collections.list(ni.getInetAddresses())) {
				// getCanonicalHostName asks the name service and gives the address text itself
				// when no name can be found.
				String name = a.getCanonicalHostName();
				String entry = addresses ? name + " (" + a.getHostAddress() + ")" : name;
				// The contains check drops repeats, e.g. one name found on two addresses when
				// addresses is false.
				if (!names.contains(entry)) {
					names.add(entry);
				}
			}
		}
		return names;
	}
}
