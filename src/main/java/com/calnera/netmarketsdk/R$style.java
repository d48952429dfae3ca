package com.calnera.netmarketsdk;

/**
 * Holds the style resource IDs for this package. Each value follows Android's 0xPPTTEEEE layout:
 * PP is the package (0x7f for the app), TT is the resource type (0x0d here for every style), and
 * EEEE is the entry index. For example, 0x7f0d005a splits into package 0x7f, type 0x0d and entry
 * 0x005a, which is 90. A value only works while it matches the resource table packaged with the
 * same build. An ID that no longer matches resolves to a different style, or lookups fail with
 * Resources.NotFoundException.
 */
public final class R$style {
    /**
     * The class holds only constants, so an instance carries no state.
     */
    public R$style() {
    }

    /**
     * Every field is a static final int compile-time constant, so Java copies the value into each
     * class that reads it. Changing a value here has no effect on classes already compiled against
     * the old one until they are rebuilt.
     */
    public static final int Widget = 0x7f0d0000;
    public static final int Widget_Sherlock_ActionBar = 0x7f0d0002;
    public static final int Widget_Sherlock_ActionBar_Solid = 0x7f0d0003;
    public static final int Widget_Sherlock_ActionBar_TabBar = 0x7f0d000a;
    public static final int Widget_Sherlock_ActionBar_TabText = 0x7f0d000d;
    public static final int Widget_Sherlock_ActionBar_TabView = 0x7f0d0007;
    public static final int Widget_Sherlock_ActionButton = 0x7f0d0010;
    public static final int Widget_Sherlock_ActionButton_CloseMode = 0x7f0d0012;
    public static final int Widget_Sherlock_ActionButton_Overflow = 0x7f0d0014;
    public static final int Widget_Sherlock_ActionMode = 0x7f0d0017;
    public static final int Widget_Sherlock_ActivityChooserView = 0x7f0d001f;
    public static final int Widget_Sherlock_Button_Small = 0x7f0d0021;
    public static final int Widget_Sherlock_DropDownItem_Spinner = 0x7f0d002a;
    public static final int Widget_Sherlock_Light_ActionBar = 0x7f0d0004;
    public static final int Widget_Sherlock_Light_ActionBar_Solid = 0x7f0d0005;
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 0x7f0d0006;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar = 0x7f0d000b;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 0x7f0d000c;
    public static final int Widget_Sherlock_Light_ActionBar_TabText = 0x7f0d000e;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 0x7f0d000f;
    public static final int Widget_Sherlock_Light_ActionBar_TabView = 0x7f0d0008;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 0x7f0d0009;
    public static final int Widget_Sherlock_Light_ActionButton = 0x7f0d0011;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 0x7f0d0013;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow = 0x7f0d0015;
    public static final int Widget_Sherlock_Light_ActionMode = 0x7f0d0018;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse = 0x7f0d0019;
    public static final int Widget_Sherlock_Light_ActivityChooserView = 0x7f0d0020;
    public static final int Widget_Sherlock_Light_Button_Small = 0x7f0d0022;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 0x7f0d002b;
    public static final int Widget_Sherlock_Light_ListPopupWindow = 0x7f0d001b;
    public static final int Widget_Sherlock_Light_ListView_DropDown = 0x7f0d0028;
    public static final int Widget_Sherlock_Light_PopupMenu = 0x7f0d001d;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 0x7f0d002d;
    public static final int Widget_Sherlock_Light_ProgressBar = 0x7f0d002f;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 0x7f0d0031;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 0x7f0d0035;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 0x7f0d0025;
    public static final int Widget_Sherlock_ListPopupWindow = 0x7f0d001a;
    public static final int Widget_Sherlock_ListView_DropDown = 0x7f0d0027;
    public static final int Widget_Sherlock_PopupMenu = 0x7f0d001c;
    public static final int Widget_Sherlock_PopupWindow_ActionMode = 0x7f0d002c;
    public static final int Widget_Sherlock_ProgressBar = 0x7f0d002e;
    public static final int Widget_Sherlock_ProgressBar_Horizontal = 0x7f0d0030;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView = 0x7f0d0034;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 0x7f0d0024;
    public static final int Widget_Sherlock_TextView_SpinnerItem = 0x7f0d0032;
    /**
     * Entry 0x5a (90) sits between AppThemeAnim (0x59) and AppThemeBlueAbs (0x5b) even though it
     * is declared first. Its value is fixed by the resource table, not by its position in this
     * list.
     */
    public static final int base_activity_animation = 0x7f0d005a;
    public static final int AppThemeAnim = 0x7f0d0059;
    public static final int AppThemeBlueAbs = 0x7f0d005b;
    public static final int AppThemeTranslucent = 0x7f0d005c;
    public static final int AppThemeTranslucentNoA = 0x7f0d005d;
    public static final int MainFrame_ActionBar_AppManager = 0x7f0d0060;
    public static final int TextAppearance_Slider_Widget_ActionBar_Titlen = 0x7f0d0061;
    public static final int Widget_Slider_ActionBar = 0x7f0d005e;
    public static final int Widget_Slider_ActionButton = 0x7f0d005f;
    public static final int MenuListItem_Size = 0x7f0d0062;
    public static final int eoe_detail_add_comment = 0x7f0d0068;
    public static final int eoe_detail_rating_bar_big = 0x7f0d0067;
    public static final int eoe_rating_bar = 0x7f0d0065;
    public static final int eoe_rating_bar_give_scroe = 0x7f0d0069;
    public static final int eoe_rating_bar_small = 0x7f0d0066;
    public static final int CustomField_Size = 0x7f0d0064;
    public static final int AppTitle_Size = 0x7f0d006a;
    public static final int AppItemText_Size = 0x7f0d006b;
    public static final int GVAppItemText_Size = 0x7f0d006c;
    public static final int GVAppItemSmallIntroduceText_Size = 0x7f0d006d;
    public static final int AppItemTextSmall_Size = 0x7f0d006e;
    public static final int ClassificationText_Size = 0x7f0d006f;
    public static final int ClassificationTitleText_Size = 0x7f0d0070;
    public static final int SubjectItemText_Size = 0x7f0d0071;
    public static final int SubjectBigText_Size = 0x7f0d0073;
    public static final int SubjectIntroduceText_Size = 0x7f0d0072;
    public static final int SubjectContentScanText_Size = 0x7f0d0074;
    public static final int SubjectContentScanGrayText_Size = 0x7f0d0075;
    public static final int DetailTitleText_Size = 0x7f0d0076;
    public static final int DetailDownText_Size = 0x7f0d0077;
    public static final int DetailGreenText_Size = 0x7f0d0078;
    public static final int DetailIntroduceDetailText_Size = 0x7f0d007a;
    public static final int DetailIntroduceText_Size = 0x7f0d0079;
    public static final int DetailMoreText_Size = 0x7f0d007b;
    public static final int DetailMoreCommentsText_Size = 0x7f0d007c;
    public static final int DetailCommentsStarNumText_Size = 0x7f0d007d;
    public static final int DetailCommentsStarCountText_Size = 0x7f0d007e;
    public static final int DetailCommentsCountTotalText_Size = 0x7f0d007f;
    public static final int DetailCommentsGiven_Size = 0x7f0d0080;
    public static final int DetailReplyText_Size = 0x7f0d0081;
    public static final int DetailSafeText_Size = 0x7f0d0082;
    public static final int DetailSafeYellowText_Size = 0x7f0d0083;
    public static final int DetailSafeGreenText_Size = 0x7f0d0084;
    public static final int DetailDownloadBtnText_Size = 0x7f0d0085;
    public static final int DetailDownloadBtnProgressText_Size = 0x7f0d0086;
    public static final int DetailDownloadBtnPortText_Size = 0x7f0d0087;
    public static final int SDKDownloadBtnText_Size = 0x7f0d0088;
    public static final int DownloadSectionText_Size = 0x7f0d0089;
    public static final int DownloadManagerBtnTextSmall_Size = 0x7f0d008a;
    public static final int DownloadProgressSizeBlueText_Size = 0x7f0d008b;
    public static final int UpdateDetailTitleText_Size = 0x7f0d008c;
    public static final int UpdateDetailText_Size = 0x7f0d008d;
    public static final int SettingText_Size = 0x7f0d008e;
    public static final int SettingTextSmall_Size = 0x7f0d008f;
    public static final int AboutAppName_Size = 0x7f0d0090;
    public static final int AboutAppVersion_Size = 0x7f0d0091;
    public static final int AboutAppNamePad_Size = 0x7f0d0092;
    public static final int AboutAppVersionPad_Size = 0x7f0d0093;
    public static final int AboutContent_Size = 0x7f0d0094;
    public static final int AboutBottom_Size = 0x7f0d0095;
    public static final int ReportText_Size = 0x7f0d0096;
    public static final int ItemMoreLastTip_Size = 0x7f0d0097;
    public static final int UpdateDialogTitle_Size = 0x7f0d0098;
    public static final int UpdateDialogContent_Size = 0x7f0d0099;
    public static final int UpdateDialogBtn_Size = 0x7f0d009a;
    public static final int UpdateDialogBtnBlue_Size = 0x7f0d009b;
    public static final int PermissionTitle_Size = 0x7f0d009c;
    public static final int PermissionDesc_Size = 0x7f0d009d;
    public static final int labelItemText_Size = 0x7f0d00a1;
    public static final int labelTitleText_Size = 0x7f0d00a2;
    public static final int labelActiontipText_Size = 0x7f0d00a3;
    public static final int GiftBtnTextWhite_Size = 0x7f0d00a6;
    public static final int GiftBtnTextGray_Size = 0x7f0d00a7;
    public static final int InstallNecessaryEnter_Size = 0x7f0d00a9;
    public static final int InstallNecessaryInstall_Size = 0x7f0d00aa;
    public static final int ExpendOnClickView_Style = 0x7f0d00a8;
    public static final int WhiteImageViewStyle = 0x7f0d00a5;
    public static final int ActivityImageViewStyle = 0x7f0d00a4;
    public static final int DataNullTip_Size = 0x7f0d009f;
    public static final int AppSignature_Size = 0x7f0d009e;
    public static final int AppDownloadBtn_Size = 0x7f0d00a0;
    /**
     * Resource names that contain dots appear here with underscores, because Java identifiers
     * cannot hold dots. XML and code that refer to the style by name use the dotted form, while
     * code that passes an int uses this field.
     */
    public static final int Sherlock___Widget_ActionBar = 0x7f0d0001;
    public static final int Sherlock___Widget_ActionMode = 0x7f0d0016;
    public static final int Sherlock___Widget_ActivityChooserView = 0x7f0d001e;
    public static final int Sherlock___Widget_Holo_DropDownItem = 0x7f0d0029;
    public static final int Sherlock___Widget_Holo_ListView = 0x7f0d0026;
    public static final int Sherlock___Widget_Holo_Spinner = 0x7f0d0023;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView = 0x7f0d0033;
    /**
     * These three share the Sherlock___Theme prefix but have entries 0x51 to 0x53. They sit
     * directly before the Theme_Sherlock entries (0x54 to 0x58), whatever order the declarations
     * take.
     */
    public static final int Sherlock___Theme_DarkActionBar = 0x7f0d0053;
    public static final int Sherlock___Theme_Light = 0x7f0d0052;
    public static final int Sherlock___Theme = 0x7f0d0051;
    public static final int Sherlock___TextAppearance_Small = 0x7f0d0046;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 0x7f0d0036;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 0x7f0d0037;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 0x7f0d0038;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 0x7f0d0039;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 0x7f0d003a;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 0x7f0d003b;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 0x7f0d003c;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 0x7f0d003d;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 0x7f0d003e;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu = 0x7f0d003f;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 0x7f0d0040;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 0x7f0d0041;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 0x7f0d0042;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 0x7f0d0043;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem = 0x7f0d0045;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 0x7f0d0044;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint = 0x7f0d0049;
    public static final int TextAppearance_Sherlock_Small = 0x7f0d0047;
    public static final int TextAppearance_Sherlock_Light_Small = 0x7f0d0048;
    public static final int TextAppearance_Sherlock_SearchResult = 0x7f0d004b;
    public static final int TextAppearance_Sherlock_Light_SearchResult = 0x7f0d004e;
    public static final int TextAppearance_Sherlock_SearchResult_Title = 0x7f0d004c;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 0x7f0d004f;
    public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 0x7f0d004d;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 0x7f0d0050;
    public static final int TextAppearance_Sherlock = 0x7f0d004a;
    /**
     * 0x7f0d00ab, entry 171, is the highest style entry in this class.
     */
    public static final int AppBaseTheme = 0x7f0d00ab;
    public static final int Theme_Sherlock = 0x7f0d0054;
    public static final int Theme_Sherlock_Light = 0x7f0d0055;
    public static final int Theme_Sherlock_Light_DarkActionBar = 0x7f0d0056;
    public static final int Theme_Sherlock_NoActionBar = 0x7f0d0057;
    public static final int Theme_Sherlock_Light_NoActionBar = 0x7f0d0058;
    /**
     * This field is declared last but has entry 0x63 (99), between MenuListItem_Size (0x62) and
     * CustomField_Size (0x64). Adding a field at the end of this class does not reserve the next
     * free entry. The number has to come from the resource table.
     */
    public static final int MenuUpdateCount_Size = 0x7f0d0063;
}
