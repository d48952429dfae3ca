package u.aly;

import java.util.BitSet;

import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.transport.TTransport;

import com.zenrivo.Protocol;

/**
 * Stand-in for the UMeng analytics SDK's internal tuple protocol (not served by any registry),
 * handed on to libthrift's TTupleProtocol. m, n, o, p and the one-argument a methods are the
 * SDK's other names for readI32, readI64, readDouble, readString and the matching writes.
 */
public class dm extends Protocol {

	public dm(TTransport transport) {
		super(new TTupleProtocol(transport));
	}

	public BitSet b(int size) throws cn {
		return get(() -> ((TTupleProtocol) protocol).readBitSet(size));
	}

	public void a(BitSet bits, int size) throws cn {
		run(() -> ((TTupleProtocol) protocol).writeBitSet(bits, size));
	}

	public int m() throws cn {
		return readI32();
	}

	public long n() throws cn {
		return readI64();
	}

	public double o() throws cn {
		return readDouble();
	}

	public String p() throws cn {
		return readString();
	}

	public void a(int value) throws cn {
		writeI32(value);
	}

	public void a(long value) throws cn {
		writeI64(value);
	}

	public void a(double value) throws cn {
		writeDouble(value);
	}

	public void a(String value) throws cn {
		writeString(value);
	}
}
