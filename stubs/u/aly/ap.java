package u.aly;

import java.util.BitSet;

import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Stand-in for the UMeng analytics SDK's internal RequestCount struct (not served by any
 * registry): required successful (a) and failed (b) request counts, optional c.
 */
public class ap implements ch {
	public int a;
	public int b;
	public int c;
	private final BitSet isSet = new BitSet();

	public void a(boolean value) {
		isSet.set(0, value);
	}

	public void b(boolean value) {
		isSet.set(1, value);
	}

	public void c(boolean value) {
		isSet.set(2, value);
	}

	public boolean e() {
		return isSet.get(0);
	}

	public boolean i() {
		return isSet.get(1);
	}

	public boolean l() {
		return isSet.get(2);
	}

	public void m() throws cn {
	}

	public static TStruct n() {
		return new TStruct("RequestCount");
	}

	public static db o() {
		return new db(TType.I32, (short) 1);
	}

	public static db p() {
		return new db(TType.I32, (short) 2);
	}

	public static db q() {
		return new db(TType.I32, (short) 3);
	}
}
