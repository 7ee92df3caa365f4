package com.mivilor.main.core.net.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The cached list of server addresses to fall back on, the one in use and when the list was got.
 */
public class HostIpVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String currentIp = "";
    private long createdTime;
    private List<String> ipList = new ArrayList<String>();

    public String getCurrentIp() {
        return currentIp;
    }

    public void setCurrentIp(String currentIp) {
        this.currentIp = currentIp;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public List<String> getIpList() {
        return ipList;
    }

    public void setIpList(List<String> ipList) {
        this.ipList = ipList;
    }
}
