package com.chinaums.pppay.model;

import java.io.Serializable;

/** What the server reports about the login itself, kept on the device. */
public class LoginInfo implements Serializable {
    public String userId;
    public String mobile;
    public String loginTime;
}
