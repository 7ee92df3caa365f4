/*
 * Static helpers for the scan screens: decoding a drawable resource into a Bitmap, rounding prices
 * for display, and formatting dates. Each returns a fixed fallback value (null, 0.0 or "") when
 * its context, price or date is null.
 */
package com.mivilor.main.app.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ScanUtils
{
  public static Bitmap decodeBitmap(Context context, int resId)
  {
    return context == null ? null : BitmapFactory.decodeResource(context.getResources(), resId);
  }
  
  public static Double roundPrice(Double price)
  {
    // A price whose string form has more than one digit after the last '.' is rounded to two
    // places; others are rounded to one. So 3.14159 becomes 3.14 and 12.5 stays 12.5, while null
    // becomes 0.0.
    return price == null ? Double.valueOf(0.0D) : String.valueOf(price).lastIndexOf(".") == -1 ? formatDouble(price, "0.0") : String.valueOf(price).substring(String.valueOf(price).lastIndexOf(".") + 1, String.valueOf(price).length()).length() > 1 ? formatDouble(price, "0.00") : formatDouble(price, "0.0");
  }
  
  private static Double formatDouble(Double src, String formatStyle)
  {
    // US symbols guarantee a '.' decimal separator, which Double.parseDouble requires. Because the
    // result is a Double, trailing zeros are lost: "3.10" comes back as 3.1.
    return src == null ? Double.valueOf(0.0D) : Double.valueOf(Double.parseDouble(new DecimalFormat(formatStyle, new DecimalFormatSymbols(Locale.US)).format(src)));
  }
  
  public static String formatDate(Date date, String formatStyle)
  {
    // The pattern is applied with the default locale, and a null date yields an empty string.
    return date == null ? "" : new SimpleDateFormat(formatStyle).format(date);
  }
}
