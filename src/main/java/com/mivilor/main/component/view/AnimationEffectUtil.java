/*
 * Holds one AnnimationView for the whole process, plus a fixed list of activity names.
 * initAnimationView builds a new view and replaces the held one; getAnimationView and
 * setAnimationView read and swap it.
 */
package com.mivilor.main.component.view;

import android.content.Context;

import com.mivilor.main.core.vo.home.AppAnimation;

import java.util.ArrayList;

public class AnimationEffectUtil {

    private AnnimationView annimationView;
    private static volatile AnimationEffectUtil instance = null;

    /**
     * Double-checked locking on a volatile field, so concurrent first calls create at most one
     * instance.
     */
    public static AnimationEffectUtil getInstance() {
        if (instance == null) {
            synchronized (AnimationEffectUtil.class) {
                if (instance == null) {
                    instance = new AnimationEffectUtil();
                }
            }
        }
        return instance;
    }

    public AnnimationView getAnimationView() {
        return annimationView;
    }

    public void setAnimationView(AnnimationView annimationView) {
        this.annimationView = annimationView;
    }

    /**
     * Filled once in the static block. The getter returns this same list, so any change a caller
     * makes is seen by all callers.
     */
    private static ArrayList<String> whiteList = new ArrayList<>();

    static {
        whiteList.add("HomeActivity");
        whiteList.add("SearchResultActivity");
    }

    public ArrayList<String> getWhiteList() {
        return whiteList;
    }

    public AnnimationView initAnimationView(Context context, AppAnimation appAnimation) {
        annimationView = new AnnimationView(context, appAnimation);
        return annimationView;
    }
}
