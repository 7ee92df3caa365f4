/*
 * Serializable holder for one prize pool, with private fields, plain getters and setters and a
 * toString. The percentage and the reference price use BigDecimal, so the decimal values are kept
 * exactly rather than rounded as a double would be. The int and long fields read 0 until they are
 * set, and the String and BigDecimal fields read null. No method checks or relates the values.
 */
package com.mivilor.main.app.monster.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so adding or removing a field changes the computed one.
 */
public class GamePoolVO implements Serializable {
    private long id;
    private String poolName;
    private String poolPic;
    /**
     * Compare BigDecimal values with compareTo, since equals also compares scale, so 1.0 and 1.00
     * are not equal.
     */
    private BigDecimal poolPercent;
    /**
     * unLockStatus, unLockNeedNum and unlockNum differ in letter case, and each getter and setter
     * follows its own field's spelling.
     */
    private int unLockStatus;
    private int unLockNeedNum;
    private int unlockNum;
    private String poolComment;
    private int shotStatus;
    /**
     * Returned by reference; BigDecimal cannot be changed, so sharing it causes no side effects.
     */
    private BigDecimal referenceAwardPrice;
    private String referenceAwardLink;
    /**
     * A long that reads 0 until setPoolLevel is called.
     */
    private long poolLevel;

    public long getId() {
        return id;
    }

    public String getPoolComment() {
        return poolComment;
    }

    public long getPoolLevel() {
        return poolLevel;
    }

    public String getPoolName() {
        return poolName;
    }

    public BigDecimal getPoolPercent() {
        return poolPercent;
    }

    public String getPoolPic() {
        return poolPic;
    }

    public String getReferenceAwardLink() {
        return referenceAwardLink;
    }

    public BigDecimal getReferenceAwardPrice() {
        return referenceAwardPrice;
    }

    public int getShotStatus() {
        return shotStatus;
    }

    public int getUnLockNeedNum() {
        return unLockNeedNum;
    }

    public int getUnLockStatus() {
        return unLockStatus;
    }

    public int getUnlockNum() {
        return unlockNum;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPoolComment(String poolComment) {
        this.poolComment = poolComment;
    }

    public void setPoolLevel(long poolLevel) {
        this.poolLevel = poolLevel;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public void setPoolPercent(BigDecimal poolPercent) {
        this.poolPercent = poolPercent;
    }

    public void setPoolPic(String poolPic) {
        this.poolPic = poolPic;
    }

    public void setReferenceAwardLink(String referenceAwardLink) {
        this.referenceAwardLink = referenceAwardLink;
    }

    public void setReferenceAwardPrice(BigDecimal referenceAwardPrice) {
        this.referenceAwardPrice = referenceAwardPrice;
    }

    public void setShotStatus(int shotStatus) {
        this.shotStatus = shotStatus;
    }

    public void setUnLockNeedNum(int unLockNeedNum) {
        this.unLockNeedNum = unLockNeedNum;
    }

    public void setUnLockStatus(int unLockStatus) {
        this.unLockStatus = unLockStatus;
    }

    public void setUnlockNum(int unlockNum) {
        this.unlockNum = unlockNum;
    }

    /**
     * Adds each field by hand, so any field added to the class has to be listed here as well.
     */
    @Override
    public String toString() {
        return "GamePoolVO{" +
                "id=" + id +
                ", poolName='" + poolName + '\'' +
                ", poolPic='" + poolPic + '\'' +
                ", poolPercent=" + poolPercent +
                ", unLockStatus=" + unLockStatus +
                ", unLockNeedNum=" + unLockNeedNum +
                ", unlockNum=" + unlockNum +
                ", poolComment='" + poolComment + '\'' +
                ", shotStatus=" + shotStatus +
                ", referenceAwardPrice=" + referenceAwardPrice +
                ", referenceAwardLink='" + referenceAwardLink + '\'' +
                '}';
    }
}
