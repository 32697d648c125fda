package com.pelvorix.torrentplayer;

public final class R {
    private R() {}
    public static final class anim {
        private anim() {}
        public static int dialog_sheet_enter = 2130771996;
        public static int dialog_sheet_exit = 2130771997;
        public static int slide_in_from_left = 2130772020;
        public static int slide_in_from_right = 2130772021;
        public static int slide_out_from_left = 2130772022;
        public static int slide_out_from_right = 2130772023;
    }

    public static final class array {
        private array() {}
        public static int task_status = 2130903041;
    }

    public static final class attr {
        private attr() {}
        public static int MyCheckBoxDisable = 2130968576;
        public static int MyCheckBoxImageResource = 2130968577;
        public static int MyCheckBoxState = 2130968578;
        public static int MyCheckBoxText = 2130968579;
        public static int MyCheckBoxTextColor = 2130968580;
        public static int MyCheckBoxTextSize = 2130968581;
    }

    public static final class color {
        private color() {}
        public static int background_grey = 2131099679;
        public static int black = 2131099682;
        public static int main_color = 2131100180;
        public static int text_grey = 2131100418;
        public static int white = 2131100421;
    }

    public static final class dimen {
        private dimen() {}
        public static int fab_margin = 2131165365;
    }

    public static final class drawable {
        private drawable() {}
        public static int baseline_add_24 = 2131230844;
        public static int baseline_add_box_24 = 2131230845;
        public static int baseline_add_link_24 = 2131230846;
        public static int baseline_file_open_24 = 2131230847;
        public static int bg_change = 2131230848;
        public static int ic_add_24dp = 2131230962;
        public static int ic_add_default_tracker_24dp = 2131230963;
        public static int ic_check_box_checked_24dp = 2131230971;
        public static int ic_check_box_checked_disable_24dp = 2131230972;
        public static int ic_check_box_indeterminate_24dp = 2131230973;
        public static int ic_check_box_indeterminate_disable_24dp = 2131230974;
        public static int ic_check_box_outline_24dp = 2131230975;
        public static int ic_check_box_outline_disable_24dp = 2131230976;
        public static int ic_check_white_28dp = 2131230977;
        public static int ic_chevron_left_white_28dp = 2131230978;
        public static int ic_clear_white_24 = 2131230980;
        public static int ic_file_grey_24dp = 2131230982;
        public static int ic_folder_grey_24dp = 2131230983;
        public static int ic_launcher_background = 2131230985;
        public static int ic_launcher_foreground = 2131230986;
        public static int ic_less_grey_24dp = 2131230987;
        public static int ic_more_grey_24dp = 2131230991;
        public static int ic_play_grey_24dp = 2131230996;
        public static int ic_play_no_grey_24dp = 2131230997;
        public static int ic_recycle_24dp_bak = 2131230998;
        public static int ic_title_back_28dp = 2131231000;
        public static int ic_title_menu_28dp = 2131231001;
        public static int ic_title_new_task_28db = 2131231002;
        public static int rounded_rectangle = 2131231075;
        public static int tree_folder_border = 2131231079;
    }

