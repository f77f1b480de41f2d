/*
 * Holds the style resource identifiers used in the package, one int constant per style name, for
 * passing to theme and style APIs. The class has only static members and a private constructor, so
 * no instance of it is created.
 */
package com.chinaums.pppay;

public final class R$style {

    /**
     * Private so no instance can be made; the class serves only as a namespace for the constants.
     */
    private R$style() {
    }

    /**
     * Each value is a compile-time constant, so code that reads it gets the number copied in when
     * that code is compiled. Changing a value here does not reach already compiled callers until
     * they are rebuilt.
     */
    public static final int AppBaseTheme = 2131755014;
    public static final int AppTheme = 2131755015;
    public static final int chinaums_button_style = 2131755555;
    public static final int chinaums_edit_text_style = 2131755556;
    public static final int chinaums_scrollbar_style = 2131755557;
    public static final int formBackground = 2131755561;
    public static final int formTextView = 2131755562;
    public static final int formWidget = 2131755563;
    public static final int lineBetweenWidget = 2131755564;
    public static final int umsDialogStyle = 2131755576;
    /**
     * The constants are not in numeric order, and nothing here depends on their order; callers
     * refer to them by name.
     */
    public static final int Dislpay_View_Setting = 2131755214;
    /**
     * Several styles come as a base name plus Blue, Red or Black forms, each with its own
     * identifier, so switching form means choosing a different constant.
     */
    public static final int ListLineBgTheme = 2131755216;
    public static final int ListLineBgThemeBlue = 2131755217;
    public static final int ListLineBgThemeRed = 2131755218;
    public static final int HomePageLinearLayoutItem = 2131755215;
    public static final int ChinaumsButtonThemeBlue = 2131755209;
    public static final int NFCSwitchCheckboxTheme = 2131755221;
    public static final int NumberPickerDownButton = 2131755222;
    public static final int NumberPickerInputText = 2131755223;
    public static final int NumberPickerUpButton = 2131755224;
    public static final int POSPassportDialog = 2131755225;
    public static final int POSPassportDialogFullScreen = 2131755226;
    public static final int PageMainBgTheme = 2131755227;
    public static final int PageMainBgThemeBlue = 2131755228;
    public static final int PageMainBgThemeRed = 2131755229;
    public static final int PageTopTitleButtonTheme = 2131755230;
    public static final int PageTopTitleButtonWithImgBgTheme = 2131755231;
    public static final int PageTopTitleButtonWithImgBgThemeBlue = 2131755232;
    public static final int PageTopTitleButtonWithImgBgThemeRed = 2131755233;
    public static final int PageTopTitleHomeImageView = 2131755234;
    public static final int PageTopTitleHomeImageViewThemeBlue = 2131755235;
    public static final int PageTopTitleHomeImageViewThemeRed = 2131755236;
    public static final int PageTopTitleImageViewTheme = 2131755237;
    public static final int PageTopTitleImageViewThemeBlack = 2131755238;
    public static final int PageTopTitleImageViewThemeBlue = 2131755239;
    public static final int PageTopTitleImageViewThemeRed = 2131755240;
    public static final int PageTopTitleLayoutTheme = 2131755241;
    public static final int PageTopTitleLayoutThemeBlack = 2131755242;
    public static final int PageTopTitleLayoutThemeBlue = 2131755243;
    public static final int PageTopTitleLayoutThemeRed = 2131755244;
    public static final int PageTopTitleReturnImageView = 2131755245;
    public static final int PageTopTitleReturnImageViewThemeBlue = 2131755246;
    public static final int PageTopTitleReturnImageViewThemeRed = 2131755247;
    public static final int PageTopTitleSegmentTheme = 2131755248;
    public static final int PageTopTitleSegmentThemeBlue = 2131755249;
    public static final int PageTopTitleSegmentThemeRed = 2131755250;
    public static final int PageTopTitleSettingImageView = 2131755251;
    /**
     * The values are meaningful only as identifiers of this app's compiled resources, not as
     * numbers to calculate with.
     */
    public static final int SlideInOut = 2131755284;
    public static final int myTransparent = 2131755565;
    public static final int umsLoadingDialogGrayBGStyle = 2131755577;
    public static final int umsLoadingDialogTransparentBGStyle = 2131755578;
}
