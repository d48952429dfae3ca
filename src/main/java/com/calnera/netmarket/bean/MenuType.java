package com.calnera.netmarket.bean;

/**
 * Type of the common menu; no constants are in use.
 */
public enum MenuType {
}
