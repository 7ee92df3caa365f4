/*
 * Wraps a list of RaybuyMobileProductVO products together with an int size. size is stored on its
 * own and not derived from products.size(), so the two agree only if whoever fills the object
 * keeps them in step. The list starts empty and is non-null until setProducts(null) is called.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import com.mivilor.main.app.nativecms.vo.RaybuyMobileProductVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ThunderIndexProductResult implements Serializable {
	private static final long serialVersionUID = 7747573374139604886L;
	
	private List<RaybuyMobileProductVO> products = new ArrayList<RaybuyMobileProductVO>();
	private int size;
	public List<RaybuyMobileProductVO> getProducts() {
		return products;
	}
	public int getSize() {
		return size;
	}
	public void setProducts(List<RaybuyMobileProductVO> products) {
		this.products = products;
	}
	public void setSize(int size) {
		this.size = size;
	}
}
