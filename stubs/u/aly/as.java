package u.aly;

import java.util.BitSet;
import java.util.Map;

import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Stand-in for the UMeng analytics SDK's internal Trace struct (not served by any registry):
 * required ts (a), b, the string map c, optional d and e_2; object fields count as set while
 * non-null.
 */
public class as implements ch {
	public long a;
	public String b;
	public Map<String, String> c;
	public long d;
	public int e_2;
	private final BitSet isSet = new BitSet();

	public void a(boolean value) {
		isSet.set(0, value);
	}

	public void b(boolean value) {
		if (!value) {
			b = null;
		}
	}

	public void c(boolean value) {
		if (!value) {
			c = null;
		}
	}

	public void d(boolean value) {
		isSet.set(1, value);
	}

	public void e(boolean value) {
		isSet.set(2, value);
	}

	public boolean e() {
		return isSet.get(0);
	}

	public boolean p() {
		return isSet.get(1);
	}

	public boolean s() {
		return isSet.get(2);
	}

	public void t() throws cn {
	}

	public static TStruct u() {
		return new TStruct("Trace");
	}

	public static db v() {
		return new db(TType.I64, (short) 1);
	}

	public static db w() {
		return new db(TType.STRING, (short) 2);
	}

	public static db x() {
		return new db(TType.MAP, (short) 3);
	}

	public static db y() {
		return new db(TType.I64, (short) 4);
	}

	public static db z() {
		return new db(TType.I32, (short) 5);
	}
}
