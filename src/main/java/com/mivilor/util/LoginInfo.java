package com.mivilor.util;

/**
 * What a sign-in hands to the older screens' login manager once it has succeeded. The manager
 * takes it with the success and reads nothing from it yet.
 */
public class LoginInfo {
}
