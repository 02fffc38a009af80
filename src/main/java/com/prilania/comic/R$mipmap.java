/*
 * Maps each mipmap image name to a fixed int resource ID that Android resource APIs accept, such
 * as Resources.getDrawable or ImageView.setImageResource. The class holds only 195 public static
 * final int constants, with no state or behavior, so there is no call order to follow. Each value
 * uses the standard Android resource ID layout: the top byte 0x7f is the application package, the
 * next byte 0x0c is the mipmap type, and the low 16 bits are the entry index. Entry indices run
 * from 0x0000 to 0x00c2 with no gaps, in the alphabetical order of the names.
 */
package com.prilania.comic;

/**
 * A final class with only static constants, used as a namespace, so code reads entries as
 * R$mipmap.name and never through an object.
 */
public final class R$mipmap {
  /**
   * The private constructor blocks instantiation; every member is static, so an instance would
   * carry no data.
   */
  private R$mipmap() {}

  /**
   * First entry, index 0. The int is only an identifier, and it has meaning only when Android
   * Resources resolves it against this app's package.
   */
  public static final int aa_launch = 0x7f0c0000;

  /**
   * Worked decoding: 0x7f0c0001 splits into package 0x7f, type 0x0c and entry 0x0001, so this is
   * the second mipmap entry, right after aa_launch.
   */
  public static final int aa_launch_round = 0x7f0c0001;

  public static final int bg_base_transparent = 0x7f0c0002;

  public static final int brush_01 = 0x7f0c0003;

  public static final int dbl_01_bg_white = 0x7f0c0004;

  /**
   * ic_back and ic_back_two differ only by a suffix and have adjacent IDs, but the values
   * themselves carry no link between the two images.
   */
  public static final int ic_back = 0x7f0c0005;

  public static final int ic_back_two = 0x7f0c0006;

  public static final int ic_base_title_back = 0x7f0c0007;

  public static final int ic_bg_zxcz = 0x7f0c0008;

  public static final int ic_comic_more_title = 0x7f0c0009;

  public static final int ic_controller_easy_photos = 0x7f0c000a;

  public static final int ic_data_empty = 0x7f0c000b;

  public static final int ic_delete_easy_photos = 0x7f0c000c;

  public static final int ic_down = 0x7f0c000d;

  public static final int ic_editor_easy_photos = 0x7f0c000e;

  public static final int ic_hh_hhsp = 0x7f0c000f;

  /**
   * The six ic_main_bottom entries have consecutive indices 0x10 through 0x15. Base-plus-offset
   * arithmetic happens to work within this run, but that comes from these values, not from
   * anything the names guarantee.
   */
  public static final int ic_main_bottom_01 = 0x7f0c0010;

  public static final int ic_main_bottom_02 = 0x7f0c0011;

  public static final int ic_main_bottom_03 = 0x7f0c0012;

  public static final int ic_main_bottom_04 = 0x7f0c0013;

  public static final int ic_main_bottom_05 = 0x7f0c0014;

  public static final int ic_main_bottom_06 = 0x7f0c0015;

  public static final int ic_main_bottom_my_01 = 0x7f0c0016;

  public static final int ic_main_bottom_my_02 = 0x7f0c0017;

  public static final int ic_mirror_easy_photos = 0x7f0c0018;

  public static final int ic_more = 0x7f0c0019;

  public static final int ic_paint_color_seekbar = 0x7f0c001a;

  public static final int ic_rotate_easy_photos = 0x7f0c001b;

  public static final int ic_zxcz = 0x7f0c001c;

  /**
   * The icon_ entries start here at 0x1d. Every ic_ name sorts before them because the underscore
   * character (0x5F) is lower than 'o' (0x6F).
   */
  public static final int icon_add_layer = 0x7f0c001d;

  public static final int icon_bg_white_shadow = 0x7f0c001e;

  public static final int icon_board_button_bg = 0x7f0c001f;

  public static final int icon_board_clear = 0x7f0c0020;

  public static final int icon_board_close = 0x7f0c0021;

  public static final int icon_board_edit = 0x7f0c0022;

  public static final int icon_board_exit = 0x7f0c0023;

