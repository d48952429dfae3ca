/*
 * Wraps java.util.zip.CRC32 as a MessageDigest, so callers can feed bytes through the standard
 * update and digest calls and get the 32-bit checksum back as 4 bytes.
 */
package com.zenrivo;

import java.security.MessageDigest;
import java.util.zip.CRC32;

public final class Crc32Digest extends MessageDigest {
	private CRC32 checksum;

	public Crc32Digest() {
		super("CRC");
		checksum = new CRC32();
	}

	/**
	 * Reads the current value and starts a new checksum, as digest() does.
	 */
	public final byte[] getDigestBytes() {
		return engineDigest();
	}

	@Override
	protected final byte[] engineDigest() {
		// Reading the value resets the checksum. The value is then split big-endian, so 0x1A2B3C4D
		// gives the bytes 1A, 2B, 3C, 4D.
		long value = checksum.getValue();
		checksum.reset();
		long BYTE0_MASK = 0xff000000;
		long BYTE1_MASK = 0xff0000;
		long BYTE2_MASK = 0xff00;
		long BYTE3_MASK = 0xff;
		int byte0 = (int) ((value & BYTE0_MASK) >> 24);
		int byte1 = (int) ((value & BYTE1_MASK) >> 16);
		int byte2 = (int) ((value & BYTE2_MASK) >> 8);
		int byte3 = (int) (value & BYTE3_MASK);
		return new byte[] { (byte) byte0, (byte) byte1, (byte) byte2,
				(byte) byte3 };
	}

	@Override
	protected final void engineReset() {
		checksum.reset();
	}

	@Override
	protected final void engineUpdate(byte input) {
		checksum.update(input);
	}

	@Override
	protected final void engineUpdate(byte[] input, int offset, int len) {
		checksum.update(input, offset, len);
	}
}
