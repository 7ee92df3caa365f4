/*
 * Holds the parameters of a game-card or QQ recharge order and turns them into display strings.
 * Raw values arrive through setters. The label and charge-type methods pick a string resource from
 * AppContext.context according to gameType, accountType and gamePayType, and return an empty
 * string when no combination matches. Price and face price are formatted separately, and area and
 * server names are joined into one line.
 */
package com.mivilor.main.app.pay.vo.output.virtualorder;

import android.text.TextUtils;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.util.AppUtils;

import java.io.Serializable;

public class GameCardChargeQstParam implements Serializable {
    private static final long serialVersionUID = -1783751429885930285L;

    /**
     * Values compared against gameType: 1 selects the game recharge labels and 2 selects the QQ
     * labels.
     */
    public static final int GAME_TYPE_GAME = 1;
    public static final int GAME_TYPE_QQ = 2; 
    
    /**
     * Values compared against gamePayType in getChargeTypeValueStr.
     */
    public static final int GAME_PAY_TYPE_DIRECT = 1;
    public static final int GAME_PAY_TYPE_ACC_AND_PASS = 2; 
    
    /**
     * Values compared against accountType; 2 and 3 both produce the password label, and only 3
     * adds the game account label.
     */
    public static final int ACCOUNT_TYPE_CHARGE_ACC = 1; //充值账号
    public static final int ACCOUNT_TYPE_PASS = 2; //充值密码
    public static final int ACCOUNT_TYPE_PASS_AND_GAME_ACC = 3; //游戏账号
    
    private Integer sourceType;  //来源
    private Long pmInfoId;  //商品ID
    private Long gcPmInfoId;  //礼品卡商品ID
    private Long activityId;  //活动ID
    private String units;  //单位
    /**
     * getPriceValueStr divides this by 100 to show yuan.
     */
    private Long price;  //价格  分
    private String questOrderToken;
    private Integer gameType;  //充值类型 1-游戏，2-QQ
    /**
     * Starts at 1 (direct charge), so getChargeTypeValueStr yields the direct-charge text unless a
     * setter changes it.
     */
    private Integer gamePayType = 1;  //充值方式 1-直充，2-账密
    private Integer accountType;  //账号类型   1:充值账号 2:充值密码 3:游戏帐号密码
    private String userIp;  //用户ip地址
    private String gameName;  //游戏名称
    private Long gameAreaId;  //区域ID
    private String gameAreaName;  //游戏所在区名称
    private Long gameSrvId;  //服务器ID
    private String gameSrvName;  //服务器名称
    private String playerUserName;  //游戏玩家账号
    private String gameUserName;  //游戏账号
    private Integer facePrice;  //面额
    
