package u.aly;

/**
 * Stand-in for the UMeng analytics SDK's internal enum used by the Result struct (not served by any
 * registry). Its constants are not known here, so it keeps the wire value as it is: a(int) wraps
 * a value and a() gives it back.
 */
public final class bk {
	private final int value;

	private bk(int value) {
		this.value = value;
	}

	public static bk a(int value) {
		return new bk(value);
	}

	public int a() {
		return value;
	}
}
