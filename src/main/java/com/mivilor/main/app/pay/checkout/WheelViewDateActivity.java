/*
 * A dialog-style screen with two wheels for picking a delivery date and a time period for the
 * delivery group passed in the deliveryGroup extra. onCreate converts the group to display form
 * and points the date wheel at the selected date. For one delivery method it also points the time
 * wheel at the flagged period. The wheel and button listeners receive this activity, whose
 * package-visible fields such as selectedDate and periodId hold the current choice. saveDelivery
 * posts a chosen delivery list as JSON to the checkout saveDelivery endpoint.
 */
package com.mivilor.main.app.pay.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;

import com.google.gson.Gson;
import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.utils.DeliveryGroupConverter;
import com.mivilor.main.app.pay.vo.delivery.DisplayDeliveryDate;
import com.mivilor.main.app.pay.vo.delivery.DisplayDeliveryPeriod;
import com.mivilor.main.app.pay.vo.delivery.DisplayPackageGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingDeliveryGroup;
import com.mivilor.main.component.view.wheel.WheelView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;
import java.util.List;

public class WheelViewDateActivity extends MainActivity {
    private Button positiveButton;
    
    private Button negativeButton;
    
    WheelView dateWheel = null;
    
    WheelView timeWheel = null;
    
    DisplayDeliveryDate selectedDate;
    
    ShoppingDeliveryGroup currentDeliveryGroup;
    
    LayoutInflater inflater;
    
    List<DisplayDeliveryDate> deliveryDates;
    
    private ShoppingDeliveryGroup deliveryGroup;
    
    Long deliveryMethodId;
    
    /**
     * Stays 0 unless onCreate finds a period flagged as selected.
     */
    Long periodId = 0L;
    
    String channel;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature to run before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(PayResourceIds.LayoutIds.pay_checkout_delivery_wheel_date);
        deliveryGroup = (ShoppingDeliveryGroup) getIntent().getSerializableExtra("deliveryGroup");
        channel = getIntent().getStringExtra("from");
        DisplayPackageGroup displayPackageGroup = DeliveryGroupConverter.toDisplayPackageGroup(deliveryGroup);
        currentDeliveryGroup = deliveryGroup;
        deliveryDates = displayPackageGroup.getSupportedDeliveryDateList();
        selectedDate = displayPackageGroup.getSelectedDeliveryDate();
        deliveryMethodId = selectedDate.getDeliveryMethodId();
        inflater = LayoutInflater.from(this);
        dateWheel = (WheelView) findViewById(PayResourceIds.Id2.pay_checkout_delivery_date_wheel);
        timeWheel = (WheelView) findViewById(PayResourceIds.Id2.pay_checkout_delivery_time_wheel);
        dateWheel.setViewAdapter(new DeliveryDateWheelAdapter(this));
        // Dates are matched by displayId; if none matches, the wheel keeps its initial item.
        for (int i = 0; i < deliveryDates.size(); i++) {
            if (selectedDate.getDisplayId() == deliveryDates.get(i).getDisplayId()) {
                dateWheel.setCurrentItem(i);
                break;
            }
        }
        timeWheel.setViewAdapter(new DeliveryTimeWheelAdapter(this));
        // The time wheel is positioned only for delivery method 10005; for other methods periodId
        // stays 0.
        if (selectedDate.getDeliveryMethodId() == 10005) {
            for (int j = 0; j < selectedDate.getSupportedDeliveryPeriodList().size(); j++) {
                // The first period with selectedFlag 1 supplies periodId and the wheel position;
                // for example, a flag on the third period sets item 2.
                if (((DisplayDeliveryPeriod) selectedDate.getSupportedDeliveryPeriodList().get(j)).getSelectedFlag() == 1) {
                    periodId = ((DisplayDeliveryPeriod) selectedDate.getSupportedDeliveryPeriodList().get(j)).getId();
                    timeWheel.setCurrentItem(j);
                    break;
                }
            }
        }
        dateWheel.addChangingListener(new DeliveryDateWheelListener(this));
        timeWheel.addChangingListener(new DeliveryPeriodWheelListener(this));
        negativeButton = (Button) findViewById(PayResourceIds.Id2.nagetive_bt);
        positiveButton = (Button) findViewById(PayResourceIds.Id2.positive_bt);
        negativeButton.setOnClickListener(new DeliveryDateCancelClickListener(this));
        positiveButton.setOnClickListener(new DeliveryDateConfirmClickListener(this));
    }
    
    void saveDelivery(List list) {
        showProgress();
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Gson turns the list into a single deliverylist string parameter, sent alongside the
        // session id.
        params.put("deliverylist", new Gson().toJson(list));
        params.put("sessionId", SessionConfig.sessionId());
        builder.setRequest("/shoppingmobile/checkout/saveDelivery", params, new DeliveryCheckoutTypeToken(this).getType());
        builder.setHttpMethod("post");
        builder.setCallback(new DeliveryChooseResultHandler(this));
        builder.execute();
    }
}
