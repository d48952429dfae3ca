package u.aly;

import java.util.BitSet;
import java.util.Map;

import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Stand-in for the UMeng analytics SDK's internal Event struct (not served by any registry): a,
 * the map b, optional c and d, required ts (e_2); object fields count as set while non-null.
 */
public class av implements ch {
	public String a;
	public Map<String, bh> b;
	public long c;
	public int d;
	public long e_2;
	private final BitSet isSet = new BitSet();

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

	public void c(boolean value) {
		isSet.set(0, value);
	}

	public void d(boolean value) {
		isSet.set(1, value);
	}

	public void e(boolean value) {
		isSet.set(2, value);
	}

	public boolean m() {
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
		return new TStruct("Event");
	}

	public static db v() {
		return new db(TType.STRING, (short) 1);
	}

	public static db w() {
		return new db(TType.MAP, (short) 2);
	}

	public static db x() {
		return new db(TType.I64, (short) 3);
	}

	public static db y() {
		return new db(TType.I32, (short) 4);
	}

	public static db z() {
		return new db(TType.I64, (short) 5);
	}
}
