/*
 * Shows the member's club card in a two-page ViewPager and lets the member replace the card photo.
 * onCreate asks the server for card info, and the reply arrives in handleMessage as what 101. That
 * reply fills cardInfo, binds it to the pager adapter and sets the entity-card text. Photo picking
 * and cropping come back through onActivityResult and end in pickImage, whose upload thread
 * reports back as message 20 or 21. The claim request from SheetChooseListener reports back as
 * 106. All server replies arrive as Handler messages on this activity, which share cardInfo and
 * the static photo paths in SamCardPagerAdapter with the helper classes.
 */
package com.mivilor.main.app.mystore.samCard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.util.CenterZoomPageTransformer;
import com.mivilor.main.app.mystore.util.ImageUriResolver;
import com.mivilor.main.app.mystore.util.PhotoPickerHelper;
import com.mivilor.main.app.mystore.vo.QueryECardInfoVO;
import com.mivilor.main.app.mystore.vo.RegistVo;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.DensityUtil;

import java.io.File;
import java.util.HashMap;

public class MyClubCardActivity extends MainActivity {
    /**
     * These views are package-visible because PageChangeListener changes the pager margins and
     * indicator images on page change.
     */
    ViewPager viewPager;
    ImageView indicatorOne;
    ImageView indicatorTwo;
    private TextView entityCardText;

    private ViewGroup membershipLayout;

