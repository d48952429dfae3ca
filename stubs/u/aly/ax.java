package u.aly;

/**
 * Stand-in for the UMeng analytics SDK's internal list entry that FilteredListItem matches by
 * its key a (not served by any registry).
 */
public class ax {
	public String a;
}
