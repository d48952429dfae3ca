/*
 * Passing false clears a field: object fields go null, and the int a, the doubles d and e_2 and
 * the int g use BitSet bits 0 to 3. Static I() to S() build new descriptors with ids 1 to 10;
 * field 9, the al enum, goes as I32.
 */
package u.aly;

import java.util.BitSet;

import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Stand-in for the UMeng analytics SDK's internal Payload struct (not served by any registry):
 * ten optional fields a to j; object fields count as set while non-null, a, d, e_2 and g have
 * is-set bits.
 */
public class bf implements ch {
	public int a;
	public String b;
	public String c;
	public double d;
	public double e_2;
	public String f;
	public int g;
	public String h;
	public al i;
	public String j;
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

	public void f(boolean value) {
		if (!value) {
			f = null;
		}
	}

	public void g(boolean value) {
		isSet.set(3, value);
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
		if (!value) {
			j = null;
		}
	}

	public boolean e() {
		return isSet.get(0);
	}

	public boolean i() {
		return b != null;
	}

	public boolean l() {
		return c != null;
	}

	public boolean o() {
		return isSet.get(1);
	}

	public boolean r() {
		return isSet.get(2);
	}

	public boolean u() {
		return f != null;
	}

	public boolean x() {
		return isSet.get(3);
	}

	public boolean A() {
		return h != null;
	}

	public boolean D() {
		return i != null;
	}

	public boolean G() {
		return j != null;
	}

	public void H() throws cn {
	}

	public static TStruct I() {
		return new TStruct("Payload");
	}

	public static db J() {
		return new db(TType.I32, (short) 1);
	}

	public static db K() {
		return new db(TType.STRING, (short) 2);
	}

	public static db L() {
		return new db(TType.STRING, (short) 3);
	}

	public static db M() {
		return new db(TType.DOUBLE, (short) 4);
	}

	public static db N() {
		return new db(TType.DOUBLE, (short) 5);
	}

	public static db O() {
		return new db(TType.STRING, (short) 6);
	}

	public static db P() {
		return new db(TType.I32, (short) 7);
	}

	public static db Q() {
		return new db(TType.STRING, (short) 8);
	}

	public static db R() {
		return new db(TType.I32, (short) 9);
	}

	public static db S() {
		return new db(TType.STRING, (short) 10);
	}
}
