/*
 * Handler callback for the category list response. If the fragment is still alive and the result
 * reports success with data, it stores the list in fragment.yptCategoryData and only then opens
 * the category popup. Failed or empty results are ignored without feedback.
 */
package com.mivilor.main.app.web;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.web.vo.yipingtangCategoryVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class CategoryListHandler implements Handler.Callback {

    private final WebContainerFragment fragment;
    
    CategoryListHandler(final WebContainerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final boolean handleMessage(Message msg) {
        if (fragment.isFinished()) {
            return false;
        }
        ResultVO resultvo = (ResultVO) msg.obj;
        if (resultvo != null && resultvo.isOKHasData()) {
            fragment.yptCategoryData = (List<yipingtangCategoryVO>) resultvo.getData();
            fragment.showCategoryPopWinmdows();
        }
        return false;
    }

}
