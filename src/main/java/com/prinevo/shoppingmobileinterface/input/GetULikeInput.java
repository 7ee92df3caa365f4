package com.prinevo.shoppingmobileinterface.input;

/**
 * 你喜欢的接口
 */
public class GetULikeInput extends ShoppingMobileInput{
	/**
	 * Both fields are Long wrappers, so an omitted sectionId or picSize arrives as null rather
	 * than 0. Unboxing it into long without a check throws NullPointerException.
	 */
	private static final long serialVersionUID = -1719952126106256961L;
	//位置id
	private Long sectionId;
	//要获取的图片大小
	private Long picSize;
	/**
	 * @return the sectionId
	 */
	public Long getSectionId() {
		return sectionId;
	}
	/**
	 * @param sectionId the sectionId to set
	 */
	public void setSectionId(Long sectionId) {
		this.sectionId = sectionId;
	}
	/**
	 * @return the picSize
	 */
	public Long getPicSize() {
		return picSize;
	}
	/**
	 * @param picSize the picSize to set
	 */
	public void setPicSize(Long picSize) {
		this.picSize = picSize;
	}
	
	
}
