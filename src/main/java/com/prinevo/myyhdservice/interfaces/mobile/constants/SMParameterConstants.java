/*
 * Holds two shared string keys, "methodBody" and "sessionIdInRequest", so callers can use these
 * constants instead of repeating the literals.
 */
package com.prinevo.myyhdservice.interfaces.mobile.constants;

/**
 * 用于保存参数的常量
 */
public abstract class SMParameterConstants {
    public static final String INPUT = "methodBody";
    public static final String SESSION_ID_IN_REQUEST = "sessionIdInRequest";
}
