package com.zenrivo;

/**
 * Digest and package-intent helpers.
 */
public final class Md5Utils {
	/**
	 * Lowercase hex, two digits per byte, as MyUtil.getMD5 writes it.
	 */
	public static String toHexString(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(Integer.toHexString((b & 0xff) | 0x100).substring(1));
		}
		return sb.toString();
	}

	/**
	 * The package name in a package broadcast's data string: "package:com.example" gives
	 * "com.example".
	 */
	public static String extractPackageName(String dataString) {
		if (dataString == null) {
			return null;
		}
		return dataString.substring(dataString.indexOf(':') + 1);
	}

	public static String packageNameOf(String dataString) {
		return extractPackageName(dataString);
	}
}
