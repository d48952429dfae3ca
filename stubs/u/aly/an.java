package u.aly;

import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Stand-in for the UMeng analytics SDK's internal two-string struct (not served by any
 * registry): strings a and b, each set while non-null.
 */
public class an implements ch {
	public String a;
	public String b;

	public void a(boolean value) {
		if (!value) {
			a = null;
		}
	}

	public void b(boolean value) {
		if (!value) {
			b = null;
		}
	}

	public void j() throws cn {
	}

	public static TStruct k() {
		return new TStruct("TwoString");
	}

	public static db l() {
		return new db(TType.STRING, (short) 1);
	}

	public static db m() {
		return new db(TType.STRING, (short) 2);
	}
}
