/*
 * Base for order fragments that run loadData each time they become visible to the user and clear
 * loaded when they are hidden.
 */
package com.mivilor.main.app.mystore;

import com.mivilor.main.component.fragment.AbstractFragment;

public abstract class MyOrderBaseFragment extends AbstractFragment {

    /**
     * 是否加载
     */
    protected boolean loaded;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Switching back to a tab reloads its data every time.
        if (this.getUserVisibleHint()) {
            loaded = true;
            loadData();
        }
        else{
            loaded = false;
        }
    }

    /**
     * 初始化数据
     */
    protected abstract void loadData();
}
