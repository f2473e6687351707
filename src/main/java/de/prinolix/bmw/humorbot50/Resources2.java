/*
 * Republishes resource identifiers from the generated R class as int constants, grouped by
 * resource kind into view ids, layout ids and string ids. Each field copies the R field of the
 * same name, so code can refer to these nested classes instead of R. Removing or renaming a
 * resource breaks compilation of the matching field here. A new resource is reachable through this
 * class only once a field is added for it.
 */
package de.prinolix.bmw.humorbot50;

/**
 * Resource Ids.
 */
@SuppressWarnings("unused")
public final class Resources2 {

    /**
     * Each value is read from R.id when this nested class is initializes, unless R's field is a
     * compile-time constant, in which case the compiler inlines it. Either way the value equals
     * R's at runtime. Changing a field here never changes R itself.
     */
    public static final class ViewIds {
        public static final int action_bar = R.id.action_bar;
        public static final int action_bar_activity_content = R.id.action_bar_activity_content;
        public static final int action_bar_container = R.id.action_bar_container;
        public static final int action_bar_root = R.id.action_bar_root;
        public static final int action_bar_spinner = R.id.action_bar_spinner;
        public static final int action_bar_subtitle = R.id.action_bar_subtitle;
        public static final int action_bar_title = R.id.action_bar_title;
        public static final int action_container = R.id.action_container;
        public static final int action_context_bar = R.id.action_context_bar;
        public static final int action_divider = R.id.action_divider;
        public static final int action_image = R.id.action_image;
        public static final int action_menu_divider = R.id.action_menu_divider;
        public static final int action_menu_presenter = R.id.action_menu_presenter;
        public static final int action_mode_bar = R.id.action_mode_bar;
        public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
        public static final int action_mode_close_button = R.id.action_mode_close_button;
        public static final int action_text = R.id.action_text;
        public static final int actions = R.id.actions;
        public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
        public static final int add = R.id.add;
        public static final int alertTitle = R.id.alertTitle;
        public static final int async = R.id.async;
        public static final int blocking = R.id.blocking;
        public static final int buttonPanel = R.id.buttonPanel;
        public static final int checkbox = R.id.checkbox;
        public static final int chronometer = R.id.chronometer;
        public static final int contentPanel = R.id.contentPanel;
        public static final int custom = R.id.custom;
        public static final int customPanel = R.id.customPanel;
        public static final int decor_content_parent = R.id.decor_content_parent;
        public static final int default_activity_button = R.id.default_activity_button;
        public static final int edit_query = R.id.edit_query;
        public static final int expand_activities_button = R.id.expand_activities_button;
        public static final int expanded_menu = R.id.expanded_menu;
        public static final int forever = R.id.forever;
        public static final int home = R.id.home;
        /**
         * The web-app ids are this one plus retry_loading_web_app_button, web_app_container and
         * the three web_view_* entries. They are the only view ids here whose names refer to the
         * web app. The other entries keep generic names.
         */
        public static final int humorbot_50_web_view = R.id.humorbot_50_web_view;
        public static final int icon = R.id.icon;
        public static final int icon_group = R.id.icon_group;
        public static final int image = R.id.image;
        public static final int info = R.id.info;
        public static final int italic = R.id.italic;
        public static final int line1 = R.id.line1;
        public static final int line3 = R.id.line3;
        public static final int listMode = R.id.listMode;
        public static final int list_item = R.id.list_item;
        public static final int message = R.id.message;
        public static final int multiply = R.id.multiply;
        public static final int none = R.id.none;
        public static final int normal = R.id.normal;
        public static final int notification_background = R.id.notification_background;
        public static final int notification_main_column = R.id.notification_main_column;
        public static final int notification_main_column_container = R.id.notification_main_column_container;
        public static final int parentPanel = R.id.parentPanel;
        public static final int progress_circular = R.id.progress_circular;
        public static final int progress_horizontal = R.id.progress_horizontal;
        public static final int radio = R.id.radio;
        /**
         * By name, this retry button id pairs with the
         * humorbot50_error_message_retry_loading_web_app string id in StringIds.
         */
        public static final int retry_loading_web_app_button = R.id.retry_loading_web_app_button;
        public static final int right_icon = R.id.right_icon;
        public static final int right_side = R.id.right_side;
        public static final int screen = R.id.screen;
        public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
        public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
        public static final int scrollView = R.id.scrollView;
        public static final int search_badge = R.id.search_badge;
        public static final int search_bar = R.id.search_bar;
        public static final int search_button = R.id.search_button;
        public static final int search_close_btn = R.id.search_close_btn;
        public static final int search_edit_frame = R.id.search_edit_frame;
        public static final int search_go_btn = R.id.search_go_btn;
        public static final int search_mag_icon = R.id.search_mag_icon;
        public static final int search_plate = R.id.search_plate;
        public static final int search_src_text = R.id.search_src_text;
        public static final int search_voice_btn = R.id.search_voice_btn;
        public static final int select_dialog_listview = R.id.select_dialog_listview;
        public static final int shortcut = R.id.shortcut;
        public static final int spacer = R.id.spacer;
        public static final int split_action_bar = R.id.split_action_bar;
        public static final int src_atop = R.id.src_atop;
        public static final int src_in = R.id.src_in;
        public static final int src_over = R.id.src_over;
        public static final int submenuarrow = R.id.submenuarrow;
        public static final int submit_area = R.id.submit_area;
        public static final int tabMode = R.id.tabMode;
        public static final int tag_transition_group = R.id.tag_transition_group;
        public static final int text = R.id.text;
        public static final int text2 = R.id.text2;
        public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
        public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
        public static final int time = R.id.time;
        public static final int title = R.id.title;
        public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
        public static final int title_template = R.id.title_template;
        public static final int topPanel = R.id.topPanel;
        public static final int uniform = R.id.uniform;
        public static final int up = R.id.up;
        public static final int web_app_container = R.id.web_app_container;
        public static final int web_view_error_linear_layout = R.id.web_view_error_linear_layout;
        public static final int web_view_loader_error_text_view = R.id.web_view_loader_error_text_view;
        public static final int web_view_loader_progress_bar = R.id.web_view_loader_progress_bar;
        public static final int wrap_content = R.id.wrap_content;
    }

