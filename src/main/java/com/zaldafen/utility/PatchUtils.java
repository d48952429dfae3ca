/*
 * Rebuilds a file from an old file and a bsdiff patch, all in memory. After the header checks, the
 * control, diff and extra blocks are read as three bzip2 streams over slices of the patch. Each
 * control triple adds a diff run to old bytes, copies an extra run, then moves the old position.
 */
package com.zaldafen.utility;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * bspatch: rebuilds a new file from an old file and a BSDIFF40 patch (32-byte header, then the
 * bzip2-compressed control, diff and extra blocks).
 */
public final class PatchUtils {

	/**
	 * @return 0 when the new file is written, 1 when the patch is corrupt
	 */
	public static int patch(String oldApkPath, String newApkPath, String patchPath) throws IOException {
		byte[] patch = readFile(patchPath);
		if (patch.length < 32 || !new String(patch, 0, 8, "US-ASCII").equals("BSDIFF40")) {
			return 1;
		}
		long ctrlLen = offtin(patch, 8);
		long diffLen = offtin(patch, 16);
		long newSize = offtin(patch, 24);
		// The control and diff blocks must fit inside the patch; the extra block takes whatever
		// follows them.
		if (ctrlLen < 0 || diffLen < 0 || newSize < 0 || newSize > Integer.MAX_VALUE
				|| 32 + ctrlLen + diffLen > patch.length) {
			return 1;
		}
		byte[] oldData = readFile(oldApkPath);
		byte[] newData = new byte[(int) newSize];

		DataInputStream ctrl = bzip2Block(patch, 32, (int) ctrlLen);
		DataInputStream diff = bzip2Block(patch, 32 + (int) ctrlLen, (int) diffLen);
		int extraStart = 32 + (int) (ctrlLen + diffLen);
		DataInputStream extra = bzip2Block(patch, extraStart, patch.length - extraStart);
		try {
			byte[] buf = new byte[8];
			int newPos = 0;
			long oldPos = 0;
			while (newPos < newSize) {
				long[] ctrlTuple = new long[3];
				for (int i = 0; i < 3; i++) {
					ctrl.readFully(buf);
					ctrlTuple[i] = offtin(buf, 0);
				}
				// The triple's values are the diff run length, the extra run length and a signed
				// old-position step; a negative run, or one that reaches past newSize, means a
				// corrupt patch.
				if (ctrlTuple[0] < 0 || ctrlTuple[1] < 0 || newPos + ctrlTuple[0] > newSize) {
					return 1;
				}
				diff.readFully(newData, newPos, (int) ctrlTuple[0]);
				// Diff bytes are deltas added with byte wraparound to the old bytes; offsets
				// outside the old file keep the diff byte unchanged.
				for (int i = 0; i < ctrlTuple[0]; i++) {
					if (oldPos + i >= 0 && oldPos + i < oldData.length) {
						newData[newPos + i] += oldData[(int) (oldPos + i)];
					}
				}
				newPos += ctrlTuple[0];
				oldPos += ctrlTuple[0];

				if (newPos + ctrlTuple[1] > newSize) {
					return 1;
				}
				extra.readFully(newData, newPos, (int) ctrlTuple[1]);
				newPos += ctrlTuple[1];
				oldPos += ctrlTuple[2];
			}
		} catch (EOFException e) {
			return 1;
		} finally {
			ctrl.close();
			diff.close();
			extra.close();
		}

		// The output is opened only after the image is complete, so a corrupt patch leaves
		// newApkPath untouched.
		FileOutputStream out = new FileOutputStream(newApkPath);
		try {
			out.write(newData);
		} finally {
			out.close();
		}
		return 0;
	}

	private static DataInputStream bzip2Block(byte[] patch, int offset, int length) throws IOException {
		return new DataInputStream(new BZip2CompressorInputStream(
				new ByteArrayInputStream(patch, offset, length)));
	}

	/**
	 * Reads the 8-byte sign-magnitude little-endian integer bsdiff writes.
	 */
	private static long offtin(byte[] buf, int offset) {
		// Example: bytes 05 01 00 00 00 00 00 80 give magnitude 261 with the sign bit set, so the
		// result is -261.
		long y = buf[offset + 7] & 0x7F;
		for (int i = 6; i >= 0; i--) {
			y = y * 256 + (buf[offset + i] & 0xFF);
		}
		return (buf[offset + 7] & 0x80) != 0 ? -y : y;
	}

	private static byte[] readFile(String path) throws IOException {
		File file = new File(path);
		byte[] data = new byte[(int) file.length()];
		InputStream in = new FileInputStream(file);
		try {
			new DataInputStream(in).readFully(data);
		} finally {
			in.close();
		}
		return data;
	}
}
