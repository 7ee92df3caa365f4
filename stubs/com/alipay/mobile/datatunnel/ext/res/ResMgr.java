package com.alipay.mobile.datatunnel.ext.res;

import android.os.Bundle;

import com.alipay.mobile.datatunnel.ext.AlipayDataTunnel;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay datatunnel's ResMgr: the packages it knows and those with a pending
 * task, kept in memory. Package details come from the Alipay gateway, which can't be reached
 * here, so getDownloadMeta answers none.
 */
public class ResMgr {

    private final Map<String, ResMeta> metas = new HashMap<String, ResMeta>();
    private final Map<String, ResMeta> taskMetas = new HashMap<String, ResMeta>();

    public ResMgr(AlipayDataTunnel dataTunnel) {
    }

    public synchronized ResMeta getDownloadMeta(Bundle extra) {
        return null;
    }

    public synchronized ResMeta getMeta(String uuid) {
        return uuid == null ? null : metas.get(uuid);
    }

    public synchronized void addMeta(ResMeta meta) {
        metas.put(meta.getUuid(), meta);
    }

    public synchronized void writeMetas() {
    }

    public synchronized String findUuid(String name, String version) {
        for (ResMeta meta : metas.values()) {
            if (name != null && name.equals(meta.getName())) {
                return meta.getUuid();
            }
        }
        return null;
    }

    public synchronized void changeState(String uuid, ResMeta.State state) {
        ResMeta meta = metas.get(uuid);
        if (meta != null) {
            meta.setState(state);
        }
    }

    public synchronized Map<String, ResMeta> getTaskMetasFromCache() {
        return new HashMap<String, ResMeta>(taskMetas);
    }

    public synchronized void putTaskMeta(ResMeta meta) {
        taskMetas.put(meta.getUuid(), meta);
    }

    public synchronized void removeTaskMeta(String uuid) {
        taskMetas.remove(uuid);
    }
}
