/*
 * Subclassing TypeToken records ResultVO<CheckLoginVO>, so getType() lets Gson parse the reply to
 * the activity's login check.
 */
package com.mivilor.main.app.mystore.message;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.app.im.vo.CheckLoginVO;
import com.mivilor.main.core.net.bean.ResultVO;

final class MyMessageCheckLoginType extends TypeToken<ResultVO<CheckLoginVO>> {
    MyMessageCheckLoginType(final MyMessageActivity myMessageActivity) {
        activity = myMessageActivity;
    }

    final MyMessageActivity activity;
}
