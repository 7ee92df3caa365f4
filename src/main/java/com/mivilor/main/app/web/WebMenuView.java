/*
 * Contract through which the web container's chrome is driven: an action bar built from an
 * H5MenuVO, the back, home, address and share controls, second-level tab menus, a floating cart
 * and a sift menu. The back button's visibility is set by a boolean argument. Home, address,
 * share, tabs, floating cart and sift menu each have a separate show or add method and a hide
 * method.
 */
package com.mivilor.main.app.web;

import com.mivilor.main.app.web.vo.H5MenuItemVO;
import com.mivilor.main.app.web.vo.H5MenuVO;

import java.util.HashMap;
import java.util.List;

/**
 * 控制显示标签标签
 */
public interface WebMenuView {

	/**
	 * 设置ActionBar
	 */
	public void setActionBar(H5MenuVO h5MenuVO);

	/**
	 * 设置是否显示回退icon
	 */
	public void showBackBtn(boolean b);

	/**
	 * 显示Home
	 */
	public void showHomeBtn();

	/**
	 * 隐藏Home
	 */
	public void hideHomeBtn();

	/**
	 * 显示地址
	 */
	public void showAddressBtn();

	/**
	 * 隐藏地址
	 */
	public void hideAddressBtn();

	/**
	 * 显示分享
	 */
	public void showShareMenu(HashMap<String, String> shareParams);

	/**
	 * 隐藏分享
	 */
	public void hideShareMenu();

	/**
	 * 显示二级标签
	 */
	public void addTabMenus(List<H5MenuItemVO> menuList);

	/**
	 * 隐藏二级标签
	 */
	public void hideTabMenus();

    public void showFloatCart();
    
    public void hideFloatCart();
    
    public void showSiftMenu();
	
	public void hideSiftMenu();
}
