/*
 * Gson can read the generic argument only from a subclass's declared superclass, which is why this
 * class exists; the activity is simply kept in a field.
 */
package com.mivilor.ishare;

import com.google.gson.reflect.TypeToken;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;

/**
 * Gson type token that keeps ResultVO<MyyhdSessionUserVo> at runtime.
 */
final class SessionUserType extends TypeToken<ResultVO<MyyhdSessionUserVo>>
{
    SessionUserType(IshareActivity activity)
    {
        this.activity = activity;
    }

    final IshareActivity activity;
}
