/*
 * Lets Lua scripts update and read a tid string held by an ITidScriptable; call() publishes both
 * functions under libName. update reports success as a boolean and get returns the stored string.
 */
package com.alipay.android.mini.lua.extension;

import com.alipay.android.app.sys.IDispose;
import com.alipay.android.mini.lua.LuaErrorHandler;
import com.alipay.android.mini.lua.scriptable.ITidScriptable;

import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.TwoArgFunction;

public class TidLib extends TwoArgFunction implements IDispose {

	public static final String libName = "tid";
	public static final String[] methodNames = {
		"update",
		"get" };
	private static final int updateOp = 0;
	private static final int getOp = 1;

	private ITidScriptable scriptable;

	public TidLib(ITidScriptable tidScriptable) {
		setScriptable(tidScriptable);
	}

	public ITidScriptable getScriptable() {
		return scriptable;
	}

	public Varargs updateTid(Varargs args) {
		// Fewer than two arguments returns false without touching the scriptable.
		if (args.narg() < 2) {
			return valueOf(false);
		}
		
		boolean res = false;
		try {
			String tid = args.checkjstring(1);
			String tag = args.checkjstring(2);
			// Any exception, including an argument that is neither string nor number, leaves the
			// result false.
			res = scriptable.updateTid(tid, tag);
		} catch (Exception e) {
			LuaErrorHandler.handleError(e);
		}
		
		return valueOf(res);
	}

	public void setScriptable(ITidScriptable scriptable) {
		this.scriptable = scriptable;
	}

	public Varargs getTid(Varargs arg1) {
		// Ignores its arguments; the value comes straight from the scriptable.
		String tid = scriptable.getTid();
		return valueOf(tid);
	}

	@Override
	public LuaValue call(LuaValue arg0, LuaValue arg1) {
		LuaTable t = new LuaTable();
		for (int i = 0; i < methodNames.length; i++) {
           LuaValue na = new TidFunction(i, methodNames[i], this);
           t.set(methodNames[i], (LuaValue)na);
        }
		arg1.set(libName, t);
		return t;
	}

	@Override
	public void dispose() {		
	}
	
}
