/*
 * Exposes a document tree to Lua: call() publishes lookup functions in a doc table and fills
 * nodeMethods, and every node handed to scripts is a Node wrapper whose key lookups read that
 * shared table. A script finds nodes with getById or getByAttr, then calls node:attr or
 * node:event, which DocFunction routes back to getAttr or bindEvent with the node as self.
 * Argument and lookup errors in those four paths are caught, leaving nil, false or no values.
 */
package com.alipay.android.mini.lua.extension;

import com.alipay.android.app.sys.IDispose;
import com.alipay.android.mini.lua.LuaErrorHandler;
import com.alipay.android.mini.lua.scriptable.IDocScriptable;
import com.alipay.android.mini.lua.scriptable.INodeScriptable;

import java.util.List;

import org.luaj.vm2.LuaError;
import org.luaj.vm2.LuaFunction;
import org.luaj.vm2.LuaTable;
import org.luaj.vm2.LuaValue;
import org.luaj.vm2.Varargs;
import org.luaj.vm2.lib.TwoArgFunction;

public class DocLib extends TwoArgFunction implements IDispose {

	/**
	 * Wraps one INodeScriptable for Lua; it holds no Lua methods of its own and resolves every key
	 * through nodeMethods.
	 */
	public final class Node extends LuaValue {
        private INodeScriptable scriptable;
        
        public Node(
        		INodeScriptable nodeScriptable) {
            scriptable = nodeScriptable;
        }

		public final int type() {
            // userdata type
            return 7;
        }

        public final String typename() {
            return "userdata";
        }

        /**
         * Keys other than attr and event yield nil, since call() puts only those two entries in
         * nodeMethods.
         */
        public final LuaValue get(LuaValue key) {
            return nodeMethods.get(key);
        }

		public final String getAttr(String name) {
			return scriptable.getAttr(name);
		}
		
		public final void bindEvent(String name, LuaValue value) {
			scriptable.bindEvent(name, value);
		}

		public final boolean setAttr(String name, String callback) {
			return scriptable.setAttr(name, callback);
		}
    }
	
	public static final String libName = "doc";
	public static final String[] methodNames = {
        "getById",
        "getByAttr",
        "validate"
    };
	/**
	 * Names of node methods; index i becomes opcode i + 3 in DocFunction.
	 */
	public static final String[] attrNames = {
		"attr",
		"event"
	};

    private static final int getByIdOp = 0;
    private static final int getByAttrOp = 1;
    private static final int validateOp = 2;
    private static final int attrOp = 3;
    private static final int eventOp = 4;
    private static final LuaValue nilValue = NIL;

    private IDocScriptable scriptable;
    
    /**
     * Shared by every Node and set only in call(), so nodes work only after the library is loaded.
     */
    LuaTable nodeMethods;

    /**
     * Returns null for anything that is not a Node, such as a plain table passed as self.
     */
    private static Node asNode(LuaValue bean) {
        return (bean instanceof Node ? (Node) bean : null);
    }
    
    private Varargs nodeListToTable(List<INodeScriptable> nodes) {
    	LuaTable t = new LuaTable();
    	if (nodes == null || nodes.size() == 0) {
    		return t;
    	}
    	int i = 0, n = nodes.size();    	
    	while (i < n) {
    		// Lua arrays start at 1: nodes [a, b] become t[1] = Node(a) and t[2] = Node(b).
    		t.set(i + 1, new Node(nodes.get(i)));
    		i++;
    	}    	
    	return t;
    }

    /**
     * Returns nil when no id is given, the lookup throws, or no node has that id.
     */
    public LuaValue getNode(Varargs args) {
    	LuaValue nativeObject = nilValue;
        if (args.narg() > 0) {
            INodeScriptable res = null;
        	try {
	            String id = args.checkjstring(1);
	            res = getScriptable().getNodeById(id);
            } catch (LuaError e) {
    			LuaErrorHandler.handleError(e);
    		} catch (Exception e) {
    			e.printStackTrace();
    		}	        
	        // Each call wraps the result in a new Node, so two lookups of one id give distinct
	        // wrapper objects.
	        if (res != null) {
	        	nativeObject = new Node(res);
	        }
        }
        return nativeObject;
    }

