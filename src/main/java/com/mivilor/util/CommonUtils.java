package com.mivilor.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.ClientInfo;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.CoreUtils;
import com.mivilor.main.core.util.NetworkUtil;
import com.mivilor.main.core.vo.product.ProductVO;
import com.mivilor.main.product.vo.SearchCondition;
import com.prinevo.central.model.ProductDetailVO;
import com.prinevo.mobile.vo.address.GoodReceiverVO;
import com.prinevo.mobile.vo.pay.BankVO;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.impl.client.DefaultHttpClient;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Helpers of the older screens: network state, the store's prices (rounded to cents, shown with
 * the yuan sign), dates, text fields, dialogs, links with the client's parameters, files.
 */
public final class CommonUtils {

    private static final String YUAN = "\u00a5";
    private static final String[] CHINESE_DIGITS = {"\u96f6", "\u4e00", "\u4e8c", "\u4e09", "\u56db", "\u4e94",
            "\u516d", "\u4e03", "\u516b", "\u4e5d", "\u5341"};

    private final Activity activity;

    public CommonUtils(Activity activity) {
        this.activity = activity;
    }

    /** Hides the soft keyboard of the field that has the focus in this helper's screen. */
    public void hideKeyboard() {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /**
     * Opens the home screen (yhd://home), for a screen that is the root of its task (opened from
     * a link or a notification) and is being left.
     */
    public void backToMain() {
        activity.startActivity(AppContext.buildIntent("yhd://home", null, null));
    }

    public void backToHome() {
        backToMain();
    }

    public void handleTaskRootBack() {
        backToMain();
    }

    // ---- network

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtil.isNetworkAvailable(context);
    }

    public static boolean isWifiAvailable(Context context) {
        return NetworkUtil.isWifi(context);
    }

    public static ClientInfo getDeviceInfo() {
        return AppContext.getClientInfo();
    }

    public static HttpResponse httpPost(String url, MultipartEntity entity) throws IOException {
        HttpPost post = new HttpPost(url);
        post.setEntity(entity);
        DefaultHttpClient client = new DefaultHttpClient();
        try {
            HttpResponse response = client.execute(post);
            // The answer is read into memory, so the client can be shut down before it is read.
            if (response.getEntity() != null) {
                response.setEntity(new BufferedHttpEntity(response.getEntity()));
            }
            return response;
        } finally {
            client.getConnectionManager().shutdown();
        }
    }

    public static HttpResponse postForm(String url, MultipartEntity entity) throws IOException {
        return httpPost(url, entity);
    }

    // ---- links

    /** Appends the client's os type ("osType=10", as the screens append it by hand). */
    public static String appendOsType(String url) {
        if (url == null) {
            return null;
        }
        return url + (url.contains("?") ? "&" : "?") + "osType=10";
    }

    /** The os type and the signed-in user's token (Base64, empty when signed out). */
    public static String appendUserParams(String url) {
        if (url == null) {
            return null;
        }
        UserPrefs prefs = UserPrefs.getInstance();
        String token = prefs.isLoggedIn() ? Base64.encodeToString(prefs.getLoginToken().getBytes(), Base64.NO_WRAP) : "";
        return appendOsType(url) + "&token=" + Uri.encode(token);
    }

    public static String appendCommonParams(String url) {
        return appendUserParams(url);
    }

    public static String buildUrl(String url) {
        return appendUserParams(url);
    }

    public static String getThumbnailUrl(String url, int size) {
        return AppUtils.addImageSizeSuffix(url, size);
    }

    // ---- search

    public static SearchCondition buildSearchCondition(int sort, Long category, String keyWord, long merchantId,
            String merchantName, String merchantCategoryName) {
        SearchCondition condition = new SearchCondition();
        condition.setSort(sort);
        condition.setCategory(category == null ? Long.valueOf(0L) : category);
        condition.setKeyWord(keyWord == null ? "" : keyWord);
        condition.setMerchantId(Long.valueOf(merchantId));
        condition.setMerchantName(merchantName == null ? "" : merchantName);
        condition.setMerchantCategoryName(merchantCategoryName == null ? "" : merchantCategoryName);
        return condition;
    }