    public static final class id {
        private id() {}
        public static int FragmentDownload = 2131361797;
        public static int FragmentNewShare = 2131361798;
        public static int FragmentPlayer = 2131361799;
        public static int FragmentTaskDetail = 2131361800;
        public static int FragmentTaskDetailFile = 2131361801;
        public static int FragmentTaskDetailPeer = 2131361802;
        public static int FragmentTaskDetailTorrent = 2131361803;
        public static int FragmentTaskDetailTracker = 2131361804;
        public static int FragmentTaskDetailWebSeed = 2131361805;
        public static int action_downloadFragment_to_detailFragment = 2131361863;
        public static int action_downloadFragment_to_newShareFragment = 2131361864;
        public static int action_downloadFragment_to_playerFragment = 2131361865;
        public static int action_settings = 2131361872;
        public static int ad_bar = 2131361876;
        public static int ad_view_container = 2131361877;
        public static int add_default_tracker_layout = 2131361879;
        public static int add_ext_tracker = 2131361880;
        public static int add_ext_tracker_label = 2131361881;
        public static int add_ext_tracker_layout = 2131361882;
        public static int add_ext_web_seed = 2131361883;
        public static int add_ext_web_seed_label = 2131361884;
        public static int add_ext_web_seed_layout = 2131361885;
        public static int add_link = 2131361886;
        public static int add_time = 2131361887;
        public static int add_time_father_layout = 2131361888;
        public static int add_time_label = 2131361889;
        public static int add_time_layout = 2131361890;
        public static int add_tracker = 2131361891;
        public static int add_tracker_label = 2131361892;
        public static int add_tracker_layout = 2131361893;
        public static int add_tracker_notice = 2131361894;
        public static int add_tracker_notice_layout = 2131361895;
        public static int add_tracker_top_layout = 2131361896;
        public static int add_web_seed_layout = 2131361897;
        public static int add_web_seed_notice = 2131361898;
        public static int add_web_seed_notice_layout = 2131361899;
        public static int add_web_seed_top_layout = 2131361900;
        public static int all_select_all = 2131361907;
        public static int all_select_audio = 2131361908;
        public static int all_select_layout = 2131361909;
        public static int all_select_left_layout = 2131361910;
        public static int all_select_other = 2131361911;
        public static int all_select_picture = 2131361912;
        public static int all_select_right_layout = 2131361913;
        public static int all_select_video = 2131361914;
        public static int all_size_father_layout = 2131361915;
        public static int all_size_label = 2131361916;
        public static int all_size_layout = 2131361917;
        public static int all_size_size = 2131361918;
        public static int checked = 2131361963;
        public static int client = 2131361967;
        public static int collection_list = 2131361973;
        public static int collection_list_label = 2131361974;
        public static int collection_list_line = 2131361975;
        public static int collection_list_line_father_layout = 2131361976;
        public static int comment = 2131361977;
        public static int comment_label = 2131361978;
        public static int comment_line = 2131361979;
        public static int comment_message = 2131361980;
        public static int comment_message_father_layout = 2131361981;
        public static int comment_message_label = 2131361982;
        public static int comment_message_layout = 2131361983;
        public static int connectionType = 2131361986;
        public static int constraint_layout = 2131361988;
        public static int copy_file_name = 2131361995;
        public static int copy_status = 2131361996;
        public static int create_time = 2131362000;
        public static int create_time_father_layout = 2131362001;
        public static int create_time_label = 2131362002;
        public static int create_time_layout = 2131362003;
        public static int create_torrent = 2131362004;
        public static int creator = 2131362005;
        public static int creator_father_layout = 2131362006;
        public static int creator_label = 2131362007;
        public static int creator_layout = 2131362008;
        public static int delete_area = 2131362020;
        public static int delete_button = 2131362021;
        public static int delete_old_check = 2131362022;
        public static int detail_pager = 2131362030;
        public static int detail_tabs = 2131362031;
        public static int downLoad_status = 2131362040;
        public static int downloaded_rate = 2131362041;
        public static int downloaded_rate_label = 2131362042;
        public static int downloaded_rate_layout = 2131362043;
        public static int downloaded_size = 2131362044;
        public static int downloaded_size_father_layout = 2131362045;
        public static int downloaded_size_label = 2131362046;
        public static int downloaded_size_layout = 2131362047;
        public static int downloaded_size_rate_layout = 2131362048;
        public static int file_detail = 2131362125;
        public static int file_item = 2131362126;
        public static int file_item_layout = 2131362127;
        public static int file_name = 2131362128;
        public static int file_process = 2131362129;
        public static int file_select = 2131362130;
        public static int file_size = 2131362131;
        public static int file_type = 2131362132;
        public static int first_last_piece_download = 2131362137;
        public static int first_last_piece_download_father_layout = 2131362138;
        public static int first_last_piece_download_layout = 2131362139;
        public static int google_ad = 2131362158;
        public static int hash_code = 2131362164;
        public static int hash_code_father_layout = 2131362165;
        public static int hash_code_label = 2131362166;
        public static int hash_code_layout = 2131362167;
        public static int header_bar = 2131362168;
        public static int indeterminate = 2131362185;
        public static int ip = 2131362189;
        public static int ip_image = 2131362190;
        public static int iv = 2131362194;
        public static int layout_client = 2131362199;
        public static int layout_detail = 2131362200;
        public static int layout_divider = 2131362201;
        public static int layout_hideArea = 2131362202;
        public static int layout_hideArea1 = 2131362203;
        public static int layout_hideArea2 = 2131362204;
        public static int layout_ip = 2131362205;
        public static int layout_item = 2131362206;
        public static int layout_showArea = 2131362207;
        public static int layout_speed = 2131362208;
        public static int magnet_url = 2131362221;
        public static int menu3 = 2131362249;
        public static int menu4 = 2131362250;
        public static int menu5 = 2131362251;
        public static int menu6 = 2131362252;
        public static int menu_root = 2131362253;
        public static int menu_up = 2131362254;
        public static int more_info = 2131362264;
        public static int name = 2131362290;
        public static int name_father_layout = 2131362291;
        public static int name_label = 2131362292;
        public static int name_layout = 2131362293;
        public static int nav_graph = 2131362295;
        public static int nav_host_fragment_activity_main = 2131362296;
        public static int need_download_size = 2131362305;
        public static int need_download_size_father_layout = 2131362306;
        public static int need_download_size_label = 2131362307;
        public static int need_download_size_layout = 2131362308;
        public static int no_data = 2131362314;
        public static int note = 2131362318;
        public static int note_area = 2131362319;
        public static int open_torrent = 2131362329;
        public static int path = 2131362340;
        public static int path_father_layout = 2131362342;
        public static int path_label = 2131362343;
        public static int path_layout = 2131362344;
        public static int path_text = 2131362345;
        public static int playable = 2131362349;
        public static int player_close = 2131362350;
        public static int player_fragment = 2131362351;
        public static int player_view = 2131362352;
        public static int private_check = 2131362357;
        public static int private_check_line = 2131362358;
        public static int private_father_layout = 2131362359;
        public static int private_layout = 2131362360;
        public static int process = 2131362361;
        public static int process_father_layout = 2131362362;
        public static int process_label = 2131362363;
        public static int process_layout = 2131362364;
        public static int recycler_view = 2131362370;
        public static int recycler_view_layout = 2131362371;
        public static int remaining_time_father_layout = 2131362372;
        public static int remaining_time_label = 2131362373;
        public static int remaining_time_layout = 2131362374;
        public static int remaining_time_rate = 2131362375;
        public static int seed_number = 2131362423;
        public static int seed_number_father_layout = 2131362424;
        public static int seed_number_label = 2131362425;
        public static int seed_number_layout = 2131362426;
        public static int select_area = 2131362427;
        public static int select_file_button = 2131362429;
        public static int select_file_folder = 2131362430;
        public static int select_folder_button = 2131362431;
        public static int select_layout = 2131362432;
        public static int select_size = 2131362433;
        public static int select_size_label = 2131362434;
        public static int sequential_download = 2131362437;
        public static int sequential_download_father_layout = 2131362438;
        public static int sequential_download_layout = 2131362439;
        public static int similar_torrent_hashCode40 = 2131362446;
        public static int similar_torrent_hashCode40_list = 2131362447;
        public static int similar_torrent_hashCode40_list_label = 2131362448;
        public static int similar_torrent_hashCode40_list_line = 2131362449;
        public static int similar_torrent_hashCode40_list_line_father_layout = 2131362450;
        public static int size_layout = 2131362452;
        public static int size_left_layout = 2131362453;
        public static int size_right_layout = 2131362454;
        public static int size_select_layout = 2131362455;
        public static int speed = 2131362468;
        public static int speedDial = 2131362469;
        public static int status_area = 2131362487;
        public static int super_seeding_check = 2131362493;
        public static int super_seeding_father_layout = 2131362494;
        public static int super_seeding_layout = 2131362495;
        public static int super_seeding_line = 2131362496;
        public static int task_spinner = 2131362513;
        public static int text_speed = 2131362525;
        public static int title_back = 2131362536;
        public static int title_set = 2131362537;
        public static int title_text = 2131362539;
        public static int toolbar = 2131362541;
        public static int torrent_image = 2131362544;
        public static int torrent_name = 2131362545;
        public static int torrent_peers = 2131362546;
        public static int torrent_process = 2131362547;
        public static int torrent_size = 2131362548;
        public static int torrent_speed = 2131362549;
        public static int total_size = 2131362550;
        public static int total_size_label = 2131362551;
        public static int tracker_ico = 2131362553;
        public static int tracker_information_layout = 2131362554;
        public static int tracker_item = 2131362555;
        public static int tracker_list = 2131362556;
        public static int tracker_list_label = 2131362557;
        public static int tracker_list_line = 2131362558;
        public static int tracker_number_label = 2131362559;
        public static int tracker_number_layout = 2131362560;
        public static int tracker_url = 2131362561;
        public static int tv = 2131362570;
        public static int unchecked = 2131362571;
        public static int uploaded_rate = 2131362575;
        public static int uploaded_rate_father_layout = 2131362576;
        public static int uploaded_rate_label = 2131362577;
        public static int uploaded_rate_layout = 2131362578;
        public static int uploaded_size = 2131362579;
        public static int uploaded_size_father_layout = 2131362580;
        public static int uploaded_size_label = 2131362581;
        public static int uploaded_size_layout = 2131362582;
        public static int web_seed_information_layout = 2131362594;
        public static int web_seed_list = 2131362595;
        public static int web_seed_number_label = 2131362596;
        public static int web_seed_url_list = 2131362597;
        public static int web_seed_url_list_label = 2131362598;
        public static int web_seed_url_list_line = 2131362599;
    }