    /**
     * Layout ids from R.layout, copied the same way as the view ids. activity_humorbot_50 and
     * fragment_humorbot_50 are the only entries here named after the SDK itself.
     */
    public static final class LayoutIds {
        public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
        public static final int abc_action_bar_up_container = R.layout.abc_action_bar_up_container;
        public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
        public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;
        public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;
        public static final int abc_action_mode_close_item_material = R.layout.abc_action_mode_close_item_material;
        public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
        public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
        public static final int abc_alert_dialog_button_bar_material = R.layout.abc_alert_dialog_button_bar_material;
        public static final int abc_alert_dialog_material = R.layout.abc_alert_dialog_material;
        public static final int abc_alert_dialog_title_material = R.layout.abc_alert_dialog_title_material;
        public static final int abc_dialog_title_material = R.layout.abc_dialog_title_material;
        public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
        public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
        public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
        public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
        public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
        public static final int abc_popup_menu_header_item_layout = R.layout.abc_popup_menu_header_item_layout;
        public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
        public static final int abc_screen_content_include = R.layout.abc_screen_content_include;
        public static final int abc_screen_simple = R.layout.abc_screen_simple;
        public static final int abc_screen_simple_overlay_action_mode = R.layout.abc_screen_simple_overlay_action_mode;
        public static final int abc_screen_toolbar = R.layout.abc_screen_toolbar;
        public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
        public static final int abc_search_view = R.layout.abc_search_view;
        public static final int abc_select_dialog_material = R.layout.abc_select_dialog_material;
        public static final int activity_humorbot_50 = R.layout.activity_humorbot_50;
        public static final int fragment_humorbot_50 = R.layout.fragment_humorbot_50;
        public static final int notification_action = R.layout.notification_action;
        public static final int notification_action_tombstone = R.layout.notification_action_tombstone;
        public static final int notification_template_custom_big = R.layout.notification_template_custom_big;
        public static final int notification_template_icon_group = R.layout.notification_template_icon_group;
        public static final int notification_template_part_chronometer = R.layout.notification_template_part_chronometer;
        public static final int notification_template_part_time = R.layout.notification_template_part_time;
        public static final int select_dialog_item_material = R.layout.select_dialog_item_material;
        public static final int select_dialog_multichoice_material = R.layout.select_dialog_multichoice_material;
        public static final int select_dialog_singlechoice_material = R.layout.select_dialog_singlechoice_material;
        public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;
    }

