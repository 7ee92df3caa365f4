/*
 * Serializable input type with no fields, so each instance carries no data.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.task;

import java.io.Serializable;

/**
 * 已注册用户总人数，接口输入参数Vo
 */

public class MyyhdRegisteredBabyInfoCountInputVo implements Serializable {

    private static final long serialVersionUID = 5767557646930331058L;


}
