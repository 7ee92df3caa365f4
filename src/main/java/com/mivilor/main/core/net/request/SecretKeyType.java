/*
 * Captures ResultVO<TimeAndKeyVO> as a Gson TypeToken, so getType() gives the full generic type to
 * parse.
 */
package com.mivilor.main.core.net.request;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.HostIpVo;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.bean.TimeAndKeyVO;

import java.util.List;

final class SecretKeyType extends TypeToken<ResultVO<TimeAndKeyVO>> {
}
