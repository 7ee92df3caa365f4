/*
 * Shows a native CMS page whose id comes from the pid URL parameter. onCreate sets the layout,
 * creates the BabelPageView and calls loadNativePage, which checks the id, requests the page with
 * a PageHandler and reports the page. The handler turns the raw column list into typed columns for
 * the view, or requests again on failure.
 */
package com.mivilor.main.app.nativecms.babel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.babel.page.BabelPageView;
import com.mivilor.main.app.nativecms.babel.request.BabelRequests;
import com.mivilor.main.app.nativecms.babel.style.FloorEnum;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.NativePageVO;
import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 原生页面
 */
public class BabelActivity extends MainActivity {

    private BabelPageView columnAdapter;
    /**
     * Counts failed loads across every request this activity makes; PageHandler compares it with
     * the limit of five.
     */
    private int retryCount = 0;
    private final class PageHandler implements Handler.Callback {
		@Override
        public final boolean handleMessage(Message msg) {
            ResultVO<NativePageVO> result = (ResultVO<NativePageVO>)msg.obj;
            if(result.isOKHasData()) {
                List<Object> list = result.getData().getColList();
                if(list!=null) {
                    List<AbsColumnVO> columns = new ArrayList<AbsColumnVO>();
                    for(int i=0; i<list.size(); i++) {
                        // Each column is decoded twice: first as AbsColumnVO only to read its
                        // columnType, then into the concrete class that FloorEnum maps that type
                        // to.
                        AbsColumnVO column = convertObject(list.get(i), AbsColumnVO.class);
                        AbsColumnVO floorVO =(AbsColumnVO) convertObject(list.get(i), FloorEnum.getVOByName(column.getColumnType()));
                        columns.add(floorVO);
                    }
                    columnAdapter.setColumns(columns);
                }
            } else if(++retryCount <= 5 && !isFinished()) {
                // 失败时最多重试 5 次
                loadNativePage();
            }
            return false;
        }

    }
    /**
     * Round-trips any object, such as an entry of the raw column list, through JSON text so Gson
     * can rebuild it as the requested class.
     */
    private static <T> T convertObject(Object object, Class<T> cls) {
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        String json = gson.toJson(object);
        return gson.fromJson(parser.parse(json), cls);
    }

    public final void loadNativePage() {
        Map<String, String> map = getUrlParam();
        String pid=map.get("pid");
        // A missing, empty or non-numeric pid, e.g. abc, closes the activity without a request.
        if(TextUtils.isEmpty(pid) || !TextUtils.isDigitsOnly(pid)) {
            finish();
            return;
        }
        int pageId = Integer.valueOf(pid).intValue();
        BabelRequests.loadPage(pageId, new PageHandler());  // 加载正式数据
        StatTracker.reportPage(pid); // 在这里上报页面.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(NativeCmsResources.Layout.babel_main);
        columnAdapter = new BabelPageView(this);
        loadNativePage();
    }


}
