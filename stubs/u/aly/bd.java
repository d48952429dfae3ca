package u.aly;

import java.util.BitSet;

import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import com.zenrivo.LatencyIntervalSchemeFactory;
import com.zenrivo.LatencyIntervalTupleSchemeFactory;
import com.zenrivo.Protocol;
import com.zenrivo.Scheme;

/**
 * Stand-in for the UMeng analytics SDK's internal LatencyInterval struct (not served by any
 * registry): required latency (a) and interval (b). a(Protocol) reads and b(Protocol) writes it,
 * in tuple form on a dm and in standard form otherwise.
 */
public class bd implements ch {
	public int a;
	public long b;
	private final BitSet isSet = new BitSet();

	public void a(boolean value) {
		isSet.set(0, value);
	}

	public void b(boolean value) {
		isSet.set(1, value);
	}

	public boolean e() {
		return isSet.get(0);
	}

	public boolean i() {
		return isSet.get(1);
	}

	public void j() throws cn {
	}

	public static TStruct k() {
		return new TStruct("LatencyInterval");
	}

	public static db l() {
		return new db(TType.I32, (short) 1);
	}

	public static db m() {
		return new db(TType.I64, (short) 2);
	}

	public void a(Protocol protocol) throws cn {
		scheme(protocol).read(protocol, this);
	}

	public void b(Protocol protocol) throws cn {
		scheme(protocol).write(protocol, this);
	}

	private static Scheme scheme(Protocol protocol) {
		return protocol instanceof dm ? new LatencyIntervalTupleSchemeFactory((byte) 0).getScheme()
				: new LatencyIntervalSchemeFactory((byte) 0).getScheme();
	}
}
