/*
 * Round-trips Thrift-style structs through their schemes. Each struct is filled by reflection,
 * written, read into a new instance and written again, and the two byte arrays must match. Tuple
 * schemes run over one protocol wrapper and the others over a binary-protocol wrapper. Further
 * tests cover skipped unknown fields, a missing required field, unset optional fields, truncated
 * input and FilteredListItem's handling of a response.
 */
package com.zenrivo;

import static org.junit.Assert.*;

import java.lang.reflect.*;
import java.util.*;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.*;
import org.junit.Test;

import u.aly.*;

public class SchemesTest {
	/**
	 * The same byte argument is passed to every scheme factory below.
	 */
	static final byte B = 0;

	static Protocol on(Scheme scheme, TTransport transport) {
		// Writing and reading must make the same choice here, or the bytes read back would not
		// match those written.
		return scheme instanceof TupleScheme ? new dm(transport) : new Protocol(new TBinaryProtocol(transport));
	}

	static byte[] write(Scheme scheme, ch struct) throws Exception {
		TMemoryBuffer buf = new TMemoryBuffer(64);
		scheme.write(on(scheme, buf), struct);
		// The buffer's array can be longer than what was written, so it is cut to the written
		// length.
		return Arrays.copyOf(buf.getArray(), buf.length());
	}

	static <T extends ch> T read(Scheme scheme, T struct, byte[] bytes) throws Exception {
		scheme.read(on(scheme, new TMemoryInputTransport(bytes)), struct);
		return struct;
	}

	/** Gives every field of a struct a value and marks it set. */
	static <T> T fill(T struct) throws Exception {
		for (Field f : struct.getClass().getFields()) {
			Class<?> t = f.getType();
			// Strings get their own field's name, so no two string fields share a value.
			// Primitives get fixed values.
			Object v = t == String.class ? f.getName() : t == int.class ? 7 : t == long.class ? 8L
					: t == double.class ? 1.5 : t == boolean.class ? true : null;
			if (t == Map.class)
				v = Collections.singletonMap("k", ((ParameterizedType) f.getGenericType())
						.getActualTypeArguments()[1] == bh.class ? new bh() : "v");
			else if (t == al.class || t == au.class || t == bk.class)
				v = t.getMethod("a", int.class).invoke(null, 3);
			else if (v == null)
				v = fill(t.newInstance());
			f.set(struct, v);
		}
		// Every public method taking one boolean is called with true, the step that marks the
		// fields set.
		for (Method m : struct.getClass().getMethods())
			if (Arrays.equals(m.getParameterTypes(), new Class<?>[] { boolean.class }))
				m.invoke(struct, true);
		return struct;
	}

	@Test
	public void eachStructWrittenByItsSchemesReadsBackEqual() throws Exception {
		// Factories come first and are followed by the struct class they serve. Event and Payload
		// have one factory each, the others two.
		Object[] cases = { new TimestampSchemeFactory(B), new TimestampTupleSchemeFactory(B), am.class,
				new TwoStringSchemeFactory(B), new TwoStringTupleSchemeFactory(B), an.class,
				new ResultSchemeFactory(B), new ResultTupleSchemeFactory(B), ao.class,
				new RequestCountSchemeFactory(B), new RequestCountTupleSchemeFactory(B), ap.class,
				new SummarySchemeFactory(B), new SummaryTupleSchemeFactory(B), aq.class,
				new RecordSchemeFactory(B), new RecordTupleSchemeFactory(B), ar.class,
				new TraceSchemeFactory(B), new TraceTupleSchemeFactory(B), as.class,
				new SpanSchemeFactory(B), new SpanTupleSchemeFactory(B), at.class,
				new LatencyIntervalSchemeFactory(B), new LatencyIntervalTupleSchemeFactory(B), bd.class,
				new LocationSchemeFactory(B), new LocationTupleSchemeFactory(B), be.class,
				new EventSchemeFactory(B), av.class, new PayloadSchemeFactory(B), bf.class };
		List<Scheme> schemes = new ArrayList<Scheme>();
		for (Object c : cases) {
			if (c instanceof SchemeFactory) {
				schemes.add(((SchemeFactory) c).getScheme());
				continue;
			}
			// Bytes are compared, not objects, and the message names the failing scheme.
			for (Scheme scheme : schemes) {
				Class<?> type = (Class<?>) c;
				byte[] bytes = write(scheme, (ch) fill(type.newInstance()));
				assertArrayEquals(scheme.toString(), bytes, write(scheme, read(scheme, (ch) type.newInstance(), bytes)));
			}
			// Emptied so the next class is tried only with its own factories.
			schemes.clear();
		}
	}

	@Test
	public void unknownFieldsAreSkippedAndMissingRequiredFieldFails() throws Exception {
		Scheme timestamp = new TimestampSchemeFactory(B).getScheme();
		as trace = fill(new as());
		// Timestamp's scheme reads bytes written for a trace and still gets its a, skipping the
		// fields it does not know.
		assertEquals(trace.a, read(timestamp, new am(), write(new TraceSchemeFactory(B).getScheme(), trace)).a);
		try {
			// field 1 of RequestCount is an i32 where Timestamp expects its i64 ts: skipped, so ts is missing
			read(timestamp, new am(), write(new RequestCountSchemeFactory(B).getScheme(), fill(new ap())));
			fail();
		} catch (dh e) {
			// The failure must name the missing field.
			assertTrue(e.getMessage().contains("'ts'"));
		}
	}

	@Test
	public void unsetOptionalFieldsStayUnsetAndTruncatedInputFails() throws Exception {
		as trace = new as();
		// Only b and c are set, and the rest are left unset.
		trace.b = "b";
		trace.c = new HashMap<String, String>();
		for (Scheme s : new Scheme[] { new TraceSchemeFactory(B).getScheme(), new TraceTupleSchemeFactory(B).getScheme() }) {
			byte[] bytes = write(s, trace);
			as back = read(s, new as(), bytes);
			// After the round trip, e() must be true and p() and s() false.
			assertTrue(back.e() && !back.p() && !back.s());
			try {
				read(s, new as(), Arrays.copyOf(bytes, bytes.length - 3));
				fail();
			} catch (cn e) {
				// Cutting 3 bytes must fail with a cn that is not a dh, so truncation is told
				// apart from the missing-field failure above.
				assertFalse(e instanceof dh);
			}
		}
	}

	@Test
	public void filteredListItemKeepsItsOwnEntries() {
		FilteredListItem item = new FilteredListItem("app") {
			public String getLabel() {
				return key;
			}
		};
		// Before any response is applied, the item is below its limit.
		assertTrue(item.isBelowLimit());
		az response = new az();
		response.d().put("app", new ay() {
			public int j() {
				return 21;
			}
		});
		for (String key : new String[] { "app", "other", "app" }) {
			ax entry = new ax();
			entry.a = key;
			response.j().add(entry);
		}
		item.applyResponse(response);
		// Of the keys app, other and app, the two "app" entries match and both are kept:
		// duplicates are not merged.
		assertEquals(2, item.matchingItems.size());
		// Applying the response ends the below-limit state.
		assertFalse(item.isBelowLimit());
	}
}
