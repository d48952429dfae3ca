package u.aly;

import java.util.BitSet;

import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Stand-in for the UMeng analytics SDK's internal Span struct (not served by any registry):
 * required ts (a), b and optional c; its is-set setters are b, c and d for fields a, b and c.
 */
public class at implements ch {
	public long a;
	public String b;
	public au c;
	private final BitSet isSet = new BitSet();

	public void b(boolean value) {
		isSet.set(0, value);
	}

	public void c(boolean value) {
		if (!value) {
			b = null;
		}
	}

	public void d(boolean value) {
		if (!value) {
			c = null;
		}
	}

	public boolean e() {
		return isSet.get(0);
	}

	public boolean l() {
		return c != null;
	}

	public void m() throws cn {
	}

	public static TStruct n() {
		return new TStruct("Span");
	}

	public static db o() {
		return new db(TType.I64, (short) 1);
	}

	public static db p() {
		return new db(TType.STRING, (short) 2);
	}

	public static db q() {
		return new db(TType.I32, (short) 3);
	}
}
