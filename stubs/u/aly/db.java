package u.aly;

/**
 * Stand-in for the UMeng analytics SDK's internal field header (not served by any registry):
 * type code b and field id c.
 */
public class db {
	public final byte b;
	public final short c;

	public db(byte b, short c) {
		this.b = b;
		this.c = c;
	}
}
