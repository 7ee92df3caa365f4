package com.mivilor.ishare;

import com.google.gson.reflect.TypeToken;
import com.prinevo.mobile.vo.home.ViewVO;

/**
 * Gson type token that keeps ViewVO at runtime.
 */
final class ViewVoType extends TypeToken<ViewVO>
{
    ViewVoType(IshareActivity activity)
    {
        this.activity = activity;
    }

    final IshareActivity activity;
}
