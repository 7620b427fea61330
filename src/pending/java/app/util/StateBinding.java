package app.util;

import app.channel.ChannelCore;
import app.channel.ChannelFallback;

import app.functions.ThreeArgFunction;

/**
 * Holds the ChannelCore as an untyped key. The ChannelFallback is stored through its
 * ThreeArgFunction type.
 */
public final class StateBinding {
    public final Object key;
    public final ThreeArgFunction mapper;
    public final ThreeArgFunction filter;
    public final ThreeArgFunction fallback;

    public StateBinding(ChannelCore channelCore, ThreeArgFunction threeArgFunction, ThreeArgFunction threeArgFunction2, ChannelFallback channelFallback) {
        this.key = channelCore;
        this.mapper = threeArgFunction;
        this.filter = threeArgFunction2;
        this.fallback = channelFallback;
    }
}
