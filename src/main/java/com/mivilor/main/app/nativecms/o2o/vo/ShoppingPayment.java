/*
 * Describes one payment method offered at checkout: its id, name and type, amount limits kept as
 * strings, promotion and rule text, selection and support flags, related item ids, its gateways
 * and an error result. The class only stores these values. Selection and support are set from
 * outside, and no limit is checked here.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.List;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;

public class ShoppingPayment implements Serializable{
    private static final long serialVersionUID = 7516056051490500284L;

    private int id;

    private String name;

    private int type;

    /**
     * Amounts are kept as strings, so comparing them with an order total needs parsing first; null
     * means not set.
     */
    private String minAmount;

    private String maxCodAmount;

    private String promotion;

    private String rule;

    private boolean isSelected;

    private boolean isSupport;

    /**
     * Null until setFreshItems is called, as are paymentGateWays and error.
     */
    private List<Integer> freshItems;
    
    private List<MyyhdOnlinePaymentVo> paymentGateWays;
    
    /**
     * Protected, so subclasses can read or set it directly; the public writer is setPaymentError,
     * paired with getError.
     */
    protected ShoppingCheckoutResult<?> error;

    public ShoppingCheckoutResult<?> getError() {
        return error;
    }

    public List<Integer> getFreshItems() {
        return freshItems;
    }

    public int getId() {
        return id;
    }

    /**
     * Read as getIsSelected but written as setSelected; isSupport uses the same
     * getIsSupport/setSupport pairing.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public boolean getIsSupport() {
        return isSupport;
    }

    public String getMaxCodAmount() {
        return maxCodAmount;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getName() {
        return name;
    }

    public List<MyyhdOnlinePaymentVo> getPaymentGateWays() {
        return paymentGateWays;
    }

    public String getPromotion() {
        return promotion;
    }

    public String getRule() {
        return rule;
    }

    public int getType() {
        return type;
    }

    public void setFreshItems(List<Integer> freshItems) {
        this.freshItems = freshItems;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMaxCodAmount(String maxCodAmount) {
        this.maxCodAmount = maxCodAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaymentError(final ShoppingCheckoutResult<?> error) {
        this.error = error;
    }

    public void setPaymentGateWays(List<MyyhdOnlinePaymentVo> paymentGateWays) {
        this.paymentGateWays = paymentGateWays;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSupport(boolean isSupport) {
        this.isSupport = isSupport;
    }

    public void setType(int type) {
        this.type = type;
    }

}
