/*
 * Dispatches doc functions and node methods to DocLib: opcodes 0 to 2 are the doc table's entries,
 * while 3 and 4 are the attr and event methods that DocLib.call() registers with an offset of 3.
 */
package com.alipay.android.mini.lua.extension;

import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.VarArgFunction;

final class DocFunction extends VarArgFunction {

	private DocLib lib;
	
	public DocFunction(int opcode, String name, DocLib lib) {
		this.opcode = opcode;
		this.name = name;
		this.lib = lib;
	}
	
    public final Varargs invoke(Varargs args) {
    	Varargs res = NONE;
        switch (opcode) {
            case 0: res = lib.getNode(args.subargs(2)); break;
            case 1: res = lib.getNodesByAttr(args.subargs(2)); break;
            case 2: res = lib.validate(args.subargs(2)); break;
            // For node methods the first argument is the Node receiver of a colon call, passed on
            // as self.
            case 3: res = lib.getAttr(args.arg(1), args.subargs(2)); break;
            case 4: res = lib.bindEvent(args.arg(1), args.subargs(2)); break;
            // Unknown opcodes return no values instead of reaching the base class.
            default: return res;
        }
        return res;
    }

}
