/*
 * Maps each name to a fixed int identifier through public static int fields on a class that cannot
 * be instantiated; callers read a field such as R$drawable.zui_ic_send and pass that number
 * wherever an identifier is expected. The fields are listed in ascending name order and their
 * values rise with that order, so every value in the class is distinct and no two names share an
 * identifier. None of the fields is final, so every read happens at run time and sees whatever
 * value the field holds at that moment.
 */
package zendesk.support;

/**
 * Declared final so it cannot be subclassed; with the private constructor it serves only as a
 * holder of static fields and carries no per-instance state.
 */
public final class R$drawable {
    /**
     * Private and empty so no instance can be created from outside; all access goes through the
     * static fields.
     */
    private R$drawable() {
    }

    /**
     * Values from here through abc_vector_test run without gaps: abc_ab_share_pack_mtrl_alpha is
     * 2131230774 and abc_vector_test, 78 fields further down, is 2131230852, exactly 78 higher, so
     * each step down this block adds one.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230774;
    /**
     * Like every field in the class this one is non-final, so it is not a compile-time constant
     * and cannot serve as a switch case label; an assignment anywhere in the program would change
     * the identifier every later reader sees, and nothing in this class prevents that.
     */
    public static int abc_action_bar_item_background_material = 2131230775;
    public static int abc_btn_borderless_material = 2131230776;
    public static int abc_btn_check_material = 2131230777;
    public static int abc_btn_check_material_anim = 2131230778;
    public static int abc_btn_check_to_on_mtrl_000 = 2131230779;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230780;
    public static int abc_btn_colored_material = 2131230781;
    public static int abc_btn_default_mtrl_shape = 2131230782;
    public static int abc_btn_radio_material = 2131230783;
    public static int abc_btn_radio_material_anim = 2131230784;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230785;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230786;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230787;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230788;
    public static int abc_cab_background_internal_bg = 2131230789;
    public static int abc_cab_background_top_material = 2131230790;
    public static int abc_cab_background_top_mtrl_alpha = 2131230791;
    public static int abc_control_background_material = 2131230792;
    public static int abc_dialog_material_background = 2131230793;
    public static int abc_edit_text_material = 2131230794;
    public static int abc_ic_ab_back_material = 2131230795;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230796;
    public static int abc_ic_clear_material = 2131230797;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230798;
    public static int abc_ic_go_search_api_material = 2131230799;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230800;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230801;
    public static int abc_ic_menu_overflow_material = 2131230802;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230803;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230804;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230805;
    public static int abc_ic_search_api_material = 2131230806;
    public static int abc_ic_voice_search_api_material = 2131230807;
    public static int abc_item_background_holo_dark = 2131230808;
    public static int abc_item_background_holo_light = 2131230809;
    public static int abc_list_divider_material = 2131230810;
    public static int abc_list_divider_mtrl_alpha = 2131230811;
    public static int abc_list_focused_holo = 2131230812;
    public static int abc_list_longpressed_holo = 2131230813;
    public static int abc_list_pressed_holo_dark = 2131230814;
    public static int abc_list_pressed_holo_light = 2131230815;
    public static int abc_list_selector_background_transition_holo_dark = 2131230816;
    public static int abc_list_selector_background_transition_holo_light = 2131230817;
    public static int abc_list_selector_disabled_holo_dark = 2131230818;
    public static int abc_list_selector_disabled_holo_light = 2131230819;
    public static int abc_list_selector_holo_dark = 2131230820;
    public static int abc_list_selector_holo_light = 2131230821;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230822;
    public static int abc_popup_background_mtrl_mult = 2131230823;
    public static int abc_ratingbar_indicator_material = 2131230824;
    public static int abc_ratingbar_material = 2131230825;
    public static int abc_ratingbar_small_material = 2131230826;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230827;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230828;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230829;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230830;
    public static int abc_scrubber_track_mtrl_alpha = 2131230831;
    public static int abc_seekbar_thumb_material = 2131230832;
    public static int abc_seekbar_tick_mark_material = 2131230833;
    public static int abc_seekbar_track_material = 2131230834;
    public static int abc_spinner_mtrl_am_alpha = 2131230835;
    public static int abc_spinner_textfield_background_material = 2131230836;
    public static int abc_star_black_48dp = 2131230837;
    public static int abc_star_half_black_48dp = 2131230838;
    public static int abc_switch_thumb_material = 2131230839;
    public static int abc_switch_track_mtrl_alpha = 2131230840;
    public static int abc_tab_indicator_material = 2131230841;
    public static int abc_tab_indicator_mtrl_alpha = 2131230842;
    public static int abc_text_cursor_material = 2131230843;
    public static int abc_text_select_handle_left_mtrl = 2131230844;
    public static int abc_text_select_handle_middle_mtrl = 2131230845;
    public static int abc_text_select_handle_right_mtrl = 2131230846;
    public static int abc_textfield_activated_mtrl_alpha = 2131230847;
    public static int abc_textfield_default_mtrl_alpha = 2131230848;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230849;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230850;
    public static int abc_textfield_search_material = 2131230851;
    public static int abc_vector_test = 2131230852;
    /**
     * The numbering jumps here from 2131230852 to 2131230914, so values are not contiguous across
     * the class; an identifier must be read from its named field and never computed from another
     * by adding an offset.
     */
    public static int avd_hide_password = 2131230914;
    public static int avd_show_password = 2131230915;
    /**
     * Another jump, from 2131230915 to 2131231435; the four btn_checkbox_ fields are consecutive
     * from 2131231435 to 2131231438, and the btn_radio_ fields below restart at 2131231446.
     */
    public static int btn_checkbox_checked_mtrl = 2131231435;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231436;
    public static int btn_checkbox_unchecked_mtrl = 2131231437;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231438;
    public static int btn_radio_off_mtrl = 2131231446;
    public static int btn_radio_off_to_on_mtrl_animation = 2131231447;
    public static int btn_radio_on_mtrl = 2131231448;
    public static int btn_radio_on_to_off_mtrl_animation = 2131231449;
    /**
     * The five design_ fields occupy 2131231509 through 2131231513 in name order.
     */
    public static int design_fab_background = 2131231509;
    public static int design_ic_visibility = 2131231510;
    public static int design_ic_visibility_off = 2131231511;
    public static int design_password_eye = 2131231512;
    public static int design_snackbar_background = 2131231513;
    /**
     * The six ic_call_ fields are consecutive, 2131231623 to 2131231628, with each plain name
     * directly followed by its _low counterpart, so the pairs differ by exactly one.
     */
    public static int ic_call_answer = 2131231623;
    public static int ic_call_answer_low = 2131231624;
    public static int ic_call_answer_video = 2131231625;
    public static int ic_call_answer_video_low = 2131231626;
    public static int ic_call_decline = 2131231627;
    public static int ic_call_decline_low = 2131231628;
    /**
     * ic_clock_black_24dp at 2131231650 and ic_keyboard_black_24dp at 2131231730 each have gaps on
     * both sides, while the four ic_mtrl_ fields below run 2131231746 to 2131231749.
     */
    public static int ic_clock_black_24dp = 2131231650;
    public static int ic_keyboard_black_24dp = 2131231730;
    public static int ic_mtrl_checked_circle = 2131231746;
    public static int ic_mtrl_chip_checked_black = 2131231747;
    public static int ic_mtrl_chip_checked_circle = 2131231748;
    public static int ic_mtrl_chip_close_circle = 2131231749;
    /**
     * The ten material_ fields are consecutive from 2131232267 to 2131232276.
     */
    public static int material_cursor_drawable = 2131232267;
    public static int material_ic_calendar_black_24dp = 2131232268;
    public static int material_ic_clear_black_24dp = 2131232269;
    public static int material_ic_edit_black_24dp = 2131232270;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131232271;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131232272;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232273;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131232274;
    public static int material_ic_menu_arrow_down_black_24dp = 2131232275;
    public static int material_ic_menu_arrow_up_black_24dp = 2131232276;
    /**
     * The mtrl_ values begin at 2131232455 and run consecutively only as far as mtrl_ic_cancel at
     * 2131232459.
     */
    public static int mtrl_dialog_background = 2131232455;
    public static int mtrl_dropdown_arrow = 2131232456;
    public static int mtrl_ic_arrow_drop_down = 2131232457;
    public static int mtrl_ic_arrow_drop_up = 2131232458;
    public static int mtrl_ic_cancel = 2131232459;
    /**
     * mtrl_ic_error skips to 2131232463 and the next two fields skip again to 2131232465 and
     * 2131232466, with mtrl_tabs_default_indicator further on at 2131232480, so the mtrl_ names do
     * not form one unbroken range.
     */
    public static int mtrl_ic_error = 2131232463;
    public static int mtrl_navigation_bar_item_background = 2131232465;
    public static int mtrl_popupmenu_background = 2131232466;
    public static int mtrl_tabs_default_indicator = 2131232480;
    /**
     * navigation_empty_icon at 2131232482 sits between gaps; the notification_ fields below start
     * at 2131232485.
     */
    public static int navigation_empty_icon = 2131232482;
    public static int notification_action_background = 2131232485;
    public static int notification_bg = 2131232486;
    public static int notification_bg_low = 2131232487;
    public static int notification_bg_low_normal = 2131232488;
    public static int notification_bg_low_pressed = 2131232489;
    public static int notification_bg_normal = 2131232490;
    public static int notification_bg_normal_pressed = 2131232491;
    public static int notification_icon_background = 2131232492;
    public static int notification_oversize_large_icon_bg = 2131232493;
    /**
     * notification_template_icon_bg is 2131232495, skipping 2131232494, so even the notification_
     * and notify_ run, which ends at 2131232498, is not strictly consecutive.
     */
    public static int notification_template_icon_bg = 2131232495;
    public static int notification_template_icon_low_bg = 2131232496;
    public static int notification_tile_bg = 2131232497;
    public static int notify_panel_notification_icon_bg = 2131232498;
    /**
     * test_level_drawable at 2131232651 and the two tooltip_frame_ fields at 2131232653 and
     * 2131232654 are separated by a one-value gap.
     */
    public static int test_level_drawable = 2131232651;
    public static int tooltip_frame_dark = 2131232653;
    public static int tooltip_frame_light = 2131232654;
    /**
     * From zg_toolbar_shadow at 2131232769 to the last field, zuia_ic_gallery at 2131232841, every
     * value is one more than the one above: 73 fields covering 73 consecutive values.
     */
    public static int zg_toolbar_shadow = 2131232769;
    /**
     * The zs_ fields take 2131232770 to 2131232807, 38 fields in name order, so a field's value
     * follows from its position among its neighbours rather than from its prefix.
     */
    public static int zs_contact_leave_message = 2131232770;
    public static int zs_create_ticket_fab = 2131232771;
    public static int zs_help_conversations_icon_dark = 2131232772;
    public static int zs_help_conversations_icon_light = 2131232773;
    public static int zs_help_ic_expand_more = 2131232774;
    public static int zs_help_ic_expand_more_black_24dp = 2131232775;
    public static int zs_help_ic_list_dark = 2131232776;
    public static int zs_help_ic_list_light = 2131232777;
    public static int zs_help_separator = 2131232778;
    public static int zs_ic_thumb_down = 2131232779;
    public static int zs_ic_thumb_up = 2131232780;
    public static int zs_request_attachment_actionview_badge = 2131232781;
    public static int zs_request_attachment_carousel_button = 2131232782;
    public static int zs_request_attachments_indicator_counter_background = 2131232783;
    public static int zs_request_bubble_agent = 2131232784;
    public static int zs_request_bubble_user = 2131232785;
    public static int zs_request_carousel_remove_button = 2131232786;
    public static int zs_request_conversations_disabled_menu_ic_add_attachments = 2131232787;
    public static int zs_request_conversations_disabled_menu_ic_send = 2131232788;
    public static int zs_request_dropshadow = 2131232789;
    public static int zs_request_ic_attach_file = 2131232790;
    public static int zs_request_ic_delete = 2131232791;
    public static int zs_request_ic_retry = 2131232792;
    public static int zs_request_ic_send = 2131232793;
    public static int zs_request_icon_back = 2131232794;
    public static int zs_request_input_shadow = 2131232795;
    public static int zs_request_list_account_icon = 2131232796;
    public static int zs_request_list_empty_icon = 2131232797;
    public static int zs_request_list_gray_circle = 2131232798;
    public static int zs_request_toolbar_progress_bar = 2131232799;
    public static int zs_request_toolbar_shadow = 2131232800;
    public static int zs_toolbar_search_icon = 2131232801;
    public static int zs_toolbar_search_icon_disabled = 2131232802;
    public static int zs_toolbar_search_selector = 2131232803;
    public static int zs_vote_button_disabled_shadow = 2131232804;
    public static int zs_vote_button_enabled_shadow = 2131232805;
    public static int zs_vote_button_shadow_selector = 2131232806;
    public static int zs_zendesk_product_logo = 2131232807;
    /**
     * The zui_ fields continue the same run from 2131232808 to 2131232838, 31 fields with no gap
     * after zs_zendesk_product_logo.
     */
    public static int zui_avatar_bot_default = 2131232808;
    public static int zui_avd_typing_indicator = 2131232809;
    public static int zui_background_agent_cell = 2131232810;
    public static int zui_background_attachments_indicator_counter = 2131232811;
    public static int zui_background_cell_errored = 2131232812;
    public static int zui_background_cell_file = 2131232813;
    public static int zui_background_cell_options_content = 2131232814;
    public static int zui_background_cell_options_footer = 2131232815;
    public static int zui_background_composer_disabled = 2131232816;
    public static int zui_background_composer_inactive = 2131232817;
    public static int zui_background_composer_pressed = 2131232818;
    public static int zui_background_composer_selected = 2131232819;
    public static int zui_background_end_user_cell = 2131232820;
    public static int zui_background_progressbar = 2131232821;
    public static int zui_background_response_option = 2131232822;
    public static int zui_background_response_option_selected = 2131232823;
    public static int zui_background_supplementary_label = 2131232824;
    public static int zui_background_typing_indicator_dot = 2131232825;
    public static int zui_cell_option_background = 2131232826;
    public static int zui_composer = 2131232827;
    public static int zui_ic_article = 2131232828;
    public static int zui_ic_attach_file = 2131232829;
    public static int zui_ic_back = 2131232830;
    public static int zui_ic_default_avatar_16 = 2131232831;
    public static int zui_ic_insert_drive_file = 2131232832;
    public static int zui_ic_send = 2131232833;
    public static int zui_ic_status_fail = 2131232834;
    public static int zui_ic_status_pending = 2131232835;
    public static int zui_ic_status_sent = 2131232836;
    public static int zui_shadow_toolbar = 2131232837;
    public static int zui_view_stacked_response_options_divider = 2131232838;
    /**
     * The three zuia_ fields close the class at 2131232839, 2131232840 and 2131232841, the highest
     * values here; the lowest is abc_ab_share_pack_mtrl_alpha at 2131230774.
     */
    public static int zuia_ic_camera = 2131232839;
    public static int zuia_ic_document = 2131232840;
    public static int zuia_ic_gallery = 2131232841;
}
