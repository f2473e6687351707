/*
 * Holds integer identifiers as public static final constants, grouped into five nested classes for
 * drawables, events, ids, layouts and strings and reached as CarR.id.player_imgBig and the like.
 * Nothing here runs or holds state. Across all five groups the values 0x01 to 0xa4 are each used
 * exactly once: events at 0x01 to 0x08, layouts at 0x09 to 0x18, ids at 0x19 to 0x92, drawables at
 * 0x93 to 0xa2 and strings at 0xa3 and 0xa4. Only the six _id5 ids sit outside that run.
 */
package com.sysalio.connected.car.internal.remoting.res;

/**
 * Each field is a compile-time constant, so Java copies its value into every class that reads it;
 * a changed value takes effect there only after those classes are recompiled, and the constants
 * can serve as switch case labels.
 */
public final class CarR {
    /**
     * Values run from 0x93 to 0xa2, with APPLICATION_ICON_57X51 declared first but holding the
     * highest, 0xa2.
     */
    public static final class drawable {
        public static final int APPLICATION_ICON_57X51 = 0x000000a2;
        public static final int PLAYERSCREEN_COVER_200X200 = 0x00000093;
        public static final int PLAYERSCREEN_COVER_320X320 = 0x00000094;
        public static final int PLAYERSCREEN_ICON_ALBUM_65X51 = 0x00000095;
        public static final int PLAYERSCREEN_ICON_CHECKMARK_65X51 = 0x00000096;
        public static final int PLAYERSCREEN_ICON_INTERPRET_65X51 = 0x00000097;
        public static final int PLAYERSCREEN_ICON_SHUFFLE_ON_65X51 = 0x00000098;
        public static final int PLAYERSCREEN_ICON_TITLE_65X51 = 0x00000099;
        /**
         * The eight toolbar icons are consecutive, so TOOLBAR_n is 0x9a + n; for example TOOLBAR_3
         * is 0x9d.
         */
        public static final int PLAYERSCREEN_ICON_TOOLBAR_0 = 0x0000009a;
        public static final int PLAYERSCREEN_ICON_TOOLBAR_1 = 0x0000009b;
        public static final int PLAYERSCREEN_ICON_TOOLBAR_2 = 0x0000009c;
        public static final int PLAYERSCREEN_ICON_TOOLBAR_3 = 0x0000009d;
        public static final int PLAYERSCREEN_ICON_TOOLBAR_4 = 0x0000009e;
        public static final int PLAYERSCREEN_ICON_TOOLBAR_5 = 0x0000009f;
        public static final int PLAYERSCREEN_ICON_TOOLBAR_6 = 0x000000a0;
        public static final int PLAYERSCREEN_ICON_TOOLBAR_7 = 0x000000a1;
    }

    /**
     * Event values cover 0x01 to 0x08 but are not declared in value order: callNumber is 0x03 and
     * startNavigation 0x02.
     */
    public static final class event {
        public static final int PopupEvent = 0x00000001;
        public static final int callNumber = 0x00000003;
        public static final int startNavigation = 0x00000002;
        public static final int myNotificationIconEvent = 0x00000004;
        public static final int WaitingPopupEvent = 0x00000005;
        public static final int DefaultFocusEvent = 0x00000006;
        public static final int DefaultMultimediaInfoEvent = 0x00000007;
        public static final int DefaultStatusbarEvent = 0x00000008;
    }

