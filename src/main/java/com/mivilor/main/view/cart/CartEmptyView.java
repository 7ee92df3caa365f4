/*
 * Shows the cart's empty state: a login prompt and register button when nobody is logged in, or a
 * go-home button when someone is, plus a list of recommended products. The constructor inflates
 * the layout and wires the go-home and register buttons to record a stat event and then open their
 * screens. The owner calls setLoginViewVisible to pick between the two states. It calls getULikes
 * to load recommendations into recommendView, and cleanTask to cancel that request, for example
 * when the view goes away.
 */
package com.mivilor.main.view.cart;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.mystore.UserRegist;
import com.mivilor.main.view.CartRecommendView;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.ResponseCallBack;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.UserPrefs;
import com.prinevo.shoppingmobileinterface.input.GetULikeInput;

import java.util.HashMap;
import java.util.List;

public class CartEmptyView extends LinearLayout {
	private TextView loginTextView;
	public Button loginButton;
	public Button registerButton;
	public Button goHomeBtn;
	public LinearLayout userLayout;
	public CartRecommendView recommendView;
	/**
	 * Holds the last request started by getULikes so that cleanTask can cancel it; it stays null
	 * until the first load.
	 */
	public ApiRequestTask getULikesTask;

	public CartEmptyView(Context context) {
		this(context, null);
	}

	public CartEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_cart_empty, this,
				true);
		loginButton = (Button) findViewById(R.id.login_button);
		loginTextView = (TextView) findViewById(R.id.login_text);
		registerButton = (Button) findViewById(R.id.register_button);
		userLayout = (LinearLayout) findViewById(R.id.user_layout);
		goHomeBtn = (Button) findViewById(R.id.go_home_btn);
		recommendView = (CartRecommendView) findViewById(R.id.recommend_view);

		goHomeBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				StatTracker.trackEvent20000_13();
				getContext().startActivity(
						new Intent(getContext(), HomeActivity.class));
			}
		});
		registerButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				StatTracker.trackEvent20000_12();
				getContext().startActivity(
						new Intent(getContext(), UserRegist.class));
			}
		});
	}

	public void cleanTask() {
		// Nothing to cancel if getULikes was never called.
		if (null != getULikesTask) {
			getULikesTask.cancel(false);
		}
	}

	/**
	 * Builds the request from the shared cart parameters, a fixed section id, the logged-in user
	 * id and a fixed picture size, then sends it through CartHelper. Each call replaces
	 * getULikesTask, so only the latest request can be cancelled.
	 */
	public void getULikes() {
		GetULikeInput getULikeInput = new GetULikeInput();
		CartHelper.fillCommonParams(getULikeInput);
		getULikeInput.setSectionId(902L);
		getULikeInput.setUserId(UserPrefs.getInstance().getLoginUserId());
		getULikeInput.setPicSize(150L);
		getULikesTask = CartHelper.getULikes(getULikeInput,
				new ResponseCallBack() {
					@SuppressWarnings("unchecked")
					@Override
					public void callBack(Object obj) {
						ResultVO r = (ResultVO) obj;
						// A missing result or missing data hides the whole recommendation block
						// instead of showing an empty one.
						if (r != null && r.getData() != null) {
							recommendView.setVisibility(View.VISIBLE);
							HashMap uLikeMap = (HashMap) r.getData();
							// The products are read from the "uLikeList" entry of the returned map
							// and handed to recommendView unchanged.
							List uLikes = (List) uLikeMap.get("uLikeList");
							recommendView.setData(uLikes);
						} else {
							recommendView.setVisibility(View.GONE);
						}
					}
				});

	}

	/**
	 * The logged-in state uses INVISIBLE for the login button and text, so they still take up
	 * their layout space. It uses GONE for the user layout, so that collapses.
	 */
	public void setLoginViewVisible(boolean isLogin) {
		if (isLogin) {
			loginButton.setVisibility(View.INVISIBLE);
			loginTextView.setVisibility(View.INVISIBLE);
			userLayout.setVisibility(View.GONE);
			goHomeBtn.setVisibility(View.VISIBLE);
		} else {
			loginButton.setVisibility(View.VISIBLE);
			loginTextView.setVisibility(View.VISIBLE);
			userLayout.setVisibility(View.VISIBLE);
			goHomeBtn.setVisibility(View.GONE);
		}
	}

}
