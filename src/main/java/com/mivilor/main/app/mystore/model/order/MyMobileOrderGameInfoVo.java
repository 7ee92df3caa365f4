/*
 * Holds the recharge details of a game or QQ top-up order, such as charge account, password, face
 * value, game area and server, and builds display strings from them. getFacePriceValueStr and
 * getGameServerValueStr join stored fields into one string. getPayTypeString maps payType to a
 * localized label through AppContext.context, which must already hold a context when it is called.
 * The int constants name the codes described on gameType and payType, plus a set of account-type
 * codes.
 */
package com.mivilor.main.app.mystore.model.order;

import android.text.TextUtils;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.core.app.AppContext;

import java.io.Serializable;

public class MyMobileOrderGameInfoVo implements Serializable {
    private static final long serialVersionUID = -8406446895408523656L;

    public static final int GAME_TYPE_GAME = 1;
    public static final int GAME_TYPE_QQ = 2;

    public static final int GAME_PAY_TYPE_DIRECT = 1;
    public static final int GAME_PAY_TYPE_ACC_AND_PASS = 2;

    public static final int ACCOUNT_TYPE_CHARGE_ACC = 1;
    public static final int ACCOUNT_TYPE_PASS = 2;
    public static final int ACCOUNT_TYPE_PASS_AND_GAME_ACC = 3;

    /**
     * 充值类型
     * 1 游戏充值
     * 2 QQ 充值
     */
    private int gameType;
    /**
     * 充值方式
     * 1 直充
     * 2 卡号和通行证充值
     */
    private Integer payType;
    /**
     * 充值账号
     */
    private String chargeNo;
    /**
     * 购买数量
     */
    private Integer buyNum;
    /**
     * 充值密码
     */
    private String chargePwd;
    /**
     * 总面值 字符串
     */
    private String allFacePrice;
    /**
     * 游戏名称
     */
    private String gameName;
    /**
     * 面值中的数值
     */
    private Integer facePrice;
    /**
     * 面值中的单位 字符串
     */
    private String units;
    /**
     * 有效期
     */
    private String validDate;
    /**
     * 游戏区
     */
    private String gameAreaName;
    /**
     * 游戏服
     */
    private String gameSrvName;
    /**
     * 充值玩家角色名称 字符串
     */
    private String playerUserName;
    /**
     * 充值说明 字符串
     */
    private String remark;
    /**
     * 游戏账号
     */
    private String gameUserName;
    /**
     * 用户id
     */
    private Long userId;

    /***
     * 订单id
     */
    private Long orderId;
    private Integer bizType;

    public String getAllFacePrice() {
        return allFacePrice;
    }

    public Integer getBizType() {
        return bizType;
    }

    public Integer getBuyNum() {
        return buyNum;
    }

    public String getChargeNo() {
        return chargeNo;
    }

    public String getChargePwd() {
        return chargePwd;
    }

    public Integer getFacePrice() {
        return facePrice;
    }

    /**
     * Gives the face value followed by its unit. For example, facePrice 50 and units "pts" yield
     * "50pts", and with units null or empty the result is just "50". A null facePrice becomes the
     * text "null", because String.valueOf(Object) prints null that way.
     */
    public String getFacePriceValueStr() {
        StringBuffer pay = new StringBuffer();
        pay.append(String.valueOf(facePrice)).append(!TextUtils.isEmpty(units) ? units : "");
        return pay.toString();
    }

    public String getGameAreaName() {
        return gameAreaName;
    }

    public String getGameName() {
        return gameName;
    }

    /**
     * Joins area and server with no separator, so "East" and "S1" give "EastS1". A null or empty
     * part contributes "", so both missing gives "".
     */
    public String getGameServerValueStr() {
        StringBuffer pay = new StringBuffer();
        String str = !TextUtils.isEmpty(gameAreaName) ? gameAreaName : "";
        pay.append(str).append(!TextUtils.isEmpty(gameSrvName) ? gameSrvName : "");
        return pay.toString();
    }

    public String getGameSrvName() {
        return gameSrvName;
    }


    /**
     * gameType is a primitive int, so an unset value reads 0, which matches neither GAME_TYPE_GAME
     * nor GAME_TYPE_QQ.
     */
    public int getGameType() {
        return gameType;
    }

    public String getGameUserName() {
        return gameUserName;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Integer getPayType() {
        return payType;
    }


    /**
     * Returns the direct-charge string resource when payType is 1, the card-and-passport resource
     * when it is 2, and "" for any other value.
     */
    public String getPayTypeString() {
        String payTypeStr = "";
        // payType.intValue() throws NullPointerException when payType is null, so payType must be
        // set before this method is called.
        if (payType.intValue() == MyMobileOrderGameInfoVo.GAME_PAY_TYPE_DIRECT) {
            payTypeStr = AppContext.context.getString(MyStoreResources.StringRes.game_card_order_charge_type_direct);
        } else if (payType.intValue() == MyMobileOrderGameInfoVo.GAME_PAY_TYPE_ACC_AND_PASS) {
            payTypeStr = AppContext.context.getString(MyStoreResources.StringRes.game_card_order_charge_type_card_and_passport);
        }
        return payTypeStr;
    }

    public String getPlayerUserName() {
        return playerUserName;
    }

    public String getRemark() {
        return remark;
    }

    public String getUnits() {
        return units;
    }

    public Long getUserId() {
        return userId;
    }

    public String getValidDate() {
        return validDate;
    }

    public void setAllFacePrice(String allFacePrice) {
        this.allFacePrice = allFacePrice;
    }

    public void setBizType(Integer bizType) {
        this.bizType = bizType;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    public void setChargeNo(String chargeNo) {
        this.chargeNo = chargeNo;
    }

    public void setChargePwd(String chargePwd) {
        this.chargePwd = chargePwd;
    }

    public void setFacePrice(Integer facePrice) {
        this.facePrice = facePrice;
    }

    public void setGameAreaName(String gameAreaName) {
        this.gameAreaName = gameAreaName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }


    public void setGameSrvName(String gameSrvName) {
        this.gameSrvName = gameSrvName;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setGameUserName(String gameUserName) {
        this.gameUserName = gameUserName;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setPayType(Integer payType) {
        this.payType = payType;
    }

    public void setPlayerUserName(String playerUserName) {
        this.playerUserName = playerUserName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

}
