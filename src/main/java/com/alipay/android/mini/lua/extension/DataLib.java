/*
 * Lets Lua scripts read, write, remove and clear keyed values held by an IDataScriptable; call()
 * publishes the four DataFunctions, and each forwards its remaining arguments here. Failures in
 * read, write and remove are caught and turn into nil, and dispose() drops the scriptable.
 */
package com.alipay.android.mini.lua.extension;

import com.alipay.android.app.sys.IDispose;
import com.alipay.android.mini.lua.LuaErrorHandler;
import com.alipay.android.mini.lua.scriptable.IDataScriptable;

import java.util.Collection;
import java.util.HashMap;

import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.TwoArgFunction;

public class DataLib extends TwoArgFunction implements IDispose {

	public static final String libName = "data";
	public static final String[] methodNames = {
		"read",
		"write",
		"remove",
		"clear" };

	private static final int readOp = 0;
	private static final int writeOp = 1;
	private static final int removeOp = 2;
	private static final int clearOp = 3;
	private static final LuaValue nilValue = NIL;

	private IDataScriptable scriptable;

	public DataLib(IDataScriptable dataScriptable) {
		setScriptable(dataScriptable);
	}

	public IDataScriptable getScriptable() {
		return scriptable;
	}

	public Varargs readData(Varargs args) {
		LuaValue res = NIL;
		if (args.narg() <= 0) {
			return res;
		}
		
		try {
			// checkjstring accepts a string or number and throws LuaError otherwise, which is
			// caught so a bad key reads as nil.
			String key = args.checkjstring(1);
			// The cast throws if the scriptable returns a non-Lua object; that is caught too and
			// yields nil.
			res = (LuaValue)getScriptable().read(key, nilValue);
		} catch (LuaError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return res;
	}

	public void setScriptable(IDataScriptable scriptable) {
		this.scriptable = scriptable;
	}

	public Varargs writeData(Varargs args) {
		LuaValue res = NIL;
		// Both key and value are required; the value may be any Lua value, including a table.
		if (args.narg() < 2) {
			return res;
		}
		
		try {
			String key = args.checkjstring(1);
			LuaValue value = args.arg(2);
			res = (LuaValue)getScriptable().write(key, value, nilValue);
		} catch (LuaError e) {
			// Unlike readData, a bad key here goes to the shared error handler rather than only a
			// stack trace.
			LuaErrorHandler.handleError(e);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return res;
	}

	public Varargs removeData(Varargs args) {
		LuaValue res = NIL;
		if (args.narg() <= 0) {
			return res;
		}
		
		try {
			String key = args.checkjstring(1);
			res = (LuaValue)getScriptable().remove(key, nilValue);
		} catch (LuaError e) {
			LuaErrorHandler.handleError(e);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	@Override
	public LuaValue call(LuaValue arg0, LuaValue arg1) {
		LuaTable t = new LuaTable();
		for (int i = 0; i < methodNames.length; i++) {
			LuaValue na = new DataFunction(i, methodNames[i], this);
			t.set(methodNames[i], (LuaValue)na);
		}
		arg1.set(libName, t);
		return t;
	}

	public Varargs clearData(Varargs args) {
		HashMap<String, LuaValue> result = getScriptable().clear();
		Varargs res = NONE;
		// A null or empty map gives no return values at all, not nil.
		if (result != null && result.size() != 0) {
			Collection<LuaValue> coll = result.values();
			// The map's values come back as multiple results in HashMap iteration order, which is
			// unspecified; the keys are dropped.
			res = varargsOf((LuaValue[])coll.toArray(new LuaValue[]{}));
		}
		return res;
	}

	@Override
	public void dispose() {
		// Read, write and remove calls made after this catch the missing scriptable and return
		// nil.
		scriptable = null;
	}
}
