/*
 * Serializable query input pairing an end-user ID and a task code with paging values, all held
 * through pass-through accessors.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.task;

import java.io.Serializable;

public class MyyhdOrderLogInputVo implements Serializable {

    private static final long serialVersionUID = 940167400038064529L;


    /**
     * 用户接口 EndUserService user-ID
     */
    private Long endUserId;

    /**
     * 任务代码（对应  子任务代码）
     */
    private String taskCode;

    /**
     * Page size and page number are primitive ints set explicitly to 0, so an object whose paging
     * was never set sends 0 for both rather than null.
     */
    private int rownumperpage = 0;

    private int currentPage = 0;

    public int getCurrentPage() {
        return currentPage;
    }

    public Long getEndUserId() {
        return endUserId;
    }

    public int getRownumperpage() {
        return rownumperpage;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setEndUserId(Long endUserId) {
        this.endUserId = endUserId;
    }

    public void setRownumperpage(int rownumperpage) {
        this.rownumperpage = rownumperpage;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

}
