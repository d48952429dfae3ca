package u.aly;

/**
 * Stand-in for the UMeng analytics SDK's internal enum used by the Span struct (not served by any
 * registry). Its constants are not known here, so it keeps the wire value as it is: a(int) wraps
 * a value and a() gives it back.
 */
public final class au {
	private final int value;

	private au(int value) {
		this.value = value;
	}

	public static au a(int value) {
		return new au(value);
	}

	public int a() {
		return value;
	}
}
