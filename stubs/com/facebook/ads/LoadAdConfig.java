package com.facebook.ads;

/**
 * Stand-in for the Facebook Audience Network SDK: what a load is told, built as
 * buildLoadAdConfig().withAdListener(listener).build().
 */
public class LoadAdConfig<L extends AdListener> {

    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }
}
