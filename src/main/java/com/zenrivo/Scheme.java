package com.zenrivo;

import u.aly.ch;
import u.aly.cn;

/**
 * Reads a struct from a Protocol into an existing instance, or writes one to it.
 */
public interface Scheme {

	void read(Protocol protocol, ch struct) throws cn;

	void write(Protocol protocol, ch struct) throws cn;
}
