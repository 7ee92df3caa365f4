/*
 * Exposes a money-formatting function to Lua: call() builds one AlipayFunction per entry of
 * methodNames into a table, and each routes back to toMoney by its index.
 */
package com.alipay.android.mini.lua.extension;

import com.alipay.android.app.sys.IDispose;
import com.alipay.android.mini.lua.LuaErrorHandler;

import org.luaj.vm2.LuaString;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.TwoArgFunction;

import java.util.Locale;

/**
 * 功能：alipay库函数。支持开放的a.开始 就OK 了。所有扩展方法需要加到方法数组的后面
 */
public class AlipayLib extends TwoArgFunction implements IDispose { 
    public static final String libName = "alipay";
    
    /**
     * Each name's array index is the opcode AlipayFunction switches on.
     */
    public static final String[] methodNames = {
        "tomoney",
    };

    private static final int toMoneyOp = 0;

    
    public Varargs toMoney(Varargs args) {
    	LuaString res = LuaValue.valueOf("0.00");
    	if (args.narg() > 0) {
    		try {
    			// Input goes through its string form: 3 becomes "3" then 3.0, while nil or "abc"
    			// throws and the result stays "0.00".
    			double a = Double.valueOf(args.arg1().toString());
    			// Locale.US keeps a dot separator on any device; 1.5 gives "1.50".
    			res = LuaValue.valueOf(String.format(Locale.US, "%.2f", a));
    		} catch (Exception e) {
    			LuaErrorHandler.handleError(e);
    		}
    	}
    	return res; 
    }
    
    public AlipayLib() {    	
    }
    
	public LuaValue call(LuaValue arg0, LuaValue arg1) {
		LuaTable t = new LuaTable();
        for (int i = 0; i < methodNames.length; i++) {
            LuaValue na = new AlipayFunction(i, methodNames[i], this);
            t.set(methodNames[i], (LuaValue)na);
        }
        // arg1 is the table being loaded into, so scripts reach the function under libName.
        arg1.set(libName, t);
        return t;
	}

	@Override
	public void dispose() {
	}
}
