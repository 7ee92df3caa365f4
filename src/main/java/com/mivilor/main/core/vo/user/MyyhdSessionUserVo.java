package com.mivilor.main.core.vo.user;

/**
 * The signed-in user summary under the name the core layer imports; the fields are those of the
 * myyhdservice session user it extends.
 */
public class MyyhdSessionUserVo extends com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo {

}
