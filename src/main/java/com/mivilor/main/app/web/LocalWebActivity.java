package com.mivilor.main.app.web;

/**
 * Subclass of WebActivity with no changes. WebActivity's onCreate redirects certain local-web
 * intents here.
 */
public class LocalWebActivity extends WebActivity {

}
