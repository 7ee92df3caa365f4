/*
 * Shows the account screen: the avatar, the display name, and rows that lead to the address,
 * grade, real-name, password and preference pages, all routed through onClick. Changing the avatar
 * goes through a camera or gallery choice, then crop steps in onActivityResult into the file at
 * tempPhotoPath, then a background ImageUploadTask, then updateUserPic, whose server reply arrives
 * in handleMessage. Nickname edits use a dialog built once in onCreate. The new name is shown at
 * once, and the old one is kept in previousName so the reply handler can restore it on failure.
 * Results come back as handler messages, distinguished by their what code.
 */
package com.mivilor.main.app.mystore;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mivilor.main.app.mystore.config.AddressActivity;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.util.ImageUriResolver;
import com.mivilor.main.app.mystore.util.MyAccountRequests;
import com.mivilor.main.app.mystore.util.PhotoPickerHelper;
import com.mivilor.main.app.mystore.vo.MyyhdSessionUserVo;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.Request;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.DensityUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人信息
 *
 */
public class UserInfoActivity extends MainActivity {
    private CircularImage avatarImage;
    private TextView nameView;
    private LinearLayout nicknameLayout;//昵称
    private EditText nicknameEdit;
    private LinearLayout realNameLayout;//实名认证
    private LinearLayout addressLayout;
    private LinearLayout gradeLayout;
    /**
     * The nickname dialog and its view are created once in onCreate and reused for every edit, so
     * typed text stays between openings unless cancel clears it.
     */
    private LinearLayout nicknameDialogView = null;
    private Dialog nicknameDialog = null;
    private MyyhdSessionUserVo userVo;
    /**
     * nickname holds the value last sent for saving; previousName holds the name shown before
     * that, used to roll back.
     */
    private String nickname;
    private String previousName;
    private LinearLayout passwordLayout;
    private LinearLayout userFaceLayout;
    private Context context;
    /**上传的头像图片地址*/
    String uploadPicUrl, tempPhotoPath;
    LinearLayout preferenceLayout;
    /**
     * photoDialog is kept so that a second tap dismisses the old chooser before a new one is
     * shown.
     */
    Dialog photoDialog;

    /**
     * The upload runs on a new thread, which keeps it off the UI thread. If the thread cannot be
     * started, message 90 shows the failure toast and hides the progress shown here.
     */
    private void uploadAvatarFile() {
        showProgress();
        try {
            new Thread(new ImageUploadTask(this)).start();
        } catch (Exception e) {
            handler.sendEmptyMessage(90);
        }
    }
    
