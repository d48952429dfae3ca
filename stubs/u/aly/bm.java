package u.aly;

/**
 * Stand-in for the UMeng analytics SDK's traffic record (not served by any registry): holds the
 * received (c) and sent (a) byte counts that DensityUtil.getTrafficData reads from TrafficStats.
 */
public class bm {
	private int received;
	private int sent;

	public void c(int received) {
		this.received = received;
	}

	public void a(int sent) {
		this.sent = sent;
	}
}
