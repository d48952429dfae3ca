package u.aly;

import java.util.BitSet;

import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Stand-in for the UMeng analytics SDK's internal Timestamp struct (not served by any registry):
 * required ts (a).
 */
public class am implements ch {
	public long a;
	private final BitSet isSet = new BitSet();

	public void a(boolean value) {
		isSet.set(0, value);
	}

	public boolean e() {
		return isSet.get(0);
	}

	public void f() throws cn {
	}

	public static TStruct h() {
		return new TStruct("Timestamp");
	}

	public static db i() {
		return new db(TType.I64, (short) 1);
	}
}
