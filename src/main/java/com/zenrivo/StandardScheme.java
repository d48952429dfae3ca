package com.zenrivo;

/**
 * A scheme for the field-tagged form: each field carries its id and type, and a stop field ends
 * the struct.
 */
public abstract class StandardScheme implements Scheme {
}
