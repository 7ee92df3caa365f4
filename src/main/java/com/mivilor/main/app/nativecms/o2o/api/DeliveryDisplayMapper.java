/*
 * Builds the display model for one delivery group. Every package becomes a DisplayPackage carrying
 * its order mark, but the selected delivery and the supported delivery options are read from the
 * first package only. Timed delivery (method id 10005) expands into one option per date that has
 * at least one enabled period, with periods resolved through an id-indexed map; every other method
 * becomes a single option. The selected option starts as the first package's selected delivery and
 * is replaced when a supported option matches it. Finally, each listed option gets a 1-based
 * display id in list order.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import com.mivilor.main.app.nativecms.o2o.vo.DisplayDeliveryDate;
import com.mivilor.main.app.nativecms.o2o.vo.DisplayDeliveryPeriod;
import com.mivilor.main.app.nativecms.o2o.vo.DisplayPackage;
import com.mivilor.main.app.nativecms.o2o.vo.DisplayPackageGroup;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingDelivery;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingDeliveryGroup;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingPackage;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingSelectedDelivery;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingTimedDeliveryDate;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingTimedDeliveryDatePeriod;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingTimedDeliveryPeriod;
import com.mivilor.main.core.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingTimedDeliveryPeriod;

public final class DeliveryDisplayMapper {

    /**
     * Returns a new group. The input's package list, and the first package's selected delivery and
     * supported delivery list, must be non-null. A group with no packages yields empty package and
     * option lists and no selected delivery.
     */
    public static DisplayPackageGroup buildDeliveryGroup(ShoppingDeliveryGroup shoppingDeliveryGroup){

        List<DisplayDeliveryDate> supportedDeliveryDateList = new ArrayList<DisplayDeliveryDate>();
        DisplayPackageGroup packageGroup = new DisplayPackageGroup();

        // dataPos counts packages from 1, so the block guarded by dataPos == 1 runs once, for the
        // first package. Later packages contribute only their order mark.
        int dataPos = 0;
        List<DisplayPackage> packageList = new ArrayList<DisplayPackage>();
        for (ShoppingPackage shoppingPackage : shoppingDeliveryGroup.getPackages()) {
            dataPos ++;
            DisplayPackage displayPackage = new DisplayPackage();
            displayPackage.setOrderMark(shoppingPackage.getOrderMark());
            packageList.add(displayPackage);

            //以下属性设置仅在遍历第一个package时执行一次
            if (dataPos == 1) {
                ShoppingSelectedDelivery shoppingSelectedDelivery = shoppingPackage.getSelectedDelivery();
                // This placeholder carries only method id, fee and name. It stays the selected
                // option unless a supported option below matches the selection and replaces it.
                DisplayDeliveryDate selectedDeliveryDate = new DisplayDeliveryDate();
                selectedDeliveryDate.setDeliveryMethodId(shoppingSelectedDelivery.getDeliveryMethodId().intValue());
                selectedDeliveryDate.setDeliveryFee(shoppingSelectedDelivery.getFee());
                selectedDeliveryDate.setName(shoppingSelectedDelivery.getName());
                packageGroup.setSelectedDeliveryDate(selectedDeliveryDate);

                for (ShoppingDelivery shoppingDelivery : shoppingPackage.getSupportedDeliverys()) {
                    if (shoppingDelivery.getId().intValue() == 10005) {
                        //时效配送(10005) 对应的映射列表
                        List<ShoppingTimedDeliveryPeriod> shoppingTimedDeliveryPeriodList = shoppingDelivery.getDeliveryPeriod();
                        //按id索引配送时间段
                        Map<Integer, ShoppingTimedDeliveryPeriod> timedDeliveryPeriodMap = new HashMap<Integer, ShoppingTimedDeliveryPeriod>();
                        // Indexes the method's period definitions by id so each date's period
                        // references can be resolved. A duplicate id keeps the last definition.
                        for (ShoppingTimedDeliveryPeriod shoppingTimedDeliveryPeriod : shoppingTimedDeliveryPeriodList) {
                            timedDeliveryPeriodMap.put(shoppingTimedDeliveryPeriod.getId(),shoppingTimedDeliveryPeriod);
                        }
                        for (ShoppingTimedDeliveryDate shoppingTimedDeliveryDate : shoppingDelivery.getDeliveryDate()) {
                            DisplayDeliveryDate displayDeliveryDate = new DisplayDeliveryDate();
                            displayDeliveryDate.setDeliveryDate(shoppingTimedDeliveryDate.getDate());
                            displayDeliveryDate.setDeliveryMethodId(shoppingDelivery.getId().intValue());
                            displayDeliveryDate.setDeliveryDateStr(shoppingTimedDeliveryDate.getDateDesc());
                            displayDeliveryDate.setName(shoppingDelivery.getName());
                            // flag records whether this date has any enabled period. A date whose
                            // periods are all disabled, or that lists none, is left out of the
                            // option list entirely.
                            boolean flag = false;
                            List<DisplayDeliveryPeriod> supportedDeliveryPeriodList = new ArrayList<DisplayDeliveryPeriod>();
                            for (ShoppingTimedDeliveryDatePeriod shoppingTimedDeliveryDatePeriod : shoppingTimedDeliveryDate.getDeliveryPeriod()) {
                                //只计算不是disabled的DeliveryPeriod
                                if (!(shoppingTimedDeliveryDatePeriod.getDisabled())) {
                                    //获取配送时间段数据
                                    flag = true;
                                    int id = shoppingTimedDeliveryDatePeriod.getId();
                                    // Every enabled period id on a date must exist in the method's
                                    // period list, because a missing id returns null here and the
                                    // fee read below would throw.
                                    ShoppingTimedDeliveryPeriod timedDeliveryPeriod = timedDeliveryPeriodMap.get(id);
                                    DisplayDeliveryPeriod displayDeliveryPeriod = new DisplayDeliveryPeriod();
                                    displayDeliveryPeriod.setDisabled(false);
                                    displayDeliveryPeriod.setFee(new BigDecimal(timedDeliveryPeriod.getFee()));
                                    displayDeliveryPeriod.setId(timedDeliveryPeriod.getId());
                                    // Objects.equals tolerates a null receiver period. A matching
                                    // period gets selectedFlag 1; the others keep
                                    // DisplayDeliveryPeriod's default.
                                    if (java.util.Objects.equals(shoppingSelectedDelivery.getReceiverPeriod(), timedDeliveryPeriod.getId())) {
                                        displayDeliveryPeriod.setSelectedFlag(1);
                                    }
                                    displayDeliveryPeriod.setEndTime(timedDeliveryPeriod.getEndTime());
                                    displayDeliveryPeriod.setStartTime(timedDeliveryPeriod.getStartTime());
                                    supportedDeliveryPeriodList.add(displayDeliveryPeriod);
                                }
                            }
                            if (flag) {
                                // Periods are attached to a date only when it is the selected one:
                                // the selected method must be 10005 and the date description must
                                // start with the receiver date. If several dates match that
                                // prefix, the last one becomes the selected option. Unselected
                                // dates are listed without a period list.
                                if ((shoppingSelectedDelivery.getDeliveryMethodId().intValue() == 10005) && (shoppingTimedDeliveryDate.getDateDesc().startsWith(shoppingSelectedDelivery.getReceiverDate()))) {
                                    displayDeliveryDate.setSupportedDeliveryPeriodList(supportedDeliveryPeriodList);
                                    displayDeliveryDate.setSelected(true);
                                    //再次赋值selectedDeliveryDate
                                    packageGroup.setSelectedDeliveryDate(displayDeliveryDate);
                                }
                                supportedDeliveryDateList.add(displayDeliveryDate);
                            }
                        }
                        //遍历完此时效配送(10005)相关的时间列表
                    }else{
                        // 针对每个shoppingDelivery构建一个displayDeliveryDate
                        DisplayDeliveryDate displayDeliveryDate = new DisplayDeliveryDate();
                        displayDeliveryDate.setDeliveryMethodId(shoppingDelivery.getId().intValue());
                        displayDeliveryDate.setName(shoppingDelivery.getName());
                        // 若为当前选中的配送方式，则回填进packageGroup
                        if ((shoppingDelivery.getId()).equals(shoppingSelectedDelivery.getDeliveryMethodId())) {
                            displayDeliveryDate.setSelected(true);
                            packageGroup.setSelectedDeliveryDate(displayDeliveryDate);
                        }
                        // 添加
                        supportedDeliveryDateList.add(displayDeliveryDate);
                    }
                }
            }
        }
        // Display ids are assigned after all options are collected, counting from 1 in list order,
        // so three options get 1, 2 and 3. A matched selected option is the same object and shares
        // its id; an unmatched placeholder gets none.
        if(CollectionUtils.isNotEmpty(supportedDeliveryDateList)){
            int deliveryDateId = 0;
            for (DisplayDeliveryDate displayDeliveryDate : supportedDeliveryDateList) {
                deliveryDateId ++;
                displayDeliveryDate.setDisplayId(deliveryDateId);
            }
        }
        packageGroup.setPackageList(packageList);
        packageGroup.setSupportedDeliveryDateList(supportedDeliveryDateList);
        return packageGroup;
    }
}
