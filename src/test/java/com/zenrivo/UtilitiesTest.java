/*
 * Robolectric tests that pin down the behaviour of several helpers: CRC-32 digesting and LRU
 * eviction, SHA-1 and window brightness, reading a length-prefixed record, object serialization
 * and toasts, the shared handlers, request-key equality and server-certificate checks. Each test
 * builds its own inputs. The toast test clears Conjunction.mToast first, because its counts depend
 * on that static field.
 */
package com.zenrivo;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.calnera.netmarketsdk.R;
import com.oblarix.flashlight.tools.DensityUtil;
import com.oblarix.netmarket.Conjunction;

import java.io.*;
import java.math.BigInteger;
import java.security.cert.*;
import java.util.*;
import java.util.concurrent.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

	/**
	 * Base64 of a DER-encoded X.509 certificate, which requestKeyAndTrustManager expects
	 * PlatformTrustManager to refuse.
	 */
	static final String SELF_SIGNED = "MIIBFTCBuwIUHQCnOak1erNaLIgmlJCZjjxgbHYwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAwwBeDAgFw0yNjEyMTYwNjU1MDdaGA8yMTI2MTEyMjA2NTUwN1owDDEKMAgGA1UEAwwBeDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABGknGdWGCcz8A4P4gIIYJDXtpI3g7AXtYalFzDChLAx8pKt8Dqi+Myi3S8UJbBn+Oc3r1FpLta9p48Hpiva+JuQwCgYIKoZIzj0EAwIDSQAwRgIhANGJ0PD6tGttqBdmUw7nh2gM0kcgZvKd341cP1Cpaiz3AiEA3FlWQ6vMt+FcxJVdvLBrXSIgLFVcLa2VkzsjGKSWpCk=";

	@Test
	public void crcDigestResetsAndLruEviction() {
		java.security.MessageDigest digest = new Crc32Digest();
		// Two passes over the same input. The second yields the CRC-32 check value "cbf43926"
		// again only if digest() resets the running state; otherwise it would cover eighteen
		// bytes.
		for (int i = 0; i < 2; i++) {
			digest.update("123456789".getBytes());
			assertEquals("cbf43926", String.format("%08x", new BigInteger(1, digest.digest())));
		}
		LruMap map = new LruMap(new BoundedLruCache(2), 4, 0.75f);
		map.put("a", 1);
		map.put("b", 2);
		// Reading a makes it the most recent entry, so b becomes the eldest. With a limit of 2,
		// putting c evicts b and leaves [a, c] in access order.
		map.get("a");
		map.put("c", 3);
		assertEquals("[a, c]", map.keySet().toString());
	}

	@Test
	public void sha1DigestsAllOfTheTextAndBrightnessFollowsItsValue() throws Exception {
		// The JDK's SHA-1 over the same default-charset bytes is the reference, so every byte of
		// the multi-byte characters must be digested.
		assertArrayEquals(java.security.MessageDigest.getInstance("SHA-1").digest("手电筒".getBytes()),
				DensityUtil.sha1("手电筒"));
		android.app.Activity activity = org.robolectric.Robolectric.setupActivity(android.app.Activity.class);
		DensityUtil.setBrightness(activity, 51);
		// A value of 51 on a 0 to 255 scale gives 51 / 255 = 0.2 as the window's screenBrightness.
		assertEquals(0.2f, activity.getWindow().getAttributes().screenBrightness, 0.001f);
	}

	/**
	 * Writes the fields in the order the reader expects: id, version, flags, modified-UTF title,
	 * the declared payload length, and then sent zero bytes. Because length and sent are separate,
	 * the two can disagree.
	 */
	static DataInputStream record(int length, int sent) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeLong(5L);
		out.writeInt(2);
		out.writeInt(1);
		out.writeUTF("title");
		out.writeInt(length);
		out.write(new byte[sent]);
		return new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
	}

	@Test
	public void serializedRecordReadsItsFields() throws IOException {
		SerializedRecord record = new SerializedRecord(record(20000, 20000));
		assertEquals("5 2 1 title 20000", record.id + " " + record.version + " " + record.flags + " " + record.title + " "
				+ record.payload.length);
		// A negative length, and a declared length of 10 with only 9 bytes present, must each end
		// in an IOException.
		for (int[] bad : new int[][] { { -1, 0 }, { 10, 9 } }) {
			try {
				new SerializedRecord(record(bad[0], bad[1]));
				fail();
			} catch (IOException expected) {
			}
		}
	}

	@Test
	public void conjunctionSerializesAndToasts() {
		HashMap<String, Integer> object = new HashMap<String, Integer>();
		object.put("count", 3);
		assertEquals(object, Conjunction.deserialize(Conjunction.serialize(object)));
		// Text that cannot be deserialized gives null instead of an exception.
		assertNull(Conjunction.deserialize("zz"));

		Context app = RuntimeEnvironment.getApplication();
		Conjunction.makeToast(app, "first", 1);
		assertEquals("first", toastText());
		// Cleared so that makeToastCover starts with no cached toast; a toast left from an earlier
		// call would change what the assertions see.
		Conjunction.mToast = null;
		Conjunction.makeToastCover(app, "one", 1);
		Conjunction.makeToastCover(app, "two", 1);
		assertSame(Conjunction.mToast, ShadowToast.getLatestToast());
		// One toast from makeToast plus one for each makeToastCover call; the static mToast must
		// end up as the latest toast.
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals("two", toastText());
	}

	static String toastText() {
		// The text is read from the custom view's toast_tv rather than from a default toast
		// message.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv)).getText().toString();
	}

	@Test
	public void handlerHolderThreads() throws Exception {
		assertSame(HandlerHolder.getThreadHandler(), HandlerHolder.getThreadHandler());
		final BlockingQueue<String> threads = new LinkedBlockingQueue<String>();
		HandlerHolder.getThreadHandler().post(() -> threads.add(Thread.currentThread().getName()));
		// If the task never runs, poll returns null after five seconds, so the assertion fails
		// instead of hanging.
		assertEquals("yiGlobalThreadHandler", threads.poll(5, TimeUnit.SECONDS));
		assertEquals(Looper.getMainLooper(), HandlerHolder.getMainHandler().getLooper());
	}

	@Test
	public void requestKeyAndTrustManager() throws Exception {
		RequestKey a = new RequestKey();
		RequestKey b = new RequestKey();
		// Equality and hashCode follow the key field: equal keys must match, and different keys
		// must not.
		a.key = b.key = "list";
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		b.key = "detail";
		assertNotEquals(a, b);

		PlatformTrustManager trust = new PlatformTrustManager();
		X509Certificate[] issuers = trust.getAcceptedIssuers();
		assertTrue(issuers.length > 0);
		X509Certificate selfSigned = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
				new ByteArrayInputStream(Base64.getDecoder().decode(SELF_SIGNED)));
		try {
			// The test expects this certificate to be refused, so checkServerTrusted must throw
			// CertificateException; a normal return reaches fail().
			trust.checkServerTrusted(new X509Certificate[] { selfSigned }, "ECDHE_ECDSA");
			fail();
		} catch (CertificateException expected) {
		}
	}
}
