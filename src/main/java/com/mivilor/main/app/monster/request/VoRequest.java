/*
 * Sends a value object as a network request. It turns the fields declared on the object's own
 * class into a name-to-value map by calling each field's getter, leaves out the response and
 * transport fields, and hands the map, URL, expected reply type and handler to a request builder.
 */
package com.mivilor.main.app.monster.request;

import android.os.Handler;

import com.mivilor.main.app.monster.vo.BaseVo;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.HashMap;

public final class VoRequest {

    /**
     * Builds the getter name by capitalising the first letter, so the field "userId" calls
     * getUserId. Any reflection failure is caught and its stack trace printed.
     */
    private static Object getFieldValue(Object instance, String fieldName) {
        Object getVal = new Object();
        try {
            // 获取对象类型
            Class<?> clazz = instance.getClass();
            // 首字母大写用于构造get方法
            fieldName = fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
            // 调用getter方法获取属性值
            java.lang.reflect.Method m = clazz.getMethod("get" + fieldName);
            getVal = m.invoke(instance);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getVal;
    }

    public static void send(BaseVo vo, Handler handler, int requestCode, Type type) {
        RequestBuilder request = AppContext.createRequest();
        HashMap<String, Object> param = new HashMap<>();
        // getDeclaredFields covers only the runtime class itself, so fields inherited from a
        // superclass are not sent unless that class redeclares them.
        Field[] fields = vo.getClass().getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {
            String fieldName = fields[i].getName();
            // These names are reply or routing data rather than request parameters, so they stay
            // out of the map.
            if (fieldName.equals("rtn_code") || fieldName.equals("rtn_ext") || fieldName.equals("data") || fieldName.equals("rtn_msg") || fieldName.equals("msgType") || fieldName.equals("sendType") || fieldName.equals("apiURL")) continue;
            param.put(fieldName, VoRequest.getFieldValue(vo, fields[i].getName()));
        }
        // The reply is parsed as the given type and delivered to the handler tagged with
        // requestCode.
        request.setParams(vo.getApiURL(), param, type);
        request.setHandler(handler, requestCode);
        request.setSendType(vo.getSendType());
        request.execute();
    }
}
