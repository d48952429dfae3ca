/*
 * Passing false to a setter nulls an object field, while the booleans j and k and the long n use
 * BitSet bits 0 to 2. Setter and getter names do not match field letters: k() and m() set the bits
 * for j and k, n() clears l, and G(), J() and S() read bits 0 to 2. Static ad() to au() build new
 * descriptors on each call with ids 1 to 17, and field 9 holds the nested bi struct.
 */
package u.aly;

import java.util.BitSet;

import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Stand-in for the UMeng analytics SDK's internal Record struct (not served by any registry):
 * seventeen optional fields a to q; object fields count as set while non-null, j, k and n have
 * is-set bits.
 */
public class ar implements ch {
	public String a;
	public String b;
	public String c;
	public String d;
	public String e_2;
	public String f;
	public String g;
	public String h;
	public bi i;
	public boolean j;
	public boolean k;
	public String l;
	public String m;
	public long n;
	public String o;
	public String p;
	public String q;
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
		if (!value) {
			c = null;
		}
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

	public void k(boolean value) {
		isSet.set(0, value);
	}

	public void m(boolean value) {
		isSet.set(1, value);
	}

	public void n(boolean value) {
		if (!value) {
			l = null;
		}
	}

	public void o(boolean value) {
		if (!value) {
			m = null;
		}
	}

	public void p(boolean value) {
		isSet.set(2, value);
	}

	public void q(boolean value) {
		if (!value) {
			o = null;
		}
	}

	public void r(boolean value) {
		if (!value) {
			p = null;
		}
	}

	public void s(boolean value) {
		if (!value) {
			q = null;
		}
	}

	public boolean e() {
		return a != null;
	}

	public boolean i() {
		return b != null;
	}

	public boolean l() {
		return c != null;
	}

	public boolean o() {
		return d != null;
	}

	public boolean r() {
		return e_2 != null;
	}

	public boolean u() {
		return f != null;
	}

	public boolean x() {
		return g != null;
	}

	public boolean A() {
		return h != null;
	}

	public boolean D() {
		return i != null;
	}

	public boolean G() {
		return isSet.get(0);
	}

	public boolean J() {
		return isSet.get(1);
	}

	public boolean M() {
		return l != null;
	}

	public boolean P() {
		return m != null;
	}

	public boolean S() {
		return isSet.get(2);
	}

	public boolean V() {
		return o != null;
	}

	public boolean Y() {
		return p != null;
	}

	public boolean ab() {
		return q != null;
	}

	public void ac() throws cn {
	}

	public static TStruct ad() {
		return new TStruct("Record");
	}

	public static db ae() {
		return new db(TType.STRING, (short) 1);
	}

	public static db af() {
		return new db(TType.STRING, (short) 2);
	}

	public static db ag() {
		return new db(TType.STRING, (short) 3);
	}

	public static db ah() {
		return new db(TType.STRING, (short) 4);
	}

	public static db ai() {
		return new db(TType.STRING, (short) 5);
	}

	public static db aj() {
		return new db(TType.STRING, (short) 6);
	}

	public static db ak() {
		return new db(TType.STRING, (short) 7);
	}

	public static db al() {
		return new db(TType.STRING, (short) 8);
	}

	public static db am() {
		return new db(TType.STRUCT, (short) 9);
	}

	public static db an() {
		return new db(TType.BOOL, (short) 10);
	}

	public static db ao() {
		return new db(TType.BOOL, (short) 11);
	}

	public static db ap() {
		return new db(TType.STRING, (short) 12);
	}

	public static db aq() {
		return new db(TType.STRING, (short) 13);
	}

	public static db ar() {
		return new db(TType.I64, (short) 14);
	}

	public static db as() {
		return new db(TType.STRING, (short) 15);
	}

	public static db at() {
		return new db(TType.STRING, (short) 16);
	}

	public static db au() {
		return new db(TType.STRING, (short) 17);
	}
}
