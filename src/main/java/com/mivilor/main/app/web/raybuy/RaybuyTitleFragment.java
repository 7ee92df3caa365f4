/*
 * Title bar fragment for the purchase page, with a back control and the delivery address. Its
 * arguments supply the province id and the initial address text. Tapping the address opens the
 * choose-address screen for logged-in users and the login screen otherwise. An
 * update_raybuy_address event sets a flag, and the next onResume has the web container fragment
 * reload the address.
 */
package com.mivilor.main.app.web.raybuy;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.web.AppResources.IdRes;
import com.mivilor.main.app.web.AppResources.LayoutRes;
import com.mivilor.main.app.web.WebContainerFragment;
import com.mivilor.main.app.web.tracking.TrackHelper;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;

import java.util.HashMap;

public class RaybuyTitleFragment extends AbstractFragment {

	private final int CODE_REQUEST_ADDRESS = 384;
	private final int LOCATION_HANDLER_ID = 123;
	
	private RelativeLayout mRoot;
	private WebContainerFragment mParent;
	private LinearLayout backLayout;
	private TextView addressTextView;
	
	private String vProvinceId_s = "";
	private Long vProvinceId;
	private String addressName = "";
	
	private boolean isAddressChanged = false;//地址管理界面返回后地址是否改变
	
	public void initViews() {
		// Requires mRoot to be inflated first.
		backLayout = (LinearLayout) mRoot.findViewById(IdRes.web_raybuy_back);
        setOnclickListener(backLayout);
        addressTextView = (TextView) mRoot.findViewById(IdRes.web_raybuy_address);
        setOnclickListener(addressTextView);
        View rightArrowView = mRoot.findViewById(IdRes.iv_right_arrow);
        setOnclickListener(rightArrowView);
	}

	public void loadData(Bundle extras) {
		vProvinceId_s = extras.getString("provinceId_s");
		if (!TextUtils.isEmpty(vProvinceId_s)) {
			// Only the part before the first underscore is parsed as the id; for example "2_888"
			// gives 2. A non-numeric prefix throws NumberFormatException.
			vProvinceId = Long.valueOf(vProvinceId_s.split("_")[0]);
		}
		addressName = extras.getString("addressName");
		if (!TextUtils.isEmpty(addressName)) {
			// With no name given, the address text stays as the layout defines it.
			addressTextView.setText(addressName);
		}
	}

	
    public void handleIntent() {

    }

    @Override
    public void handleMessage(Message msg) {
    }

    @Override
    public void onClick(View view) {
    	int id = view.getId();
    	if (id == IdRes.web_raybuy_back) {
			getActivity().finish();
		}
		// The address text and the arrow both lead to address selection.
		if (id == IdRes.web_raybuy_address || id == IdRes.iv_right_arrow) {
			// The province id is tracked before the login check, so taps by logged-out users are
			// counted too.
			TrackHelper.trackPageParam(String.valueOf(vProvinceId));
			if (AppSettings.UserSession.isLoggedIn()) {// 已经登录
				HashMap<String, String> argMap = new HashMap<String, String>();
				argMap.put("getAddressFlag", "true");
				argMap.put("vProvinceId", String.valueOf(vProvinceId));
				startActivityForResult(getUrlIntent(
						"yhd://chooseaddress",
						"RayBuyActivity", argMap),
						CODE_REQUEST_ADDRESS);
			} else {
				AppContext.startLogin(getActivity(), null);
			}
		}

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRoot = (RelativeLayout) inflater.inflate(
                LayoutRes.module_web_raybuy_title, container, false);
        // The parent is the fragment in the activity's fragment_container, and it must be a
        // WebContainerFragment for this cast to succeed.
        mParent = (WebContainerFragment) getActivity().getSupportFragmentManager()
        		.findFragmentById(IdRes.fragment_container);
        initViews();
        Bundle extras = getArguments();
        if (extras != null) {
			loadData(extras);
		}
        
        // Registering here means an address update raised while another screen is on top is still
        // caught.
        register("update_raybuy_address");
        return mRoot;
    }
    @Override
    public void onEvent(String event, Bundle args) {
    	if (event.equals("update_raybuy_address")) {
			// Only a flag is set here; the reload waits for onResume, when the fragment is visible
			// again.
			isAddressChanged = true;
		}
    }
    @Override
    public void onResume() {
    	super.onResume();
    	if (isAddressChanged) {
			// Cleared before reloading, so one event causes exactly one reload.
			isAddressChanged = false;
			mParent.loadRaybuyAddress();
		}
    }
   
}
