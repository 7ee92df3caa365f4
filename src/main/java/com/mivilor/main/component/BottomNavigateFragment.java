package com.mivilor.main.component;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.component.fragment.AbstractFragment;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * The bottom tab bar of the home, cart, my-store and web screens. Each tab opens its URL, except
 * the tab of the page showing the bar, which is shown selected and does nothing. The home screen
 * may replace the tabs with the menus the server sends (setMenus); those stay for every bar shown
 * afterwards until reset() brings back the built-in tabs or release() forgets them. The cart tab
 * carries the cart's item count (setBottomIndex), "99+" from 100 on.
 */
public class BottomNavigateFragment extends AbstractFragment {

    static final String HOME_URL = "yhd://home";
    static final String CART_URL = "yhd://cart";
    static final String MYSTORE_URL = "yhd://mystore";

    /** Menus from the server, shared by every bar until reset or released. */
    private static List<IconMenuVO> serverMenus = null;

    private LayoutInflater inflater;
    private ViewGroup menuContainer;
    private TextView cartCountView;
    private Integer cartCount;
    private String baseUrl = HOME_URL;

    public static void release() {
        serverMenus = null;
    }

    static List<IconMenuVO> defaultMenus() {
        List<IconMenuVO> menus = new ArrayList<IconMenuVO>();
        menus.add(menu("首页", HOME_URL));
        menus.add(menu("购物车", CART_URL));
        menus.add(menu("我的", MYSTORE_URL));
        return menus;
    }

    private static IconMenuVO menu(String name, String url) {
        IconMenuVO vo = new IconMenuVO();
        vo.setName(name);
        vo.setUrl(url);
        vo.setRedPoint(0);
        vo.setShowWord(1);
        return vo;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.res_main_ui_bottom, null);
        Uri uri = getActivity().getIntent().getData();
        if (uri != null && uri.getScheme() != null) {
            baseUrl = uri.getScheme() + "://" + uri.getHost();
        }
        menuContainer = (ViewGroup) rootView.findViewById(R.id.raybuy_menu);
        populateMenu();
        return rootView;
    }

    /** Takes the tabs off the bar; setMenus or reset puts tabs back. */
    public void clearMenus() {
        serverMenus = new ArrayList<IconMenuVO>();
        populateMenu();
    }

    public void setMenus(List<IconMenuVO> menus) {
        serverMenus = menus == null ? null : new ArrayList<IconMenuVO>(menus);
        populateMenu();
    }

    /** Brings back the built-in tabs. */
    public void reset() {
        serverMenus = null;
        populateMenu();
    }

    /** Shows the cart's item count on the cart tab; null or 0 hides it. */
    public void setBottomIndex(Integer count) {
        cartCount = count;
        showCartCount();
    }

    private void showCartCount() {
        if (cartCountView == null) {
            return;
        }
        if (cartCount == null || cartCount <= 0) {
            cartCountView.setVisibility(View.GONE);
        } else {
            cartCountView.setText(cartCount < 100 ? String.valueOf(cartCount) : "99+");
            cartCountView.setVisibility(View.VISIBLE);
        }
    }

    private void populateMenu() {
        if (menuContainer == null || inflater == null) {
            return;
        }
        menuContainer.removeAllViews();
        cartCountView = null;
        List<IconMenuVO> menus = serverMenus != null ? serverMenus : defaultMenus();
        for (IconMenuVO menuItem : menus) {
            FrameLayout itemLayout = new FrameLayout(getActivity());
            LinearLayout column = new LinearLayout(getActivity());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER);
            ImageView iconImg = new ImageView(getActivity());
            iconImg.setId(R.id.menu_icon);
            TextView menuText = new TextView(getActivity());
            menuText.setId(R.id.menu_text);
            menuText.setGravity(Gravity.CENTER);
            column.addView(iconImg);
            column.addView(menuText);
            itemLayout.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (menuItem.getShowWord() == null || Integer.valueOf(1).equals(menuItem.getShowWord())) {
                menuText.setText(menuItem.getName());
            } else {
                menuText.setVisibility(View.GONE);
            }
            if (menuItem.getDefaultIconResId() != 0) {
                iconImg.setImageResource(menuItem.getDefaultIconResId());
            }
            if (menuItem.getUrl() != null && menuItem.getUrl().startsWith(baseUrl)) {
                itemLayout.setSelected(true);
                menuText.setTextColor(0xFFFF3C3C);
            }
            if (menuItem.getUrl() != null && menuItem.getUrl().startsWith(CART_URL)) {
                cartCountView = new TextView(getActivity());
                cartCountView.setTextColor(0xFFFFFFFF);
                cartCountView.setBackgroundColor(0xFFFF3C3C);
                itemLayout.addView(cartCountView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
            }
            itemLayout.setTag(menuItem);
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BottomNavigateFragment.this.onClick(v);
                }
            });
            menuContainer.addView(itemLayout, new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        }
        showCartCount();
    }

    @Override
    public void onClick(View view) {
        if (!(view.getTag() instanceof IconMenuVO)) {
            return;
        }
        IconMenuVO menu = (IconMenuVO) view.getTag();
        if (menu.getUrl() != null && (baseUrl == null || !menu.getUrl().startsWith(baseUrl))) {
            try {
                Intent intent = Intent.parseUri(menu.getUrl(), 0);
                startActivity(intent);
                getActivity().overridePendingTransition(0, 0);
            } catch (URISyntaxException e) {
                // A menu whose URL can't be read opens nothing.
            }
        }
    }
}
