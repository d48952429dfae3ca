package u.aly;

/**
 * Stand-in for the UMeng analytics SDK's internal map header (not served by any registry): key
 * type a, value type b and entry count c.
 */
public class dd {
	public final byte a;
	public final byte b;
	public final int c;

	public dd(byte a, byte b, int c) {
		this.a = a;
		this.b = b;
		this.c = c;
	}
}
