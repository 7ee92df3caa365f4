/*
 * Dispatches tid-table calls to TidLib: opcode 0 is update and 1 is get, each after dropping the
 * first argument.
 */
package com.alipay.android.mini.lua.extension;

import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;

final class TidFunction extends VarArgFunction {
	
	private TidLib lib;
	
	public TidFunction(int opcode, String name, TidLib lib) {
		this.opcode = opcode;
		this.name = name;
		this.lib = lib;
	}
	
	public final Varargs invoke(Varargs args) {
		switch (opcode) {
		case 0: return lib.updateTid(args.subargs(2));
		case 1: return lib.getTid(args.subargs(2));
		}
		return super.invoke(args);
	}

}
