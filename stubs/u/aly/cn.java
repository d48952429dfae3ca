package u.aly;

/**
 * Stand-in for the UMeng analytics SDK's internal serialization exception (not served by any
 * registry).
 */
public class cn extends Exception {

	public cn(String message) {
		super(message);
	}

	public cn(Throwable cause) {
		super(cause);
	}
}
