/*
 * Final class that declares no members, only the implicit public constructor.
 */
package com.mivilor.main.component;

public final class ComponentConstants {
}
