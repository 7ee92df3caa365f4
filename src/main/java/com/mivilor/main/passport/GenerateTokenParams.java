/*
 * Serializable argument type with no fields, so it carries only its type and no data.
 */
package com.mivilor.main.passport;

import java.io.Serializable;

public class GenerateTokenParams implements Serializable {

    private static final long serialVersionUID = 1367915809384316572L;

}
