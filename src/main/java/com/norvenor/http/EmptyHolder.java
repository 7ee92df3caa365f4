/*
 * Declares an empty package-private final class with no members.
 */
package com.norvenor.http;

final class EmptyHolder {
}
