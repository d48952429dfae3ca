/*
 * Runs HttpRequest's GET, POST, resumed download, error status and connection failure paths
 * against the market server that Host starts. The fixed example hosts reach that server through
 * the proxy properties Host sets. Each test gets a fresh server in setUp, stopped in tearDown, and
 * downloaded files go to a per-test temporary folder.
 */
package com.zaldafen.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calnera.netmarket.ZaldaFenApplication;
import com.garvibex.flashlight.Host;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.MarketServer;

/** The request engine against the stand-in server, reached through the proxy setting as the app reaches it. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
	/**
	 * Gives each test new empty files and deletes them after the test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private MarketServer server;

	@Before
	public void setUp() throws Exception {
		// Besides starting the server on a free port, this sets http.proxyHost and http.proxyPort,
		// which a later test overwrites and the next setUp sets again.
		server = Host.start("stubs/data/online-config.properties");
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void getReadsTheBodyIntoMemory() {
		HttpRequest request = new HttpRequest();
		// A null body is the GET case this test names. The no-argument constructor keeps the
		// answer in memory for bufferedCached.
		assertEquals(200, request.request("http://v5.market.example/?m=index&a=getparam", null));
		assertTrue(new String(request.bufferedCached()).contains("apkDownloadHost"));
	}

	@Test
	public void postSendsTheBodyAsIs() {
		HttpRequest request = new HttpRequest();
		byte[] body = "{\"feedbackInfo\":\"hello from the test\"}".getBytes();
		// The feedback posted here is read back by the list request below, which shows the body
		// reached the server unchanged.
		assertEquals(200, request.request("http://v5.market.example/?m=clientTalk&a=feedback", body));
		request = new HttpRequest();
		request.request("http://v5.market.example/?m=clientTalk&a=feedbackList", "{}".getBytes());
		assertTrue(new String(request.bufferedCached()).contains("hello from the test"));
	}

	@Test
	public void resumedDownloadAppendsOnlyTheTail() throws Exception {
		String url = "http://download.appstore.example//app?id=101";
		File whole = folder.newFile();
		// With a file path the body is written to that file rather than kept in memory, which
		// gives the full download to compare against.
		assertEquals(200, new HttpRequest(false, whole.getPath()).request(url, null));
		byte[] all = Files.readAllBytes(whole.toPath());
		File part = folder.newFile();
		Files.write(part.toPath(), Arrays.copyOf(all, 1000));
		HttpRequest resume = new HttpRequest(false, part.getPath());
		// Resuming from byte 1000 makes the server answer 206 with only the rest, and appending it
		// to the 1000 bytes already in part must rebuild the whole file.
		resume.yResuming = 1000;
		assertEquals(206, resume.request(url, null));
		assertArrayEquals(all, Files.readAllBytes(part.toPath()));
	}

	@Test
	public void missingApkIsReportedAndAFullAnswerReplacesThePart() throws Exception {
		File file = folder.newFile();
		// The server's own address is used, and its 404 comes back as the result rather than as an
		// error code.
		assertEquals(404, new HttpRequest(false, file.getPath()).request("http://127.0.0.1:" + server.port() + "/app?id=999", null));
		Files.write(file.toPath(), "XXXXX".getBytes());
		HttpRequest resume = new HttpRequest(false, file.getPath());
		resume.yResuming = 5;
		// A resume from byte 5 is asked for, but getparam answers a full 200, so the file is
		// replaced: it starts with "{", not "XXXXX".
		assertEquals(200, resume.request("http://v5.market.example/?m=index&a=getparam", null));
		assertTrue(new String(Files.readAllBytes(file.toPath())).startsWith("{"));
	}

	@Test
	public void unreachableHostFailsOnBothTries() {
		// The application and network status singletons are set up before the request runs.
		ZaldaFenApplication.setyMarketApplication(RuntimeEnvironment.getApplication());
		NetworkStatus.getNetworkStatusInstance(RuntimeEnvironment.getApplication());
		// Nothing listens on port 1, so the connection fails and request returns ERR_CLTEXCUTE.
		System.setProperty("http.proxyPort", "1");
		assertEquals(HttpRequestErrorCode.ERR_CLTEXCUTE,
				new HttpRequest().request("http://127.0.0.1:1/", null));
	}
}
