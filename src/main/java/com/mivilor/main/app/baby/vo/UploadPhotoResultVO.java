package com.mivilor.main.app.baby.vo;

import java.io.Serializable;

/**
 * The answer of a submitted photo; the upload screen reads only the answer's rtn_code, so it
 * holds no field.
 */
public class UploadPhotoResultVO implements Serializable {

	private static final long serialVersionUID = 1L;
}