    public static final class id {
        public static final int basecore = 0x00000091;
        public static final int instrumentCluster = 0x00000092;
        /**
         * bt_player0 to bt_player7 are consecutive, so bt_playerN is 0x31 + N; for example
         * bt_player5 is 0x36.
         */
        public static final int bt_player0 = 0x00000031;
        public static final int bt_player1 = 0x00000032;
        public static final int bt_player2 = 0x00000033;
        public static final int bt_player3 = 0x00000034;
        public static final int bt_player4 = 0x00000035;
        public static final int bt_player5 = 0x00000036;
        public static final int bt_player6 = 0x00000037;
        public static final int bt_player7 = 0x00000038;
        /**
         * Each browser group N, 0 to 4, spans twelve consecutive values: waiting_header,
         * waiting_error_body, then five lbl and list pairs with the lbl constant one below its
         * list. Declaration order does not follow value order: here error_body1 0x3a is declared
         * above header1 0x39, and groups 1, 0, 3, 2 and 4 start at 0x39, 0x4f, 0x61, 0x6d and
         * 0x79.
         */
        public static final int browser_lbl_waiting_error_body1 = 0x0000003a;
        public static final int browser_lbl_waiting_header1 = 0x00000039;
        /**
         * In group 1 the pair for slot M is lbl 0x3b + 2(M−1) with list one above it; slot 3 gives
         * browser_lbl_list13 0x3f and browser_list13 0x40.
         */
        public static final int browser_lbl_list11 = 0x0000003b;
        public static final int browser_list11 = 0x0000003c;
        public static final int browser_lbl_list12 = 0x0000003d;
        public static final int browser_list12 = 0x0000003e;
        public static final int browser_lbl_list13 = 0x0000003f;
        public static final int browser_list13 = 0x00000040;
        public static final int browser_lbl_list14 = 0x00000041;
        public static final int browser_list14 = 0x00000042;
        public static final int browser_lbl_list15 = 0x00000043;
        public static final int browser_list15 = 0x00000044;
        public static final int browser_lbl_waiting_header2 = 0x0000006d;
        public static final int browser_lbl_waiting_error_body2 = 0x0000006e;
        public static final int browser_lbl_list21 = 0x0000006f;
        public static final int browser_list21 = 0x00000070;
        public static final int browser_lbl_list22 = 0x00000071;
        public static final int browser_list22 = 0x00000072;
        public static final int browser_lbl_list23 = 0x00000073;
        public static final int browser_list23 = 0x00000074;
        public static final int browser_lbl_list24 = 0x00000075;
        public static final int browser_list24 = 0x00000076;
        public static final int browser_lbl_list25 = 0x00000077;
        public static final int browser_list25 = 0x00000078;
        public static final int browser_lbl_waiting_header3 = 0x00000061;
        public static final int browser_lbl_waiting_error_body3 = 0x00000062;
        public static final int browser_lbl_list31 = 0x00000063;
        public static final int browser_list31 = 0x00000064;
        public static final int browser_lbl_list32 = 0x00000065;
        public static final int browser_list32 = 0x00000066;
        public static final int browser_lbl_list33 = 0x00000067;
        public static final int browser_list33 = 0x00000068;
        public static final int browser_lbl_list34 = 0x00000069;
        public static final int browser_list34 = 0x0000006a;
        public static final int browser_lbl_list35 = 0x0000006b;
        public static final int browser_list35 = 0x0000006c;
        public static final int browser_lbl_waiting_header4 = 0x00000079;
        public static final int browser_lbl_waiting_error_body4 = 0x0000007a;
        public static final int browser_lbl_list41 = 0x0000007b;
        public static final int browser_list41 = 0x0000007c;
        public static final int browser_lbl_list42 = 0x0000007d;
        public static final int browser_list42 = 0x0000007e;
        public static final int browser_lbl_list43 = 0x0000007f;
        public static final int browser_list43 = 0x00000080;
        public static final int browser_lbl_list44 = 0x00000081;
        public static final int browser_list44 = 0x00000082;
        public static final int browser_lbl_list45 = 0x00000083;
        public static final int browser_list45 = 0x00000084;        
        public static final int browser_lbl_waiting_header0 = 0x0000004f;
        public static final int browser_lbl_waiting_error_body0 = 0x00000050;
        public static final int browser_lbl_list01 = 0x00000051;
        public static final int browser_list01 = 0x00000052;
        public static final int browser_lbl_list02 = 0x00000053;
        public static final int browser_list02 = 0x00000054;
        public static final int browser_lbl_list03 = 0x00000055;
        public static final int browser_list03 = 0x00000056;
        public static final int browser_lbl_list04 = 0x00000057;
        public static final int browser_list04 = 0x00000058;
        public static final int browser_lbl_list05 = 0x00000059;
        public static final int browser_list05 = 0x0000005a;
        /**
         * The bigimage ids take 0x45 to 0x4a, but dummy_bigimage 0x45 and bigimage_imgBig 0x47 are
         * declared out of value order.
         */
        public static final int bigimage_list11 = 0x00000046;
        public static final int dummy_bigimage = 0x00000045;
        public static final int bigimage_lbl0 = 0x00000048;
        public static final int bigimage_lbl1 = 0x00000049;
        public static final int bigimage_lbl2 = 0x0000004a;
        public static final int bigimage_imgBig = 0x00000047;

