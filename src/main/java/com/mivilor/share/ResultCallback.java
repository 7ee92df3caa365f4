/*
 * Receives a share request's outcome: a success flag plus an info array, which may be null.
 */
package com.mivilor.share;

import org.json.JSONArray;

public abstract interface ResultCallback
{
  public abstract void onResult(boolean success, JSONArray info);
}