  public static final int icon_board_full = 0x7f0c0024;

  public static final int icon_board_full_exit = 0x7f0c0025;

  public static final int icon_board_image = 0x7f0c0026;

  public static final int icon_board_layer = 0x7f0c0027;

  public static final int icon_board_layer_1 = 0x7f0c0028;

  public static final int icon_board_layer_flag = 0x7f0c0029;

  public static final int icon_board_ok = 0x7f0c002a;

  public static final int icon_board_redo = 0x7f0c002b;

  public static final int icon_board_save = 0x7f0c002c;

  public static final int icon_board_select_image = 0x7f0c002d;

  public static final int icon_board_shape_bg = 0x7f0c002e;

  public static final int icon_board_share = 0x7f0c002f;

  public static final int icon_board_text = 0x7f0c0030;

  public static final int icon_board_undo = 0x7f0c0031;

  public static final int icon_cancel_bg = 0x7f0c0032;

  public static final int icon_circle_default = 0x7f0c0033;

  public static final int icon_clear_bg = 0x7f0c0034;

  public static final int icon_color_picker = 0x7f0c0035;

  public static final int icon_color_selected = 0x7f0c0036;

  public static final int icon_confirm_bg = 0x7f0c0037;

  public static final int icon_create_canvas = 0x7f0c0038;

  public static final int icon_delete = 0x7f0c0039;

  public static final int icon_down = 0x7f0c003a;

  public static final int icon_edit = 0x7f0c003b;

  public static final int icon_group = 0x7f0c003c;

  public static final int icon_group_gray = 0x7f0c003d;

  public static final int icon_highlighter_01 = 0x7f0c003e;

  public static final int icon_highlighter_02 = 0x7f0c003f;

  public static final int icon_highlighter_03 = 0x7f0c0040;

  public static final int icon_highlighter_04 = 0x7f0c0041;

  public static final int icon_highlighter_05 = 0x7f0c0042;

  public static final int icon_home_top_bg = 0x7f0c0043;

  public static final int icon_layer_bg = 0x7f0c0044;

  public static final int icon_layer_bg_04 = 0x7f0c0045;

  public static final int icon_layer_bg_05 = 0x7f0c0046;

  public static final int icon_layer_bg_06 = 0x7f0c0047;

  public static final int icon_layer_bg_07 = 0x7f0c0048;

  public static final int icon_layer_bg_08 = 0x7f0c0049;

  public static final int icon_layer_bg_09 = 0x7f0c004a;

  /**
   * The preview variants of the layer backgrounds sit at 0x4b to 0x4e, separate from the
   * icon_layer_bg_04 to _09 group at 0x45 to 0x4a. Placement follows name order, not meaning.
   */
  public static final int icon_layer_bg_preview_01 = 0x7f0c004b;

  public static final int icon_layer_bg_preview_02 = 0x7f0c004c;

  public static final int icon_layer_bg_preview_03 = 0x7f0c004d;

  public static final int icon_layer_bg_preview_04 = 0x7f0c004e;

  public static final int icon_layer_bg_small = 0x7f0c004f;

  /**
   * The visibility pair is split: icon_layer_invisible is 0x50 and icon_layer_visible is 0x56,
   * with the preview backgrounds between them. A toggle must pick each state by constant name, not
   * by an offset from the other.
   */
  public static final int icon_layer_invisible = 0x7f0c0050;

  public static final int icon_layer_preview_bg_05 = 0x7f0c0051;

  public static final int icon_layer_preview_bg_06 = 0x7f0c0052;

  public static final int icon_layer_preview_bg_07 = 0x7f0c0053;

  public static final int icon_layer_preview_bg_08 = 0x7f0c0054;

  public static final int icon_layer_preview_bg_09 = 0x7f0c0055;

  public static final int icon_layer_visible = 0x7f0c0056;

  public static final int icon_more = 0x7f0c0057;

  public static final int icon_more2 = 0x7f0c0058;

  public static final int icon_operate = 0x7f0c0059;

  public static final int icon_paint = 0x7f0c005a;

  public static final int icon_paint_1 = 0x7f0c005b;

  public static final int icon_paint_color = 0x7f0c005c;

