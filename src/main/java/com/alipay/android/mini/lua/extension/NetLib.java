/*
 * Gives Lua scripts HTTP get and post calls that hand the URL, an optional body and a Lua callback
 * to an INetScriptable; call() publishes both in a table under libName. Neither returns any value
 * to the caller, and argument errors go to the shared error handler.
 */
package com.alipay.android.mini.lua.extension;

import com.alipay.android.app.sys.IDispose;
import com.alipay.android.mini.lua.LuaErrorHandler;
import com.alipay.android.mini.lua.scriptable.INetScriptable;

import org.luaj.vm2.LuaFunction;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.TwoArgFunction;

/**
 * 功能：处理请求的扩展类
 */

public class NetLib extends TwoArgFunction implements IDispose {
	private static final int getOp = 0;
    private static final int postOp = 1;
    private static final String libName = "net";
    public static final String[] methodNames = {
            "get",
            "post"
    };
    
    private INetScriptable scriptable;
   
	@Override
	public LuaValue call(LuaValue modname, LuaValue arg1) {
		LuaTable t = new LuaTable();
		for (int i = 0; i < methodNames.length; i++) {
            LuaValue na = new NetFunction(i, methodNames[i], this);
            t.set(methodNames[i], (LuaValue)na);
        }
		arg1.set(libName, t);
		return t;
	}

	public NetLib(INetScriptable netScriptable) {
		super();
		scriptable = netScriptable;
	}

	public INetScriptable getScriptable() {
		return scriptable;
	}

	public Varargs httpGet(Varargs args) {
        // Needs a URL and a callback; fewer arguments return without calling the scriptable.
        if (args.narg() < 2) {
        	return NONE;
        }
        
        try {
        	String url = args.checkjstring(1);
        	// A non-function second argument throws here and reaches the handler below, so
        	// scriptable.get is never called.
        	LuaFunction f = args.checkfunction(2);
            scriptable.get(url, f);
        } catch (Exception e) {
			LuaErrorHandler.handleError(e);
        }
		return NONE;
	}

	public void setScriptable(INetScriptable scriptable) {
		this.scriptable = scriptable;
	}

	public Varargs httpPost(Varargs arg1) {
		// Needs URL, body string and callback in that order, as in net:post(url, body, f).
		if (arg1.narg() < 3) {
        	return NONE;
        }
        
        try {
        	String url = arg1.checkjstring(1);
        	String postdata = arg1.checkjstring(2);
        	LuaFunction f = arg1.checkfunction(3);
            scriptable.post(url, postdata, f);
        } catch (Exception e) {
			LuaErrorHandler.handleError(e);
        }
		return NONE;
	}

	@Override
	public void dispose() {		
	}
}