    /** A search in one shop's own category. */
    public static SearchCondition buildMMallSearchCondition(int sort, long merchantId, String keyWord,
            Long merchantCategoryId, String merchantName, String merchantCategoryName) {
        SearchCondition condition = buildSearchCondition(sort, Long.valueOf(0L), keyWord, merchantId, merchantName,
                merchantCategoryName);
        condition.setMerchantCategoryId(merchantCategoryId);
        return condition;
    }

    // ---- prices

    private static double value(Number n) {
        return n == null ? 0d : n.doubleValue();
    }

    public static double formatPrice(Double price) {
        return roundPrice(price);
    }

    public static double formatPrice(double price) {
        return roundPrice(price);
    }

    public static double roundPrice(Double price) {
        return CoreUtils.roundPrice(price == null ? Double.valueOf(0d) : price);
    }

    public static double roundPrice(double price) {
        return roundPrice(Double.valueOf(price));
    }

    public static double formatTwoDecimals(Double value) {
        return roundPrice(value);
    }

    public static double formatTwoDecimals(double value) {
        return roundPrice(value);
    }

    public static double toPriceValue(Double price) {
        return roundPrice(price);
    }

    /** The whole yuan of a price (cents cut off). */
    public static double integerPart(double value) {
        return value < 0 ? Math.ceil(value) : Math.floor(value);
    }

    public static String formatOneDecimal(double value) {
        return new DecimalFormat("0.0").format(value);
    }

    public static String formatDouble(Float value, String pattern) {
        return new DecimalFormat(pattern).format(value == null ? 0f : value.floatValue());
    }

    public static String formatNumber(Double value, String pattern) {
        return new DecimalFormat(pattern).format(value(value));
    }

