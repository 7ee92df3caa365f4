/*
 * Shows the chosen pictures full screen in a PicturePreviewView pager, so the user can uncheck
 * some before confirming. onCreate turns the "pathList" extra into PictureInfo items that all
 * start selected, locks the ones also listed in "notDelImgs", and sets up the check box for page
 * 0. The check box edits the current page's item, while the counter and OK button follow how many
 * remain selected. OK returns the selected paths with RESULT_OK and the back key returns them with
 * RESULT_CANCELED, both under "all_path". toggleChrome switches between showing the action bar and
 * bottom bar and an immersive full-screen view.
 */
package com.mivilor.main.app.mystore.config.feedback.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.R;
import com.mivilor.main.app.mystore.config.feedback.model.PictureInfo;
import com.mivilor.main.app.mystore.config.feedback.view.PicturePreviewView;
import com.mivilor.main.core.app.MainActivity;

import java.util.ArrayList;

public class CommentGalleryPreviewActivity extends MainActivity implements View.OnClickListener {

    private PicturePreviewView previewPager;

    /**
     * Bottom bar holding the check box, counter and OK button; toggleChrome uses its visibility to
     * decide which way to switch.
     */
    public RelativeLayout bottomContainer;
    CheckBox checkBox;
    private TextView countView;
    private Button okButton;

    /**
     * One entry per previewed path, in pager order; the pager shows these objects and onClick
     * flips their selected flag.
     */
    ArrayList<PictureInfo> pictures;

    /**
     * Counted afresh on each call by scanning every item; no running total is kept.
     */
    private int countSelected() {
        int selectedCount = 0;
        for (int i = 0; i < pictures.size(); i++) {
            if (pictures.get(i).selected) selectedCount++;
        }
        return selectedCount;
    }

    /**
     * Keeps pager order and includes locked pictures, since they always stay selected here.
     */
    final ArrayList<String> getSelectedPaths() {
        ArrayList<String> chosenPaths = new ArrayList<String>();
        for (int i = 0; i < pictures.size(); i++) {
            if (pictures.get(i).selected) chosenPaths.add(pictures.get(i).path);
        }
        return chosenPaths;
    }

    /**
     * Lets the content lay out behind the status and navigation bars while both stay visible;
     * LAYOUT_STABLE keeps the insets fixed as the bars come and go.
     */
    private void applyLayoutFlags() {
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Takes whether the bottom bar is shown as the current mode. Hiding adds LOW_PROFILE,
     * HIDE_NAVIGATION, FULLSCREEN and IMMERSIVE so the bars stay away until the user swipes them
     * back; showing brings the bars back and reapplies the layout-only flags.
     */
    public final void toggleChrome() {
        if (bottomContainer.isShown()) {
            bottomContainer.setVisibility(View.GONE);
            actionBar.hide();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                int uiOptions = View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE;
                getWindow().getDecorView().setSystemUiVisibility(uiOptions);
            }
        } else {
            bottomContainer.setVisibility(View.VISIBLE);
            actionBar.show();
            applyLayoutFlags();
        }
    }

    @Override
    public void onBackPressed() {
        // The current selection is still sent back, so the gallery can clear pictures the user
        // unchecked here even though the result is RESULT_CANCELED.
        Intent i = new Intent();
        i.putExtra("all_path", getSelectedPaths());
        setResult(Activity.RESULT_CANCELED, i);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Clicks on a locked picture do nothing, so must-stay pictures stay selected. Otherwise
        // the flag and the check box flip together, and the counter and OK button follow a fresh
        // count; unchecking the last selected picture hides the counter and disables OK.
        if (v.getId() == R.id.cb_pic_check) {
            final int curPagerIndex = previewPager.getCurrentItem();
            boolean isSelected = pictures.get(curPagerIndex).selected;
            boolean isEnabled = pictures.get(curPagerIndex).enabled;
            if (isEnabled) {
                if (isSelected) {
                    pictures.get(curPagerIndex).selected = false;
                    checkBox.setChecked(false);
                } else {
                    pictures.get(curPagerIndex).selected = true;
                    checkBox.setChecked(true);
                }
                if (countSelected() > 0) {
                    countView.setVisibility(View.VISIBLE);
                    countView.setText(String.valueOf(countSelected()));
                    okButton.setEnabled(true);
                } else {
                    countView.setVisibility(View.GONE);
                    okButton.setEnabled(false);
                }
            }
        } else if (v.getId() == R.id.btn_gallery_ok) {
            // The returned paths include locked ones; the gallery removes those before passing the
            // list on.
            Intent i = new Intent();
            i.putExtra("all_path", getSelectedPaths());
            setResult(Activity.RESULT_OK, i);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mystore_upload_gallery_preview);
        setActionBar();
        mTitleName.setText("预览");
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        mLeftOperationImageView.setOnClickListener(new PreviewBackClickListener(this));
        applyLayoutFlags();

        Intent intent = getIntent();
        // The caller must supply both lists.
        ArrayList<String> pathList = intent.getStringArrayListExtra("pathList");
        ArrayList<String> notDelImgs = intent.getStringArrayListExtra("notDelImgs");

        pictures = new ArrayList<PictureInfo>();
        for (int i = 0; i < pathList.size(); i++) {
            PictureInfo pictureInfo = new PictureInfo();
            pictureInfo.path = pathList.get(i);
            // Every previewed path starts selected; only membership in notDelImgs decides whether
            // it can be unchecked.
            pictureInfo.selected = true;

            if (notDelImgs.contains(pathList.get(i))) {
                pictureInfo.enabled = false;
            } else {
                pictureInfo.enabled = true;
            }

            pictures.add(pictureInfo);
        }

        previewPager = (PicturePreviewView) findViewById(R.id.ppv_chose_pic);
        bottomContainer = (RelativeLayout) findViewById(R.id.ll_bottom_container);
        checkBox = (CheckBox) findViewById(R.id.cb_pic_check);
        countView = (TextView) findViewById(R.id.tv_pic_count);
        okButton = (Button) findViewById(R.id.btn_gallery_ok);

        previewPager.setPictures(pictures);
        // Keeps up to three pages on each side of the current one alive in the pager.
        previewPager.setOffscreenPageLimit(3);
        // All pictures start selected, so the starting count is simply the list size.
        countView.setText(String.valueOf(pictures.size()));
        setOnclickListener(checkBox);
        setOnclickListener(previewPager);
        setOnclickListener(okButton);
        setOnclickListener(bottomContainer);
        previewPager.setOnPageChangeListener(new PreviewPageChangeListener(this));
        // Only page 0's check box state is set here, and reading item 0 needs at least one path in
        // the list.
        previewPager.setCurrentItem(0);
        final int curPagerIndex = previewPager.getCurrentItem();
        boolean isEnabled = pictures.get(curPagerIndex).enabled;
        boolean isSelected = pictures.get(curPagerIndex).selected;
        if (isEnabled) {
            checkBox.setEnabled(true);
        } else {
            checkBox.setEnabled(false);
        }
        if (isSelected) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

    }

}
