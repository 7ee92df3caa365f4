package com.alipay.mobile.datatunnel.ext.res;

import android.os.Bundle;

import com.alipay.mobile.datatunnel.ext.AlipayDataTunnelTask;

import java.io.File;
import java.io.Serializable;

/**
 * Stand-in for the Alipay datatunnel's ResMeta: one package that the gateway offers (its id, name,
 * remote and local paths, MD5, parameters, state and task). Without the gateway none is ever
 * handed out, so it only holds what it is given.
 */
public class ResMeta implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Where a package's download stands. */
    public enum State {
        NEW, DOWNLOADING, DOWNLOADED
    }

    /** A download's state as reported to the gateway. */
    public enum OPState {
        RUNNING(1), TERMINATED(2), FAILED(3);

        private final int value;

        OPState(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Told after a download; answers whether the download counts as done. */
    public interface DataTunnelStrategy {
        boolean postDownload(ResMeta meta);
    }

    private String uuid;
    private String name;
    private String lastRemotePath;
    private String lastLocalPath;
    private String lastMd5;
    private transient Bundle lastParams;
    private State state = State.NEW;
    private AlipayDataTunnelTask lastTask;
    private transient DataTunnelStrategy dataTunnelStrategy;

    public String getUuid() { return uuid; }
    public String getName() { return name; }
    public String getLastRemotePath() { return lastRemotePath; }
    public String getLastLocalPath() { return lastLocalPath; }
    public String getLastMd5() { return lastMd5; }
    public Bundle getLastParams() { return lastParams; }
    public State getState() { return state; }
    public void setState(State state) { this.state = state; }
    public AlipayDataTunnelTask getLastTask() { return lastTask; }
    public DataTunnelStrategy getDataTunnelStrategy() { return dataTunnelStrategy; }

    /** The stand-in has no downloader: nothing starts. */
    public boolean startDownload() {
        return false;
    }

    /** Whether the network allows downloading now; the stand-in never downloads. */
    public boolean checkNetwork() {
        return false;
    }

    /** Deletes the file a previous download left. */
    public void removeOldFile() {
        if (lastLocalPath != null) {
            new File(lastLocalPath).delete();
        }
    }

    /** Marks the download as finished. */
    public void submit() {
        state = State.DOWNLOADED;
    }

    @Override
    public String toString() {
        return "ResMeta[" + uuid + ", " + name + ", " + state + "]";
    }
}
