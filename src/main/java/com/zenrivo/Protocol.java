package com.zenrivo;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

import u.aly.cn;
import u.aly.db;
import u.aly.dd;

/**
 * The reads and writes the schemes make, handed on to a libthrift TProtocol. The schemes never
 * write field or map end markers, so the wrapped protocol must be one that needs none, such as
 * TBinaryProtocol or TCompactProtocol.
 */
public class Protocol {

	protected final TProtocol protocol;

	public Protocol(TProtocol protocol) {
		this.protocol = protocol;
	}

	public void readStructBegin() throws cn {
		run(protocol::readStructBegin);
	}

	public db readFieldBegin() throws cn {
		TField field = get(protocol::readFieldBegin);
		return new db(field.type, field.id);
	}

	public void readStructEnd() throws cn {
		run(protocol::readStructEnd);
	}

	public dd readMapBegin() throws cn {
		TMap map = get(protocol::readMapBegin);
		return new dd(map.keyType, map.valueType, map.size);
	}

	public String readString() throws cn {
		return get(protocol::readString);
	}

	public int readI32() throws cn {
		return get(protocol::readI32);
	}

	public long readI64() throws cn {
		return get(protocol::readI64);
	}

	public double readDouble() throws cn {
		return get(protocol::readDouble);
	}

	public boolean readBool() throws cn {
		return get(protocol::readBool);
	}

	public void writeStructBegin() throws cn {
		run(() -> protocol.writeStructBegin(new TStruct()));
	}

	public void writeFieldBegin(db field) throws cn {
		run(() -> protocol.writeFieldBegin(new TField("", field.b, field.c)));
	}

	public void writeFieldStop() throws cn {
		run(protocol::writeFieldStop);
	}

	public void writeStructEnd() throws cn {
		run(protocol::writeStructEnd);
	}

	public void writeMapBegin(dd map) throws cn {
		run(() -> protocol.writeMapBegin(new TMap(map.a, map.b, map.c)));
	}

	public void writeString(String value) throws cn {
		run(() -> protocol.writeString(value));
	}

	public void writeI32(int value) throws cn {
		run(() -> protocol.writeI32(value));
	}

	public void writeI64(long value) throws cn {
		run(() -> protocol.writeI64(value));
	}

	public void writeDouble(double value) throws cn {
		run(() -> protocol.writeDouble(value));
	}

	public void writeBool(boolean value) throws cn {
		run(() -> protocol.writeBool(value));
	}

	protected static <T> T get(Read<T> read) throws cn {
		try {
			return read.read();
		} catch (TException e) {
			throw new cn(e);
		}
	}

	protected static void run(Write write) throws cn {
		try {
			write.write();
		} catch (TException e) {
			throw new cn(e);
		}
	}

	protected interface Read<T> {
		T read() throws TException;
	}

	protected interface Write {
		void write() throws TException;
	}
}
