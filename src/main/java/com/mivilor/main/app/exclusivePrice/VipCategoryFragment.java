/*
 * Shows one price column's products in a list. onCreate reads the column id that newInstance
 * packed into the arguments. onCreateView builds the list, its adapter and the click listener over
 * the products list. onActivityCreated then asks for the column's products through this fragment's
 * handler. When the reply arrives, handleMessage refills products in place and notifies the
 * adapter built in onCreateView.
 */
package com.mivilor.main.app.exclusivePrice;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mivilor.main.app.chophand.ChopHandRequests;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.app.home.vo.MobileProductVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One price column's page: the column's products, asked for by its id (the reply comes as
 * 201608, a map from column id to products).
 */
public class VipCategoryFragment extends AbstractFragment {

    /**
     * Stays 0 when the fragment has no arguments, because onCreate reads it only when
     * getArguments() is non-null.
     */
    private long columnId;
    /**
     * Passed to the adapter in onCreateView, so set it before the view is created.
     */
    int columnIndex;
    /**
     * Package-private and final: handleMessage clears and refills this same list object instead of
     * replacing it.
     */
    final List<MobileProductVO> products = new ArrayList<MobileProductVO>();
    private VipCategoryProductAdapter adapter;

    /** columnId: the column to show; pageNumber: its page in the pager, counted from 1. */
    public static VipCategoryFragment newInstance(long columnId, int pageNumber) {
        VipCategoryFragment fragment = new VipCategoryFragment();
        Bundle args = new Bundle();
        args.putLong("columnId", columnId);
        args.putInt("pageNumber", pageNumber);
        fragment.setArguments(args);
        return fragment;
    }

    /** The column's tab index, reported 1-based when its products are tapped. */
    public final void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the request below is sent for column "0".
        if (getArguments() != null) {
            columnId = getArguments().getLong("columnId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(ResourceIds.LayoutRes.fragment_vip_category, container, false);
        ListView listView = (ListView) rootView.findViewById(ResourceIds.IdRes.vip_category_list);
        adapter = new VipCategoryProductAdapter(this);
        adapter.setCategoryIndex(columnIndex);
        adapter.setProducts(products);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new CategoryItemClickListener(this));
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The id goes out as text, and the reply comes back to handleMessage through the
        // fragment's handler.
        ChopHandRequests.requestExclusiveProducts(handler, String.valueOf(columnId));
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 201608) {
            // An unchecked cast: the reply's data maps each column id, as a string, to that
            // column's products.
            ResultVO<Map<String, ArrayList<MobileProductVO>>> result = (ResultVO<Map<String, ArrayList<MobileProductVO>>>) msg.obj;
            if (result != null && result.isOKHasData()) {
                // Keys are the decimal text of the long id, so column 12 is looked up as "12".
                List<MobileProductVO> columnProducts = result.getData().get(String.valueOf(columnId));
                // Cleared even when the map has no entry for this column, so a missing column
                // shows an empty list rather than the old products.
                products.clear();
                if (columnProducts != null) {
                    products.addAll(columnProducts);
                }
                // A null reply or one that is not OK with data skips this block, leaving the list
                // and adapter as they were.
                adapter.notifyDataSetChanged();
            }
        }
    }
}
