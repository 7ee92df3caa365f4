/*
 * Screen shown when the cart is empty. setLoginState switches between login and register prompts
 * and a go-home button, then loads the empty-cart image. loadRecommendations sends a request for
 * recommended items, and its response goes to a handler that receives this view.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.cart.CartResources.IdRes;
import com.mivilor.main.app.cart.CartResources.LayoutRes;
import com.mivilor.main.app.cart.CartResources.RawRes;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.HashMap;

/**
 * 空购物车View
 */
public class CartEmptyView extends LinearLayout {
    public Button loginButton;
    private TextView loginTextView;
    public Button registerButton;
    public LinearLayout userLayout;
    public Button goHomeButton;
    public CartRecommendView recommendView;

    public CartEmptyView(Context context) {
        this(context, null);
    }

    /**
     * Only the go-home and register buttons get listeners here. loginButton is public and is not
     * given a listener in this class.
     */
    public CartEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View rootView = LayoutInflater.from(context).inflate(LayoutRes.cart_empty_view, this, true);
        loginButton = (Button) rootView.findViewById(IdRes.login_button);
        loginTextView = (TextView) rootView.findViewById(IdRes.login_text);
        registerButton = (Button) rootView.findViewById(IdRes.register_button);
        userLayout = (LinearLayout) rootView.findViewById(IdRes.user_layout);
        goHomeButton = (Button) rootView.findViewById(IdRes.go_home_btn);
        recommendView = (CartRecommendView) rootView.findViewById(IdRes.recommend_view);

        goHomeButton.setOnClickListener(new CartEmptyGoShoppingClickListener(this));
        registerButton.setOnClickListener(new CartEmptyClickListener(this));
    }

    /**
     * The session id is read from DataStorage under "cart.session_id", and an empty string is sent
     * when it is absent. The type token supplies the type the response is parsed into. execute()
     * sends the request, and the result is delivered to CartEmptyULikesHandler.
     */
    public final void loadRecommendations() {
        HashMap<String,Object> params = new HashMap<String, Object>();
        params.put("sectionId", 902L);
        params.put("picSize",150L);
        params.put("sessionId",DataStorage.get("cart.session_id",""));
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setRequestInfo("/shoppingmobile/cart/getULikes",params,
                new CartEmptyULikesTypeToken(this).getType());
        requestBuilder.setCallback(new CartEmptyULikesHandler(this));

        requestBuilder.execute();
    }

    public final void setLoginState(boolean isLoggedIn) {
        if (isLoggedIn) {
            loginButton.setVisibility(View.INVISIBLE);
            loginTextView.setVisibility(View.GONE);
            userLayout.setVisibility(View.GONE);
            goHomeButton.setVisibility(View.VISIBLE);
        } else {
            loginButton.setVisibility(View.VISIBLE);
            loginTextView.setVisibility(View.VISIBLE);
            userLayout.setVisibility(View.VISIBLE);
            goHomeButton.setVisibility(View.GONE);
        }
        BitmapUtil.getInstance().loadFrescoImageWithListener(Uri.parse("res://com.mivilor.main.app.cart.view/"
                + RawRes.cart), (SimpleDraweeView) findViewById(IdRes.my_cart_null_view));
    }
}
