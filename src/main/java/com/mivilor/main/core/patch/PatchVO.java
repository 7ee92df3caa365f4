package com.mivilor.main.core.patch;

import java.io.Serializable;

/**
 * A hot-fix patch as the server's patch settings give it: version, file address, its MD5, a
 * description and the file size.
 */
public class PatchVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ver;
    private String url;
    private String md5;
    private String des;
    private String fsize;

    public String getVer() {
        return ver;
    }

    public String getUrl() {
        return url;
    }

    public String getMd5() {
        return md5;
    }

    public String getDes() {
        return des;
    }

    public String getFsize() {
        return fsize;
    }
}