    public IDocScriptable getScriptable() {
		return scriptable;
	}

	public Varargs getAttr(LuaValue self, Varargs args) {
    	LuaValue res = nilValue;
        Node node = asNode(self);
        // No arguments gives nil even when self is a valid node.
        if (args.narg() == 0) {
            return res;
        }
        if (node != null) {
            int c = args.narg();
            // Two or more arguments set the attribute: node:attr("text", "hi") returns the
            // setter's boolean, or false if a check or the call throws.
            if (c >= 2) {
            	boolean bRes = false;
            	try {
	                String name = args.checkjstring(1);
	                String value = args.checkjstring(2);
	                bRes = node.setAttr(name, value);
            	} catch (LuaError e) {
        			LuaErrorHandler.handleError(e);
        		} catch (Exception e) {
        			e.printStackTrace();
        		}	                
                res = valueOf(bRes);
            } else if (c > 0) {
            	String result = null;
            	try {
	                String name = args.checkjstring(1);
	                result = node.getAttr(name);
            	} catch (LuaError e) {
        			LuaErrorHandler.handleError(e);
        		} catch (Exception e) {
        			e.printStackTrace();
        		}	                
                res = result == null ? nilValue : valueOf(result);
            }
            return res;
        }
        return res;
    }

    public void setScriptable(IDocScriptable scriptable) {
		this.scriptable = scriptable;
	}

	public Varargs bindEvent(LuaValue self, Varargs args) {
        Node node = asNode(self);
        LuaValue res;
        res = nilValue;
        // Needs a name and a handler; the result is nil whether or not the binding was made.
        if (args.narg() < 2) {
            return res;
        }
        if (node != null) {
            if (args.narg() >= 2) try {
                String name = args.checkjstring(1);
                // A non-function handler throws here, so node.bindEvent is never reached.
                LuaFunction f = args.checkfunction(2);
                node.bindEvent(name, f);
            } catch (LuaError e) {
    			LuaErrorHandler.handleError(e);
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
            return res;
        }
        return res;
    }

    public Varargs getNodesByAttr(Varargs args) {
    	// Fewer than two arguments gives no values; a successful search gives a table, empty when
    	// nothing matches.
    	if (args.narg() < 2) {
            return NONE;
        }
    	
    	Varargs res = NONE;
    	try {
	    	String attrName = args.checkjstring(1);
	    	String attrValue = args.checkjstring(2);
	    	
	    	List<INodeScriptable> nodes = scriptable.getNodesByAttr(attrName, attrValue);
	    	
	    	res = nodeListToTable(nodes);
	    	
	    } catch (LuaError e) {
			LuaErrorHandler.handleError(e);
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return res;
    }

	public Varargs validate(Varargs args) {
		// Takes no arguments and wraps the scriptable's validation result as a Lua value.
		return valueOf(scriptable.validate());
	}
	
	@Override
	public LuaValue call(LuaValue id, LuaValue env) {
		LuaTable t = new LuaTable();
		for (int i = 0; i < methodNames.length; i++) {
			LuaValue na = new DocFunction(i, methodNames[i], this);
			t.set(methodNames[i], (LuaValue)na);
		}
		
		// Rebuilt on each load, replacing the table that existing Nodes read from.
		nodeMethods = new LuaTable();
		for (int i = 0; i < attrNames.length; i++) {
			// Offset by 3 so these opcodes follow the three entries of methodNames.
			LuaValue na = new DocFunction(i + 3, attrNames[i], this);
			nodeMethods.set(attrNames[i], (LuaValue)na);
		}
		
		env.set(libName, t);
		return t;
	}
	
	public DocLib(IDocScriptable docScriptable) {
		super();
		setScriptable(docScriptable);
	}

	@Override
	public void dispose() {
		scriptable = null;
	}
}
