package com.mivilor.main.core.vo.address;

/**
 * The county under the name these callers import; the fields are those of the myyhdservice county VO
 * it extends.
 */
public class MyyhdCountyVo extends com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdCountyVo {

}
