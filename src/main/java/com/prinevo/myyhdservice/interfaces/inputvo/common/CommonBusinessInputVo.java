/*
 * Wraps a generic payload for a business call: one object and a list of the same type T, plus a
 * second value of any type B, all stored unchecked.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.common;

import java.io.Serializable;
import java.util.List;

public class CommonBusinessInputVo<T, B> implements Serializable {
	private static final long serialVersionUID = -3367645200343483239L;
	private T obj;
	private B b;
	private List<T> objList;

	public B getB() {
		return b;
	}

	public T getObj() {
		return obj;
	}

	public List<T> getObjList() {
		return objList;
	}

	public void setB(B b) {
		this.b = b;
	}

	public void setObj(T obj) {
		this.obj = obj;
	}

	public void setObjList(List<T> objList) {
		this.objList = objList;
	}
}