    public Integer getSourceType() {
        return sourceType;
    }
    
    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }
    
    public Long getPmInfoId() {
        return pmInfoId;
    }
    
    public void setPmInfoId(Long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }
    
    public Long getGcPmInfoId() {
        return gcPmInfoId;
    }
    
    public void setGcPmInfoId(Long gcPmInfoId) {
        this.gcPmInfoId = gcPmInfoId;
    }
    
    public Long getActivityId() {
        return activityId;
    }
    
    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }
    
    public String getUnits() {
        return units;
    }
    
    public void setUnits(String units) {
        this.units = units;
    }
    
    public Long getPrice() {
        return price;
    }
    
    public String getPriceValueStr(){
    	// Unboxes price, so it must be set before this is called; 1999 becomes 19.99, is passed to
    	// AppUtils.formatTwoDecimals, and gets a yuan sign in front.
    	return "￥"+ AppUtils.formatTwoDecimals((double)price/100.0);
    }
    
    public void setPrice(Long price) {
        this.price = price;
    }
    
    public String getQuestOrderToken() {
        return questOrderToken;
    }
    
    public void setQuestOrderToken(String questOrderToken) {
        this.questOrderToken = questOrderToken;
    }
    
    public Integer getGameType() {
        return gameType;
    }
    
    public void setGameType(Integer gameType) {
        this.gameType = gameType;
    }
    
    public Integer getGamePayType() {
        return gamePayType;
    }
    
    public void setGamePayType(Integer gamePayType) {
        this.gamePayType = gamePayType;
    }
    
    public Integer getAccountType() {
        return accountType;
    }
    
    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }
    
    public String getUserIp() {
        return userIp;
    }
    
    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }
    
    public String getGameName() {
        return gameName;
    }
    
    public void setGameName(String gameName) {
        this.gameName = gameName;
    }
    
    public Long getGameAreaId() {
        return gameAreaId;
    }
    
    public void setGameAreaId(Long gameAreaId) {
        this.gameAreaId = gameAreaId;
    }
    
    public String getGameAreaName() {
        return gameAreaName;
    }
    
    public void setGameAreaName(String gameAreaName) {
        this.gameAreaName = gameAreaName;
    }
    
    public Long getGameSrvId() {
        return gameSrvId;
    }
    
    public void setGameSrvId(Long gameSrvId) {
        this.gameSrvId = gameSrvId;
    }
    
    public String getGameSrvName() {
        return gameSrvName;
    }
    
    public void setGameSrvName(String gameSrvName) {
        this.gameSrvName = gameSrvName;
    }
    
    public String getPlayerUserName() {
        return playerUserName;
    }
    
    public void setPlayerUserName(String playerUserName) {
        this.playerUserName = playerUserName;
    }
    
    public String getGameUserName() {
        return gameUserName;
    }
    
    public void setGameUserName(String gameUserName) {
        this.gameUserName = gameUserName;
    }
    
    public Integer getFacePrice() {
        return facePrice;
    }
    
    public void setFacePrice(Integer facePrice) {
        this.facePrice = facePrice;
    }
    
    public String getFacePriceValueStr(){
    	// Appends units only when non-empty: facePrice 50 with units "X" gives "50X", and with
    	// empty units just "50"; a null facePrice prints as "null".
    	return String.valueOf(facePrice)+ (!TextUtils.isEmpty(units) ? units : "");
    }
    
    /**
     * 获取帐号标签的字符串
     */
    public String getAccountLabelStr() {
    	// Starts empty so an unmatched combination returns "" rather than null.
    	String str = "";
    	
    	// Comparing the Integer fields with int constants unboxes them, so gameType must be
    	// non-null; for QQ accountType is not read, but for the game type it must be set too.
    	if(gameType == GAME_TYPE_QQ){
    		str = AppContext.context.getString(PayResourceIds.StringRes.game_card_account_qq);
    	}else if(gameType == GAME_TYPE_GAME && accountType == ACCOUNT_TYPE_CHARGE_ACC) {
    		str = AppContext.context.getString(PayResourceIds.StringRes.game_card_account_acc);
    	}else if(gameType == GAME_TYPE_GAME && (accountType == ACCOUNT_TYPE_PASS || accountType == ACCOUNT_TYPE_PASS_AND_GAME_ACC)){
    		// Password and password-plus-game-account types share one label;
    		// getGameAccountLabelStr supplies the extra label for type 3.
    		str = AppContext.context.getString(PayResourceIds.StringRes.game_card_account_pass);
    	}
    	
    	return str;
    }
    
    /**
     * 获取充值方式字符串描述
     */
    public String getChargeTypeValueStr() {
    	String str = "";
    	
    	// Unboxes gamePayType; any value other than 1 or 2 leaves the empty string.
    	if(gamePayType == GAME_PAY_TYPE_DIRECT) {
    		str = AppContext.context.getString(PayResourceIds.StringRes.game_card_charge_type_direct);
    	}else if(gamePayType == GAME_PAY_TYPE_ACC_AND_PASS){
    		str = AppContext.context.getString(PayResourceIds.StringRes.game_card_charge_type_acc_and_pass);
    	}
    	
    	return str;
    }
    
    /**
     * 获取游戏帐号标签的字符串
     */
    public String getGameAccountLabelStr() {
    	String str = "";
    	// Non-empty only for game type with account type 3, and empty in every other case.
    	if(gameType == GAME_TYPE_GAME && accountType == ACCOUNT_TYPE_PASS_AND_GAME_ACC){
    		str = AppContext.context.getString(PayResourceIds.StringRes.game_card_game_account);
    	}
    	return str;
    }
    
    public String getProductTypeLabelStr(){
    	String str = "";
    	// Unboxes gameType; any value other than 1 or 2 returns "".
    	if(gameType == GAME_TYPE_GAME){
    		str = AppContext.context.getString(PayResourceIds.StringRes.game_card_charge_product_game);
    	}else if(gameType == GAME_TYPE_QQ){
    		str = AppContext.context.getString(PayResourceIds.StringRes.game_card_charge_product_qq);
    	}
    	return str;
    }
    
    public String getGameServerValueStr(){
    	String tmp = "";
    	if(!TextUtils.isEmpty(gameAreaName)){
    		tmp = tmp + gameAreaName;
    	}
    	// The dash is added only when both names are present: area "A" and server "S" give "A-S",
    	// server alone gives "S", and neither gives "".
    	if(!TextUtils.isEmpty(gameAreaName) && !TextUtils.isEmpty(gameSrvName)){
    		tmp = tmp + "-";
    	}
    	if(!TextUtils.isEmpty(gameSrvName)){
    		tmp = tmp + gameSrvName;
    	}
		return tmp;
    }
}
