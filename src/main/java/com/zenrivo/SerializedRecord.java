/*
 * Decodes a record from a DataInput in fixed order: id, version, flags, title, then a
 * length-prefixed payload.
 */
package com.zenrivo;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.IOException;

public final class SerializedRecord extends ApkInstallUtil {
	long id;
	String title;
	int version;
	int flags;
	byte[] payload;

	SerializedRecord() {
	}

	SerializedRecord(DataInput in) throws IOException {
		readFields(in);
	}

	final void readFields(DataInput in) throws IOException {
		id = in.readLong();
		version = in.readInt();
		flags = in.readInt();
		title = in.readUTF();

		int length = in.readInt();
		// A negative length is rejected; a length of zero gives an empty payload.
		if (length < 0) {
			throw new IOException("Invalid payload length: " + length);
		}
		payload = readPayload(in, length);
	}

	private static byte[] readPayload(DataInput in, int length) throws IOException {
		// Reads in chunks of at most 8192 bytes, so memory grows only with bytes actually read;
		// length 20000 takes 8192, 8192, then 3616, and input that runs short ends in EOFException
		// from readFully.
		byte[] buffer = new byte[Math.min(length, 8192)];
		ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.length);
		int remaining = length;
		while (remaining > 0) {
			int n = Math.min(remaining, buffer.length);
			in.readFully(buffer, 0, n);
			out.write(buffer, 0, n);
			remaining -= n;
		}
		return out.toByteArray();
	}
}
