package com.mivilor.main.core.vo.address;

/**
 * The province under the name these callers import; the fields are those of the myyhdservice province VO
 * it extends.
 */
public class MyyhdProvinceVo extends com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdProvinceVo {

}
