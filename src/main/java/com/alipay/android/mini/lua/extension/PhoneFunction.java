/*
 * Dispatches phone-table calls to PhoneLib by opcode: 0 is msg and 1 is call, each with the first
 * argument dropped.
 */
package com.alipay.android.mini.lua.extension;

import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;

final class PhoneFunction extends VarArgFunction {

	private PhoneLib lib;
	
	public PhoneFunction(int opcode, String name, PhoneLib lib) {
		this.opcode = opcode;
		this.name = name;
		this.lib = lib;
	}
	
    public final Varargs invoke(Varargs args) {
        switch (opcode) {
            case 0: return lib.sendMessage(args.subargs(2));
            case 1: return lib.makeCall(args.subargs(2));
        }
        return super.invoke(args);
    }
}
