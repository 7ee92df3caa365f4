/*
 * Shows category names as a grid of tappable items, either collapsed to the first four plus a
 * "more" item or expanded to every entry in rows of four with a close bar. The constructor
 * inflates the layout, and each showCategories call rebuilds the grid. Three listener classes in
 * this package share the view's itemViews, categories, selectedIndex and selectedCategory fields.
 * The item listener updates the selection, and the more and close listeners call showCategories
 * again with the stored list.
 */
package com.mivilor.main.groupon.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.groupon.view.inf.CategoryCallback;
import com.mivilor.main.groupon.view.inf.CategorySelectionListener;

import java.util.ArrayList;

public class ShowGrouponCategoryView extends LinearLayout {
    /** 目录 */
    private LinearLayout categoryContainer;

    /** 关闭布局 */
    private RelativeLayout closeLayout;

    /** 关闭按钮 */
    private TextView closeText;

    /** 列表组件 */
    ArrayList<View> itemViews;

    /** 类别 */
    ArrayList<String> categories;

    /** 上下文 */
    private Context context;

    /** 获得类别回调接口 */
    private CategoryCallback categoryCallback = null;

    /** 当前选择类别索引 */
    int selectedIndex = 0;

    /** 当前选择类别 */
    String selectedCategory = "全部";

    /** 类别选择监听器 */
    CategorySelectionListener selectionListener = null;

    /** 点击viewholder监听器 */
    private OnClickListener itemClickListener = new CategoryItemClickListener(this);

    /** 更多操作监听器 */
    private OnClickListener moreClickListener = new CategoryMoreClickListener(this);

    /** 关闭监听器 */
    private OnClickListener closeClickListener = new CategoryCloseClickListener(this);

    /** LayoutInflater对象 */
    private LayoutInflater inflater;

    /**
     * 构造函数
     * @param context 上下文
     */
    public ShowGrouponCategoryView(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.groupon_category_show_view, this);
        initViews(context);
    }

    /**
     * 构造函数
     * @param context 上下文
     * @param attrs 属性
     */
    public ShowGrouponCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflater = LayoutInflater.from(context);
        // Both constructors inflate the layout before initViews looks up its views.
        inflater.inflate(R.layout.groupon_category_show_view, this);
        initViews(context);
    }

    /**
     * 初始化组件
     * @param contextLocal 上下文
     */
    private void initViews(final Context contextLocal) {
        // Runs after inflation: the close text gets its listener here, and itemViews starts empty
        // so showCategories can clear and refill it.
        this.context = contextLocal;
        categoryContainer = (LinearLayout) findViewById(R.id.category_show_linear);
        closeLayout = (RelativeLayout) findViewById(R.id.close_relay);
        closeText = (TextView) findViewById(R.id.close_tv);
        closeText.setOnClickListener(closeClickListener);
        itemViews = new ArrayList<View>();
    }

    /**
     * 显示目录
     * @param data 目录数据
     * @param clicked 是否点击更多
     */
    public final void showCategories(final ArrayList<String> data, final boolean clicked) {
        // Null or empty data leaves the current grid untouched. The list is kept by reference, so
        // swaps made by CategoryItemClickListener change the caller's list.
        if (data != null && data.size() > 0) {
            categories = data;
            // Rows live inside the container's first child, which is emptied before each rebuild.
            if (((ViewGroup) categoryContainer.getChildAt(0)).getChildCount() != 0) {
                ((ViewGroup) categoryContainer.getChildAt(0)).removeAllViews();
            }
            if (itemViews != null && itemViews.size() > 0) {
                itemViews.clear();
            }
            int size;
            // When there are more than four categories, collapsed mode shows five slots: four
            // names plus "more". Example: 7 categories give 5 slots collapsed and 7 expanded.
            if (categories != null && categories.size() <= 4) {
                size = categories.size();
            } else if (categories != null && clicked) {
                size = categories.size();
            } else {
                size = 5;
            }
            // Items per row are 4 when expanded and 5 when collapsed, so the collapsed grid is
            // always a single row.
            int divide = 4;
            if (!clicked) {
                divide = 5;
            }
            // The close bar appears only when expanded with more than four items. For example, 5
            // categories show the bar, and 4 do not.
            if (clicked && size > 4) {
                closeLayout.setVisibility(View.VISIBLE);
            } else {
                closeLayout.setVisibility(View.GONE);
            }
            LinearLayout t = null;
            for (int i = 0; i < size; i++) {
                // A new row starts at index 0 and at each multiple of divide, so t is set before
                // first use; for example, 7 expanded items make rows of 4 and 3.
                if (i % divide == 0) {
                    t = new LinearLayout(context);
                    t.setOrientation(LinearLayout.HORIZONTAL);
                    LayoutParams param = new LinearLayout.LayoutParams(
                            LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
                    ((ViewGroup) categoryContainer.getChildAt(0)).addView(t, param);
                }
                View itemView = inflater.inflate(R.layout.choose_serials_color_item, t, false);
                TextView text = (TextView) itemView.findViewById(R.id.color_text);
                String cat;
                // In collapsed mode, slot 4 becomes the "more" item, tagged with the more text and
                // wired to expand the grid instead of selecting.
                if (!clicked && i == 4) {
                    cat = getResources().getString(R.string.more_category_text);
                    text.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            getResources().getDrawable(R.drawable.ic_launcher), null);
                    itemView.setOnClickListener(moreClickListener);
                } else {
                    cat = categories.get(i);
                    itemView.setOnClickListener(itemClickListener);
                }
                text.setText(cat);
                // After a rebuild only the text colour marks the stored selection, with no
                // highlighted background or text tag, so CategoryItemClickListener applies the
                // full highlight on the next tap.
                if (i == selectedIndex) {
                    text.setTextColor(Color.RED);
                }
                itemView.setTag(cat);
                itemViews.add(itemView);
                t.addView(itemView);
            }
            // A lone category is drawn fully selected, with background, red text and tag.
            if (size == 1) {
                selectedIndex = 0;
                View view = itemViews.get(0);
                view.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_brown_bg));
                TextView itemText = (TextView) view.findViewById(R.id.color_text);
                itemText.setTextColor(Color.RED);
                itemText.setTag(categories.get(0));
            }
        }
    }
}
