package com.mivilor.main.core.vo.user;

/**
 * The service result wrapper under the name the core layer imports; the fields are those of the
 * myyhdservice result it extends.
 */
public class MyyhdServiceResult<R> extends com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceResult<R> {

}
