/*
 * Integer index constants and integer arrays for two groups, CalendarView and WeekView. Each
 * CalendarView_* value is a position in the CalendarView array, and each WeekView_* value is a
 * position in the WeekView array, so a group's indices must only be used with that group's array.
 * Within each group the constants follow the alphabetical order of their names, and the array
 * entries ascend, so adding an entry means shifting every later index to match.
 */
package com.ixvonix.lib;

public abstract class StyleableAttrs {
	/**
	 * These fields are not final, so they are not compile-time constants: other classes read the
	 * current value at run time instead of inlining it. Index 0 selects CalendarView[0], which is
	 * 2130968769.
	 */
	public static int CalendarView_calendar_height = 0;
	public static int CalendarView_calendar_match_parent = 1;
	public static int CalendarView_calendar_padding = 2;
	public static int CalendarView_calendar_padding_left = 3;
	public static int CalendarView_calendar_padding_right = 4;
	/**
	 * Index 5 selects the sixth entry of CalendarView, 2130968834. Inserting an entry before it
	 * would shift this index and every later one by one.
	 */
	public static int CalendarView_choose_color = 5;
	public static int CalendarView_choose_type = 6;
	public static int CalendarView_current_day_lunar_text_color = 7;
	public static int CalendarView_current_day_text_color = 8;
	public static int CalendarView_current_month_lunar_text_color = 9;
	public static int CalendarView_current_month_text_color = 10;
	public static int CalendarView_day_bg = 11;
	public static int CalendarView_day_text_size = 12;
	public static int CalendarView_disable_color = 13;
	public static int CalendarView_finished_color = 14;
	public static int CalendarView_holiday_color = 15;
	public static int CalendarView_lunar_color = 16;
	public static int CalendarView_lunar_size = 17;
	public static int CalendarView_lunar_text_size = 18;
	/**
	 * Alphabetical order places min_select_range (24) between the max_year group (21 to 23) and
	 * the min_year group (25 to 27), so the paired max and min values are not adjacent.
	 */
	public static int CalendarView_max_multi_select_size = 19;
	public static int CalendarView_max_select_range = 20;
	public static int CalendarView_max_year = 21;
	public static int CalendarView_max_year_day = 22;
	public static int CalendarView_max_year_month = 23;
	public static int CalendarView_min_select_range = 24;
	public static int CalendarView_min_year = 25;
	public static int CalendarView_min_year_day = 26;
	public static int CalendarView_min_year_month = 27;
	public static int CalendarView_month_view = 28;
	public static int CalendarView_month_view_auto_select_day = 29;
	public static int CalendarView_month_view_scrollable = 30;
	public static int CalendarView_month_view_show_mode = 31;
	public static int CalendarView_other_month_lunar_text_color = 32;
	public static int CalendarView_other_month_text_color = 33;
	public static int CalendarView_scheme_lunar_text_color = 34;
	public static int CalendarView_scheme_month_text_color = 35;
	public static int CalendarView_scheme_text = 36;
	public static int CalendarView_scheme_text_color = 37;
	public static int CalendarView_scheme_theme_color = 38;
	public static int CalendarView_select_mode = 39;
	public static int CalendarView_selected_lunar_text_color = 40;
	public static int CalendarView_selected_text_color = 41;
	public static int CalendarView_selected_theme_color = 42;
	public static int CalendarView_show_holiday = 43;
	public static int CalendarView_show_icon = 44;
	public static int CalendarView_show_last_next = 45;
	public static int CalendarView_show_lunar = 46;
	public static int CalendarView_show_term = 47;
	public static int CalendarView_show_today = 48;
	public static int CalendarView_solar_color = 49;
	public static int CalendarView_solar_size = 50;
	public static int CalendarView_support_text_style = 51;
	public static int CalendarView_switch_choose = 52;
	public static int CalendarView_use_new_sp_key = 53;
	/**
	 * These week_* indices, 54 to 63, belong to the CalendarView array and are separate from the
	 * WeekView group below.
	 */
	public static int CalendarView_week_background = 54;
	public static int CalendarView_week_bar_height = 55;
	public static int CalendarView_week_bar_view = 56;
	public static int CalendarView_week_line_background = 57;
	public static int CalendarView_week_line_margin = 58;
	public static int CalendarView_week_start_with = 59;
	public static int CalendarView_week_text_color = 60;
	public static int CalendarView_week_text_size = 61;
	public static int CalendarView_week_view = 62;
	public static int CalendarView_week_view_scrollable = 63;
	/**
	 * The year_view constants fill indices 64 to 84. Index 84 is the last because the CalendarView
	 * array holds 85 entries, so any higher index would be out of range.
	 */
	public static int CalendarView_year_view = 64;
	public static int CalendarView_year_view_background = 65;
	public static int CalendarView_year_view_current_day_text_color = 66;
	public static int CalendarView_year_view_day_text_color = 67;
	public static int CalendarView_year_view_day_text_size = 68;
	public static int CalendarView_year_view_month_height = 69;
	public static int CalendarView_year_view_month_padding_bottom = 70;
	public static int CalendarView_year_view_month_padding_left = 71;
	public static int CalendarView_year_view_month_padding_right = 72;
	public static int CalendarView_year_view_month_padding_top = 73;
	public static int CalendarView_year_view_month_text_color = 74;
	public static int CalendarView_year_view_month_text_size = 75;
	public static int CalendarView_year_view_padding = 76;
	public static int CalendarView_year_view_padding_left = 77;
	public static int CalendarView_year_view_padding_right = 78;
	public static int CalendarView_year_view_scheme_color = 79;
	public static int CalendarView_year_view_scrollable = 80;
	public static int CalendarView_year_view_select_text_color = 81;
	public static int CalendarView_year_view_week_height = 82;
	public static int CalendarView_year_view_week_text_color = 83;
	public static int CalendarView_year_view_week_text_size = 84;
	/**
	 * WeekView indices restart at 0. WeekView_bold and CalendarView_calendar_height are both 0 but
	 * select different values: WeekView[0] is 2130968727, while CalendarView[0] is 2130968769.
	 */
	public static int WeekView_bold = 0;
	public static int WeekView_use_show_icon = 1;
	public static int WeekView_use_theme_font_family = 2;
	public static int WeekView_week_color = 3;
	public static int WeekView_week_size = 4;
	public static int WeekView_week_str = 5;
	/**
	 * 85 ascending entries, where entry i matches the CalendarView_* constant whose value is i;
	 * for example, entry 84, 2130970262, matches year_view_week_text_size.
	 */
	public static int[] CalendarView = new int[]{2130968769, 2130968770, 2130968771, 2130968772, 2130968773, 2130968834, 2130968835, 2130969005, 2130969006, 2130969007, 2130969008, 2130969032, 2130969033, 2130969055, 2130969161, 2130969251, 2130969474, 2130969475, 2130969476, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969562, 2130969563, 2130969564, 2130969565, 2130969572, 2130969573, 2130969574, 2130969575, 2130969647, 2130969648, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969764, 2130969768, 2130969769, 2130969770, 2130969823, 2130969824, 2130969825, 2130969826, 2130969827, 2130969828, 2130969864, 2130969865, 2130969980, 2130969990, 2130970195, 2130970215, 2130970216, 2130970217, 2130970219, 2130970220, 2130970222, 2130970224, 2130970225, 2130970226, 2130970227, 2130970242, 2130970243, 2130970244, 2130970245, 2130970246, 2130970247, 2130970248, 2130970249, 2130970250, 2130970251, 2130970252, 2130970253, 2130970254, 2130970255, 2130970256, 2130970257, 2130970258, 2130970259, 2130970260, 2130970261, 2130970262};
	/**
	 * Six ascending entries, one for each WeekView_* constant from 0 to 5; none of them also
	 * appears in the CalendarView array.
	 */
	public static int[] WeekView = new int[]{2130968727, 2130970196, 2130970197, 2130970218, 2130970221, 2130970223};
}
