package com.mivilor.main.core.vo.push;

/**
 * The push message under the name the core layer imports; the fields are those of the mobile push
 * information VO it extends.
 */
public class PushInformationVO extends com.prinevo.mobile.vo.push.PushInformationVO {

}
