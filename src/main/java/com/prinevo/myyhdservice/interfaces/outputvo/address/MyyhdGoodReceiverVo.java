package com.prinevo.myyhdservice.interfaces.outputvo.address;

import java.io.Serializable;

public class MyyhdGoodReceiverVo implements Serializable {
	private static final long serialVersionUID = 1L;

}
