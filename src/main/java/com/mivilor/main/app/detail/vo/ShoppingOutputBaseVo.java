package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

/**
 * Base of the cart service's answers.
 */
public class ShoppingOutputBaseVo implements Serializable {
    private static final long serialVersionUID = 1L;
}
