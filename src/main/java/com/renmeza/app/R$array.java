package com.renmeza.app;

/**
 * Array string资源
 */
public final class R$array {
    /**
     * Array entries are numbered from 0x7f080000, and items, not str_body, holds index zero.
     */
    public static final int str_body = 0x7f080001;
    public static final int items = 0x7f080000;
    public static final int umeng_fb_contact_type_array = 0x7f080002;
    public static final int umeng_fb_contact_key_array = 0x7f080003;

}
