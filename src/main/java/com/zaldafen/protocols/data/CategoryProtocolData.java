/*
 * Two separate CategoryData lists, game and soft, each null until its setter runs, so callers
 * check for null before iterating.
 */
package com.zaldafen.protocols.data;

import java.util.List;

/**
 * Game and software categories.
 */
public class CategoryProtocolData {
	private List<CategoryData> game;
	private List<CategoryData> soft;

	public List<CategoryData> getGame() {
		return game;
	}

	public List<CategoryData> getSoft() {
		return soft;
	}

	public void setGame(List<CategoryData> game) {
		this.game = game;
	}

	public void setSoft(List<CategoryData> soft) {
		this.soft = soft;
	}
}