  public static final int icon_paint_color_1 = 0x7f0c005d;

  public static final int icon_paint_curve = 0x7f0c005e;

  public static final int icon_paint_dot = 0x7f0c005f;

  public static final int icon_paint_eraser = 0x7f0c0060;

  public static final int icon_paint_eraser_1 = 0x7f0c0061;

  /**
   * Each eraser style has a plain entry and a _1 variant at neighboring indices, for example
   * style_01 at 0x62 and style_01_1 at 0x63.
   */
  public static final int icon_paint_eraser_style_01 = 0x7f0c0062;

  public static final int icon_paint_eraser_style_01_1 = 0x7f0c0063;

  public static final int icon_paint_eraser_style_02 = 0x7f0c0064;

  public static final int icon_paint_eraser_style_02_1 = 0x7f0c0065;

  public static final int icon_paint_eraser_style_03 = 0x7f0c0066;

  public static final int icon_paint_eraser_style_03_1 = 0x7f0c0067;

  public static final int icon_paint_line = 0x7f0c0068;

  public static final int icon_paint_pencil = 0x7f0c0069;

  public static final int icon_paint_pencil_1 = 0x7f0c006a;

  public static final int icon_paint_polygon = 0x7f0c006b;

  public static final int icon_paint_preview = 0x7f0c006c;

  public static final int icon_paint_preview_bg = 0x7f0c006d;

  public static final int icon_paint_rect = 0x7f0c006e;

  public static final int icon_paint_round = 0x7f0c006f;

  public static final int icon_paint_selected = 0x7f0c0070;

  public static final int icon_paint_setting = 0x7f0c0071;

  public static final int icon_paint_shape = 0x7f0c0072;

  public static final int icon_paint_shape_1 = 0x7f0c0073;

  /**
   * Paint styles alternate base and _01 entries from 0x74 to 0x7f. Style n has its base at 0x74 +
   * 2(n - 1) and its _01 variant one higher, so style 03 gives 0x78 and 0x79.
   */
  public static final int icon_paint_style_01 = 0x7f0c0074;

  public static final int icon_paint_style_01_01 = 0x7f0c0075;

  public static final int icon_paint_style_02 = 0x7f0c0076;

  public static final int icon_paint_style_02_01 = 0x7f0c0077;

  public static final int icon_paint_style_03 = 0x7f0c0078;

  public static final int icon_paint_style_03_01 = 0x7f0c0079;

  public static final int icon_paint_style_04 = 0x7f0c007a;

  public static final int icon_paint_style_04_01 = 0x7f0c007b;

  public static final int icon_paint_style_05 = 0x7f0c007c;

  public static final int icon_paint_style_05_01 = 0x7f0c007d;

  public static final int icon_paint_style_06 = 0x7f0c007e;

  public static final int icon_paint_style_06_01 = 0x7f0c007f;

  public static final int icon_paint_tools = 0x7f0c0080;

  public static final int icon_paint_triangle = 0x7f0c0081;

  /**
   * Paint types follow the same pairing from 0x82: type n is at 0x82 + 2(n - 1) and its _1 variant
   * one higher, so type 06 gives 0x8c and 0x8d.
   */
  public static final int icon_paint_type_01 = 0x7f0c0082;

  public static final int icon_paint_type_01_1 = 0x7f0c0083;

  public static final int icon_paint_type_02 = 0x7f0c0084;

  public static final int icon_paint_type_02_1 = 0x7f0c0085;

  public static final int icon_paint_type_03 = 0x7f0c0086;

  public static final int icon_paint_type_03_1 = 0x7f0c0087;

  public static final int icon_paint_type_04 = 0x7f0c0088;

  public static final int icon_paint_type_04_1 = 0x7f0c0089;

  public static final int icon_paint_type_05 = 0x7f0c008a;

  public static final int icon_paint_type_05_1 = 0x7f0c008b;

  public static final int icon_paint_type_06 = 0x7f0c008c;

  public static final int icon_paint_type_06_1 = 0x7f0c008d;

  public static final int icon_preview = 0x7f0c008e;

  public static final int icon_search = 0x7f0c008f;

