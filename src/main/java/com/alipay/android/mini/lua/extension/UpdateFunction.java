/*
 * Dispatches the update table's single prompt function to UpdateLib.showPrompt, dropping the first
 * argument.
 */
package com.alipay.android.mini.lua.extension;

import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;

final class UpdateFunction extends VarArgFunction {

	private UpdateLib lib;
	
	public UpdateFunction(int opcode, String name, UpdateLib lib) {
		this.opcode = opcode;
		this.name = name;
		this.lib = lib;
	}
	
	public final Varargs invoke(Varargs args) {
        switch (opcode) {
            case 0: return lib.showPrompt(args.subargs(2));
        }
        return super.invoke(args);
    }
}
