/*
 * An empty serializable base type with no fields or methods.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

public class ShoppingOutputBaseVo implements Serializable {
}
