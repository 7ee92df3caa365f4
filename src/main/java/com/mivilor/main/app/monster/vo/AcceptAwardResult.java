/*
 * Result of the accept-award call; it adds no fields and only sets the message type to
 * RequestTypes.typeThreeFlagged.
 */
package com.mivilor.main.app.monster.vo;

public class AcceptAwardResult extends BaseVo {
    public AcceptAwardResult() {
        super(RequestTypes.typeThreeFlagged);
    }
}
