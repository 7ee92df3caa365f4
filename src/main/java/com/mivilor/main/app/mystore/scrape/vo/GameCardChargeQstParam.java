/*
 * Carries the fields of a game card or QQ recharge request and derives display labels from them.
 * The int constants define the codes stored in accountType, gamePayType and gameType, and the
 * label getters branch on those codes to pick a localized string from AppContext.context, so that
 * context must be ready before any label is read. Code combinations with no matching branch yield
 * an empty string rather than an error. Price is held in fen and turned into yuan text only when
 * formatted, and the face-value text falls back to facePrice plus units when no description was
 * set.
 */
package com.mivilor.main.app.mystore.scrape.vo;

import android.text.TextUtils;

import com.mivilor.main.app.mystore.R;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.PriceFormatter;

import java.io.Serializable;

public class GameCardChargeQstParam implements Serializable {
	/**
	 * Fixed serialization version; altering it stops earlier serialized copies from deserializing.
	 */
	private static final long serialVersionUID = -1783751429885930285L;

	//充值账号类型
	public static final int ACCOUNT_TYPE_CHARGE_ACC = 1;//充值账号
	public static final int ACCOUNT_TYPE_PASS = 2;//通行证
	public static final int ACCOUNT_TYPE_PASS_AND_GAME_ACC = 3;//通行证与游戏账号

	//充值类型
	public static final int GAME_PAY_TYPE_DIRECT = 1;//直充
	public static final int GAME_PAY_TYPE_ACC_AND_PASS = 2;//密码

	//游戏类型
	public static final int GAME_TYPE_GAME = 1;//游戏
	public static final int GAME_TYPE_QQ = 2;//腾讯QQ业务

	private Integer accountType;//充值账号类型(1,充值账号；2,通行证；3,通行证与游戏账号；)
	private Long activityId;//活动id
	private Integer facePrice;//面值(例如100Q币,value=100)
	private String facePriceValueStr;//面值描述(例如100Q币)	-- 可以没有， 可以用facePrice和units拼凑
	private Long gameAreaId;//充值游戏区id
	private String gameAreaName;//充值游戏区名称
	private String gameName;//游戏名称
	/**
	 * Defaults to direct charge (1), so getChargeTypeValueStr returns the direct-charge label even
	 * if the setter is never called; setting it to null makes that getter throw on unboxing.
	 */
	private Integer gamePayType = 1;//支付方式(1,直充；2,密码)
	private Long gameSrvId;//充值游戏服id
	private String gameSrvName;//充值游戏服名称
	private Integer gameType;//游戏类型(1,游戏业务；2,腾讯qq业务)
	private String gameUserName;//游戏账号--充值账号业务的充值账号
	private Long gcPmInfoId;//商家商品ID
	private String orderCode;//订单号
	private Long pmInfoId;
	private String playerUserName;//游戏账号--密码充值业务的通行证
	private Long price;//价格，单位分
	private String questOrderToken;
	private Integer sourceType;//来源
	private String units;//单位
	private String userIp;

	/**
	 * Checks gameType first, then accountType: QQ (2) ignores accountType, game (1) with account
	 * type 1 gives the account label, and game with 2 or 3 gives the pass label; e.g. gameType 1,
	 * accountType 3 returns the pass label. gameType must be non-null, and accountType too
	 * whenever gameType is 1, or unboxing throws NullPointerException.
	 */
	public String getAccountLabelStr() {
		String oliveStr = "";
		if (gameType.intValue() == GAME_TYPE_QQ) {
			oliveStr = AppContext.context.getString(R.string.my_store_game_card_account_qq);
		} else if (gameType.intValue() == GAME_TYPE_GAME && accountType.intValue() == ACCOUNT_TYPE_CHARGE_ACC) {
			oliveStr = AppContext.context.getString(R.string.my_store_game_card_account_acc);
		} else if (gameType.intValue() == GAME_TYPE_GAME
				&& (accountType.intValue() == ACCOUNT_TYPE_PASS || accountType.intValue() == ACCOUNT_TYPE_PASS_AND_GAME_ACC)) {
			oliveStr = AppContext.context.getString(R.string.my_store_game_card_account_pass);
		}
		return oliveStr;
	}

	public Integer getAccountType() {
		return accountType;
	}

	public Long getActivityId() {
		return activityId;
	}

	/**
	 * Any gamePayType other than 1 or 2 produces an empty string.
	 */
	public String getChargeTypeValueStr() {
		String oliveStr = "";
		if (gamePayType.intValue() == GAME_PAY_TYPE_DIRECT) {
			oliveStr = AppContext.context.getString(R.string.my_store_game_card_charge_type_direct);
		} else if (gamePayType.intValue() == GAME_PAY_TYPE_ACC_AND_PASS) {
			oliveStr = AppContext.context.getString(R.string.my_store_game_card_charge_type_acc_and_pass);
		}
		return oliveStr;
	}