    public static final class layout {
        private layout() {}
        public static int activity_main = 2131558428;
        public static int ad_bar = 2131558429;
        public static int content_main = 2131558433;
        public static int divider = 2131558450;
        public static int download_spinner_text = 2131558451;
        public static int download_torrent_item = 2131558452;
        public static int fragment_download = 2131558463;
        public static int fragment_new_share = 2131558464;
        public static int fragment_player = 2131558465;
        public static int fragment_task_detail = 2131558466;
        public static int fragment_task_detail_file = 2131558467;
        public static int fragment_task_detail_peer = 2131558468;
        public static int fragment_task_detail_torrent = 2131558469;
        public static int fragment_task_detail_tracker = 2131558470;
        public static int fragment_task_detail_web_seed = 2131558471;
        public static int my_check_box = 2131558525;
        public static int task_add_magnet_url_dialog = 2131558547;
        public static int task_file_item = 2131558548;
        public static int task_peer_item = 2131558549;
        public static int task_title_backup = 2131558550;
        public static int task_url_item = 2131558551;
    }

    public static final class menu {
        private menu() {}
        public static int add_task_menu = 2131689472;
        public static int menu_main = 2131689473;
        public static int task_title_menu = 2131689474;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int file_audio = 2131755008;
        public static int file_picker_file = 2131755009;
        public static int file_picker_folder = 2131755010;
        public static int file_picker_home = 2131755011;
        public static int file_picker_up = 2131755012;
        public static int file_picture = 2131755013;
        public static int file_video = 2131755014;
        public static int ic_launcher = 2131755015;
        public static int ic_launcher_round = 2131755016;
        public static int no_image_available = 2131755017;
        public static int peer = 2131755018;
        public static int tracker_server = 2131755019;
    }

