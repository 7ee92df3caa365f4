/*
 * Runs the O2O home screen: a title bar with the delivery address, search and back buttons, with
 * an O2OHomeFragment in the content container. On create it either asks O2OApi for the user's
 * receiver list through handler or, when not logged in, opens O2OAddressActivity. The 1001 reply
 * picks a receiver and asks for its province info with reply code 1003. The 1003 reply stores
 * provinceInfo, refreshes the title and fragment and saves location values to PreferenceStore. The
 * three registered events feed the same shared state (provinceInfo, addressText,
 * selectedReceiver), which reload and the search button then read.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.NativeCmsTracker;
import com.mivilor.main.app.nativecms.o2o.api.O2OApi;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.mivilor.main.app.nativecms.o2o.vo.MyyhdServiceListResult;
import com.mivilor.main.app.nativecms.util.StatusBarHelper;
import com.mivilor.main.app.nativecms.vo.RaybuyProvinceInfoVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.PreferenceStore;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class O2OHomeActivity extends MainActivity implements O2OHomeFragment.HomeCallback {
    private AbstractFragment contentFragment;
    /**
     * Null until a 1003 reply succeeds or an address-change event arrives; reload passes it to the
     * fragment and search reads its id and coordinates.
     */
    private RaybuyProvinceInfoVO provinceInfo;
    /**
     * Set from the 1001 list or parsed from an update-address event; the accepted branch of 1003
     * reads its id and caches it.
     */
    private MyyhdGoodReceiverVo selectedReceiver = null;
    /**
     * Text for the title address view; an empty value makes updateAddressText show its placeholder
     * instead.
     */
    private String addressText = "";
    private Long receiverId = null;

    LinearLayout addressLayout;
    private TextView addressTextView;
    private ImageView searchButton, backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getSupportActionBar().hide();
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#fdcf06"));

        setTitleResId(NativeCmsResources.Layout.o2o_home_title);
        setBottomFragment(new O2OBottomFragment());
        setContentView(NativeCmsResources.Layout.res_main_fragment_container);

        // Each of these names has a branch in onEvent; an address-change event skips the province
        // lookup because it carries provinceInfo itself.
        register("com.mivilor.main.o2o.EVENT_O2O_ADDRESS_CHANGE", "com.mivilor.main.event.EVENT_O2O_FINISH_HOME",
                "com.mivilor.main.event.EVENT_O2O_UPDATE_ADDRESS");

        // The title views are looked up on every start. The content fragment is only set up on a
        // fresh start.
        addressLayout = (LinearLayout) findViewById(NativeCmsResources.ViewIds.raybuy_title_address_layout);
        addressTextView = (TextView) findViewById(NativeCmsResources.ViewIds.address_tv);
        searchButton = (ImageView) findViewById(NativeCmsResources.ViewIds.search_btn);
        backButton = (ImageView) findViewById(NativeCmsResources.ViewIds.back_btn);
        // All three title views share onClick, which tells them apart by view id.
        setOnclickListener(backButton);
        setOnclickListener(searchButton);
        setOnclickListener(addressLayout);
        if (savedInstanceState == null) {
            if (contentFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(contentFragment).commitAllowingStateLoss();
            }
            // commitAllowingStateLoss lets the transaction go ahead even if it runs after the
            // activity state has been saved.
            contentFragment = new O2OHomeFragment();
            getSupportFragmentManager().beginTransaction().replace(NativeCmsResources.ViewIds.fragment_container, contentFragment).commitAllowingStateLoss();
        } else {
            // After recreation the fragment manager has already restored the fragment, so the
            // field is pointed at it instead of adding a second copy; reload later casts this
            // field.
            Fragment fragment = getSupportFragmentManager().findFragmentById(NativeCmsResources.ViewIds.fragment_container);
            if (contentFragment == null && fragment != null) {
                contentFragment = (AbstractFragment) fragment;
                Logger.debug("恢复 小雷首页");
            }
        }

        // Without a session there is no receiver list to ask for, so the user is sent to pick an
        // address.
        if (UserSession.isLoggedIn()) {
            O2OApi.fetchGoodReceiverList(handler);
        } else {
            Intent intent = new Intent(this, O2OAddressActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Called only after provinceInfo has been set, so the title changes together with the province
     * used for content.
     */
    private void updateAddressText() {
        if (addressTextView != null) {
            if (!TextUtils.isEmpty(addressText)) {
                addressTextView.setText(addressText);
            } else {
                addressTextView.setText("设置地址");
            }
        }

        // 小雷首页蒙版引导
        if (PreferenceStore.getBoolean("mystore.SHOWO2OGUIDE", true)) {
            // The flag is cleared before posting, so the guide is scheduled at most once while the
            // stored preference stays false.
            PreferenceStore.put("mystore.SHOWO2OGUIDE", false);
            // The guide is posted to the view so it runs after layout, when addressLayout has a
            // size. This needs addressLayout to be non-null, which onCreate looks up on every
            // start.
            addressLayout.post(new HomeDataRunnable(this));
        }
    }

    @Override
    public final void reload() {
        // Needs contentFragment to be a non-null O2OHomeFragment, which onCreate ensures on a
        // fresh start or restores after recreation.
        O2OHomeFragment fragment = (O2OHomeFragment) contentFragment;
        fragment.loadProvince(provinceInfo);
    }

    @Override
    public final void showProgress2(boolean isShow) {
        // true shows both the bottom stub and the search button; false hides both with GONE so
        // they take no layout space.
        View view = findViewById(NativeCmsResources.ViewIds.bottom_stub);
        if (isShow) {
            view.setVisibility(View.VISIBLE);
            searchButton.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
            searchButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 收货地址列表返回
            case 1001:
                // Reset first, so a reply without a usable default still leaves the placeholder
                // text and no receiver.
                selectedReceiver = null;
                addressText = "请选择地址";
                ResultVO<MyyhdServiceListResult> result = (ResultVO<MyyhdServiceListResult>) msg.obj;

                // An error reply or a missing list falls through to break with the reset values
                // and opens no screen.
                if (result.isOKHasData() && result.getData().getResultList() != null) {
                    // 获取默认地址
                    List<MyyhdGoodReceiverVo> historyConsignees = result.getData()
                            .getResultList();
                    if (historyConsignees != null && historyConsignees.size() > 0) {
                        for (MyyhdGoodReceiverVo vo : historyConsignees) {
                            // The first entry whose address type equals 1 wins; later matches are
                            // ignored.
                            if (vo.getAddressType().equals(1)) {
                                selectedReceiver = vo;
                                break;
                            }
                        }
                    }

                    if (selectedReceiver != null) {
                        // A nickname is preferred; without one the text is built from the
                        // receiver's address parts.
                        if (TextUtils.isEmpty(selectedReceiver.getAddressNickName())) {
                            addressText = O2OApi.buildAddress(selectedReceiver, null);
                        } else {
                            addressText = selectedReceiver.getAddressNickName();
                        }
                        // The chosen address is resolved to province info; the reply comes back
                        // with what 1003 and is handled in the case below.
                        O2OApi.fetchThunderProvinceInfo(handler, 1003,
                                selectedReceiver.getProvinceName(), selectedReceiver.getCityName(),
                                selectedReceiver.getCountyName(), selectedReceiver.getAddress1());
                    }

                    // The list had entries but none matched type 1, so the user must choose an
                    // address.
                    if (selectedReceiver == null) {
                        Intent intent = new Intent(this, O2OAddressActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            // 记录省份信息
            case 1003:
                ResultVO<RaybuyProvinceInfoVO> provincenInfoResult = (ResultVO<RaybuyProvinceInfoVO>) msg.obj;
                if (provincenInfoResult.isOKHasData()) {
                    provinceInfo = provincenInfoResult.getData();
                    // The id is split on "_": part 0 is saved as the province id and part 1 as the
                    // support flag, e.g. "5_1" gives "5" and "1". At least one "_" is needed for
                    // index 1 to exist.
                    String[] tempStrings = provinceInfo.getProvinceId()
                            .split("_");
                    // Accepted when part 1 is "1" or supportMerchant equals 1; otherwise the user
                    // is sent to pick another address.
                    if ("1".equals(tempStrings[1])
                            || (provinceInfo.getSupportMerchant() != null && provinceInfo.getSupportMerchant().equals(1))) {
                        // The title and fragment refresh before the values are saved, so the
                        // screen updates even if a later step fails.
                        updateAddressText();
                        reload();
                        // 保存省份和经纬度信息
                        PreferenceStore.put("cms.lat",
                                String.valueOf(provinceInfo.getLat()));
                        PreferenceStore.put("cms.lng",
                                String.valueOf(provinceInfo.getLng()));
                        PreferenceStore.put("cms.vProvinceId", tempStrings[0]);
                        // Reads selectedReceiver, which the 1001 reply or the update-address event
                        // set before starting this lookup.
                        PreferenceStore.put("cms.receiverId", selectedReceiver.getId());
                        PreferenceStore.put("cms.raybuyAddress", addressText);//更新PreferenceStore地址
                        PreferenceStore.put("cms.supportRaybuy", tempStrings[1]);

                        // Coordinates are passed as strings, matching the values just saved above.
                        O2OApi.cacheReceiverAddress(selectedReceiver,
                                String.valueOf(provinceInfo.getLat()),
                                String.valueOf(provinceInfo.getLng()),
                                tempStrings[0]);
                    } else {
                        Intent intent = new Intent(this, O2OAddressActivity.class);
                        startActivity(intent);
                    }


                } else {
                    // A failed lookup also sends the user to choose an address.
                    Intent intent = new Intent(this, O2OAddressActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == NativeCmsResources.ViewIds.back_btn) {
            NativeCmsTracker.trackEvent("1", "3");
            this.finish();
        }
        if (v.getId() == NativeCmsResources.ViewIds.raybuy_title_address_layout) {
            NativeCmsTracker.trackEvent("1", "2");
            Intent i = new Intent(this, O2OAddressActivity.class);
            // Only this path adds hasRaybuyAddress; the openings from onCreate and handleMessage
            // pass no extras.
            i.putExtra("hasRaybuyAddress", true);
            startActivity(i);
        }
        if (v.getId() == NativeCmsResources.ViewIds.search_btn) {
            NativeCmsTracker.trackEvent("1", "1");
            HashMap<String, String> searchData = new HashMap<String, String>();
            // Search needs provinceInfo. It is null until a 1003 reply or an address-change event
            // arrives, so a tap before then does nothing.
            if (provinceInfo == null) {
                return;
            }
            String id = provinceInfo.getProvinceId();
            if (!TextUtils.isEmpty(id)) {
                // Only the part before the first "_" is sent, e.g. "5_1" becomes "5"; an empty id
                // leaves the key out.
                searchData.put("vProvinceId", id.split("_")[0]);
            }
            // Concatenating with "" turns the numeric coordinates into strings for the String map.
            searchData.put("lng", "" + provinceInfo.getLng());
            searchData.put("lat", "" + provinceInfo.getLat());
            // 跳转到搜索页
            Intent searchIntent = getUrlIntent("yhd://o2oraysearch", "o2orayhome", searchData);
            startActivity(searchIntent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page view is tracked on every resume, including returns from the address and search
        // screens.
        NativeCmsTracker.trackPageView();
    }

    @Override
    public void onEvent(String name, Bundle data) {
        if (name.equals("com.mivilor.main.o2o.EVENT_O2O_ADDRESS_CHANGE")) {
            provinceInfo = (RaybuyProvinceInfoVO) data.getSerializable("provinceInfo");
            addressText = data.getString("address");
            // Bundle.getLong gives 0 when the key is absent.
            receiverId = data.getLong("receiverId");
            updateAddressText();
            reload();
        } else if (name.equals("com.mivilor.main.event.EVENT_O2O_UPDATE_ADDRESS")) {
            //更新收货地址
            String addressJson = data.getString("address");
            // The token supplies the generic Type Gson needs to build a MyyhdGoodReceiverVo from
            // the JSON.
            Type t = new ReceiverVoTypeToken(this)
                    .getType();
            selectedReceiver = DataHelper.gson.fromJson(
                    addressJson, t);
            // Gson returns null for null or empty input, so then only selectedReceiver is cleared
            // and no lookup starts.
            if (selectedReceiver != null) {
                if (TextUtils.isEmpty(selectedReceiver.getAddressNickName())) {
                    addressText = O2OApi.buildAddress(selectedReceiver, null);
                } else {
                    addressText = selectedReceiver.getAddressNickName();
                }
                // Same lookup as the 1001 path; its 1003 reply updates the title, fragment and
                // saved values.
                O2OApi.fetchThunderProvinceInfo(handler, 1003,
                        selectedReceiver.getProvinceName(), selectedReceiver.getCityName(),
                        selectedReceiver.getCountyName(), selectedReceiver.getAddress1());
            }
        } else if (name.equals("com.mivilor.main.event.EVENT_O2O_FINISH_HOME")) {
            finish();
        }
    }
}
