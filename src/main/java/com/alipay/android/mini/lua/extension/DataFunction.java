/*
 * Dispatches a data-table call to DataLib by opcode, which matches the index in
 * DataLib.methodNames (read, write, remove, clear).
 */
package com.alipay.android.mini.lua.extension;

import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;

final class DataFunction extends VarArgFunction {
	
	private DataLib lib;
	
	public DataFunction(int opcode, String name, DataLib lib) {
		this.opcode = opcode;
		this.name = name;
		this.lib = lib;
	}
	
	public final Varargs invoke(Varargs args) {
		switch (opcode) {
		// Each case drops the first argument, which a colon call fills with the table itself.
		case 0: return lib.readData(args.subargs(2));
		case 1: return lib.writeData(args.subargs(2));
		case 2: return lib.removeData(args.subargs(2));
		case 3: return lib.clearData(args.subargs(2));
		}
		return super.invoke(args);
	}
}
