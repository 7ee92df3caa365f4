/*
 * Turns a request response into a callback result on the UI thread. A ret of 0 leads to the
 * data.info array being wrapped in an InfoSuccessRunnable and posted through the UI activity.
 * Other ret values post the same runnable with null info.
 */
package com.mivilor.share;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class InfoRequestListener extends BaseRequestListener
{
    InfoRequestListener(TencentShareHelper owner, Activity activity, String requestTag, Activity uiActivity)
    {
        super(owner, activity, requestTag, false);
        this.shareHelper = owner;
        // The UI activity is kept in this class's own activity field, apart from the activity
        // handed to the base listener, and is the one used to reach the UI thread.
        this.activity = uiActivity;
    }
    final TencentShareHelper shareHelper;
    final Activity activity;

    @Override
    protected final void handleResponse(JSONObject response)
        {
          try
          {
              if(response.getInt("ret") == 0)
              {
                 // A missing key or a value of the wrong type raises JSONException or
                 // ClassCastException here, and nothing is posted.
                 JSONArray info = (JSONArray)((JSONObject)response.get("data")).get("info");
                 InfoSuccessRunnable infoSuccessRunnable = new InfoSuccessRunnable(this, info);
                 activity.runOnUiThread(infoSuccessRunnable);
              }
              else
                  // Any other ret empties the search results, on the UI thread too.
                  activity.runOnUiThread(new InfoSuccessRunnable(this, null));
          }
          catch (JSONException exception)
          {
              // On a JSON error the trace is printed and the callback is never invoked.
              exception.printStackTrace();
          }
    }
}
