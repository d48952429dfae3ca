package u.aly;

/**
 * Stand-in for the UMeng analytics SDK's internal protocol exception (not served by any
 * registry): data that breaks a struct's rules, such as a missing required field.
 */
public class dh extends cn {

	public dh(String message) {
		super(message);
	}
}