    public static final class navigation {
        private navigation() {}
        public static int nav_graph = 2131820544;
    }

    public static final class string {
        private string() {}
        public static int S0001 = 2131951616;
        public static int S0002 = 2131951617;
        public static int S0003 = 2131951618;
        public static int S0004 = 2131951619;
        public static int S9001 = 2131951620;
        public static int S9002 = 2131951621;
        public static int S9003 = 2131951622;
        public static int action_settings = 2131951650;
        public static int add_task_ok = 2131951651;
        public static int add_tracker_length_error = 2131951652;
        public static int add_web_seed_length_error = 2131951653;
        public static int all_delete = 2131951654;
        public static int all_pause = 2131951655;
        public static int all_start = 2131951656;
        public static int all_stop = 2131951657;
        public static int app_name = 2131951659;
        public static int backup = 2131951661;
        public static int cancel = 2131951675;
        public static int chose_file_to_play = 2131951679;
        public static int chose_file_to_play_note = 2131951680;
        public static int chose_no_file = 2131951681;
        public static int confirm = 2131951701;
        public static int create_torrent = 2131951703;
        public static int day = 2131951704;
        public static int detail_no_info = 2131951706;
        public static int detail_task_add = 2131951707;
        public static int detail_task_add_time = 2131951708;
        public static int detail_task_add_tracker = 2131951709;
        public static int detail_task_add_web_seed = 2131951710;
        public static int detail_task_collection = 2131951711;
        public static int detail_task_comment_message = 2131951712;
        public static int detail_task_create_time = 2131951713;
        public static int detail_task_creator = 2131951714;
        public static int detail_task_directory = 2131951715;
        public static int detail_task_downloaded_rate = 2131951716;
        public static int detail_task_downloaded_size = 2131951717;
        public static int detail_task_first_last_piece_download = 2131951718;
        public static int detail_task_hash_code = 2131951719;
        public static int detail_task_import_tracker = 2131951720;
        public static int detail_task_name = 2131951721;
        public static int detail_task_private = 2131951722;
        public static int detail_task_process = 2131951723;
        public static int detail_task_remaining_time = 2131951724;
        public static int detail_task_seed_number = 2131951725;
        public static int detail_task_select_all = 2131951726;
        public static int detail_task_select_audio = 2131951727;
        public static int detail_task_select_other = 2131951728;
        public static int detail_task_select_picture = 2131951729;
        public static int detail_task_select_size = 2131951730;
        public static int detail_task_select_video = 2131951731;
        public static int detail_task_sequential_download = 2131951732;
        public static int detail_task_similar_torrent_hashCode40 = 2131951733;
        public static int detail_task_total_size = 2131951734;
        public static int detail_task_tracker_list = 2131951735;
        public static int detail_task_tracker_number = 2131951736;
        public static int detail_task_uploaded_rate = 2131951737;
        public static int detail_task_uploaded_size = 2131951738;
        public static int detail_task_web_seed_list = 2131951739;
        public static int file_home = 2131951801;
        public static int file_select_error = 2131951802;
        public static int file_up = 2131951803;
        public static int fragment_download_label = 2131951804;
        public static int fragment_player_label = 2131951805;
        public static int hour = 2131951807;
        public static int magnet = 2131951825;
        public static int magnet_link = 2131951826;
        public static int magnet_note = 2131951827;
        public static int magnet_url_error = 2131951828;
        public static int minute = 2131951851;
        public static int month = 2131951852;
        public static int new_share = 2131951920;
        public static int new_share_check_path_error = 2131951921;
        public static int new_share_check_tracker_error = 2131951922;
        public static int new_share_check_tracker_format_error = 2131951923;
        public static int new_share_check_web_seed_format_error = 2131951924;
        public static int new_share_collection_format = 2131951925;
        public static int new_share_collection_title = 2131951926;
        public static int new_share_comment_format = 2131951927;
        public static int new_share_comment_title = 2131951928;
        public static int new_share_ok = 2131951929;
        public static int new_share_path_hint = 2131951930;
        public static int new_share_private = 2131951931;
        public static int new_share_similar_torrent_hashCode40_format = 2131951932;
        public static int new_share_similar_torrent_hashCode40_title = 2131951933;
        public static int new_share_super_seeding = 2131951934;
        public static int new_share_tracker_format = 2131951935;
        public static int new_share_tracker_title = 2131951936;
        public static int new_share_web_seed_format = 2131951937;
        public static int new_share_web_seed_title = 2131951938;
        public static int new_task = 2131951939;
        public static int new_task_error = 2131951940;
        public static int new_task_message = 2131951941;
        public static int no_data = 2131951942;
        public static int second = 2131951969;
        public static int share_copy_can_not_exit = 2131951970;
        public static int share_copy_copied = 2131951971;
        public static int share_copy_copying = 2131951972;
        public static int share_copy_delete_check = 2131951973;
        public static int share_copy_exit = 2131951974;
        public static int share_copy_note = 2131951975;
        public static int share_copy_uncopied = 2131951976;
        public static int task_copy_magnet = 2131951982;
        public static int task_delete = 2131951983;
        public static int task_delete_confirm_message = 2131951984;
        public static int task_delete_confirm_title = 2131951985;
        public static int task_delete_file = 2131951986;
        public static int task_delete_torrent = 2131951987;
        public static int task_detail = 2131951988;
        public static int task_detail_file = 2131951989;
        public static int task_detail_peer = 2131951990;
        public static int task_detail_torrent = 2131951991;
        public static int task_detail_tracker = 2131951992;
        public static int task_detail_web_seed = 2131951993;
        public static int task_pause = 2131951994;
        public static int task_start = 2131951995;
        public static int task_stop = 2131951996;
        public static int torrent = 2131951997;
        public static int torrent_all_task = 2131951998;
        public static int torrent_copy_magnet_uri = 2131951999;
        public static int torrent_downloaded = 2131952000;
        public static int torrent_downloading = 2131952001;
        public static int torrent_exist_error = 2131952002;
        public static int torrent_file = 2131952003;
        public static int torrent_file_error = 2131952004;
        public static int torrent_get_torrent = 2131952005;
        public static int torrent_name_default = 2131952006;
        public static int torrent_no_download = 2131952007;
        public static int torrent_operation_error = 2131952008;
        public static int torrent_pause = 2131952009;
        public static int torrent_seeding = 2131952010;
        public static int year = 2131952012;
    }

    public static final class style {
        private style() {}
        public static int Base_Theme_TorrentPlayer = 2132017266;
        public static int CheckBox = 2132017437;
        public static int MyCheckBoxTheme = 2132017490;
        public static int TabLayoutDefaultTextSize = 2132017585;
        public static int Theme_TorrentPlayer = 2132017814;
        public static int Toolbar_TitleText = 2132017926;
    }

    public static final class styleable {
        private styleable() {}
        public static int[] MyCheckBoxAttr = {2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581};
        public static int MyCheckBoxAttr_MyCheckBoxDisable = 0, MyCheckBoxAttr_MyCheckBoxImageResource = 1, MyCheckBoxAttr_MyCheckBoxState = 2,
                MyCheckBoxAttr_MyCheckBoxText = 3, MyCheckBoxAttr_MyCheckBoxTextColor = 4, MyCheckBoxAttr_MyCheckBoxTextSize = 5;
    }

    public static final class xml {
        private xml() {}
        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
    }
}
