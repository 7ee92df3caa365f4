/*
 * Empty class with no fields or methods, so it adds no state.
 */
package com.prinevo.mobile.vo;

public class BaseVO{
}
