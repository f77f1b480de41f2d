package com.chinaums.pppay.model;

import java.io.Serializable;

/** One instalment plan: number of periods, amount and fee per period (yuan). */
public class InstalmentInfo implements Serializable {
    public String installPeriod;
    public String instalmentAmt;
    public String instalmentFee;
}
