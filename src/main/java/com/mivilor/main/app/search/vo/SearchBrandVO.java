/*
 * Describes one brand in search results: id, name, a type code and a list of FacetValue children.
 * It is a serializable bean.
 */
package com.mivilor.main.app.search.vo;

import com.prinevo.mobile.vo.bussiness.FacetValue;
import java.io.Serializable;
import java.util.List;

public class SearchBrandVO  implements Serializable{
    private static final long serialVersionUID = -792751574L;
    private Long brandId;
    private String brandName;
    private Integer brandType;
    private List<FacetValue> brandChilds;
    /**
     * 品牌查询的应答：查到的品牌
     */
    public SearchBrandVO searchBrandVO;
    
    public void setBrandChilds(List<FacetValue> brandChilds)
	{
		this.brandChilds = brandChilds;
	}

	public void setBrandId(Long brandId)
	{
		this.brandId = brandId;
	}

	public void setBrandName(String brandName)
	{
		this.brandName = brandName;
	}

	/**
	 * The accessor pair is spelled setBrandtype and getBrandtype, with a lowercase t. Bean tools
	 * that derive names from accessors therefore see a property called brandtype, not brandType.
	 */
	public void setBrandtype(Integer brandtype)
	{
		this.brandType = brandtype;
	}

	public List<FacetValue> getBrandChilds()
	{
		return brandChilds;
	}


    public Long getBrandId() {
        return brandId;
    }
    

    public String getBrandName() {
        return brandName;
    }
    
    public Integer getBrandtype()
    {
    	return brandType;
    }
}
