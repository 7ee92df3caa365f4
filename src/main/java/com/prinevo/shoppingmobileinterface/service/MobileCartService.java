package com.prinevo.shoppingmobileinterface.service;

import com.prinevo.shoppingmobileinterface.input.AddBatchInput;
import com.prinevo.shoppingmobileinterface.input.AddNormalInput;
import com.prinevo.shoppingmobileinterface.input.AddPromotionInput;
import com.prinevo.shoppingmobileinterface.input.DeleteItemInput;
import com.prinevo.shoppingmobileinterface.input.FastBuyNormalInput;
import com.prinevo.shoppingmobileinterface.input.FastBuySeriesCombineInput;
import com.prinevo.shoppingmobileinterface.input.GetCartInput;
import com.prinevo.shoppingmobileinterface.input.ModifyNumInput;
import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;
import com.prinevo.shoppingmobileinterface.output.Output;
import com.prinevo.shoppingmobileinterface.vo.cart.MobileCart;

import java.util.Map;

/**
 * 手机购物车接口
 */
public interface MobileCartService {
	/**
	 * 批量商品加入购物车
	 * 
	 * @param addBatchInput
	 * @return
	 */
	public Output<Map<String, Object>> addBatch(AddBatchInput addBatchInput);

	/**
	 * 商品加入购物车
	 * 
	 * @param addNormalInput
	 * @return
	 */
	public Output<Map<String, Object>> addNormal(AddNormalInput addNormalInput);

	/**
	 * @param addNormalInput
	 * @return
	 */
	public Output<Map<String, Object>> addPoint(AddNormalInput addNormalInput);

	/**
	 * 购物车添加促销接口
	 * 
	 * @param addPromotionInput
	 * @return
	 */
	public Output<Map<String, Object>> addPromotion(
			AddPromotionInput addPromotionInput);

	/**
	 * 清空购物车
	 * 
	 * @param shoppingMobileInput
	 * @return
	 */
	public Output<Map<String, Object>> clearCart(
			ShoppingMobileInput shoppingMobileInput);

	/**
	 * 购物车商品计数
	 * 
	 * @param shoppingMobileInput
	 * @return
	 */
	public Output<Integer> countCart(ShoppingMobileInput shoppingMobileInput);

	/**
	 * 购物车删除商品或套装
	 * 
	 * @param deleteItemInput
	 * @return
	 */
	public Output<Map<String, Object>> deleteItem(DeleteItemInput deleteItemInput);

	/**
	 * 单品立即购买
	 * 
	 * @param fastBuyNormalInput
	 * @return
	 */
	public Output<Map<String, Object>> fastBuyNormal(
			FastBuyNormalInput fastBuyNormalInput);

	/**
	 * 套装立即购买
	 * 
	 * @param fastBuySeriesCombineInput
	 * @return
	 */
	public Output<Map<String, Object>> fastBuySeriesCombine(
			FastBuySeriesCombineInput fastBuySeriesCombineInput);

	/**
	 * 得到购物车信息
	 * 
	 * @param getCartInput
	 * @return
	 */
	public Output<MobileCart> getCart(GetCartInput getCartInput);

	/**
	 * 购物车修改商品数量
	 * 
	 * @param modifyNumInput
	 * @return
	 */
	public Output<Map<String, Object>> modifyNum(ModifyNumInput modifyNumInput);

	/**
	 * 切换省份
	 * 
	 * @param shoppingMobileInput
	 * @return
	 */
	public Output switchProvince(ShoppingMobileInput shoppingMobileInput);

}
