package com.chinaums.pppay.app;

import com.chinaums.pppay.BasicActivity;

/** The payer's login with the server: clearing it logs the payer out of the SDK. */
public final class UserSession {

    private UserSession() {
    }

    public static void clear() {
        SessionManager.clearSession();
        BasicActivity.sessionKey = "";
        BasicActivity.sessionToken = "";
        BasicActivity.token = "";
        BasicActivity.isLoggedIn = false;
    }
}
