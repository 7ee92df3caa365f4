package com.mivilor.main.app.pay.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.Button;

import com.google.gson.Gson;
import com.mivilor.main.app.pay.LayoutResources;
import com.mivilor.main.app.pay.PayViewIds;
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
    
    private WheelView dateWheel = null;
    
    WheelView timeWheel = null;
    
    DisplayDeliveryDate selectedDate;
    
    ShoppingDeliveryGroup currentDeliveryGroup;
    
    LayoutInflater inflater;
    
    List<DisplayDeliveryDate> deliveryDates;
    
    private ShoppingDeliveryGroup deliveryGroup;
    
    Long deliveryMethodId;
    
    Long periodId = 0L;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutResources.pay_checkout_delivery_wheel_date);
        deliveryGroup = (ShoppingDeliveryGroup) getIntent().getSerializableExtra("deliveryGroup");
        DisplayPackageGroup displayPackageGroup = DeliveryGroupConverter.convert(deliveryGroup);
        currentDeliveryGroup = deliveryGroup;
        deliveryDates = displayPackageGroup.getSupportedDeliveryDateList();
        selectedDate = displayPackageGroup.getSelectedDeliveryDate();
        deliveryMethodId = selectedDate.getDeliveryMethodId();
        inflater = LayoutInflater.from(this);
        dateWheel = (WheelView) findViewById(PayViewIds.pay_checkout_delivery_date_wheel);
        timeWheel = (WheelView) findViewById(PayViewIds.pay_checkout_delivery_time_wheel);
        dateWheel.setViewAdapter(new DeliveryDateWheelAdapter(this));
        for (int i = 0; i < deliveryDates.size(); i++) {
            if (selectedDate.getDisplayId() == deliveryDates.get(i).getDisplayId()) {
                dateWheel.setCurrentItem(i);
                break;
            }
        }
        timeWheel.setViewAdapter(new DeliveryTimeWheelAdapter(this));
        if (selectedDate.getDeliveryMethodId() == 10005) {
            for (int j = 0; j < selectedDate.getSupportedDeliveryPeriodList().size(); j++) {
                if (((DisplayDeliveryPeriod) selectedDate.getSupportedDeliveryPeriodList().get(j)).getSelectedFlag() == 1) {
                    periodId = ((DisplayDeliveryPeriod) selectedDate.getSupportedDeliveryPeriodList().get(j)).getId();
                    timeWheel.setCurrentItem(j);
                    break;
                }
            }
        }
        dateWheel.addChangingListener(new WheelDateChangedListener(this));
        timeWheel.addChangingListener(new WheelPeriodChangedListener(this));
        negativeButton = (Button) findViewById(PayViewIds.nagetive_bt);
        positiveButton = (Button) findViewById(PayViewIds.positive_bt);
        negativeButton.setOnClickListener(new WheelCloseClickListener(this));
        positiveButton.setOnClickListener(new WheelConfirmClickListener(this));
    }
    
    void saveDelivery(List list) {
        showProgress();
        RequestBuilder builder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("deliverylist", new Gson().toJson(list));
        params.put("sessionId", SessionConfig.sessionId);
        builder.setRequest("/shoppingmobile/checkout/saveDelivery", params, new DeliverySaveToken(this).getType());
        builder.setHttpMethod("post");
        builder.setCallback(new DeliverySaveHandler(this));
        builder.execute();
    }
}
