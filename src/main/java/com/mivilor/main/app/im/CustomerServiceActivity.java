/*
 * Hosts the customer-service chat fragment and routes the results of the screens it opens back
 * into the conversation. onCreate chooses the emoji asset folder from the screen width, then
 * creates the fragment. Gallery and camera pictures are passed through CropImageActivity, and the
 * cropped file becomes a chat message. A satisfaction rating is forwarded for submission. A chosen
 * recently browsed product or order is turned into a JSON card message and sent. Touch dispatch
 * hides the keyboard on taps outside the focused input, and back presses go to the fragment.
 */
package com.mivilor.main.app.im;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.mivilor.drawable.LayoutIds;
import com.mivilor.drawable.ViewIds;
import com.mivilor.main.app.im.chat.ImageFileUtils;
import com.mivilor.main.app.im.constant.EmojiConstants;
import com.mivilor.main.app.im.vo.ChatMsgVO;
import com.mivilor.main.app.im.vo.IMOrderInfoVO;
import com.mivilor.main.app.im.vo.IMRecentlyBrowseVO;
import com.mivilor.main.app.im.vo.MyMobileOrderForIMSimpleVo;
import com.mivilor.main.app.im.vo.OrderInfoVO;
import com.mivilor.main.app.im.vo.ProductVO;
import com.mivilor.main.app.im.vo.RecentlyProductVO;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.UiHelper;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;

/**
 *
 * @描述: 客服主界面activity
 */
public class CustomerServiceActivity extends MainActivity {
    /**
     * Created in onCreate. dispatchTouchEvent, onActivityResult and onBackPressed all dereference
     * it, so they depend on onCreate having run.
     */
    private CustomerServiceFragment fragment;

    /**
     * Request codes matched in onActivityResult, so whatever starts those screens must use the
     * same values. requestCutImage is used here when launching CropImageActivity.
     */
    private final int requestGallary = 111;
    private final int requestCameraImage = 112;
    private final int requestCutImage = 113;
    private final int requestSatisfaction = 114;
    private final int requestRecentlyBrowse = 115;
    private final int requestMyOrder = 116;

    /**
     * Filled only through the setters below. onActivityResult declares locals with the same names,
     * read from the fragment, so these fields do not reach the messages built there.
     */
    private Long merchantId;
    private String csrId;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is examined. Touches inside the fragment's sendLl bar pass straight
        // through, so tapping controls there leaves the keyboard as it is.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = fragment.sendLl;
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            // These are window coordinates, and the bounds use strict comparisons, so a touch
            // exactly on an edge counts as outside. Example: a bar at left 0, top 1800, 1080 wide
            // and 120 high contains a touch at (500, 1850).
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left + v
                    .getWidth();
            if (ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom) {
                return super.dispatchTouchEvent(ev);
            }

