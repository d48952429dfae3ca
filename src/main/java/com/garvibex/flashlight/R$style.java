package com.garvibex.flashlight;

/**
 * Holds the id of every style resource in the app, as assigned by the Android resource compiler
 * when it builds the resource table. Code passes these ids to theme and style lookups, so a value
 * edited by hand here no longer matches the packaged resources and resolves to the wrong style or
 * to none.
 */
public final class R$style {
	/**
	 * Every field is a public static final int with a constant initializer, so the Java compiler
	 * copies the number into each class that reads it. Any change to these values needs all
	 * referencing classes recompiled, or they keep using the old ids.
	 */
	public static final int AboutAppName_Size = 2131558544;
	public static final int AboutAppNamePad_Size = 2131558546;
	public static final int AboutAppVersion_Size = 2131558545;
	public static final int AboutAppVersionPad_Size = 2131558547;
	public static final int AboutBottom_Size = 2131558549;
	public static final int AboutContent_Size = 2131558548;
	public static final int ActivityImageViewStyle = 2131558564;
	public static final int AppBaseTheme = 2131558571;
	public static final int AppDownloadBtn_Size = 2131558560;
	public static final int AppItemText_Size = 2131558507;
	public static final int AppItemTextSmall_Size = 2131558510;
	public static final int AppSignature_Size = 2131558558;
	public static final int AppThemeAnim = 2131558489;
	public static final int AppThemeBlueAbs = 2131558491;
	public static final int AppThemeTranslucent = 2131558492;
	public static final int AppThemeTranslucentNoA = 2131558493;
	public static final int AppTitle_Size = 2131558506;
	public static final int ClassificationText_Size = 2131558511;
	public static final int ClassificationTitleText_Size = 2131558512;
	public static final int CustomField_Size = 2131558500;
	public static final int DataNullTip_Size = 2131558559;
	public static final int DetailCommentsCountTotalText_Size = 2131558527;
	public static final int DetailCommentsGiven_Size = 2131558528;
	public static final int DetailCommentsStarCountText_Size = 2131558526;
	public static final int DetailCommentsStarNumText_Size = 2131558525;
	public static final int DetailDownText_Size = 2131558519;
	public static final int DetailDownloadBtnPortText_Size = 2131558535;
	public static final int DetailDownloadBtnProgressText_Size = 2131558534;
	public static final int DetailDownloadBtnText_Size = 2131558533;
	public static final int DetailGreenText_Size = 2131558520;
	public static final int DetailIntroduceDetailText_Size = 2131558522;
	public static final int DetailIntroduceText_Size = 2131558521;
	public static final int DetailMoreCommentsText_Size = 2131558524;
	public static final int DetailMoreText_Size = 2131558523;
	public static final int DetailReplyText_Size = 2131558529;
	public static final int DetailSafeGreenText_Size = 2131558532;
	public static final int DetailSafeText_Size = 2131558530;
	public static final int DetailSafeYellowText_Size = 2131558531;
	public static final int DetailTitleText_Size = 2131558518;
	public static final int DownloadManagerBtnTextSmall_Size = 2131558538;
	public static final int DownloadProgressSizeBlueText_Size = 2131558539;
	public static final int DownloadSectionText_Size = 2131558537;
	public static final int ExpendOnClickView_Style = 2131558568;
	public static final int GVAppItemSmallIntroduceText_Size = 2131558509;
	public static final int GVAppItemText_Size = 2131558508;
	public static final int GiftBtnTextGray_Size = 2131558567;
	public static final int GiftBtnTextWhite_Size = 2131558566;
	/**
	 * This is the highest id in the block, 2131558572. With Widget at 2131558400 as the lowest,
	 * the count is 2131558572 - 2131558400 + 1 = 173 styles.
	 */
	public static final int GuideTheme = 2131558572;
	public static final int InstallNecessaryEnter_Size = 2131558569;
	public static final int InstallNecessaryInstall_Size = 2131558570;
	public static final int ItemMoreLastTip_Size = 2131558551;
	public static final int MainFrame_ActionBar_AppManager = 2131558496;
	public static final int MenuListItem_Size = 2131558498;
	public static final int MenuUpdateCount_Size = 2131558499;
	public static final int PermissionDesc_Size = 2131558557;
	public static final int PermissionTitle_Size = 2131558556;
	public static final int ReportText_Size = 2131558550;
	public static final int SDKDownloadBtnText_Size = 2131558536;
	public static final int SettingText_Size = 2131558542;
	public static final int SettingTextSmall_Size = 2131558543;
	/**
	 * A dot in a style name cannot appear in a Java identifier, so each dot becomes an underscore
	 * in the field name. Names that already hold underscores, like this one, therefore keep extra
	 * underscores next to the converted ones.
	 */
	public static final int Sherlock___TextAppearance_Small = 2131558470;
	public static final int Sherlock___Theme = 2131558481;
	public static final int Sherlock___Theme_DarkActionBar = 2131558483;
	public static final int Sherlock___Theme_Light = 2131558482;
	public static final int Sherlock___Widget_ActionBar = 2131558401;
	public static final int Sherlock___Widget_ActionMode = 2131558422;
	public static final int Sherlock___Widget_ActivityChooserView = 2131558430;
	public static final int Sherlock___Widget_Holo_DropDownItem = 2131558441;
	public static final int Sherlock___Widget_Holo_ListView = 2131558438;
	public static final int Sherlock___Widget_Holo_Spinner = 2131558435;
	public static final int Sherlock___Widget_SearchAutoCompleteTextView = 2131558451;
	public static final int SubjectBigText_Size = 2131558515;
	public static final int SubjectContentScanGrayText_Size = 2131558517;
	public static final int SubjectContentScanText_Size = 2131558516;
	public static final int SubjectIntroduceText_Size = 2131558514;
	public static final int SubjectItemText_Size = 2131558513;
	/**
	 * Fields are sorted by name, not by id. Neighbouring fields need not have neighbouring values,
	 * so no code should step through ids by position in this list.
	 */
	public static final int TextAppearance_Sherlock = 2131558474;
	public static final int TextAppearance_Sherlock_Light_SearchResult = 2131558478;
	public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 2131558480;
	public static final int TextAppearance_Sherlock_Light_SearchResult_Title = 2131558479;
	public static final int TextAppearance_Sherlock_Light_Small = 2131558472;
	public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131558465;
	public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131558467;
	public static final int TextAppearance_Sherlock_SearchResult = 2131558475;
	public static final int TextAppearance_Sherlock_SearchResult_Subtitle = 2131558477;
	public static final int TextAppearance_Sherlock_SearchResult_Title = 2131558476;
	public static final int TextAppearance_Sherlock_Small = 2131558471;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131558454;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131558457;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131558458;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131558455;
	public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131558456;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131558461;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131558462;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131558459;
	public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131558460;
	public static final int TextAppearance_Sherlock_Widget_DropDownHint = 2131558473;
	public static final int TextAppearance_Sherlock_Widget_DropDownItem = 2131558469;
	public static final int TextAppearance_Sherlock_Widget_PopupMenu = 2131558463;
	public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131558464;
	public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131558466;
	public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131558468;
	/**
	 * The field name follows the style name exactly, spelling included. Renaming the field without
	 * renaming the style resource breaks every reference to it.
	 */
	public static final int TextAppearance_Slider_Widget_ActionBar_Titlen = 2131558497;
	public static final int Theme_Sherlock = 2131558484;
	public static final int Theme_Sherlock_Light = 2131558485;
	public static final int Theme_Sherlock_Light_DarkActionBar = 2131558486;
	public static final int Theme_Sherlock_Light_NoActionBar = 2131558488;
	public static final int Theme_Sherlock_NoActionBar = 2131558487;
	public static final int UpdateDetailText_Size = 2131558541;
	public static final int UpdateDetailTitleText_Size = 2131558540;
	public static final int UpdateDialogBtn_Size = 2131558554;
	public static final int UpdateDialogBtnBlue_Size = 2131558555;
	public static final int UpdateDialogContent_Size = 2131558553;
	public static final int UpdateDialogTitle_Size = 2131558552;
	public static final int WhiteImageViewStyle = 2131558565;
	/**
	 * The 173 fields cover every integer from 2131558400 (this one) to 2131558572 (GuideTheme)
	 * exactly once, with no gaps and no duplicates. A new style moves many ids, so none of them
	 * should be stored or compared across builds.
	 */
	public static final int Widget = 2131558400;
	public static final int Widget_Sherlock_ActionBar = 2131558402;
	public static final int Widget_Sherlock_ActionBar_Solid = 2131558403;
	public static final int Widget_Sherlock_ActionBar_TabBar = 2131558410;
	public static final int Widget_Sherlock_ActionBar_TabText = 2131558413;
	public static final int Widget_Sherlock_ActionBar_TabView = 2131558407;
	public static final int Widget_Sherlock_ActionButton = 2131558416;
	public static final int Widget_Sherlock_ActionButton_CloseMode = 2131558418;
	public static final int Widget_Sherlock_ActionButton_Overflow = 2131558420;
	public static final int Widget_Sherlock_ActionMode = 2131558423;
	public static final int Widget_Sherlock_ActivityChooserView = 2131558431;
	public static final int Widget_Sherlock_Button_Small = 2131558433;
	public static final int Widget_Sherlock_DropDownItem_Spinner = 2131558442;
	public static final int Widget_Sherlock_Light_ActionBar = 2131558404;
	public static final int Widget_Sherlock_Light_ActionBar_Solid = 2131558405;
	public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131558406;
	public static final int Widget_Sherlock_Light_ActionBar_TabBar = 2131558411;
	public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131558412;
	public static final int Widget_Sherlock_Light_ActionBar_TabText = 2131558414;
	public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131558415;
	public static final int Widget_Sherlock_Light_ActionBar_TabView = 2131558408;
	public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131558409;
	public static final int Widget_Sherlock_Light_ActionButton = 2131558417;
	public static final int Widget_Sherlock_Light_ActionButton_CloseMode = 2131558419;
	public static final int Widget_Sherlock_Light_ActionButton_Overflow = 2131558421;
	public static final int Widget_Sherlock_Light_ActionMode = 2131558424;
	public static final int Widget_Sherlock_Light_ActionMode_Inverse = 2131558425;
	public static final int Widget_Sherlock_Light_ActivityChooserView = 2131558432;
	public static final int Widget_Sherlock_Light_Button_Small = 2131558434;
	public static final int Widget_Sherlock_Light_DropDownItem_Spinner = 2131558443;
	public static final int Widget_Sherlock_Light_ListPopupWindow = 2131558427;
	public static final int Widget_Sherlock_Light_ListView_DropDown = 2131558440;
	public static final int Widget_Sherlock_Light_PopupMenu = 2131558429;
	public static final int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131558445;
	public static final int Widget_Sherlock_Light_ProgressBar = 2131558447;
	public static final int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131558449;
	public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131558453;
	public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131558437;
	public static final int Widget_Sherlock_ListPopupWindow = 2131558426;
	public static final int Widget_Sherlock_ListView_DropDown = 2131558439;
	public static final int Widget_Sherlock_PopupMenu = 2131558428;
	public static final int Widget_Sherlock_PopupWindow_ActionMode = 2131558444;
	public static final int Widget_Sherlock_ProgressBar = 2131558446;
	public static final int Widget_Sherlock_ProgressBar_Horizontal = 2131558448;
	public static final int Widget_Sherlock_SearchAutoCompleteTextView = 2131558452;
	public static final int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131558436;
	public static final int Widget_Sherlock_TextView_SpinnerItem = 2131558450;
	public static final int Widget_Slider_ActionBar = 2131558494;
	public static final int Widget_Slider_ActionButton = 2131558495;
	public static final int base_activity_animation = 2131558490;
	/**
	 * Lowercase names such as these come straight from the style names in the resource files. They
	 * are referenced as R.style.eoe_detail_add_comment and the like, so the case must match
	 * exactly.
	 */
	public static final int eoe_detail_add_comment = 2131558504;
	public static final int eoe_detail_rating_bar_big = 2131558503;
	public static final int eoe_rating_bar = 2131558501;
	/**
	 * The spelling of give_scroe is part of the resource name and must be used as written in any
	 * reference.
	 */
	public static final int eoe_rating_bar_give_scroe = 2131558505;
	public static final int eoe_rating_bar_small = 2131558502;
	public static final int labelActiontipText_Size = 2131558563;
	public static final int labelItemText_Size = 2131558561;
	public static final int labelTitleText_Size = 2131558562;
}
