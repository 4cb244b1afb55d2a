/*
 * Holds named int identifiers in the same pattern: a final class that cannot be instantiated,
 * exposing non-final public static int fields in ascending name order with rising, distinct
 * values. Each value identifies a configured integer rather than being that integer, so reading
 * hide_password_duration yields 2131427341, not a duration; the configured number comes from
 * passing the identifier to Android's Resources.getInteger.
 */
package zendesk.support;

public final class R$integer {
    /**
     * Private and empty, so the class is used only through its static fields.
     */
    private R$integer() {
    }

    /**
     * Values start at 2131427328, above every value in R$drawable, so an identifier from one class
     * never equals one from the other.
     */
    public static int abc_config_activityDefaultDur = 2131427328;
    public static int abc_config_activityShortDur = 2131427329;
    public static int app_bar_elevation_anim_duration = 2131427330;
    /**
     * Skips 2131427331, and design_snackbar_text_max_lines below skips 2131427335, so neighbouring
     * names are not always one apart.
     */
    public static int bottom_sheet_slide_duration = 2131427332;
    public static int cancel_button_image_alpha = 2131427333;
    public static int config_tooltipAnimTime = 2131427334;
    public static int design_snackbar_text_max_lines = 2131427336;
    public static int design_tab_indicator_anim_duration_ms = 2131427337;
    public static int hide_password_duration = 2131427341;
    /**
     * The six material_motion_duration_ fields and material_motion_path run 2131427374 to
     * 2131427380, and the mtrl_ fields continue from 2131427381 to 2131427389 without a gap.
     */
    public static int material_motion_duration_long_1 = 2131427374;
    public static int material_motion_duration_long_2 = 2131427375;
    public static int material_motion_duration_medium_1 = 2131427376;
    public static int material_motion_duration_medium_2 = 2131427377;
    public static int material_motion_duration_short_1 = 2131427378;
    public static int material_motion_duration_short_2 = 2131427379;
    public static int material_motion_path = 2131427380;
    public static int mtrl_badge_max_character_count = 2131427381;
    public static int mtrl_btn_anim_delay_ms = 2131427382;
    public static int mtrl_btn_anim_duration_ms = 2131427383;
    public static int mtrl_calendar_header_orientation = 2131427384;
    public static int mtrl_calendar_selection_text_lines = 2131427385;
    public static int mtrl_calendar_year_selector_span = 2131427386;
    public static int mtrl_card_anim_delay_ms = 2131427387;
    public static int mtrl_card_anim_duration_ms = 2131427388;
    public static int mtrl_chip_anim_duration = 2131427389;
    /**
     * Jumps to 2131427398, then show_password_duration to 2131427411 and
     * status_bar_notification_info_maxnum to 2131427413.
     */
    public static int mtrl_tab_indicator_anim_duration_ms = 2131427398;
    public static int show_password_duration = 2131427411;
    public static int status_bar_notification_info_maxnum = 2131427413;
    /**
     * The final five fields are consecutive, 2131427419 to 2131427423, ending the class at its
     * highest value.
     */
    public static int zs_request_file_attachment_downloading_cell_alpha = 2131427419;
    public static int zs_request_menu_send_btn_alpha_inactive = 2131427420;
    public static int zs_request_message_composer_animation_duration = 2131427421;
    public static int zs_request_rtl_support_scale_x = 2131427422;
    public static int zui_rtl_support_scale_x = 2131427423;
}
