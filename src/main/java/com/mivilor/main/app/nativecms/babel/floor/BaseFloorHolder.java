/*
 * Base for the floor view holders: the constructor stores the context, an inflater and a height,
 * then hands the container to the subclass's initLayout before any bindData call.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;

public abstract class BaseFloorHolder extends RecyclerView.ViewHolder {
    protected Context context;

    protected LayoutInflater inflater;

    protected int height;

    public BaseFloorHolder(RelativeLayout containerView,
                           Context context,
                           int height) {
        super(containerView);
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.height = height;
        // This runs inside the super constructor, before subclass field initializers; a field set
        // in initLayout must have no initializer, or that initializer overwrites it.
        this.initLayout(containerView, height);
    }

    public abstract void initLayout(RelativeLayout container, int height);

    public abstract void bindData(AbsColumnVO vo);

}
