package com.zenrivo;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's market-launch request (not served by any registry): what
 * MarketLaunchTask launches, where, and whom it tells.
 */
final class MarketLaunchRequest {
	MarketController controller;
	Context context;
	MarketEvent.Listener listener;
	String target;
}
