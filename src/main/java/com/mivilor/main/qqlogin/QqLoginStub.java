/*
 * Empty final class with no members.
 */
package com.mivilor.main.qqlogin;

public final class QqLoginStub
{
}
