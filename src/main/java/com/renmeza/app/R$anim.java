package com.renmeza.app;

/**
 * Animation resource IDs share the high bytes 0x7f04, so entries differ only in the low 16-bit
 * index; del_done, for example, is index 0x0004.
 */
public final class R$anim {
    /**
     * These are compile-time constants, so Java copies each value into the code that reads it; a
     * changed ID only takes effect once every user is recompiled.
     */
    public static final int del_done = 0x7f040004;

    public static final int del_down = 0x7f040005;
    public static final int del_up = 0x7f040006;
    public static final int in_from_left = 0x7f04000c;
    public static final int in_from_right = 0x7f04000d;
    /**
     * Declaration order does not follow index order: the fragment_slide entries take 0x0007 to
     * 0x000a, between del_up and in_alpha.
     */
    public static final int fragment_slide_left_enter = 0x7f040007;
    public static final int fragment_slide_left_exit = 0x7f040008;
    public static final int fragment_slide_right_enter = 0x7f040009;
    public static final int fragment_slide_right_exit = 0x7f04000a;
    public static final int out_to_right = 0x7f040011;
    public static final int out_to_left = 0x7f040010;
    public static final int welcome_alpha = 0x7f040027;
    public static final int anim_enter = 0x7f040000;
    public static final int anim_exit = 0x7f040001;
    public static final int back_enter = 0x7f040002;
    public static final int back_exit = 0x7f040003;
    public static final int in_alpha = 0x7f04000b;
    public static final int out = 0x7f04000e;
    public static final int out_alpha = 0x7f04000f;
    public static final int scale_in = 0x7f040012;
    public static final int scale_out = 0x7f040013;
    public static final int scale_to_big_animaiton = 0x7f040014;
    public static final int scale_to_little_animaiton = 0x7f040015;
    public static final int slide_bottom_in = 0x7f040016;
    public static final int slide_left_in = 0x7f040017;
    public static final int slide_left_out = 0x7f040018;
    public static final int slide_right_in = 0x7f040019;
    public static final int slide_right_out = 0x7f04001a;
    public static final int slide_top_out = 0x7f04001b;
    public static final int umeng_socialize_shareboard_animation_in = 0x7f040023;
    public static final int umeng_socialize_shareboard_animation_out = 0x7f040024;
    public static final int umeng_fb_audio_play_anim = 0x7f04001c;
    public static final int umeng_fb_slide_in_from_left = 0x7f04001d;
    public static final int umeng_fb_slide_in_from_right = 0x7f04001e;
    public static final int umeng_fb_slide_out_from_left = 0x7f04001f;
    public static final int umeng_fb_slide_out_from_right = 0x7f040020;
    public static final int umeng_socialize_fade_in = 0x7f040021;
    public static final int umeng_socialize_fade_out = 0x7f040022;
    public static final int umeng_socialize_slide_in_from_bottom = 0x7f040025;
    public static final int umeng_socialize_slide_out_from_bottom = 0x7f040026;
    public static final int welcome_loading = 0x7f040028;
}
