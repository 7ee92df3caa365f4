/*
 * Lets Lua scripts send a message to, or place a call to, a phone number through an
 * IPhoneScriptable; call() publishes msg and call in a table. Both return nil whatever happens,
 * and their errors are only printed.
 */
package com.alipay.android.mini.lua.extension;

import com.alipay.android.app.sys.IDispose;
import com.alipay.android.mini.lua.scriptable.IPhoneScriptable;

import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.TwoArgFunction;

/**
 * 功能：处理所有电话相关的事件的扩展类
 */
public class PhoneLib extends TwoArgFunction implements IDispose {

	public static final String libName = "phone";
	public static final String[] methodNames = {
		"msg",
		"call" };
	private static final int msgOp = 0;
	private static final int callOp = 1;

	private IPhoneScriptable scriptable;

	public PhoneLib(IPhoneScriptable phoneScriptable) {
		this.scriptable = phoneScriptable;
	}

	public Varargs sendMessage(Varargs args) {
		Varargs res = NIL;
		// Needs both number and text; checkjstring turns a numeric argument into its string form.
		if (args.narg() < 2) {
			return res;
		}
		
		try {
			String phone = args.checkjstring(1);
			String msg = args.checkjstring(2);
			scriptable.sendMessage(phone, msg);
		} catch (LuaError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return res;
	}

	public Varargs makeCall(Varargs args) {
		LuaValue res = NIL;
		if (args.narg() <= 0) {
			return res;
		}
		
		try {
			// Only the first argument is used; any extra ones are ignored.
			String phone = (String)args.checkjstring(1);
			scriptable.makeCall(phone);
		} catch (LuaError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return res;
	}

	@Override
	public LuaValue call(LuaValue arg0, LuaValue arg1) {
		LuaTable t = new LuaTable();
		for (int i = 0; i < methodNames.length; i++) {
			LuaValue na = new PhoneFunction(i, methodNames[i], this);
			t.set(methodNames[i], (LuaValue)na);
		}
		// Stored under libName in the table being loaded into.
		arg1.set(libName, t);
		return t;
	}

	@Override
	public void dispose() {
	}
}
