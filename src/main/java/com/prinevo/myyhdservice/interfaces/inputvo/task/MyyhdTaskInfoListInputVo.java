/*
 * Serializable wrapper around a list of task-code and activity-ID pairs. The getter hands back the
 * stored list itself, and the setter accepts a null or empty list unchanged.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.task;

import java.io.Serializable;
import java.util.List;

public class MyyhdTaskInfoListInputVo implements Serializable {
    private static final long serialVersionUID = -629721872014449275L;

    private List<MyyhdTaskInfoInputVo> taskInfoVos;

    public List<MyyhdTaskInfoInputVo> getTaskInfoVos() {
        return taskInfoVos;
    }

    public void setTaskInfoVos(List<MyyhdTaskInfoInputVo> taskInfoVos) {
        this.taskInfoVos = taskInfoVos;
    }
}
