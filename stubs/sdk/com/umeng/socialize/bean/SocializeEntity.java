// Stand-in for the umeng share SDK's SocializeEntity (no registry serves it): the share listeners
// only receive it.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
