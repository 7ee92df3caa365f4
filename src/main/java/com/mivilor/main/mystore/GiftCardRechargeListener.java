/*
 * Opens the gift-card recharge page in AnnualActivity when clicked, passing the current login
 * token inside the page URL so the page can identify the user.
 */
package com.mivilor.main.mystore;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivilor.main.AnnualActivity;
import com.mivilor.util.UserPrefs;
import com.thoughtworks.xstream.core.util.Base64Encoder;

final class GiftCardRechargeListener implements View.OnClickListener
{
    GiftCardRechargeListener(BalanceDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        // The login token's bytes are Base64-encoded, then URI-encoded, so Base64 characters such
        // as '+', '/' and '=' survive inside the query string.
        String str = "https://m.shop.example/b2b/showCardRecharge.action?userToken=" + Uri.encode(new Base64Encoder().encode(UserPrefs.getInstance().getLoginToken().getBytes()));
        Intent intent = new Intent(this.activity._activity, AnnualActivity.class);
        intent.putExtra("ANNUAL_TITLE", "礼品卡充值");
        intent.putExtra("AUUUAL_URL", str);
        this.activity.startActivity(intent);
    }

    final BalanceDetailActivity activity;
}