    /**
     * String ids from R.string. The upper-case entries are keys for addresses, brands, regions and
     * app ids. The lower-case entries are text resources.
     */
    public static final class StringIds {
        /**
         * The brand, app-id and UI-toolkit URL entries each come once per brand, with two brands
         * in all. Keep the three pairs in step when a brand is added or removed.
         */
        public static final int BMW_APP_ID = R.string.BMW_APP_ID;
        public static final int BRAND_BMW = R.string.BRAND_BMW;
        public static final int BRAND_MINI = R.string.BRAND_MINI;
        /**
         * The twelve domain-name ids cover every pairing of the three REGION_ ids with four
         * environment names (daily, development, integration, production). For example, the North
         * America production pairing is NORTH_AMERICA_PRODUCTION_DOMAIN_NAME.
         */
        public static final int CHINA_DAILY_DOMAIN_NAME = R.string.CHINA_DAILY_DOMAIN_NAME;
        public static final int CHINA_DEVELOPMENT_DOMAIN_NAME = R.string.CHINA_DEVELOPMENT_DOMAIN_NAME;
        public static final int CHINA_INTEGRATION_DOMAIN_NAME = R.string.CHINA_INTEGRATION_DOMAIN_NAME;
        public static final int CHINA_PRODUCTION_DOMAIN_NAME = R.string.CHINA_PRODUCTION_DOMAIN_NAME;
        public static final int CLIENT_OS = R.string.CLIENT_OS;
        /**
         * These keys line up by name with the WebPage constants. FREQUENTLY_ASKED_QUESTIONS
         * matches FAQ_URL_PATH, GDPR matches GDPR_URL_PATH, and GDPR_ONLY_LEGAL_DOCUMENTS has both
         * a path key and a query-parameter key. UI_TOOLKIT has the per-brand URL keys instead.
         */
        public static final int FAQ_URL_PATH = R.string.FAQ_URL_PATH;
        public static final int GDPR_URL_PATH = R.string.GDPR_URL_PATH;
        public static final int GDPR_ONLY_LEGAL_DOCUMENTS_PATH = R.string.GDPR_ONLY_LEGAL_DOCUMENTS_PATH;
        public static final int GDPR_ONLY_LEGAL_DOCUMENTS_QUERY_PARAMS = R.string.GDPR_ONLY_LEGAL_DOCUMENTS_QUERY_PARAMS;
        /**
         * This is the only protocol key; the domain names carry no separate per-region protocol
         * entry.
         */
        public static final int HTTPS_TRANSFER_PROTOCOL = R.string.HTTPS_TRANSFER_PROTOCOL;
        public static final int MINI_APP_ID = R.string.MINI_APP_ID;
        public static final int NORTH_AMERICA_DAILY_DOMAIN_NAME = R.string.NORTH_AMERICA_DAILY_DOMAIN_NAME;
        public static final int NORTH_AMERICA_DEVELOPMENT_DOMAIN_NAME = R.string.NORTH_AMERICA_DEVELOPMENT_DOMAIN_NAME;
        public static final int NORTH_AMERICA_INTEGRATION_DOMAIN_NAME = R.string.NORTH_AMERICA_INTEGRATION_DOMAIN_NAME;
        public static final int NORTH_AMERICA_PRODUCTION_DOMAIN_NAME = R.string.NORTH_AMERICA_PRODUCTION_DOMAIN_NAME;
        public static final int REGION_CHINA = R.string.REGION_CHINA;
        public static final int REGION_NORTH_AMERICA = R.string.REGION_NORTH_AMERICA;
        public static final int REGION_REST_OF_THE_WORLD = R.string.REGION_REST_OF_THE_WORLD;
        public static final int REST_OF_THE_WORLD_DAILY_DOMAIN_NAME = R.string.REST_OF_THE_WORLD_DAILY_DOMAIN_NAME;
        public static final int REST_OF_THE_WORLD_DEVELOPMENT_DOMAIN_NAME = R.string.REST_OF_THE_WORLD_DEVELOPMENT_DOMAIN_NAME;
        public static final int REST_OF_THE_WORLD_INTEGRATION_DOMAIN_NAME = R.string.REST_OF_THE_WORLD_INTEGRATION_DOMAIN_NAME;
        public static final int REST_OF_THE_WORLD_PRODUCTION_DOMAIN_NAME = R.string.REST_OF_THE_WORLD_PRODUCTION_DOMAIN_NAME;
        public static final int UI_TOOLKIT_URL_FOR_BMW = R.string.UI_TOOLKIT_URL_FOR_BMW;
        public static final int UI_TOOLKIT_URL_FOR_MINI = R.string.UI_TOOLKIT_URL_FOR_MINI;
        /**
         * The abc_ string ids, like the abc_ layouts, are re-exported unchanged. Removing one from
         * the resources breaks compilation here even when nothing reads this field.
         */
        public static final int abc_action_bar_home_description = R.string.abc_action_bar_home_description;
        public static final int abc_action_bar_up_description = R.string.abc_action_bar_up_description;
        public static final int abc_action_menu_overflow_description = R.string.abc_action_menu_overflow_description;
        public static final int abc_action_mode_done = R.string.abc_action_mode_done;
        public static final int abc_activity_chooser_view_see_all = R.string.abc_activity_chooser_view_see_all;
        public static final int abc_activitychooserview_choose_application = R.string.abc_activitychooserview_choose_application;
        public static final int abc_capital_off = R.string.abc_capital_off;
        public static final int abc_capital_on = R.string.abc_capital_on;
        public static final int abc_font_family_body_1_material = R.string.abc_font_family_body_1_material;
        public static final int abc_font_family_body_2_material = R.string.abc_font_family_body_2_material;
        public static final int abc_font_family_button_material = R.string.abc_font_family_button_material;
        public static final int abc_font_family_caption_material = R.string.abc_font_family_caption_material;
        public static final int abc_font_family_display_1_material = R.string.abc_font_family_display_1_material;
        public static final int abc_font_family_display_2_material = R.string.abc_font_family_display_2_material;
        public static final int abc_font_family_display_3_material = R.string.abc_font_family_display_3_material;
        public static final int abc_font_family_display_4_material = R.string.abc_font_family_display_4_material;
        public static final int abc_font_family_headline_material = R.string.abc_font_family_headline_material;
        public static final int abc_font_family_menu_material = R.string.abc_font_family_menu_material;
        public static final int abc_font_family_subhead_material = R.string.abc_font_family_subhead_material;
        public static final int abc_font_family_title_material = R.string.abc_font_family_title_material;
        public static final int abc_search_hint = R.string.abc_search_hint;
        public static final int abc_searchview_description_clear = R.string.abc_searchview_description_clear;
        public static final int abc_searchview_description_query = R.string.abc_searchview_description_query;
        public static final int abc_searchview_description_search = R.string.abc_searchview_description_search;
        public static final int abc_searchview_description_submit = R.string.abc_searchview_description_submit;
        public static final int abc_searchview_description_voice = R.string.abc_searchview_description_voice;
        public static final int abc_shareactionprovider_share_with = R.string.abc_shareactionprovider_share_with;
        public static final int abc_shareactionprovider_share_with_application = R.string.abc_shareactionprovider_share_with_application;
        public static final int abc_toolbar_collapse_description = R.string.abc_toolbar_collapse_description;
        /**
         * The two humorbot50_error_message ids are the only string ids named after the SDK. They
         * cover the failure to load the web app and the retry prompt.
         */
        public static final int humorbot50_error_message_retry_loading_web_app = R.string.humorbot50_error_message_retry_loading_web_app;
        public static final int humorbot50_error_message_while_loading_web_app = R.string.humorbot50_error_message_while_loading_web_app;
        public static final int search_menu_title = R.string.search_menu_title;
        public static final int status_bar_notification_info_overflow = R.string.status_bar_notification_info_overflow;
    }
}
