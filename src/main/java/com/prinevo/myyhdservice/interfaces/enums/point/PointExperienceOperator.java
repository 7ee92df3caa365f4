package com.prinevo.myyhdservice.interfaces.enums.point;

/**
 * Without explicit values, only name() and ordinal() identify a constant, and reordering shifts
 * ordinal().
 */
public enum PointExperienceOperator {
	Freeze_Experience, // 暂时冻结
	Shine_Experience, //晒单暂时冻结
	Unfreeze_Experience, // 解冻
	Add_Experience,
	Cancel_Experience, // 取消
	Top_Experience,   //优质评论送积分类型
	Freeze_First_Experience, //首次评论冻结积分类型
	Unfreeze_First_Experience,//首次评论解冻冻结积分类型
	Cancel_First_Experience,  //首次评论取消积分类型
	Mall_Good_Experience;     //商城商品好评有礼送积分类型
}
