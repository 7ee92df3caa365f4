/*
 * Holds the data of one comment record's merchant rating in serializable form. It has three scored
 * dimensions: delivery, description and service. Each dimension has one Integer point and five
 * Long count fields numbered 1 to 5. The record also carries order, merchant, user and experience
 * ids, creator and updater ids and times, and two IP strings. Every method gets or sets one field
 * with no check, conversion or derived value, so whoever fills the object must keep points, counts
 * and ids consistent. ProductExperience holds one of these in its merchantUserCommentVO field.
 */
package com.mivilor.main.app.comment.vo;

import java.io.Serializable;
import java.util.Date;

public class MerchantUserCommentVO implements Serializable
{
	/**
	 * Fixed at 1, so adding or removing a field does not fail Java's version check on streams
	 * written before the change. Fields absent from such a stream come back with their default
	 * values.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The Date fields are stored and returned by reference. A caller that mutates a Date it passed
	 * in or got back changes this object's value too.
	 */
	private Date createTime;
	private java.lang.Long createrId;
	/**
	 * The three point fields are boxed Integer and stay null until set. Unboxing one into an int
	 * without a null check throws NullPointerException.
	 */
	private Integer deliveryPoint;
	/**
	 * Each dimension has five separately named count fields, suffixed 1 to 5, rather than an
	 * array. Code that walks them must call each numbered getter or setter in turn. Every count is
	 * a boxed Long that starts as null.
	 */
	private Long deliveryPointCount1;
	private Long deliveryPointCount2;
	private Long deliveryPointCount3;
	private Long deliveryPointCount4;
	private Long deliveryPointCount5;
	private Long descPointCount1;
	private Long descPointCount2;
	private Long descPointCount3;
	private Long descPointCount4;
	private Long descPointCount5;
	private Integer descriptionPoint;
	private java.lang.Long experienceId;
	private java.lang.Long id;

	/**
	 * Unlike the boxed fields, this is a primitive int. It reads 0 on a new object, or after
	 * deserializing data that lacked it, and is never null.
	 */
	private int isYHDmerchant;

	private String merchantCompanyName;
	private Long merchantId;
	private Long orderId;
	/**
	 * Both IP values are plain strings kept exactly as given, with no format check.
	 */
	private String serverIp;
	private Integer servicePoint;
	/**
	 * java.lang.Long is the same type as the unqualified Long used for the delivery and
	 * description counts, so all fifteen counts behave alike.
	 */
	private java.lang.Long servicePointCount1;
	private java.lang.Long servicePointCount2;
	private java.lang.Long servicePointCount3;
	private java.lang.Long servicePointCount4;
	private java.lang.Long servicePointCount5;
	private Date updateTime;
	private java.lang.Long updaterId;
	private java.lang.Long userId;
	private String userIp;

	/**
	 * Getters hand back the stored field with no defaulting, so any field never set returns null.
	 * The one exception is the int field, which returns 0.
	 */
	public Date getCreateTime()
	{
		return this.createTime;
	}

	public java.lang.Long getCreaterId()
	{
		return this.createrId;
	}

	public Integer getDeliveryPoint()
	{
		return this.deliveryPoint;
	}

	public Long getDeliveryPointCount1()
	{
		return this.deliveryPointCount1;
	}

	public Long getDeliveryPointCount2()
	{
		return this.deliveryPointCount2;
	}

	public Long getDeliveryPointCount3()
	{
		return this.deliveryPointCount3;
	}

	public Long getDeliveryPointCount4()
	{
		return this.deliveryPointCount4;
	}

	public Long getDeliveryPointCount5()
	{
		return this.deliveryPointCount5;
	}

	public Long getDescPointCount1()
	{
		return this.descPointCount1;
	}

	public Long getDescPointCount2()
	{
		return this.descPointCount2;
	}

	public Long getDescPointCount3()
	{
		return this.descPointCount3;
	}

	public Long getDescPointCount4()
	{
		return this.descPointCount4;
	}

	public Long getDescPointCount5()
	{
		return this.descPointCount5;
	}

	public Integer getDescriptionPoint()
	{
		return this.descriptionPoint;
	}

	public java.lang.Long getExperienceId()
	{
		return this.experienceId;
	}

	public java.lang.Long getId()
	{
		return this.id;
	}

	/**
	 * Because of the getIs prefix, bean tools expose this as an int property named isYHDmerchant
	 * rather than as a boolean.
	 */
	public int getIsYHDmerchant()
	{
		return this.isYHDmerchant;
	}

	public String getMerchantCompanyName()
	{
		return this.merchantCompanyName;
	}

	public Long getMerchantId()
	{
		return this.merchantId;
	}

	public Long getOrderId()
	{
		return this.orderId;
	}

