/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.mivilor.main.groupon.view.inf;

public interface IGetDataFromSerialVO {
}
