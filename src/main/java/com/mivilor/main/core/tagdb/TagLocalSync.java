/*
 * Sends one POST to the tag configuration endpoint and asks for the response as
 * ResultVO<List<TagResult>>. TagSyncCallback then writes the tags through dao.
 */
package com.mivilor.main.core.tagdb;

import android.content.Context;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

public final class TagLocalSync {



    private Context context=null;

    /**
     * TagSyncCallback reads this field to clear and refill the table.
     */
    TagDao dao;

    public TagLocalSync(Context context)
    {
        this.context=context;
        dao=new TagDao(this.context);
    }


    public final void syncTags() {
        RequestBuilder requestBuilder = AppContext.getRequestBuilder();
        requestBuilder.setUrl("/mobileservice/getAppTagConfigRule", null, new TagListTypeToken(this).getType());
        requestBuilder.setMethod("post");
        requestBuilder.setCallback(new TagSyncCallback(this));
        requestBuilder.execute();
    }

    
    
}
