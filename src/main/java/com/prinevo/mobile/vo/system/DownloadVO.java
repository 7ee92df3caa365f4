package com.prinevo.mobile.vo.system;

/**
 * The app update answer under its service package name; the fields are those of the core download VO
 * it extends.
 */
public class DownloadVO extends com.mivilor.main.core.vo.system.DownloadVO {

}
