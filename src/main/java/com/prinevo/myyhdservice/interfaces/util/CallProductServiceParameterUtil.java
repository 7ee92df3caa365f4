/*
 * Guards product-service queries by checking that each input object exists, that single IDs are
 * present and in range, and that ID lists are non-empty and no larger than a shared cap. Every
 * method is a stateless static predicate. The list checks rely on CollectionUtils.isEmpty treating
 * null and empty collections alike, so the size test after it is reached only for a non-null,
 * non-empty collection.
 */
package com.prinevo.myyhdservice.interfaces.util;

import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryBasePminfoInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryBrandListInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryCategoryInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryCategoryNameListInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryMcsiteCategoryInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryMcsiteCategoryListInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryMerchantIdByProvinceIdAndMerchantIdsInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryMerchantsInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryProductInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryProductListInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryProductPicInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryProductPicListInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.myyhdCallProduct.QueryVipMerchantInputVo;

import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

public class CallProductServiceParameterUtil {

	/**
	 * Upper bound for the list-based checks: 1000 IDs pass and 1001 fail.
	 */
	private static final int maxSize = 1000;
	
	public static boolean checkQueryBasePminfoInputVoParam(QueryBasePminfoInputVo queryBasePminfoInputVo) {
		return queryBasePminfoInputVo != null
				&& !CollectionUtils.isEmpty(queryBasePminfoInputVo.getPmInfoIds())
				&& queryBasePminfoInputVo.getPmInfoIds().size() <= maxSize;
	}
	
	/**
	 * Requires at least one brand ID but applies no maxSize cap, unlike the other list checks.
	 */
	public static boolean checkQueryBrandListInputVoParam(QueryBrandListInputVo inputVo) {
		return inputVo != null
				&& null != inputVo.getBrandIds()
				&& !inputVo.getBrandIds().isEmpty();
	}
	
	/**
	 * Zero counts as a valid category ID; only a null or negative value fails.
	 */
	public static boolean checkQueryCategoryInputVoParam(QueryCategoryInputVo inputVo) {
		return inputVo != null
				&& null != inputVo.getCategoryId()
				&& inputVo.getCategoryId() >= 0;
	}
	
	public static boolean checkQueryCategoryNameListInputVoParam(QueryCategoryNameListInputVo inputVo) {
		return inputVo != null
				&& !CollectionUtils.isEmpty(inputVo.getMcsiteCategoryNameList())
				&& inputVo.getMcsiteCategoryNameList().size() <= maxSize;
	}
	
	public static boolean checkQueryMcsiteCategoryInputVoParam(QueryMcsiteCategoryInputVo inputVo) {
		return inputVo!=null
			&& null != inputVo.getMcsiteCategoryId()
			&& inputVo.getMcsiteCategoryId() >= 0;
	}
	
	public static boolean checkQueryMcsiteCategoryListInputVoParam(QueryMcsiteCategoryListInputVo inputVo) {
		return inputVo != null
				&& !CollectionUtils.isEmpty(inputVo.getMcsiteCategoryIdList())
				&& inputVo.getMcsiteCategoryIdList().size() <= maxSize;
	}
	
	/**
	 * Both parts must pass: a non-negative province ID and between 1 and maxSize merchant IDs.
	 */
	public static boolean checkQueryMerchantIdByProvinceIdAndMerchantIdsInputVoParam(QueryMerchantIdByProvinceIdAndMerchantIdsInputVo inputVo) {
		return inputVo != null
				&& null != inputVo.getProvinceId()
				&& inputVo.getProvinceId() >= 0
				&& !CollectionUtils.isEmpty(inputVo.getMerchantIds())
				&& inputVo.getMerchantIds().size() <= maxSize;
	}
	
	/**
	 * Reaches the same verdict as the CollectionUtils-based checks through nested ifs. valid is
	 * set to true only when the set is non-null, non-empty and holds at most maxSize IDs.
	 */
	public static boolean checkQueryMerchantsInputVoParam(QueryMerchantsInputVo inputVo) {
	      boolean valid = false;
	      if (inputVo != null) {
	          Set<Long> merchantIds = inputVo.getMerchantIds();
	          if (merchantIds != null && !merchantIds.isEmpty()) {
	              if (inputVo.getMerchantIds().size() <= maxSize) {
	                  valid = true;
	              }

	          }
	      }
	      return valid;
	   }
	
	public static boolean checkQueryProductInputVoParam(QueryProductInputVo inputVo) {
		return inputVo != null
				&& null != inputVo.getProductId()
				&& inputVo.getProductId() >= 0;
	}
	
	public static boolean checkQueryProductListInputVoParam(QueryProductListInputVo inputVo) {
		return inputVo != null
				&& !CollectionUtils.isEmpty(inputVo.getProductIds())
				&& inputVo.getProductIds().size() <= maxSize;
	}
	
	/**
	 * The product ID and the site ID must both be non-null and at least zero.
	 */
	public static boolean checkQueryProductPicInputVoParam(QueryProductPicInputVo inputVo) {
		return inputVo!=null
				&& null != inputVo.getProductId()
				&& inputVo.getProductId() >= 0
				&& null != inputVo.getMcsiteid() 
				&& inputVo.getMcsiteid() >= 0;
	}
	
	/**
	 * The size cap is tested last, but because && short-circuits, a null or empty list has already
	 * failed at the isEmpty test.
	 */
	public static boolean checkQueryProductPicListInputVoParam(QueryProductPicListInputVo inputVo) {
		return inputVo!=null
				&& !CollectionUtils.isEmpty(inputVo.getProductIds())
				&& null != inputVo.getMcsiteid() 
				&& inputVo.getMcsiteid() >= 0
				&& inputVo.getProductIds().size() <= maxSize;
	}
	
	/**
	 * Stricter than the other site ID checks: zero fails here because the ID must be greater than
	 * zero.
	 */
	public static boolean checkQueryVipMerchantInputVoParam(QueryVipMerchantInputVo inputVo) {
		return inputVo!=null
				&& null != inputVo.getMcsiteId()
				&& inputVo.getMcsiteId() > 0;
	}
}
