/*
 * Turns a checkout ShoppingDeliveryGroup into a DisplayPackageGroup. Every package becomes a
 * DisplayPackage that holds just its order mark, but only the first package's selected and
 * supported deliveries are read. Delivery method 10005 expands into one DisplayDeliveryDate per
 * date that has at least one enabled period, and each entry holds its periods resolved against the
 * method's period list. Any other method gives one entry. A running selected date starts from the
 * first package's selectedDelivery and is replaced by each matching entry. All entries are then
 * numbered 1..n as display IDs.
 */
package com.mivilor.main.app.pay.utils;

import com.mivilor.main.app.pay.vo.delivery.DisplayDeliveryDate;
import com.mivilor.main.app.pay.vo.delivery.DisplayDeliveryPeriod;
import com.mivilor.main.app.pay.vo.delivery.DisplayPackage;
import com.mivilor.main.app.pay.vo.delivery.DisplayPackageGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingDelivery;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingDeliveryGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPackage;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingSelectedDelivery;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingTimedDeliveryDate;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingTimedDeliveryDatePeriod;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingTimedDeliveryPeriod;
import com.mivilor.main.core.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeliveryGroupConverter {
	/**
	 * Preconditions: the group, its package list and the first package's selected delivery, with a
	 * non-null method ID, must be present, or unboxing throws. An empty package list yields empty
	 * lists and no selected date.
	 */
	public static DisplayPackageGroup toDisplayPackageGroup(
			ShoppingDeliveryGroup shoppingDeliverys) {
		List<DisplayDeliveryDate> list = new ArrayList<DisplayDeliveryDate>();
        DisplayPackageGroup displayPackageGroup = new DisplayPackageGroup();
        List<DisplayPackage> packageList = new ArrayList<DisplayPackage>();
        // Counts packages from 1, so key == 1 marks the first one. Later packages add only their
        // DisplayPackage.
        int key = 0;
        for (ShoppingPackage sp : shoppingDeliverys
                .getPackages()) {
            key++;
            DisplayPackage displayPackage = new DisplayPackage();
            displayPackage.setOrderMark(sp.getOrderMark());
            packageList.add(displayPackage);
            // only the first package carries the delivery options
            if (key == 1) {
                DisplayDeliveryDate displayDeliveryDate;
                ShoppingSelectedDelivery selectedDelivery = sp
                      		.getSelectedDelivery();
                // Fallback selection built straight from selectedDelivery. It stays only if no
                // supported entry below matches.
                displayDeliveryDate = new DisplayDeliveryDate();
                displayDeliveryDate.setDeliveryMethodId(selectedDelivery
                          	.getDeliveryMethodId().intValue());
                displayDeliveryDate.setDeliveryFee(selectedDelivery.getFee());
                displayDeliveryDate.setName(selectedDelivery.getName());
                displayPackageGroup
                          	.setSelectedDeliveryDate(displayDeliveryDate);
                for (ShoppingDelivery delivery : sp
                         		.getSupportedDeliverys()) {
                    // 10005: timed delivery with date and period choices
                    if (delivery.getId()
                                	.intValue() == 10005) {
                        List<ShoppingTimedDeliveryPeriod> periodList = delivery
                                       		.getDeliveryPeriod();
                        // Indexes the period definitions by ID so each date's period reference can
                        // pick up its fee and times. A repeated ID keeps the last definition.
                        Map<Object, ShoppingTimedDeliveryPeriod> periodMap = new HashMap<Object, ShoppingTimedDeliveryPeriod>();
                        for (ShoppingTimedDeliveryPeriod p : periodList) {
                            periodMap.put(p.getId(),
                                           p);
                        }
                        for (ShoppingTimedDeliveryDate timedDeliveryDate : delivery
                                	.getDeliveryDate()) {
                            // Each date gets a fresh entry, so reusing the variable never
                            // overwrites entries already added to the list.
                            displayDeliveryDate = new DisplayDeliveryDate();
                            displayDeliveryDate.setDeliveryDate(timedDeliveryDate
                                           		.getDate());
                            displayDeliveryDate.setDeliveryMethodId(delivery
                                            	.getId()
                                            	.intValue());
                            displayDeliveryDate
                                            		.setDeliveryDateStr(timedDeliveryDate
                                                        		.getDateDesc());
                            displayDeliveryDate.setName(delivery.getName());
                            List<DisplayDeliveryPeriod> displayDeliveryPeriods = new ArrayList<DisplayDeliveryPeriod>();
                            // Becomes true once an enabled period is added. A date whose periods
                            // are all disabled is left out of the list.
                            boolean flag = false;
                            for (ShoppingTimedDeliveryDatePeriod period : timedDeliveryDate
                                             		.getDeliveryPeriod()) {
                                if (!period.getDisabled()) {
                                    // Each enabled period ID must exist in periodMap; otherwise dp
                                    // is null and reading its fee throws.
                                    ShoppingTimedDeliveryPeriod dp = periodMap
                                            		.get(period.getId());
                                    DisplayDeliveryPeriod displayDeliveryPeriod = new DisplayDeliveryPeriod();
                                    displayDeliveryPeriod
                                                    		.setDisabled(false);
                                    displayDeliveryPeriod.setFee(new BigDecimal(
                                                     		dp.getFee()));
                                    displayDeliveryPeriod.setId(dp.getId());
                                    // receiverPeriod may be null. Only the period whose id
                                    // equals it gets selectedFlag 1; the rest keep the default.
                                    if (java.util.Objects.equals(selectedDelivery
                                                         		.getReceiverPeriod(),
                                                         		dp.getId())) {
                                        					displayDeliveryPeriod
                                                            		.setSelectedFlag(1);
                                    }
                                    displayDeliveryPeriod.setEndTime(dp
                                                    .getEndTime());
                                    displayDeliveryPeriod.setStartTime(dp
                                                    .getStartTime());
                                    displayDeliveryPeriods
                                                    		.add(displayDeliveryPeriod);
                                    flag = true;
                                }
                            }
                            if (flag) {
                                // The date is marked selected only when the chosen method is also
                                // 10005 and the date description starts with receiverDate. For
                                // example, receiverDate "A" matches the descriptions "A" and "A,
                                // after noon" but not "B". If several dates match, the last one
                                // processed becomes the group's selected date.
                                if(selectedDelivery
                                                         		.getDeliveryMethodId()
                                                         		.intValue() == 10005){
                                    	if(timedDeliveryDate
                                                        		.getDateDesc().startsWith(selectedDelivery
                                                                        		.getReceiverDate())){
                                            						displayDeliveryDate
                                                            		.setSelected(true);
                                            						displayPackageGroup
                                                            		.setSelectedDeliveryDate(displayDeliveryDate);
                                        	}
                                }
                                displayDeliveryDate
                                                		.setSupportedDeliveryPeriodList(displayDeliveryPeriods);
                                list.add(displayDeliveryDate);
                            }
                        }
                    } else {
                        displayDeliveryDate = new DisplayDeliveryDate();
                        displayDeliveryDate.setDeliveryMethodId(delivery
                                   		.getId()
                                   		.intValue());
                        displayDeliveryDate.setName(delivery.getName());
                        // equals on the boxed IDs is true only when both have the same value and
                        // the same class. The matching entry replaces the fallback selection.
                        if (delivery.getId().equals(
                                selectedDelivery.getDeliveryMethodId())) {
                            displayDeliveryDate.setSelected(true);
                            displayPackageGroup
                                      		.setSelectedDeliveryDate(displayDeliveryDate);
                        }
                        list.add(displayDeliveryDate);
                    }
                }
            }
        }
        // Display IDs follow list order starting at 1. One standard method followed by two 10005
        // dates gives 1, 2 and 3. The emptiness check only skips the loop.
        if (CollectionUtils.isNotEmpty(list)) {
            int index = 0;
            for (DisplayDeliveryDate dto : list) {
                index++;
                dto.setDisplayId(index);
            }
        }
        displayPackageGroup
                        		.setPackageList(packageList);
        // Both lists are set even when empty, so this path never leaves them null.
        displayPackageGroup.setSupportedDeliveryDateList(list);
       return  displayPackageGroup;
	}
}
