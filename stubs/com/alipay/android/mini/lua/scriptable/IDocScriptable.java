package com.alipay.android.mini.lua.scriptable;

import java.util.List;

/**
 * Stand-in for the Alipay payment SDK's IDocScriptable: the page that its Lua "doc" library looks
 * elements up in.
 */
public interface IDocScriptable {

    INodeScriptable getNodeById(String id);

    List<INodeScriptable> getNodesByAttr(String attrName, String attrValue);

    boolean validate();
}
