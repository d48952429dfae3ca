package u.aly;

import org.apache.thrift.protocol.TType;

import com.zenrivo.Protocol;
import com.zenrivo.ProtocolSkipper;

/**
 * Stand-in for the UMeng analytics SDK's internal struct held in the Record's field 9 (not served
 * by any registry). Its fields are not known here: a(Protocol) reads past a whole struct and
 * b(Protocol) writes an empty one; in tuple form (dm) a struct without fields has nothing on the
 * wire.
 */
public class bi implements ch {

	public void a(Protocol protocol) throws cn {
		if (!(protocol instanceof dm)) {
			ProtocolSkipper.skip(protocol, TType.STRUCT);
		}
	}

	public void b(Protocol protocol) throws cn {
		if (!(protocol instanceof dm)) {
			protocol.writeStructBegin();
			protocol.writeFieldStop();
			protocol.writeStructEnd();
		}
	}
}
