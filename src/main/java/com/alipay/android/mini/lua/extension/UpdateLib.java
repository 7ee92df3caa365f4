/*
 * Lets Lua scripts show a prompt through an IUpdateScriptable and get back its boolean result;
 * call() publishes prompt under libName.
 */
package com.alipay.android.mini.lua.extension;

import com.alipay.android.app.sys.IDispose;
import com.alipay.android.mini.lua.LuaErrorHandler;
import com.alipay.android.mini.lua.scriptable.IUpdateScriptable;

import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.TwoArgFunction;

public class UpdateLib extends TwoArgFunction implements IDispose {

	private static final int promptOp = 0;
	private static final String libName = "update";
	public static final String[] methodNames = {
		"prompt" };

	private IUpdateScriptable scriptable;
	
	public UpdateLib(IUpdateScriptable updateScriptable) {
		setScriptable(updateScriptable);
	}
	
	public IUpdateScriptable getScriptable() {
		return scriptable;
	}

	public Varargs showPrompt(Varargs args) {
		// All four strings are required: title, message, confirm text and cancel text; fewer
		// return false.
		if (args.narg() < 4) {
			return valueOf(false);
		}
		
		boolean res = false;
		try {
			String title = args.checkjstring(1);
			String message = args.checkjstring(2);
			String confirm = args.checkjstring(3);
			String cancel = args.checkjstring(4);
			// Example: update:prompt("T", "M", "OK", "Cancel") returns whatever boolean the
			// scriptable reports, and a throw anywhere gives false.
			res = scriptable.prompt(title, message, confirm, cancel);
		} catch (Exception e) {
			LuaErrorHandler.handleError(e);
		}
		
		return valueOf(res);
	}

	public void setScriptable(IUpdateScriptable scriptable) {
		this.scriptable = scriptable;
	}

	@Override
	public LuaValue call(LuaValue id, LuaValue env) {
		LuaTable t = new LuaTable();
		for (int i = 0; i < methodNames.length; i++) {
            LuaValue na = new UpdateFunction(i, methodNames[i], this);
            t.set(methodNames[i], (LuaValue)na);
        }
		env.set(libName, t);
		return t;
	}

	@Override
	public void dispose() {		
	}
}
