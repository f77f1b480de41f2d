/*
 * Detects certain Huawei models from Build.BRAND and Build.MODEL prefixes, and holds a user-facing
 * warning about Huawei Share slowing door opening.
 */
package com.tordenix.opendoor.mylibrary;

import android.os.Build;

public class PhoneStatus {

    /**
     * Fields are package-private and not final, so code in this package could reassign a prefix
     * and change what judgeHueweiMate matches.
     */
    static String HUAWEI_MATE7 = "MT7";
    static String HUAWEI_MATE8 = "NXT";
    static String HUAWEI_MATE9 = "MHA";
    static String HUAWEI_MATES = "CRR";

    //todo 暂定
    static String HUAWEI_MATE_A = "other";
    static String HUAWEI_MATE_B = "other";
    static String HUAWEI_MATE_C = "other";
    static String HUAWEI_MATE_D = "other";
    static String HUAWEI_MATE_E = "other";
    static String HUAWEI_MATE_F = "other";
    static String HUAWEI_MATE_G = "other";
    static String HUAWEI_MATE_H = "other";


    static public String message="HUAWEI share会影响开门速度,建议关闭!";


    /**
     * The brand must equal "HUAWEI" exactly, which is case-sensitive. The model must then start
     * with the MT7, NXT, MHA or CRR prefix. For example, brand HUAWEI with model MHA-L29 gives
     * true, while brand huawei gives false.
     */
    public static boolean judgeHueweiMate(){
        String MODEL = Build.MODEL;
        String BRAND = Build.BRAND;
        return BRAND.equals("HUAWEI")&&(
                MODEL.startsWith(HUAWEI_MATE7)
                        ||MODEL.startsWith(HUAWEI_MATE8)
                        ||MODEL.startsWith(HUAWEI_MATE9)
                        ||MODEL.startsWith(HUAWEI_MATES)
        );
    }

}
