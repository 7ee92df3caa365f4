/*
 * Builds a fixed bottom menu of three entries (home, category, shopping bag) and marks as selected
 * the entry whose URL begins with the scheme and host of the hosting activity's launch URI. A tap
 * on any other entry opens that entry's URL as an Intent. onCreate fills menuItems, and
 * onCreateView must first derive baseUrl and then call populateMenu, because both selection and
 * icon choice depend on it. Each item view carries its IconMenuVO as a tag, which onClick reads
 * back.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsTracker;
import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.component.IconMenuVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.ImageLoader2;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class O2OBottomFragment extends AbstractFragment {

    private ViewGroup rootView;

    private ViewGroup menuContainer;

    private LayoutInflater inflater;

    /**
     * Prefix that identifies the current page. It defaults to the home entry's URL and is replaced
     * in onCreateView when the activity was launched with a URI. It is used both to select the
     * matching entry and to ignore taps on it.
     */
    private String baseUrl = "yhd://o2orayhome"; //底部按钮所属的baseUrl

    /**
     * Entries appear in the container in the order they are added in onCreate.
     */
    private List<IconMenuVO> menuItems = new ArrayList<IconMenuVO>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each entry uses a bundled icon, no red point and showWord 1, so its label text is always
        // shown.
        IconMenuVO homeBtn = new IconMenuVO();
        homeBtn.setName("首页");
        homeBtn.setUrl("yhd://o2orayhome");
        homeBtn.setDefaultIconResId(R.drawable.o2o_menu_home_button);
        homeBtn.setRedPoint(0);
        homeBtn.setShowWord(1);
        menuItems.add(homeBtn);

        IconMenuVO categoryBtn = new IconMenuVO();
        categoryBtn.setName("分类");
        categoryBtn.setUrl("yhd://o2ocategory");
        categoryBtn.setDefaultIconResId(R.drawable.o2o_menu_category_button);
        categoryBtn.setRedPoint(0);
        categoryBtn.setShowWord(1);
        menuItems.add(categoryBtn);

        IconMenuVO cartBtn = new IconMenuVO();
        cartBtn.setName("购物袋");
        cartBtn.setUrl("yhd://o2oraycart");
        cartBtn.setDefaultIconResId(R.drawable.o2o_menu_shoppingbag_button);
        cartBtn.setRedPoint(0);
        cartBtn.setShowWord(1);
        menuItems.add(cartBtn);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.inflater = inflater;
        rootView = (ViewGroup) inflater.inflate(R.layout.activity_ray_buy_menu, null);

        // Only scheme and host are kept. For example, a launch URI made of the category entry's
        // URL plus a query string gives a baseUrl equal to that URL, so the category entry is
        // selected.
        Uri uri = getActivity().getIntent().getData();
        if(uri != null){

            baseUrl = uri.getScheme() + "://" + uri.getHost();

        }

        menuContainer = (ViewGroup) rootView.findViewById(R.id.raybuy_menu);
        populateMenu();

        return rootView;
    }

    private void populateMenu() {
        // Clearing first keeps a repeated call from adding the items a second time.
        menuContainer.removeAllViews();
        for(IconMenuVO menuItem : menuItems){
            // The container is passed as parent so the item gets its layout params, but
            // attachToRoot is false because the view is added explicitly at the end of the loop.
            ViewGroup itemLayout = (ViewGroup) inflater.inflate(R.layout.activity_ray_buy_menu_item, menuContainer, false);
            itemLayout.setTag(menuItem);
            setOnclickListener(itemLayout);
            ImageView iconImg = (ImageView) itemLayout.findViewById(R.id.menu_icon);
            TextView menuText = (TextView) itemLayout.findViewById(R.id.menu_text);
            // A null showWord or a value of 1 shows the label. Any other value hides the label and
            // resizes the icon to 64x48 dp, converted to pixels.
            if(menuItem.getShowWord() != null){
                if(Integer.valueOf(1).equals(menuItem.getShowWord())){
                    menuText.setText(menuItem.getName());
                    menuText.setVisibility(View.VISIBLE);
                } else {
                    menuText.setVisibility(View.GONE);
                    iconImg.setLayoutParams(new FrameLayout.LayoutParams(DensityUtil.dip2px(getActivity(),64.0f), DensityUtil.dip2px(getActivity(),48.0f)));
                }
            } else {
                menuText.setVisibility(View.VISIBLE);
                menuText.setText(menuItem.getName());
            }
            // This is a prefix match, so with the default baseUrl only the home entry is selected.
            if(menuItem.getUrl().startsWith(baseUrl)){
                itemLayout.setSelected(true);
            }

            // A bundled icon resource takes precedence. Otherwise the remote on or off image is
            // chosen from the selection state, which must therefore be set before this step.
            if(menuItem.getDefaultIconResId() != 0){
                iconImg.setImageResource(menuItem.getDefaultIconResId());
            } else {
                if(itemLayout.isSelected()){
                    ImageLoader2.getInstance().displayImage(iconImg, menuItem.getIconOn(), true, false);
                } else {
                    ImageLoader2.getInstance().displayImage(iconImg, menuItem.getIconOff(), true, false);
                }
            }
            menuContainer.addView(itemLayout);
        }
    }

    @Override
    public void onClick(View view){
        IconMenuVO menu = (IconMenuVO)view.getTag();
        // Taps on the entry that matches the current page do nothing, and so do taps on entries
        // without a URL.
        if(menu.getUrl() != null &&(baseUrl == null || !menu.getUrl().startsWith(baseUrl))){
            try {
                // With flags 0, a plain URL is parsed into a view Intent whose data is that URL.
                Intent intent = Intent.parseUri(menu.getUrl(), 0);
                if ("yhd://o2oraycart".equals(menu.getUrl())) {
                    intent.putExtra("from", "oneLevel");
                }
                // The click is tracked by the page being left (baseUrl), not by the tapped target,
                // with second argument 1, 2 or 3.
                if(baseUrl.startsWith("yhd://o2orayhome")){
                    NativeCmsTracker.trackMenuClick("8","1");
                }else if(baseUrl.startsWith("yhd://o2ocategory")){
                    NativeCmsTracker.trackMenuClick("8","2");
                }else if(baseUrl.startsWith("yhd://o2oraycart")){
                    NativeCmsTracker.trackMenuClick("8","3");
                }
                startActivity(intent);
                // Passing 0 for both animations switches between menu pages without a transition.
                getActivity().overridePendingTransition(0, 0);
            } catch (URISyntaxException e) {
                // For a malformed URL, the stack trace is printed and nothing is launched.
                e.printStackTrace();
            }
        }
    }

}
