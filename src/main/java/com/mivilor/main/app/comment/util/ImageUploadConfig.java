package com.mivilor.main.app.comment.util;

/**
 * 上传服务器地址
 * 
 */
public final class ImageUploadConfig {
	//content：http://{ip}:{port}/{content内容}/servlet/ImageUploadServlet
 	protected static String uploadUrl = "http://10.161.146.46:8080/centralmobile/servlet/ImageUploadServlet";
}
