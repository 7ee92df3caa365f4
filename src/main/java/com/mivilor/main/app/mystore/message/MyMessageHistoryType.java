/*
 * Subclassing TypeToken records ResultVO<List<IMHistoryResponseVO>>, matching the cast that
 * handleImHistory applies to the reply to loadImHistory.
 */
package com.mivilor.main.app.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.IMHistoryResponseVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class MyMessageHistoryType extends
        TypeToken<ResultVO<List<IMHistoryResponseVO>>> {
    MyMessageHistoryType(final MyMessageActivity myMessageActivity) {
        activity = myMessageActivity;
    }

    final MyMessageActivity activity;
}
