/*
 * Each setter given false clears its field: object fields go null, and the ints c and j drop
 * BitSet bits 0 and 1. Static I() to S() build new descriptors on each call with ids 1 to 10;
 * field 5, the bk enum, goes as I32.
 */
package u.aly;

import java.util.BitSet;

import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Stand-in for the UMeng analytics SDK's internal Result struct (not served by any registry):
 * fields 1 to 10 are a to j; object fields count as set while non-null, the ints c and j have
 * is-set bits.
 */
public class ao implements ch {
	public String a;
	public String b;
	public int c;
	public String d;
	public bk e_2;
	public String f;
	public String g;
	public String h;
	public String i;
	public int j;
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
		if (!value) {
			d = null;
		}
	}

	public void e(boolean value) {
		if (!value) {
			e_2 = null;
		}
	}

	public void f(boolean value) {
		if (!value) {
			f = null;
		}
	}

	public void g(boolean value) {
		if (!value) {
			g = null;
		}
	}

	public void h(boolean value) {
		if (!value) {
			h = null;
		}
	}

	public void i(boolean value) {
		if (!value) {
			i = null;
		}
	}

	public void j(boolean value) {
		isSet.set(1, value);
	}

	public boolean i() {
		return b != null;
	}

	public boolean l() {
		return isSet.get(0);
	}

	public boolean o() {
		return d != null;
	}

	public boolean A() {
		return h != null;
	}

	public boolean D() {
		return i != null;
	}

	public boolean G() {
		return isSet.get(1);
	}

	public void H() throws cn {
	}

	public static TStruct I() {
		return new TStruct("Result");
	}

	public static db J() {
		return new db(TType.STRING, (short) 1);
	}

	public static db K() {
		return new db(TType.STRING, (short) 2);
	}

	public static db L() {
		return new db(TType.I32, (short) 3);
	}

	public static db M() {
		return new db(TType.STRING, (short) 4);
	}

	public static db N() {
		return new db(TType.I32, (short) 5);
	}

	public static db O() {
		return new db(TType.STRING, (short) 6);
	}

	public static db P() {
		return new db(TType.STRING, (short) 7);
	}

	public static db Q() {
		return new db(TType.STRING, (short) 8);
	}

	public static db R() {
		return new db(TType.STRING, (short) 9);
	}

	public static db S() {
		return new db(TType.I32, (short) 10);
	}
}
