package com.mivilor.main.app.pay.api;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;

/**
 * 检测新用户
 */
final class CheckNewCustomerToken extends TypeToken<ResultVO<HashMap<String,Integer>>> {}
