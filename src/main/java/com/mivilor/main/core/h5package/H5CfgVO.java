package com.mivilor.main.core.h5package;

import java.io.Serializable;

/**
 * One web package the server offers: where to download it (url), its version (ver), its MD5
 * (md5) and a description (des).
 */
public class H5CfgVO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;
    private String ver;
    private String md5;
    private String des;

    public String getUrl() {
        return url;
    }

    public String getVer() {
        return ver;
    }

    public String getMd5() {
        return md5;
    }

    public String getDes() {
        return des;
    }
}