    public static String formatNumber(double value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    /** A price with the yuan sign and two decimals; Numbers of any kind, null reads as 0. */
    public static String formatYuanPrice(Object price) {
        double v;
        if (price instanceof Number) {
            v = ((Number) price).doubleValue();
        } else if (price != null) {
            try {
                v = Double.parseDouble(price.toString());
            } catch (NumberFormatException e) {
                v = 0d;
            }
        } else {
            v = 0d;
        }
        return YUAN + BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String formatYuan(Double price) {
        return formatYuanPrice(price);
    }

    public static String formatYuan(double price) {
        return formatYuanPrice(Double.valueOf(price));
    }

    /** The store's own price of a product; the plain price when it has none. */
    public static double getYhdPriceValue(ProductVO product) {
        if (product == null) {
            return 0d;
        }
        return product.getYhdPrice() != null ? product.getYhdPrice().doubleValue() : value(product.getPrice());
    }

    /** The price the product sells at: its promotion price when it has one, else the store's price. */
    public static double getEffectivePrice(ProductVO product) {
        if (product == null) {
            return 0d;
        }
        double promotion = value(product.getPromotionPrice());
        return promotion > 0 ? promotion : getYhdPriceValue(product);
    }

    public static double getCurrentPrice(ProductVO product) {
        return getEffectivePrice(product);
    }

    public static double getSellingPrice(ProductVO product) {
        return getEffectivePrice(product);
    }

    /** The market price, shown struck through beside the store's price. */
    public static double getOriginalPrice(ProductVO product) {
        return product == null ? 0d : value(product.getMaketPrice());
    }

    public static double getStorePriceValue(ProductVO product) {
        return getOriginalPrice(product);
    }

    public static double roundYhdPrice(ProductVO product) {
        return roundPrice(getYhdPriceValue(product));
    }

    public static String formatEffectivePrice(ProductVO product) {
        return formatYuan(getEffectivePrice(product));
    }

    public static String formatProductPrice(ProductVO product) {
        return formatEffectivePrice(product);
    }

    public static String getPriceText(ProductVO product) {
        return formatEffectivePrice(product);
    }

    public static String getGrouponPriceText(ProductVO product) {
        return formatEffectivePrice(product);
    }

    public static Double getDetailPrice(ProductDetailVO product) {
        return product == null ? null : product.getYhdPrice();
    }

    public static String formatDetailPrice(ProductDetailVO product) {
        return formatYuan(getDetailPrice(product));
    }

    public static String getProductPriceText(ProductDetailVO product) {
        return formatDetailPrice(product);
    }

    public static void setYuanText(TextView view, String price) {
        view.setText(YUAN + (price == null ? "" : price));
    }

    public static void setYuanPrice(TextView view, Double price) {
        view.setText(formatYuan(price));
    }

    public static void setYuanPrice(TextView view, double price) {
        view.setText(formatYuan(price));
    }

    public static void setPriceText(TextView view, ProductVO product) {
        view.setText(formatEffectivePrice(product));
    }

    public static void setYuanPriceText(TextView view, ProductVO product) {
        view.setText(formatYuan(getOriginalPrice(product)));
    }

    public static void setMarketPriceText(TextView view, ProductVO product) {
        view.setText(formatYuan(getOriginalPrice(product)));
        setStrikeThrough(view);
    }

    public static void setStrikeThrough(TextView view) {
        view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /** Colours length characters of the view's text from start on. */
    public static void setColorSpan(TextView view, int start, int length, int color) {
        CharSequence text = view.getText();
        int end = Math.min(text.length(), start + length);
        if (start < 0 || start >= end) {
            return;
        }
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
    }

    /** Puts the label (a string resource) in front of the view's text, in red. */
    public static void setPrefixLabel(TextView view, Context context, int resId) {
        String label = context.getString(resId);
        SpannableString span = new SpannableString(label + view.getText());
        span.setSpan(new ForegroundColorSpan(0xffe4393c), 0, label.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(span);
    }

    // ---- banks, receivers

    public static BankVO findBankByGateway(List<BankVO> banks, long gateway) {
        if (banks != null) {
            for (BankVO bank : banks) {
                if (bank != null && bank.getGateway() == gateway) {
                    return bank;
                }
            }
        }
        return null;
    }

    /** Province, city, county and street of a receiver. */
    public static String formatGoodReceiverShort(GoodReceiverVO receiver) {
        if (receiver == null) {
            return "";
        }
        return nullToEmpty(receiver.getProvinceName()) + nullToEmpty(receiver.getCityName())
                + nullToEmpty(receiver.getCountyName()) + nullToEmpty(receiver.getAddress1());
    }

    public static String formatReceiverAddress(GoodReceiverVO receiver) {
        return formatGoodReceiverShort(receiver);
    }

    /** Name and phone of a receiver, then the address on a new line. */
    public static String formatGoodReceiver(GoodReceiverVO receiver) {
        if (receiver == null) {
            return "";
        }
        String phone = !TextUtils.isEmpty(receiver.getReceiverMobile()) ? receiver.getReceiverMobile()
                : nullToEmpty(receiver.getReceiverPhone());
        return nullToEmpty(receiver.getReceiveName()) + " " + phone + "\n" + formatGoodReceiverShort(receiver);
    }

    // ---- dates and times

    public static String formatDate(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern).format(date);
    }

    /** The date cut to the pattern's precision; null when there is none. */
    public static Date parseDate(Date date, String pattern) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        try {
            return format.parse(format.format(date));
        } catch (ParseException e) {
            return date;
        }
    }

    public static boolean isInTimeRange(Long time, Long start, Long end) {
        if (time == null || start == null || end == null) {
            return false;
        }
        return time.longValue() >= start.longValue() && time.longValue() <= end.longValue();
    }

    private static String two(long v) {
        return v < 10 ? "0" + v : String.valueOf(v);
    }

    /** Milliseconds left as "HH:mm:ss" (hours may pass 24); nothing left reads 00:00:00. */
    public static String formatCountdown(long millis) {
        long s = Math.max(0L, millis / 1000);
        return two(s / 3600) + ":" + two(s / 60 % 60) + ":" + two(s % 60);
    }

    /** Milliseconds left as days, hours and minutes ("1天2小时3分"). */
    public static String formatDuration(long millis) {
        long m = Math.max(0L, millis / 60000);
        long days = m / (24 * 60);
        long hours = m / 60 % 24;
        long minutes = m % 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("\u5929");
        }
        if (days > 0 || hours > 0) {
            sb.append(hours).append("\u5c0f\u65f6");
        }
        sb.append(minutes).append("\u5206");
        return sb.toString();
    }

    /** 1 to 10 as Chinese numerals; 7 reads as 日 (Sunday), as the week is shown. */
    public static String toChineseNumber(int n) {
        if (n == 7) {
            return "\u65e5";
        }
        return n >= 0 && n < CHINESE_DIGITS.length ? CHINESE_DIGITS[n] : String.valueOf(n);
    }

    /** The string resource, through the view's context. */
    public static String getString(View view, int resId) {
        return view.getContext().getString(resId);
    }

    /** The group-buy price: the yuan sign before the first value ("\uffe5" + value). */
    public static String getGroupPriceText(View view, Object[] args) {
        return "\uffe5" + (args == null || args.length == 0 ? "" : String.valueOf(args[0]));
    }

    // ---- text fields

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String getTrimmedText(EditText edit) {
        return edit.getText() == null ? "" : edit.getText().toString().trim();
    }

    public static boolean isBlank(EditText edit) {
        return getTrimmedText(edit).length() == 0;
    }

    public static boolean isTextEmpty(EditText edit) {
        return edit.getText() == null || edit.getText().length() == 0;
    }

    /** Shows the clear button while the field holds text; the button empties the field. */
    public static void bindClearButton(final EditText edit, final Button clear) {
        clear.setVisibility(edit.getText() != null && edit.getText().length() > 0 ? View.VISIBLE : View.GONE);
        edit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                clear.setVisibility(s != null && s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                edit.setText("");
            }
        });
    }

    public static void showKeyboard(EditText edit) {
        edit.requestFocus();
        InputMethodManager imm = (InputMethodManager) edit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    // ---- dialogs and screens

    public static void setDialogWidth(Dialog dialog, Activity activity) {
        com.mivilor.main.component.dialog.DialogHelper.adjustDialogWidth(activity, dialog);
    }

    public static void dismissDialog(Dialog dialog) {
        dismissSafely(dialog);
    }

    /** Dismisses a showing dialog; a window already gone is no error. */
    public static void dismissSafely(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                // the activity's window has gone already
            }
        }
    }

    public static void startActivity2(Context context, Class<?> target) {
        context.startActivity(new Intent(context, target));
    }

    public static void startActivityByClass(Context context, Class<?> target) {
        startActivity2(context, target);
    }

    public static void openActivity(Context context, Class<?> target) {
        startActivity2(context, target);
    }

    /** Signs the user out: the login token and user id are forgotten. */
    public static void logout(Context context) {
        UserPrefs prefs = UserPrefs.getInstance();
        prefs.setLoginToken("");
        prefs.setTempToken("");
        prefs.setLoginUserId(null);
    }

    /**
     * Offers the new version the update check found: its remark, "立即更新", which has the app's
     * service download the package in the background, and "以后再说". Returns the dialog shown.
     */
    public static com.mivilor.main.view.CustomDialog showUpdateDialog(final Activity activity,
            final com.prinevo.mobile.vo.system.DownloadVO info) {
        com.mivilor.main.view.CustomDialog dialog = new com.mivilor.main.view.CustomDialog.Builder(activity)
                .setTitle("\u7248\u672c\u66f4\u65b0")
                .setMessage(info.getRemark())
                .setPositiveButton("\u7acb\u5373\u66f4\u65b0", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        // ThestoreService's upgrade mode (UPGRADE_MODE), named by text here.
                        Intent intent = new Intent().setClassName(activity, "com.mivilor.main.ThestoreService");
                        intent.putExtra("mode", "MODE_UPGRADE");
                        intent.putExtra("url", info.getDownloadUrl());
                        activity.startService(intent);
                        d.dismiss();
                    }
                })
                .setNegativeButton("\u4ee5\u540e\u518d\u8bf4", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                    }
                }).create();
        dialog.show();
        return dialog;
    }

    // ---- files

    public static File getCacheDir() {
        return AppContext.context.getCacheDir();
    }

    /** dir/name under the external storage, or under the app's files when there is none. */
    public static File getExternalFile(String dir, String name, Context context) {
        File base = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : context.getFilesDir();
        File folder = new File(base, dir);
        folder.mkdirs();
        return new File(folder, name);
    }

    /** Where the app's update package is downloaded to; null while the app has no context. */
    public static File getDownloadFile() {
        if (AppContext.context == null) {
            return null;
        }
        return getExternalFile("download", "update.apk", AppContext.context);
    }

    public static boolean saveBitmap(String path, Bitmap bitmap) {
        return CoreUtils.saveBitmap(path, bitmap);
    }

    public static void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /** The index letter of a pinyin text: A to Z, a digit, or "#" (as PinyinHelper2 gives it). */
    public static String getSectionLetter(String pinyin) {
        return PinyinHelper2.getFirstLetterIndex(pinyin);
    }
}
