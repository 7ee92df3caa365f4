/*
 * Declares a class with no members.
 */
package com.prinevo.myyhdservice.interfaces.util;

public class FavoriteServiceParameterUtil {
}
