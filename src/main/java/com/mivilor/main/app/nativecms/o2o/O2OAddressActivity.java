/*
 * Lets the user pick a delivery address in three ways: from the saved receivers when logged in,
 * from keyword suggestions typed into the search box, or from the device location. Requests go out
 * with the activity's handler, and their results come back to handleMessage keyed by message code.
 * Those cases refill a list, or check whether the returned province can be served. When the
 * province can be served, finishWithAddress broadcasts an address-change event, saves coordinates
 * and ids in PreferenceStore and closes the screen. Fields such as provinceInfo, selectedReceiver,
 * the location parts and currentCity carry state from click handlers into later message cases.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.NativeCmsTracker;
import com.mivilor.main.app.nativecms.util.StatusBarHelper;
import com.mivilor.main.app.nativecms.o2o.api.O2OApi;
import com.prinevo.myyhdservice.interfaces.outputvo.address.MyyhdGoodReceiverVo;
import com.mivilor.main.app.nativecms.o2o.vo.MyyhdServiceListResult;
import com.mivilor.main.app.nativecms.o2o.vo.RaybuyAddressListVO;
import com.mivilor.main.app.nativecms.o2o.vo.RaybuyLinkedAddressList;
import com.mivilor.main.app.nativecms.vo.RaybuyProvinceInfoVO;
import com.mivilor.main.component.util.ToastUtil;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.PreferenceStore;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.db.ProviderUris;
import com.mivilor.main.core.net.bean.LocationVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.LocationUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class O2OAddressActivity extends MainActivity {
    /**
     * Backs AddressAdapter; case 1001 clears and refills it in place, so the adapter keeps the
     * same list reference.
     */
    List<MyyhdGoodReceiverVo> receiverList = new ArrayList<MyyhdGoodReceiverVo>();
    /**
     * Backs LinkedAddressAdapter; case 1005 clears and refills it in place.
     */
    List<RaybuyAddressListVO> linkedAddressList2 = new ArrayList<RaybuyAddressListVO>();
    private AddressAdapter adapter;
    /**
     * One of the location parts filled by case 1002. Each part is stored as "" when empty and
     * later sent to fetchThunderProvinceInfo when the located address is tapped.
     */
    private String districtName = "";
    /**
     * Read by cases 1003 and 1004 to build the final address and receiver id, so it must be set
     * before those messages are handled.
     */
    MyyhdGoodReceiverVo selectedReceiver;
    private TextView loginButton;
    private TextView loginInfoText;
    private TextView manageButton;
    private ListView addressListView;
    private ListView linkedAddressList;

    private TextView locationText;
    private TextView locationAddressText;
    private ImageView relocationIcon;

    private EditText inputText;
    private LinkedAddressAdapter linkedAdapter;
    private ImageView inputClearButton;
    private TextView cityText;
    /**
     * Set by cases 1003, 1006 and 1007 from a successful result; finishWithAddress dereferences
     * it, so it must be non-null by then.
     */
    private RaybuyProvinceInfoVO provinceInfo;

    /**
     * Display text built from the last location; it becomes the chosen address when case 1007
     * succeeds.
     */
    private String locatedAddress = "";
    private View notSupportLine1;
    private View notSupportLine2;
    private TextView notSupportInfo;
    private LinearLayout bodyLayout;
    /**
     * Taken from the launching intent; when false, leaving the screen first posts the finish-home
     * event.
     */
    private boolean hasRaybuyAddress = false;
    private String originProvinceName = "";
    private String streetName = "";
    private String streetNumber = "";
    private String cityName_ = "";
    /**
     * Becomes the chosen address when case 1006 succeeds.
     */
    String inputAddress = "";
    /**
     * City passed to keyword search. It starts from the stored city id and is overwritten whenever
     * the row of a type-1 receiver is drawn.
     */
    String currentCity = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        StatusBarHelper.setStatusBarColor(this, Color.parseColor("#fdcf06"));
        this.setTitleResId(NativeCmsResources.Layout.o2o_address_title);
        setContentView(NativeCmsResources.Layout.o2o_address_activity);
        // Registered so that onEvent can reload the receiver list after a login.
        register("com.mivilor.main.event.EVENT_LOGIN");
        bodyLayout = (LinearLayout) findViewById(NativeCmsResources.ViewIds.raybuy_address_body_layout);
        setOnclickListener(findViewById(NativeCmsResources.ViewIds.address_back_btn));

        cityText = (TextView) findViewById(NativeCmsResources.ViewIds.raybuy_address_city_text);
        // queryCityName returns null when no row matches, which leaves both cityText and
        // currentCity empty.
        Long currentCityId = CoreSettings.getCityId(this);
        currentCity = queryCityName(this, currentCityId);
        cityText.setText(currentCity);

        inputText = (EditText) findViewById(NativeCmsResources.ViewIds.raybuy_address_input_text);
        inputText.addTextChangedListener(new InputTextWatcher());

        locationText = (TextView) findViewById(NativeCmsResources.ViewIds.raybuy_address_location_text);
        // At start the location prompt is visible, while the located address and relocate icon
        // stay hidden until case 1002 gets a location.
        locationText.setVisibility(View.VISIBLE);
        setOnclickListener(locationText);

        locationAddressText = (TextView) findViewById(NativeCmsResources.ViewIds.raybuy_address_location_address);
        locationAddressText.setVisibility(View.GONE);
        setOnclickListener(locationAddressText);

        relocationIcon = (ImageView) findViewById(NativeCmsResources.ViewIds.raybuy_address_relocation);
        relocationIcon.setVisibility(View.GONE);
        setOnclickListener(relocationIcon);

        loginButton = (TextView) findViewById(NativeCmsResources.ViewIds.raybuy_address_login_btn);
        loginInfoText = (TextView) findViewById(NativeCmsResources.ViewIds.raybuy_address_login_info);

        addressListView = (ListView) findViewById(NativeCmsResources.ViewIds.raybuy_address_list);
        manageButton = (TextView) findViewById(NativeCmsResources.ViewIds.raybuy_address_manage_btn);
        setOnclickListener(manageButton);
        adapter = new AddressAdapter();
        addressListView.setAdapter(adapter);
        addressListView.setOnItemClickListener(new AddressItemClickListener(this));

        linkedAddressList = (ListView) findViewById(NativeCmsResources.ViewIds.raybuy_address_linked_list);
        linkedAdapter = new LinkedAddressAdapter();
        linkedAddressList.setAdapter(linkedAdapter);
        linkedAddressList.setOnItemClickListener(new AddressItemClickListener2(this));

        inputClearButton = (ImageView) findViewById(NativeCmsResources.ViewIds.raybuy_address_input_clear);
        setOnclickListener(inputClearButton);
        notSupportInfo = (TextView) findViewById(NativeCmsResources.ViewIds.raybuy_not_support_info);
        notSupportLine1 = findViewById(NativeCmsResources.ViewIds.raybuy_not_support_line1);
        notSupportLine2 = findViewById(NativeCmsResources.ViewIds.raybuy_not_support_line2);
        // Defaults to false, which routes both back paths through the finish-home event.
        hasRaybuyAddress = getIntent().getBooleanExtra("hasRaybuyAddress", false);
        // Picks which half of the body is shown and, when logged in, starts the receiver fetch.
        refreshLoginState();
    }

    @Override
    public void onResume() {
        super.onResume();
        NativeCmsTracker.trackPageView();
    }

    /**
     * Only afterTextChanged does any work; each edit hides the not-supported banner before
     * deciding whether to search.
     */
    private class InputTextWatcher implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            notSupportInfo.setVisibility(View.GONE);
            notSupportLine1.setVisibility(View.GONE);
            notSupportLine2.setVisibility(View.GONE);
            // Empty text restores the main body and sends no request. Case 1005 also checks for
            // empty input, so a late result is not shown after the field is cleared.
            if (TextUtils.isEmpty(editable)) {
                linkedAddressList.setVisibility(View.GONE);
                bodyLayout.setVisibility(View.VISIBLE);
                inputClearButton.setVisibility(View.GONE);
            } else {
                inputClearButton.setVisibility(View.VISIBLE);
                // A search is sent on every non-empty edit, scoped to currentCity, which can be
                // null when the city lookup failed.
                O2OApi.searchAddressByKeyword(handler, editable.toString(), currentCity);
            }
        }
    }

    /**
     * Switches the screen between its logged-in and logged-out layouts. Only the logged-in branch
     * fetches receivers, and the result is handled in case 1001.
     */
    private void refreshLoginState() {
        if (UserSession.isLoggedIn()) {
            addressListView.setVisibility(View.VISIBLE);
            manageButton.setVisibility(View.VISIBLE);
            loginInfoText.setVisibility(View.GONE);
            loginButton.setVisibility(View.GONE);
            O2OApi.fetchGoodReceiverList(handler);
        } else {
            addressListView.setVisibility(View.GONE);
            manageButton.setVisibility(View.GONE);
            loginInfoText.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.VISIBLE);
            // The login button gets its listener only here, in the logged-out state.
            this.setOnclickListener(loginButton);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == NativeCmsResources.ViewIds.raybuy_address_login_btn) {
            Intent intent = getUrlIntent("yhd://login", "raybuyAddress", null);
            NativeCmsTracker.trackAddressButton("998");
            startActivity(intent);
        }
        if (v.getId() == NativeCmsResources.ViewIds.raybuy_address_location_text ||
                v.getId() == NativeCmsResources.ViewIds.raybuy_address_relocation) {
            // The progress shown here is cancelled in case 1002 whether or not a location came
            // back.
            showProgress();
            notSupportInfo.setVisibility(View.GONE);
            notSupportLine1.setVisibility(View.GONE);
            notSupportLine2.setVisibility(View.GONE);
            // 1002 is the code that handleMessage treats as the location result.
            LocationUtil.requestLocation(handler, 1002);
            if (v.getId() == NativeCmsResources.ViewIds.raybuy_address_location_text) {
                NativeCmsTracker.trackLocate("1");
            } else if (v.getId() == NativeCmsResources.ViewIds.raybuy_address_relocation) {
                NativeCmsTracker.trackLocate("2");
            }
        }
        if (v.getId() == NativeCmsResources.ViewIds.address_back_btn) {
            // Both branches finish; only when the screen was opened without an address is the
            // finish-home event posted first, matching onKeyDown.
            if (hasRaybuyAddress) {
                finish();
            } else {
                AppContext.postEvent("com.mivilor.main.event.EVENT_O2O_FINISH_HOME", null);
                finish();
            }
        }
        if (v.getId() == NativeCmsResources.ViewIds.raybuy_address_input_clear) {
            notSupportInfo.setVisibility(View.GONE);
            notSupportLine1.setVisibility(View.GONE);
            notSupportLine2.setVisibility(View.GONE);
            // Setting "" fires afterTextChanged, which hides the suggestions and the clear button.
            inputText.setText("");
            NativeCmsTracker.trackInput("2");
        }
        if (v.getId() == NativeCmsResources.ViewIds.raybuy_address_manage_btn) {
            // Request code 2001 makes onActivityResult reload the receivers on return, whatever
            // the result code.
            startActivityForResult(getUrlIntent("yhd://chooseaddress", "raybuyAddress", new HashMap<String, String>()), 2001);
            NativeCmsTracker.trackAddressButton("999");
        }
        if (v.getId() == NativeCmsResources.ViewIds.raybuy_address_location_address) {
            notSupportInfo.setVisibility(View.GONE);
            notSupportLine1.setVisibility(View.GONE);
            notSupportLine2.setVisibility(View.GONE);
            showProgress();
            // Uses the parts saved by case 1002. Street and number are joined with no separator,
            // e.g. "Main St" and "12" give "Main St12". The answer arrives as 1007, which finishes
            // with locatedAddress on success.
            O2OApi.fetchThunderProvinceInfo(handler, 1007, originProvinceName, cityName_, districtName,
                    streetName + streetNumber);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (hasRaybuyAddress) {
                finish();
            } else {
                AppContext.postEvent("com.mivilor.main.event.EVENT_O2O_FINISH_HOME", null);
                finish();
            }
        }
        return false;
    }

    private final class AddressItemHolder {
        private ImageView checkbox;
        private TextView usernameText;
        private TextView mobileText;
        private TextView detailAddressText;
    }

    /**
     * Draws receiverList rows, caching the four child views in each row's tag so recycled rows
     * skip findViewById.
     */
    private final class AddressAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return receiverList.size();
        }

        @Override
        public Object getItem(int i) {
            return receiverList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            AddressItemHolder holder = null;
            if (convertView == null) {
                holder = new AddressItemHolder();
                convertView = LayoutInflater.from(O2OAddressActivity.this).inflate(NativeCmsResources.Layout.o2o_address_item,
                        null, false);
                holder.checkbox = (ImageView) convertView.findViewById(NativeCmsResources.ViewIds.raybuy_address_checkbox);
                holder.usernameText = (TextView) convertView.findViewById(NativeCmsResources.ViewIds.raybuy_address_username_text);
                holder.mobileText = (TextView) convertView.findViewById(NativeCmsResources.ViewIds.raybuy_address_mobile_text);
                holder.detailAddressText = (TextView) convertView.findViewById(NativeCmsResources.ViewIds.
                        raybuy_address_detail_address_text);
                convertView.setTag(holder);
            } else {
                holder = (AddressItemHolder) convertView.getTag();
            }
            MyyhdGoodReceiverVo vo = receiverList.get(i);
            // A receiver whose address type equals 1 is drawn checked. Drawing it also sets
            // currentCity and the city label to that receiver's city, so the search city follows
            // it once its row renders.
            if (vo.getAddressType() != null && vo.getAddressType().equals(1)) {
                holder.checkbox.setImageDrawable(getResources().getDrawable(NativeCmsResources.Drawable2.o2o_checkbox_checked));
                currentCity = vo.getCityName();
                cityText.setText(vo.getCityName());
            } else {
                holder.checkbox.setImageDrawable(getResources().getDrawable(NativeCmsResources.Drawable2.o2o_checkbox_unchecked));
            }
            holder.usernameText.setText(vo.getReceiveName());
            holder.mobileText.setText(vo.getReceiverMobile());
            // Display form separated by spaces; the address sent on finish in cases 1003 and 1004
            // joins the same parts without spaces.
            String address = vo.getProvinceName() + " " + vo.getCityName() + " " + vo.getCountyName() + " " + vo.getAddress1();
            holder.detailAddressText.setText(address);
            return convertView;
        }
    }

    private final class LinkedAddressHolder {
        private TextView nameText;
        private TextView detailText;
    }

    /**
     * Draws the keyword suggestions, showing each entry's name and address from
     * linkedAddressList2.
     */
    private final class LinkedAddressAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return linkedAddressList2.size();
        }

        @Override
        public Object getItem(int i) {
            return linkedAddressList2.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            LinkedAddressHolder holder = null;
            if (convertView == null) {
                holder = new LinkedAddressHolder();
                convertView = LayoutInflater.from(O2OAddressActivity.this).inflate(
                        NativeCmsResources.Layout.o2o_address_linked_list_item, null, false);
                holder.nameText = (TextView) convertView.findViewById(NativeCmsResources.ViewIds.raybuy_address_linked_address_name);
                holder.detailText = (TextView) convertView.findViewById(NativeCmsResources.ViewIds.
                        raybuy_address_linked_address_detail_address);
                convertView.setTag(holder);
            } else {
                holder = (LinkedAddressHolder) convertView.getTag();
            }
            RaybuyAddressListVO vo = linkedAddressList2.get(i);
            holder.nameText.setText(vo.getName());
            holder.detailText.setText(vo.getAddress());
            return convertView;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                ResultVO result = (ResultVO) msg.obj;
                // A successful response replaces the previous receivers, clearing them when the
                // list is empty.
                if (result.isOKHasData() && ((MyyhdServiceListResult) result.getData()).getResultList() != null) {
                    List<MyyhdGoodReceiverVo> tempList = ((MyyhdServiceListResult) result.getData()).getResultList();
                    if (tempList != null) {
                        receiverList.clear();
                        receiverList.addAll(tempList);
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            case 1002:
                // A null location means locating failed. The banner and relocate icon appear, but
                // the original prompt stays visible.
                LocationVO locationVO = (LocationVO) msg.obj;
                cancelProgress();
                if (null != locationVO) {
                    // The address text is built from the location alone, with null passed as the
                    // first argument.
                    locatedAddress = O2OApi.buildAddress(null, locationVO);
                    // Each part becomes "" when empty, so the later province query and the street
                    // concatenation never see null.
                    originProvinceName = TextUtils.isEmpty(locationVO.getOriginProvinceName()) ? "" : locationVO.getOriginProvinceName();
                    cityName_ = TextUtils.isEmpty(locationVO.getCity()) ? "" : locationVO.getCity();
                    districtName = TextUtils.isEmpty(locationVO.getDistrict()) ? "" : locationVO.getDistrict();
                    streetName = TextUtils.isEmpty(locationVO.getStreet()) ? "" : locationVO.getStreet();
                    streetNumber = TextUtils.isEmpty(locationVO.getStreetNumber()) ? "" : locationVO.getStreetNumber();
                    // Swaps the prompt for the located address, which is now tappable and starts
                    // the 1007 province check.
                    locationText.setVisibility(View.GONE);
                    locationAddressText.setVisibility(View.VISIBLE);
                    locationAddressText.setText(locatedAddress);
                    relocationIcon.setVisibility(View.VISIBLE);
                } else {
                    notSupportInfo.setVisibility(View.VISIBLE);
                    notSupportInfo.setText("定位失败，请输入您的收货地址");
                    notSupportLine1.setVisibility(View.VISIBLE);
                    notSupportLine2.setVisibility(View.VISIBLE);
                    relocationIcon.setVisibility(View.VISIBLE);
                }
                break;
            case 1003:
            // The three codes share the province check. They differ only in how failure is shown
            // and which address finishes the screen.
            case 1006:
            case 1007:
                ResultVO result2 = (ResultVO) msg.obj;
                if (result2.isOKHasData()) {
                    provinceInfo = (RaybuyProvinceInfoVO) result2.getData();
                    // provinceId has the form "<provinceId>_<supportRaybuy>"
                    String[] temp = provinceInfo.getProvinceId().split("_");
                    // The area is unsupported only when the suffix is not "1" and supportMerchant
                    // is not 1. E.g. "5_0" with supportMerchant 1 passes, while "5_0" with
                    // supportMerchant null fails.
                    if ((TextUtils.isEmpty(temp[1]) || !"1".equals(temp[1])) && (provinceInfo.getSupportMerchant() == null || !provinceInfo.getSupportMerchant().equals(1))) {
                        cancelProgress();
                        // Code 1006 reports failure as a toast; 1003 and 1007 show the inline
                        // banner.
                        if (msg.what == 1006) {
                            ToastUtil.showToast("该地址暂不支持配送");
                        } else {
                            notSupportInfo.setVisibility(View.VISIBLE);
                            notSupportLine1.setVisibility(View.VISIBLE);
                            notSupportLine2.setVisibility(View.VISIBLE);
                            notSupportInfo.setText("该地址暂不支持配送");
                        }
                    } else {
                        cancelProgress();
                        if (msg.what == 1003) {
                            if ("1".equals(temp[1]) || (provinceInfo.getSupportMerchant() != null && provinceInfo.getSupportMerchant().equals(1))) {
                                // A supported pick from the saved list updates the receiver
                                // through the handler rather than finishing here; case 1004 is
                                // where a receiver's address finishes the screen.
                                O2OApi.updateGoodReceiver(handler, selectedReceiver);
                            } else {
                                String address = selectedReceiver.getProvinceName() + selectedReceiver.getCityName() + selectedReceiver.getCountyName() + selectedReceiver.getAddress1();
                                finishWithAddress(address, selectedReceiver.getId());
                            }
                            if (selectedReceiver != null) {
                                // Caches the receiver with the returned coordinates and the full
                                // provinceId, suffix included.
                                O2OApi.cacheReceiverAddress(selectedReceiver, String.valueOf(provinceInfo.getLat()), String.valueOf(provinceInfo.getLng()), provinceInfo.getProvinceId());
                            }
                        } else if (msg.what == 1006) {
                            // A typed address has no receiver id, so finishWithAddress stores null
                            // under "cms.receiverId".
                            finishWithAddress(inputAddress, (Long) null);
                            O2OApi.cacheCurrentAddress();
                        } else if (msg.what == 1007) {
                            finishWithAddress(locatedAddress, null);
                            O2OApi.cacheCurrentAddress();
                        }
                    }
                } else {
                    // A failed or empty response shows the retry banner for all three codes,
                    // including 1006.
                    cancelProgress();
                    notSupportInfo.setVisibility(View.VISIBLE);
                    notSupportLine1.setVisibility(View.VISIBLE);
                    notSupportLine2.setVisibility(View.VISIBLE);
                    notSupportInfo.setText("使用地址失败，请再次尝试");
                }
                break;
            case 1004:
                // On success the receiver's province, city, county and address are joined with no
                // separators and sent along with its id.
                cancelProgress();
                ResultVO result4 = (ResultVO) msg.obj;
                if (result4.isOKHasData()) {
                    String address = selectedReceiver.getProvinceName() + selectedReceiver.getCityName() + selectedReceiver.getCountyName() + selectedReceiver.getAddress1();
                    finishWithAddress(address, selectedReceiver.getId());
                } else {
                    notSupportInfo.setVisibility(View.VISIBLE);
                    notSupportLine1.setVisibility(View.VISIBLE);
                    notSupportLine2.setVisibility(View.VISIBLE);
                    notSupportInfo.setText("选择地址失败，请再次尝试");
                }
                break;
            case 1005:
                ResultVO result5 = (ResultVO) msg.obj;
                // Starts as an empty list, so a failed result still clears the shown suggestions
                // while the input is non-empty.
                List<RaybuyAddressListVO> raybuyAddressList = new ArrayList<RaybuyAddressListVO>();
                if (result5.isOKHasData()) {
                    raybuyAddressList = ((RaybuyLinkedAddressList) result5.getData()).getAddressList();
                    if (raybuyAddressList != null && !raybuyAddressList.isEmpty()) {
                        // Removing through the iterator drops entries with an empty address
                        // without a ConcurrentModificationException.
                        for (Iterator<RaybuyAddressListVO> it = raybuyAddressList.iterator(); it.hasNext(); ) {
                            RaybuyAddressListVO vo = (RaybuyAddressListVO) it.next();
                            if (TextUtils.isEmpty(vo.getAddress())) {
                                it.remove();
                            }
                        }
                    }
                }
                // Re-reads the current input, so suggestions that arrive after the field is
                // cleared are not shown. A successful response with a null list leaves the
                // previous suggestions in place.
                if (raybuyAddressList != null && !TextUtils.isEmpty(ToastUtil.getText(inputText))) {
                    linkedAddressList.setVisibility(View.VISIBLE);
                    bodyLayout.setVisibility(View.GONE);
                    linkedAddressList2.clear();
                    linkedAddressList2.addAll(raybuyAddressList);
                    linkedAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Publishes the chosen address and closes the screen; provinceInfo must already be set. With
     * provinceId "12_1", "cms.vProvinceId" gets "12" and "cms.supportRaybuy" gets "1". The event
     * is posted before the preferences are written.
     */
    private void finishWithAddress(String address, Long receiverId) {
        Bundle bundle = new Bundle();
        bundle.putString("address", address);
        bundle.putSerializable("provinceInfo", provinceInfo);
        if (receiverId != null) {
            bundle.putLong("receiverId", receiverId);
        }
        AppContext.postEvent("com.mivilor.main.o2o.EVENT_O2O_ADDRESS_CHANGE", bundle);
        String[] temp = provinceInfo.getProvinceId().split("_");
        PreferenceStore.put("cms.lat", (Object) String.valueOf(provinceInfo.getLat()));
        PreferenceStore.put("cms.lng", (Object) String.valueOf(provinceInfo.getLng()));
        PreferenceStore.put("cms.vProvinceId", (Object) temp[0]);
        // Stored even when null, which happens for typed and located addresses.
        PreferenceStore.put("cms.receiverId", receiverId);
        PreferenceStore.put("cms.raybuyAddress", (Object) address);
        PreferenceStore.put("cms.supportRaybuy", (Object) temp[1]);
        finish();
    }

    @Override
    public void onEvent(String e, Bundle b) {
        if (e.equals("com.mivilor.main.event.EVENT_LOGIN")) {
            refreshLoginState();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 2001:
                refreshLoginState();
                break;
            default:
                break;
        }
    }

    /**
     * Looks up the level-2 address row whose sid equals the city id and returns its name column.
     * It returns null when no row matches or the query throws. Closing the cursor in the catch and
     * then nulling it keeps the finally block from closing it a second time.
     */
    private static String queryCityName(Context context, long cityId) {
        String returnCityName = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(ProviderUris.AddressData.CONTENT_URI, null,
                    "level = ? and sid = ?", new String[]{"2",
                            String.valueOf(cityId)}, null);
            if (cursor != null && cursor.moveToFirst()) {
                returnCityName = cursor.getString(cursor
                        .getColumnIndex("name"));
            }
        } catch (Exception e) {
            if (cursor != null) {
                cursor.close();
                cursor = null;
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return returnCityName;
    }
}
