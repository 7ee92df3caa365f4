package com.mivilor.main.foodcabinet;

import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.prinevo.myyhdservice.interfaces.enums.ServiceResult;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;

/**
 * Checks of the bought-product list calls: an answer is usable when the server answered "0" with
 * data, and a list result when the service reports success with a list.
 */
public final class ResultValidator {

    private ResultValidator() {
    }

    /** Stops a request still under way; null does nothing. */
    public static void cancelTask(ApiRequestTask task) {
        if (task != null) {
            task.cancel(true);
        }
    }

    public static boolean isResultOk(ResultVO<?> result) {
        return result != null && "0".equals(result.getRtn_code()) && result.getData() != null;
    }

    public static boolean isListResultOk(MyyhdServiceListResult<?> result) {
        return result != null && ServiceResult.SUCCESS.equals(result.getServiceResult())
                && result.getResultList() != null;
    }
}