    private SamCardPagerAdapter cardAdapter;
    /** 卡片图片比例*/
    private double cardRatio = 1.9736842105263157;
    /**
     * Null until a what-101 reply carries data, and read by ImagePickTask and SheetChooseListener.
     */
    QueryECardInfoVO cardInfo;

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating, e.g. 20 dip at density 1.5
     * gives (int)(30 + 0.5) = 30 and at density 2.0 gives 40.
     */
    public static int dipToPx(Context context, int dip) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((float) dip * density + 0.5F);
    }

    /**
     * The progress shown here is cancelled only by message 20 or 21, so every path out of
     * ImagePickTask must send one of them. A failure to start the thread sends 20 as well.
     */
    private void pickImage() {
        this.showProgress();
        try {
            new Thread(new ImagePickTask(this)).start();
        } catch (Exception e) {
            handler.sendEmptyMessage(20);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        ResultVO result;
        switch (msg.what) {
            // Sent when the upload returned no URL or the thread could not start.
            case 20:
                cancelProgress();
                UiUtils.showToastMessage("头像上传失败");
                break;
            case 21:
                cancelProgress();
                result = (ResultVO) msg.obj;
                // The data is checked before the Boolean cast, and a missing result shows the
                // server-busy toast instead.
                if (result.isOKHasData()) {
                    Boolean updatePhotoSuccess = (Boolean) result.getData();

                    // A null Boolean counts as failure, the same as false.
                    if (null != updatePhotoSuccess && updatePhotoSuccess.booleanValue()) {
                        UiUtils.showToastMessage("更改头像成功");

                        /**刷新头像*/
                        if (!TextUtils.isEmpty(SamCardPagerAdapter.tempPath))
                            cardAdapter.showPhoto(SamCardPagerAdapter.tempPath);
                    }
                    else
                        UiUtils.showToastMessage("更改头像失败");
                } else
                    UiUtils.showToastMessage("服务器正在打盹...");
                break;
            // Reply to the queryECardInfo request sent in onCreate.
            case 101:
                result = (ResultVO) msg.obj;
                if (result.isOKHasData()) {
                    this.cardInfo = (QueryECardInfoVO) result.getData();
                    // Status 1 means the card is already claimed, 0 makes the text clickable to
                    // claim it, and null or any other value leaves it blank. The click listener is
                    // attached only here, so SheetChooseListener always runs after cardInfo is
                    // set.
                    if(cardInfo.getEntityCardStatus() != null && cardInfo.getEntityCardStatus() == 1) {
                        entityCardText.setText("您已申领实体会员卡");
                    }
                    else if(cardInfo.getEntityCardStatus() != null && cardInfo.getEntityCardStatus() == 0){
                        entityCardText.setText("更换实体会员卡(非示例商店工作人员请勿点击)");
                        entityCardText.setOnClickListener(new EntityCardClickListener(MyClubCardActivity.this));
                    }
                    else {
                        entityCardText.setText("");
                    }
                    cardAdapter.bindCardInfo(cardInfo);
                    // The membership area is visible only after card info loads, and a failed
                    // reply hides it but keeps its space.
                    membershipLayout.setVisibility(View.VISIBLE);
                } else {
                    membershipLayout.setVisibility(View.INVISIBLE);
                }
                break;
            // Reply to SheetChooseListener's claim request, where only Boolean.TRUE counts as
            // success and null or false shows the failure toast.
            case 106:
                result = (ResultVO) msg.obj;
                Boolean success = (Boolean)result.getData();
                if(Boolean.TRUE.equals(success)) {
                    Toast.makeText(MyClubCardActivity.this, "领取实体卡卡成功", Toast.LENGTH_LONG).show();
                    entityCardText.setText("您已申领实体会员卡");
                }
                else {
                    Toast.makeText(MyClubCardActivity.this, "领取实体卡失败", Toast.LENGTH_LONG).show();
                }
                break;
            // A RegistVo result of exactly 0 opens the checkout URL with fastBuyFlag, while a null
            // or other result asks the user to retry.
            case 103: // 填写个人信息 回调
                cancelProgress();
                ResultVO rvo = ((ResultVO) msg.obj);
                if (rvo.isOK()) {
                    RegistVo registerVo = (RegistVo) rvo.getData();
                    if (registerVo.getResult() != null && registerVo.getResult().equals(0)) {
                        HashMap<String, String> params = new HashMap<String, String>();
                        // 1 for fast buy
                        params.put("fastBuyFlag", "1");

                        startActivity(getUrlIntent("yhd://checkout", "yhd://myclubcard", params));
                    } else {
                        UiUtils.showToastMessage("个人信息不正确，请再次尝试");
                    }
                } else {
                    UiUtils.showToastMessage("填写个人信息失败，请再次尝试");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Once the page is finished, results are only logged, so nothing touches the views or
        // starts an upload.
        if (isFinished()) {
            Logger.e("page finished.....");
        } else if ((17 == requestCode) && (data != null) && (data.getExtras() == null) &&
                (data.getData() != null)) {
            PhotoPickerHelper.startCrop(this, ImageUriResolver.resolve(this, data.getData()), Uri.fromFile(new File(SamCardPagerAdapter.photoPath)), 19);
        } else {
            // For codes 17, 18 and 19, a result other than RESULT_OK returns here and skips the
            // super call.
            switch (requestCode) {
                case 18:
                    // Code 18 crops the photoPath file in place, so a missing or unreadable file
                    // shows the upload-failed toast.
                    if (resultCode == Activity.RESULT_OK) {
                        File file = new File(SamCardPagerAdapter.photoPath);
                        try {
                            PhotoPickerHelper.startCropFile(this, file, file, 19);
                        } catch (Exception e) {
                            e.printStackTrace();
                            UiUtils.showToastMessage("头像上传失败");
                        }
                    } else
                        return;
                    break;
                // Code 17 reaches this point only when the data was null, had extras or had no
                // URI, so the image is uploaded directly without cropping.
                case 17:
                    if (resultCode == Activity.RESULT_OK)
                        pickImage();
                    else
                        return;
                    break;
                // The crop finished, so the cropped file at photoPath is uploaded.
                case 19:
                    if (resultCode == Activity.RESULT_OK)
                        pickImage();
                    else
                        return;
                    break;
            }
            // Reached for other request codes too, so results meant for the base class still pass
            // on.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of using the default back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MyStoreResources.Layout2.mystore_card_activity);

        this.viewPager = (ViewPager) findViewById(MyStoreResources.Id.card_view_pager);
        this.cardAdapter = new SamCardPagerAdapter(this, this.handler, this.viewPager);

        this.indicatorOne = (ImageView) findViewById(MyStoreResources.Id.myclub_card_membership_circle_indicator1);
        this.indicatorTwo = (ImageView) findViewById(MyStoreResources.Id.myclub_card_membership_circle_indicator2);
        this.entityCardText = (TextView) findViewById(MyStoreResources.Id.myclub_entity_card_txt);
        this.membershipLayout = (ViewGroup)findViewById(MyStoreResources.Id.myclub_card_membership_layout);

        // The pager fills the screen width, and its height is the card height plus 90dp for
        // content below it. For example, 1080 px wide at density 3 gives 547 + 270 = 817 px.
        android.view.ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
        layoutParams.width = AppContext.getClientInfo().screenWidth;
        layoutParams.height = (int) (layoutParams.width / cardRatio) + DensityUtil.dip2px(AppContext.context, 90.0F);
        viewPager.setLayoutParams(layoutParams);
        viewPager.setPageMargin(40);
        // A limit of 2 keeps both card pages built, so swiping does not rebuild them.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(cardAdapter);

        viewPager.setPageTransformer(true, new CenterZoomPageTransformer());
        // Keeps the margins and indicators in step with the selected page, which
        // PageChangeListener handles only for pages 0 and 1.
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
        this.setActionBar();
        mTitleName.setText(MyStoreResources.StringRes.myclub_card_title);
        mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable2.back_normal);
        setOnclickListener(mLeftOperationImageView);
        mLeftOperationImageView.setOnClickListener(new CloseClickListener(this));

        Handler handler = this.handler;
        RequestBuilder requestBuilder = AppContext.newRequest();
        // The request is sent with no parameters as a POST, and its reply comes back as message
        // 101.
        requestBuilder.setRequest("/vip/queryECardInfo", null, (new QueryECardInfoResultType()).getType());
        requestBuilder.setMethod("post");
        requestBuilder.setHandler(handler, 101);
        requestBuilder.execute();
    }
}
