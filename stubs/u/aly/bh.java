package u.aly;

import org.apache.thrift.protocol.TType;

import com.zenrivo.Protocol;
import com.zenrivo.ProtocolSkipper;

/**
 * Stand-in for the UMeng analytics SDK's internal struct held as the Event map's values (not
 * served by any registry). Its fields are not known here: a(Protocol) reads past a whole struct
 * and b(Protocol) writes an empty one.
 */
public class bh implements ch {

	public void a(Protocol protocol) throws cn {
		ProtocolSkipper.skip(protocol, TType.STRUCT);
	}

	public void b(Protocol protocol) throws cn {
		protocol.writeStructBegin();
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}
}
