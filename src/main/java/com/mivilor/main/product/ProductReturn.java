/*
 * Runs the screen where a user applies to return or exchange items from one order. onCreate takes
 * the order id and code from the intent and fetches the allowed reasons. The product, reason,
 * photo and return-method rows each open a picker activity under its own request code.
 * onActivityResult then redraws the rows from state shared with the parent class (soItemList,
 * userNote, filePrefix, returnMode and others). Submitting checks that state in a fixed order,
 * then either builds the request at once or first starts a background thread for photos. Message
 * 90 leads into the request, and its answer opens ProductReturnSubmit.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.type.ResultVO;
import com.mivilor.util.DebugLog;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.ImageCache;
import com.mivilor.util.UserPrefs;
import com.prinevo.myyhdservice.interfaces.inputvo.returns.MyyhdCreateReturnBillInputVo;
import com.prinevo.myyhdservice.interfaces.inputvo.returns.MyyhdCreateReturnDetailBillVo;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnSendAndReasonVo;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnSoItemVo;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdSubmitReturnVo;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.util.EntityUtils;

public class ProductReturn extends ProductReturnMain{
    private LinearLayout productLinear, reasonLayout, descLayout, photoLayout, photoScrollLayout, mannerLayout, productMoreLayout;
    private Button okButton;
    private TextView infoText, productText, productMoreText, reasonText, descText, mannerText, mannerDateText;
    /**
     * Item count from the product picker's result; it feeds both the red count in the header and
     * the "more" label in fillProducts.
     */
    private int productCount;
    private LayoutInflater inflater;
    private String operateStr;
    /**
     * 0 for a return and 1 for an exchange, chosen in onCreate; it goes to the goods picker and
     * into the submitted bill.
     */
    private int operateType;
    LinearLayout productListLayout;

    /**
     * Request codes that tell onActivityResult which of the four picker screens has answered.
     */
    private final int requestProductCode = 10000,requestReasonCode = 10001,requestPhotoCode = 10002, requestMannerCode = 10003;

    // Uploads the selected photos; the handler gets message 90 when done, whatever the outcome.
    static void uploadPhotos(ProductReturn activity) throws IOException {
        // Every path in photoPaths up to photoCount becomes its own file part, so photoCount must
        // not exceed the size of photoPaths.
        FileBody[] fileBodies = new FileBody[photoCount];
        for (int i = 0; i < photoCount; i++) {
            fileBodies[i] = new FileBody(new File(photoPaths.get(i)));
        }
        StringBody methodBody = new StringBody("uploadFileForReturn");
        StringBody tokenBody = new StringBody(UserPrefs.getInstance().getLoginToken());
        MultipartEntity entity = new MultipartEntity();
        for (int i = 0; i < photoCount; i++) {
            // Every photo goes under the same part name "fileupload", with the method name and the
            // login token sent as plain text parts.
            entity.addPart("fileupload", fileBodies[i]);
        }
        entity.addPart("methodName", methodBody);
        entity.addPart("token", tokenBody);
        // An IOException from the post or from reading the body reaches the caller before any
        // message is sent.
        HttpResponse response = CommonUtils.httpPost(uploadUrl, entity);
        if (200 == response.getStatusLine().getStatusCode()) {
            HttpEntity responseEntity = response.getEntity();
            if (responseEntity != null) {
                String result = EntityUtils.toString(responseEntity);
                Log.d("upload fail result：", result);
                // The reply body is XML that XStream turns into the list of stored picture paths;
                // compressPhoto later sends this list as the bill's picture URLs.
                uploadPaths = (List) NetConfig.getXStream().fromXML(result);
                Message message = new Message();
                message.what = 90;
                activity.handler.sendMessage(message);
                responseEntity.consumeContent();
            } else {
                Log.d("Header", "entity null");
                // On the failure paths uploadPaths is left unchanged, so the check on message 90
                // sees whatever value it already held.
                activity.handler.sendEmptyMessage(90);
            }
        } else {
            Log.d("Header", "status is " + response.getStatusLine().getStatusCode());
            activity.handler.sendEmptyMessage(90);
        }
    }

    final void fillProducts(boolean hasguide) {
        // With hasguide set, at most three rows are drawn; otherwise every item is drawn. For
        // example, five items give three rows when folded and five when unfolded.
        int size = hasguide ? (soItemList.size() > 3 ? 3 : soItemList.size()) : soItemList.size();
        for (int i = 0; i < size; i++) {
            final MyyhdReturnSoItemVo temp = soItemList.get(i);
            // Rows are only appended, so callers must clear productListLayout first, as
            // onActivityResult does.
            LinearLayout productItem = (LinearLayout) inflater.inflate(R.layout.product_return_product_info_item, null);
            ImageView productImageView = (ImageView) productItem.findViewById(R.id.product_imageView);
            TextView productName = (TextView) productItem.findViewById(R.id.product_name);
            // This local TextView hides the int field productCount only inside the loop; the
            // MessageFormat calls further down use the int field.
            TextView productCount = (TextView) productItem.findViewById(R.id.product_num);
            TextView productPrice = (TextView) productItem.findViewById(R.id.product_price);
            TextView productDelete = (TextView) productItem.findViewById(R.id.product_delete);

            productName.setText(temp.getProductName());
            productPrice.setText("￥" + temp.getOrderItemPrice());
            productCount.setText(" x" + temp.getOrderItemNum());
            productDelete.setOnClickListener(new ReturnNoopClickListener(this));

            ImageCache.getInstance().displayImage2(productImageView,temp.getProductPicPath());
            productListLayout.addView(productItem);
        }
        // The expand control appears only when there are more than three items, and its listener
        // is built with the current hasguide value.
        if (soItemList.size() > 3) {
            productMoreLayout.setVisibility(View.VISIBLE);
            productMoreLayout.setOnClickListener(new ReturnToggleClickListener(this, hasguide));
        } else
            productMoreLayout.setVisibility(View.GONE);
        String more;
        if (hasguide) {
            // When folded, the label uses the "more" string and shows the down arrow; when
            // unfolded, it uses the "sub" string and shows the up arrow.
            more = MessageFormat.format(getString(R.string.order_product_more), productCount);
            findViewById(R.id.order_product_item_unfold_down_iv).setVisibility(View.VISIBLE);
            findViewById(R.id.order_product_item_unfold_up_iv).setVisibility(View.GONE);
        }
        else {
            more = MessageFormat.format(getString(R.string.order_product_more_sub), productCount);
            findViewById(R.id.order_product_item_unfold_down_iv).setVisibility(View.GONE);
            findViewById(R.id.order_product_item_unfold_up_iv).setVisibility(View.VISIBLE);
        }
        productMoreText.setText(more);
    }

    private void compressPhoto() {
        List<MyyhdCreateReturnDetailBillVo> detailList = new ArrayList<MyyhdCreateReturnDetailBillVo>();
        // Builds one detail line for each selected order item, each asking for the full ordered
        // quantity of that item.
        for (int i = 0; i < soItemList.size(); i++) {
            MyyhdReturnSoItemVo item = soItemList.get(i);
            MyyhdCreateReturnDetailBillVo detailVo = new MyyhdCreateReturnDetailBillVo();
            detailVo.setChangeProductId(item.getProductId());
            detailVo.setSoItemId(item.getSoItemId());
            detailVo.setReturnNum(item.getOrderItemNum());
            detailList.add(detailVo);
        }
        MyyhdCreateReturnBillInputVo inputVo = new MyyhdCreateReturnBillInputVo();
        inputVo.setApplyReasonType(selectedReason);
        inputVo.setApplyRemark(filePrefix);
        inputVo.setCreateGrfDetailBillList(detailList);
        inputVo.setUserToken(UserPrefs.getInstance().getLoginToken());
        inputVo.setReturnMethodType(returnCount);
        inputVo.setSoId(lastTime);
        inputVo.setOrderId(lastTime);
        inputVo.setSiteType(1);
        inputVo.setOperateType(operateType);
        inputVo.setApplyFetchDate(returnReasonText);
        inputVo.setPicUrlList(uploadPaths);
        // Sends the bill as JSON under "applyReturnGood"; the reply comes back to handleResult
        // under R.id.product_submitreturnform.
        new ApiRequestTask("applyReturnGood", handler, R.id.product_submitreturnform, new SubmitReturnType().getType(), gson.toJson(inputVo)).execute();
    }

    private void timestampName() {
        // Reads the photo count and bitmaps kept static on ProductReturnPhoto, so the strip
        // reflects what that screen last held.
        if (ProductReturnPhoto.photoCount > 0) {
            photoLayout.setVisibility(View.GONE);
            ((LinearLayout)photoScrollLayout.getParent()).setVisibility(View.VISIBLE);
            // The strip is rebuilt from scratch on each call, which keeps it from growing each
            // time onResume runs.
            photoScrollLayout.removeAllViews();
            for (int i = 0; i < ProductReturnPhoto.photoCount; i++) {
                ImageView img = new ImageView(this);
                // Each thumbnail is 45dp square with a 10dp right margin, converted to pixels for
                // the current screen density.
                LinearLayout.LayoutParams pr = new LinearLayout.LayoutParams(DensityUtil.dipToPx(this, 45), DensityUtil.dipToPx(this, 45));
                pr.setMargins(0, 0, DensityUtil.dipToPx(this, 10), 0);
                img.setLayoutParams(pr);
                img.setBackgroundDrawable(new BitmapDrawable(ProductReturnPhoto.photoBitmaps[i]));
                photoScrollLayout.addView(img);
            }
        } else {
            photoLayout.setVisibility(View.VISIBLE);
            ((LinearLayout)photoScrollLayout.getParent()).setVisibility(View.GONE);
        }
    }

    @Override
    public void handleResult(Message msg) {
        super.handleResult(msg);
        switch (msg.what) {
            case 90:
                // Message 90 comes after the photo upload: a non-empty path list sends the bill,
                // and anything else offers a retry dialog and hides the progress.
                if(uploadPaths != null && uploadPaths.size() > 0) {
                    compressPhoto();
                }
                else{
                    DialogHelper.showDialogNoCancel(this, "上传失败","照片上传失败，是否重试？","确定","取消",new ReturnConfirmListener(this),null);
                    cancelProgress();
                }
                break;
            case R.id.product_getreturnreasonandtype:{
                final ResultVO result = (ResultVO) msg.obj;
                if (result != null) {
                    final MyyhdReturnSendAndReasonVo e = (MyyhdReturnSendAndReasonVo) result.getData();
                    if(e != null){
                        reasonList = e.getReasonList();
                        // A missing IsCanPick flag counts as false.
                        dateOptionEnabled = e.getIsCanPick() != null ? e.getIsCanPick() : false;
                    }
                }
                break;
            }
            case R.id.product_submitreturnform:{
                final ResultVO result = (ResultVO) msg.obj;
                if (result != null) {
                    final MyyhdSubmitReturnVo e = (MyyhdSubmitReturnVo) result.getData();
                    // Success needs both non-null data and return code "0"; anything else,
                    // including a null result, only shows a failure toast.
                    if(e != null && "0".equals(result.getRtn_code())){
                        progressList = e.getProgressList();
                        Intent intent = new Intent(ProductReturn.this, ProductReturnSubmit.class);
                        // The operation label is passed on so the next screen knows whether this
                        // was a return or an exchange; this screen then closes.
                        intent.putExtra("operateStr", operateStr);
                        startActivity(intent);
                        finish();
                    }else
                        showToast("提交失败");
                } else
                    showToast("提交失败");
                break;
            }
        }
    }

    @Override
    public void initializeView(Activity activity) {
        // Needs setContentView to have run already, because every lookup below reads the inflated
        // layout; every row sends its clicks to onClick.
        super.initializeView(activity);
        productLinear = (LinearLayout) findViewById(R.id.product_return_product_linear);
        productListLayout = (LinearLayout) findViewById(R.id.product_return_product_list_linear);
        productMoreLayout = (LinearLayout) findViewById(R.id.order_product_more);
        infoText = (TextView) findViewById(R.id.product_return_info_textview);
        productText = (TextView) findViewById(R.id.product_return_product_textview);
        productMoreText = (TextView) findViewById(R.id.product_return_product_more_tv);
        productLinear.setOnClickListener(this);

        reasonLayout = (LinearLayout) findViewById(R.id.product_return_reason_linear);
        descLayout = (LinearLayout) findViewById(R.id.product_return_desc_linear);
        reasonText = (TextView) findViewById(R.id.product_return_reason_textview);
        descText = (TextView) findViewById(R.id.product_return_desc_textview);
        reasonLayout.setOnClickListener(this);
        descLayout.setOnClickListener(this);

        photoLayout = (LinearLayout) findViewById(R.id.product_return_photo_linear);
        photoLayout.setOnClickListener(this);
        photoScrollLayout = (LinearLayout) findViewById(R.id.product_return_photo_srcoll_linear);
        photoScrollLayout.setOnClickListener(this);

        mannerLayout = (LinearLayout) findViewById(R.id.product_return_manner_linear);
        mannerText = (TextView) findViewById(R.id.product_return_manner_text);
        mannerDateText = (TextView) findViewById(R.id.product_return_manner_date);
        mannerLayout.setOnClickListener(this);

        okButton = (Button) findViewById(R.id.product_return_ok_btn);
        okButton.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parent's handler runs only while isPhotoActivity is 0, which onClick sets just
        // before it shows the camera menu.
        if (isPhotoActivity == 0)
            super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case requestProductCode:
                if (resultCode == RESULT_OK) {
                    // Assumes data is non-null whenever the result is RESULT_OK.
                    productCount = data.getIntExtra("PRODUCT_RETURN_PRODUCT_COUNT", 0);
                    double productPrice = data.getDoubleExtra("PRODUCT_RETURN_PRODUCT_PRICE", 0);
                    productText.setText("退换货商品");
                    // The list is cleared before refilling; if soItemList is empty, the row keeps
                    // the plain label and shows no items.
                    productListLayout.removeAllViews();
                    if (soItemList.size() > 0) {
                        SpannableStringBuilder style = new SpannableStringBuilder("共" + productCount + "件");
                        // The red span covers just the digits after the leading character; for
                        // "共12件" it runs from 1 to 3 and colours "12".
                        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 1, 1+(productCount+"").length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        productText.setText(style);
                        fillProducts(true);
                    }
                }
                break;
            case requestReasonCode:
                if (resultCode == RESULT_OK) {
                    findViewById(R.id.product_return_item_line).setVisibility(View.VISIBLE);
                    reasonText.setText(userNote);
                    // The description row is shown only when filePrefix is non-empty; otherwise it
                    // is hidden and its text cleared.
                    if (!"".equals(filePrefix)) {
                        descLayout.setVisibility(View.VISIBLE);
                        descText.setText(filePrefix);
                    } else {
                        descLayout.setVisibility(View.GONE);
                        descText.setText("");
                    }
                }
                break;
            case requestPhotoCode:
                if (resultCode == RESULT_OK) {
                    timestampName();
                }
                break;
            case requestMannerCode:
                if (resultCode == RESULT_OK) {
                    mannerText.setText(returnMode);
                    if("上门取货".equals(returnMode)) {
                        Date today = new Date();
                        // getDay gives 0 for Sunday through 6 for Saturday, and adding 7 keeps the
                        // result non-negative. On a Friday (5), day 6 gives 1 ("明天"), day 0 gives
                        // (0-5+7)%7 = 2 ("后天"), and day 3 gives 5 ("星期3").
                        int dayDiff = (selectedDay - today.getDay() + 7) % 7;
                        String day = (dayDiff == 1) ? "明天" : (dayDiff == 2) ? "后天" : "星期" + selectedDay;
                        mannerDateText.setVisibility(View.VISIBLE);
                        mannerDateText.setText(day + "  " + returnReasonText);
                    }
                    else
                        mannerDateText.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left_btn://后退
                confirmDiscard();
                break;
            case R.id.common_title_right_btn://确认
            case R.id.product_return_ok_btn:
                // The checks run in order (items chosen, reason and description both set, a photo
                // where the reason needs one, return method chosen), and only the first one that
                // fails is reported.
                if (soItemList == null || soItemList.size() <= 0) {
                    DialogHelper.showDialogNoCancel(this, "退换货商品", "请选择退换货商品", "确定", "", null, null);
                } else if (filePrefix.equals("") || userNote.equals("")) {
                    showReasonDialog();
                }else if(userNote.contains("需要上传照片") && photoCount <= 0){
                    DialogHelper.showDialogNoCancel(this, "上传照片", "您选择的理由，须上传照片", "确定", "", null, null);
                } else if (returnMode.equals("")) {
                    DialogHelper.showDialogNoCancel(this, "退换货方式", "请选择退换货方式", "确定", "", null, null);
                } else {
                    // With photos, work moves to a new thread behind a progress indicator and
                    // carries on through message 90; without photos, the bill is sent straight
                    // away.
                    if (photoCount > 0) {
                        showProgress();
                        new Thread(new ReturnTaskRunnable(this)).start();
                    } else
                        compressPhoto();
                }
                break;
            case R.id.product_return_product_linear:
                Intent i = new Intent(_activity, ProductReturnGoods.class);
                i.putExtra("return_operateType", operateType);
                startActivityForResult(i,requestProductCode);
                break;
            case R.id.product_return_reason_linear:
            case R.id.product_return_desc_linear:
                startActivityForResult(new Intent(_activity, ProductReturnReason.class),requestReasonCode);
                break;
            case R.id.product_return_photo_linear:
            case R.id.product_return_photo_srcoll_linear:
                // With no photos yet, the camera menu dialog opens; once some exist, the tap opens
                // the photo screen to manage them.
                if (photoCount <= 0) {
                    isPhotoActivity = 0;
                    dialogItems = cameraMenuItems;
                    showDialog(10086);
                } else {
                    startActivityForResult(new Intent(_activity,ProductReturnPhoto.class),requestPhotoCode);
                }
                break;
            case R.id.product_return_manner_linear:
                startActivityForResult(new Intent(_activity, ProductReturnManner.class), requestMannerCode);
                break;
            default:

                super.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.product_return);
        initializeView(this);
        setTitle("申请退换货");
        setLeftButton();
        setRightButton("提交", true);
        inflater = LayoutInflater.from(this);
        lastTime = getIntent().getLongExtra("ORDER_ID", 0);
        picTag = getIntent().getStringExtra("ORDER_CODE");
        // If the order id or code is missing, the screen closes before reading the operation type
        // or sending any request.
        if (lastTime == 0 || picTag == null) {
            finish();
            return;
        }
        operateStr = getIntent().getStringExtra("operateStr");
        // Any value other than "退货", including null, counts as an exchange.
        if("退货".equals(operateStr))
            operateType = 0;
        else
            //换货
            operateType = 1;
        infoText.setText(new StringBuilder("您正在提交订单").append(picTag).append("的").append(operateType == 0 ? "退货" :  "换货").append("申请").toString());

        HashMap<String, Object> m = new HashMap<String, Object>();
        m.put("orderId", lastTime);
        // Fetches the reason list and the date-pick flag for this order; handleResult stores them
        // when the reply arrives.
        new ApiRequestTask("getReturnReasonAndType", handler, R.id.product_getreturnreasonandtype, new ReturnSendType().getType(), m).execute();
        resetState();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret;
        // Back is consumed and sent to confirmDiscard instead of closing the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmDiscard();
            ret = true;
        } else
            ret = super.onKeyDown(keyCode,event);
        return ret;
    }

    @Override
    protected void onPause() {
        // The page-end name matches the one onResume starts, chosen by the operation label.
        if("退货".equals(operateStr)) {
            StatService.onPageEnd(this, "returnreason");
            DebugLog.error("统计：申请退货结束");
        }else {
            StatService.onPageEnd(this, "changereason");
            DebugLog.error("统计：申请换货启动");
        }
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        if("退货".equals(operateStr)) {
            StatService.onPageStart(this, "returnreason");
            DebugLog.error("统计：申请退货启动");
        }else {
            StatService.onPageStart(this, "changereason");
            DebugLog.error("统计：申请换货启动");
        }
        super.onResume();
        // Redraws the photo strip on every resume, so it matches ProductReturnPhoto's current
        // photos after any screen returns.
        timestampName();
        final String url = "http://m.shop.example/tracking_"+picTag;
    }
}
