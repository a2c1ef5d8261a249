package com.renmeza.app;

/**
 * attr属性
 */
public final class R$attr {
    /**
     * Attribute IDs for custom view styles share the prefix 0x7f01, and their indices run without
     * gaps from 0x0000 to 0x005f, which makes 96 entries. Each field holds the attribute's ID, not
     * its value. The value comes from the styled attributes of a view at run time.
     */
    public static final int fadeDuration = 0x7f010000;
    public static final int placeholderImage = 0x7f010001;
    public static final int placeholderImageScaleType = 0x7f010002;
    public static final int retryImage = 0x7f010003;
    public static final int retryImageScaleType = 0x7f010004;
    public static final int failureImage = 0x7f010005;
    public static final int failureImageScaleType = 0x7f010006;
    public static final int progressBarImage = 0x7f010007;
    public static final int progressBarImageScaleType = 0x7f010008;
    public static final int progressBarAutoRotateInterval = 0x7f010009;
    public static final int actualImageScaleType = 0x7f01000a;
    public static final int backgroundImage = 0x7f01000b;
    public static final int overlayImage = 0x7f01000c;
    public static final int pressedStateOverlayImage = 0x7f01000d;
    public static final int roundAsCircle = 0x7f01000e;
    public static final int roundedCornerRadius = 0x7f01000f;
    public static final int roundTopLeft = 0x7f010010;
    public static final int roundTopRight = 0x7f010011;
    /**
     * roundBottomLeft is 0x0013 and roundBottomRight is 0x0012, so the numbers do not follow the
     * declared corner order. Pick corners by field name and never by arithmetic on the IDs.
     */
    public static final int roundBottomLeft = 0x7f010013;
    public static final int roundBottomRight = 0x7f010012;
    public static final int roundWithOverlayColor = 0x7f010014;
    public static final int roundingBorderWidth = 0x7f010015;
    public static final int roundingBorderColor = 0x7f010016;
    public static final int borderWidth = 0x7f010017;
    public static final int offBorderColor = 0x7f010018;
    public static final int offColor = 0x7f010019;
    public static final int onColor = 0x7f01001a;
    public static final int spotColor = 0x7f01001b;
    public static final int animate = 0x7f01001c;
    public static final int adapterViewBackground = 0x7f01001d;
    public static final int headerBg = 0x7f01001e;
    public static final int headerTextColor = 0x7f01001f;
    public static final int mode = 0x7f010020;
    public static final int bg = 0x7f010021;
    public static final int slipImg = 0x7f010022;
    public static final int slipOn = 0x7f010023;
    public static final int dividerColor = 0x7f010024;
    public static final int dayBackground = 0x7f010025;
    public static final int dayTextColor = 0x7f010026;
    public static final int titleTextColor = 0x7f010027;
    public static final int headTextColor = 0x7f010028;
    /**
     * The state_ entries run from 0x0029 to 0x002f in declared order. Compare them through these
     * fields, because the numbers are assigned whenever the resource table is built and can move
     * when attributes are added.
     */
    public static final int state_selectable = 0x7f010029;
    public static final int state_current_month = 0x7f01002a;
    public static final int state_today = 0x7f01002b;
    public static final int state_range_first = 0x7f01002c;
    public static final int state_range_middle = 0x7f01002d;
    public static final int state_range_last = 0x7f01002e;
    public static final int state_highlighted = 0x7f01002f;
    public static final int switchStyle = 0x7f010030;
    public static final int thumb = 0x7f010031;
    public static final int track = 0x7f010032;
    public static final int textOn = 0x7f010033;
    public static final int textOff = 0x7f010034;
    public static final int thumbTextPadding = 0x7f010035;
    public static final int switchTextAppearance = 0x7f010036;
    public static final int switchMinWidth = 0x7f010037;
    public static final int switchPadding = 0x7f010038;
    public static final int textColor = 0x7f010039;
    public static final int textSize = 0x7f01003a;
    public static final int textStyle = 0x7f01003b;
    public static final int typeface = 0x7f01003c;
    public static final int textColorHighlight = 0x7f01003d;
    public static final int textColorHint = 0x7f01003e;
    public static final int textColorLink = 0x7f01003f;
    public static final int textAllCaps = 0x7f010040;
    public static final int vpiCirclePageIndicatorStyle = 0x7f010041;
    public static final int vpiIconPageIndicatorStyle = 0x7f010042;
    public static final int vpiLinePageIndicatorStyle = 0x7f010043;
    public static final int vpiTitlePageIndicatorStyle = 0x7f010044;
    public static final int vpiTabPageIndicatorStyle = 0x7f010045;
    public static final int vpiUnderlinePageIndicatorStyle = 0x7f010046;
    public static final int centered = 0x7f010047;
    public static final int selectedColor = 0x7f010048;
    public static final int strokeWidth = 0x7f010049;
    public static final int unselectedColor = 0x7f01004a;
    public static final int fillColor = 0x7f01004b;
    public static final int pageColor = 0x7f01004c;
    public static final int radius = 0x7f01004d;
    public static final int snap = 0x7f01004e;
    public static final int strokeColor = 0x7f01004f;
    public static final int lineWidth = 0x7f010050;
    public static final int gapWidth = 0x7f010051;
    public static final int clipPadding = 0x7f010052;
    public static final int footerColor = 0x7f010053;
    public static final int footerLineHeight = 0x7f010054;
    /**
     * footerIndicatorHeight is 0x0056 while footerIndicatorStyle, declared after it, is 0x0055,
     * the same kind of swap as the rounded corners.
     */
    public static final int footerIndicatorHeight = 0x7f010056;
    public static final int footerIndicatorStyle = 0x7f010055;
    public static final int footerIndicatorUnderlinePadding = 0x7f010057;
    public static final int footerPadding = 0x7f010058;
    public static final int linePosition = 0x7f010059;
    public static final int selectedBold = 0x7f01005a;
    public static final int titlePadding = 0x7f01005b;
    public static final int topPadding = 0x7f01005c;
    /**
     * fades, fadeDelay and fadeLength take the last three indices, 0x005d to 0x005f.
     */
    public static final int fades = 0x7f01005d;
    public static final int fadeDelay = 0x7f01005e;
    public static final int fadeLength = 0x7f01005f;
}
