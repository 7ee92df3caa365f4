/*
 * Static helpers that send product and column requests: each builds a parameter map, binds it to a
 * service path with a Gson type for parsing the response, attaches a callback on the caller's
 * Handler and executes. Replies arrive tagged 201501, 201503, 201504 or 201505 so one handler can
 * tell them apart.
 */
package com.mivilor.main.app.chophand;

import android.os.Handler;

import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder2;

import java.util.HashMap;
import java.util.List;

public final class ChopHandApi
{

    public static void loadHomeProducts(Handler handler)
    {
        RequestBuilder2 requestbuilder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Always asks for the first page of eight products.
        params.put("currentPage", Integer.valueOf(1));
        params.put("pageSize", Integer.valueOf(8));
        requestbuilder.applyParam("/mobileservice/getHomePageProduct/v4.1", params,
                new ProductMapTypeToken().getType());
        // Unlike the other calls, this passes the handler and code directly instead of a prebuilt
        // message.
        requestbuilder.setCallBack(handler, 201505);
        requestbuilder.execute();
    }

    public static void loadColumnAndActivities(Handler handler, int channelType)
    {
        RequestBuilder2 requestbuilder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("type", Integer.valueOf(channelType));
        requestbuilder.applyParam("/mobileservice/getColumnAndActivity", params, new ChopHandTitleListType()
                .getType());
        requestbuilder.setCallBackMessage(handler.obtainMessage(201501));
        requestbuilder.execute();
    }

    public static void updateRemindNum(Handler handler, String key, int add)
    {
        RequestBuilder2 requestbuilder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("key", key);
        params.put("add", Integer.valueOf(add));
        // The response is read as the PriceMapTypeTokenSecond type, distinct from the one
        // queryRemindNums uses.
        requestbuilder.applyParam("/mobileservice/updateProductReMindNum", params, new PriceMapTypeTokenSecond()
                .getType());
        requestbuilder.setCallBackMessage(handler.obtainMessage(201504));
        requestbuilder.execute();
    }

    public static void queryRemindNums(Handler handler, List<MobileProductVO> productList)
    {
        RequestBuilder2 requestbuilder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Keys join activityId_productId pairs with commas, e.g. two products give "a1_p1,a2_p2";
        // the list must hold at least one product since index 0 is read first.
        String ids = (new StringBuilder())
                .append(productList.get(0).getActivityId()).append("_")
                .append(productList.get(0).getProductId()).toString();
        for (int index = 1; index < productList.size(); index++)
        {
            ids = (new StringBuilder()).append(ids).append(",").append(productList.get(index)
                    .getActivityId()).append("_").append(productList.get(index)
                    .getProductId()).toString();
        }

        params.put("keys", ids);
        requestbuilder.applyParam("/mobileservice/getProductReMindNum", params, new PriceMapTypeToken()
                .getType());
        requestbuilder.setCallBackMessage(handler.obtainMessage(201503));
        requestbuilder.execute();
    }
}
