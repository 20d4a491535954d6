package com.example;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DurabilityBarEntityHealthIndicator implements ModInitializer {
	/**
	 * The string given here is the name each message from this logger is tagged with.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger("durability-bar-entity-health-indicator");

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		LOGGER.info("Hello Fabric world!");
	}
}