            // 点击非编辑框区域时，隐藏键盘
            boolean shouldHideInput = false;
            // The keyboard is hidden only when an EditText has focus and the touch falls outside
            // it. Either way the event is still dispatched normally rather than consumed.
            View v2 = getCurrentFocus();
            if (null != v2 && v2 instanceof EditText) {
                int[] l2 = {0, 0};
                v2.getLocationInWindow(l2);
                left = l2[0];
                top = l2[1];
                bottom = top + v2.getHeight();
                right = left + v2.getWidth();
                shouldHideInput = !(ev.getX() > left && ev.getX() < right && ev.getY() > top && ev.getY() < bottom);
            }
            if (shouldHideInput) {
                UiHelper.hideKeyboard(v2);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Ids are taken from the fragment at result time, and these locals shadow the activity
        // fields of the same names.
        Long merchantId = fragment.merchantId;
        String csrId = fragment.csrId;
        String customerId = fragment.customerId;
        switch (requestCode) {
            // 从相册中选择照片
            case requestGallary:
                // With an authority, the URI is resolved to a file path through the media store's
                // DATA column. A null cursor, no first row or a missing column shows a toast and
                // stops.
                if (resultCode == Activity.RESULT_OK && null != data) {
                    Uri selectedImageUri = data.getData();
                    if (!TextUtils.isEmpty(selectedImageUri.getAuthority())) {
                        Cursor cursor = getContentResolver().query(selectedImageUri,
                                new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                        if (null == cursor) {
                            Toast.makeText(this, "图片没找到", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        if (!cursor.moveToFirst() || dataColumn < 0) {
                            cursor.close();
                            Toast.makeText(this, "图片没找到", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String pictureFilePath = cursor.getString(dataColumn);
                        cursor.close();

                        // The crop output goes to a directory named customerId_csrId (for example
                        // c1 and 88 give c1_88), with a name made of the current epoch
                        // milliseconds plus .jpg.
                        Intent i = new Intent(CustomerServiceActivity.this, CropImageActivity.class);
                        i.putExtra("path", pictureFilePath);
                        i.putExtra("dir", customerId + "_" + csrId);
                        i.putExtra("picname", String.valueOf(System.currentTimeMillis()) + ".jpg");
                        startActivityForResult(i, requestCutImage);
                    } else {
                        // 没有authority时直接使用uri的路径
                        Intent i = new Intent(CustomerServiceActivity.this, CropImageActivity.class);
                        // Only the path extra is sent here, so CropImageActivity gets null for dir
                        // and picname.
                        i.putExtra("path", selectedImageUri.getPath());
                        startActivityForResult(i, requestCutImage);
                    }

                }
                break;
            // 通过相机拍摄图片
            case requestCameraImage:
                // photoPath is read from the fragment and must have been set before the camera
                // result arrives. The cropped copy keeps the photo's own file name.
                if (resultCode == Activity.RESULT_OK && null != fragment.photoPath) {
                    File file = new File(fragment.photoPath);
                    Intent i = new Intent(CustomerServiceActivity.this, CropImageActivity.class);
                    i.putExtra("path", file.getAbsolutePath());
                    i.putExtra("dir", customerId + "_" + csrId);
                    i.putExtra("picname", ImageFileUtils.getFileName(file.getAbsolutePath()));
                    startActivityForResult(i, requestCutImage);
                }
                break;
            // 截取图片之后
            case requestCutImage:
                // The cropped file path returned by CropImageActivity becomes an outgoing chat
                // message. It is added with appendMessage, unlike the card messages below, which
                // go through sendTypedMessage.
                if (resultCode == Activity.RESULT_OK) {
                    String path = data.getStringExtra("path");
                    ChatMsgVO vo = fragment.buildChatMessage(1, true, path, merchantId, customerId, csrId.toString(), null, null, null, null, null, null, null, null);
                    fragment.appendMessage(vo);
                }
                break;
            // 满意度评价页返回评分和意见
            case requestSatisfaction:
                if (resultCode == Activity.RESULT_OK && null != data) {
                    // A missing satisScore extra falls back to 4.
                    fragment.submitSatisfaction(data.getIntExtra("satisScore", 4), data.getStringExtra("satisContent"));
                }
                break;
            // 最近浏览中选中的商品，以商品卡片发送
            case requestRecentlyBrowse:
                if (resultCode == Activity.RESULT_OK && null != data) {
                    // The product is copied into a RecentlyProductVO with string ids, wrapped with
                    // dataType 1 and serialized to JSON as the message body. Name, price, image
                    // URL and pmInfoId are also passed as separate fields. A null price stays null
                    // instead of being converted to BigDecimal.
                    ProductVO product = (ProductVO) data.getSerializableExtra("recentlyProduct");
                    RecentlyProductVO productInfo = new RecentlyProductVO();
                    productInfo.setPmInfoId(String.valueOf(product.getPmId()));
                    productInfo.setProductId(String.valueOf(product.getProductId()));
                    productInfo.setProductName(product.getCnName());
                    productInfo.setImageUrl(product.getMiniDefaultProductUrl());
                    IMRecentlyBrowseVO browse = new IMRecentlyBrowseVO();
                    browse.setDataType(1);
                    browse.setData(productInfo);
                    ChatMsgVO vo = fragment.buildChatMessage(3, true, DataHelper.gson.toJson(browse), merchantId, customerId,
                            csrId, product.getCnName(), product.getPrice() == null ? null : BigDecimal.valueOf(product.getPrice()),
                            product.getMiniDefaultProductUrl(), productInfo.getPmInfoId(), null, null, null, null);
                    fragment.sendTypedMessage(vo);
                }
                break;
            // 我的订单中选中的订单，以订单卡片发送
            case requestMyOrder:
                if (resultCode == Activity.RESULT_OK && null != data) {
                    // The order is wrapped with dataType 2. Its creation time is formatted as
                    // yyyy-MM-dd HH:mm:ss in the default locale and time zone, or left null. The
                    // same values fill both the JSON body and the separate order fields.
                    MyMobileOrderForIMSimpleVo order = (MyMobileOrderForIMSimpleVo) data.getSerializableExtra("myorder");
                    OrderInfoVO orderInfo = new OrderInfoVO();
                    orderInfo.setOrderCode(order.getOrderCode());
                    orderInfo.setOrderTime(order.getOrderCreateTime() == null ? null
                            : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(order.getOrderCreateTime()));
                    orderInfo.setOrderPrice(order.getOrderAmount());
                    orderInfo.setOrderDeliveryFee(order.getOrderDeliveryFee());
                    IMOrderInfoVO orderMessage = new IMOrderInfoVO();
                    orderMessage.setDataType(2);
                    orderMessage.setData(orderInfo);
                    ChatMsgVO vo = fragment.buildChatMessage(4, true, DataHelper.gson.toJson(orderMessage), merchantId,
                            customerId, csrId, null, null, null, null, orderInfo.getOrderTime(), orderInfo.getOrderCode(),
                            orderInfo.getOrderPrice(), orderInfo.getOrderDeliveryFee());
                    fragment.sendTypedMessage(vo);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back behaviour is skipped and closing the screen is
        // left to handleBack.
        fragment.handleBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置软键盘不自动弹出
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(LayoutIds.im_main_fragment_container);
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // emojiPath is static, so this choice applies to every EmojiConstants user. It is set before the
        // fragment that reads it is created.
        if (dm.widthPixels >= EmojiConstants.maxWidth) {
            EmojiConstants.emojiPath = "emoji/biggif/";
        } else {
            EmojiConstants.emojiPath = "emoji/gif/";
        }
        // A new fragment is created on every onCreate and replaces whatever the container holds,
        // including one restored after recreation.
        fragment = new CustomerServiceFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(ViewIds.fragment_container_im, fragment).commit();
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setCsrId(String csrId) {
        this.csrId = csrId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
