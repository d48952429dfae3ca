package com.zenrivo;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolUtil;

import u.aly.cn;

/**
 * Skips a value of the given type code, nested values included.
 */
public final class ProtocolSkipper {

	private ProtocolSkipper() {
	}

	public static void skip(Protocol protocol, byte type) throws cn {
		try {
			TProtocolUtil.skip(protocol.protocol, type);
		} catch (TException e) {
			throw new cn(e);
		}
	}
}
