package com.mivilor.main.core.net.request;

import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * Reads the server's JSON envelope ({@link ResultVO}) with the shared Gson into the caller's type
 * (a ResultVO of the caller's data). A body that isn't such JSON gives null.
 */
public class ResultParser implements ResponseParser {

    @Override
    public Object parse(InputStream stream, Type type) {
        if (stream == null) {
            return null;
        }
        try {
            InputStreamReader reader = new InputStreamReader(stream, "UTF-8");
            try {
                Object data = DataHelper.gson.fromJson(reader, type == null ? ResultVO.class : type);
                return data instanceof ResultVO ? data : null;
            } finally {
                reader.close();
            }
        } catch (Exception e) {
            Logger.error("ResultParser", e);
            return null;
        }
    }

    @Override
    public String getCode(Object data) {
        if (data instanceof com.mivilor.type.ResultVO) {
            return ((com.mivilor.type.ResultVO<?>) data).getRtn_code();
        }
        return null;
    }
}
