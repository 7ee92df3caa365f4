package com.prinevo.central.model;

/**
 * The series colour under the name these callers import; the fields are those of the mobile product series colour VO
 * it extends.
 */
public class SeriesColorVO extends com.prinevo.mobile.vo.product.SeriesColorVO {

}
