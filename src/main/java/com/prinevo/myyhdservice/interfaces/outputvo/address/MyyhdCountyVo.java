package com.prinevo.myyhdservice.interfaces.outputvo.address;

import java.io.Serializable;

/**
 * Leaf of the address tree, with no child list; the postCode is held per county, not per city.
 */
public class MyyhdCountyVo implements Serializable {
    /**
     * Keep unchanged, or county objects serialized earlier will no longer deserialize.
     */
    private static final long serialVersionUID = -851301862701998371L;
    private Long id = null;
    private String countyName = null;
    private String postCode = null;

    /**
     * @return the countyName
     */
    public String getCountyName() {
        return countyName;
    }

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @return the postCode
     */
    public String getPostCode() {
        return postCode;
    }

    /**
     * @param countyName
     *            the countyName to set
     */
    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @param postCode the postCode to set
     */
    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

}
