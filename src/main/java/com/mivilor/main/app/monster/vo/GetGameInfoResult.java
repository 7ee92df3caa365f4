/*
 * Result of the game-info call, built with message type RequestTypes.typeOneFlagged. On top of the
 * BaseVo fields it holds the game info, the background picture, the theme colors, a comment, two
 * counts, and lists of GameAd and GamePoolVO entries. The values are only stored and returned;
 * nothing is checked or derived.
 */
package com.mivilor.main.app.monster.vo;

import java.util.List;

public class GetGameInfoResult extends BaseVo {
    PromotionGameVO gameInfo;
    String backGroundPic;
    String themeColors;
    String canTimesComment;
    /**
     * difficultyLevel and residueTimes are ints, so they read 0 when never set.
     */
    int difficultyLevel;
    int residueTimes;
    /**
     * adList and poolList are null until set and are stored and returned as the same objects, so
     * changes through a getter reach this result.
     */
    List<GameAd> adList;
    List<GamePoolVO> poolList;

    public GetGameInfoResult() {
        super(RequestTypes.typeOneFlagged);
    }

    public List<GameAd> getAdList() {
        return adList;
    }

    public String getBackGroundPic() {
        return backGroundPic;
    }

    public String getCanTimesComment() {
        return canTimesComment;
    }

    public int getDifficultyLevel() {
        return difficultyLevel;
    }

    public PromotionGameVO getGameInfo() {
        return gameInfo;
    }

    public List<GamePoolVO> getPoolList() {
        return poolList;
    }

    public int getResidueTimes() {
        return residueTimes;
    }

    public String getThemeColors() {
        return themeColors;
    }

    public void setAdList(List<GameAd> adList) {
        this.adList = adList;
    }

    public void setBackGroundPic(String backGroundPic) {
        this.backGroundPic = backGroundPic;
    }

    public void setCanTimesComment(String canTimesComment) {
        this.canTimesComment = canTimesComment;
    }

    public void setDifficultyLevel(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    public void setGameInfo(PromotionGameVO gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setPoolList(List<GamePoolVO> poolList) {
        this.poolList = poolList;
    }

    public void setResidueTimes(int residueTimes) {
        this.residueTimes = residueTimes;
    }

    public void setThemeColors(String themeColors) {
        this.themeColors = themeColors;
    }

    /**
     * Prints the lists by calling toString on each GameAd and GamePoolVO, so the output grows with
     * the number of entries.
     */
    @Override
    public String toString() {
        return "GetGameInfoResult{" +
                "gameInfo=" + gameInfo +
                ", backGroundPic='" + backGroundPic + '\'' +
                ", themeColors='" + themeColors + '\'' +
                ", canTimesComment='" + canTimesComment + '\'' +
                ", difficultyLevel=" + difficultyLevel +
                ", residueTimes=" + residueTimes +
                ", adList=" + adList +
                ", poolList=" + poolList +
                '}';
    }
}
