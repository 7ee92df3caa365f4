/*
 * One Lua-callable function of AlipayLib's table; invoke drops the first argument and dispatches
 * on the opcode set at construction.
 */
package com.alipay.android.mini.lua.extension;

import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;

final class AlipayFunction extends VarArgFunction {

	private AlipayLib lib;
	
	public AlipayFunction(int opcode, String name, AlipayLib lib) {
		this.opcode = opcode;
		this.name = name;
		this.lib = lib;
	}
	
    public final Varargs invoke(Varargs args) {
    	switch (opcode) {
    	// Opcode 0 is tomoney; with colon syntax the dropped first argument is the library table
    	// itself.
    	case 0 : return lib.toMoney(args.subargs(2));
    	}
        return super.invoke(args);
    }
}