	public String getServerIp()
	{
		return this.serverIp;
	}

	public Integer getServicePoint()
	{
		return this.servicePoint;
	}

	public java.lang.Long getServicePointCount1()
	{
		return this.servicePointCount1;
	}

	public java.lang.Long getServicePointCount2()
	{
		return this.servicePointCount2;
	}

	public java.lang.Long getServicePointCount3()
	{
		return this.servicePointCount3;
	}

	public java.lang.Long getServicePointCount4()
	{
		return this.servicePointCount4;
	}

	public java.lang.Long getServicePointCount5()
	{
		return this.servicePointCount5;
	}

	public Date getUpdateTime()
	{
		return this.updateTime;
	}

	public java.lang.Long getUpdaterId()
	{
		return this.updaterId;
	}

	public java.lang.Long getUserId()
	{
		return this.userId;
	}

	public String getUserIp()
	{
		return this.userIp;
	}

	/**
	 * Setters accept null for every object-typed field and overwrite the old value without
	 * comparing, so passing null clears a field.
	 */
	public void setCreateTime(Date createTime)
	{
		this.createTime = createTime;
	}

	public void setCreaterId(java.lang.Long createrId)
	{
		this.createrId = createrId;
	}

	public void setDeliveryPoint(Integer deliveryPoint)
	{
		this.deliveryPoint = deliveryPoint;
	}

	public void setDeliveryPointCount1(Long deliveryPointCount1)
	{
		this.deliveryPointCount1 = deliveryPointCount1;
	}

	public void setDeliveryPointCount2(Long deliveryPointCount2)
	{
		this.deliveryPointCount2 = deliveryPointCount2;
	}

	public void setDeliveryPointCount3(Long deliveryPointCount3)
	{
		this.deliveryPointCount3 = deliveryPointCount3;
	}

	public void setDeliveryPointCount4(Long deliveryPointCount4)
	{
		this.deliveryPointCount4 = deliveryPointCount4;
	}

	public void setDeliveryPointCount5(Long deliveryPointCount5)
	{
		this.deliveryPointCount5 = deliveryPointCount5;
	}

	public void setDescPointCount1(Long descPointCount1)
	{
		this.descPointCount1 = descPointCount1;
	}

	public void setDescPointCount2(Long descPointCount2)
	{
		this.descPointCount2 = descPointCount2;
	}

	public void setDescPointCount3(Long descPointCount3)
	{
		this.descPointCount3 = descPointCount3;
	}

	public void setDescPointCount4(Long descPointCount4)
	{
		this.descPointCount4 = descPointCount4;
	}

	public void setDescPointCount5(Long descPointCount5)
	{
		this.descPointCount5 = descPointCount5;
	}

	public void setDescriptionPoint(Integer descriptionPoint)
	{
		this.descriptionPoint = descriptionPoint;
	}

	public void setExperienceId(java.lang.Long experienceId)
	{
		this.experienceId = experienceId;
	}

	public void setId(java.lang.Long id)
	{
		this.id = id;
	}

	public void setIsYHDmerchant(int isYHDmerchant)
	{
		this.isYHDmerchant = isYHDmerchant;
	}

	public void setMerchantCompanyName(String merchantCompanyName)
	{
		this.merchantCompanyName = merchantCompanyName;
	}

	public void setMerchantId(Long merchantId)
	{
		this.merchantId = merchantId;
	}

	public void setOrderId(Long orderId)
	{
		this.orderId = orderId;
	}

	public void setServerIp(String serverIp)
	{
		this.serverIp = serverIp;
	}

	public void setServicePoint(Integer servicePoint)
	{
		this.servicePoint = servicePoint;
	}

	public void setServicePointCount1(java.lang.Long servicePointCount1)
	{
		this.servicePointCount1 = servicePointCount1;
	}

	public void setServicePointCount2(java.lang.Long servicePointCount2)
	{
		this.servicePointCount2 = servicePointCount2;
	}

	public void setServicePointCount3(java.lang.Long servicePointCount3)
	{
		this.servicePointCount3 = servicePointCount3;
	}

	public void setServicePointCount4(java.lang.Long servicePointCount4)
	{
		this.servicePointCount4 = servicePointCount4;
	}

	public void setServicePointCount5(java.lang.Long servicePointCount5)
	{
		this.servicePointCount5 = servicePointCount5;
	}

	public void setUpdateTime(Date updateTime)
	{
		this.updateTime = updateTime;
	}

	public void setUpdaterId(java.lang.Long updaterId)
	{
		this.updaterId = updaterId;
	}

	public void setUserId(java.lang.Long userId)
	{
		this.userId = userId;
	}

	public void setUserIp(String userIp)
	{
		this.userIp = userIp;
	}
}