    @SuppressWarnings("deprecation")
    public static void showTipPopup(Context mContext, String tipStr,View mView){
        View view = LayoutInflater.from(mContext).inflate(R.layout.mystore_pop_window_tip, null);
        TextView tipText = (TextView) view.findViewById(R.id.mystore_pop_window_text);
        tipText.setText(tipStr);
        PopupWindow popupWindow = new PopupWindow(view,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // An empty BitmapDrawable background is set because PopupWindow needs a background for
        // outside touches to dismiss it on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        int[] location = new int[2];
        mView.getLocationOnScreen(location);
        // With no gravity, the coordinates are absolute screen positions: the tip sits 15dp right
        // of the anchor's left edge and 38dp above its top. For example, an anchor at (100, 600)
        // on a density 2.0 screen places it at (130, 524).
        popupWindow.showAtLocation(mView, 0, location[0] + DensityUtil.dip2px(mContext, 15),location[1] - DensityUtil.dip2px(mContext, 38));
    }

    // The upload task (ImageUploadTask) hands the uploaded picture's address here.
    static void updateAvatar(UserInfoActivity activity, String picUrl) {
        activity.updateUserPic(picUrl);
    }

    //把上传后的头像地址保存到用户账户
    final void updateUserPic(String picUrl) {
        // The URL is stored before the request is sent, so the reply handler can show the new
        // picture on success.
        uploadPicUrl = picUrl;
        List<String> picUrls = new ArrayList<String>();
        // The server method takes a list of picture URLs; here the list holds only the one
        // uploaded picture.
        picUrls.add(picUrl);
        showProgress();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("picUrls", picUrls);
        Request request = AppContext.newRequest();
        request.setParams("/myyhdmobile/userAccount/uploadFileForUserPic",
                RequestParams.build("uploadFileForUserPic", (Object) params),
                new BooleanResultTypeToken(this).getType());
        // The reply is parsed into the type from BooleanResultTypeToken and delivered to handler
        // with what 91.
        request.setCallBack(handler, 91);
        request.execute();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 90://头像上传失败
            {
                cancelProgress();
                UiUtils.showToast("头像上传失败");
                break;
            }
            case 91://头像更改
            {
                cancelProgress();
                // Success needs both an OK response with data and a result equal to Boolean.TRUE.
                // A null or false result shows the failure toast, and a response without data
                // shows the server-busy toast.
                ResultVO resultVO = (ResultVO) msg.obj;
                if (resultVO.isOKHasData()) {
                    Boolean result = ((MyyhdServiceResult<Boolean>) resultVO.getData()).getResult();
                    if (Boolean.TRUE.equals(result)) {
                        UiUtils.showToast("更改头像成功");
                        if (!TextUtils.isEmpty(uploadPicUrl)) {
                            BitmapUtil.getInstance().displayImageWithCacheAndResize(avatarImage, uploadPicUrl, true, false);
                        }
                    } else {
                        UiUtils.showToast("更改头像失败");
                    }
                    break;
                } else {
                    UiUtils.showToast("服务器正在打盹...");
                    break;
                }
            }
            case 103:
            {
                // A null reply object restores the previous name without a toast. A reply is
                // accepted only when it is OK with data and its integer result is 0; otherwise the
                // previous name is restored with a failure toast.
                if (msg.obj != null) {
                    ResultVO<MyyhdServiceResult<Integer>> resultVO = (ResultVO<MyyhdServiceResult<Integer>>) msg.obj;
                    if (resultVO.isOKHasData() && resultVO.getData().getResult() == 0) {
                        UiUtils.showToast("保存昵称成功");
                        // The name was already shown when the request was sent in onClick, so this
                        // only applies it again.
                        nameView.setText(nickname);
                    } else {
                        UiUtils.showToast("保存昵称失败");
                        nameView.setText(previousName);
                        cancelProgress();
                    }
                } else {
                    nameView.setText(previousName);
                    cancelProgress();
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive after the activity has finished are logged and ignored.
        if (isFinished()) {
            Logger.e("finished.....");
            return;
        }
        // A 777 result carrying a data Uri but no extras has that Uri resolved and cropped into
        // tempPhotoPath, and it comes back later as request 444. Any other 777 result falls
        // through to the switch.
        if (requestCode == 777 && data != null) {
            if (data.getExtras() == null && data.getData() != null) {
                PhotoPickerHelper.startCrop(this, ImageUriResolver.resolve(this, data.getData()),
                        Uri.fromFile(new File(tempPhotoPath)), 444);
                return;
            }
        }
        switch (requestCode) {
            // 333 crops the temp file again into itself and returns as 444. Failures are
            // printed and shown to the user.
            case 333://crop image
                if (resultCode == RESULT_OK) {
                    File croppedFile = new File(tempPhotoPath);
                    try {
                        PhotoPickerHelper.startCropFile(this, croppedFile, croppedFile, 444);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        UiUtils.showToast("更改头像失败");
                    }
                } else {
                    return;
                }
                break;
            case 777:
                // A 777 result not handled above is uploaded directly, without cropping.
                if (resultCode == RESULT_OK) {
                    uploadAvatarFile();
                } else {
                    return;
                }
                break;
            case 444:
                // The 444 case falls through into default, which only breaks, so super is still
                // called. Cancelled results in 333, 777 and 444 return before super.
                if (resultCode == RESULT_OK) {
                    uploadAvatarFile();
                } else {
                    return;
                }
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Each branch records a stats code before opening its page or dialog. The photo chooser
        // first dismisses any dialog still held in photoDialog.
        if (view.getId() == R.id.ll_user_face) {
            StatsTracker.recordOrderCode("1");
            View headPhotoDialogView = LayoutInflater.from(this).inflate(R.layout.mystore_head_photo_dialog, null, false);
            TextView cameraTextView = (TextView) headPhotoDialogView.findViewById(R.id.camera_tv);
            TextView galleryTextView = (TextView) headPhotoDialogView.findViewById(R.id.gallery_tv);
            if (photoDialog != null) {
                photoDialog.dismiss();
            }
            photoDialog = new AlertDialog.Builder(this).setView(headPhotoDialogView).show();
            cameraTextView.setOnClickListener(new CameraOptionClickListener(this));
            galleryTextView.setOnClickListener(new GalleryOptionClickListener(this));
        } else if (view.getId() == R.id.myaccount_real_name_authentication) {
            StatsTracker.recordOrderCode("5");
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("url","https://www.store.example/smrz");
            Intent intent = getUrlIntent("yhd://web", "mystore", param);
            startActivity(intent);
        } else if (view.getId() == R.id.myAddressLayout) {
            StatsTracker.recordOrderCode("4");
            startActivity(new Intent(this, AddressActivity.class));
        } else if (view.getId() == R.id.myaccount_grade) {
            StatsTracker.recordOrderCode("3");
            Intent userExpIntent = new Intent(this, MyVipExpDetailActivity.class);
            startActivity(userExpIntent);
        } else if (view.getId() == R.id.myaccount_nickname_layout) {
            StatsTracker.recordNavigationAction();
            nicknameDialog.show();
        } else if (view.getId() == R.id.mystore_editnick_dialog_ok) {//修改昵称确定
            TextView errorMsgTxt = (TextView) nicknameDialogView.findViewById(R.id.mystore_editnick_errormsg);
            EditText nickNameTxt = (EditText) nicknameDialogView.findViewById(R.id.mystore_editnick_txt);

            // Input is trimmed before the checks, so "  Tom  " is saved as "Tom", and
            // whitespace-only input fails the empty check. More than 40 characters are rejected
            // with an inline message, and the dialog stays open in both failure cases.
            nickname = nickNameTxt.getText().toString().trim();
            if (TextUtils.isEmpty(nickname)) {
                errorMsgTxt.setText("昵称不能为空");
            } else if (nickname.length() > 40) {
                errorMsgTxt.setText("昵称不能超过40字");
            } else {
                // The current name is saved for rollback, the request is sent with handler as its
                // callback target, and the new name is shown before any reply arrives.
                previousName = nameView.getText().toString();
                MyAccountRequests.updateNickname(handler, nickname);
                nameView.setText(nickname);
                nicknameDialog.dismiss();
                StatsTracker.trackEditNickname("1");
            }
        } else if (view.getId() == R.id.mystore_editnick_dialog_cancel) {//修改昵称取消
            // Cancel clears the typed text and restores the hint, so the next opening starts
            // empty.
            nicknameEdit.setText("");
            nicknameEdit.setHint("请输入新的昵称");
            nicknameDialog.dismiss();
            StatsTracker.trackEditNickname("2");
        } else if (view.getId() == R.id.ll_modify_password) {
            StatsTracker.recordOrderCode("6");
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("url","https://my.m.store.example/myH5/h5changePassword/h5ChangePassword.do");
            param.put("title","修改密码");
            Intent intent = getUrlIntent("yhd://web", "mystore", param);
            startActivity(intent);
        } else if (view.getId() == R.id.ll_preference) {
            StatsTracker.recordOrderCode("7");
            Intent intent = getUrlIntent("yhd://mypreference", "mystore", null);
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mystore_user_info);
        setActionBar();
        mTitleName.setText("我的账户");
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        // The temp photo path is fixed on external storage, so every crop and upload reuses the
        // same file name.
        tempPhotoPath = Environment.getExternalStorageDirectory() + "/shopapp/temp.jpg";

        String jsonString = this.getIntent().getStringExtra("userVo");
        // userVo is parsed from the JSON string extra. If it comes back null, the avatar and name
        // views keep their layout defaults.
        this.userVo = DataHelper.gson.fromJson(jsonString , MyyhdSessionUserVo.class);
        avatarImage = (CircularImage) findViewById(R.id.myaccount_user_photo);
        gradeLayout = (LinearLayout) findViewById(R.id.myaccount_grade);
        setOnclickListener(gradeLayout);
        addressLayout = (LinearLayout) findViewById(R.id.myAddressLayout);
        setOnclickListener(addressLayout);
        realNameLayout = (LinearLayout) findViewById(R.id.myaccount_real_name_authentication);
        setOnclickListener(realNameLayout);
        nameView = (TextView) findViewById(R.id.myaccount_name);
        nicknameLayout = (LinearLayout) findViewById(R.id.myaccount_nickname_layout);
        setOnclickListener(nicknameLayout);
        if (userVo != null) {
            String picUrl = userVo.getEndUserPic();
            if (!TextUtils.isEmpty(picUrl)) {
                BitmapUtil.getInstance().displayImageWithCacheAndResize(avatarImage, picUrl, true, true);
            } else {
                avatarImage.setImageResource(R.drawable.mystore_userpic_default);
            }
            String realName = userVo.getEndUserRealName();
            // The real name is preferred for display; the account user name is used when the real
            // name is empty.
            if (!TextUtils.isEmpty(realName)) {
                nameView.setText(realName);
            } else {
                nameView.setText(userVo.getEndUserName());
            }
        }
        //初始化编辑昵称Dialog
        nicknameDialogView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.mystore_edit_nickname, null);
        // The dialog is created here but not shown; a click on the nickname row shows it.
        nicknameDialog = new AlertDialog.Builder(this).setView(nicknameDialogView).create();
        nicknameDialog.setOnShowListener(new UserInfoDialogShowListener(this));

        Button cancelBtn = (Button) nicknameDialogView.findViewById(R.id.mystore_editnick_dialog_cancel);
        Button confirmBtn = (Button) nicknameDialogView.findViewById(R.id.mystore_editnick_dialog_ok);
        TextView errorMsgTxt = (TextView) nicknameDialogView.findViewById(R.id.mystore_editnick_errormsg);
        nicknameEdit = (EditText) nicknameDialogView.findViewById(R.id.mystore_editnick_txt);
        nicknameEdit.addTextChangedListener(new ClearOnEditTextWatcher(errorMsgTxt));
        nicknameEdit.setOnClickListener(new ClearHintClickListener(this));
        // Confirm and cancel go through this activity's onClick, the same way the page rows do.
        setOnclickListener(confirmBtn);
        setOnclickListener(cancelBtn);

        passwordLayout = (LinearLayout) findViewById(R.id.ll_modify_password);
        userFaceLayout = (LinearLayout) findViewById(R.id.ll_user_face);
        setOnclickListener(passwordLayout);
        setOnclickListener(userFaceLayout);

        preferenceLayout = (LinearLayout) findViewById(R.id.ll_preference);
        setOnclickListener(preferenceLayout);
        context = this;
    }

    @Override
    public void onResume() {
        super.onResume();
        StatsTracker.trackContactPage();

        // The flag defaults to true and is set false before the hint is posted, so the hint is
        // scheduled only on the first resume that finds the flag unset.
        if (DataStorage.getBoolean("mystore.SHOWPREFERENCE", true)) {
            DataStorage.put("mystore.SHOWPREFERENCE", Boolean.valueOf(false));
            preferenceLayout.post(new UserInfoHintRunnable(this));
        }
    }
}
