/*
 * Dispatches net-table calls to NetLib by opcode, after dropping the first argument.
 */
package com.alipay.android.mini.lua.extension;

import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;

final class NetFunction extends VarArgFunction {

	private NetLib lib;

	public NetFunction(int opcode, String name, NetLib lib) {
		this.opcode = opcode;
		this.name = name;
		this.lib = lib;
	}

	public final Varargs invoke(Varargs args) {
		switch (opcode) {
		case 0:
			// Opcode 0 is get and 1 is post, matching the order of NetLib.methodNames.
			return lib.httpGet(args.subargs(2)); 
		case 1:
			return lib.httpPost(args.subargs(2)); 
		}
		return super.invoke(args);
	}
}
