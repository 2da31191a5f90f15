/*
 * Names the channel platform implementation class, HuiXuanSdk, in a private static string.
 */
package com.torvato.channel;

public class ChannelConfig {

    private static String platformClass="com.torvato.channel.huixuan.HuiXuanSdk";

}
