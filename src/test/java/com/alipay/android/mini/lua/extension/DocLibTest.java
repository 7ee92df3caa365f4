/*
 * Runs a one-line Lua script against standard globals with DocLib installed over a stub document.
 * The stub answers every lookup with null and always validates, so the script must see nil both
 * for an unknown id and for a call with no id.
 */
package com.alipay.android.mini.lua.extension;

import static org.junit.Assert.assertTrue;

import com.alipay.android.mini.lua.scriptable.IDocScriptable;
import com.alipay.android.mini.lua.scriptable.INodeScriptable;

import org.junit.Test;
import org.luaj.vm2.Globals;
import org.luaj.vm2.lib.jse.JsePlatform;

import java.util.List;

/**
 * The page's "doc" library as a payment page's script uses it.
 */
public class DocLibTest {

    @Test
    public void aScriptThatLooksUpAMissingIdGetsNil() {
        Globals globals = JsePlatform.standardGlobals();
        // Loading the library into the globals is what defines the global doc that the script
        // reads.
        globals.load(new DocLib(new IDocScriptable() {
            public INodeScriptable getNodeById(String id) {
                return null;
            }

            public List<INodeScriptable> getNodesByAttr(String attrName, String attrValue) {
                return null;
            }

            public boolean validate() {
                return true;
            }
        }));
        // The script returns true only if both lookups yield nil; the second passes no argument at
        // all.
        assertTrue(globals.load("return doc.getById('none') == nil and doc.getById() == nil").call().toboolean());
    }
}
