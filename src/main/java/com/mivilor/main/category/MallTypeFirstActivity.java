/*
 * Category screen that loads a page of mall categories over the network and shows them in a list.
 * initializeView binds an adapter to the shared categories list and then starts the query.
 * loadData cancels any earlier request and issues a new one whose reply reaches handleResult under
 * search_getmallcategorybyrootcategoryid; handleResult refills the list and refreshes the view.
 * The search field and the title search button both open TypeKeywordActivity.
 */
package com.mivilor.main.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.search.TypeKeywordActivity;
import com.mivilor.net.ImageLoader;
import com.mivilor.net.NetRequestTask;
import com.mivilor.net.PageRouter;
import com.prinevo.mobile.vo.core.Page;
import com.prinevo.mobile.vo.product.CategoryVO;

import java.util.ArrayList;

public class MallTypeFirstActivity extends MainActivity {

    private ListView listView;
    private BaseAdapter adapter;
    /**
     * Stays the same instance for the activity's life because the adapter holds it; new results
     * are copied into it, never swapped in.
     */
    private final ArrayList<CategoryVO> categories = new ArrayList<CategoryVO>();
    private NetRequestTask requestTask;

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            case R.id.search_getmallcategorybyrootcategoryid:
                PageRouter.openRootCategories(true);
                // A null reply leaves the previous categories in place, yet the list view is still
                // refreshed below with that null page.
                if (msg.obj != null) {
                    final Page page = (Page)msg.obj;
                    categories.clear();
                    categories.addAll(page.getObjList());
                    getCartCount(true);
                }
                refreshListView(listView, adapter, (Page)msg.obj);
                break;

            default:
                super.handleResult(msg);
                break;
        }
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);

        listView = (ListView)findViewById(R.id.list_view);
        adapter = new CategoryListAdapter(this, categories, new ImageLoader());
        setUpListView(listView, adapter);
        listView.setOnItemClickListener(new MallTypeItemClickListener(this));

        EditText editText = (EditText)findViewById(R.id.type_keyword_search_edittext);
        if (editText != null) {
            // The field is made non-editable and non-focusable, so a tap raises onClick and opens
            // the keyword search screen instead of a keyboard.
            editText.setInputType(InputType.TYPE_NULL);
            editText.setMovementMethod(null);
            editText.setOnClickListener(this);
            editText.setFocusable(false);
        }

        showProgress();
        startQuery(listView, adapter);
    }

    @Override
    public void loadData(int pageNo) {
        // Cancelling the previous task keeps only one category request in flight at a time.
        if (null != requestTask) {
            requestTask.cancel(true);
        }

        // The type token tells the task how to parse the reply, and the reply is posted to handler
        // with this id, which handleResult matches.
        requestTask = new NetRequestTask("getMallCategoryByRootCategoryId", handler,
            R.id.search_getmallcategorybyrootcategoryid, true, (new MallTypeTokenCategoryPage(this)).getType());
        requestTask.execute(new Object[] {
            com.mivilor.net.ApiClient.getTrader(), "0", Integer.valueOf(1), Integer.valueOf(50)
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.type_keyword_search_edittext:
            case R.id.common_title_image_btn:
                PageRouter.openRootCategoryList(true);
                Intent intent = new Intent(_activity, TypeKeywordActivity.class);
                startActivity(intent);
                break;

            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initializeView, whose findViewById calls would otherwise
        // return null.
        setContentView(R.layout.types);
        initializeView(this);
        setTitle("\u5206\u7c7b\u5bfc\u822a");
        setLeftButton();
        setImageButton(R.drawable.common_title_search_btn_bg);
    }

}
