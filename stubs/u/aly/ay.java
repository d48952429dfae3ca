package u.aly;

/**
 * Stand-in for the UMeng analytics SDK's internal detail entry that FilteredListItem compares
 * against its limit (not served by any registry).
 */
public class ay {
	private int count;

	public int j() {
		return count;
	}
}
