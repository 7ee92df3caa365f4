/*
 * Plain serializable bean for one promotion game: id, name, logo, status, display switches for ads
 * and achievements, rule and chamber text, share details, and a start and end time. Each field is
 * package-private with a getter and setter. Nothing checks the values, so an end before the start,
 * or null text, is stored as given.
 */
package com.mivilor.main.app.monster.vo;

import java.io.Serializable;
import java.util.Date;

public class PromotionGameVO implements Serializable {
    /**
     * Primitive fields read 0 until set, so an id of 0 cannot be told apart from one that was
     * never assigned.
     */
    long id;
    String gameName;
    String gameLogo;
    /**
     * gameStatus, adIsShow and achievementIsShow are plain ints, and this class defines no values
     * for them.
     */
    int gameStatus;
    int adIsShow;
    String ruleComment;
    String chamberComment;
    int achievementIsShow;
    String shareTitle;
    String shareContent;
    String shareUrl;
    String sharePic;
    /**
     * Dates are stored and returned as the same mutable object with no copy, so changing a Date
     * taken from getStartTime or given to setEndTime also changes this bean.
     */
    Date startTime;
    Date endTime;

    public int getAchievementIsShow() {
        return achievementIsShow;
    }

    public int getAdIsShow() {
        return adIsShow;
    }

    public String getChamberComment() {
        return chamberComment;
    }

    public Date getEndTime() {
        return endTime;
    }

    public String getGameLogo() {
        return gameLogo;
    }

    public String getGameName() {
        return gameName;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public long getId() {
        return id;
    }

    public String getRuleComment() {
        return ruleComment;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setAchievementIsShow(int achievementIsShow) {
        this.achievementIsShow = achievementIsShow;
    }

    public void setAdIsShow(int adIsShow) {
        this.adIsShow = adIsShow;
    }

    public void setChamberComment(String chamberComment) {
        this.chamberComment = chamberComment;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setGameLogo(String gameLogo) {
        this.gameLogo = gameLogo;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setRuleComment(String ruleComment) {
        this.ruleComment = ruleComment;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Shows only id, name, logo, start, end and adIsShow. Status, rules, share fields and
     * achievementIsShow do not appear in the text.
     */
    @Override
    public String toString() {
        return "PromotionGameVO{" +
                "id=" + id +
                ", gameName='" + gameName + '\'' +
                ", gameLogo='" + gameLogo + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", adIsShow=" + adIsShow +
                '}';
    }
}
