/*
 * Handler that drives the address lookup for RaybuyAddressManager, keyed on the message what code.
 * A receiver-list reply (777) picks a saved receiver. With one, it builds the title and requests
 * province info; without one, it asks for the device location (764). A location reply also
 * requests province info, and the province reply (111) stores its data and notifies the listener.
 * Results land in the owner's fields and in the manager's static lastResult and titleText, which
 * callers read through the static getters.
 */
package com.mivilor.main.app.web.raybuy;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.mivilor.main.app.web.vo.MyyhdRayBuyReceiverInputVo;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.LocationVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.LocationUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Uses the no-argument Handler constructor, so it runs on the looper of the thread that constructs
 * the manager.
 */
final class AddressHandler extends Handler {

    final RaybuyAddressManager owner;

    AddressHandler(RaybuyAddressManager manager) {
        owner = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 111:
                // Cleared first, so a failed or empty province reply leaves an empty string rather
                // than the previous value.
                RaybuyAddressManager.lastResult = "";
                ResultVO<String> provinceResult = (ResultVO<String>) msg.obj;
                if (provinceResult.isOKHasData())
                    RaybuyAddressManager.lastResult = ((String) provinceResult.getData());
                // The listener is called whether or not data came back, so it has to be set before
                // any reply arrives.
                owner.listener.onChanged();
                break;
            case 764:
                Logger.debug("LOCATION_HANDLER_ID", msg.obj);
                owner.location = null;
                // The title is reset to the default before the location is examined, so a null
                // location keeps the default title.
                RaybuyAddressManager.titleText = "修改地址";
                owner.location = ((LocationVO) msg.obj);
                if (owner.location != null) {
                    // A receiver already chosen takes priority: the location reply is then
                    // ignored, and no province request or listener call follows.
                    if (owner.receiver != null) {
                        return;
                    }
                    // For example, province A, city B, district C, street D and number 5 give the
                    // title ABCD5; an empty street or number is skipped.
                    String address = owner.location.getOriginProvinceName() + owner.location.getCity()
                            + owner.location.getDistrict();
                    if (!TextUtils.isEmpty(owner.location.getStreet())) {
                        address += owner.location.getStreet();
                    }
                    if (!TextUtils.isEmpty(owner.location.getStreetNumber())) {
                        address += owner.location.getStreetNumber();
                    }
                    RaybuyAddressManager.titleText = address;
                    String locationProvinceStr = owner.location.getOriginProvinceName();
                    String locationAreaStr = owner.location.getCity();
                    String locationCityStr = owner.location.getDistrict();
                    String streetName = owner.location.getStreet();
                    String streetNumber = owner.location.getStreetNumber();
                    // A null street number becomes empty so that it adds nothing to streetName.
                    if (streetNumber == null) {
                        streetNumber = "";
                    }
                    HashMap<String, Object> args = new HashMap<>();
                    args.put("provinceName", locationProvinceStr);
                    args.put("cityName", locationAreaStr);
                    args.put("areaName", locationCityStr);
                    args.put("streetName", streetName + streetNumber);
                    RequestBuilder builder = AppContext.newRequest();
                    // The reply returns to this handler with what 111 and is parsed as
                    // ResultVO<String>.
                    builder.setRequest("/mobileservice/getThunderProvinceInfo", args, new StringResultType(
                            owner).getType());
                    builder.setHandler(owner.handler, 111);
                    builder.execute();
                } else {
                    // With no location, the listener is told straight away and the title stays at
                    // its default.
                    owner.listener.onChanged();
                }
                break;
            case 777:
                // The previous receiver is dropped so that the new list alone decides the choice.
                owner.receiver = null;
                RaybuyAddressManager.titleText = "修改地址";
                ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>> listResult = (ResultVO<MyyhdServiceListResult<MyyhdGoodReceiverVo>>) msg.obj;
                List<MyyhdGoodReceiverVo> receiverList;
                // Null or failed data leaves receiverList null, which skips the selection loop.
                boolean flag = (listResult.isOKHasData())
                        && (listResult.getData().getResultList() != null);
                if (flag) {
                    receiverList = listResult.getData().getResultList();
                } else {
                    receiverList = null;
                }

                if ((receiverList != null) && (receiverList.size() > 0)) {
                    // Scans in order. A default receiver is remembered but the scan continues, and
                    // the first receiver whose address type equals 1 wins at once. For example,
                    // [default of type 0, non-default of type 1] selects the second, while a lone
                    // default of type 0 is kept.
                    Iterator iterator = receiverList.iterator();
                    while (iterator.hasNext()) {
                        MyyhdGoodReceiverVo vo = (MyyhdGoodReceiverVo) iterator.next();
                        if (Integer.valueOf(1).equals(vo.getIsDefault())) {
                            owner.receiver = vo;
                        }
                        // equals is called on getAddressType, so every scanned receiver needs a
                        // non-null address type.
                        if (vo.getAddressType().equals(1)) {
                            owner.receiver = vo;
                            break;
                        }
                    }
                }
                if (owner.receiver != null) {
                    // 地址类型为0时改为1并提交更新
                    MyyhdGoodReceiverVo goodReceiverV = owner.receiver;
                    // A chosen receiver of type 0 is switched to 1 locally, and the change is
                    // posted to the server. That reply returns with what 22, which this switch has
                    // no case for.
                    if ((goodReceiverV != null)
                            && (goodReceiverV.getAddressType().equals(0))) {
                        goodReceiverV.setAddressType(1);

                        MyyhdRayBuyReceiverInputVo ray = new MyyhdRayBuyReceiverInputVo();

                        // Copies the receiver's address fields into the update request, with
                        // mobile and phone taken from the receiver-prefixed getters.
                        ray.setCountryId(goodReceiverV.getCountryId());
                        ray.setCountryName(goodReceiverV.getCountryName());
                        ray.setAddress1(goodReceiverV.getAddress1());
                        ray.setIsDefault(goodReceiverV.getIsDefault());
                        ray.setCountyId(goodReceiverV.getCountyId());
                        ray.setCountyName(goodReceiverV.getCountyName());
                        ray.setId(goodReceiverV.getId());
                        ray.setProvinceName(goodReceiverV.getProvinceName());
                        ray.setProvinceId(goodReceiverV.getProvinceId());
                        ray.setCityId(goodReceiverV.getCityId());
                        ray.setCityName(goodReceiverV.getCityName());
                        ray.setPostCode(goodReceiverV.getPostCode());
                        ray.setRecodeName(goodReceiverV.getRecodeName());
                        ray.setAddressType(goodReceiverV.getAddressType());
                        ray.setMobile(goodReceiverV.getReceiverMobile());
                        ray.setPhone(goodReceiverV.getReceiverPhone());
                        ray.setInvokerSource(1);
                        ray.setGoodReceiverName(goodReceiverV.getReceiveName());
                        RequestBuilder builder = AppContext.newRequest();
                        builder.setRequest("/myyhdmobile/address/updateGoodReceiverAndExt",
                                RequestParams.build("updateGoodReceiverAndExt", ray), new ServiceResultType(
                                        owner).getType());
                        builder.setMethod("post");
                        builder.setHandler(owner.handler, 22);
                        builder.execute();
                    }
                    // A nickname, when present, replaces the full province, city, county and
                    // street title.
                    if (TextUtils.isEmpty(owner.receiver.getAddressNickName())) {
                        RaybuyAddressManager.titleText = owner.receiver.getProvinceName()
                                + owner.receiver.getCityName() + owner.receiver.getCountyName()
                                + owner.receiver.getAddress1();
                    } else {
                        RaybuyAddressManager.titleText = owner.receiver.getAddressNickName();
                    }
                    // Province info is then requested from the receiver's own address, and the
                    // answer arrives with what 111.
                    HashMap<String, Object> args = new HashMap<>();
                    args.put("provinceName", owner.receiver.getProvinceName());
                    args.put("cityName", owner.receiver.getCityName());
                    args.put("areaName", owner.receiver.getCountyName());
                    args.put("streetName", owner.receiver.getAddress1());
                    RequestBuilder builder = AppContext.newRequest();
                    builder.setRequest("/mobileservice/getThunderProvinceInfo", args, new StringResultType(
                            owner).getType());
                    builder.setHandler(owner.handler, 111);
                    builder.execute();
                }
                // With no suitable receiver, the device location is requested, and its reply is
                // handled under case 764.
                if (owner.receiver == null) {
                    LocationUtil.requestLocation(owner.handler, 764);
                }
                break;
        }
    }

}
