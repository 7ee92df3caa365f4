package com.mivilor.main.app.home.vo;

/**
 * The list result wrapper under the name the home screens import; the fields are those of the
 * myyhdservice list result it extends.
 */
public class MyyhdServiceListResult<R> extends com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult<R> {

}
