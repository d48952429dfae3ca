package u.aly;

import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Stand-in for the UMeng analytics SDK's internal Summary struct (not served by any registry):
 * an optional nested latency interval a, set while non-null.
 */
public class aq implements ch {
	public bd a;

	public void a(boolean value) {
		if (!value) {
			a = null;
		}
	}

	public boolean e() {
		return a != null;
	}

	public void f() throws cn {
	}

	public static TStruct h() {
		return new TStruct("Summary");
	}

	public static db i() {
		return new db(TType.STRUCT, (short) 1);
	}
}
