/* Stand-in (test/run time only) for the app market server: generated images, APK files and patches. */
package standin;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream;

/**
 * Stand-in (test/run time only) for the market server's file store: makes the images, APK files and
 * BSDIFF40 patches that {@link MarketServer} serves, at run time and deterministically.
 */
final class GeneratedFiles {

	private GeneratedFiles() {
	}

	/** A solid square coloured from the path (taller for screenshots). */
	static byte[] png(String path) throws IOException {
		boolean screen = path.contains("screen");
		BufferedImage image = new BufferedImage(screen ? 120 : 48, screen ? 200 : 48, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 0xffff) / 65536f, 0.6f, 0.9f)));
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	/**
	 * A small zip named per app and version: a placeholder AndroidManifest.xml and a filler entry
	 * whose bytes depend on the package only, so versions of one app share most of their bytes.
	 */
	static byte[] apk(String pkgName, int versionCode) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ZipOutputStream zip = new ZipOutputStream(out);
		ZipEntry manifest = new ZipEntry("AndroidManifest.xml");
		manifest.setTime(1400000000000L);
		zip.putNextEntry(manifest);
		zip.write(("placeholder manifest package=" + pkgName + " versionCode=" + versionCode + "\n").getBytes("UTF-8"));
		zip.closeEntry();
		byte[] filler = new byte[2048 + 64 * versionCode];
		new Random(pkgName.hashCode()).nextBytes(filler);
		ZipEntry dex = new ZipEntry("classes.dex");
		dex.setTime(1400000000000L);
		zip.putNextEntry(dex);
		zip.write(filler);
		zip.closeEntry();
		zip.close();
		return out.toByteArray();
	}

	/**
	 * The simplest valid bsdiff (BSDIFF40) patch from oldBytes to newBytes: one control triple
	 * (x = min(old, new) diff bytes, y = remaining new bytes as extra, seek 0).
	 */
	static byte[] bsdiff(byte[] oldBytes, byte[] newBytes) throws IOException {
		int x = Math.min(oldBytes.length, newBytes.length);
		int y = newBytes.length - x;
		byte[] ctrl = new byte[24];
		offtout(x, ctrl, 0);
		offtout(y, ctrl, 8);
		offtout(0, ctrl, 16);
		byte[] diff = new byte[x];
		for (int i = 0; i < x; i++) {
			diff[i] = (byte) (newBytes[i] - oldBytes[i]);
		}
		byte[] extra = new byte[y];
		System.arraycopy(newBytes, x, extra, 0, y);
		byte[] ctrlBz = bzip2(ctrl);
		byte[] diffBz = bzip2(diff);
		byte[] header = new byte[32];
		System.arraycopy("BSDIFF40".getBytes("US-ASCII"), 0, header, 0, 8);
		offtout(ctrlBz.length, header, 8);
		offtout(diffBz.length, header, 16);
		offtout(newBytes.length, header, 24);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(header);
		out.write(ctrlBz);
		out.write(diffBz);
		out.write(bzip2(extra));
		return out.toByteArray();
	}

	/** bsdiff's 8-byte number: little-endian magnitude, sign in the top bit of the last byte. */
	private static void offtout(long value, byte[] buf, int offset) {
		long magnitude = Math.abs(value);
		for (int i = 0; i < 8; i++) {
			buf[offset + i] = (byte) (magnitude >>> (8 * i));
		}
		if (value < 0) {
			buf[offset + 7] |= 0x80;
		}
	}

	private static byte[] bzip2(byte[] data) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		BZip2CompressorOutputStream bz = new BZip2CompressorOutputStream(out);
		bz.write(data);
		bz.close();
		return out.toByteArray();
	}
}
