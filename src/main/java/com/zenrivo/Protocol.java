/*
 * Adapts libthrift's TProtocol to the u.aly types: each read and write forwards to the wrapped
 * protocol and rethrows any TException as cn. Field and map headers come back as db and dd values.
 * Writes build fresh TStruct, TField and TMap values with empty names, since binary-style
 * protocols put only types, ids and sizes on the wire. get and run let subclasses wrap their own
 * TProtocol calls in the same conversion.
 */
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

	/**
	 * Also read directly by ProtocolSkipper, which passes it to TProtocolUtil.skip.
	 */
	protected final TProtocol protocol;

	public Protocol(TProtocol protocol) {
		this.protocol = protocol;
	}

	public void readStructBegin() throws cn {
		try {
			protocol.readStructBegin();
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public db readFieldBegin() throws cn {
		try {
			TField field = protocol.readFieldBegin();
			// db takes the field's type code, then its id; a type of 0 (STOP) marks the end of a
			// struct's fields.
			return new db(field.type, field.id);
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public void readStructEnd() throws cn {
		try {
			protocol.readStructEnd();
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public dd readMapBegin() throws cn {
		try {
			TMap map = protocol.readMapBegin();
			// dd carries the key type, the value type and the entry count, in that order.
			return new dd(map.keyType, map.valueType, map.size);
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public String readString() throws cn {
		try {
			return protocol.readString();
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public int readI32() throws cn {
		try {
			return protocol.readI32();
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public long readI64() throws cn {
		try {
			return protocol.readI64();
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public double readDouble() throws cn {
		try {
			return protocol.readDouble();
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public boolean readBool() throws cn {
		try {
			return protocol.readBool();
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public void writeStructBegin() throws cn {
		try {
			protocol.writeStructBegin(new TStruct());
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public void writeFieldBegin(db field) throws cn {
		try {
			// The name is empty; field.b goes in as the type code and field.c as the id.
			protocol.writeFieldBegin(new TField("", field.b, field.c));
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public void writeFieldStop() throws cn {
		try {
			protocol.writeFieldStop();
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public void writeStructEnd() throws cn {
		try {
			protocol.writeStructEnd();
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public void writeMapBegin(dd map) throws cn {
		try {
			// map.a, map.b and map.c go in as the key type, the value type and the size.
			protocol.writeMapBegin(new TMap(map.a, map.b, map.c));
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public void writeString(String value) throws cn {
		try {
			protocol.writeString(value);
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public void writeI32(int value) throws cn {
		try {
			protocol.writeI32(value);
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public void writeI64(long value) throws cn {
		try {
			protocol.writeI64(value);
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public void writeDouble(double value) throws cn {
		try {
			protocol.writeDouble(value);
		} catch (TException e) {
			throw new cn(e);
		}
	}

	public void writeBool(boolean value) throws cn {
		try {
			protocol.writeBool(value);
		} catch (TException e) {
			throw new cn(e);
		}
	}

	// get, run, Read and Write serve the tuple protocol's stand-in, u.aly.dm.
	protected static <T> T get(Read<T> read) throws cn {
		// Any TException thrown inside the callback comes out as cn, just as it does in the fixed
		// methods.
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

	/**
	 * Like Supplier and Runnable, but allowed to throw TException so that get and run can catch
	 * it.
	 */
	protected interface Read<T> {
		T read() throws TException;
	}

	protected interface Write {
		void write() throws TException;
	}
}
