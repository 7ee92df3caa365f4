/*
 * A category filter panel: a list of categories from a CategoryAdapter, plus a footer with reset
 * and confirm buttons, that reports choices to a SiftChangedListener. The chosen category lives in
 * the static categoryId, which FlashHomeActivity reads to load products. Tapping a row both stores
 * the id and notifies the listener at once, while confirm sends the stored id again.
 */
package com.mivilor.main.flashbuy;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.flashbuy.adapter.CategoryAdapter;
import com.mivilor.net.StatTracker;
import com.mivilor.util.DebugLog;

import java.lang.ref.WeakReference;

public class FlashHomeProductSiftView extends LinearLayout implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Being static, the choice outlives any single view or activity for the life of the process.
     * The value 0 matches the all-categories entry.
     */
    public static long categoryId = 0;

    private CategoryAdapter mProductSiftListAdapter;
    private SiftChangedListener mOnSiftChangedListener;
    private WeakReference<MainActivity> mActivity;

    private ListView mProductSiftListView;
    private View mFooterView;
    private Button mFooterSiftRestBtn;
    private Button mFooterSiftConfirmBtn;
    
    private Context mContext;

    public FlashHomeProductSiftView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.flash_sift_view, this, true);
        initViews(context, null);
    }

    public FlashHomeProductSiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.flash_sift_view, this, true);
        // Init variables
        initViews(context, attrs);
    }

    /**
     * Initialize views and click listeners
     */
    private void initViews(Context context, AttributeSet attrs) {
        // The context must be a MainActivity, or this cast throws a ClassCastException.
        mActivity = new WeakReference<MainActivity>((MainActivity) context);
        mContext = context;
        mProductSiftListView = (ListView) findViewById(R.id.flash_sift_listview);
        mProductSiftListView.setOnItemClickListener(this);

        mFooterView = LayoutInflater.from(context).inflate(R.layout.flash_sift_list_footer_view, null);
        // The footer is attached before any adapter is set, which older Android releases require
        // for ListView footers.
        mProductSiftListView.addFooterView(mFooterView);
        mFooterSiftRestBtn = (Button) mFooterView.findViewById(R.id.flash_sift_footer_reset_button);
        mFooterSiftConfirmBtn = (Button) mFooterView.findViewById(R.id.flash_sift_footer_confirm_btn);

        mFooterSiftRestBtn.setOnClickListener(this);
        mFooterSiftConfirmBtn.setOnClickListener(this);
    }

    /**
     * Returns null until setSiftAdapter is called; FlashHomeActivity checks for that.
     */
    public CategoryAdapter getSiftAdapter() {
        return this.mProductSiftListAdapter;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.flash_sift_footer_reset_button:
                // Reset sift action
                if (mOnSiftChangedListener != null) {
                    mOnSiftChangedListener.onSiftReset();
                }
                break;
            case R.id.flash_sift_footer_confirm_btn:
                // Confirm seleted sift
                if (mOnSiftChangedListener != null) {
                    // Confirm sends whatever categoryId holds, including 0 when no row has been
                    // chosen yet.
                    mOnSiftChangedListener.onSiftChanged(categoryId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The footer is a list row too, so taps on it arrive here and are ignored; its buttons
        // handle their own clicks.
        if (view == mFooterView) {
            return;
        }
        // The statistics receive the 1-based position and the category name before the stored id
        // changes.
        StatTracker.trackCategoryItemClick(String.valueOf(position + 1));
        StatService.onEvent(mContext, "shangoucategorydetailclick", mProductSiftListAdapter.getCategory(position).getCategoryName());   // 统计
        DebugLog.error("统计：闪购具体类目点击事件点击：EventID: shangoucategorydetailclick, LableID: " + mProductSiftListAdapter.getCategory(position).getCategoryName());
        categoryId = mProductSiftListAdapter.getCategory(position).getCategoryId();
        if (mOnSiftChangedListener != null) {
            mOnSiftChangedListener.onSiftChanged(categoryId);
        }
    }

    public void setOnSiftChangedListener(SiftChangedListener listener) {
        this.mOnSiftChangedListener = listener;
    }


    public void setSiftAdapter(CategoryAdapter adapter) {
        this.mProductSiftListAdapter = adapter;
        mProductSiftListView.setAdapter(mProductSiftListAdapter);
    }

    public void setupSift() {
    }
}
