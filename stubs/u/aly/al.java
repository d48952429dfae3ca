package u.aly;

/**
 * Stand-in for the UMeng analytics SDK's internal enum used by the Payload struct (not served by any
 * registry). Its constants are not known here, so it keeps the wire value as it is: a(int) wraps
 * a value and a() gives it back.
 */
public final class al {
	private final int value;

	private al(int value) {
		this.value = value;
	}

	public static al a(int value) {
		return new al(value);
	}

	public int a() {
		return value;
	}
}
