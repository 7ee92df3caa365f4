/*
 * Holds two int compile-time constants, which the compiler inlines wherever they are read.
 */
package com.mivilor.main.component;

public final class MiscRes {
	public static final int province_id_map = 2131623937;
	public static final int user_edit_text_drop_down_user_emails = 2131623936;

}
