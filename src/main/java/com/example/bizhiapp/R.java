package com.example.bizhiapp;

/**
 * Resource IDs of the mipmaps, plurals and raw files, one nested class each.
 */
public final class R {
	/**
	 * Each field is an Android resource ID of the form 0xPPTTEEEE: package byte 0x7f, type byte 0x0c
	 * shared by every mipmap here, and a 16-bit entry index. As static final int constants, these
	 * values are copied into the code that reads them, so a changed ID takes effect there only after
	 * that code is recompiled.
	 */
	public static final class mipmap {
		/**
		 * Entry indices follow the alphabetical order of the names, starting at 0. Adding or renaming
		 * a mipmap therefore renumbers every entry after it, so never store these numbers outside the
		 * running build.
		 */
		public static final int aa_launch = 0x7f0c0000;
		public static final int aa_launch_round = 0x7f0c0001;
		public static final int bg_base_transparent = 0x7f0c0002;
		public static final int bk_eight = 0x7f0c0003;
		public static final int bk_five = 0x7f0c0004;
		public static final int bk_four = 0x7f0c0005;
		public static final int bk_nine = 0x7f0c0006;
		public static final int bk_one = 0x7f0c0007;
		public static final int bk_seven = 0x7f0c0008;
		public static final int bk_six = 0x7f0c0009;
		public static final int bk_ten = 0x7f0c000a;
		public static final int bk_three = 0x7f0c000b;
		public static final int bk_two = 0x7f0c000c;
		public static final int btn_back = 0x7f0c000d;
		public static final int btn_changeimg = 0x7f0c000e;
		public static final int btn_homapage_01 = 0x7f0c000f;
		public static final int btn_homapage_02 = 0x7f0c0010;
		public static final int btn_homapage_03 = 0x7f0c0011;
		public static final int btn_homapage_04 = 0x7f0c0012;
		public static final int four_avater = 0x7f0c0013;
		public static final int four_download = 0x7f0c0014;
		public static final int four_gywm = 0x7f0c0015;
		public static final int four_history = 0x7f0c0016;
		public static final int four_jcgx = 0x7f0c0017;
		public static final int four_picture = 0x7f0c0018;
		public static final int four_qlhc = 0x7f0c0019;
		public static final int four_right = 0x7f0c001a;
		public static final int four_sytk = 0x7f0c001b;
		public static final int four_yjfk = 0x7f0c001c;
		public static final int fratwo_more = 0x7f0c001d;
		public static final int fratwo_onestar = 0x7f0c001e;
		public static final int fratwo_threestar = 0x7f0c001f;
		public static final int ic_base_title_back = 0x7f0c0020;
		public static final int ic_controller_easy_photos = 0x7f0c0021;
		public static final int ic_delete_easy_photos = 0x7f0c0022;
		public static final int ic_editor_easy_photos = 0x7f0c0023;
		public static final int ic_main_bottom_01 = 0x7f0c0024;
		public static final int ic_main_bottom_02 = 0x7f0c0025;
		public static final int ic_main_bottom_03 = 0x7f0c0026;
		public static final int ic_main_bottom_04 = 0x7f0c0027;
		public static final int ic_main_bottom_my_01 = 0x7f0c0028;
		public static final int ic_main_bottom_my_02 = 0x7f0c0029;
		public static final int ic_mirror_easy_photos = 0x7f0c002a;
		public static final int ic_more = 0x7f0c002b;
		public static final int ic_rotate_easy_photos = 0x7f0c002c;
		public static final int icon_back = 0x7f0c002d;
		public static final int icon_delete_btn = 0x7f0c002e;
		public static final int icon_look = 0x7f0c002f;
		public static final int icon_save = 0x7f0c0030;
		public static final int icon_take1 = 0x7f0c0031;
		public static final int icon_take2 = 0x7f0c0032;
		public static final int icon_take3 = 0x7f0c0033;
		public static final int icon_take4 = 0x7f0c0034;
		public static final int icon_take5 = 0x7f0c0035;
		public static final int icon_take6 = 0x7f0c0036;
		public static final int icon_take7 = 0x7f0c0037;
		public static final int icon_take8 = 0x7f0c0038;
		public static final int icon_take_taaaaaak = 0x7f0c0039;
		public static final int icon_wallpaper = 0x7f0c003a;
		public static final int like_btn_no = 0x7f0c003b;
		public static final int like_btn_yes = 0x7f0c003c;
		public static final int like_chack = 0x7f0c003d;
		public static final int like_normal = 0x7f0c003e;
		public static final int one_wallpaper = 0x7f0c003f;
		public static final int picture_get = 0x7f0c0040;
		public static final int position_left_bottom0 = 0x7f0c0041;
		public static final int position_left_bottom1 = 0x7f0c0042;
		public static final int position_left_top0 = 0x7f0c0043;
		public static final int position_left_top1 = 0x7f0c0044;
		public static final int position_no0 = 0x7f0c0045;
		public static final int position_no1 = 0x7f0c0046;
		public static final int position_right_bottom0 = 0x7f0c0047;
		public static final int position_right_bottom1 = 0x7f0c0048;
		public static final int position_right_top0 = 0x7f0c0049;
		public static final int position_right_top1 = 0x7f0c004a;
		/**
		 * Names are sorted as strings, not as numbers, so st10 through st19 sit between st1 and st2.
		 * For example, st1 is entry 0x4b, st10 is 0x4c, and st2 only comes at 0x56.
		 */
		public static final int st1 = 0x7f0c004b;
		public static final int st10 = 0x7f0c004c;
		public static final int st11 = 0x7f0c004d;
		public static final int st12 = 0x7f0c004e;
		public static final int st13 = 0x7f0c004f;
		public static final int st14 = 0x7f0c0050;
		public static final int st15 = 0x7f0c0051;
		public static final int st16 = 0x7f0c0052;
		public static final int st17 = 0x7f0c0053;
		public static final int st18 = 0x7f0c0054;
		public static final int st19 = 0x7f0c0055;
		public static final int st2 = 0x7f0c0056;
		public static final int st3 = 0x7f0c0057;
		public static final int st4 = 0x7f0c0058;
		public static final int st5 = 0x7f0c0059;
		public static final int st6 = 0x7f0c005a;
		public static final int st7 = 0x7f0c005b;
		public static final int st8 = 0x7f0c005c;
		public static final int st9 = 0x7f0c005d;
		public static final int sticker_bactus = 0x7f0c005e;
		public static final int sticker_bear = 0x7f0c005f;
		public static final int sticker_boar = 0x7f0c0060;
		public static final int sticker_cat = 0x7f0c0061;
		public static final int sticker_chickenbaby = 0x7f0c0062;
		public static final int sticker_cow = 0x7f0c0063;
		public static final int sticker_dog = 0x7f0c0064;
		public static final int sticker_fox = 0x7f0c0065;
		public static final int sticker_frog = 0x7f0c0066;
		public static final int sticker_lion = 0x7f0c0067;
		public static final int sticker_mouse = 0x7f0c0068;
		public static final int sticker_own = 0x7f0c0069;
		public static final int sticker_pig = 0x7f0c006a;
		public static final int sticker_racoon = 0x7f0c006b;
		public static final int sticker_raindear = 0x7f0c006c;
		public static final int sticker_rat = 0x7f0c006d;
		public static final int sticker_slot = 0x7f0c006e;
		public static final int sticker_tiger = 0x7f0c006f;
		public static final int sticker_tree = 0x7f0c0070;
		public static final int sticker_tree2 = 0x7f0c0071;
		public static final int tab_four_01 = 0x7f0c0072;
		public static final int tab_four_02 = 0x7f0c0073;
		public static final int tab_one_01 = 0x7f0c0074;
		public static final int tab_one_02 = 0x7f0c0075;
		public static final int tab_three_01 = 0x7f0c0076;
		public static final int tab_three_02 = 0x7f0c0077;
		public static final int tab_three_pstx0 = 0x7f0c0078;
		public static final int tab_three_pstx1 = 0x7f0c0079;
		public static final int tab_three_zztx0 = 0x7f0c007a;
		public static final int tab_three_zztx1 = 0x7f0c007b;
		public static final int tab_two_01 = 0x7f0c007c;
		public static final int tab_two_02 = 0x7f0c007d;
		public static final int three_bj0 = 0x7f0c007e;
		public static final int three_bj1 = 0x7f0c007f;
		public static final int three_jb0 = 0x7f0c0080;
		public static final int three_jb1 = 0x7f0c0081;
		public static final int three_save = 0x7f0c0082;
		public static final int three_sf0 = 0x7f0c0083;
		public static final int three_sf1 = 0x7f0c0084;
		public static final int three_take = 0x7f0c0085;
		public static final int three_tz0 = 0x7f0c0086;
		public static final int three_tz1 = 0x7f0c0087;

		/**
		 * The private constructor keeps this holder of constants from being instantiated.
		 */
		private mipmap() {}
	}

	/**
	 * Type byte 0x0d marks plurals; the single entry has index 0.
	 */
	public static final class plurals {
		public static final int mtrl_badge_content_description = 0x7f0d0000;

		private plurals() {}
	}

	/**
	 * Type byte 0x0e marks raw resources, numbered alphabetically from 0.
	 */
	public static final class raw {
		public static final int keep = 0x7f0e0000;
		public static final int zeus_keep_res_live = 0x7f0e0001;

		private raw() {}
	}

	private R() {}
}
