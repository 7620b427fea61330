package app.util;

import app.channel.ChannelCore;
import app.channel.ChannelFallback;

import kotlin.jvm.functions.Function3;

/**
 * Holds the ChannelCore as an untyped key. The ChannelFallback is stored through its
 * Function3 type.
 */
public final class StateBinding {
    public final Object key;
    public final Function3 mapper;
    public final Function3 filter;
    public final Function3 fallback;

    public StateBinding(ChannelCore channelCore, Function3 threeArgFunction, Function3 threeArgFunction2, ChannelFallback channelFallback) {
        this.key = channelCore;
        this.mapper = threeArgFunction;
        this.filter = threeArgFunction2;
        this.fallback = channelFallback;
    }
}