  public static final int icon_seek_bar_thumb_2 = 0x7f0c0090;

  public static final int icon_seek_bar_thumb_3 = 0x7f0c0091;

  public static final int icon_seek_paint_alpha = 0x7f0c0092;

  public static final int icon_seek_paint_size = 0x7f0c0093;

  public static final int icon_size_add = 0x7f0c0094;

  public static final int icon_size_reduce = 0x7f0c0095;

  /**
   * The eight templates run from 0x96 to 0x9d, one apart, so template n maps to 0x96 + (n - 1);
   * template 08 gives 0x9d.
   */
  public static final int icon_template_01 = 0x7f0c0096;

  public static final int icon_template_02 = 0x7f0c0097;

  public static final int icon_template_03 = 0x7f0c0098;

  public static final int icon_template_04 = 0x7f0c0099;

  public static final int icon_template_05 = 0x7f0c009a;

  public static final int icon_template_06 = 0x7f0c009b;

  public static final int icon_template_07 = 0x7f0c009c;

  public static final int icon_template_08 = 0x7f0c009d;

  /**
   * The icon_wd_ entries take consecutive indices 0x9e to 0xa5 in name order, so their order here
   * follows their spelling and has no other meaning.
   */
  public static final int icon_wd_fwtk = 0x7f0c009e;

  public static final int icon_wd_gywm = 0x7f0c009f;

  public static final int icon_wd_jcgx = 0x7f0c00a0;

  public static final int icon_wd_jcgz = 0x7f0c00a1;

  public static final int icon_wd_qlhc = 0x7f0c00a2;

  public static final int icon_wd_sytk = 0x7f0c00a3;

  public static final int icon_wd_yjfk = 0x7f0c00a4;

  public static final int icon_wd_yszc = 0x7f0c00a5;

  public static final int icon_yl_fx = 0x7f0c00a6;

  /**
   * The paint_ entries fill the end of the table from 0xa7. The number in each name is not an
   * index offset: paint_01 is 0xa7, but paint_05 is 0xaa.
   */
  public static final int paint_01 = 0x7f0c00a7;

  public static final int paint_02 = 0x7f0c00a8;

  public static final int paint_03 = 0x7f0c00a9;

  /**
   * paint_05 comes right after paint_03 (0xa9, then 0xaa), so the formula 0xa7 + (n - 1) on the
   * name suffix stops holding here. For n = 5 it yields 0xab, which is paint_06.
   */
  public static final int paint_05 = 0x7f0c00aa;

  public static final int paint_06 = 0x7f0c00ab;

  public static final int paint_07 = 0x7f0c00ac;

  public static final int paint_08 = 0x7f0c00ad;

  public static final int paint_09 = 0x7f0c00ae;

  public static final int paint_10 = 0x7f0c00af;

  public static final int paint_11 = 0x7f0c00b0;

  public static final int paint_12 = 0x7f0c00b1;

  public static final int paint_13 = 0x7f0c00b2;

  public static final int paint_14 = 0x7f0c00b3;

  public static final int paint_15 = 0x7f0c00b4;

  public static final int paint_16 = 0x7f0c00b5;

  public static final int paint_17 = 0x7f0c00b6;

  public static final int paint_18 = 0x7f0c00b7;

  public static final int paint_19 = 0x7f0c00b8;

  public static final int paint_20 = 0x7f0c00b9;

  public static final int paint_21 = 0x7f0c00ba;

  public static final int paint_22 = 0x7f0c00bb;

  public static final int paint_23 = 0x7f0c00bc;

  /**
   * The numbering skips again: paint_25 at 0xbd comes right after paint_23 at 0xbc, so the gap
   * between a name's suffix and its index grows by one more.
   */
  public static final int paint_25 = 0x7f0c00bd;

  public static final int paint_26 = 0x7f0c00be;

  public static final int paint_27 = 0x7f0c00bf;

  public static final int paint_28 = 0x7f0c00c0;

  public static final int paint_29 = 0x7f0c00c1;

  /**
   * Last entry, index 0x00c2 = 194, which brings the total to 195 entries, from index 0 through
   * 194.
   */
  public static final int paint_30 = 0x7f0c00c2;
}
