package com.zenrivo;

import org.apache.thrift.protocol.TType;

import u.aly.ch;
import u.aly.cn;

/**
 * Standard scheme for the stats struct, whose fields this tree does not know: read skips the
 * whole struct and write writes an empty one.
 */
public final class StatsScheme extends StandardScheme {

	StatsScheme(byte ignored) {
	}

	@Override
	public final void read(Protocol protocol, ch struct) throws cn {
		ProtocolSkipper.skip(protocol, TType.STRUCT);
	}

	@Override
	public final void write(Protocol protocol, ch struct) throws cn {
		protocol.writeStructBegin();
		protocol.writeFieldStop();
		protocol.writeStructEnd();
	}
}
