/*
 * Drives the shared title bar in the activity's layout; each method looks up a title-bar view by
 * id and sets its text, background, visibility or click listener. Most buttons use this activity
 * as their OnClickListener, but onClick handles only the left button. Like the back key, that
 * button finishes the activity, or goes to the home or apollo screen when mIsFromUrl is set. The
 * right long and right square buttons exclude each other, and the page-turn buttons are shown,
 * refreshed and hidden together. Views are looked up on every call, so these methods need the
 * layout to be set first.
 */
package com.mivilor.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.model.ApolloVO;
import com.mivilor.main.model.User;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.UserPrefs;

import java.util.List;

public class TitleActivity extends ListPageActivity
        implements View.OnClickListener {

    //为true时返回操作跳转到首页，而不是直接关闭
    public boolean mIsFromUrl = false;

    /**
     * 添加自定义title到公共title部分
     * 注意：原有的title部分不会影响
     */
    public void addTitleView(View v) {
        // Added views accumulate in the container; nothing here removes earlier ones.
        LinearLayout addLay = ((LinearLayout) findViewById(R.id.common_title_add_linear));
        addLay.setVisibility(View.VISIBLE);
        addLay.addView(v);
    }

    public void clearLeftSquareButton() {
        // The null check lets this run on layouts that lack the button.
        Button button = (Button) findViewById(R.id.common_title_left_square_btn);
        if (button != null) {
            button.setText("");
            button.setVisibility(View.GONE);
        }
    }

    public void clearRightLongButton() {
        Button button = (Button) findViewById(R.id.common_title_right_long_btn);
        if (button != null) {
            button.setText("");
            button.setVisibility(View.GONE);
        }
    }

    public void clearRightSquareButton() {
        Button button = (Button) findViewById(R.id.common_title_right_square_btn);
        if (button != null) {
            button.setText("");
            button.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏切换按钮
     */
    public void hiddenToggleButton() {
        ((LinearLayout) findViewById(R.id.common_title_toggle_linear)).setVisibility(View.GONE);
    }

    /**
     * Hides all three image buttons at once, including the big one used by the two-argument
     * setImageButton overloads.
     */
    public void hideImageButton() {
        ((Button) findViewById(R.id.common_title_image_btn)).setVisibility(View.GONE);
        ((Button) findViewById(R.id.common_title_big_image_btn)).setVisibility(View.GONE);
        ((Button) findViewById(R.id.common_title_image2_btn)).setVisibility(View.GONE);
    }

    public void hideLeftButton() {
        ((Button) findViewById(R.id.common_title_left_btn)).setVisibility(View.GONE);
    }

    /**
     * 隐藏上下页按钮
     */
    public void hideNextPreButton() {
        Button prevButton = (Button) findViewById(R.id.common_title_prev_button);
        prevButton.setVisibility(View.GONE);
        // Listeners are detached too, so hidden buttons keep no reference to the listener passed
        // to showPrevNextButton.
        prevButton.setOnClickListener(null);
        Button nextButton = (Button) findViewById(R.id.common_title_next_button);
        nextButton.setVisibility(View.GONE);
        nextButton.setOnClickListener(null);
    }

    public void hideRightButton() {
        ((Button) findViewById(R.id.common_title_right_btn)).setVisibility(View.GONE);
    }

    public void hideTitle() {
        ((TextView) findViewById(R.id.common_title_tv)).setVisibility(View.GONE);

    }

    @Override
    public void onBackPressed() {
        // Same branch as the left title button in onClick, so the back key and that button always
        // behave alike.
        if(mIsFromUrl){
            HomeActivity.jumpToHomeOrApollo(this);
        }else {
            finish();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        // Only the left title button is handled; clicks from any other view that uses this
        // activity as its listener reach default and do nothing here.
        case  R.id.common_title_left_btn:
            {
                if(mIsFromUrl){
                    HomeActivity.jumpToHomeOrApollo(this);
                }else {
                    finish();
                }
            }
        // The left-button case falls through to here, which simply returns.
        default:
            return;
        }

    }

    public void refreshPrevNextButton(int currentPage, int pageCount) {
        // Prev is enabled only past the first page and next only before the last, and with one
        // page or fewer both are disabled. Page 1 of 3 gives prev off and next on; page 3 of 3
        // gives prev on and next off.
        refreshPrevNextButton((pageCount > 1) && (currentPage > 1),
                (pageCount > 1) && (currentPage < pageCount));
    }

    /**
     * 显示、更新上下页的状态
     *
     */
    public void refreshPrevNextButton(boolean hasPrev, boolean hasNext) {
        Button prevButton = (Button) findViewById(R.id.common_title_prev_button);
        // A disabled button also gets the disable drawable, so its state is visible as well as
        // enforced.
        if (hasPrev) {
            prevButton.setBackgroundResource(R.drawable.common_title_sub_left_selector);
            prevButton.setEnabled(true);

        } else {
            prevButton.setBackgroundResource(R.drawable.common_title_sub_left_disable);
            prevButton.setEnabled(false);
        }
        Button nextButton = (Button) findViewById(R.id.common_title_next_button);
        if (hasNext) {
            nextButton.setBackgroundResource(R.drawable.common_title_sub_right_selector);
            nextButton.setEnabled(true);
        } else {
            nextButton.setBackgroundResource(R.drawable.common_title_sub_right_disable);
            nextButton.setEnabled(false);
        }
    }

    /**
     * 设置大订单号
     */
    public void setDatingBuyTrackNumber() {
        // Reapplies the list already stored in User.packageTrackNumber.
        setDatingBuyTrackNumber(User.packageTrackNumber);
    }

    /**
     * 设置大订单号
     */
    public void setDatingBuyTrackNumber(List<Long> packageTrackNumberList) {
        // Stores the list in a static field, so it outlives this activity; the tracker view is
        // hidden whatever the list holds.
        User.packageTrackNumber=packageTrackNumberList;
        TextView numTxt = (TextView) findViewById(R.id.navigation_traker_num);
        if (numTxt != null) {
            numTxt.setVisibility(View.GONE);
        }
    }

    public void setImage2Button(int resID) {
        // Always shows the button; there is no value that hides it.
        Button imageButton = (Button) findViewById(R.id.common_title_image2_btn);
        imageButton.setBackgroundResource(resID);
        imageButton.setVisibility(View.VISIBLE);
        imageButton.setOnClickListener(this);
    }

    public void setImageButton(int resID) {
        Button imageButton = (Button) findViewById(R.id.common_title_image_btn);
        if(imageButton!=null){
            // A resID of -1 hides the button instead of setting a background.
            if (resID == -1) {
                imageButton.setVisibility(View.GONE);
            } else {
                imageButton.setBackgroundResource(resID);
                imageButton.setVisibility(View.VISIBLE);
                imageButton.setOnClickListener(this);
            }
        }
    }

    public void setImageButton(int resID, int textID) {
        // Uses the big image button, which shows text over its background.
        Button imageButton = (Button) findViewById(R.id.common_title_big_image_btn);
        imageButton.setBackgroundResource(resID);
        imageButton.setText(textID);
        imageButton.setVisibility(View.VISIBLE);
        imageButton.setOnClickListener(this);
    }

    public void setImageButton(int resID, String text) {
        Button imageButton = (Button) findViewById(R.id.common_title_big_image_btn);
        // A resID of 0 keeps the current background and changes only the text.
        if (resID != 0)
            imageButton.setBackgroundResource(resID);
        imageButton.setText(text);
        imageButton.setVisibility(View.VISIBLE);
        imageButton.setOnClickListener(this);
    }

    public void setLeftButton() {
        // A text-only left button with the default label.
        setLeftButton("返回");
    }

    public void setLeftButton(int resID) {
        Button button = (Button) findViewById(R.id.common_title_left_btn);
        button.setText("");
        ViewGroup.LayoutParams params = button.getLayoutParams();
        // Width and height are set on the existing LayoutParams to give a 24 dp square icon; the
        // text is cleared so only the drawable shows.
        params.height = DensityUtil.dipToPx(this,24.0F);
        params.width = DensityUtil.dipToPx(this,24.0F);
        button.setBackgroundDrawable(getResources().getDrawable(resID));
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
    }

    public void setLeftButton(int resID, String text) {
        Button button = (Button) findViewById(R.id.common_title_left_btn);
        // Keeps the button's current size, unlike the icon-only overload.
        button.setBackgroundDrawable(getResources().getDrawable(resID));
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
    }

    public void setLeftButton(String text) {
        Button button = (Button) findViewById(R.id.common_title_left_btn);
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
    }

    public void setLeftSquareButton(int resID) {
        Button button = (Button) findViewById(R.id.common_title_left_square_btn);
        if (button != null) {
            // Here resID is a string resource used as the label, not a drawable.
            button.setText(resID);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        }
    }

    public void setLeftSquareButton(String text) {
        Button button = (Button) findViewById(R.id.common_title_left_square_btn);
        if (button != null) {
            button.setText(text);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        }
    }

    public void setProvinceButton(int resID) {
        Button proButton = (Button) findViewById(R.id.common_title_province_btn);
        proButton.setText(resID);
        proButton.setVisibility(View.VISIBLE);
        proButton.setOnClickListener(this);
    }

    public void setProvinceButton(String proName) {
        setProvinceButton(proName, true);
    }

    /**
     * 是否居右，单参数版本默认居右摆放按钮
     */
    public void setProvinceButton(String proName, boolean isRigth) {
        Button proButton = (Button) findViewById(R.id.common_title_province_btn);
        //有apollo名时优先显示apollo名
        ApolloVO apolloVO =  UserPrefs.getInstance().getApolloId();
        // An apollo name from user preferences takes precedence over proName.
        if (apolloVO != null && apolloVO.getApolloName() != null) {
            proButton.setText(apolloVO.getApolloName());
        }else{
            proButton.setText(proName);
        }

        if (isRigth) {
            // The cast needs the button to sit in a RelativeLayout. The rule is only ever added
            // here, so passing false later does not undo an earlier right alignment.
            RelativeLayout.LayoutParams lay = (RelativeLayout.LayoutParams) proButton.getLayoutParams();
            lay.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            proButton.setLayoutParams(lay);
        }
        proButton.setVisibility(View.VISIBLE);
        proButton.setOnClickListener(this);
    }

    public void setRightButton(String text) {
        // Uses the non-highlighted style by default.
        setRightButton(text, false);
    }


    public void setRightButton(String text, int drawable) {
        Button button = (Button) findViewById(R.id.common_title_right_btn);
        // The new padding is the current left padding plus 100 px on both sides, so each call adds
        // another 100 px per side.
        int padding = button.getPaddingLeft()+100;
        button.setPadding(padding,0,padding,0);
        button.setBackgroundResource(drawable);
        button.setTextColor(getResources().getColor(R.color.gray_777777));
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
    }

    public void setRightButton(String text, boolean highlighted) {
        Button button = (Button) findViewById(R.id.common_title_right_btn);
        // Highlighted uses the btn_big_default background with white text; otherwise the
        // white-gray selector with coffee-colored text.
        if (highlighted) {
            button.setBackgroundResource(R.drawable.btn_big_default);
            button.setTextColor(getResources().getColor(R.color.white));

        } else {
            button.setBackgroundResource(R.drawable.common_btn_white_gray_selector);
            button.setTextColor(getResources().getColor(R.color.coffee));
        }
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(this);
    }

    public void setRightGrayButton(String text) {
        Button button = (Button) findViewById(R.id.common_title_right_btn);
        button.setBackgroundResource(R.drawable.common_border_no_corner_disable);
        button.setTextColor(getResources().getColor(R.color.gray_dedede));
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // The gray button is neither focusable nor clickable and gets no listener, so it only
        // displays text.
        button.setFocusable(false);
        button.setClickable(false);
    }

    public void setRightLongButton(int resID) {
        Button button = (Button) findViewById(R.id.common_title_right_long_btn);
        if (button != null) {
            button.setText(resID);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        }
        // Only one of the two right buttons stays visible: showing the long one clears and hides
        // the square one.
        clearRightSquareButton();
    }

    public void setRightLongButton(String text) {
        Button button = (Button) findViewById(R.id.common_title_right_long_btn);
        if (button != null) {
            button.setText(text);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        }
        clearRightSquareButton();
    }

    public void setRightSquareButton(int resID) {
        Button button = (Button) findViewById(R.id.common_title_right_square_btn);
        if (button != null) {
            button.setText(resID);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        }
        // Likewise clears and hides the long button.
        clearRightLongButton();
    }

    public void setRightSquareButton(String text) {
        Button button = (Button) findViewById(R.id.common_title_right_square_btn);
        if (button != null) {
            button.setText(text);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(this);
        }
        clearRightLongButton();
    }

    /**
     * Sets only the text; unlike the String overloads it does not make the view visible, so a
     * title hidden by hideTitle stays hidden.
     */
    @Override
    public void setTitle(int resID) {
        ((TextView) findViewById(R.id.common_title_tv)).setText(resID);
    }

    public void setTitle(String text) {
        TextView textView = ((TextView) findViewById(R.id.common_title_tv));
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * 是否使用黑颜色作为title的背景
     */
    public void setTitle(String text, boolean isDarkBg) {
        TextView textView = ((TextView) findViewById(R.id.common_title_tv));
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        RelativeLayout titleLay = ((RelativeLayout) findViewById(R.id.common_title_layout));
        // Colors change only when isDarkBg is true; false leaves the current background and text
        // color in place.
        if (isDarkBg) {
            titleLay.setBackgroundColor(getResources().getColor(R.color.gray_111111));
            textView.setTextColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 在标题部分显示搜索框
     */
    public void setTitleSearchFrame(String searchText) {
        LinearLayout searchLay = (LinearLayout) findViewById(R.id.common_title_search_linear);
        searchLay.setVisibility(View.VISIBLE);
        TextView searchTextView = (TextView) findViewById(R.id.common_title_search_tv);
        searchTextView.setText(searchText);
        // The whole search container is the click target, and its clicks are routed to onClick.
        searchLay.setOnClickListener(this);
    }

    /**
     * 设置切换按钮
     *
     */
    public void setToggleButton(boolean isStore, int storeNum, int shopNum) {
        // Uses fixed titles for the two sides.
        setToggleButton(isStore, "示例超市", "示例购物中心", storeNum, shopNum);
    }

    /**
     * 设置切换按钮
     *
     */
    public void setToggleButton(boolean isStore, String storeTitle, String shopTitle) {
        // Counts of 0 hide both badges.
        setToggleButton(isStore, storeTitle, shopTitle, 0, 0);
    }

    /**
     * 设置切换按钮
     *
     */
    public void setToggleButton(boolean isStore, String storeTitle, String shopTitle, int storeNum, int shopNum) {
        LinearLayout toggleLay = (LinearLayout) findViewById(R.id.common_title_toggle_linear);

        LinearLayout storeLay = (LinearLayout) findViewById(R.id.common_title_store_linear);
        TextView storeTitleView = (TextView) findViewById(R.id.common_title_store_tv);
        TextView storeNumView = (TextView) findViewById(R.id.common_title_store_count_tv);

        LinearLayout shopLay = (LinearLayout) findViewById(R.id.common_title_mall_linear);
        TextView shopTitleView = (TextView) findViewById(R.id.common_title_mall_tv);
        TextView shopNumView = (TextView) findViewById(R.id.common_title_mall_count_tv);

        toggleLay.setVisibility(View.VISIBLE);
        storeTitleView.setText(storeTitle);
        shopTitleView.setText(shopTitle);
        storeLay.setOnClickListener(this);
        shopLay.setOnClickListener(this);
        // When isStore is true, the store side gets the unchose background and gray text and the
        // mall side gets the chosed background and dark gray text; false swaps them.
        if (isStore) {
            storeLay.setBackgroundResource(R.drawable.common_title_toggle_btn_unchose_bg);
            shopLay.setBackgroundResource(R.drawable.common_title_toggle_btn_chosed_bg);
            storeTitleView.setTextColor(getResources().getColor(R.color.gray));
            shopTitleView.setTextColor(getResources().getColor(R.color.dark_gray));
        } else {
            storeLay.setBackgroundResource(R.drawable.common_title_toggle_btn_chosed_bg);
            shopLay.setBackgroundResource(R.drawable.common_title_toggle_btn_unchose_bg);
            storeTitleView.setTextColor(getResources().getColor(R.color.dark_gray));
            shopTitleView.setTextColor(getResources().getColor(R.color.gray));
        }
        // A count of 0 or less hides the badge, 1 to 99 shows the number, and 100 or more shows
        // 99+; for example, 7 shows 7 and 150 shows 99+.
        if (storeNum > 0) {
            storeNumView.setVisibility(View.VISIBLE);
            if (storeNum < 100) {
                storeNumView.setText(String.valueOf(storeNum));
            } else {
                storeNumView.setText("99+");
            }
        } else {
            storeNumView.setVisibility(View.GONE);
        }
        // The mall count follows the same rule.
        if (shopNum > 0) {
            shopNumView.setVisibility(View.VISIBLE);
            if (shopNum < 100) {
                shopNumView.setText(String.valueOf(shopNum));
            } else {
                shopNumView.setText("99+");
            }
        } else {
            shopNumView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示上下页按钮
     */
    public void showPrevNextButton(View.OnClickListener listener) {
        Button prevButton = (Button) findViewById(R.id.common_title_prev_button);
        prevButton.setVisibility(View.VISIBLE);
        // Both buttons share one listener, which can tell them apart by view id.
        prevButton.setOnClickListener(listener);
        Button nextButton = (Button) findViewById(R.id.common_title_next_button);
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setOnClickListener(listener);
    }
}
