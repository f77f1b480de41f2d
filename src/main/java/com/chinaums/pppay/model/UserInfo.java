package com.chinaums.pppay.model;

import java.io.Serializable;

/** The logged-in payer. seedSummary lists the pay seeds the server issued at login. */
public class UserInfo implements Serializable {
    public String userId;
    public String accountNo;
    public String mobile;
    public String realName;
    public String seedSummary;
}
