/*
 * Handler callback that reads the item count from a cart-count network result, stores it on the
 * fragment and refreshes the fragment's badge.
 */
package com.mivilor.main.app.mystore;

final class CountCartMessageCallback implements android.os.Handler.Callback {
    final com.mivilor.main.app.mystore.MyStoreFragment fragment;

    CountCartMessageCallback(com.mivilor.main.app.mystore.MyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(android.os.Message message) {
        // All work is skipped once the fragment reports finished, so no view is touched after
        // that.
        if (!fragment.isFinished()) {
            com.mivilor.main.core.net.bean.ResultVO resultVO = (com.mivilor.main.core.net.bean.ResultVO) message.obj;
            // Only a non-null result with return code "0" can change returnCount; any other result
            // keeps the old count, but the badge is still refreshed below.
            if (resultVO != null && "0".equals(resultVO.getRtn_code())) {
                if (resultVO.getData() != null) {
                    java.util.Map resultData = ((com.mivilor.main.component.CountCartVO) resultVO.getData()).getResultData();
                    if (resultData != null) {
                        // The cast assumes the "num" entry is an Integer; any other type there
                        // throws ClassCastException.
                        Integer valueOf = (Integer) resultData.get("num");
                        if (valueOf != null) {
                            fragment.returnCount = valueOf;
                        }
                    }
                }
            }
            com.mivilor.main.app.mystore.MyStoreFragment.updateReturnCountBadge(fragment);
        }
        // Returning false lets the handler's own handleMessage run after this callback.
        return false;
    }
}
