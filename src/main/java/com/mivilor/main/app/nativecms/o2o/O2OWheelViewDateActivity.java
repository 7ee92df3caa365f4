/*
 * Shows two wheels for choosing how and when one delivery group is delivered, and posts that
 * choice to the checkout service. onCreate reads the group from the intent, flattens the first
 * package's supported deliveries into DisplayDeliveryDate entries, marks the one matching the
 * current selection, numbers them and positions both wheels. The date wheel lists deliveryDates
 * and the time wheel lists the periods of selectedDate, so both adapters depend on those shared
 * fields. The wheel listeners and the confirm listener receive this activity, and saveDelivery
 * hands the server reply to CheckoutResultHandler.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.app.nativecms.NativeCmsResources;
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
import com.mivilor.main.component.view.wheel.WheelView;
import com.mivilor.main.component.view.wheel.adapter.AbstractWheelAdapter;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.request.Request;
import com.mivilor.main.core.util.CollectionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingTimedDeliveryPeriod;

public class O2OWheelViewDateActivity extends MainActivity {
    private LayoutInflater inflater;
    /**
     * Empty unless the intent has a from extra; only the value raybuy switches on the special
     * labels in both wheel adapters.
     */
    private String fromSource = "";
    WheelView timeWheel = null;
    private WheelView dateWheel = null;
    private WheelView unusedWheel = null; // 不使用
    /**
     * Starts at 0 and is set in onCreate only when the selected entry uses method 10005 and one of
     * its periods carries selectedFlag 1.
     */
    Long selectedPeriodId = 0L;
    Long selectedMethodId;
    List<DisplayDeliveryDate> deliveryDates;
    /**
     * Entry whose periods the time wheel shows; TimeWheelAdapter reads it on every getItem and
     * getItemsCount call.
     */
    DisplayDeliveryDate selectedDate;
    ShoppingDeliveryGroup shoppingGroup;
    private Button confirmButton;
    private ShoppingDeliveryGroup deliveryGroup;
    /**
     * This field and the next two come from intent extras and are sent as request parameters by
     * saveDelivery.
     */
    String o2oMerchantId;
    String virtualProvinceId;
    String mobileBizType;

    // Posts the chosen delivery list to the checkout service.
    static void saveDelivery(O2OWheelViewDateActivity activity, List list) {
        activity.showProgress();
        Request request = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobilebiztype", activity.mobileBizType);
        params.put("virtualprovinceid", activity.virtualProvinceId);
        // The list goes out as one JSON string built with a new Gson instance, not as separate
        // parameters.
        params.put("deliverylist", new Gson().toJson(list));
        params.put("sessionId", CoreSettings.getSessionId());
        params.put("o2omerchantid", activity.o2oMerchantId);
        // The type token tells the request how to parse the reply; path, parameters, POST method
        // and callback are all set before execute().
        request.applyParam("/shoppingmobile/checkout/saveDelivery", params, new WheelCheckoutResultTypeToken(activity).getType());
        request.setHttpMethod("post");
        request.setCallBack(new CheckoutResultHandler(activity));
        request.execute();
    }

    @Override
    public void finish() {
        // Passing 0, 0 after super.finish() turns off the closing animation, matching the 0, 0
        // used when CheckoutDeliveryClickListener opens this screen.
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle bundle) {
        // Android requires window features to be requested before content is set, so this call
        // precedes setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(bundle);
        setContentView(NativeCmsResources.Layout.o2o_checkout_delivery_wheel_date);

        // The group must be in the intent; CheckoutDeliveryClickListener puts it under
        // deliveryGroup.
        deliveryGroup = (ShoppingDeliveryGroup) getIntent().getSerializableExtra("deliveryGroup");
        ShoppingDeliveryGroup g = deliveryGroup;

        int displayId = 0;
        List<DisplayDeliveryDate> sddList = new ArrayList<DisplayDeliveryDate>();
        DisplayPackageGroup dpg = new DisplayPackageGroup();
        List<DisplayPackage> dppl = new ArrayList<DisplayPackage>();
        int pIndex = 0;
        // Every package adds a DisplayPackage with its order mark, but only the first supplies
        // delivery options. With three packages, dppl gets three entries, and all options come
        // from package one.
        for (ShoppingPackage p: g.getPackages()) {
            pIndex++;
            DisplayPackage dpkg = new DisplayPackage();
            dpkg.setOrderMark(p.getOrderMark());
            dppl.add(dpkg);
            if (pIndex != 1) {
                continue;
            }
            // The first package's current delivery becomes the default selection, replaced below
            // if a matching entry is built.
            ShoppingSelectedDelivery sd = p.getSelectedDelivery();
            DisplayDeliveryDate dsd = new DisplayDeliveryDate();
            dsd.setDeliveryMethodId(sd.getDeliveryMethodId().intValue());
            dsd.setDeliveryFee(sd.getFee());
            dsd.setName(sd.getName());
            dpg.setSelectedDeliveryDate(dsd);
            for (ShoppingDelivery sdd: p.getSupportedDeliverys()) {
                // Method 10005 expands into one entry per date with its periods; any other method
                // becomes a single entry.
                if (sdd.getId().intValue() == 10005) {
                    List<ShoppingTimedDeliveryPeriod> stdpl = sdd.getDeliveryPeriod();
                    // Period definitions indexed by id, so each per-date period can be joined with
                    // its fee and its start and end times; if ids repeat, the last one wins.
                    Map<Integer, ShoppingTimedDeliveryPeriod> stdpMap = new HashMap<>();
                    for(ShoppingTimedDeliveryPeriod period : stdpl) {
                        stdpMap.put(period.getId(),period);
                    }
                    for (ShoppingTimedDeliveryDate stdd: sdd.getDeliveryDate()) {
                        //一天
                        DisplayDeliveryDate displayDeliveryDate = new DisplayDeliveryDate();
                        displayDeliveryDate.setDeliveryDate(stdd.getDate());
                        displayDeliveryDate.setDeliveryMethodId(sdd.getId().intValue());
                        displayDeliveryDate.setDeliveryDateStr(stdd.getDateDesc());
                        displayDeliveryDate.setName(sdd.getName());
                        List<DisplayDeliveryPeriod> displayDeliveryPeriods = new ArrayList<DisplayDeliveryPeriod>();
                        boolean flag = false;
                        //一个时间段
                        for (ShoppingTimedDeliveryDatePeriod period : stdd.getDeliveryPeriod()) {
                            // Disabled periods are dropped; flag records whether at least one
                            // enabled period remains for this date.
                            if(!period.getDisabled()) {
                                flag = true;
                                ShoppingTimedDeliveryPeriod stdp = stdpMap.get(period.getId());
                                DisplayDeliveryPeriod displayDeliveryPeriod = new DisplayDeliveryPeriod();
                                displayDeliveryPeriod.setDisabled(false);
                                displayDeliveryPeriod.setFee(new BigDecimal(stdp.getFee()));
                                displayDeliveryPeriod.setId(stdp.getId());
                                // Objects.equals lets a null receiver period simply not match;
                                // selectedFlag 1 is what onCreate later uses to position the time
                                // wheel.
                                if(java.util.Objects.equals(sd.getReceiverPeriod(), stdp.getId())){
                                    displayDeliveryPeriod.setSelectedFlag(1);
                                }
                                displayDeliveryPeriod.setEndTime(stdp.getEndTime());
                                displayDeliveryPeriod.setStartTime(stdp.getStartTime());
                                displayDeliveryPeriods.add(displayDeliveryPeriod);
                            }
                        }
                        // A date whose periods are all disabled gets no entry at all.
                        if(flag){
                            // The date is selected when the current method is 10005 and the
                            // receiver date is a prefix of this date's description.
                            if(sd.getDeliveryMethodId().intValue() == 10005 && stdd.getDateDesc().startsWith(sd.getReceiverDate())){
                                displayDeliveryDate.setSelected(true);
                                dpg.setSelectedDeliveryDate(displayDeliveryDate);
                            }
                            displayDeliveryDate.setSupportedDeliveryPeriodList(displayDeliveryPeriods);
                            sddList.add(displayDeliveryDate);
                        }
                    }
                } else{
                    DisplayDeliveryDate sddDate = new DisplayDeliveryDate();
                    sddDate.setDeliveryMethodId(sdd.getId().intValue());
                    sddDate.setName(sdd.getName());
                    if(sdd.getId().equals(sd.getDeliveryMethodId())){
                        sddDate.setSelected(true);
                        dpg.setSelectedDeliveryDate(sddDate);
                    }
                    sddList.add(sddDate);
                }
            }
        }

        // Entries are numbered from 1 in list order, so four entries get display ids 1, 2, 3 and
        // 4; the date wheel is matched on these ids.
        if(CollectionUtils.isNotEmpty(sddList)){
            for(DisplayDeliveryDate displayDeliveryDate : sddList){
                displayId++;
                displayDeliveryDate.setDisplayId(displayId);
            }
        }
        dpg.setPackageList(dppl);
        dpg.setSupportedDeliveryDateList(sddList);

        shoppingGroup = this.deliveryGroup;
        deliveryDates = dpg.getSupportedDeliveryDateList();
        selectedDate = dpg.getSelectedDeliveryDate();
        selectedMethodId = selectedDate.getDeliveryMethodId();
        o2oMerchantId = getIntent().getStringExtra("o2omerchantid");
        virtualProvinceId = getIntent().getStringExtra("virtualprovinceid");
        mobileBizType = getIntent().getStringExtra("mobilebiztype");
        if(getIntent().getStringExtra("from") != null){
            fromSource = getIntent().getStringExtra("from");
        }

        inflater = LayoutInflater.from(this);
        dateWheel = (WheelView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_delivery_date_wheel);
        timeWheel = (WheelView) findViewById(NativeCmsResources.ViewIds.o2o_checkout_delivery_time_wheel);
        dateWheel.setViewAdapter(new DateWheelAdapter());
        // Puts the date wheel on the entry whose display id equals the selection's; with no match
        // the wheel keeps its starting item.
        for(int i=0;i<deliveryDates.size();i++){
            if(selectedDate.getDisplayId() == deliveryDates.get(i).getDisplayId()){
                dateWheel.setCurrentItem(i);
                break;
            }
        }

        timeWheel.setViewAdapter(new TimeWheelAdapter());
        // For method 10005 the time wheel goes to the first period flagged as selected, and that
        // period's id is kept in selectedPeriodId; otherwise selectedPeriodId stays 0.
        if ((selectedDate.getDeliveryMethodId() == 10005L)) {
            for(int i=0;i<selectedDate.getSupportedDeliveryPeriodList().size();i++){
                if(selectedDate.getSupportedDeliveryPeriodList().get(i).getSelectedFlag() == 1){
                    selectedPeriodId = selectedDate.getSupportedDeliveryPeriodList().get(i).getId();
                    timeWheel.setCurrentItem(i);
                    break;
                }
            }
        }

        // Listeners are added only after both wheels are positioned, so the setCurrentItem calls
        // above run before any listener is registered.
        dateWheel.addChangingListener(new O2OWheelDateChangedListener(this));
        timeWheel.addChangingListener(new O2OWheelPeriodChangedListener(this));
        confirmButton = (Button) findViewById(NativeCmsResources.ViewIds.positive_bt);
        confirmButton.setOnClickListener(new ConfirmDeliveryClickListener(this));
    }

    private final class DateWheelAdapter extends AbstractWheelAdapter {
        /**
         * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 40dp in pixels, for example 80 px at
         * density 2.0.
         */
        private int itemHeight = (int) TypedValue.applyDimension(1, 40,
                getResources().getDisplayMetrics());

        @Override
        public View getItem(int i, View view, ViewGroup viewGroup) {
            View v = inflater.inflate(NativeCmsResources.Layout.o2o_delivery_checkout_date_wheel_title, null);
            TextView dateDetail = (TextView) v.findViewById(NativeCmsResources.ViewIds.o2o_checkout_delivery_wheel_date_name);
            String groupName = null;
            // For method 10005, dateDesc is split on |, and the label is the second part, two
            // spaces, then the first part from its sixth character on: abcdefgh|xyz gives "xyz
            // fgh". It needs a | and a first part of at least five characters.
            if(deliveryDates.get(i).getDeliveryMethodId()==10005L){
                String des = deliveryDates.get(i).getDeliveryDateStr();
                String[] dess = des.split("\\|");
                String name =  dess[1];
                groupName = name + "  " + dess[0].substring(5);
            }else if(deliveryDates.get(i).getDeliveryMethodId()==10001L && "raybuy".equals(fromSource)){
                groupName = "3小时送达";
            }else{
                groupName = deliveryDates.get(i).getName();
            }
            dateDetail.setText(groupName);
            dateDetail.setWidth((int) TypedValue.applyDimension(1, 60,
                    getResources().getDisplayMetrics()));
            dateDetail.setHeight(itemHeight);
            dateDetail.setTextSize(14);
            dateDetail.setGravity(Gravity.CENTER);
            return v;
        }

        @Override
        public int getItemsCount() {
            return deliveryDates.size();
        }
    }

    /**
     * Time wheel rows for the current selectedDate: its periods for method 10005, otherwise a
     * single row with the default labels.
     */
    final class TimeWheelAdapter extends AbstractWheelAdapter {
        private int itemHeight = (int) TypedValue.applyDimension(1, 40,
                getResources().getDisplayMetrics());

        @Override
        public View getItem(int i, View view, ViewGroup viewGroup) {
            View v = inflater.inflate(NativeCmsResources.Layout.o2o_delivery_checkout_time_wheel_title, null);
            TextView fee = (TextView) v.findViewById(NativeCmsResources.ViewIds.o2o_checkout_delivery_wheel_fee_name);
            String period = "任意时段";
            String sf = "免费";
            if(selectedDate.getDeliveryMethodId() == 10005){
                BigDecimal bf = selectedDate.getSupportedDeliveryPeriodList().get(i).getFee();
                // The fee text replaces the free label only when the fee is strictly above zero,
                // so 0 keeps it; a fee of 5.00 on a 09:00 to 11:00 period reads 09:00--11:00
                // ￥5.00.
                if(BigDecimal.ZERO.compareTo(bf)<0){
                    sf = bf.toString();
                }
                // Only a period id above 0 shows a start--end range.
                if(selectedDate.getSupportedDeliveryPeriodList().get(i).getId()>0){
                    period = selectedDate.getSupportedDeliveryPeriodList().get(i).getStartTime()+"--"+selectedDate.getSupportedDeliveryPeriodList().get(i).getEndTime();
                }
            }
            // A free row from raybuy that still has the default period shows the fee label alone;
            // other free rows show the period, then the fee.
            if("免费".equals(sf)){
                if("任意时段".equals(period) && "raybuy".equals(fromSource)){
                    fee.setText(sf);
                } else{
                    fee.setText(period + " " + sf);
                }
            } else{
                // 收取运费
                fee.setText(period + " ￥" + sf);
            }
            fee.setWidth((int) TypedValue.applyDimension(1, 60,
                    getResources().getDisplayMetrics()));
            fee.setHeight(itemHeight);
            fee.setTextSize(14);
            fee.setGravity(Gravity.CENTER);
            return v;
        }

        @Override
        public int getItemsCount() {
            // Must agree with getItem: for method 10005 there is one row per supported period,
            // otherwise exactly one row.
            if(selectedDate.getDeliveryMethodId() == 10005){
                return selectedDate.getSupportedDeliveryPeriodList().size();
            }else{
                return 1;
            }
        }
    }
}
