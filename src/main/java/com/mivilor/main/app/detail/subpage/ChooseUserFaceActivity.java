/*
 * Shows a two-part picker, one for a gender filter and one for a tag list passed in by the caller,
 * and returns both choices to the caller. onCreate reads the current selections, the tag list and
 * a type name from the launching Intent. It builds a fixed three-entry gender list locally and
 * binds each list to its own ChooseAttrItemView. The confirm click checks that both views hold a
 * selection before it returns them with RESULT_OK and closes. Every exit goes through the
 * overridden finish, so the screen always leaves with the same slide animation.
 */
package com.mivilor.main.app.detail.subpage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mivilor.main.app.detail.DetailResourceIds;
import com.mivilor.main.app.detail.view.ChooseAttrItemView;
import com.mivilor.main.app.detail.vo.PmsUserTag;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseUserFaceActivity extends MainActivity {

    /**
     * genderView holds the locally built gender list and schoolView holds the caller's tags;
     * onClick reads the chosen ids back from both.
     */
    private ChooseAttrItemView genderView, schoolView;
    /**
     * Stays "0", the "view all" entry's id, unless the caller passes a non-empty gender id, so the
     * gender view always starts with an entry selected.
     */
    private String selectedGenderId = "0";
    private String selectedTagId;
    private String recTypeName;
    /**
     * Replaced in onCreate by the "userTags" extra, so it is null there if the caller sends no
     * such extra.
     */
    private List<PmsUserTag> userTags = new ArrayList<PmsUserTag>();
    private Button closeButton;
    private LinearLayout ensureButton;

    @Override
    public void finish() {
        super.finish();
        // The transition has to be set right after super.finish() to apply to this exit, and
        // overriding finish covers the close button, the confirm path and the default back
        // handling.
        overridePendingTransition(DetailResourceIds.AnimIds.product_detail_menu_enter_up,DetailResourceIds.AnimIds.product_detail_menu_exit_up);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if(id == DetailResourceIds.ViewIds.choose_use_face_close_btn){
            finish();
        } else if (id == DetailResourceIds.ViewIds.product_detail_ensure_button) {
            String genderId = genderView.getSelectedTagId();
            String schoolId = schoolView.getSelectedTagId();
            // Both views must report a non-empty id; otherwise nothing is returned and the screen
            // stays open.
            if (!TextUtils.isEmpty(genderId) && !TextUtils.isEmpty(schoolId)) {
                Intent data=new Intent();
                data.putExtra("selectedGenderId",genderView.getSelectedTagId());
                data.putExtra("selectedSchoolId",schoolView.getSelectedTagId());
                // The school name goes back with the ids, so the caller can show the choice
                // without looking it up in its own tag list.
                data.putExtra("selectedSchoolName",schoolView.getSelectedTagName());
                // The caller reads these three extras in its onActivityResult; leaving through the
                // close button sets no result.
                setResult(RESULT_OK,data);
                finish();
            } else {
                // Gender is checked first, so if both are missing the user is only asked for
                // gender.
                if (TextUtils.isEmpty(genderId)) {
                    UiUtils.showToastMessage("请选择性别");
                } else if (TextUtils.isEmpty(schoolId)) {
                    UiUtils.showToastMessage("请选择学校");
                } else {
                    UiUtils.showToastMessage("请选择属性");
                }
            }
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = LayoutInflater.from(this).inflate(DetailResourceIds.LayoutIds.product_detail_choose_user_face,null);
        setContentView(rootView);
        genderView= (ChooseAttrItemView) findViewById(DetailResourceIds.ViewIds.product_detail_choose_user_gender_view);
        schoolView= (ChooseAttrItemView) findViewById(DetailResourceIds.ViewIds.product_detail_choose_user_school_view);
        closeButton = (Button) findViewById(DetailResourceIds.ViewIds.choose_use_face_close_btn);
        setOnclickListener(closeButton);
        ensureButton = (LinearLayout) findViewById(DetailResourceIds.ViewIds.product_detail_ensure_button);
        setOnclickListener(ensureButton);
        Intent intent = getIntent();

        // A null or empty extra keeps the "0" default, which still selects the "view all" entry.
        if(!TextUtils.isEmpty(intent.getStringExtra("selectedGenderId"))){
            this.selectedGenderId=intent.getStringExtra("selectedGenderId");

        }
        this.selectedTagId=intent.getStringExtra("selectedTagId");
        // Unchecked cast of the Serializable extra; the list object is handed straight to
        // schoolView.bind below.
        this.userTags= (List<PmsUserTag>) intent.getSerializableExtra("userTags");
        this.recTypeName=intent.getStringExtra("recTypeName");
        // Fixed order: view all ("0"), female only ("2"), male only ("1"); these are the ids sent
        // back as selectedGenderId.
        List<PmsUserTag> genderList = new ArrayList<PmsUserTag>();
        PmsUserTag allGender = new PmsUserTag();
        allGender.setTagCNName("全部查看");
        allGender.setTagId("0");
        genderList.add(allGender);
        PmsUserTag female = new PmsUserTag();
        female.setTagCNName("只看女生");
        female.setTagId("2");
        genderList.add(female);
        PmsUserTag male = new PmsUserTag();
        male.setTagId("1");
        male.setTagCNName("只看男生");
        genderList.add(male);
        this.genderView.bind("选择性别",String.valueOf(selectedGenderId),genderList,3);
        // Falls back to the generic word when recTypeName is null or empty; a type name such as
        // "学校" gives "选择学校".
        String title = "选择" + (TextUtils.isEmpty(this.recTypeName) ? "属性" : this.recTypeName);
        this.schoolView.bind(title,selectedTagId,userTags,2);
    }

}
