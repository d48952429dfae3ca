package com.zenrivo;

/**
 * A scheme for the tuple form written through u.aly.dm: no field headers, optional fields marked
 * in a leading bit set.
 */
public abstract class TupleScheme implements Scheme {
}
