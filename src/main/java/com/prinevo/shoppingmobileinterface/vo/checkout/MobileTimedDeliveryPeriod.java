/*
 * Describes one delivery time period by id, start, end and fee; all are kept as text except the
 * int id.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

public class MobileTimedDeliveryPeriod implements Serializable {

    private static final long serialVersionUID = -258268252345456135L;

    private int id;

    private String startTime;

    private String endTime;

    /**
     * A String, unlike the BigDecimal fees elsewhere, so any arithmetic needs the caller to parse
     * it first.
     */
    private String fee;

    


    /**
     * Leaves id at 0 and the three text fields null, for callers that fill the object through
     * setters.
     */
    public MobileTimedDeliveryPeriod(){}
    
    /**
     * Assigns in argument order, so new MobileTimedDeliveryPeriod(3, a, b, c) gives id 3, start a,
     * end b and fee c. Swapped start and end times are not detected.
     */
    public MobileTimedDeliveryPeriod(int id,String startTime,String endTime,String fee){
       this.id= id;
       this.startTime =startTime;
       this.endTime =endTime;
       this.fee=fee;
    }
    
    
    public String getEndTime() {
        return endTime;
    }


    public String getFee() {
        return fee;
    }

    /**
     * @return the id
     */
    public int getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


}