        /**
         * Player ids without the _split suffix lie in 0x1a to 0x25 and the _split ones in 0x26 to
         * 0x30; imgBackground and imgLogo have no _split form, and lblCoverSubTitle, with no
         * suffix, takes 0x2d inside the _split range.
         */
        public static final int player_gaugeProgess = 0x00000025;
        public static final int player_gaugeProgess_split = 0x00000030;
        public static final int player_imgAlbum = 0x0000001e;
        public static final int player_imgAlbum_split = 0x00000028;
        public static final int player_imgArtist = 0x0000001d;
        public static final int player_imgArtist_split = 0x00000027;
        public static final int player_imgBackground = 0x0000001a;
        public static final int player_imgBig = 0x0000001b;
        public static final int player_imgBig_split = 0x00000026;
        public static final int player_imgLogo = 0x0000001c;
        public static final int player_imgTitle = 0x0000001f;
        public static final int player_imgTitle_split = 0x00000029;
        public static final int player_lblAlbum = 0x00000021;
        public static final int player_lblAlbum_split = 0x0000002b;
        public static final int player_lblArtist = 0x00000020;
        public static final int player_lblArtist_split = 0x0000002a;
        public static final int player_lblCoverSubTitle = 0x0000002d;
        public static final int player_lblProgressLeft = 0x00000023;
        public static final int player_lblProgressLeft_split = 0x0000002e;
        public static final int player_lblProgressRight = 0x00000024;
        public static final int player_lblProgressRight_split = 0x0000002f;
        public static final int player_lblTitle = 0x00000022;
        public static final int player_lblTitle_split = 0x0000002c;

        public static final int popup_lstActions = 0x0000004c;
        public static final int popup_lstHeader = 0x0000004b;

        public static final int inputSpeller_freetext = 0x0000004d;
        public static final int inputSpeller_search = 0x0000004e;

        /**
         * The detail ids run 0x85 to 0x90; detail_imgBody 0x89 is lower than detail_lstBodyText
         * 0x8a though declared after it, and detail_btN is 0x8a + N, so detail_bt6 is 0x90.
         */
        public static final int detail_lstHeader = 0x00000085;
        public static final int detail_lstDateTime = 0x00000086;
        public static final int detail_sep = 0x00000087;
        public static final int detail_lblBodyHeadline = 0x00000088;
        public static final int detail_lstBodyText = 0x0000008a;
        public static final int detail_imgBody = 0x00000089;
        public static final int detail_bt1 = 0x0000008b;
        public static final int detail_bt2 = 0x0000008c;
        public static final int detail_bt3 = 0x0000008d;
        public static final int detail_bt4 = 0x0000008e;
        public static final int detail_bt5 = 0x0000008F;
        public static final int detail_bt6 = 0x00000090;

        public static final int lbl_error_text = 0x00000019;
        
        /**
         * bt_filter, sep_filter, list_filtered and list_options take 0x5b to 0x5e in that value
         * order, with sep_filter 0x5c declared last in this class.
         */
        public static final int bt_filter = 0x0000005b;
        public static final int list_filtered = 0x0000005d;
        public static final int list_options = 0x0000005e;
        public static final int waiting_lblHeader = 0x0000005f;
        public static final int waiting_lblBody = 0x00000060;        
        
        /**
         * The six _id5 ids are consecutive, so bt_playerN_id5 is 0x284 + N, e.g. N = 3 gives
         * 0x287; they are the only values in CarR above 0xa4.
         */
        public static final int bt_player0_id5 = 0x00000284;
        public static final int bt_player1_id5 = 0x00000285;
        public static final int bt_player2_id5 = 0x00000286;
        public static final int bt_player3_id5 = 0x00000287;
        public static final int bt_player4_id5 = 0x00000288;
        public static final int bt_player5_id5 = 0x00000289;
        
        public static final int sep_filter = 0x0000005c;
    }

    /**
     * Layout values fill 0x09 to 0x18 with no gaps, yet List2 is 0x15 while List3 is 0x14, and
     * Detail 0x17 is declared before Filter 0x11.
     */
    public static final class layout {
        public static final int List1 = 0x0000000b;
        public static final int Player = 0x0000000a;
        public static final int Error = 0x00000009;
        public static final int BigImage = 0x0000000c;
        public static final int Popup = 0x0000000d;
        public static final int InputSpellerFreetext = 0x0000000e;
        public static final int InputSpellerSearch = 0x0000000f;

        public static final int Detail = 0x00000017;

        public static final int Filter = 0x00000011;
        public static final int FilterOptions = 0x00000012;
        public static final int List0 = 0x00000010;
        public static final int WaitingPopupState = 0x00000013;

        public static final int List2 = 0x00000015;
        public static final int List3 = 0x00000014;
        public static final int List4 = 0x00000016;
        public static final int PlayerId5 = 0x00000018;
                
    }

    /**
     * The string ERROR_TEXT 0xa4, the id lbl_error_text 0x19 and the layout Error 0x09 hold
     * different values despite the shared name, so they are not interchangeable.
     */
    public static final class string {
        public static final int ERROR_TEXT = 0x000000a4;
        public static final int TITLE = 0x000000a3;
    }
}
