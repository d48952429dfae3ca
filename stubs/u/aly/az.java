package u.aly;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the UMeng analytics SDK's internal response that FilteredListItem reads (not
 * served by any registry): details by key (d) and a list of entries (j).
 */
public class az {
	private final Map<String, ay> details = new HashMap<String, ay>();
	private final List<ax> items = new ArrayList<ax>();

	public Map<String, ay> d() {
		return details;
	}

	public List<ax> j() {
		return items;
	}
}