	public Integer getFacePrice() {
		return facePrice;
	}

	/**
	 * Prefers the explicit description; when it is null or empty, builds one from facePrice and
	 * units, e.g. facePrice 100 with units "Q币" gives "100Q币", and null or empty units adds
	 * nothing.
	 */
	public String getFacePriceValueStr() {
		if (!TextUtils.isEmpty(facePriceValueStr)) {
			return facePriceValueStr;
		} else {
			return String.valueOf(facePrice) + (!TextUtils.isEmpty(units) ? units : "");
		}
	}

	/**
	 * Returns the extra game-account label only for a game (1) with account type 3, the case that
	 * needs both a pass and a game account; every other combination gets an empty string.
	 */
	public String getGameAccountLabelStr() {
		String oliveStr = "";
		if (gameType.intValue() == GAME_TYPE_GAME && accountType.intValue() == ACCOUNT_TYPE_PASS_AND_GAME_ACC) {
			oliveStr = AppContext.context.getString(R.string.my_store_game_card_game_account);
		}
		return oliveStr;
	}

	public Long getGameAreaId() {
		return gameAreaId;
	}

	public String getGameAreaName() {
		return gameAreaName;
	}

	public String getGameName() {
		return gameName;
	}

	public Integer getGamePayType() {
		return gamePayType;
	}

	/**
	 * Builds the server text from the area name alone, returning an empty string when that name is
	 * null or empty.
	 */
	public String getGameServerValueStr() {
		String oliveStr = "";
		if (!TextUtils.isEmpty(gameAreaName)) {
			oliveStr += gameAreaName;
		}
		return oliveStr;
	}

	public Long getGameSrvId() {
		return gameSrvId;
	}

	public String getGameSrvName() {
		return gameSrvName;
	}

	public Integer getGameType() {
		return gameType;
	}

	public String getGameUserName() {
		return gameUserName;
	}

	public Long getGcPmInfoId() {
		return gcPmInfoId;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public String getPlayerUserName() {
		return playerUserName;
	}

	public Long getPmInfoId() {
		return pmInfoId;
	}

	public Long getPrice() {
		return price;
	}

	/**
	 * Converts fen to yuan before formatting, e.g. price 1999 becomes 19.99 and is shown after a ￥
	 * prefix; price must be set, since a null Long throws on longValue().
	 */
	public String getPriceValueStr() {
		return "￥" + PriceFormatter.format((Object) Double.valueOf(price.longValue() / 100.0));
	}

	/**
	 * Maps gameType 1 and 2 to their product labels; any other non-null code yields an empty
	 * string, and null throws on unboxing.
	 */
	public String getProductTypeLabelStr() {
		String oliveStr = "";
		if (gameType.intValue() == GAME_TYPE_GAME) {
			oliveStr = AppContext.context.getString(R.string.my_store_game_card_charge_product_game);
		} else if (gameType.intValue() == GAME_TYPE_QQ) {
			oliveStr = AppContext.context.getString(R.string.my_store_game_card_charge_product_qq);
		}
		return oliveStr;
	}

	public String getQuestOrderToken() {
		return questOrderToken;
	}

	public Integer getSourceType() {
		return sourceType;
	}

	public String getUnits() {
		return units;
	}

	public String getUserIp() {
		return userIp;
	}

	public void setAccountType(Integer accountType) {
		this.accountType = accountType;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public void setFacePrice(Integer facePrice) {
		this.facePrice = facePrice;
	}

	public void setFacePriceValueStr(String facePriceValueStr) {
		this.facePriceValueStr = facePriceValueStr;
	}

	public void setGameAreaId(Long gameAreaId) {
		this.gameAreaId = gameAreaId;
	}

	public void setGameAreaName(String gameAreaName) {
		this.gameAreaName = gameAreaName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public void setGamePayType(Integer gamePayType) {
		this.gamePayType = gamePayType;
	}

	public void setGameSrvId(Long gameSrvId) {
		this.gameSrvId = gameSrvId;
	}

	public void setGameSrvName(String gameSrvName) {
		this.gameSrvName = gameSrvName;
	}

	public void setGameType(Integer gameType) {
		this.gameType = gameType;
	}

	public void setGameUserName(String gameUserName) {
		this.gameUserName = gameUserName;
	}

	public void setGcPmInfoId(Long gcPmInfoId) {
		this.gcPmInfoId = gcPmInfoId;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setPlayerUserName(String playerUserName) {
		this.playerUserName = playerUserName;
	}

	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}

	public void setPrice(Long price) {
		this.price = price;
	}

	public void setQuestOrderToken(String questOrderToken) {
		this.questOrderToken = questOrderToken;
	}

	public void setSourceType(Integer sourceType) {
		this.sourceType = sourceType;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	public void setUserIp(String userIp) {
		this.userIp = userIp;
	}

}
